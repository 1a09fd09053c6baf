package T0

import androidx.compose.ui.text.font.FontWeight

/** Font weights: D for a selected label, C for the others. */
object z_2 {
    @JvmField
    val C = FontWeight.Normal

    @JvmField
    val D = FontWeight.SemiBold

    /** The default weight. */
    @JvmField
    val B = FontWeight.Normal
}

/** The thread's Paint used to apply font variations. */
object I_2 {
    @JvmField
    val a = ThreadLocal<Any?>()
}

object o_2 {
    /** The default font family. */
    @JvmField
    val x: androidx.compose.ui.text.font.FontFamily = androidx.compose.ui.text.font.FontFamily.Default
}

fun v_2(value: Int): androidx.compose.ui.text.font.FontStyle = androidx.compose.ui.text.font.FontStyle(value)
val androidx.compose.ui.text.font.FontStyle.a: Int get() = value

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun w_2(value: Int): androidx.compose.ui.text.font.FontSynthesis = androidx.compose.ui.text.font.FontSynthesis(value)

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
val androidx.compose.ui.text.font.FontSynthesis.a: Int get() = value

val androidx.compose.ui.text.font.FontVariation.Settings.a: List<androidx.compose.ui.text.font.FontVariation.Setting>
    get() = settings

/** A font variation setting as the platform takes it: 'axis' value (kind 0). */
class H_2(private val density: androidx.compose.ui.unit.Density, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> CharSequence {
    override fun invoke(setting: Any?): CharSequence {
        val variation = setting as androidx.compose.ui.text.font.FontVariation.Setting
        return "'" + variation.axisName + "' " + variation.toVariationValue(density)
    }
}

/** A typeface request: a the resource loader's cache key, b the font family, c the style, d the weight, e the synthesis. */
data class K_2(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?)

/** A typeface resolver: a(request) the resolved typeface as state. */
fun interface p_2 {
    fun a(request: K_2): androidx.compose.runtime.State<Any?>
}
