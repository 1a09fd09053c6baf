package systembars

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.ui.sheet.EdgeToEdgeStrategy

/** A system bar's scrims for light and dark content, and how the dark mode is told. */
class BarStyle(
    val lightScrim: Int,
    val darkScrim: Int,
    val detectDarkMode: (Resources) -> Boolean,
) {
    fun scrim(isDark: Boolean): Int = if (isDark) darkScrim else lightScrim
}

object BarStyleDefaults {
    val darkModeDetector: (Resources) -> Boolean = { resources ->
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}

object ScrimColors {
    val light = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
    val dark = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}

/** Below API 26 the window keeps its own layout. */
open class EdgeToEdgeBase : EdgeToEdgeStrategy {
    override fun applyEdgeToEdge(
        statusBarStyle: BarStyle,
        navigationBarStyle: BarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {}

    override fun adjustWindow(window: Window) {}
}

/** Content behind both bars, each bar scrimmed and its icons light or dark to match. */
open class EdgeToEdgeApi26 : EdgeToEdgeBase() {
    override fun applyEdgeToEdge(
        statusBarStyle: BarStyle,
        navigationBarStyle: BarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.scrim(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.scrim(navigationBarIsDark)
        WindowInsetsControllerCompat(window, view).run {
            isAppearanceLightStatusBars = !statusBarIsDark
            isAppearanceLightNavigationBars = !navigationBarIsDark
        }
    }
}

/** Also draws into the display cutout on the short edges. */
open class EdgeToEdgeApi28 : EdgeToEdgeApi26() {
    override fun adjustWindow(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

/** Transparent bars: the system keeps the navigation bar's contrast, not the status bar's. */
open class EdgeToEdgeApi29 : EdgeToEdgeApi28() {
    override fun applyEdgeToEdge(
        statusBarStyle: BarStyle,
        navigationBarStyle: BarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = true
        WindowInsetsControllerCompat(window, view).run {
            isAppearanceLightStatusBars = !statusBarIsDark
            isAppearanceLightNavigationBars = !navigationBarIsDark
        }
    }
}

/** Draws into the display cutout on every edge. */
class EdgeToEdgeApi30 : EdgeToEdgeApi29() {
    override fun adjustWindow(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
