/*
 * Supplies AuthInterceptor instances to dependency injection, building each one around an
 * AuthRepository.
 */
package com.evtadex.api;

import javax.inject.Provider;

import domain.AuthRepository;

public final class AuthInterceptor_Factory implements Provider<AuthInterceptor> {
    private final Provider<AuthRepository> authRepositoryProvider;

    public AuthInterceptor_Factory(Provider<AuthRepository> authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public AuthInterceptor get() {
        return newInstance(authRepositoryProvider.get());
    }

    public static AuthInterceptor_Factory create(Provider<AuthRepository> authRepositoryProvider) {
        return new AuthInterceptor_Factory(authRepositoryProvider);
    }

    /**
     * Builds directly, with no provider lookup.
     */
    public static AuthInterceptor newInstance(AuthRepository authRepository) {
        return new AuthInterceptor(authRepository);
    }
}
