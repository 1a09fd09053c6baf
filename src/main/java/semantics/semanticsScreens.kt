package semantics

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias SemanticsConfig = SemanticsConfiguration

/** The configuration's values by key, as the screens read them (null where unset). */
val SemanticsConfig.props: Map<SemanticsPropertyKey<*>, Any?>
    get() = associate { it.key to it.value }
