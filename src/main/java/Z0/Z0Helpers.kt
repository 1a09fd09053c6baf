/*
 * Gives Compose text-style parts (foreground style, baseline shift, geometric transform,
 * decoration, indent, motion) short names and their None or Static defaults as static fields. The
 * file suppression allows access to internal types such as TextForegroundStyle.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Z0

import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion

/** Text style parts under the names their callers use. */
internal typealias l_2 = TextForegroundStyle

object j {
    @JvmField
    internal val a: TextForegroundStyle = TextForegroundStyle.Unspecified
}

/**
 * Builds a BaselineShift from its raw multiplier; a reads that value back, so a_2(m).a equals m.
 */
fun a_2(multiplier: Float): BaselineShift = BaselineShift(multiplier)

val BaselineShift.a: Float get() = multiplier

object m_2 {
    @JvmField
    val c = TextGeometricTransform.None
}

object h_2 {
    @JvmField
    val b = TextDecoration.None
}

object n_2 {
    @JvmField
    val c = TextIndent.None
}

object o_2 {
    @JvmField
    val c = TextMotion.Static
}

/** TextAlign equality on the packed values. */
object g_2 {
    /**
     * Compares the raw Ints, so it agrees with TextAlign equality only when both values were
     * packed the same way.
     */
    @JvmStatic
    fun a(first: Int, second: Int): Boolean = first == second
}

/** TextDirection equality on the packed values. */
object i_2 {
    @JvmStatic
    fun a(first: Int, second: Int): Boolean = first == second
}
