/*
 * Supplies ReciterPagingSource instances to dependency injection, each wired to a
 * ReciterRepository and a TokenManager. create stores the two providers, get resolves both and
 * hands them to newInstance, and newInstance holds the only constructor call, which both get and
 * direct callers go through.
 */
package com.evtadex.data.paging;

import prefs.TokenManager;

import javax.inject.Provider;

import domain.ReciterRepository;

public final class ReciterPagingSource_Factory implements Provider<ReciterPagingSource> {
    private final Provider<ReciterRepository> reciterRepositoryProvider;
    private final Provider<TokenManager> tokenManagerProvider;

    public ReciterPagingSource_Factory(Provider<ReciterRepository> reciterRepositoryProvider,
            Provider<TokenManager> tokenManagerProvider) {
        this.reciterRepositoryProvider = reciterRepositoryProvider;
        this.tokenManagerProvider = tokenManagerProvider;
    }

    @Override
    public ReciterPagingSource get() {
        // A new paging source is created on every call, and both providers are read each time, in
        // constructor order.
        return newInstance(reciterRepositoryProvider.get(), tokenManagerProvider.get());
    }

    public static ReciterPagingSource_Factory create(
            Provider<ReciterRepository> reciterRepositoryProvider,
            Provider<TokenManager> tokenManagerProvider) {
        return new ReciterPagingSource_Factory(reciterRepositoryProvider, tokenManagerProvider);
    }

    public static ReciterPagingSource newInstance(ReciterRepository reciterRepository,
            TokenManager tokenManager) {
        return new ReciterPagingSource(reciterRepository, tokenManager);
    }
}
