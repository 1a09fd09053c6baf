/*
 * Supplies AuthRepositoryImpl instances to dependency injection by combining the ApiService used
 * for remote calls with the TokenManager. create keeps the two providers, and get resolves them
 * and passes them to newInstance, which calls the constructor.
 */
package com.evtadex.data.repository;

import com.evtadex.api.ApiService;

import prefs.TokenManager;

import javax.inject.Provider;

import app.data.repository.AuthRepositoryImpl;

public final class AuthRepositoryImpl_Factory implements Provider<AuthRepositoryImpl> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<TokenManager> tokenManagerProvider;

    public AuthRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
            Provider<TokenManager> tokenManagerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.tokenManagerProvider = tokenManagerProvider;
    }

    @Override
    public AuthRepositoryImpl get() {
        // Every call yields a fresh repository, and any sharing of ApiService or TokenManager
        // comes from how their providers are scoped.
        return newInstance(apiServiceProvider.get(), tokenManagerProvider.get());
    }

    public static AuthRepositoryImpl_Factory create(
            Provider<ApiService> apiServiceProvider,
            Provider<TokenManager> tokenManagerProvider) {
        return new AuthRepositoryImpl_Factory(apiServiceProvider, tokenManagerProvider);
    }

    public static AuthRepositoryImpl newInstance(
            ApiService apiService,
            TokenManager tokenManager) {
        return new AuthRepositoryImpl(apiService, tokenManager);
    }
}
