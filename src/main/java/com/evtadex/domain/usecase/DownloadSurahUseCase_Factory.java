/*
 * Builds DownloadSurahUseCase objects around a DownloadCoordinator taken from the stored provider.
 * get does the lookup lazily, and newInstance lets callers pass a coordinator they already hold.
 */
package com.evtadex.domain.usecase;

import app.browse.DownloadCoordinator;

import javax.inject.Provider;

import app.download.DownloadSurahUseCase;

public final class DownloadSurahUseCase_Factory implements Provider<DownloadSurahUseCase> {
  private final Provider<DownloadCoordinator> downloadManagerProvider;

  public DownloadSurahUseCase_Factory(Provider<DownloadCoordinator> downloadManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
  }

  /**
   * Each call makes a new use case and fetches the coordinator again. Any sharing of the
   * coordinator depends on what the provider returns.
   */
  @Override
  public DownloadSurahUseCase get() {
    return newInstance(downloadManagerProvider.get());
  }

  public static DownloadSurahUseCase_Factory create(
      Provider<DownloadCoordinator> downloadManagerProvider) {
    return new DownloadSurahUseCase_Factory(downloadManagerProvider);
  }

  public static DownloadSurahUseCase newInstance(DownloadCoordinator downloadManager) {
    return new DownloadSurahUseCase(downloadManager);
  }
}
