package rootscreen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Keeps the splash up for SPLASH_MILLIS, then clears its flag so the root content shows. */
class SplashDelayEffect(
    private val splashState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend {
        delay(SPLASH_MILLIS)
        splashState.value = false
    }.startCoroutineUninterceptedOrReturn(completion)

    companion object {
        const val SPLASH_MILLIS = 2000L
    }
}
