/*
 * Builds SettingsViewModel instances from providers of the settings repository, the token manager
 * and an Android Context. get() takes one value from each provider and passes them to newInstance,
 * the only place the constructor is called. create builds the factory itself from the three
 * providers.
 */
package com.evtadex.presentation.settings;

import android.content.Context;

import prefs.TokenManager;

import javax.inject.Provider;

import app.data.repository.SettingsRepository;

public final class SettingsViewModel_Factory implements Provider {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<Context> contextProvider;

  public SettingsViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<Context> contextProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call builds a new view model. The providers are asked in argument order: repository,
    // then token manager, then context. A provider that throws stops the ones after it.
    return newInstance(settingsRepositoryProvider.get(), tokenManagerProvider.get(), contextProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<Context> contextProvider) {
    return new SettingsViewModel_Factory(settingsRepositoryProvider, tokenManagerProvider, contextProvider);
  }

  public static SettingsViewModel newInstance(SettingsRepository settingsRepository,
      TokenManager tokenManager, Context context) {
    return new SettingsViewModel(settingsRepository, tokenManager, context);
  }
}
