@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Q

import android.view.ViewGroup
import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleContainer
import androidx.compose.material.ripple.RippleHostKey
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.material.ripple.StateLayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DrawModifierNode
import kotlinx.coroutines.CoroutineScope

/** The ripple's state layer (internal to material-ripple): j(interaction, scope) handles an interaction. */
class C_2(bounded: Boolean, rippleAlpha: () -> RippleAlpha) {
    private val layer = StateLayer(bounded, rippleAlpha)

    fun j(interaction: Interaction, scope: CoroutineScope) = layer.handleInteraction(interaction, scope)
}

/**
 * A ripple indication instance as its interaction collector uses it (material-ripple keeps these
 * fields private): y the state layer, z bounded, D the view, E the ripple container, F the host view
 * in use, H the ripple size, I the radius, B the colour, C the alpha, J called on invalidation.
 */
internal interface a_2 : RippleHostKey {
    val y: C_2
    val z: Boolean
    val D: ViewGroup
    var E: RippleContainer?
    val F: MutableState<RippleHostView?>
    val H: Size
    val I: Int
    val B: State<Color>
    val C: State<RippleAlpha>
    val J: () -> Unit
}

/**
 * A ripple node as its interaction collector uses it (material-ripple keeps these private): S whether
 * it has a valid size, G0 handles a press, T the presses pending a size, P the state layer, L bounded,
 * O the alpha.
 */
abstract class w_2 : Modifier.Node(), DrawModifierNode {
    abstract val S: Boolean
    abstract val T: MutableObjectList<PressInteraction>
    abstract var P: C_2?
    abstract val L: Boolean
    abstract val O: () -> RippleAlpha

    abstract fun G0(interaction: PressInteraction)
}

/** The ripple container of a view group: the one among its children, or a new one added to it. */
internal object z_2 {
    @JvmStatic
    fun a(view: ViewGroup): RippleContainer {
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child is RippleContainer) return child
        }
        return RippleContainer(view.context).also { view.addView(it) }
    }
}

/** RippleContainer.getRippleHostView under the name its callers use. */
internal fun RippleContainer.a(key: RippleHostKey): RippleHostView = with(key) { getRippleHostView() }

/** RippleHostView.addRipple under the name its callers use. */
internal fun RippleHostView.b(
    interaction: PressInteraction.Press,
    bounded: Boolean,
    size: Size,
    radius: Int,
    color: Color,
    alpha: Float,
    onInvalidateRipple: () -> Unit
) = addRipple(interaction, bounded, size, radius, color, alpha, onInvalidateRipple)

/** RippleHostView.removeRipple under the name its callers use. */
internal fun RippleHostView.d() = removeRipple()

/** RippleAlpha.pressedAlpha under the name its callers use. */
val RippleAlpha.d: Float get() = pressedAlpha

/** MutableObjectList.add under the name its callers use. */
fun <E> MutableObjectList<E>.a(element: E) = add(element)
