package app.compose.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.download.ui.SnackbarActionContent

/** The inside of a placeholder card: the shimmer over the whole card. */
internal object PlaceholderCardContent {
    val content: @Composable ColumnScope.() -> Unit = {
        Box(modifier = SnackbarActionContent.shimmer(Modifier.fillMaxSize()))
    }
}
