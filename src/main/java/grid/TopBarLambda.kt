/*
 * Draws a top bar as a plain (Composer, Int) function. The bar is a full-width row with 4 dp
 * padding on every side, centred vertically. It holds a back icon button that reports each click
 * through onAction, then the favorites title in the theme's primary text colour and title style.
 */
package grid

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.download.ui.BackIcon
import app.theme.AppThemeLocals
import app.theme.title
import com.evtadex.R

/** Top bars by kind: 1 the favorites bar, a back button (calls [onAction]) and the title. */
class TopBarLambda(private val kind: Int, private val onAction: (Any?) -> Unit) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The bar is written as a composable lambda and then cast, so it runs inside the composer
        // passed to invoke and receives the same change bits.
        val body: @Composable () -> Unit = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each click passes Unit to onAction; what happens on back is left entirely to the
                // owner.
                IconButton(onClick = { onAction(Unit) }, content = BackIcon.content)
                // The title is read with stringResource, so it follows the current locale's
                // resources.
                Text(
                    text = stringResource(R.string.nav_favorites),
                    color = AppThemeLocals.colors.current.textPrimary,
                    style = AppThemeLocals.typography.current.title,
                )
            }
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
