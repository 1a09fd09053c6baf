@file:Suppress("UNCHECKED_CAST")

package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.paging.PagingData
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

/** collectAsLazyPagingItems as its callers call it (the facade class of LazyPagingItems.kt). */
typealias LazyPagingItemsKt = LazyPagingItemsCalls

object LazyPagingItemsCalls {
    /** flow.collectAsLazyPagingItems(context); bit 1 of defaults leaves the context at its default. */
    @JvmStatic
    fun <T : Any> collectAsLazyPagingItems(
        flow: Flow<PagingData<T>>,
        context: CoroutineContext?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ): LazyPagingItems<T> {
        val resolved = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context
        val body: @Composable () -> LazyPagingItems<T> = { flow.collectAsLazyPagingItems(resolved) }
        return (body as (Composer, Int) -> LazyPagingItems<T>)(composer, 0)
    }
}
