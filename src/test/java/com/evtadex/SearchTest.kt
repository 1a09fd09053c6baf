package com.evtadex

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppScreen

/** The Search tab: a query of two or more characters, once typing stops, finds surahs by name. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val app = AppScreen()

    @After
    fun close() = app.close()

    @Test
    fun partOfASurahNameFindsItOneCharacterChangesNothingNoMatchShowsTheEmptyText() {
        app.waitFor("Welcome to EvtaDex", 20)
        repeat(4) { app.click("Next") }
        app.waitFor("Mishary Rashid Alafasy", 20)
        app.click("Search")
        app.type("kah")
        assertNull(app.find("Al-Kahf \u2022 Verses")) // not before the 400 ms debounce
        app.waitFor("Al-Kahf \u2022 Verses")
        val shown = app.nodes().flatMap { with(app) { it.texts() } }
        app.type("q")
        repeat(6) { app.idle() } // past the 400 ms debounce
        assertEquals(shown - "kah", app.nodes().flatMap { with(app) { it.texts() } } - "q")
        app.type("zzz")
        app.waitFor("Nothing found for \"zzz\"")
    }
}
