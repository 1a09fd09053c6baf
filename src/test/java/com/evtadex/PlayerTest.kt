package com.evtadex

import com.evtadex.database.EvtaDexDatabase
import android.os.Looper
import android.os.SystemClock
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioTrack
import android.media.AudioTrack
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import android.content.ComponentName
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaBrowser
import androidx.media3.session.SessionToken
import com.evtadex.service.QuranMediaBrowserService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppScreen

/** Playback from the reciter screen with the mini and full player, as Auto-play next sets it; the library service browsed by a MediaBrowser. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private lateinit var app: AppScreen
    private val player: Player get() = app.activity.playerManager.controller!!

    @After
    fun close() = app.close()

    private fun until(times: Int = 500, check: () -> Boolean) {
        repeat(times) { if (check()) return; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
        assertTrue(check())
    }

    private fun SemanticsNode.tap() = config[SemanticsActions.OnClick].action!!.invoke().also { app.idle() }

    /** The full player's bottom row, ending with loop (repeat) and queue (shuffle). */
    private fun bottomRow(): List<SemanticsNode> {
        val title = player.mediaMetadata.title.toString()
        val top = app.nodes().filter { title in with(app) { it.texts() } }.firstNotNullOf { n ->
            generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }.boundsInRoot.top
        return app.nodes().filter { it.boundsInRoot.top == top && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .sortedBy { it.boundsInRoot.left }
    }

    /** The full player's previous, play/pause and next buttons. */
    private fun controls(): List<SemanticsNode> {
        val top = generateSequence(app.waitFor("Previous")) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.boundsInRoot.top
        return app.nodes().filter { it.boundsInRoot.top == top && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .sortedBy { it.boundsInRoot.left }
    }

    /** Starts the app and opens the first reciter's surahs. */
    private fun openReciter() {
        app = AppScreen()
        app.pastOnboarding()
        app.click("Mishary Rashid Alafasy")
        app.waitFor("5 surahs", 20)
    }

    @Test
    fun aSurahTappedOnTheReciterScreenPlaysAndIsControlledFromTheMiniAndFullPlayer() {
        openReciter()
        // Robolectric's audio output plays a surah out in moments: the surah repeats, so the list cannot run out.
        player.repeatMode = Player.REPEAT_MODE_ONE
        app.click("Play")
        until { app.activity.playerManager.controller?.isPlaying == true }
        assertEquals("1/1.wav", player.getMediaItemAt(0).mediaId.substringAfter("/audio/"))
        val start = player.currentPosition
        val at = player.currentMediaItemIndex
        until { player.currentPosition != start || player.currentMediaItemIndex != at }

        // The mini player shows the surah; a tap opens the full player.
        app.click(player.mediaMetadata.albumTitle.toString())
        controls()[1].tap()
        until { !player.isPlaying }
        val index = player.currentMediaItemIndex
        val (first, second) = if (index < 4) "Next" to "Previous" else "Previous" to "Next"
        app.click(first)
        until { player.currentMediaItemIndex == if (index < 4) index + 1 else index - 1 }
        app.click(second)
        until { player.currentMediaItemIndex == index }
        val slider = app.nodes().first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
        slider.config[SemanticsActions.SetProgress].action!!.invoke(4000f)
        until { player.currentPosition == 4000L }
        repeat(3) { i -> bottomRow().let { it[it.size - 2] }.tap(); until { player.repeatMode == (i + 2) % 3 } }
        bottomRow().last().tap()
        until { player.shuffleModeEnabled }
        bottomRow().last().tap()
        until { !player.shuffleModeEnabled }
        controls()[1].tap()
        until { player.isPlaying }

        // System back collapses the full player to the mini player.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        assertNull(app.find("Previous"))
        app.click("Back")
        app.click("Pause")
        until { !player.isPlaying }
    }

    @Test
    fun playingOverFiveSecondsRecordsHistoryProgressAndTheTrackCall() {
        openReciter()
        // The audio device here takes any buffer at once; once playing, this one plays it out in real time, as a speaker would.
        ShadowAudioTrack.addAudioDataListener { track, data, format ->
            if (track.playState == AudioTrack.PLAYSTATE_PLAYING) Thread.sleep(data.size * 1000L / (format.sampleRate * format.frameSizeInBytes))
        }
        app.click("Play")
        until { player.isPlaying }
        val started = System.currentTimeMillis()
        while (System.currentTimeMillis() - started < 6000) { app.idle(); Thread.sleep(100) }
        // The full player's slider moves the position (the stand-in device reports none of its own), then Pause.
        app.click(player.mediaMetadata.albumTitle.toString())
        app.nodes().first { it.config.getOrNull(SemanticsActions.SetProgress) != null }.config[SemanticsActions.SetProgress].action!!.invoke(4000f)
        controls()[1].tap()
        until { !player.isPlaying }
        fun rows(table: String) = EvtaDexDatabase.INSTANCE.openHelper.readableDatabase.query("SELECT surahNumber FROM $table").use { it.count }
        until { rows("listening_history") > 0 && rows("playback_progress") > 0 }
        until { app.backend.requests("/api/track").isNotEmpty() }
    }

    @Test
    fun withAutoPlayNextOffPlayStopsAtTheEndOfTheFirstSurahAndWithItOnGoesOnToTheNext() {
        /** Opens the first reciter from Home and plays all ([nth] 1 once the mini player shows its name and Play first). */
        fun playReciter(nth: Int) {
            app.click("Home")
            app.clickNth(nth, "Mishary Rashid Alafasy")
            app.waitFor("5 surahs", 20)
            app.clickNth(nth, "Play")
        }
        app = AppScreen()
        app.pastOnboarding()
        val reasons = mutableListOf<Int>()
        until { app.activity.playerManager.controller != null }
        player.addListener(object : Player.Listener {
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) { reasons += reason }
        })
        app.click("Settings")
        app.toggle("Auto-play next")
        playReciter(0)
        // A 10 s surah plays out at once or at the clock's pace, as the audio device here goes.
        until(1500) { Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM in reasons }
        app.idle()
        assertEquals(0, player.currentMediaItemIndex)
        assertTrue(!player.isPlaying)

        app.click("Settings")
        app.toggle("Auto-play next")
        playReciter(1)
        until(1500) { player.currentMediaItemIndex >= 1 }
    }

    private fun <T> await(future: com.google.common.util.concurrent.ListenableFuture<T>): T {
        until { future.isDone }
        return future.get()
    }

    @Test
    fun aMediaBrowserBrowsesTheLibraryAndPlaysFromIt() {
        app = AppScreen()
        val context = RuntimeEnvironment.getApplication()
        val token = SessionToken(context, ComponentName(context, QuranMediaBrowserService::class.java))
        val browser = await(MediaBrowser.Builder(context, token).buildAsync())
        fun children(id: String) = await(browser.getChildren(id, 0, 100, null)).value!!.map { it.mediaId }
        assertEquals("root", await(browser.getLibraryRoot(null)).value!!.mediaId)
        assertEquals(listOf("category_favorites", "category_downloads", "category_reciters"), children("root"))
        assertEquals(listOf("favorites_reciters", "favorites_surahs"), children("category_favorites"))
        assertEquals(listOf("no_favorites"), children("favorites_surahs"))
        assertEquals(listOf("no_downloads"), children("category_downloads"))
        assertTrue(children("category_reciters").containsAll(listOf("reciter_1", "reciter_2")))
        val surahs = children("reciter_1")
        assertEquals(app.backend.baseUrl() + "/audio/1/36.wav", surahs[1])
        browser.setMediaItem(MediaItem.Builder().setMediaId(surahs[1]).build())
        browser.repeatMode = Player.REPEAT_MODE_ONE
        browser.prepare()
        browser.play()
        until { browser.isPlaying }
        assertEquals("Ya-Sin", browser.mediaMetadata.title.toString())
        browser.release()
    }
}
