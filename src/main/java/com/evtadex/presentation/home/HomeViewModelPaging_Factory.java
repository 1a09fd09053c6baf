/*
 * Builds HomeViewModelPaging from three providers: one for a reciter paging use case, one for a
 * reciter favorite toggle, and one for a FavoriteRepository. The constructor and create() store
 * them without resolving anything. get() resolves all three in that order and forwards them to
 * newInstance(), which calls the view model constructor. A fresh view model therefore comes back
 * on every get().
 */
package com.evtadex.presentation.home;

import javax.inject.Provider;

import domain.FavoriteRepository;
import app.download.GetRecitersPagingUseCase;
import app.download.ToggleFavoriteReciterUseCase;

public final class HomeViewModelPaging_Factory implements Provider {
  /**
   * Holds the GetRecitersPagingUseCase passed as the view model's first constructor argument.
   */
  private final Provider<GetRecitersPagingUseCase> getRecitersPagingUseCaseProvider;

  private final Provider<ToggleFavoriteReciterUseCase> toggleFavoriteReciterUseCaseProvider;

  /**
   * Holds the FavoriteRepository passed third. Unlike the other two fields, it supplies a
   * repository rather than a use case.
   */
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public HomeViewModelPaging_Factory(
      Provider<GetRecitersPagingUseCase> getRecitersPagingUseCaseProvider,
      Provider<ToggleFavoriteReciterUseCase> toggleFavoriteReciterUseCaseProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.getRecitersPagingUseCaseProvider = getRecitersPagingUseCaseProvider;
    this.toggleFavoriteReciterUseCaseProvider = toggleFavoriteReciterUseCaseProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public HomeViewModelPaging get() {
    // Arguments are evaluated left to right. If the paging provider throws, the toggle and
    // repository providers are never asked.
    return newInstance(getRecitersPagingUseCaseProvider.get(), toggleFavoriteReciterUseCaseProvider.get(), favoriteRepositoryProvider.get());
  }

  public static HomeViewModelPaging_Factory create(
      Provider<GetRecitersPagingUseCase> getRecitersPagingUseCaseProvider,
      Provider<ToggleFavoriteReciterUseCase> toggleFavoriteReciterUseCaseProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new HomeViewModelPaging_Factory(getRecitersPagingUseCaseProvider, toggleFavoriteReciterUseCaseProvider, favoriteRepositoryProvider);
  }

  /**
   * Forwards the three resolved values in the order received, so this parameter list must stay in
   * step with the HomeViewModelPaging constructor.
   */
  public static HomeViewModelPaging newInstance(GetRecitersPagingUseCase getRecitersPagingUseCase,
      ToggleFavoriteReciterUseCase toggleFavoriteReciterUseCase,
      FavoriteRepository favoriteRepository) {
    return new HomeViewModelPaging(getRecitersPagingUseCase, toggleFavoriteReciterUseCase, favoriteRepository);
  }
}
