/*
 * Asks the repository for reciters. On success it stores them, starts surah loading and notifies
 * the reciters category; any other result changes nothing.
 */
package app.browse

import com.evtadex.domain.model.PaginatedData
import com.evtadex.domain.model.Reciter
import com.evtadex.service.QuranMediaBrowserService

import app.data.repository.ReciterRepositoryImpl
import app.ui.util.Result

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
internal suspend fun QuranMediaBrowserService.loadReciters(scope: CoroutineScope) {
    val repository = getRecitersUseCase.repository as ReciterRepositoryImpl
    val result = ResultFlow(repository.getReciters(1, 50), 3).first()
    if (result is Result.Success<*>) {
        val page = result.data as PaginatedData<Reciter>
        allReciters = page.items

        // Only the first eight reciters get their surahs loaded right away
        page.items.take(8).forEach { reciter ->
            scope.launch {
                loadSurahsByReciter(reciter)
            }
        }

        mediaSession?.notifyChildrenChanged(
            "category_reciters",
            allReciters.size,
            null
        )
    }
}
