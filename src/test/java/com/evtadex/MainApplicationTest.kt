/*
 * Starts a backend stub once for the class and points the manifest's MainApplication at it through
 * a system property. It checks what the application's own component hands on: the logger in
 * AppLogHolder, a worker factory that builds SurahDownloadWorker, and the same player controller
 * that MainActivity receives.
 */
package com.evtadex

import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaSessionService
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.injection.AppComponent
import com.evtadex.service.QuranMediaBrowserService
import com.evtadex.worker.SurahDownloadWorker
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import org.junit.AfterClass
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub
import app.logging.AppLogHolder

/** MainApplication from the manifest, built by its own component, hands on its worker factory and player manager. */
@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStub.start(0)
            // Set before any test runs, under the "/api/" path of the stub.
            System.setProperty("evtadex.backend.url", backend.baseUrl() + "/api/")
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @Test
    fun theApplicationsWorkerFactoryCreatesTheDownloadWorker() {
        // The application's remoteLogger must be the very object AppLogHolder holds.
        assertSame(app.remoteLogger, AppLogHolder.logger)
        // Runs each task at once on the calling thread.
        val direct = Executor { it.run() }
        // Both updaters throw if called, since creating the worker must not report progress or go
        // to the foreground.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            direct, Dispatchers.Default, WorkManagerTaskExecutor(direct), app.workerFactory, ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") })
        // The factory is asked by class name, as WorkManager asks it.
        val worker = app.workManagerConfiguration.workerFactory.createWorker(app, SurahDownloadWorker::class.java.name, params)
        assertTrue(worker is SurahDownloadWorker)
    }

    @Test
    fun theActivityGetsTheApplicationsPlayerManager() {
        // The single controller the application's component provides.
        val shared = (app.generatedComponent() as AppComponent).playerController.get()
        // Robolectric hands bindService a null component unless told which service answers: the real one.
        val service = Robolectric.setupService(QuranMediaBrowserService::class.java)
        // Bind requests for this component then receive the real service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, QuranMediaBrowserService::class.java),
            service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The activity must hold that same instance, not a new one.
        assertSame(shared, activity.playerManager)
    }
}
