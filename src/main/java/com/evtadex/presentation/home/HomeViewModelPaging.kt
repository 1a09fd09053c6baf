/*
 * Builds a paged reciter list with each reciter's favorite flag filled in. A Pager drawing pages
 * from the use case's paging source is cached in viewModelScope and combined with the set of
 * favorite reciter ids. Every new page snapshot or change to the favorites re-emits the list with
 * isFavorite recomputed. selectReciter only forwards to the toggle use case.
 */
package com.evtadex.presentation.home

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.data.repository.FavoriteRepository
import app.download.GetRecitersPagingUseCase
import app.download.ToggleFavoriteReciterUseCase
import app.logging.AppLogHolder
import com.evtadex.domain.model.Reciter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class HomeViewModelPaging @Inject constructor(
    getRecitersPagingUseCase: GetRecitersPagingUseCase,
    private val toggleFavoriteReciterUseCase: ToggleFavoriteReciterUseCase,
    favoriteRepository: FavoriteRepository
) : ViewModel() {

    // Paging flow for reciters (Paging 3), combined with the favorite reciters
    val recitersPagingFlow: Flow<PagingData<Reciter>>
    val reciters: Flow<PagingData<Reciter>> get() = recitersPagingFlow

    init {
        Log.i("HomeViewModelPaging", "🎬 HomeViewModelPaging initialized with Paging 3")
        AppLogHolder.logger?.log("INFO", "HomeViewModelPaging", "🎬 HomeViewModelPaging initialized with Paging 3")

        // Starting with an empty set lets combine emit the first page before favorites load; until
        // then every reciter shows as not favorite.
        val favoriteIds = favoriteRepository.getFavoriteReciters()
            .map { favorites -> favorites.map { it.id }.toSet() }
            .onStart { emit(emptySet()) }

        // The inner cachedIn shares one Pager across re-combinations, and the outer one keeps the
        // mapped result across collector restarts. Example: with favorite ids {3, 7}, the reciter
        // with id 7 is copied with isFavorite true and the one with id 5 with false.
        recitersPagingFlow = combine(
            Pager(
                config = PagingConfig(
                    pageSize = 6,  // load 6 items per page
                    prefetchDistance = 2,  // Prefetch when 2 items away from end
                    enablePlaceholders = false,
                    initialLoadSize = 6
                ),
                pagingSourceFactory = {
                    getRecitersPagingUseCase()
                }
            ).flow
                .cachedIn(viewModelScope),
            favoriteIds
        ) { pagingData, ids ->
            pagingData.map { reciter ->
                reciter.copy(isFavorite = reciter.id in ids)
            }
        }
            .cachedIn(viewModelScope)
    }

    private val events = MutableSharedFlow<String>()

    /**
     * Suspends until the toggle finishes, so callers need a coroutine.
     */
    suspend fun selectReciter(reciter: Reciter) {
        toggleFavoriteReciterUseCase(reciter)
    }
}
