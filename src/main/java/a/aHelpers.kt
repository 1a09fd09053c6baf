package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Scaffold
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** Outlined.Download, built on first use by its caller. */
    @JvmField
    var d: ImageVector? = null

    @JvmStatic
    fun F(): ImageVector = Icons.Filled.Search

    /**
     * Scaffold(modifier, topBar, bottomBar, content); default bit 4 leaves the bottom bar empty.
     * The content is a composable lambda of one parameter, invoked as such (a cast to a function
     * type of arity 3 fails for it: Kotlin's arity check takes its Function2 first).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun g(
        modifier: Modifier,
        topBar: Any,
        bottomBar: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val body: @Composable () -> Unit = {
            Scaffold(
                modifier = modifier,
                topBar = topBar as @Composable () -> Unit,
                bottomBar = if (defaults and 4 != 0 || bottomBar == null) ({}) else bottomBar as @Composable () -> Unit,
                content = { padding -> (content as ComposableLambda).invoke(padding, currentComposer, 0) }
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
