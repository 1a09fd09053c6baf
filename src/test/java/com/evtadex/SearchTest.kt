/*
 * Drives the Search tab through AppScreen against the test backend. Each test goes past
 * onboarding, waits for the home list to load, then switches to Search and types a query. One test
 * follows a reciter match into that reciter's surah list. The other checks that a surah match
 * appears only after the debounce and in exactly one row, that tapping it starts playback of that
 * surah's audio, and that a query with no match shows the empty text.
 */
package com.evtadex

import android.os.Looper
import androidx.media3.common.Player
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppScreen

/** The Search tab: once typing stops, a query finds reciters by name and surahs by name. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own AppScreen, which
     * close releases afterwards.
     */
    private val app = AppScreen()

    @After
    fun close() = app.close()

    /**
     * Waiting for a reciter name proves the home list has loaded from the backend before the tab
     * switch, so the search has reciters to match.
     */
    private fun searchTab() {
        app.pastOnboarding()
        app.waitFor("Mishary Rashid Alafasy", 20)
        app.click("Search")
    }

    @Test
    fun partOfAReciterNameShowsTheReciterWhoseTapOpensItsSurahs() {
        searchTab()
        app.type("sudais")
        app.click("Abdul Rahman Al-Sudais")
        app.waitFor("5 surahs", 20)
    }

    @Test
    fun partOfASurahNameShowsItOnceATapPlaysItFromTheStandInNoMatchShowsTheEmptyText() {
        searchTab()
        app.type("kah")
        assertNull(app.find("Al-Kahf \u2022 Verses")) // not before the 400 ms debounce
        app.waitFor("Al-Kahf \u2022 Verses")
        // Counts the nodes whose texts hold the line, so a duplicated result row fails the test.
        assertEquals(1, app.nodes().count { "Al-Kahf \u2022 Verses" in with(app) { it.texts() } })
        val player = { app.activity.playerManager.controller }
        // The lambda reads the controller again on each call instead of holding one reference.
        player()!!.repeatMode = Player.REPEAT_MODE_ONE // Robolectric's audio output plays a surah out in moments
        app.click("Al-Kahf \u2022 Verses")
        // Up to 500 rounds, each advancing the main looper 10 ms and sleeping 10 ms, give playback
        // a few seconds to start. Rounds after it starts do nothing.
        repeat(500) { if (player()?.isPlaying != true) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) } }
        assertTrue(player()!!.isPlaying)
        // The media id is the backend's base URL plus a path ending in the surah number 18, padded
        // to three digits.
        assertEquals(app.backend.baseUrl() + "/haram/018.mp3", player()!!.currentMediaItem!!.mediaId)
        app.type("zzz")
        app.waitFor("Nothing found for \"zzz\"")
    }
}
