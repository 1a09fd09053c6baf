package n0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Outline

/** Compose's Shape.createOutline(size, layoutDirection, density) under the name d. */
interface N {
    fun d(size: Long, layoutDirection: a1.k_2, density: a1.b_2): G_2
}

/** A Compose outline. */
open class G_2(@JvmField val outline: Outline)

/** A rectangular outline. */
class E_2(rect: Rect) : G_2(Outline.Rectangle(rect))
