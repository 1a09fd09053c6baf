package com.evtadex

import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppScreen

/** The program's start: MainApplication, MainActivity, splash, onboarding on first launch, then the main shell. */
@RunWith(RobolectricTestRunner::class)
class RootFlowTest {
    private lateinit var app: AppScreen

    @After
    fun close() = app.close()

    @Test
    fun firstLaunchShowsOnboardingThenTheShellWithTheBackendsReciters() {
        app = AppScreen()
        app.waitFor("The Holy Quran")
        app.waitFor("Welcome to EvtaDex", 20)
        assertNull(app.find("The Holy Quran"))
        app.click("Next")
        app.waitFor("Everything in one place")
        app.click("Previous")
        app.waitFor("Welcome to EvtaDex")
        repeat(3) { app.click("Next") }
        app.click("Start")
        app.waitFor("Mishary Rashid Alafasy", 20)
        app.click("Settings")
        app.waitFor("Theme")
        app.click("Home")
        app.waitFor("Mishary Rashid Alafasy")
        // Onboarding was recorded as done: the next start goes straight to the shell.
        app = app.restart()
        app.waitFor("Mishary Rashid Alafasy", 20)
        assertNull(app.find("Welcome to EvtaDex"))
    }
}
