package x0

import androidx.compose.ui.graphics.vector.ImageVector

private var outlinedSettings: ImageVector? = null

/** Outlined.Settings, built on first use by its caller. */
var c_2.e: ImageVector?
    get() = outlinedSettings
    set(icon) {
        outlinedSettings = icon
    }
