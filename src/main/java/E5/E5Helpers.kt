@file:Suppress("UNCHECKED_CAST")

package E5

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object b_2 {
    /** Hyphens equality on the packed values. */
    @JvmStatic
    fun A(first: Int, second: Int): Boolean = first == second

    /**
     * The vertical lazy list of LazyListLayout. LazyColumn makes its item provider and measure
     * policy from the same padding, alignment and content, so the caller's policy is not read.
     */
    @JvmStatic
    fun f(
        modifier: Modifier,
        state: LazyListState,
        policy: C.c_2,
        contentPadding: PaddingValues,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        content: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int
    ) {
        val body: @Composable () -> Unit = {
            LazyColumn(
                modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, content = content as LazyListScope.() -> Unit
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** Invalidates a scope through its invalidator state (Compose's ObservableScopeInvalidator.invalidateScope). */
fun b_2.M(invalidator: androidx.compose.runtime.MutableState<Unit>) {
    invalidator.value = Unit
}
