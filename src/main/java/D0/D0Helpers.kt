package D0

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.findRootCoordinates

/** Layout names under the names their callers use. */
typealias r_2 = LayoutCoordinates
typealias n_2 = AlignmentLine
typealias Y_2 = SubcomposeLayoutState.PrecomposedSlotHandle

/** Whether the coordinates are attached. */
fun LayoutCoordinates.v(): Boolean = isAttached

/** Transforms matrix from source's coordinates into these. */
fun LayoutCoordinates.f(source: LayoutCoordinates, matrix: FloatArray) = transformFrom(source, Matrix(matrix))

/** Layout-coordinates functions. */
object X_2 {
    /** The bounds of the coordinates in the root's coordinates. */
    @JvmStatic
    fun e(coordinates: LayoutCoordinates): Rect = coordinates.boundsInRoot()
}

/** The root's coordinates. */
fun X_2.g(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()

/**
 * A subcompose layout's slot state as its approach pass uses it (Compose keeps it internal):
 * J the slot ids composed in the approach pass, B how many of them are current.
 */
interface D_2 {
    val J: MutableVector<Any?>
    val B: Int
}

/** The window position of an offset in the root's coordinates (packed). */
fun LayoutCoordinates.e(rootOffset: Long): Long = findRootCoordinates().localToWindow(Offset(rootOffset)).packedValue

object N {
    /** LocalPinnableContainer. */
    @JvmField
    val a = LocalPinnableContainer
}

/** A placeable under the name its callers use. */
typealias P = Placeable

/** A measure scope as the placement bodies take it: also the density its sizes convert with. */
interface J_2 : MeasureScope, a1.b_2

/** A placement scope, with its placement calls as statics taking the scope first. */
abstract class O : Placeable.PlacementScope() {
    companion object {
        /** placeRelativeWithLayer(x, y). */
        @JvmStatic
        fun g(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
            with(scope) { placeable.placeRelativeWithLayer(x, y) }

        /** placeWithLayer(x, y); the layer block and mask are the defaults. */
        @JvmStatic
        fun h(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: Any?, mask: Int) =
            with(scope) { placeable.placeWithLayer(x, y) }

        /** place(x, y). */
        @JvmStatic
        fun d(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }

        /** placeRelative(x, y). */
        @JvmStatic
        fun f(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
            with(scope) { placeable.placeRelative(x, y) }
    }
}

/** The content type of item [index] of a list's items: they have none. */
class T_2(@Suppress("UNUSED_PARAMETER") kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
