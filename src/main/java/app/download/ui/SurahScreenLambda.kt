/*
 * Wraps screen and popup composables into parameterless composable lambdas that capture their
 * arguments, so the caller can pass them on as content.
 */
package app.download.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import app.ui.compose.ReciterListScreen

/**
 * Lambdas that (re)compose a screen or a popup with the captured arguments.
 */
object SurahScreenLambda {
    /**
     * The four slots are handed to ReciterListScreen in the order they are received.
     */
    @Composable
    operator fun invoke(
        topBar: @Composable () -> Unit,
        content: @Composable () -> Unit,
        bottomBar: @Composable () -> Unit,
        overlay: @Composable () -> Unit
    ): @Composable () -> Unit = {
        ReciterListScreen(topBar, content, bottomBar, overlay)
    }

    /**
     * popup is not itself composable; the Popup is composed only when the returned lambda is
     * invoked.
     */
    fun popup(
        positionProvider: PopupPositionProvider,
        onDismissRequest: () -> Unit,
        properties: PopupProperties,
        content: @Composable () -> Unit
    ): @Composable () -> Unit = {
        Popup(positionProvider, onDismissRequest, properties, content)
    }
}
