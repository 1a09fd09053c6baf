package state

/** The favorites shown by a favorites list: the Success state of the favorites screen. */
typealias FavoritesState = app.favorites.FavoritesUiState.Success
