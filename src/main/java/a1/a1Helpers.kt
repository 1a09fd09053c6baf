package a1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.sp

/** A density whose sp and dp conversions go through a font-scale converter (Compose's DensityWithConverter). */
class d_2(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontScaleConverter
) : Density {
    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp

    override fun TextUnit.toDp(): Dp {
        check(type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return converter.convertSpToDp(value).dp
    }
}

/** The linear converter, for a font scale without a non-linear table (Compose's own one is private). */
class l_2(private val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float): Float = sp * fontScale

    override fun convertDpToSp(dp: Float): Float = dp / fontScale
}

object m_2 {
    @JvmField
    val b = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)
}

val androidx.compose.ui.unit.Dp.x: Float get() = value

/** Rounds a dp value to pixels. */
fun Density.P(dp: Float): Int = dp.dp.roundToPx()


/** Compose's Constraints under the name its callers use; `a` stands for the constraints themselves. */
typealias a_2 = androidx.compose.ui.unit.Constraints

val androidx.compose.ui.unit.Constraints.a: androidx.compose.ui.unit.Constraints get() = this

fun androidx.compose.ui.unit.Constraints.Companion.l(c: androidx.compose.ui.unit.Constraints): Boolean = c.isZero

fun androidx.compose.ui.unit.Constraints.Companion.e(c: androidx.compose.ui.unit.Constraints): Boolean = c.hasBoundedWidth

fun androidx.compose.ui.unit.Constraints.Companion.i(c: androidx.compose.ui.unit.Constraints): Int = c.maxWidth

fun androidx.compose.ui.unit.Constraints.Companion.d(c: androidx.compose.ui.unit.Constraints): Boolean = c.hasBoundedHeight

fun androidx.compose.ui.unit.Constraints.Companion.h(c: androidx.compose.ui.unit.Constraints): Int = c.maxHeight

/** An IntOffset as a box of its packed value a (x in the high 32 bits, y in the low 32). */
class h_2(@JvmField val a: Long)
