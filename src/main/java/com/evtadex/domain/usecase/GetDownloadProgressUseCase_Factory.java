/*
 * Produces GetDownloadProgressUseCase objects by passing a WorkManager from the stored provider
 * into the use case constructor. create wraps a provider, and newInstance skips providers
 * entirely.
 */
package com.evtadex.domain.usecase;

import androidx.work.WorkManager;

import javax.inject.Provider;

import usecase.GetDownloadProgressUseCase;

public final class GetDownloadProgressUseCase_Factory implements Provider<GetDownloadProgressUseCase> {
  private final Provider<WorkManager> workManagerProvider;

  public GetDownloadProgressUseCase_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  /**
   * The WorkManager is fetched only when get runs, so the provider may be bound after this factory
   * is made. Every call returns a new use case.
   */
  @Override
  public GetDownloadProgressUseCase get() {
    return newInstance(workManagerProvider.get());
  }

  public static GetDownloadProgressUseCase_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new GetDownloadProgressUseCase_Factory(workManagerProvider);
  }

  public static GetDownloadProgressUseCase newInstance(WorkManager workManager) {
    return new GetDownloadProgressUseCase(workManager);
  }
}
