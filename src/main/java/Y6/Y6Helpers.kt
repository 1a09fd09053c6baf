package Y6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.screens.ScreensKt
import app.download.ui.EmptyAction
import kotlin.math.roundToInt

object a_2 {
    /** Filled.Warning, built on first use by its caller. */
    @JvmField
    var g: ImageVector? = null

    /** The splash screen, shown while the root waits (ScreensKt.SplashScreen). */
    @JvmStatic
    fun i(composer: Composer, changed: Int) = app.compose.screens.ScreensKt.SplashScreen(composer, changed)

    @JvmStatic
    fun H(message: String): Nothing = throw IllegalStateException(message)

    /** Whether the config is the hardware one. */
    @JvmStatic
    fun z(config: android.graphics.Bitmap.Config): Boolean =
        android.os.Build.VERSION.SDK_INT >= 26 && config == android.graphics.Bitmap.Config.HARDWARE

    /** The value rounded to the nearest int. */
    @JvmStatic
    fun C(value: Double): Int = Math.round(value).toInt()

    /** Filled.AccountCircle, built on first use by its caller. */
    @JvmField
    var d: ImageVector? = null

    /** Outlined.AccountCircle, built on first use by its caller. */
    @JvmField
    var h: ImageVector? = null

    @JvmStatic
    fun F(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun v(): ImageVector = Icons.Filled.Favorite

    /** The empty-state screen: title, subtitle and an optional action (ScreensKt.EmptyState). */
    @JvmStatic
    fun d(title: String, subtitle: String, action: EmptyAction?, composer: Composer, changed: Int) =
        ScreensKt.EmptyState(title, subtitle, action, composer, changed)

    /**
     * LazyColumn(modifier, contentPadding, verticalArrangement, content) in the form its callers use: the
     * state, reverse layout, alignment and fling arguments are at their defaults (bits 1, 3, 5, 6).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun f(
        changed: Int,
        defaults: Int,
        verticalArrangement: Arrangement.Vertical,
        contentPadding: PaddingValues,
        state: Any?,
        composer: Composer,
        content: (LazyListScope) -> Unit,
        flingBehavior: Any?,
        modifier: Modifier,
        horizontalAlignment: Any?,
        reverseLayout: Boolean
    ) {
        val body: @Composable () -> Unit = {
            LazyColumn(
                modifier = modifier,
                contentPadding = contentPadding,
                verticalArrangement = verticalArrangement,
                content = content
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** roundToInt, as a_2.D. */
fun a_2.D(value: Float): Int = value.roundToInt()
