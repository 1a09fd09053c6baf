/*
 * Creates IsReciterFavoriteUseCase objects backed by a FavoriteRepository drawn from the stored
 * provider. The static helpers offer construction with a provider (create) or with an existing
 * repository (newInstance).
 */
package com.evtadex.domain.usecase;

import javax.inject.Provider;

import domain.FavoriteRepository;

import app.download.IsReciterFavoriteUseCase;

public final class IsReciterFavoriteUseCase_Factory implements Provider<IsReciterFavoriteUseCase> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public IsReciterFavoriteUseCase_Factory(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  /**
   * The repository is looked up on every call rather than captured once. Each call therefore
   * builds a separate use case around whatever the provider yields then.
   */
  @Override
  public IsReciterFavoriteUseCase get() {
    return newInstance(favoriteRepositoryProvider.get());
  }

  public static IsReciterFavoriteUseCase_Factory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new IsReciterFavoriteUseCase_Factory(favoriteRepositoryProvider);
  }

  public static IsReciterFavoriteUseCase newInstance(FavoriteRepository favoriteRepository) {
    return new IsReciterFavoriteUseCase(favoriteRepository);
  }
}
