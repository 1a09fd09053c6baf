/*
 * Supplies the items of a lazy list to the lazy layout. Keys come from the key index map, falling
 * back to the interval content, and content types come from the content. Each item is composed
 * inside a pinnable wrapper tied to the list state's pinned items. Providers compare equal by
 * their content alone.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.player.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import itemlambdas.ItemContentLambda
import itemlambdas.ItemRestartLambda
import lambdas.ComposableLambdas
import layoututil.LayoutUtils
import lazylayout.ItemProvider
import lazylayout.KeyIndexMap
import androidx.compose.runtime.Composer

class LazyItemsProvider(
    @JvmField val itemsSource: LazyListState,
    @JvmField val itemsState: LazyLayoutIntervalContent<*>,
    @JvmField val itemProvider: KeyIndexMap
) : ItemProvider {

    override fun indexOf(element: Any?): Int {
        return itemProvider.indexOf(element)
    }

    override fun itemCount(): Int {
        return itemsState.intervals.size
    }

    override fun getKey(index: Int): Any? {
        val key = itemProvider.getKey(index)
        // When the map has no key for the index, the content's own key is used.
        return key ?: itemsState.getKey(index)
    }

    override fun Item(index: Int, key: Any?, composer: Composer, changed: Int) {
        val composerImpl = composer
        composerImpl.startRestartGroup(1493551140)
        // Records the index (4 if changed, 2 if not), the key (32 or 16) and this (256 or 128) on
        // top of the caller's flags.
        val flags = (if (composerImpl.changed(index)) 4 else 2) or changed or
            (if (composerImpl.changed(key)) 32 else 16) or
            (if (composerImpl.changedInstance(this)) 256 else 128)
        // The item is skipped only when all three report unchanged and bit 1 is clear.
        if ((flags and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            LayoutUtils.pinnableItem(
                key, index, itemsSource.pinnedItems,
                ComposableLambdas.rememberLambda(726189336, composerImpl, ItemContentLambda(index, 1, this)),
                composerImpl,
                ((flags shr 3) and 0xe) or 0xc00 or ((flags shl 3) and 0x70)
            )
        }
        val scopeUpdate = composerImpl.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(ItemRestartLambda(this, index, key, changed, 1))
        }
    }

    override fun getContentType(index: Int): Any? {
        return itemsState.getContentType(index)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LazyItemsProvider) {
            return false
        }
        // Equality and the hash use only itemsState, so providers over different list states or
        // key maps are equal when their content is.
        return itemsState == other.itemsState
    }

    override fun hashCode(): Int {
        return itemsState.hashCode()
    }
}
