/*
 * Lets code holding an explicit Composer call rememberLazyListState.
 */
package lazylist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object ListStates {
    /** rememberLazyListState(). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberListState(composer: Composer): LazyListState {
        val body: @Composable () -> LazyListState = { rememberLazyListState() }
        // The composable lambda is cast to its (Composer, Int) form and invoked with no changed
        // bits.
        return (body as (Composer, Int) -> LazyListState)(composer, 0)
    }
}
