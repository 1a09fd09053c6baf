/*
 * Decides whether install referrer handling applies and keeps the stored referrer campaign and its
 * timestamp in PersistedState. The mode fixed at construction picks the support test: mode 0
 * checks the installed Play Store version, other modes check the runtime's app id override and log
 * level. host must be set before any method runs; the no-argument constructor sets only mode 1.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class ReferrerChecker {
    public final int mode;
    public MeasurementRuntime host;

    public ReferrerChecker() {
        this.mode = 1;
    }

    public boolean isReferrerSupported() {
        MeasurementRuntime runtime;
        switch (this.mode) {
            case 0:
                MeasurementRuntime current = this.host;
                boolean supported = false;
                try {
                    PackageLookup lookup = wrappers.PackageLookups.from(current.context);
                    if (lookup == null) {
                        Diagnostics diagnostics = current.logger;
                        MeasurementRuntime.checkComponent(diagnostics);
                        diagnostics.warning.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                    } else if (lookup.getPackageInfo(128, "com.android.vending").versionCode >= 80837300) {
                        supported = true;
                    }
                } catch (Exception e) {
                    Diagnostics diagnostics = current.logger;
                    MeasurementRuntime.checkComponent(diagnostics);
                    diagnostics.warning.logWithCause(e, "Failed to retrieve Play Store version for Install Referrer");
                }
                return supported;
            // Other modes: true only when no app id override is set and the logger is loggable at
            // level 3.
            default:
                runtime = this.host;
                if (TextUtils.isEmpty(runtime.appIdOverride)) {
                    Diagnostics diagnostics = runtime.logger;
                    MeasurementRuntime.checkComponent(diagnostics);
                    if (diagnostics.isLoggable(3)) {
                        return true;
                    }
                }
                return false;
        }
    }

    public boolean hasStoredReferrer() {
        PersistedState state = this.host.persistedState;
        MeasurementRuntime.checkInitialized(state);
        // A referrer time of 0 or less means nothing has been recorded.
        return state.referrerTime.get() > 0;
    }

    /**
     * Stale means a referrer is stored and strictly more than REFERRER_TTL ms have passed: stored
     * at 1,000, now 5,000, TTL 3,000 gives 4,000 > 3,000, so stale; with none stored it is never
     * stale.
     */
    public boolean isReferrerStale() {
        if (!hasStoredReferrer()) {
            return false;
        }
        MeasurementRuntime runtime = this.host;
        runtime.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        PersistedState state = runtime.persistedState;
        MeasurementRuntime.checkInitialized(state);
        return currentTimeMillis - state.referrerTime.get() > runtime.config.getLong(null, ConfigValues.REFERRER_TTL);
    }

    /**
     * Must run on the worker thread, and does nothing once the runtime is stopped or when the
     * bundle is empty.
     */
    public void recordReferrer(Bundle bundle, String source) {
        String referrer;
        MeasurementRuntime runtime = this.host;
        WorkerThread worker = runtime.worker;
        MeasurementRuntime.checkComponent(worker);
        worker.checkOnWorkerThread();
        if (runtime.isStopped()) {
            return;
        }
        if (bundle.isEmpty()) {
            referrer = null;
        } else {
            if (source.isEmpty()) {
                source = "auto";
            }
            // Builds a relative Uri string with the source as path and every bundle key as a query
            // parameter; an empty source becomes "auto", so {utm_source: x} gives
            // auto?utm_source=x, and getString yields null for non-string values.
            Uri.Builder builder = new Uri.Builder();
            builder.path(source);
            for (String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            referrer = builder.build().toString();
        }
        if (TextUtils.isEmpty(referrer)) {
            return;
        }
        PersistedState state = runtime.persistedState;
        MeasurementRuntime.checkInitialized(state);
        // The campaign is written before its time, both stamped with the current wall clock.
        state.referrerCampaign.set(referrer);
        MeasurementRuntime.checkInitialized(state);
        runtime.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        state.referrerTime.set(currentTimeMillis);
    }

    /**
     * Mode 0 takes the controller's runtime as host.
     */
    public ReferrerChecker(UploadController controller) {
        this.mode = 0;
        this.host = controller.runtime;
    }

    public ReferrerChecker(MeasurementRuntime runtime, int mode) {
        this.mode = mode;
        this.host = runtime;
    }
}
