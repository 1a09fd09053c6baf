package semantics

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias SemanticsConfig = SemanticsConfiguration
typealias SemanticsKey = SemanticsPropertyKey<*>

/** The configuration's values by key, as the screens read them (null where unset). */
val SemanticsConfig.props: Map<SemanticsKey, Any?>
    get() = associate { it.key to it.value }
