package downloads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose.screens.ScreensKt
import app.download.ui.EmptyAction

/** A centered title and description with an optional action: ScreensKt.EmptyState. */
@Composable
fun EmptyState(title: String, description: String, action: EmptyAction?) =
    ScreensKt.EmptyState(title, description, action, currentComposer, 0)
