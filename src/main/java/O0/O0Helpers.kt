@file:Suppress("INVISIBLE_REFERENCE")

package O0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

object H_2 {
    /**
     * TextStyle.copy(color, fontSize, fontWeight) in the form its callers use; a set bit of defaults (0 color,
     * 1 font size, 2 font weight) keeps the style's own value. The callers set no other argument.
     */
    @JvmStatic
    fun a(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: Any?,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        textDecoration: Any?,
        defaults: Int
    ): TextStyle = style.copy(
        color = if (defaults and 1 != 0) style.color else Color(color.toULong()),
        fontSize = if (defaults and 2 != 0) style.fontSize else TextUnit(fontSize),
        fontWeight = if (defaults and 4 != 0) style.fontWeight else fontWeight
    )
}

// TextStyle, SpanStyle and ParagraphStyle parts as their callers read them; units and
// colours as their packed values.
val TextStyle.Companion.d: TextStyle get() = TextStyle.Default
val TextStyle.a: androidx.compose.ui.text.SpanStyle get() = spanStyle
val TextStyle.b: androidx.compose.ui.text.ParagraphStyle get() = paragraphStyle
val TextStyle.c: androidx.compose.ui.text.PlatformTextStyle? get() = platformStyle

internal val androidx.compose.ui.text.SpanStyle.a: androidx.compose.ui.text.style.TextForegroundStyle get() = textForegroundStyle
val androidx.compose.ui.text.SpanStyle.b: Long get() = fontSize.packedValue
val androidx.compose.ui.text.SpanStyle.c: FontWeight? get() = fontWeight
val androidx.compose.ui.text.SpanStyle.d: androidx.compose.ui.text.font.FontStyle? get() = fontStyle
val androidx.compose.ui.text.SpanStyle.e: androidx.compose.ui.text.font.FontSynthesis? get() = fontSynthesis
val androidx.compose.ui.text.SpanStyle.f: androidx.compose.ui.text.font.FontFamily? get() = fontFamily
val androidx.compose.ui.text.SpanStyle.g: String? get() = fontFeatureSettings
val androidx.compose.ui.text.SpanStyle.h: Long get() = letterSpacing.packedValue
val androidx.compose.ui.text.SpanStyle.i: androidx.compose.ui.text.style.BaselineShift? get() = baselineShift
val androidx.compose.ui.text.SpanStyle.j_2: androidx.compose.ui.text.style.TextGeometricTransform? get() = textGeometricTransform
val androidx.compose.ui.text.SpanStyle.k: androidx.compose.ui.text.intl.LocaleList? get() = localeList
val androidx.compose.ui.text.SpanStyle.l: Long get() = background.value.toLong()
val androidx.compose.ui.text.SpanStyle.m: androidx.compose.ui.text.style.TextDecoration? get() = textDecoration
val androidx.compose.ui.text.SpanStyle.n: androidx.compose.ui.graphics.Shadow? get() = shadow
val androidx.compose.ui.text.SpanStyle.o: androidx.compose.ui.graphics.drawscope.DrawStyle? get() = drawStyle

val androidx.compose.ui.text.ParagraphStyle.a: Int get() = textAlign.value
val androidx.compose.ui.text.ParagraphStyle.b: Int get() = textDirection.value
val androidx.compose.ui.text.ParagraphStyle.c: Long get() = lineHeight.packedValue
val androidx.compose.ui.text.ParagraphStyle.d: androidx.compose.ui.text.style.TextIndent? get() = textIndent
val androidx.compose.ui.text.ParagraphStyle.e: androidx.compose.ui.text.PlatformParagraphStyle? get() = platformStyle
val androidx.compose.ui.text.ParagraphStyle.f: androidx.compose.ui.text.style.LineHeightStyle? get() = lineHeightStyle
val androidx.compose.ui.text.ParagraphStyle.g: Int get() = lineBreak.mask
val androidx.compose.ui.text.ParagraphStyle.h: Int get() = hyphens.value
val androidx.compose.ui.text.ParagraphStyle.i: androidx.compose.ui.text.style.TextMotion? get() = textMotion

/** The span style defaults: a font size, b letter spacing, c background, d colour (packed). */
object B_2 {
    @JvmField
    val a: Long = androidx.compose.ui.unit.TextUnit(14f, androidx.compose.ui.unit.TextUnitType.Sp).packedValue

    @JvmField
    val b: Long = androidx.compose.ui.unit.TextUnit(0f, androidx.compose.ui.unit.TextUnitType.Sp).packedValue

    @JvmField
    val c: Long = Color.Transparent.value.toLong()

    @JvmField
    val d: Long = Color.Black.value.toLong()
}

/** The default foreground when a style sets none: the default colour. */
object A_2 {
    @JvmField
    val x: () -> Any? = { androidx.compose.ui.text.style.TextForegroundStyle.from(Color.Black) }
}

/** The default line height (unspecified), packed. */
object s_2 {
    @JvmField
    val a: Long = TextUnit.Unspecified.packedValue

    @JvmField
    val b: Long = TextUnit.Unspecified.packedValue
}

/** A span style of every part. */
internal fun z_2(
    foreground: androidx.compose.ui.text.style.TextForegroundStyle,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: androidx.compose.ui.text.font.FontStyle?,
    fontSynthesis: androidx.compose.ui.text.font.FontSynthesis?,
    fontFamily: androidx.compose.ui.text.font.FontFamily?,
    featureSettings: String?,
    letterSpacing: Long,
    baselineShift: androidx.compose.ui.text.style.BaselineShift?,
    transform: androidx.compose.ui.text.style.TextGeometricTransform?,
    localeList: androidx.compose.ui.text.intl.LocaleList?,
    background: Long,
    decoration: androidx.compose.ui.text.style.TextDecoration?,
    shadow: androidx.compose.ui.graphics.Shadow?,
    drawStyle: androidx.compose.ui.graphics.drawscope.DrawStyle?
): androidx.compose.ui.text.SpanStyle = androidx.compose.ui.text.SpanStyle(
    foreground, TextUnit(fontSize), fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings,
    TextUnit(letterSpacing), baselineShift, transform, localeList, Color(background.toULong()), decoration, shadow,
    null, drawStyle
)

/** A paragraph style of every part; the alignment, direction, line break and hyphens come packed. */
fun r_2(
    textAlign: Int,
    textDirection: Int,
    lineHeight: Long,
    textIndent: androidx.compose.ui.text.style.TextIndent?,
    platformStyle: androidx.compose.ui.text.PlatformParagraphStyle?,
    lineHeightStyle: androidx.compose.ui.text.style.LineHeightStyle?,
    lineBreak: Int,
    hyphens: Int,
    textMotion: androidx.compose.ui.text.style.TextMotion?
): androidx.compose.ui.text.ParagraphStyle = androidx.compose.ui.text.ParagraphStyle(
    androidx.compose.ui.text.style.TextAlign(textAlign), androidx.compose.ui.text.style.TextDirection(textDirection),
    TextUnit(lineHeight), textIndent, platformStyle, lineHeightStyle, androidx.compose.ui.text.style.LineBreak(lineBreak),
    androidx.compose.ui.text.style.Hyphens(hyphens), textMotion
)
/** An annotated string under the name its callers use. */
typealias f_2 = androidx.compose.ui.text.AnnotatedString

/** LineBreak.Simple, packed (the line break of a style that sets none). */
fun simpleLineBreak(): Int = androidx.compose.ui.text.style.LineBreak.Simple.mask

/** A text range under the name its callers use; its companion's b, e and d read a range packed as a (start high, end low). */
typealias G_2 = androidx.compose.ui.text.TextRange

val androidx.compose.ui.text.TextRange.a: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

/** Whether the packed range is collapsed. */
fun androidx.compose.ui.text.TextRange.Companion.b(range: Long): Boolean = (range shr 32).toInt() == range.toInt()

/** The packed range's smaller end. */
fun androidx.compose.ui.text.TextRange.Companion.e(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())

/** The packed range's larger end. */
fun androidx.compose.ui.text.TextRange.Companion.d(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())

/** A text layout's parts: a_3 its input, b its paragraphs, c its size packed (width high, height low); j the path of a range. */
val androidx.compose.ui.text.TextLayoutResult.a_3: androidx.compose.ui.text.TextLayoutInput get() = layoutInput
val androidx.compose.ui.text.TextLayoutResult.b: androidx.compose.ui.text.MultiParagraph get() = multiParagraph
val androidx.compose.ui.text.TextLayoutResult.c: Long
    get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

fun androidx.compose.ui.text.TextLayoutResult.j(start: Int, end: Int): androidx.compose.ui.graphics.Path =
    getPathForRange(start, end)

/** A text layout input's style (b) and overflow (f). */
val androidx.compose.ui.text.TextLayoutInput.b: TextStyle get() = style
val androidx.compose.ui.text.TextLayoutInput.f: androidx.compose.ui.text.style.TextOverflow get() = overflow

/** The style's colour, packed. */
fun TextStyle.b(): Long = color.value.toLong()

/** Paragraphs' parts: c whether they exceeded the max lines, d width, e height, h one o_2 per paragraph. */
val androidx.compose.ui.text.MultiParagraph.c: Boolean get() = didExceedMaxLines
val androidx.compose.ui.text.MultiParagraph.d: Float get() = width
val androidx.compose.ui.text.MultiParagraph.e: Float get() = height
val androidx.compose.ui.text.MultiParagraph.h: List<o_2> get() = paragraphInfoList.map { o_2(it.paragraph) }

/** One paragraph of a MultiParagraph: a the paragraph. */
class o_2(@JvmField val a: androidx.compose.ui.text.Paragraph)

/** A paragraph's paint with a colour (f) and its height (b). */
fun androidx.compose.ui.text.Paragraph.f(
    canvas: androidx.compose.ui.graphics.Canvas,
    color: Color,
    shadow: androidx.compose.ui.graphics.Shadow?,
    decoration: androidx.compose.ui.text.style.TextDecoration?,
    drawStyle: androidx.compose.ui.graphics.drawscope.DrawStyle?
) = paint(canvas, color, shadow, decoration, drawStyle)

fun androidx.compose.ui.text.Paragraph.b(): Float = height

object m_2 {
    /** MultiParagraph.paint with a brush. */
    @JvmStatic
    fun g(
        paragraphs: androidx.compose.ui.text.MultiParagraph,
        canvas: androidx.compose.ui.graphics.Canvas,
        brush: androidx.compose.ui.graphics.Brush,
        alpha: Float,
        shadow: androidx.compose.ui.graphics.Shadow?,
        decoration: androidx.compose.ui.text.style.TextDecoration?,
        drawStyle: androidx.compose.ui.graphics.drawscope.DrawStyle?
    ) = paragraphs.paint(canvas, brush, alpha, shadow, decoration, drawStyle)
}

/** A text foreground's alpha (a), colour (b) and brush (c). */
internal fun androidx.compose.ui.text.style.TextForegroundStyle.a(): Float = alpha
internal fun androidx.compose.ui.text.style.TextForegroundStyle.b(): Color = color
internal fun androidx.compose.ui.text.style.TextForegroundStyle.c(): androidx.compose.ui.graphics.Brush? = brush
