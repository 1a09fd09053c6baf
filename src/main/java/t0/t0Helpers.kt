@file:Suppress("INVISIBLE_REFERENCE")

package t0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** Vector image types under the names their callers use. */
typealias e_2 = ImageVector
typealias m_2 = PathNode.MoveTo
typealias t_2 = PathNode.RelativeLineTo
typealias y_2 = PathNode.RelativeVerticalTo

/** ImageVector.Builder's constructor with its default bits (32 tint colour, 64 tint blend mode), and addPath. */
object d_2 {
    operator fun invoke(
        name: String,
        defaultWidth: Float,
        defaultHeight: Float,
        viewportWidth: Float,
        viewportHeight: Float,
        tintColor: Long,
        tintBlendMode: Int,
        autoMirror: Boolean,
        defaults: Int
    ): ImageVector.Builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (defaults and 64 != 0) BlendMode.SrcIn else BlendMode(tintBlendMode),
        autoMirror
    )

    /** addPath(nodes, fill = fill), the other path attributes at their defaults. */
    @JvmStatic
    fun a(builder: ImageVector.Builder, nodes: List<*>, fill: Brush) {
        @Suppress("UNCHECKED_CAST")
        builder.addPath(nodes as List<PathNode>, fill = fill)
    }
}

fun ImageVector.Builder.b(): ImageVector = build()

object F_2 {
    val a = PathFillType.NonZero
}

object i_2 {
    @JvmField
    val c = PathNode.Close
}
