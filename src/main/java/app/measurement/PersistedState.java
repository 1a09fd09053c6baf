/*
 * Keeps engine values in SharedPreferences through small typed handles, each bound to one key. The
 * handles are inner classes, so they read and write the owning instance's preferences.
 */
package app.measurement;

import android.content.SharedPreferences;

/** The measurement engine's stored values. */
public final class PersistedState {
    public final LongValue referrerTime = new LongValue("referrer_time");
    public final StringValue referrerCampaign = new StringValue("referrer_campaign");
    private final SharedPreferences preferences;
    /** The measurement runtime these values belong to. */
    public MeasurementRuntime runtime;

    public PersistedState(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final class LongValue {
        private final String key;

        LongValue(String key) {
            this.key = key;
        }

        public long get() {
            // A missing key reads as 0, so a stored 0 and an absent value look the same.
            return preferences.getLong(this.key, 0L);
        }

        public void set(long value) {
            // apply updates the in-memory preferences at once and writes to disk asynchronously,
            // so a following get already sees the value.
            preferences.edit().putLong(this.key, value).apply();
        }
    }

    public final class StringValue {
        private final String key;

        StringValue(String key) {
            this.key = key;
        }

        public void set(String value) {
            preferences.edit().putString(this.key, value).apply();
        }
    }

    public SharedPreferences getPreferences() {
        return this.preferences;
    }

    /** Stored values are read and written on the runtime's worker thread only. */
    public void checkOnWorkerThread() {
        // runtime must be assigned before this call; while it is null, the call throws
        // NullPointerException.
        this.runtime.worker.checkOnWorkerThread();
    }
}
