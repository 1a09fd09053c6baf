/*
 * Builds OnboardingViewModel from a single SettingsRepository provider. The factory stores the
 * provider, and each get() resolves it once and passes the result to newInstance(), which
 * constructs a new view model per call.
 */
package com.evtadex.presentation.onboarding;

import javax.inject.Provider;

import app.data.repository.SettingsRepository;

public final class OnboardingViewModel_Factory implements Provider {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public OnboardingViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public OnboardingViewModel get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new OnboardingViewModel_Factory(settingsRepositoryProvider);
  }

  public static OnboardingViewModel newInstance(SettingsRepository settingsRepository) {
    return new OnboardingViewModel(settingsRepository);
  }
}
