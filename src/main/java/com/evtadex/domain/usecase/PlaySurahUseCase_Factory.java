/*
 * Creates PlaySurahUseCase objects, which take no dependencies.
 */
package com.evtadex.domain.usecase;

import javax.inject.Provider;

import app.download.PlaySurahUseCase;
import app.download.PlaySurahUseCaseSingleton;

public final class PlaySurahUseCase_Factory implements Provider<PlaySurahUseCase> {
  @Override
  public PlaySurahUseCase get() {
    return newInstance();
  }

  /**
   * Returns the shared factory held by PlaySurahUseCaseSingleton instead of constructing one. get
   * still builds a new use case every call.
   */
  public static PlaySurahUseCase_Factory create() {
    return PlaySurahUseCaseSingleton.INSTANCE;
  }

  public static PlaySurahUseCase newInstance() {
    return new PlaySurahUseCase();
  }
}
