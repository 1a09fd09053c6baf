/*
 * Opens the stored url through the UriHandler when invoked; both kinds make the same openUri call.
 */
package app.downloads.ui

import androidx.compose.ui.platform.UriHandler

class OpenLinkAction(
    private val navigator: UriHandler,
    private val url: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> navigator.openUri(url)
            else -> navigator.openUri(url)
        }
    }
}
