package com.fenvotor.android.myuhaul.core.data.repository.customer

import androidx.lifecycle.ViewModel

class LoginResultViewModel(
    private val loginRepository: LoginRepository
) : ViewModel() {
    /**
     * Both setters do nothing unless initLoginModalResult was called first on the shared
     * repository.
     */
    fun setLoginModalCancelResult(type: LoginCancelType) {
        loginRepository.setLoginModalCancelResult(type)
    }

    fun setLoginModalSuccessResult(type: LoginSuccessType) {
        loginRepository.setLoginModalSuccessResult(type)
    }
}
