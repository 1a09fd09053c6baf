/*
 * Fills six fields of an existing QuranMediaBrowserService: the reciters, surahs, favorite-surahs
 * and favorite-reciters use cases, the surah download store and the repository. Each field has its
 * own provider, which the constructor stores and only injectMembers reads. injectMembers passes
 * each value to a matching static setter that assigns the field directly. create builds the
 * injector from the same six providers, in the same order as the constructor.
 */
package com.evtadex.service;

import inject.MembersInjector;

import javax.inject.Provider;

import app.database.EvtaDexRepository;

import app.download.GetFavoriteRecitersUseCase;
import app.download.GetFavoriteSurahsUseCase;
import app.download.GetRecitersUseCase;
import app.download.GetSurahsUseCase;

import app.download.SurahDownloadStore;

public final class QuranMediaBrowserService_MembersInjector implements MembersInjector {
  private final Provider<GetRecitersUseCase> getRecitersUseCaseProvider;

  /**
   * Typed as GetSurahsUseCase; it fills the service's getSurahsByReciterUseCase field.
   */
  private final Provider<GetSurahsUseCase> getSurahsByReciterUseCaseProvider;

  private final Provider<GetFavoriteSurahsUseCase> getFavoriteSurahsUseCaseProvider;

  private final Provider<GetFavoriteRecitersUseCase> getFavoriteRecitersUseCaseProvider;

  /**
   * Feeds the service's surahDownloadManager field, whose type is SurahDownloadStore.
   */
  private final Provider<SurahDownloadStore> surahDownloadManagerProvider;

  private final Provider<EvtaDexRepository> evtaDexRepositoryProvider;

  public QuranMediaBrowserService_MembersInjector(
      Provider<GetRecitersUseCase> getRecitersUseCaseProvider,
      Provider<GetSurahsUseCase> getSurahsByReciterUseCaseProvider,
      Provider<GetFavoriteSurahsUseCase> getFavoriteSurahsUseCaseProvider,
      Provider<GetFavoriteRecitersUseCase> getFavoriteRecitersUseCaseProvider,
      Provider<SurahDownloadStore> surahDownloadManagerProvider,
      Provider<EvtaDexRepository> evtaDexRepositoryProvider) {
    this.getRecitersUseCaseProvider = getRecitersUseCaseProvider;
    this.getSurahsByReciterUseCaseProvider = getSurahsByReciterUseCaseProvider;
    this.getFavoriteSurahsUseCaseProvider = getFavoriteSurahsUseCaseProvider;
    this.getFavoriteRecitersUseCaseProvider = getFavoriteRecitersUseCaseProvider;
    this.surahDownloadManagerProvider = surahDownloadManagerProvider;
    this.evtaDexRepositoryProvider = evtaDexRepositoryProvider;
  }

  /**
   * Parameters follow the constructor's order. Each of the six slots has a distinct type, so
   * passing providers in the wrong order fails at compile time.
   */
  public static MembersInjector create(
      Provider<GetRecitersUseCase> getRecitersUseCaseProvider,
      Provider<GetSurahsUseCase> getSurahsByReciterUseCaseProvider,
      Provider<GetFavoriteSurahsUseCase> getFavoriteSurahsUseCaseProvider,
      Provider<GetFavoriteRecitersUseCase> getFavoriteRecitersUseCaseProvider,
      Provider<SurahDownloadStore> surahDownloadManagerProvider,
      Provider<EvtaDexRepository> evtaDexRepositoryProvider) {
    return new QuranMediaBrowserService_MembersInjector(getRecitersUseCaseProvider, getSurahsByReciterUseCaseProvider, getFavoriteSurahsUseCaseProvider, getFavoriteRecitersUseCaseProvider, surahDownloadManagerProvider, evtaDexRepositoryProvider);
  }

  public void injectMembers(Object target) {
    // The cast comes before any delegation, so a target of any other type throws
    // ClassCastException before any field is touched.
    injectMembers((QuranMediaBrowserService) target);
  }

  public void injectMembers(QuranMediaBrowserService instance) {
    // Fields are set one at a time in this order. If a provider throws, the fields set above it
    // keep their new values and the ones below keep their old values.
    injectGetRecitersUseCase(instance, getRecitersUseCaseProvider.get());
    injectGetSurahsByReciterUseCase(instance, getSurahsByReciterUseCaseProvider.get());
    injectGetFavoriteSurahsUseCase(instance, getFavoriteSurahsUseCaseProvider.get());
    injectGetFavoriteRecitersUseCase(instance, getFavoriteRecitersUseCaseProvider.get());
    injectSurahDownloadManager(instance, surahDownloadManagerProvider.get());
    injectEvtaDexRepository(instance, evtaDexRepositoryProvider.get());
  }

  public static void injectGetRecitersUseCase(QuranMediaBrowserService instance,
      GetRecitersUseCase getRecitersUseCase) {
    // Each static setter writes one field with no check, so a null value is stored as is, and the
    // field must be reachable from this package.
    instance.getRecitersUseCase = getRecitersUseCase;
  }

  public static void injectGetSurahsByReciterUseCase(QuranMediaBrowserService instance,
      GetSurahsUseCase getSurahsByReciterUseCase) {
    instance.getSurahsByReciterUseCase = getSurahsByReciterUseCase;
  }

  public static void injectGetFavoriteSurahsUseCase(QuranMediaBrowserService instance,
      GetFavoriteSurahsUseCase getFavoriteSurahsUseCase) {
    instance.getFavoriteSurahsUseCase = getFavoriteSurahsUseCase;
  }

  public static void injectGetFavoriteRecitersUseCase(QuranMediaBrowserService instance,
      GetFavoriteRecitersUseCase getFavoriteRecitersUseCase) {
    instance.getFavoriteRecitersUseCase = getFavoriteRecitersUseCase;
  }

  public static void injectSurahDownloadManager(QuranMediaBrowserService instance,
      SurahDownloadStore surahDownloadManager) {
    instance.surahDownloadManager = surahDownloadManager;
  }

  public static void injectEvtaDexRepository(QuranMediaBrowserService instance,
      EvtaDexRepository evtaDexRepository) {
    // This is the last write of injectMembers; once it returns, all six fields hold values taken
    // from this call's providers.
    instance.evtaDexRepository = evtaDexRepository;
  }
}
