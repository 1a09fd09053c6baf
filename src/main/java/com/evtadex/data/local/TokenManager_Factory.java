/*
 * Supplies TokenManager instances to dependency injection, each built from a Context taken from
 * the injected provider.
 */
package com.evtadex.data.local;

import android.content.Context;

import prefs.TokenManager;

import javax.inject.Provider;

public final class TokenManager_Factory implements Provider<TokenManager> {
    private final Provider<Context> contextProvider;

    public TokenManager_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public TokenManager get() {
        return newInstance(contextProvider.get());
    }

    public static TokenManager_Factory create(Provider<Context> contextProvider) {
        return new TokenManager_Factory(contextProvider);
    }

    public static TokenManager newInstance(Context context) {
        return new TokenManager(context);
    }
}
