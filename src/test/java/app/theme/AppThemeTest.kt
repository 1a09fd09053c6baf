/*
 * Renders AppTheme in a ComponentActivity, through the plain call or the ThemedContentLambda path.
 * It records the palette from AppThemeLocals and MaterialTheme's primary colour, then checks that
 * both follow the dark setting.
 */
package app.theme

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A plain Application: the test builds what it needs itself, without the app's start.
@Config(application = Application::class)
class AppThemeTest {
    /** The palette in effect, and Material's primary colour (a switch's checked track, a button's fill). */
    private fun colorsIn(isDarkMode: Boolean, throughRestartLambda: Boolean = false): Pair<EvtaDexColors?, Color?> {
        var seen: EvtaDexColors? = null
        var materialPrimary: Color? = null
        // setup() takes the activity through create, start and resume, so setContent composes in a
        // live window.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            // Runs during composition and writes into the captured locals, which colorsIn returns
            // once composition is done.
            val body: @Composable () -> Unit = {
                seen = AppThemeLocals.current
                materialPrimary = MaterialTheme.colorScheme.primary
                // Lays out Arabic and Latin text in the theme's fonts.
                Text("القارئ", style = AppTheme.typography.arabicReciterName)
                Text("Reciters", style = AppThemeLocals.typography.current.body)
            }
            if (throughRestartLambda) {
                // The compiled-form theme, as its restart lambda calls it.
                ThemedContentLambda(isDarkMode, body as ComposableLambda, 0).invoke(currentComposer, 0)
            } else {
                AppTheme(isDarkMode, body)
            }
        }
        // Lets the composition run before its results are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The Compose view is the content's first child, and its first child is the root.
        // measureAndLayoutForTest forces a layout, so both Text styles are measured.
        val content = controller.get().findViewById<ViewGroup>(android.R.id.content)!!
        ((content.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
        // Destroys the activity and runs the disposal before the next call builds a fresh one.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        return seen to materialPrimary
    }

    @Test
    fun paletteFollowsDarkSetting() {
        // In both modes Material's primary equals the palette's accentGreen.
        assertEquals(LightColors to LightColors.accentGreen, colorsIn(isDarkMode = false))
        assertEquals(DarkColors to DarkColors.accentGreen, colorsIn(isDarkMode = true))
        assertEquals(DarkColors to DarkColors.accentGreen, colorsIn(isDarkMode = true, throughRestartLambda = true))
    }
}
