@file:Suppress("UNCHECKED_CAST")

package t

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object P {
    /** rememberSplineBasedDecay(), the default fling decay. */
    @JvmStatic
    fun a(composer: Composer): DecayAnimationSpec<Float> {
        val decay: @Composable () -> DecayAnimationSpec<Float> = { rememberSplineBasedDecay() }
        return (decay as (Composer, Int) -> DecayAnimationSpec<Float>)(composer, 0)
    }
}
