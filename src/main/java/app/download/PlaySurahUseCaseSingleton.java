package app.download;

import com.evtadex.domain.usecase.PlaySurahUseCase_Factory;

/**
 * Holds the one PlaySurahUseCase_Factory that PlaySurahUseCase_Factory.create() hands out.
 */
public final class PlaySurahUseCaseSingleton {
    public static final PlaySurahUseCase_Factory INSTANCE = new PlaySurahUseCase_Factory();

    private PlaySurahUseCaseSingleton() {}
}
