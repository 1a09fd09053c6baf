/*
 * Holds every argument of one LazyColumnList call so the composer can restart that composable.
 * Invoking the object calls ScreensKt.LazyColumnList again with the stored values and the same
 * defaults bits.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package lazylist

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.screens.ScreensKt

/** LazyColumnList's restart: re-invokes it with the resolved values and the original bits. */
class LazyColumnRestart(
    private val modifier: Modifier,
    private val state: LazyListState,
    private val contentPadding: PaddingValues,
    private val verticalArrangement: Arrangement.Vertical,
    private val horizontalAlignment: Alignment.Horizontal,
    private val flingBehavior: FlingBehavior,
    private val userScrollEnabled: Boolean,
    private val content: (Any?) -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The restart's own int is ignored. The stored changed value gets its lowest bit set, and
     * updateChangedFlags rewrites it for the re-invocation. Arguments follow
     * ScreensKt.LazyColumnList's parameter order, not this class's field order.
     */
    override fun invoke(composer: Composer, ignored: Int) = ScreensKt.LazyColumnList(
        updateChangedFlags(changed or 1), defaults, verticalArrangement, contentPadding, state, composer, content,
        horizontalAlignment, modifier, flingBehavior, userScrollEnabled,
    )
}
