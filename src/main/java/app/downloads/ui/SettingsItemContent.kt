/*
 * Builds settings rows for a lazy list from one SettingsUiState snapshot. Kind 0 is language, 1
 * theme, 2 notifications, and any other value auto-play. The class is itself a function of scope,
 * Composer and Int, so it can be passed where a lazy item lambda in that form is expected. That
 * invoke forwards to the composable item overload. Every row reports through the one callback,
 * which receives a language code, a permission result, or whatever the switch items pass.
 */
package app.downloads.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import settings.SettingsUiState
import app.settings.components.SettingsSwitchItem
import app.settings.components.SettingsValueItem
import com.evtadex.R

class SettingsItemContent(
    private val state: SettingsUiState,
    callback: Function1<*, *>,
    private val kind: Int
) : (LazyItemScope?, Composer, Int) -> Unit {
    /**
     * The unchecked cast accepts any callback type; a mismatched argument type only fails when the
     * callback is actually called.
     */
    @Suppress("UNCHECKED_CAST")
    private val callback = callback as Function1<Any?, Unit>

    /** The notifications item (kind 2), as the list builds it. */
    constructor(callback: Function1<*, *>, state: SettingsUiState) : this(state, callback, 2)

    /** As a lazy item's composable lambda: the item below. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope?, composer: Composer, changed: Int) {
        // The call passes 0 as the change flags, so the incoming changed value is not forwarded.
        val body: @Composable () -> Unit = { invoke(scope) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The JVM name item keeps this overload's compiled name apart from the three-argument invoke.
     */
    @JvmName("item")
    @Composable
    operator fun invoke(scope: LazyItemScope?) {
        when (kind) {
            0 -> { val title = stringResource(R.string.language)
                val lang = state.language
                // Any language other than "ar" is shown as English; the value and its description
                // use the same resource.
                val value = stringResource(if (lang == "ar") R.string.language_arabic else R.string.language_english)
                val valueDescription = stringResource(if (lang == "ar") R.string.language_arabic else R.string.language_english)
                // At click time the language flips: "ar" sends "en", and anything else, for
                // example "fr", sends "ar".
                val onClick = { callback(if (state.language == "ar") "en" else "ar") }
                SettingsValueItem(title, value, valueDescription, onClick) }
            1 -> { val title = stringResource(R.string.theme)
                val subtitle = stringResource(if (state.isDarkMode) R.string.theme_dark else R.string.theme_light)
                SettingsSwitchItem(title, subtitle, state.isDarkMode, callback) }
            2 -> { val context = LocalContext.current
                // The launcher is created during composition, before the toggle action that uses
                // it; the permission result's Boolean goes straight to the callback.
                val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                    callback(granted)
                }
                val title = stringResource(R.string.notifications)
                val subtitle = stringResource(R.string.notifications_desc)
                // The toggle action receives the context, the launcher and the callback together.
                val onToggle = SettingsNotificationAction(context, launcher, callback)
                SettingsSwitchItem(title, subtitle, state.isNotificationsEnabled, onToggle) }
            else -> { val title = stringResource(R.string.auto_play_next)
                val subtitle = stringResource(R.string.auto_play_subtitle)
                SettingsSwitchItem(title, subtitle, state.isAutoPlayNextEnabled, callback) }
        }
    }
}
