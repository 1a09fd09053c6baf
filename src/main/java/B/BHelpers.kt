package B

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable

/** A lazy list's content as its item bodies fill it; K adds one item, L adds count items. */
@Suppress("UNCHECKED_CAST")
interface h_2 : LazyListScope {
    fun L(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: Any) =
        items(count, key, contentType, content as @Composable LazyItemScope.(Int) -> Unit)

    companion object {
        @JvmStatic
        fun K(scope: LazyListScope, content: Any) = scope.item(content = content as @Composable LazyItemScope.() -> Unit)
    }
}

/** A measured lazy-list item; g places it. */
interface t_2 {
    fun g(scope: Placeable.PlacementScope)
}
