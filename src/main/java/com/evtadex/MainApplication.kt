/*
 * Assigns the injected RemoteLogger to the global AppLogHolder the first time the application is
 * created and reports that it did so. It also gives WorkManager a configuration that creates
 * workers through HiltWorkerFactory, so workers can receive injected dependencies.
 */
package com.evtadex

import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.injection.InjectableApplication
import app.logging.RemoteLogger
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import app.logging.AppLogHolder

@HiltAndroidApp
class MainApplication : InjectableApplication(), Configuration.Provider {
    @Inject lateinit var workerFactory: HiltWorkerFactory

    @Inject lateinit var remoteLogger: RemoteLogger

    override fun onCreate() {
        super.onCreate()

        // Initialize global logger once
        if (!AppLogHolder.initialized) {
            AppLogHolder.logger = remoteLogger
            AppLogHolder.initialized = true
            Log.i("AppLogger", "Logger initialized successfully")
            AppLogHolder.logger?.sendLog("INFO", "AppLogger", "Logger initialized successfully", null)
        }
    }

    /**
     * Each read builds a new Configuration from the injected workerFactory, so it must not be read
     * before injection has run.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
