/*
 * Builds a FavoritesViewModel from four providers, one for each use case the view model takes. The
 * constructor and create() only store the providers, so building the factory resolves nothing and
 * cannot fail on a dependency that is not yet available. Each get() asks all four providers for a
 * value and hands the results to newInstance(), which calls the view model constructor directly.
 * Nothing is cached between calls, so every get() builds a separate view model.
 */
package com.evtadex.presentation.favorites;

import javax.inject.Provider;

import app.download.GetFavoriteRecitersUseCase;
import app.download.GetFavoriteSurahsUseCase;
import app.download.ToggleFavoriteReciterUseCase;
import app.download.ToggleFavoriteSurahUseCase;

public final class FavoritesViewModel_Factory implements Provider {
  private final Provider<GetFavoriteRecitersUseCase> getFavoriteRecitersUseCaseProvider;

  private final Provider<GetFavoriteSurahsUseCase> getFavoriteSurahsUseCaseProvider;

  private final Provider<ToggleFavoriteReciterUseCase> toggleFavoriteReciterUseCaseProvider;

  private final Provider<ToggleFavoriteSurahUseCase> toggleFavoriteSurahUseCaseProvider;

  public FavoritesViewModel_Factory(
      Provider<GetFavoriteRecitersUseCase> getFavoriteRecitersUseCaseProvider,
      Provider<GetFavoriteSurahsUseCase> getFavoriteSurahsUseCaseProvider,
      Provider<ToggleFavoriteReciterUseCase> toggleFavoriteReciterUseCaseProvider,
      Provider<ToggleFavoriteSurahUseCase> toggleFavoriteSurahUseCaseProvider) {
    this.getFavoriteRecitersUseCaseProvider = getFavoriteRecitersUseCaseProvider;
    this.getFavoriteSurahsUseCaseProvider = getFavoriteSurahsUseCaseProvider;
    this.toggleFavoriteReciterUseCaseProvider = toggleFavoriteReciterUseCaseProvider;
    this.toggleFavoriteSurahUseCaseProvider = toggleFavoriteSurahUseCaseProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // Java evaluates these arguments left to right, so the reciters getter is asked first and the
    // surah toggle last. If any provider throws, the ones after it are never called and no view
    // model is created.
    return newInstance(getFavoriteRecitersUseCaseProvider.get(), getFavoriteSurahsUseCaseProvider.get(), toggleFavoriteReciterUseCaseProvider.get(), toggleFavoriteSurahUseCaseProvider.get());
  }

  /**
   * This is the static counterpart of the constructor and takes the same parameter order. It keeps
   * no cache, so two calls return two separate factories that share only the providers passed in.
   */
  public static FavoritesViewModel_Factory create(
      Provider<GetFavoriteRecitersUseCase> getFavoriteRecitersUseCaseProvider,
      Provider<GetFavoriteSurahsUseCase> getFavoriteSurahsUseCaseProvider,
      Provider<ToggleFavoriteReciterUseCase> toggleFavoriteReciterUseCaseProvider,
      Provider<ToggleFavoriteSurahUseCase> toggleFavoriteSurahUseCaseProvider) {
    return new FavoritesViewModel_Factory(getFavoriteRecitersUseCaseProvider, getFavoriteSurahsUseCaseProvider, toggleFavoriteReciterUseCaseProvider, toggleFavoriteSurahUseCaseProvider);
  }

  /**
   * Takes resolved use cases rather than providers, so a caller that already holds the instances
   * can build the view model without a factory. The arguments are forwarded in the order they
   * arrive.
   */
  public static FavoritesViewModel newInstance(GetFavoriteRecitersUseCase getFavoriteRecitersUseCase,
      GetFavoriteSurahsUseCase getFavoriteSurahsUseCase,
      ToggleFavoriteReciterUseCase toggleFavoriteReciterUseCase,
      ToggleFavoriteSurahUseCase toggleFavoriteSurahUseCase) {
    return new FavoritesViewModel(getFavoriteRecitersUseCase, getFavoriteSurahsUseCase, toggleFavoriteReciterUseCase, toggleFavoriteSurahUseCase);
  }
}
