/*
 * Holds navigation icon slots as composable lambdas: one back arrow and three empty placeholders.
 */
package app.download.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppThemeLocals
import app.ui.util.AppUiUtils
import com.evtadex.R

internal object NavIconContent {

    /**
     * A 24dp back arrow tinted textPrimary and labelled with cd_back for accessibility.
     */
    val back: @Composable () -> Unit = {
        Icon(
            imageVector = AppUiUtils.arrowBackIcon(),
            contentDescription = stringResource(R.string.cd_back),
            modifier = Modifier.size(24.dp),
            tint = AppThemeLocals.colorScheme.current.textPrimary
        )
    }

    /**
     * This lambda and the next two emit nothing, so any slot given one of them renders empty.
     */
    val first: @Composable () -> Unit = {}

    val second: @Composable () -> Unit = {}

    val third: @Composable () -> Unit = {}
}
