package app.injection

import androidx.compose.runtime.Composable

/** The root content MainActivity sets into its ComposeView: the themed root screen. */
object AppContentHolder {
    val content: @Composable () -> Unit = { ThemedAppRoot() }
}
