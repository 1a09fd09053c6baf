/*
 * Supplies SurahMapper instances, which need no dependencies, so the factory holds no state.
 */
package com.evtadex.data.mapper;

import mapper.SurahMapper;
import mapper.SurahMapperHolder;

import javax.inject.Provider;

public final class SurahMapper_Factory implements Provider<SurahMapper> {
    @Override
    public SurahMapper get() {
        return newInstance();
    }

    /**
     * Returns the shared instance held by SurahMapperHolder instead of allocating a new factory.
     */
    public static SurahMapper_Factory create() {
        return SurahMapperHolder.INSTANCE;
    }

    public static SurahMapper newInstance() {
        return new SurahMapper();
    }
}
