package com.fenvotor.android.myuhaul.core.data.repository.customer

import androidx.lifecycle.ViewModel

class LoginRequestViewModel(
    private val loginRepository: LoginRepository
) : ViewModel() {
        /**
         * Call initLoginModalResult first, because results set without a pending Init are dropped.
         */
        fun getLoginModalResult() = loginRepository.loginModalResult
            fun initLoginModalResult() {
                loginRepository.initLoginModalResult()
            }
}
