package app.downloads.ui

import app.navigation.Navigator
import app.navigation.open

class OpenLinkAction(
    private val navigator: Navigator,
    private val url: String,
    private val kind: Int,
) : () -> Unit {
    /**
     * Both kind values open url through the navigator in the same way.
     */
    override fun invoke() {
        when (kind) {
            0 -> navigator.open(url)
            else -> navigator.open(url)
        }
    }
}
