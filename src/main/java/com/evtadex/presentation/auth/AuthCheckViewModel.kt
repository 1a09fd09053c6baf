/*
 * Decides at startup whether the user counts as signed in. On construction it reads the locally
 * stored token. With no token, loading ends at once and authState stays false. With a token, it
 * asks AuthRepository to validate it inside viewModelScope and publishes the outcome. Observers
 * should wait for isLoading to turn false before treating authState as final.
 */
package com.evtadex.presentation.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.local.TokenManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.data.repository.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class AuthCheckViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    tokenManager: TokenManager
) : ViewModel() {

    /**
     * Stays false until validation succeeds; a failed validation call also leaves it false.
     */
    private val _authState = MutableStateFlow(false)
    val authState: StateFlow<Boolean> = _authState.asStateFlow()

    // True while a stored token is being validated; without one there is nothing to validate.
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    init {
        checkAuthStatus(tokenManager)
    }

    private fun checkAuthStatus(tokenManager: TokenManager) {
        // Check the locally stored token first
        val localToken = tokenManager.getToken()
        _isLoading.value = localToken != null
        if (localToken != null) {
            viewModelScope.launch {
                val result = authRepository.validateToken()
                result.fold(
                    onSuccess = { isValid ->
                        _authState.value = isValid
                    },
                    onFailure = {
                        _authState.value = false
                    }
                )
                // Cleared after both branches of fold, so loading ends whether validation
                // succeeded or failed.
                _isLoading.value = false
            }
        }
    }
}
