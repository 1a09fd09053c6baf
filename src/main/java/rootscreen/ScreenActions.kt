package rootscreen

import androidx.compose.foundation.lazy.LazyListState
import com.evtadex.presentation.onboarding.OnboardingViewModel

/**
 * Small actions of the root screens, by kind: 0 ends onboarding, 16 tells whether the reciter
 * list has scrolled past its first item.
 */
class ScreenActions(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as OnboardingViewModel).onOnboardingComplete()
        else -> (target as LazyListState).firstVisibleItemIndex > 0
    }
}
