/*
 * Names app.favorites.FavoritesUiState in this package; both names are one type.
 */
package com.evtadex.presentation.favorites

typealias FavoritesUiState = app.favorites.FavoritesUiState
