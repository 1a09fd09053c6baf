/*
 * Helpers for callers that hold a raw Composer. sp packs an Int into the Long that backs a
 * TextUnit. lazyVerticalGrid draws a LazyVerticalGrid and chooses each optional parameter from a
 * defaults bit mask. For example, defaults = 6 (bits 2 and 4) gives the plain Modifier and a
 * remembered grid state even when both arguments are non-null.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package compose

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * sp(14) returns the packed value of 14.sp, so the caller can rebuild the same TextUnit from that
 * Long.
 */
object ComposeUtils {
    /** value.sp, packed. */
    @JvmStatic
    fun sp(value: Int): Long = value.sp.packedValue

    /**
     * LazyVerticalGrid(columns, ...); a null argument or a set bit of [defaults] (2 modifier, 4 state,
     * 8 contentPadding, 0x80 flingBehavior) gives that parameter its default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun lazyVerticalGrid(
        columns: GridCells,
        modifier: Modifier?,
        state: LazyGridState?,
        contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: LazyGridScope.() -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // The body runs inside the caller's composition, so rememberLazyGridState keeps its state
        // there. With defaults = 0x8A (0x80 | 8 | 2), modifier, contentPadding and flingBehavior
        // take their defaults, while a non-null state is used as given.
        val body: @Composable () -> Unit = {
            LazyVerticalGrid(
                columns = columns,
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                state = if (defaults and 4 != 0 || state == null) rememberLazyGridState() else state,
                contentPadding = if (defaults and 8 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                verticalArrangement = verticalArrangement,
                horizontalArrangement = horizontalArrangement,
                flingBehavior = if (defaults and 0x80 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = userScrollEnabled,
                content = content,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
