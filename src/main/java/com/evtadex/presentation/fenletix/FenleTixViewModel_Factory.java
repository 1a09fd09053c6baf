/*
 * Turns ten dependency providers into a FenleTixViewModel. The constructor and create() only store
 * the providers. Each get() asks every provider once, in constructor order, and passes the ten
 * results to newInstance(), which calls the view model constructor. Nothing is kept between calls,
 * so each get() builds a separate view model and queries the providers again. Whether those
 * providers return shared or fresh objects is decided by whoever supplied them, not by this
 * factory.
 */
package com.evtadex.presentation.fenletix;

import androidx.lifecycle.SavedStateHandle;

import app.injection.PlaybackSessionManager;

import javax.inject.Provider;

import app.download.CancelDownloadUseCase;
import app.download.DownloadSurahUseCase;
import app.download.DownloadWorkObserver;
import app.download.IsReciterFavoriteUseCase;
import app.download.GetSurahsUseCase;
import app.download.RegisterMetadataUseCase;
import app.download.ToggleFavoriteReciterUseCase;
import app.download.ToggleFavoriteSurahUseCase;

/**
 * Builds a FenleTixViewModel from ten providers, one of which is the SavedStateHandle of the
 * view model being created. Each get() returns a new instance.
 */
public final class FenleTixViewModel_Factory implements Provider {
  /**
   * Asked first in get(), and its value fills the first constructor slot of FenleTixViewModel.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Holds the PlaybackSessionManager passed second to the view model constructor, under the
   * playerManager name used throughout this factory.
   */
  private final Provider<PlaybackSessionManager> playerManagerProvider;

  private final Provider<GetSurahsUseCase> getSurahsUseCaseProvider;

  private final Provider<ToggleFavoriteReciterUseCase> toggleFavoriteReciterUseCaseProvider;

  /**
   * Holds the IsReciterFavoriteUseCase passed fifth to the constructor.
   */
  private final Provider<IsReciterFavoriteUseCase> isReciterFavoriteUseCaseProvider;

  private final Provider<ToggleFavoriteSurahUseCase> toggleFavoriteSurahUseCaseProvider;

  private final Provider<DownloadSurahUseCase> downloadSurahUseCaseProvider;

  /**
   * Holds the CancelDownloadUseCase passed eighth to the constructor.
   */
  private final Provider<CancelDownloadUseCase> cancelDownloadUseCaseProvider;

  /**
   * Holds the DownloadWorkObserver passed ninth. The field keeps the getDownloadProgressUseCase
   * name used by the matching parameters of create() and newInstance().
   */
  private final Provider<DownloadWorkObserver> getDownloadProgressUseCaseProvider;

  /**
   * Holds the RegisterMetadataUseCase passed last to the constructor.
   */
  private final Provider<RegisterMetadataUseCase> registerMetadataUseCaseProvider;

  public FenleTixViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlaybackSessionManager> playerManagerProvider,
      Provider<GetSurahsUseCase> getSurahsUseCaseProvider,
      Provider<ToggleFavoriteReciterUseCase> toggleFavoriteReciterUseCaseProvider,
      Provider<IsReciterFavoriteUseCase> isReciterFavoriteUseCaseProvider,
      Provider<ToggleFavoriteSurahUseCase> toggleFavoriteSurahUseCaseProvider,
      Provider<DownloadSurahUseCase> downloadSurahUseCaseProvider,
      Provider<CancelDownloadUseCase> cancelDownloadUseCaseProvider,
      Provider<DownloadWorkObserver> getDownloadProgressUseCaseProvider,
      Provider<RegisterMetadataUseCase> registerMetadataUseCaseProvider) {
    // These assignments only store the providers. No dependency is resolved until get() runs, so a
    // provider that would fail does not fail during construction.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.getSurahsUseCaseProvider = getSurahsUseCaseProvider;
    this.toggleFavoriteReciterUseCaseProvider = toggleFavoriteReciterUseCaseProvider;
    this.isReciterFavoriteUseCaseProvider = isReciterFavoriteUseCaseProvider;
    this.toggleFavoriteSurahUseCaseProvider = toggleFavoriteSurahUseCaseProvider;
    this.downloadSurahUseCaseProvider = downloadSurahUseCaseProvider;
    this.cancelDownloadUseCaseProvider = cancelDownloadUseCaseProvider;
    this.getDownloadProgressUseCaseProvider = getDownloadProgressUseCaseProvider;
    this.registerMetadataUseCaseProvider = registerMetadataUseCaseProvider;
  }

  @Override
  public FenleTixViewModel get() {
    // The ten get() calls run left to right, so savedStateHandleProvider is asked first and
    // registerMetadataUseCaseProvider last. If one provider throws, the providers after it are not
    // called and no view model is returned. Adding a dependency means changing the fields, the
    // constructor, create(), this call and newInstance() together.
    return newInstance(savedStateHandleProvider.get(), playerManagerProvider.get(), getSurahsUseCaseProvider.get(), toggleFavoriteReciterUseCaseProvider.get(), isReciterFavoriteUseCaseProvider.get(), toggleFavoriteSurahUseCaseProvider.get(), downloadSurahUseCaseProvider.get(), cancelDownloadUseCaseProvider.get(), getDownloadProgressUseCaseProvider.get(), registerMetadataUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It caches nothing, so
   * each call returns a new factory over the given providers.
   */
  public static FenleTixViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlaybackSessionManager> playerManagerProvider,
      Provider<GetSurahsUseCase> getSurahsUseCaseProvider,
      Provider<ToggleFavoriteReciterUseCase> toggleFavoriteReciterUseCaseProvider,
      Provider<IsReciterFavoriteUseCase> isReciterFavoriteUseCaseProvider,
      Provider<ToggleFavoriteSurahUseCase> toggleFavoriteSurahUseCaseProvider,
      Provider<DownloadSurahUseCase> downloadSurahUseCaseProvider,
      Provider<CancelDownloadUseCase> cancelDownloadUseCaseProvider,
      Provider<DownloadWorkObserver> getDownloadProgressUseCaseProvider,
      Provider<RegisterMetadataUseCase> registerMetadataUseCaseProvider) {
    return new FenleTixViewModel_Factory(savedStateHandleProvider, playerManagerProvider, getSurahsUseCaseProvider, toggleFavoriteReciterUseCaseProvider, isReciterFavoriteUseCaseProvider, toggleFavoriteSurahUseCaseProvider, downloadSurahUseCaseProvider, cancelDownloadUseCaseProvider, getDownloadProgressUseCaseProvider, registerMetadataUseCaseProvider);
  }

  /**
   * Parameter order must stay aligned with the FenleTixViewModel constructor and with get().
   * The types are all distinct, so a mismatch fails to compile rather than routing a dependency to
   * the wrong slot.
   */
  public static FenleTixViewModel newInstance(SavedStateHandle savedStateHandle,
      PlaybackSessionManager playerManager, GetSurahsUseCase getSurahsUseCase,
      ToggleFavoriteReciterUseCase toggleFavoriteReciterUseCase,
      IsReciterFavoriteUseCase isReciterFavoriteUseCase,
      ToggleFavoriteSurahUseCase toggleFavoriteSurahUseCase,
      DownloadSurahUseCase downloadSurahUseCase, CancelDownloadUseCase cancelDownloadUseCase,
      DownloadWorkObserver getDownloadProgressUseCase, RegisterMetadataUseCase registerMetadataUseCase) {
    return new FenleTixViewModel(savedStateHandle, playerManager, getSurahsUseCase, toggleFavoriteReciterUseCase, isReciterFavoriteUseCase, toggleFavoriteSurahUseCase, downloadSurahUseCase, cancelDownloadUseCase, getDownloadProgressUseCase, registerMetadataUseCase);
  }
}
