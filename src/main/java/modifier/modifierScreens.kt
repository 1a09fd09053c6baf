package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The empty modifier that chains start from. */
object ModifierCompanion {
    @JvmField
    val instance: Modifier = Modifier
}

object Alignments {
    @JvmField
    val center: Alignment = Alignment.Center

    @JvmField
    val topStart: Alignment = Alignment.TopStart

    @JvmField
    val topEnd: Alignment = Alignment.TopEnd

    @JvmField
    val start: Alignment.Horizontal = Alignment.Start

    @JvmField
    val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}

object ModifierMaterializer {
    /** The modifier as the node being emitted takes it (composed modifiers materialized). */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = g0.a_2.d(composer, modifier)
}
