/*
 * Builds the lazy grid's item provider by adapting the project's KeyIndexMap to Compose's
 * LazyLayoutKeyIndexMap. The grid then resolves keys and indices only through that map.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package lazygrid

import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import lazylayout.KeyIndexMap

internal typealias GridIntervalContent = androidx.compose.foundation.lazy.grid.LazyGridIntervalContent

/** The lazy grid's item provider over the interval content and key map. */
internal fun GridItemsProvider(state: LazyGridState, content: GridIntervalContent, keyIndexMap: KeyIndexMap): Any =
    LazyGridItemProviderImpl(
        state,
        content,
        object : LazyLayoutKeyIndexMap {
            // A key lookup returns whatever keyIndexMap.indexOf returns, including its not-found
            // value.
            override fun getIndex(key: Any): Int = keyIndexMap.indexOf(key)

            override fun getKey(index: Int): Any? = keyIndexMap.getKey(index)
        },
    )
