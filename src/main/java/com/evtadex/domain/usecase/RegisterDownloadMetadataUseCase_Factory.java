/*
 * Yields RegisterMetadataUseCase objects, not a type named after this factory, wiring in a
 * DownloadRepository from the stored provider. Callers can go through get or call newInstance with
 * a repository they have.
 */
package com.evtadex.domain.usecase;

import javax.inject.Provider;

import domain.DownloadRepository;

import app.download.RegisterMetadataUseCase;

public final class RegisterDownloadMetadataUseCase_Factory implements Provider<RegisterMetadataUseCase> {
  private final Provider<DownloadRepository> repositoryProvider;

  public RegisterDownloadMetadataUseCase_Factory(
      Provider<DownloadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The repository is requested at call time, and the result is always a fresh use case. The
   * factory stores only the provider.
   */
  @Override
  public RegisterMetadataUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RegisterDownloadMetadataUseCase_Factory create(
      Provider<DownloadRepository> repositoryProvider) {
    return new RegisterDownloadMetadataUseCase_Factory(repositoryProvider);
  }

  public static RegisterMetadataUseCase newInstance(DownloadRepository repository) {
    return new RegisterMetadataUseCase(repository);
  }
}
