package app.compose.widgets

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import app.compose.screens.ScreensKt

/** The loading grid's items: one page of placeholder cards (the reciters load six per page). */
object PlaceholderGridContent {
    @JvmField
    val instance: LazyGridScope.() -> Unit = {
        items(6) { ScreensKt.PlaceholderCard(currentComposer, 0) }
    }
}
