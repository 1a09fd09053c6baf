/*
 * Builds PlayerViewModel from six providers: a PlaybackSessionManager, two use cases, two
 * repositories and a DownloadWorkObserver. The constructor and create() store the providers
 * without resolving any of them. get() resolves all six in constructor order and passes them to
 * newInstance(), which calls the view model constructor. Because nothing is cached, every get()
 * yields a separate view model, and no SavedStateHandle is requested here.
 */
package com.evtadex.presentation.player;

import app.injection.PlaybackSessionManager;

import javax.inject.Provider;

import domain.DownloadRepository;
import domain.FavoriteRepository;

import app.download.DownloadSurahUseCase;
import app.download.DownloadWorkObserver;
import app.download.ToggleFavoriteSurahUseCase;

public final class PlayerViewModel_Factory implements Provider {
  /**
   * Holds the PlaybackSessionManager passed first, under the playerManager name used across this
   * factory.
   */
  private final Provider<PlaybackSessionManager> playerManagerProvider;

  private final Provider<ToggleFavoriteSurahUseCase> toggleFavoriteSurahUseCaseProvider;

  private final Provider<DownloadSurahUseCase> downloadSurahUseCaseProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  /**
   * Holds the DownloadWorkObserver passed last. The name matches the getDownloadProgressUseCase
   * parameter of create() and newInstance().
   */
  private final Provider<DownloadWorkObserver> getDownloadProgressUseCaseProvider;

  public PlayerViewModel_Factory(Provider<PlaybackSessionManager> playerManagerProvider,
      Provider<ToggleFavoriteSurahUseCase> toggleFavoriteSurahUseCaseProvider,
      Provider<DownloadSurahUseCase> downloadSurahUseCaseProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<DownloadWorkObserver> getDownloadProgressUseCaseProvider) {
    this.playerManagerProvider = playerManagerProvider;
    this.toggleFavoriteSurahUseCaseProvider = toggleFavoriteSurahUseCaseProvider;
    this.downloadSurahUseCaseProvider = downloadSurahUseCaseProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.getDownloadProgressUseCaseProvider = getDownloadProgressUseCaseProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Providers are asked left to right. If one throws, for example the FavoriteRepository
    // provider, the two providers after it are skipped and no view model is built.
    return newInstance(playerManagerProvider.get(), toggleFavoriteSurahUseCaseProvider.get(), downloadSurahUseCaseProvider.get(), favoriteRepositoryProvider.get(), downloadRepositoryProvider.get(), getDownloadProgressUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. Each call returns a new
   * factory over the given providers.
   */
  public static PlayerViewModel_Factory create(
      Provider<PlaybackSessionManager> playerManagerProvider,
      Provider<ToggleFavoriteSurahUseCase> toggleFavoriteSurahUseCaseProvider,
      Provider<DownloadSurahUseCase> downloadSurahUseCaseProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<DownloadWorkObserver> getDownloadProgressUseCaseProvider) {
    return new PlayerViewModel_Factory(playerManagerProvider, toggleFavoriteSurahUseCaseProvider, downloadSurahUseCaseProvider, favoriteRepositoryProvider, downloadRepositoryProvider, getDownloadProgressUseCaseProvider);
  }

  /**
   * Arguments are forwarded exactly in the order received, so this parameter list must stay
   * aligned with the PlayerViewModel constructor and with the call in get().
   */
  public static PlayerViewModel newInstance(PlaybackSessionManager playerManager,
      ToggleFavoriteSurahUseCase toggleFavoriteSurahUseCase,
      DownloadSurahUseCase downloadSurahUseCase, FavoriteRepository favoriteRepository,
      DownloadRepository downloadRepository, DownloadWorkObserver getDownloadProgressUseCase) {
    return new PlayerViewModel(playerManager, toggleFavoriteSurahUseCase, downloadSurahUseCase, favoriteRepository, downloadRepository, getDownloadProgressUseCase);
  }
}
