package g0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Modifier types under the names the decompiled code uses. */
typealias o_2 = Modifier
typealias l_2 = Modifier.Companion

/** The empty modifier, as the decompiled code reads it. */
val Modifier.Companion.a: Modifier.Companion get() = this

fun Modifier.h(other: Modifier): Modifier = then(other)

/** Alignments. */
object b_2 {
    @JvmField
    val x: Alignment = Alignment.TopStart

    @JvmField
    val B: Alignment = Alignment.Center

    @JvmField
    val H: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val I: Alignment.Horizontal = Alignment.Start

    @JvmField
    val J: Alignment.Horizontal = Alignment.CenterHorizontally
}
