/*
 * Exposes the user's favorite reciters and surahs as one UI state. On construction the state moves
 * from Initial to Loading. The two favorite flows from the use cases are then combined, and each
 * emission from either one publishes a Success carrying the latest value of both. An exception
 * thrown by either flow ends collection and leaves an Error state in place.
 */
package com.evtadex.presentation.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.download.GetFavoriteRecitersUseCase
import app.download.GetFavoriteSurahsUseCase
import app.download.ToggleFavoriteReciterUseCase
import app.download.ToggleFavoriteSurahUseCase
import app.favorites.FavoritesUiState
import app.favorites.PageNavigationEvent

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    private val getFavoriteRecitersUseCase: GetFavoriteRecitersUseCase,
    private val getFavoriteSurahsUseCase: GetFavoriteSurahsUseCase,
    val toggleFavoriteReciterUseCase: ToggleFavoriteReciterUseCase,
    val toggleFavoriteSurahUseCase: ToggleFavoriteSurahUseCase
) : ViewModel() {

    private val _favoritesState = MutableStateFlow<FavoritesUiState>(FavoritesUiState.Initial)
    val favoritesState: StateFlow<FavoritesUiState> = _favoritesState.asStateFlow()
    /**
     * Alias of favoritesState; both read the same flow.
     */
    val favorites: StateFlow<FavoritesUiState> get() = favoritesState

    /**
     * Has no replay or buffer, so an event emitted while nobody collects is dropped.
     */
    private val _pageEvents = MutableSharedFlow<PageNavigationEvent>()
    val pageEventsFlow = _pageEvents.asSharedFlow()

    init {
        loadFavorites()
    }

    private fun loadFavorites() {
        viewModelScope.launch {
            _favoritesState.value = FavoritesUiState.Loading
            try {
                // combine waits until both flows have emitted once, so the state stays Loading
                // until then; collection then runs for as long as viewModelScope lives.
                combine(
                    getFavoriteRecitersUseCase(),
                    getFavoriteSurahsUseCase()
                ) { reciters, surahs ->
                    FavoritesUiState.Success(
                        favoriteReciters = reciters,
                        favoriteSurahs = surahs
                    )
                }.collect { state ->
                    _favoritesState.value = state
                }
            } catch (e: Exception) {
                // Falls back to a fixed message when the exception carries none.
                _favoritesState.value = FavoritesUiState.Error(
                    message = e.message ?: "Failed to load favorites. Please try again later."
                )
            }
        }
    }
}
