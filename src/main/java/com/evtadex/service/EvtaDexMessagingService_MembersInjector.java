/*
 * Fills the settingsRepository field of an existing EvtaDexMessagingService from a provider.
 * injectMembers reads the provider once per call and hands the value to the static
 * injectSettingsRepository, which writes the field directly. create wraps the provider in an
 * injector.
 */
package com.evtadex.service;

import inject.MembersInjector;

import javax.inject.Provider;

import app.data.repository.SettingsRepository;

public final class EvtaDexMessagingService_MembersInjector implements MembersInjector {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public EvtaDexMessagingService_MembersInjector(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new EvtaDexMessagingService_MembersInjector(settingsRepositoryProvider);
  }

  /**
   * Untyped overload that casts its argument. Any target other than a EvtaDexMessagingService
   * throws ClassCastException.
   */
  public void injectMembers(Object target) {
    injectMembers((EvtaDexMessagingService) target);
  }

  public void injectMembers(EvtaDexMessagingService instance) {
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  public static void injectSettingsRepository(EvtaDexMessagingService instance,
      SettingsRepository settingsRepository) {
    // This is a direct field write, so the field must be visible from this package, and it is
    // overwritten on every call.
    instance.settingsRepository = settingsRepository;
  }
}
