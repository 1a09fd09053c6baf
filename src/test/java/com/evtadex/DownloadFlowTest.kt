package com.evtadex

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.compose.ui.semantics.SemanticsActions
import com.evtadex.presentation.downloads.DownloadsViewModel
import downloads.Success
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import testing.AppScreen
import testing.connectedWithoutWorkManager
import java.io.File

/** Downloads from the reciter detail (mobile-data dialog), their progress, the queue, cancel, and the Downloads tab. */
@RunWith(RobolectricTestRunner::class)
// A test on a tall screen keeps the rows it taps in view.
class DownloadFlowTest {
    private lateinit var app: AppScreen
    private val context: Context = RuntimeEnvironment.getApplication()
    private val dir get() = File(context.getExternalFilesDir("Music"), "QuranAudio")

    @Before
    fun network() = connectedWithoutWorkManager(context)

    @After
    fun close() = app.close()

    private fun open(reciter: String, surahs: Int) {
        app.click(reciter)
        app.waitFor("$surahs surahs", 20)
        app.waitFor("Play")
    }

    /** Taps the [row]th row's download button and accepts the mobile-data warning; waits for the file. */
    private fun downloadRow(file: String, seeProgress: Boolean = false, row: Int = 0) {
        app.clickNth(row, "Download")
        app.waitFor("Not on Wi-Fi")
        app.click("Download anyway")
        if (seeProgress) app.waitFor("0%")
        repeat(200) { if (File(dir, file).length() < 160_044L || app.nodes().any { n -> with(app) { n.texts() }.any { it.endsWith("%") } }) { app.idle(); Thread.sleep(50) } }
        assertEquals(160_044L, File(dir, file).length())
    }

    private fun start() {
        app = AppScreen()
        app.pastOnboarding()
    }

    @Test
    fun downloadFromTheDetailShowsProgressThenStoresTheFile() {
        start()
        open("Mishary Rashid Alafasy", 5)
        downloadRow("1_Al_Fatiha_Mishary_Rashid_Alafasy.mp3", seeProgress = true)
        // The row now counts it stored: its Play says so and plays the stored file.
        app.clickNth(0, "Play")
        assertEquals("Playing from your device", ShadowToast.getTextOfLatestToast())
        val player = app.service.mediaSession!!.player
        repeat(200) { if (player.mediaItemCount == 0) { app.idle(); Thread.sleep(50) } }
        assertEquals(Uri.fromFile(File(dir, "1_Al_Fatiha_Mishary_Rashid_Alafasy.mp3")), player.getMediaItemAt(0).localConfiguration!!.uri)
        // Its download button now asks to delete it; once deleted, the row offers the download again.
        app.clickNth(0, "Download")
        app.click("Delete")
        repeat(100) { if (dir.list()!!.isNotEmpty()) { app.idle(); Thread.sleep(50) } }
        assertEquals(0, dir.list()!!.size)
        // The row learns of the deletion through the download store's flow; until then it asks again.
        repeat(50) {
            if (app.find("Not on Wi-Fi") == null) {
                if (app.find("Cancel") != null) app.click("Cancel")
                app.clickNth(0, "Download")
                app.idle()
                Thread.sleep(100)
            }
        }
        app.waitFor("Not on Wi-Fi")
    }

    @Test
    fun aRowsLeadingDownloadButtonStartsTheDownload() {
        start()
        open("Mishary Rashid Alafasy", 5)
        // The first row's leading button (download, or delete once stored), not the one beside Play.
        val leading = app.nodes().filter { n -> with(app) { n.texts() } == listOf("Download") }
            .minWith(compareBy({ it.boundsInRoot.left }, { it.boundsInRoot.top }))
        leading.config[SemanticsActions.OnClick].action!!.invoke()
        app.waitFor("Not on Wi-Fi")
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun downloadsTabListsByReciterDeletesOneAndClearsAll() {
        start()
        app.click("Downloads")
        app.waitFor("No downloads")
        app.click("Home")
        open("Mishary Rashid Alafasy", 5)
        downloadRow("1_Al_Fatiha_Mishary_Rashid_Alafasy.mp3")
        downloadRow("36_Ya_Sin_Mishary_Rashid_Alafasy.mp3", row = 1)
        app.click("Back")
        open("Abdul Basit Abdul Samad", 4)
        downloadRow("1_Al_Fatiha_Abdul_Basit_Abdul_Samad.mp3")
        app.click("Back")
        app.click("Downloads")
        app.waitFor("3 surahs")
        // Grouped by reciter, each surah with its size.
        assertEquals(listOf("3 surahs", "Abdul Basit Abdul Samad", "Al-Fatiha · 160 kB", "Mishary Rashid Alafasy", "Al-Fatiha · 160 kB", "Ya-Sin · 160 kB"),
            app.nodes().flatMap { with(app) { it.texts() } }.filter { it.endsWith("surahs") || it.endsWith("kB") || it.endsWith("Alafasy") || it.endsWith("Samad") })
        val state = ViewModelProvider(app.activity)[DownloadsViewModel::class.java].uiState.value as Success
        assertEquals(3 * 160_044L, state.totalSize)
        // A reciter's Play plays its downloads as one list.
        app.clickNth(2, "Play")
        val player = app.service.mediaSession!!.player
        repeat(200) { if (player.mediaItemCount != 2) { app.idle(); Thread.sleep(50) } }
        assertEquals(listOf("1_Al_Fatiha_Mishary_Rashid_Alafasy.mp3", "36_Ya_Sin_Mishary_Rashid_Alafasy.mp3").map { Uri.fromFile(File(dir, it)) },
            (0..1).map { player.getMediaItemAt(it).localConfiguration!!.uri })
        // A row's Play plays its stored file.
        app.clickNth(1, "Play")
        repeat(200) { if (player.mediaItemCount != 1) { app.idle(); Thread.sleep(50) } }
        assertEquals(Uri.fromFile(File(dir, "1_Al_Fatiha_Abdul_Basit_Abdul_Samad.mp3")), player.getMediaItemAt(0).localConfiguration!!.uri)
        app.clickNth(0, "Delete")
        app.waitFor("2 surahs")
        assertEquals(setOf("1_Al_Fatiha_Mishary_Rashid_Alafasy.mp3", "36_Ya_Sin_Mishary_Rashid_Alafasy.mp3"), dir.list()!!.toSet())
        // The header's action clears them all.
        app.click("2 surahs")
        app.waitFor("No downloads")
        assertEquals(0, dir.list()!!.size)
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun aSecondDownloadWaitsForTheFirstAndStartsWhenTheFirstIsCancelled() {
        // No usable connection: the first download stays waiting in WorkManager.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        start()
        open("Mishary Rashid Alafasy", 5)
        val downloads = app.nodes().filter { "Download" in with(app) { it.texts() } }
        app.clickNth(0, "Download")
        app.click("Download anyway")
        app.clickNth(1, "Download")
        app.click("Download anyway")
        val work = WorkManager.getInstance(context)
        fun waiting() = work.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get().flatMap { it.tags.filter { t -> t.startsWith("download_") } }
        assertEquals(listOf("download_1"), waiting())
        // The first row's own download button cancels it while it is under way.
        val first = downloads[0].boundsInRoot.top
        downloads.last { it.boundsInRoot.top == first }.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(100) { if (waiting() == listOf("download_1")) { app.idle(); Thread.sleep(50) } }
        assertEquals(WorkInfo.State.CANCELLED, work.getWorkInfosByTag("download_1").get().single().state)
        assertEquals(1, waiting().size)
    }
}
