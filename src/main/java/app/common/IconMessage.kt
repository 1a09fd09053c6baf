/*
 * Shows an icon over a title and a message, stacked and centred.
 */
package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** An icon above a title and a message, centred. */
@Composable
fun IconMessage(modifier: Modifier, icon: ImageVector, title: String, message: String) {
    // The 8 dp spacing is applied and the whole group is centred vertically inside whatever height
    // the caller's modifier gives the column.
    Column(modifier, Arrangement.spacedBy(8.dp, Alignment.CenterVertically), Alignment.CenterHorizontally) {
        // The null description marks the icon as decorative, so accessibility services skip it.
        Icon(icon, contentDescription = null)
        Text(title)
        Text(message)
    }
}
