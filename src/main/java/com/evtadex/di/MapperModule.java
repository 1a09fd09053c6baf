package com.evtadex.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import mapper.ReciterMapper;
import mapper.SurahMapper;

import javax.inject.Singleton;

/**
 * Dagger/Hilt Module for providing mappers as singletons.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class MapperModule {
    /**
     * Shared instance so callers can reach the provider methods without building the module; Dagger
     * builds its own through the public constructor.
     */
    public static final MapperModule INSTANCE = new MapperModule();

    public MapperModule() {}

    /**
     * Provides a singleton instance of the ReciterMapper.
     */
    @Provides
    @Singleton
    public final ReciterMapper provideReciterMapper() {
        // @Singleton makes the component call this once; every injection site then shares this one
        // ReciterMapper.
        return new ReciterMapper();
    }

    /**
     * Provides a singleton instance of the SurahMapper.
     */
    @Provides
    @Singleton
    public final SurahMapper provideSurahMapper() {
        // Same rule as the reciter mapper: built once, then shared.
        return new SurahMapper();
    }
}
