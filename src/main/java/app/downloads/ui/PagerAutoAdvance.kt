package app.downloads.ui

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class PagerAutoAdvance(
    private val pagerState: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    /** The form ScreensKt calls: the state and a completion that is always null. */
    constructor(pagerState: MutableIntState, completion: Continuation<*>?) : this(pagerState)

    override suspend fun invoke(scope: CoroutineScope) {
        // Steps the value through 0, 1, 2 every 400 ms until cancelled
        while (true) {
            delay(400L)
            // Modulo 3 wraps 2 back to 0. A starting value of 5 becomes 0 after one step.
            pagerState.intValue = (pagerState.intValue + 1) % 3
        }
    }
}
