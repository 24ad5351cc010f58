package com.fenvotor.android.myuhaul.core.data.repository.customer

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import android.util.Log

class LoginRepositoryImpl : LoginRepository {
    /**
     * Null means no login request is pending; clearLoginModalResult returns the flow to this
     * state.
     */
    private val _loginModalResult: MutableStateFlow<LoginResult?> =
        MutableStateFlow(null)

    override val loginModalResult = _loginModalResult.asStateFlow()

    override fun clearLoginModalResult() {
        _loginModalResult.update { null }
    }

    override fun initLoginModalResult() {
        _loginModalResult.update { LoginResult.Init }
    }

    override fun setLoginModalCancelResult(type: LoginCancelType) {
        // A result is only recorded while Init is pending. Once Success or Cancel replaces it,
        // later results are dropped until initLoginModalResult runs again.
        if (_loginModalResult.value !is LoginResult.Init) {
            Log.d(TAG,
                "setLoginModalFailureResult: Not Setting Result Due to no pending init request"
            )

            return
        }

        _loginModalResult.update { LoginResult.Cancel(type) }
    }

    override fun setLoginModalSuccessResult(type: LoginSuccessType) {
        if (_loginModalResult.value !is LoginResult.Init) {
            Log.d(TAG,
                "setLoginModalSuccessResult: Not Setting Result Due to no pending init request"
            )

            return
        }
        _loginModalResult.update { LoginResult.Success(type) }
    }

    companion object {
        private const val TAG = "LoginRepository"
    }
}
