package ui.density

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.toSize
import kotlin.coroutines.cancellation.CancellationException

/** Compose pointer-input types under the names this package uses. */
typealias PointerIcon = androidx.compose.ui.input.pointer.PointerIcon
typealias Mode = PointerEventPass
typealias TimeoutFailure = PointerEventTimeoutCancellationException

/** Cancels a scope's timeout job once its block has finished. */
object ScopeCancellation : CancellationException("Timeout job cancelled after its block finished")

/**
 * Modifier node that runs [pointerInputHandler] as its pointer input; it is the density of its
 * layout node and keeps the scopes waiting for their result in [pending].
 */
class PointerInputNode(
    var pointerInputHandler: suspend PointerInputNode.() -> Unit,
) : Modifier.Node(), Density {
    val pending = ArrayList<DelegatingDensityScope>()

    override val density: Float
        get() = requireDensity().density

    override val fontScale: Float
        get() = requireDensity().fontScale

    /** Size of the node's layout bounds in pixels. */
    val boundsSize: Size
        get() = requireLayoutCoordinates().size.toSize()
}
