package D0

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.findRootCoordinates

/** Layout names under the names the decompiled code uses. */
typealias r_2 = LayoutCoordinates
typealias n_2 = AlignmentLine
typealias Y_2 = SubcomposeLayoutState.PrecomposedSlotHandle

/** Whether the coordinates are attached. */
fun LayoutCoordinates.v(): Boolean = isAttached

/** Transforms matrix from source's coordinates into these. */
fun LayoutCoordinates.f(source: LayoutCoordinates, matrix: FloatArray) = transformFrom(source, Matrix(matrix))

/** Layout-coordinates functions. */
object X_2

/** The root's coordinates. */
fun X_2.g(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()

/**
 * A subcompose layout's slot state as its approach pass uses it (Compose keeps it internal):
 * J the slot ids composed in the approach pass, B how many of them are current.
 */
interface D_2 {
    val J: MutableVector<Any?>
    val B: Int

typealias r_2 = LayoutCoordinates

/** The window position of an offset in the root's coordinates (packed). */
fun LayoutCoordinates.e(rootOffset: Long): Long = findRootCoordinates().localToWindow(Offset(rootOffset)).packedValue

object X_2 {
    /** The bounds of the coordinates in the root's coordinates. */
    @JvmStatic
    fun e(coordinates: LayoutCoordinates): Rect = coordinates.boundsInRoot()
}

object N {
    /** LocalPinnableContainer. */
    @JvmField
    val a = LocalPinnableContainer
}
