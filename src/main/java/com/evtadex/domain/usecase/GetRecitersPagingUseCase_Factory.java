/*
 * Assembles GetRecitersPagingUseCase from two providers, a ReciterRepository and a TokenManager,
 * resolving both each time get runs. create and the constructor are equivalent ways to build the
 * factory, and newInstance takes ready objects.
 */
package com.evtadex.domain.usecase;

import prefs.TokenManager;

import javax.inject.Provider;

import domain.ReciterRepository;

import app.download.GetRecitersPagingUseCase;

public final class GetRecitersPagingUseCase_Factory implements Provider<GetRecitersPagingUseCase> {
  private final Provider<ReciterRepository> reciterRepositoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public GetRecitersPagingUseCase_Factory(Provider<ReciterRepository> reciterRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.reciterRepositoryProvider = reciterRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  /**
   * Asks for the repository first and the token manager second, matching the constructor's
   * parameter order. Swapping them would not compile because the types differ. A new use case is
   * returned per call.
   */
  @Override
  public GetRecitersPagingUseCase get() {
    return newInstance(reciterRepositoryProvider.get(), tokenManagerProvider.get());
  }

  public static GetRecitersPagingUseCase_Factory create(
      Provider<ReciterRepository> reciterRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new GetRecitersPagingUseCase_Factory(reciterRepositoryProvider, tokenManagerProvider);
  }

  public static GetRecitersPagingUseCase newInstance(ReciterRepository reciterRepository,
      TokenManager tokenManager) {
    return new GetRecitersPagingUseCase(reciterRepository, tokenManager);
  }
}
