/*
 * Supplies two icon lambdas meant as AnimatedContent content keyed on a Boolean favorite flag.
 * Each draws a 24dp icon whose image, content description and tint all follow that flag.
 */
package app.download.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.screens.favoriteIcon
import app.theme.AppThemeLocals
import com.evtadex.R

internal object FavoriteIconContent {

    /**
     * For true it shows favoriteIcon tinted accentGold with the unfav description, which names
     * what a tap would do. For false it shows unfavoriteIcon in textSecondary with the fav
     * description.
     */
    val favorite: @Composable AnimatedContentScope.(Boolean) -> Unit = { isFavorite ->
        Icon(
            imageVector = if (isFavorite) favoriteIcon() else unfavoriteIcon(),
            contentDescription = stringResource(
                if (isFavorite) R.string.unfav_content_description else R.string.fav_content_description
            ),
            modifier = Modifier.size(24.dp),
            tint = if (isFavorite) AppThemeLocals.colorScheme.current.accentGold else AppThemeLocals.colorScheme.current.textSecondary
        )
    }

    /**
     * Gives the same output as favorite for the same flag value.
     */
    val unfavorite: @Composable AnimatedContentScope.(Boolean) -> Unit = { isFavorite ->
        Icon(
            imageVector = if (isFavorite) favoriteIcon() else unfavoriteIcon(),
            contentDescription = stringResource(
                if (isFavorite) R.string.unfav_content_description else R.string.fav_content_description
            ),
            modifier = Modifier.size(24.dp),
            tint = if (isFavorite) AppThemeLocals.colorScheme.current.accentGold else AppThemeLocals.colorScheme.current.textSecondary
        )
    }
}
