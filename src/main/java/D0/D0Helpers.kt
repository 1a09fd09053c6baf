package D0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.findRootCoordinates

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
