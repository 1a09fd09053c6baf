package app.ui.sheet

import android.view.View
import android.view.Window
import systembars.BarStyle

/** Lays a window out behind its system bars, as far as the device's API level allows. */
interface EdgeToEdgeStrategy {
    fun applyEdgeToEdge(
        statusBarStyle: BarStyle,
        navigationBarStyle: BarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    )

    fun adjustWindow(window: Window)
}
