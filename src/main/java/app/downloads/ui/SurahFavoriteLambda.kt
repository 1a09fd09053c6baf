package app.downloads.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evtadex.R
import com.evtadex.domain.model.Surah

class SurahFavoriteLambda(

    private val surah: Surah,
    private val favoriteColor: Long,
    private val idleColor: Long
) {
    // Favorite toggle icon: filled heart when favorited, outlined heart otherwise
    @Composable
    operator fun invoke() {
        val icon: ImageVector = if (surah.isFavorite) {
            Icons.Filled.Favorite
        } else {
            Icons.Filled.FavoriteBorder
        }
        // The description names the action a tap would take, so a favorited surah is announced
        // with the unfavorite text. toULong passes each Long as Color's packed value rather than
        // ARGB; favoriteColor applies when favorited, idleColor otherwise.
        Icon(
            icon,
            stringResource(
                if (surah.isFavorite) R.string.unfav_content_description else R.string.fav_content_description
            ),
            Modifier.size(28.dp),
            if (surah.isFavorite) Color(favoriteColor.toULong()) else Color(idleColor.toULong())
        )
    }
}
