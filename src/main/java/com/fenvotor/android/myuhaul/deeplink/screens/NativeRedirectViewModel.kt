package com.fenvotor.android.myuhaul.deeplink.screens

import androidx.lifecycle.ViewModel
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState

class NativeRedirectViewModel(private val authRepository: AuthRepository) : ViewModel() {

    fun isUserLoggedIn(): Boolean = authRepository.authState.value is AuthState.LoggedIn
}
