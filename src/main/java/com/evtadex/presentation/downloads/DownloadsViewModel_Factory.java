/*
 * Creates DownloadsViewModel from three dependencies: a GetDownloadsUseCase, a
 * DeleteDownloadUseCase and a DownloadRepository, each reached through its own stored provider.
 * The constructor and create both only store the providers, and nothing is resolved until get
 * runs. newInstance accepts the three objects directly for callers that already have them.
 */
package com.evtadex.presentation.downloads;

import javax.inject.Provider;

import app.download.DeleteDownloadUseCase;
import app.download.GetDownloadsUseCase;

import domain.DownloadRepository;

public final class DownloadsViewModel_Factory implements Provider<DownloadsViewModel> {
  private final Provider<GetDownloadsUseCase> getDownloadsUseCaseProvider;

  private final Provider<DeleteDownloadUseCase> deleteDownloadUseCaseProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public DownloadsViewModel_Factory(Provider<GetDownloadsUseCase> getDownloadsUseCaseProvider,
      Provider<DeleteDownloadUseCase> deleteDownloadUseCaseProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.getDownloadsUseCaseProvider = getDownloadsUseCaseProvider;
    this.deleteDownloadUseCaseProvider = deleteDownloadUseCaseProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  /**
   * Calls the providers in the order get-downloads use case, delete use case, repository, which
   * matches newInstance's parameters. The two use case types differ, so a mix-up fails to compile.
   * Each call yields a new view model with freshly fetched dependencies.
   */
  @Override
  public DownloadsViewModel get() {
    return newInstance(getDownloadsUseCaseProvider.get(), deleteDownloadUseCaseProvider.get(), downloadRepositoryProvider.get());
  }

  public static DownloadsViewModel_Factory create(
      Provider<GetDownloadsUseCase> getDownloadsUseCaseProvider,
      Provider<DeleteDownloadUseCase> deleteDownloadUseCaseProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new DownloadsViewModel_Factory(getDownloadsUseCaseProvider, deleteDownloadUseCaseProvider, downloadRepositoryProvider);
  }

  public static DownloadsViewModel newInstance(GetDownloadsUseCase getDownloadsUseCase,
      DeleteDownloadUseCase deleteDownloadUseCase, DownloadRepository downloadRepository) {
    return new DownloadsViewModel(getDownloadsUseCase, deleteDownloadUseCase, downloadRepository);
  }
}
