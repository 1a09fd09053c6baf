/*
 * Builds AuthCheckViewModel from an AuthRepository and a TokenManager, each held as a provider and
 * resolved only when get runs. create mirrors the constructor, and newInstance takes already-built
 * dependencies.
 */
package com.evtadex.presentation.auth;

import prefs.TokenManager;

import javax.inject.Provider;

import domain.AuthRepository;

public final class AuthCheckViewModel_Factory implements Provider<AuthCheckViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public AuthCheckViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  /**
   * Pulls the repository and then the token manager, in the constructor's parameter order, and
   * returns a new view model each call. Because this factory keeps nothing, reuse across screens
   * must come from the ViewModel store.
   */
  @Override
  public AuthCheckViewModel get() {
    return newInstance(authRepositoryProvider.get(), tokenManagerProvider.get());
  }

  public static AuthCheckViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new AuthCheckViewModel_Factory(authRepositoryProvider, tokenManagerProvider);
  }

  public static AuthCheckViewModel newInstance(AuthRepository authRepository,
      TokenManager tokenManager) {
    return new AuthCheckViewModel(authRepository, tokenManager);
  }
}
