/*
 * Drives the app's UI through AppScreen against its backend stub: every test first passes
 * onboarding and waits for the first reciter. The tests check paging on scroll, opening a reciter
 * and going back, the error toast when the server is gone, and favoriting from the reciter screen
 * with removal shown on the Favorites tab.
 */
package com.evtadex

import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.AppScreen

/** Browsing: the paged reciters grid, a reciter's surahs, favorites. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    private lateinit var app: AppScreen

    @After
    fun close() = app.close()

    private fun start() {
        app = AppScreen()
        app.pastOnboarding()
        app.waitFor("Mishary Rashid Alafasy", 20)
    }

    @Test
    fun homeGridShowsTheFirstPageAndLoadsTheNextOnScroll() {
        start()
        // Not on the first page, so any later appearance comes from loading the next one.
        assertNull(app.find("Hani Ar-Rifai"))
        // At most 10 scrolls, stopping once the reciter is found.
        repeat(10) { if (app.find("Hani Ar-Rifai") == null) app.scrollDown() }
        app.waitFor("Hani Ar-Rifai")
    }

    @Test
    fun tappingAReciterOpensItsSurahsAndBackReturns() {
        start()
        app.click("Abdul Basit Abdul Samad")
        app.waitFor("4 surahs")
        app.waitFor("Play") // the surah rows, from the stand-in's /api/surahs?reciter_id=2
        assertNull(app.find("Mishary Rashid Alafasy"))
        app.click("Back")
        app.waitFor("Mishary Rashid Alafasy")
    }

    @Test
    fun aReciterWhoseSurahsFailToLoadShowsTheError() {
        start()
        // Stopped before the tap, so the surahs request has no server to reach.
        app.backend.stop() // the surahs request finds no server
        app.click("Abdul Basit Abdul Samad")
        // Polls the latest toast every 50 ms and fails after 10 s.
        val end = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() != "Could not load data") {
            check(System.currentTimeMillis() < end) { "no error shown" }
            app.idle()
            Thread.sleep(50)
        }
    }

    /** The [n]th heart on the reciter screen: 0 the header's (the reciter), 1 the first surah row's (Al-Fatiha). */
    private fun heart(n: Int) = app.clickNth(n, "Add to favorites", "Remove from favorites")

    @Test
    fun aReciterAndASurahAreFavoritedThenUnfavoritedFromTheFavoritesTab() {
        start()
        app.click("Abdul Basit Abdul Samad")
        app.waitFor("Play", 20)
        heart(0)
        // Waits for the label to flip before the second tap, so the header's toggle has taken
        // effect.
        app.waitFor("Remove from favorites")
        heart(1)
        app.click("Back")
        app.click("Favorites")
        app.waitFor("Abdul Basit Abdul Samad")
        app.click("Favorite surahs")
        app.waitFor("الفاتحة")
        // Un-favorite both on the reciter's screen, opened from the Favorites tab.
        app.click("Favorite reciters")
        app.click("Abdul Basit Abdul Samad")
        app.waitFor("Play", 20)
        // Both hearts are tapped again, which turns off each favorite set above.
        heart(0)
        heart(1)
        app.click("Back")
        app.waitFor("No favorite reciters")
        app.click("Favorite surahs")
        app.waitFor("No favorite surahs")
    }
}
