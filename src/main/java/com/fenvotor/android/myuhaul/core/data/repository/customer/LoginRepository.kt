package com.fenvotor.android.myuhaul.core.data.repository.customer

import kotlinx.coroutines.flow.StateFlow

interface LoginRepository {
    /**
     * Typed as StateFlow<*>, so collectors must check the emitted value's type.
     */
    fun getLoginModalResult(): StateFlow<*>
    fun initLoginModalResult()
    fun clearLoginModalResult()
    fun setLoginModalSuccessResult(type: LoginSuccessType)
    fun setLoginModalCancelResult(type: LoginCancelType)
}
