package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.layout.ListLayoutState
import app.state.ContentState

/** Places content in a box with the given modifier; the state and list state are carried, not read. */
@Composable
fun ContentContainer(state: ContentState, modifier: Modifier, listState: ListLayoutState, content: @Composable () -> Unit) {
    Box(modifier) { content() }
}
