package app.download.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.ui.graphics.vector.ImageVector

/** The outlined heart of an item that is not a favorite. */
fun unfavoriteIcon(): ImageVector = Icons.Outlined.FavoriteBorder
