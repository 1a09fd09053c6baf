package com.evtadex.presentation.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.data.repository.SettingsRepository
import kotlinx.coroutines.launch

/**
 * Holds no state; records the end of onboarding through SettingsRepository.
 */
@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository
) : ViewModel() {
    /** Records that onboarding is done, so later launches skip it. */
    fun onOnboardingComplete() {
        viewModelScope.launch { settingsRepository.setFirstLaunchCompleted() }
    }
}
