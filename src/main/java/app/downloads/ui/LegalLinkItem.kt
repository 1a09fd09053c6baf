/*
 * Draws one legal link row as a composable lambda that takes a scope, the Composer and a change
 * mask. Kind 0 shows the terms-of-service label with linkIcon(), and any other kind shows the
 * privacy-policy label with the PrivacyTip icon. Both rows pass a click handler to OpenLinkAction
 * on the stored url.
 */
package app.downloads.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.UriHandler
import com.evtadex.R

/**
 * Only kind 0 is tested, so every other value, not just 1, yields the privacy row.
 */
class LegalLinkItem(
    private val navigator: UriHandler,
    private val url: String,
    private val kind: Int,
) : (Any, Composer, Int) -> Unit {
    override fun invoke(scope: Any, composer: Composer, changed: Int): Unit {
        val unit = Unit
        val url = this.url
        val navigator = this.navigator
        when (kind) {
            0 -> {
                // The test needs bit 0x10 set and bits 0x40 and 0x1 clear: 0x10 passes, 0x11
                // fails. When it passes and skipping is true, skipToGroupEnd() runs and nothing is rebuilt.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // The label is looked up again on every run that is not skipped; changed = 0
                // passes no stability bits down to linkItem.
                linkItem(
                    label = StringResourceHelper.stringResource(composer, R.string.terms_of_service),
                    icon = linkIcon(),
                    onClick = OpenLinkAction(navigator, url, 0),
                    composer = composer,
                    changed = 0,
                )
                return unit
            }
            else -> {
                // This is the same skip test as kind 0; with changed = 0, the masked value is 0
                // rather than 16, so the row is composed.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val label = StringResourceHelper.stringResource(composer, R.string.privacy_policy)
                val icon: ImageVector = Icons.Filled.PrivacyTip
                linkItem(
                    label = label,
                    icon = icon,
                    onClick = OpenLinkAction(navigator, url, 1),
                    composer = composer,
                    changed = 0,
                )
                return unit
            }
        }
    }
}
