/*
 * Keeps the settings screen's state as a StateFlow of SettingsUiState and turns the repository's
 * flows into StateFlows. loadSettings sets the loading flag and clears any old error, then either
 * clears the flag or stores an error message. Each setter starts a single coroutine in
 * viewModelScope, so its work is cancelled when the view model is cleared. isFirstLaunch and
 * userSettings both report true until the repository emits its first value.
 */
package com.evtadex.presentation.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import h6.TokenManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import n6.SettingsRepository
import settings.LoadSettingsLambda
import settings.SetThemeModeLambda
import settings.SettingsUiState
import settings.SyncNotificationsLambda
import settings.UpdateFcmLanguageLambda

@HiltViewModel
class SettingsViewModel @Inject constructor(
    val settingsRepository: SettingsRepository,
    tokenManager: TokenManager,
    @ApplicationContext val context: Context
) : ViewModel() {

    /**
     * The single mutable state that both uiState and settingsStateFlow expose read-only.
     */
    val _uiState = MutableStateFlow(SettingsUiState())
    val uiState: StateFlow<SettingsUiState> = _uiState.asStateFlow()
    val settingsStateFlow: StateFlow<SettingsUiState> get() = uiState

    /**
     * Eagerly starts collecting when the view model is created, so the value is current even
     * before a screen observes it.
     */
    val isFirstLaunch: StateFlow<Boolean> = settingsRepository
        .isFirstLaunch
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    // --- Observe settings ---
    val userSettings: StateFlow<Boolean> = settingsRepository
        .settingsStream
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    init {
        loadSettings()
        viewModelScope.launch { LoadSettingsLambda() }
    }

    // The screen's four callbacks; the first three do what SettingsCallback's modes 0 to 2 do.
    fun setNightMode(enabled: Boolean) {
        viewModelScope.launch { SetThemeModeLambda(enabled) }
    }

    fun setLanguage(languageCode: String) {
        viewModelScope.launch { UpdateFcmLanguageLambda(languageCode) }
    }

    fun setNotificationsEnabled(enabled: Boolean) {
        viewModelScope.launch { SyncNotificationsLambda(enabled) }
    }

    fun setAutoPlay(enabled: Boolean) {
        viewModelScope.launch { settingsRepository.setAutoPlay(enabled) }
    }

    // --- Load settings ---
    private fun loadSettings() {
        viewModelScope.launch {
            // Clearing the error here keeps a retry from showing a message left over from an
            // earlier failure.
            _uiState.update { it.copy(isLoading = true, error = null) }

            // The returned settings are not used; only whether the call throws decides the next
            // state.
            runCatching { settingsRepository.getSettings() }
                .onSuccess {
                    _uiState.update { it.copy(isLoading = false) }
                }
                .onFailure { throwable ->
                    _uiState.update {
                        // A throwable with a null message falls back to the fixed text, so the
                        // screen always gets a non-null error on failure.
                        it.copy(
                            isLoading = false,
                            error = throwable.message ?: "Couldn't load settings. Please try again."
                        )
                    }
                }
        }
    }
}
