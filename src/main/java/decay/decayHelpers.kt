/*
 * Gives callers holding a raw Composer a remembered spline decay spec by invoking a composable
 * lambda with that composer and zero changed flags.
 */
package decay

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object RememberHelper {
    /** rememberSplineBasedDecay<Float>(). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberDecaySpec(composer: Composer): DecayAnimationSpec<Float> {
        val body: @Composable () -> DecayAnimationSpec<Float> = { rememberSplineBasedDecay() }
        return (body as (Composer, Int) -> DecayAnimationSpec<Float>)(composer, 0)
    }
}
