/*
 * Assigns dependencies into MainApplication's fields, one static setter per field, for the
 * injection code to call.
 */
package com.evtadex;

import androidx.hilt.work.HiltWorkerFactory;

import app.logging.RemoteLogger;

/**
 * Writes MainApplication's injected fields.
 */
public final class MainApplication_MembersInjector {

    private MainApplication_MembersInjector() {
    }

    public static void injectWorkerFactory(MainApplication instance, HiltWorkerFactory workerFactory) {
        // Writes the field directly, so the field must be visible from this package.
        instance.workerFactory = workerFactory;
    }

    public static void injectRemoteLogger(MainApplication instance, RemoteLogger remoteLogger) {
        instance.remoteLogger = remoteLogger;
    }
}
