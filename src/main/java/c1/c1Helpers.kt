package c1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates

object b_2 {
    /** Two ints packed into a long: high in the upper half, low in the lower. */
    @JvmStatic
    fun e(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xffffffffL)

    /** The key of a platform key code, as Compose packs it. */
    @JvmStatic
    fun d(nativeKeyCode: Int): Long = androidx.compose.ui.input.key.Key(nativeKeyCode).keyCode

    /** Whether the attached node's bounds in the root hold the packed root position. */
    @JvmStatic
    fun g(node: DelegatableNode, position: Long): Boolean {
        if (!node.node.isAttached) return false
        val coordinates = node.requireLayoutCoordinates()
        if (!coordinates.isAttached) return false
        val topLeft = coordinates.positionInRoot()
        val point = Offset(position)
        return point.x >= topLeft.x && point.x <= topLeft.x + coordinates.size.width &&
            point.y >= topLeft.y && point.y <= topLeft.y + coordinates.size.height
    }

    /** ClipKt's clip. */
    @JvmStatic
    fun o(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/** A size packed as Compose packs one (two floats, width high, height low) from an int width and height. */
fun sizeOf(width: Int, height: Int): Long =
    (width.toFloat().toRawBits().toLong() shl 32) or (height.toFloat().toRawBits().toLong() and 0xffffffffL)
