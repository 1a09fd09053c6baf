package app.measurement;

import java.util.concurrent.TimeUnit;

/** The measurement engine's settings, each with its default. */
public final class ConfigValues {
    /** Play keeps an install referrer for 90 days. */
    /** The most bytes of events one upload batch holds. */
    public static final Flag<Integer> MAX_BATCH_SIZE = new Flag<>(65536);
    /** The most events one upload batch holds. */
    public static final Flag<Integer> MAX_BATCH_COUNT = new Flag<>(100);
    public static final Flag<Long> REFERRER_TTL = new Flag<>(TimeUnit.DAYS.toMillis(90));

    public long getLong(String appId, Flag<Long> flag) {
        return flag.get(appId);
    }

    public static final class Flag<V> {
        private final V defaultValue;

        Flag(V defaultValue) {
            this.defaultValue = defaultValue;
        }

        public V get(String appId) {
            return this.defaultValue;
        }
    }
}
