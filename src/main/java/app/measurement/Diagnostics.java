/*
 * Wraps android.util.Log under one tag. The tag is used for level checks and is also passed to a
 * Warning object, whose two methods log at warning level with or without a throwable.
 */
package app.measurement;

import android.util.Log;

/** The measurement engine's log, under one tag. */
public final class Diagnostics {
    public final Warning warning;
    private final String tag;

    public Diagnostics(String tag) {
        this.tag = tag;
        this.warning = new Warning(tag);
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable(this.tag, level);
    }

    public static final class Warning {
        private final String tag;

        Warning(String tag) {
            this.tag = tag;
        }

        public void log(String message) {
            Log.w(this.tag, message);
        }

        public void logWithCause(Throwable cause, String message) {
            Log.w(this.tag, message, cause);
        }
    }
}
