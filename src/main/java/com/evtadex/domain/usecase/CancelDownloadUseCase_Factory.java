/*
 * Supplies CancelDownloadUseCase objects by asking the stored provider for a DownloadCoordinator
 * and handing it to the use case constructor. The static create and newInstance methods let
 * callers build the factory or the use case directly.
 */
package com.evtadex.domain.usecase;

import app.browse.DownloadCoordinator;

import javax.inject.Provider;

import usecase.CancelDownloadUseCase;

public final class CancelDownloadUseCase_Factory implements Provider<CancelDownloadUseCase> {
  private final Provider<DownloadCoordinator> downloadManagerProvider;

  public CancelDownloadUseCase_Factory(Provider<DownloadCoordinator> downloadManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
  }

  /**
   * Resolves the coordinator at call time, not at construction, and returns a new use case on each
   * call. The factory itself keeps no instance.
   */
  @Override
  public CancelDownloadUseCase get() {
    return newInstance(downloadManagerProvider.get());
  }

  public static CancelDownloadUseCase_Factory create(
      Provider<DownloadCoordinator> downloadManagerProvider) {
    return new CancelDownloadUseCase_Factory(downloadManagerProvider);
  }

  public static CancelDownloadUseCase newInstance(DownloadCoordinator downloadManager) {
    return new CancelDownloadUseCase(downloadManager);
  }
}
