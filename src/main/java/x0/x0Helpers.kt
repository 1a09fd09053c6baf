package x0

import androidx.compose.ui.graphics.vector.ImageVector

private var outlinedSettings: ImageVector? = null

/** Outlined.Settings, built on first use by its caller. */
var c_2.e: ImageVector?
    get() = outlinedSettings
    set(icon) {
        outlinedSettings = icon
    }

private val textOverflows = androidx.compose.ui.text.style.TextOverflow.run {
    listOf(Clip, Ellipsis, Visible, StartEllipsis, MiddleEllipsis)
}

/** TextOverflow equality with an overflow given by its number, in Compose's numbering (1 Clip, 3 Visible). */
fun c_2.q(overflow: androidx.compose.ui.text.style.TextOverflow, number: Int): Boolean =
    overflow == textOverflows.getOrNull(number - 1)
