/*
 * Gives the redirect screen a snapshot of the login state. isUserLoggedIn reads the repository's
 * current auth state once and is true only for AuthState.LoggedIn, so it does not follow later
 * changes.
 */
package com.fenvotor.android.myuhaul.deeplink.screens

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState

@HiltViewModel
class NativeRedirectViewModel @Inject constructor(private val authRepository: AuthRepository) : ViewModel() {

    fun isUserLoggedIn(): Boolean = authRepository.authState.value is AuthState.LoggedIn
}
