package semantics

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** The configuration's values by key, as the screens read them (null where unset). */
val SemanticsConfiguration.props: Map<SemanticsPropertyKey<*>, Any?>
    get() = associate { it.key to it.value }
