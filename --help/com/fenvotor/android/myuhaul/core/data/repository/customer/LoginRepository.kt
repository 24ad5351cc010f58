package com.fenvotor.android.myuhaul.core.data.repository.customer

import kotlinx.coroutines.flow.StateFlow

interface LoginRepository {
    /**
     * Null means no login request is pending.
     */
    val loginModalResult: StateFlow<LoginResult?>
    fun initLoginModalResult()
    fun clearLoginModalResult()
    fun setLoginModalSuccessResult(type: LoginSuccessType)
    fun setLoginModalCancelResult(type: LoginCancelType)
}
