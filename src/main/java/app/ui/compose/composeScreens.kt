package app.ui.compose

/** A lazy list's scroll state (as app.player.ui names it too). */
typealias ListState = androidx.compose.foundation.lazy.LazyListState

/** The offset node taking its offset from a density function: K the offset (an IntOffset box), L whether it follows RTL. */
class L_2(@JvmField val K: (D0.J_2) -> Any?, @JvmField val L: Boolean)

/** The offset node with a fixed offset in dp: K x, L y, O whether it follows RTL. */
class M_2(@JvmField val K: Float, @JvmField val L: Float, @JvmField val O: Boolean)

/** Padding values under their obfuscated name. */
typealias N = androidx.compose.foundation.layout.PaddingValues

/** The padding node: K its padding values. */
class P(@JvmField val K: N)

/** A dp value rounded to pixels. */
fun a1.b_2.P(dp: Float): Int = with(this as androidx.compose.ui.unit.Density) { androidx.compose.ui.unit.Dp(dp).roundToPx() }

/** The left padding for a layout direction, in dp. */
fun N.c(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float = calculateLeftPadding(layoutDirection).value

/** The top padding, in dp. */
fun N.b(): Float = calculateTopPadding().value

/** The favorite reciters a favorites list shows. */
val app.favorites.FavoritesUiState.Success.items: List<com.evtadex.domain.model.Reciter> get() = favoriteReciters

/** The search results' first section: the reciters. */
val search.state.Success.primary: List<com.evtadex.domain.model.Reciter> get() = reciters

/** The search results' second section: the surahs. */
val search.state.Success.secondary: List<com.evtadex.domain.model.Surah> get() = surahs

/** Adds an interval of size items. */
fun <T> androidx.compose.foundation.lazy.layout.MutableIntervalList<T>.c(size: Int, value: T) = addInterval(size, value)

/** The text of a text field's value. */
val androidx.compose.ui.text.input.TextFieldValue.a: androidx.compose.ui.text.AnnotatedString get() = annotatedString

/** An annotated string's text. */
val androidx.compose.ui.text.AnnotatedString.x: String get() = text

/** Adds a back callback for the owner's lifecycle. */
fun androidx.activity.OnBackPressedDispatcher.a(owner: androidx.lifecycle.LifecycleOwner, callback: androidx.activity.OnBackPressedCallback) =
    addCallback(owner, callback)

/** Graphics-layer setters: alpha, scale x, scale y and the packed transform origin. */
fun androidx.compose.ui.graphics.GraphicsLayerScope.a(value: Float) {
    alpha = value
}

fun androidx.compose.ui.graphics.GraphicsLayerScope.f(value: Float) {
    scaleX = value
}

fun androidx.compose.ui.graphics.GraphicsLayerScope.g(value: Float) {
    scaleY = value
}

fun androidx.compose.ui.graphics.GraphicsLayerScope.k(packedOrigin: Long) {
    transformOrigin = androidx.compose.ui.graphics.TransformOrigin(
        Float.fromBits((packedOrigin ushr 32).toInt()), Float.fromBits(packedOrigin.toInt())
    )
}

/** Cancels the job with the cause. */
fun kotlinx.coroutines.Job.c(cause: java.util.concurrent.CancellationException) = cancel(cause)

/** Applies edit commands to the processor's value. */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.ui.text.input.EditProcessor.x(commands: List<*>): androidx.compose.ui.text.input.TextFieldValue =
    apply(commands as List<androidx.compose.ui.text.input.EditCommand>)

/** Tells the input session the new value. */
fun androidx.compose.ui.text.input.TextInputSession.a(
    oldValue: androidx.compose.ui.text.input.TextFieldValue?,
    newValue: androidx.compose.ui.text.input.TextFieldValue
) = updateState(oldValue, newValue)

/** The selection of a text field's value, packed (start high, end low). */
val androidx.compose.ui.text.input.TextFieldValue.b: Long
    get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)

/** An offset in the original text mapped to the transformed text. */
fun androidx.compose.ui.text.input.OffsetMapping.b(offset: Int): Int = originalToTransformed(offset)

/** Sets the paint's colour. */
fun androidx.compose.ui.graphics.Paint.f(color: androidx.compose.ui.graphics.Color) {
    this.color = color
}

/** Canvas calls: l save, i restore, g translate, s draw a path. */
fun androidx.compose.ui.graphics.Canvas.l() = save()

fun androidx.compose.ui.graphics.Canvas.i() = restore()

fun androidx.compose.ui.graphics.Canvas.g(dx: Float, dy: Float) = translate(dx, dy)

fun androidx.compose.ui.graphics.Canvas.s(path: androidx.compose.ui.graphics.Path, paint: androidx.compose.ui.graphics.Paint) =
    drawPath(path, paint)
