/*
 * Checks that a language stored by one SettingsRepository reaches a second, new instance through
 * the "settings" SharedPreferences, and is sent in the device-registration body that the backend
 * stub in AppGraph records.
 */
package app.data.repository

import android.app.Application
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.AppGraph

@RunWith(RobolectricTestRunner::class)
// A plain Application: the test builds what it needs itself, without the app's start.
@Config(application = Application::class)
class SettingsRepositoryTest {
    private val graph = AppGraph(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = graph.close()

    @Test
    fun aLanguageSetThroughOneRepositoryIsSentByTheNext() = runBlocking {
        SettingsRepository(graph.context, graph.api).setLanguage("ar")

        // A separate instance, so the language can only come through the stored preference, not
        // through the first one's memory.
        SettingsRepository(graph.context, graph.api).registerDevice("fcm-token", "Pixel 8", "1.0")

        val body = graph.backend.requests("/api/devices/register").single()
        // The body is the assertion message, so a failure prints what was sent.
        assertTrue(body, "\"token\":\"fcm-token\"" in body && "\"device_model\":\"Pixel 8\"" in body)
        assertTrue(body, "\"language\":\"ar\"" in body)
        assertEquals("ar", graph.context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("language_code", null))
    }
}
