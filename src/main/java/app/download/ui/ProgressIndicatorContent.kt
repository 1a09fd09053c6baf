/*
 * Stores progress, count and modifier and passes them unchanged to ProgressIndicator, imported
 * here as ProgressCounter, when invoked.
 */
package app.download.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.download.ui.ProgressIndicator as ProgressCounter

class ProgressIndicatorContent(
    val progress: Float,
    val count: Int,
    val modifier: Modifier,
    changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ProgressCounter(progress, count, modifier)
    }
}
