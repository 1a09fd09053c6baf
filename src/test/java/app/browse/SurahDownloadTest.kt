/*
 * Runs surah downloads end to end under Robolectric: BackendStub serves the audio,
 * DownloadCoordinator queues each download, and a WorkManager whose factory builds
 * SurahDownloadWorker over this test's repository and queue manager runs the work. The work runs
 * on WorkManager's threads, so the tests poll its state and idle the main looper between tries.
 * Results are read back through LoadDownloadedSurahs, the files under the Music directory,
 * SurahDownloadStore's playable URI and DownloadsViewModel's uiState.
 */
package app.browse

import android.app.Application
import android.os.Looper
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.foreground.SystemForegroundService
import app.download.LoadDownloadedSurahs
import app.download.SurahDownloadStore
import com.evtadex.di.RepositoryModule
import com.evtadex.di.UseCaseModule
import com.evtadex.domain.model.Surah
import com.evtadex.presentation.downloads.DownloadsViewModel
import downloads.Success
import com.evtadex.worker.SurahDownloadWorker
import java.io.File
import java.util.UUID
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendStub
import testing.connectedWithoutWorkManager

@RunWith(RobolectricTestRunner::class)
// A plain Application: the test builds what it needs itself, without the app's start.
@Config(application = Application::class)
class SurahDownloadTest {
    private val context = RuntimeEnvironment.getApplication()
    private val backend = BackendStub.start(0)
    // Built as SwitchingProvider cases 2, 1, 3 and 29 build them.
    val store = SurahDownloadStore(context)
    val repository = RepositoryModule.provideDownloadRepository(context, store)
    /**
     * The worker lambda reads repository and queueManager only when WorkManager builds a worker,
     * which happens after queue(). So queueManager, declared below, is already set by then.
     */
    private val workManager = initWorkManager()
    val queueManager = DownloadQueueManager(context)
    val coordinator = DownloadCoordinator(context, queueManager)

    // HiltWorkerFactory over the worker map AppComponent gives it; the entry builds the worker as
    // SurahDownloadWorkerFactory does (outside the app's start, without AppComponent).
    private fun initWorkManager(): WorkManager {
        // Each worker WorkManager asks for is a new SurahDownloadWorker sharing this test's
        // repository and queueManager.
        val worker = WorkerAssistedFactory { c, p -> SurahDownloadWorker(c, p, repository, queueManager) }
        // Keyed by the worker's class name, the name WorkManager passes when it asks the factory
        // for a worker.
        val factory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
            mapOf(SurahDownloadWorker::class.java.name to Provider<WorkerAssistedFactory<out ListenableWorker>> { worker })
        )
        connectedWithoutWorkManager(context)
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(factory).build())
        return WorkManager.getInstance(context)
    }

    /**
     * For example, surah 2 gives baseUrl + "/audio/3/2.wav". Every test URL points at the stub's
     * server.
     */
    fun url(surah: Int) = backend.baseUrl() + "/audio/3/$surah.wav"

    /**
     * queueDownload returns the work id as a string, parsed here so it can be looked up in
     * WorkManager.
     */
    fun queue(surah: Int, name: String, wifiOnly: Boolean = false) =
        UUID.fromString(coordinator.queueDownload(surah, name, url(surah), "", "Mahmoud Khalil Al-Husary", null, wifiOnly))

    /**
     * Null when WorkManager holds no work with this id, as for a download the coordinator has not
     * yet handed over.
     */
    private fun state(id: UUID) = workManager.getWorkInfoById(id).get()?.state

    /** Waits for the work, which runs on WorkManager's threads. */
    fun await(id: UUID): WorkInfo.State? {
        // At most 400 tries, 25 ms apart: about 10 s. If the work never finishes, the last state
        // is returned so the caller's assertion shows it.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (state(id)?.isFinished == true) return state(id) else Thread.sleep(25)
        }
        return state(id)
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun downloadsIntoQuranAudioAndListsIt() {
        assertEquals(WorkInfo.State.SUCCEEDED, await(queue(2, "Al-Baqara")))
        // The worker ran in the foreground, with its notification.
        assertEquals(SystemForegroundService::class.java.name, shadowOf(context).nextStartedService?.component?.className)

        val listed = LoadDownloadedSurahs(store).load().single()
        assertEquals(2 to "Al-Baqara", listed.number to listed.name)
        val file = File(context.getExternalFilesDir("Music"), "QuranAudio/2_Al_Baqara_Mahmoud_Khalil_Al_Husary.mp3")
        assertEquals(160_044L, file.length())
        val uri = store.getPlayableUri(Surah(2, "Al-Baqara", "", 0, url(2), "Mahmoud Khalil Al-Husary"))
        assertEquals(file.path, uri?.path)
    }

    @Test
    fun secondDownloadWaitsForTheFirstUntilItIsCancelled() {
        // Robolectric's network is metered, so a Wi-Fi-only download waits.
        val first = queue(1, "Al-Fatiha", wifiOnly = true)
        val second = queue(112, "Al-Ikhlas")
        // Gives WorkManager time to take whatever it was handed. The second download's null state
        // shows it is held back while the first waits.
        Thread.sleep(200)
        assertEquals(WorkInfo.State.ENQUEUED, state(first))
        assertNull(state(second))

        // Cancels by surah number, not by work id.
        coordinator.cancelDownload(1)

        assertEquals(WorkInfo.State.CANCELLED, state(first))
        assertEquals(WorkInfo.State.SUCCEEDED, await(second))
        assertEquals(listOf(112), LoadDownloadedSurahs(store).load().map { it.number })
    }

    @Test
    fun downloadsViewModelListsDeletesOneAndClearsAll() {
        val first = queue(1, "Al-Fatiha")
        val second = queue(2, "Al-Baqara")
        await(first)
        await(second)
        // Built as SwitchingProvider cases 10 and 11 and ViewModelSwitch case 1 build it.
        val viewModel = DownloadsViewModel(
            UseCaseModule.provideGetDownloadsUseCase(repository), UseCaseModule.provideDeleteDownloadUseCase(repository), repository
        )
        val listed = awaitList(viewModel, listOf(1, 2))
        // The sum of both files' sizes.
        assertEquals(2 * 160_044L, listed.totalSize)

        // Removes surah 1, so the list must drop to surah 2 alone.
        viewModel.deleteDownload(listed.downloads.first())
        awaitList(viewModel, listOf(2))
        viewModel.clearAll()
        // No downloads left: the empty state.
        repeat(400) { if (viewModel.uiState.value !is downloads.EmptyState) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        assertEquals(downloads.EmptyState, viewModel.uiState.value)
        assertEquals(0, File(context.getExternalFilesDir("Music"), "QuranAudio").list()!!.size)
    }

    /**
     * Returns only once the state is Success with exactly these surah numbers, in this order.
     * After 400 tries of 25 ms it fails with the last state seen.
     */
    private fun awaitList(viewModel: DownloadsViewModel, numbers: List<Int>): Success {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.uiState.value
            if (state is Success && state.downloads.map { it.surah.number } == numbers) return state
            Thread.sleep(25)
        }
        throw AssertionError("state ${viewModel.uiState.value}, expected surahs $numbers")
    }
}
