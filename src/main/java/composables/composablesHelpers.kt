/*
 * Lets callers that hold a raw Composer draw a Material3 Scaffold or a LazyColumn. Each method
 * wraps the layout call in a @Composable lambda and invokes it as a (Composer, Int) function with
 * the caller's composer and 0 as the changed flags. The changed and defaults arguments are
 * therefore not passed on to the layout. Scaffold's slot lambdas arrive untyped and are turned
 * into typed composable lambdas through runtime.composableAs before use.
 */
package composables

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
object LayoutComposables {
    /**
     * Scaffold whose top bar is [topBar] above [tabs], with [snackbarHost] and [content] (given the
     * inner padding). The four are composable lambdas.
     */
    @JvmStatic
    fun scaffold(tabs: Any, topBar: Any, snackbarHost: Any, content: Any, composer: Composer, changed: Int, defaults: Int) {
        // tabs is drawn right under topBar in one Column, so both fill the scaffold's top slot,
        // and the padding handed to content covers their combined height.
        val body: @Composable () -> Unit = {
            Scaffold(
                topBar = {
                    Column {
                        (runtime.composableAs<@Composable () -> Unit>(topBar))()
                        (runtime.composableAs<@Composable () -> Unit>(tabs))()
                    }
                },
                snackbarHost = runtime.composableAs<@Composable () -> Unit>(snackbarHost),
                content = runtime.composableAs<@Composable (PaddingValues) -> Unit>(content),
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** LazyColumn with every parameter given; [content] is the LazyListScope block. */
    @JvmStatic
    fun lazyList(
        changed: Int,
        changed1: Int,
        verticalArrangement: Arrangement.Vertical,
        contentPadding: PaddingValues,
        state: LazyListState,
        composer: Composer,
        content: (Any?) -> Unit,
        horizontalAlignment: Alignment.Horizontal,
        modifier: Modifier,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
    ) {
        // Every LazyColumn parameter comes from the caller and none falls back to a default;
        // content is cast to a LazyListScope receiver lambda.
        val body: @Composable () -> Unit = {
            LazyColumn(
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                content = content as LazyListScope.() -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
