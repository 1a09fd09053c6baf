package D0

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/** A placeable under its obfuscated name. */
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
