/*
 * Builds SearchViewModel instances from two providers, one for the surah-search use case and one
 * for the reciters use case. create wraps the providers in a factory, and newInstance is the
 * single place that calls the view model constructor.
 */
package com.evtadex.presentation.search;

import app.download.GetRecitersUseCase;
import app.download.SearchSurahsUseCase;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Provider {
  private final Provider<SearchSurahsUseCase> searchSurahsUseCaseProvider;

  private final Provider<GetRecitersUseCase> getRecitersUseCaseProvider;

  public SearchViewModel_Factory(Provider<SearchSurahsUseCase> searchSurahsUseCaseProvider,
      Provider<GetRecitersUseCase> getRecitersUseCaseProvider) {
    this.searchSurahsUseCaseProvider = searchSurahsUseCaseProvider;
    this.getRecitersUseCaseProvider = getRecitersUseCaseProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call asks both providers again and builds a new view model. The search use case is
    // fetched first, since Java evaluates arguments left to right.
    return newInstance(searchSurahsUseCaseProvider.get(), getRecitersUseCaseProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<SearchSurahsUseCase> searchSurahsUseCaseProvider,
      Provider<GetRecitersUseCase> getRecitersUseCaseProvider) {
    return new SearchViewModel_Factory(searchSurahsUseCaseProvider, getRecitersUseCaseProvider);
  }

  public static SearchViewModel newInstance(SearchSurahsUseCase searchSurahsUseCase,
      GetRecitersUseCase getRecitersUseCase) {
    return new SearchViewModel(searchSurahsUseCase, getRecitersUseCase);
  }
}
