/*
 * Provides a snackbar content lambda that forwards a SnackbarData to ShowSnackbar, and a
 * composable Modifier extension that paints an endlessly moving shimmer gradient.
 */
package app.download.ui

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material3.SnackbarData
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import app.theme.AppThemeLocals
import app.ui.screens.ShowSnackbar

internal object SnackbarActionContent {

    /**
     * Passes the message with no action label. The third argument runs data.performAction(), which
     * resumes the pending showSnackbar call with ActionPerformed.
     */
    val action: @Composable (SnackbarData) -> Unit = { data ->
        ShowSnackbar(
            data.visuals.message,
            actionLabel = null,
            { data.performAction() },
        )
    }

    /**
     * Must be applied during composition, since it remembers an infinite transition. translate
     * runs linearly from 0 to 1000 over 1000ms and then restarts at 0. The gradient start moves
     * along the diagonal with it; for example, at 250ms the start is at (250, 250). The end stays
     * at the default far corner. A faint textSecondary band sits between two 60% bgSecondary
     * edges.
     */
    val shimmer: @Composable Modifier.() -> Modifier = {
        val colors = AppThemeLocals.colorScheme.current

        val gradientColors = listOf(
            colors.bgSecondary.copy(alpha = 0.6f),
            colors.textSecondary.copy(alpha = 0.1f),
            colors.bgSecondary.copy(alpha = 0.6f)
        )

        val transition = rememberInfiniteTransition(label = "shimmer")
        val translate by transition.animateFloat(
            initialValue = 0f,
            targetValue = 1000f,
            animationSpec = infiniteRepeatable(
                animation = tween(1000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = "shimmer_translation"
        )

        background(
            brush = Brush.linearGradient(
                colors = gradientColors,
                start = Offset(translate, translate)
            )
        )
    }
}
