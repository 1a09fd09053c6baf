package app.download.ui

import androidx.compose.runtime.Composable

/** The back button's icon (NavIconContent.back). */
internal object BackIcon {
    val content: @Composable () -> Unit get() = NavIconContent.back
}
