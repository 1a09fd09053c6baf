package app.navigation

import androidx.compose.ui.platform.UriHandler

/** Opens links outside the app (the legal pages) through the platform's URI handler. */
class Navigator(private val uriHandler: UriHandler) {
    fun open(url: String) = uriHandler.openUri(url)
}
