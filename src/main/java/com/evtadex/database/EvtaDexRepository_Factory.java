/*
 * Supplies EvtaDexRepository instances that join the Room database with the remote ApiService.
 */
package com.evtadex.database;

import com.evtadex.api.ApiService;

import javax.inject.Provider;

import app.database.EvtaDexRepository;

/**
 * Provider for EvtaDexRepository. Every get() resolves the database and ApiService and constructs a
 * new repository, so nothing is shared unless those providers are scoped.
 */
public final class EvtaDexRepository_Factory implements Provider<EvtaDexRepository> {
    private final Provider<EvtaDexDatabase> databaseProvider;
    private final Provider<ApiService> apiServiceProvider;

    public EvtaDexRepository_Factory(Provider<EvtaDexDatabase> databaseProvider,
            Provider<ApiService> apiServiceProvider) {
        this.databaseProvider = databaseProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public EvtaDexRepository get() {
        // The providers are read in constructor order, database first.
        return newInstance(databaseProvider.get(), apiServiceProvider.get());
    }

    /**
     * Wraps the two providers without resolving them, and nothing is read until get is called.
     */
    public static EvtaDexRepository_Factory create(
            Provider<EvtaDexDatabase> databaseProvider,
            Provider<ApiService> apiServiceProvider) {
        return new EvtaDexRepository_Factory(databaseProvider, apiServiceProvider);
    }

    /**
     * Takes the abstract EvtaDexDatabase type, so any subclass, including EvtaDexDatabase_Impl,
     * can be passed.
     */
    public static EvtaDexRepository newInstance(EvtaDexDatabase database, ApiService apiService) {
        return new EvtaDexRepository(database, apiService);
    }
}
