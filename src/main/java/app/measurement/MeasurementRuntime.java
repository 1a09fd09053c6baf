/*
 * Groups the measurement engine's collaborators into one object that its components share. It also
 * holds a volatile stopped flag and static null checks for components that may not exist yet.
 */
package app.measurement;

import android.content.Context;
import com.google.android.gms.common.util.Clock;

/**
 * The measurement engine's shared parts: its context, logger, stored state, clock, config and
 * worker thread. A stopped runtime records nothing.
 */
public final class MeasurementRuntime {
    public final Context context;
    public final String appIdOverride;
    public final Clock clock;
    public final ConfigValues config;
    public final Diagnostics logger;
    public final PersistedState persistedState;
    public final WorkerThread worker;
    /**
     * The flag is volatile, so a stop written on one thread is seen by isStopped on others. It
     * starts as false.
     */
    public volatile boolean stopped;

    public MeasurementRuntime(Context context, String appIdOverride, Clock clock, ConfigValues config, Diagnostics logger, PersistedState persistedState, WorkerThread worker) {
        this.context = context;
        this.appIdOverride = appIdOverride;
        this.clock = clock;
        this.config = config;
        this.logger = logger;
        this.persistedState = persistedState;
        this.worker = worker;
    }

    public boolean isStopped() {
        return this.stopped;
    }

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * Runs the same null check as checkComponent and nothing more, so a null argument throws
     * IllegalStateException.
     */
    public static void checkInitialized(Object component) {
        checkComponent(component);
    }
}
