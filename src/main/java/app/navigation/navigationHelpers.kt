package app.navigation

import androidx.compose.ui.platform.UriHandler

/** Opens links: Compose's UriHandler under the name the settings links use. */
typealias Navigator = UriHandler

fun UriHandler.open(url: String) = openUri(url)
