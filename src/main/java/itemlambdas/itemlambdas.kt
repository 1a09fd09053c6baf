@file:Suppress("INVISIBLE_REFERENCE")

package itemlambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.player.ui.LazyItemsProvider

/** Content of item [index] of [provider]'s lazy list (kind 1: the only kind there is). */
class ItemContentLambda(
    private val index: Int,
    private val kind: Int,
    private val provider: LazyItemsProvider,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        provider.itemsState.withInterval(index) { localIndex, interval ->
            // The item's compiled form takes the composer and change bits after its arguments.
            @Suppress("UNCHECKED_CAST")
            val item = runtime.composableAs<(LazyItemScope, Int, Composer, Int) -> Unit>((interval as LazyListInterval).item)
            item(LazyItemScopeImpl(), localIndex, composer, 0)
        }
    }
}

/** Runs [provider]'s Item again with the arguments it had. */
class ItemRestartLambda(
    private val provider: LazyItemsProvider,
    private val index: Int,
    private val key: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        provider.Item(index, key, composer, updateChangedFlags(changed or 1))
    }
}
