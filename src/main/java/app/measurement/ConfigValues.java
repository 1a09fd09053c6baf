package app.measurement;

import java.util.concurrent.TimeUnit;

/** The measurement engine's settings, each with its default. */
public final class ConfigValues {
    /** Play keeps an install referrer for 90 days. */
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
