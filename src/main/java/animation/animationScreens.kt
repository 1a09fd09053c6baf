package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** animateDpAsState under the screens' name; dp values come as plain floats. */
object AnimateAsState {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animateDpAsState(target: Float, spec: AnimationSpec<Dp>, composer: Composer, changed: Int, defaults: Int): State<Dp> {
        val body: @Composable () -> State<Dp> = { animateDpAsState(target.dp, spec) }
        return (body as (Composer, Int) -> State<Dp>)(composer, 0)
    }
}

object AnimationSpecs {
    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) as R8 left it: the stiffness, the
     * default bits (4: visibilityThreshold) and the threshold; the damping ratio is the default.
     */
    @JvmStatic
    fun <T> spring(stiffness: Float, defaults: Int, visibilityThreshold: T?): SpringSpec<T> =
        spring(stiffness = stiffness, visibilityThreshold = if (defaults and 4 != 0) null else visibilityThreshold)
}
