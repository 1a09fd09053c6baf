/*
 * Maps settings UI events to view-model updates: each mode casts the argument to the type it needs
 * and launches the matching update on the view model's scope, returning Unit before the work runs.
 */
package app.flow

import androidx.lifecycle.viewModelScope
import com.evtadex.presentation.settings.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import settings.SetThemeModeLambda
import settings.SetNotificationsLambda
import settings.SyncNotificationsLambda
import settings.UpdateBackendLanguageLambda
import settings.UpdateFcmLanguageLambda

class SettingsCallback(private val viewModel: SettingsViewModel, private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            // A wrong argument type throws ClassCastException here, on the caller's thread, before
            // anything is launched.
            val isChecked = p1 as Boolean
            viewModel.viewModelScope.launch {
                viewModel.SetThemeModeLambda(isChecked)
            }
            Unit
        }
        1 -> {
            // Modes 1 and 4 both take a language string but feed different updates.
            val lang = p1 as String
            viewModel.viewModelScope.launch {
                viewModel.UpdateFcmLanguageLambda(lang)
            }
            Unit
        }
        2 -> {
            val it = p1 as Boolean
            viewModel.viewModelScope.launch {
                viewModel.SyncNotificationsLambda(it)
            }
            Unit
        }
        3 -> {
            val it = p1 as Boolean
            viewModel.viewModelScope.launch {
                viewModel.SetNotificationsLambda(it)
            }
            Unit
        }
        else -> {
            // Only this mode accepts a null language at the cast; the backend update then needs
            // one and throws.
            val lang = p1 as String?
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.UpdateBackendLanguageLambda(lang as String)
            }
            Unit
        }
    }
}
