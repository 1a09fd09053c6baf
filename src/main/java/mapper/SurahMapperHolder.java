package mapper;

import com.evtadex.data.mapper.SurahMapper_Factory;

/**
 * Holds the one SurahMapper_Factory that SurahMapper_Factory.create() hands out.
 */
public final class SurahMapperHolder {
    public static final SurahMapper_Factory INSTANCE = new SurahMapper_Factory();

    private SurahMapperHolder() {}
}
