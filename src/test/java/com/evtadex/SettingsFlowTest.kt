/*
 * Drives the Settings tab through AppScreen and checks that the language, theme, auto-play and
 * notification switches change the layout, the palette, the stored preferences and the requests
 * the test backend receives. It also checks that the legal links launch view intents and that the
 * push service posts notifications and registers new tokens. Before each test, a token is written
 * into Firebase's token store, so registration calls carry "fcm-token". The until helper polls a
 * condition while idling the app, and it is used after every action whose effect arrives
 * asynchronously. Each test creates app, through settingsTab or directly, because close in @After
 * needs it.
 */
package com.evtadex

import android.app.LocaleManager
import android.app.NotificationManager
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.os.bundleOf
import app.data.repository.PreferenceKeys
import app.data.repository.dataStore
import app.theme.DarkColors
import app.theme.LightColors
import com.evtadex.service.EvtaDexMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppScreen

/** The Settings tab (language, theme, notifications, legal links) and the push messaging service. */
@RunWith(RobolectricTestRunner::class)
class SettingsFlowTest {
    /**
     * Set by each test after seedToken has run, so the app starts with the token already stored.
     */
    private lateinit var app: AppScreen
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun seedToken() {
        // The device already holds an FCM token (no FCM server can be had): Firebase's own token store, read by
        // FirebaseMessaging's process-wide store from the first start of the class on.
        val versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        // commit writes synchronously, so the entry is on disk before any AppScreen is built.
        context.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString(
            "|T|000000000000|*", """{"token":"fcm-token","appVersion":"$versionCode","timestamp":${System.currentTimeMillis()}}"""
        ).commit()
        java.io.File(context.noBackupFilesDir, "com.google.android.gms.appid-no-backup").createNewFile()
    }

    @After
    fun close() = app.close()

    private fun settingsTab() {
        app = AppScreen()
        // Onboarding shows on the class's first start only: DataStore keeps its flag in memory for the next tests.
        app.pastOnboarding()
        app.click("Settings")
    }

    /**
     * The condition is tested before the deadline, so one that already holds returns at once. The
     * inner two-argument check is Kotlin's standard check, not the parameter, which takes no
     * arguments. On timeout it throws IllegalStateException("timed out"). Each round idles the app
     * and sleeps 50 ms.
     */
    private fun until(seconds: Long = 10, check: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!check()) { check(System.currentTimeMillis() < end) { "timed out" }; app.idle(); Thread.sleep(50) }
    }

    /**
     * Comparing the left edges of two tab labels shows the layout direction: Home lies left of
     * Settings in left-to-right order and right of it in right-to-left order.
     */
    private fun left(text: String) = app.waitFor(text).boundsInRoot.left

    /** As the system does on a per-app locale change: the new locale, then a relaunch. */
    private fun systemAppliesLocale(tag: String) {
        // Waits until the LocaleManager reports the tag the app requested. Only then are the
        // resource qualifiers switched and the activity recreated, as a system relaunch would do.
        until { context.getSystemService(LocaleManager::class.java)!!.applicationLocales.toLanguageTags() == tag }
        // The leading "+" adds the language to the current qualifiers instead of replacing them
        // all.
        RuntimeEnvironment.setQualifiers("+$tag")
        app.controller.recreate()
    }

    @Test
    fun arabicRelaysTheAppRightToLeftInArabicAndBack() {
        settingsTab()
        assertTrue(left("Home") < left("Settings"))
        // Tapping the language entry, which shows "English", requests the Arabic locale, and
        // systemAppliesLocale waits for that request.
        app.click("English")
        systemAppliesLocale("ar")
        // The recreated activity starts on its first tab, so Settings is opened again under its
        // Arabic label.
        app.click("الإعدادات")
        app.waitFor("اللغة")
        app.waitFor("العربية")
        assertTrue(left("الرئيسية") > left("الإعدادات"))

        app.click("العربية")
        systemAppliesLocale("en")
        app.click("Settings")
        app.waitFor("English")
        assertTrue(left("Home") < left("Settings"))
    }

    /**
     * Invoking the node's GetTextLayoutResult action fills the list. single() requires exactly one
     * layout result, and the colour is read from that result's text style.
     */
    private fun colorOf(text: String) = mutableListOf<TextLayoutResult>().also {
        app.waitFor(text).config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it)
    }.single().layoutInput.style.color

    @Test
    fun darkSwitchChangesThePaletteAndSurvivesARestart() {
        settingsTab()
        assertEquals(LightColors.textPrimary, colorOf("Theme"))
        app.toggle("Theme")
        // Night mode relaunches the activity, which loses the selected tab, so Settings is tapped
        // again before checking the label and the colour.
        until { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES } // AppCompat relaunches the activity
        app.click("Settings")
        app.waitFor("Dark")
        assertEquals(DarkColors.textPrimary, colorOf("Theme"))
        // A full restart shows that the dark choice is read back from storage, not kept only in
        // memory.
        app = app.restart()
        app.click("Settings")
        app.waitFor("Dark")
        assertEquals(DarkColors.textPrimary, colorOf("Theme"))
    }

    /**
     * Reads the on/off state of the switch that follows the label, as the UI exposes it.
     */
    private fun switchOn(label: String) = app.switchAfter(label).config[SemanticsProperties.ToggleableState] == ToggleableState.On

    /**
     * Takes the first value of the DataStore, which is the current stored preferences.
     */
    private fun stored() = runBlocking { context.dataStore.data.first() }

    @Test
    fun autoPlaySwitchTurnsOffAndOnKeepsItsStateAfterARestartAndLeavesNotificationsAlone() {
        settingsTab()
        // Pairs the stored notifications flag, which may be null if it was never written, with the
        // visible switch. Toggling auto-play must leave both unchanged.
        val notifications = stored()[PreferenceKeys.NOTIFICATIONS_ENABLED] to switchOn("Notifications")
        // Recording the starting state lets the test pass whichever default auto-play has.
        val on = switchOn("Auto-play next")
        app.toggle("Auto-play next")
        until { switchOn("Auto-play next") == !on }
        assertEquals(notifications, stored()[PreferenceKeys.NOTIFICATIONS_ENABLED] to switchOn("Notifications"))
        app = app.restart()
        app.click("Settings")
        until { switchOn("Auto-play next") == !on }
        app.toggle("Auto-play next")
        until { switchOn("Auto-play next") == on }
        // Two toggles bring the value back to the start, and the stored key must match it.
        assertEquals(on, stored()[PreferenceKeys.AUTO_PLAY])
    }

    @Test
    fun notificationsSwitchUnregistersAndRegistersWithTheAppVersionAndTheLegalLinksOpenTheirAddresses() {
        // Granted before the app starts, so the notifications switch acts with the permission
        // already held.
        shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS")
        settingsTab()
        // The first toggle is expected to unregister, so the switch starts on here. The request
        // body must carry the seeded token.
        app.toggle("Notifications")
        until { app.backend.requests("/api/devices/unregister").isNotEmpty() }
        assertTrue(app.backend.requests("/api/devices/unregister").single().contains("fcm-token"))
        app.toggle("Notifications")
        until { app.backend.requests("/api/devices/register").any { "\"token\":\"fcm-token\"" in it && "\"language\":\"en\"" in it } }
        // Every register request, including any sent earlier in the test, must carry the version
        // "1.2.0".
        assertTrue(app.backend.requests("/api/devices/register").all { "\"app_version\":\"1.2.0\"" in it })

        // Scrolls so that the legal links below the switches can be found and clicked.
        app.scrollDown()
        for ((link, address) in listOf("Terms of service" to "terms", "Privacy policy" to "privacy")) {
            app.click(link)
            // nextStartedActivity takes the next launched intent from the shadow's queue, so each
            // round reads the intent its own click started.
            val view = shadowOf(context).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals("https://app-backend.example/$address", view.dataString)
        }
    }

    @Test
    fun aPushMessageShowsANotificationThatOpensTheAppAndANewTokenRegisters() {
        // The AppScreen provides the running app and its backend. The service is built separately
        // by Robolectric and called directly.
        app = AppScreen()
        val service = Robolectric.buildService(EvtaDexMessagingService::class.java).create().get()
        // The bundle uses Firebase's notification keys for a title and a body, as a notification
        // message arrives from FCM.
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "New recitation", "gcm.n.body" to "Al-Kahf")))
        // single() requires that the message posted exactly one notification.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)!!).allNotifications.single()
        assertEquals("New recitation", shadowOf(notification).contentTitle)
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)

        // A new token must lead to a register request carrying it, which until waits for.
        service.onNewToken("new-token")
        until { app.backend.requests("/api/devices/register").any { "\"token\":\"new-token\"" in it } }
    }
}
