/*
 * Supplies SettingsRepository instances to dependency injection from a Context and an ApiService.
 * get reads both providers and passes them on to newInstance, which holds the only constructor
 * call in the factory.
 */
package com.evtadex.data.repository;

import android.content.Context;

import com.evtadex.api.ApiService;

import javax.inject.Provider;

import app.data.repository.SettingsRepository;

public final class SettingsRepositoryImpl_Factory implements Provider<SettingsRepository> {
    private final Provider<Context> contextProvider;
    private final Provider<ApiService> apiServiceProvider;

    public SettingsRepositoryImpl_Factory(Provider<Context> contextProvider,
            Provider<ApiService> apiServiceProvider) {
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public SettingsRepository get() {
        // A new repository is built on every call.
        return newInstance(contextProvider.get(), apiServiceProvider.get());
    }

    public static SettingsRepositoryImpl_Factory create(
            Provider<Context> contextProvider,
            Provider<ApiService> apiServiceProvider) {
        return new SettingsRepositoryImpl_Factory(contextProvider, apiServiceProvider);
    }

    /**
     * The argument order, context first and then the API service, must match the
     * SettingsRepository constructor.
     */
    public static SettingsRepository newInstance(Context context, ApiService apiService) {
        return new SettingsRepository(context, apiService);
    }
}
