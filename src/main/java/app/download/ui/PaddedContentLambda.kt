/*
 * Builds composable content lambdas: one wraps content in a full-size Box padded by the
 * PaddingValues it receives, and the other forwards a content block to b1_2.d inside a
 * ColumnScope.
 */
package app.download.ui

import R.b1_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Content lambdas that place the given content inside the screen's padding.
 */
object PaddedContentLambda {
    @Composable
    operator fun invoke(innerContent: @Composable (Modifier) -> Unit): @Composable (PaddingValues) -> Unit = { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.TopStart) {
            // The content gets a fresh Modifier rather than the padded one, so the padding is
            // applied only once, by the Box around it.
            innerContent(Modifier)
        }
    }

    fun columnContent(innerContent: @Composable () -> Unit): @Composable ColumnScope.() -> Unit = {
        b1_2.d(innerContent)
    }
}
