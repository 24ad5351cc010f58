package com.fenvotor.android.myuhaul.feature.debugmenu.login

import android.util.Patterns

data class DebugMenuLoginUiState(
    val userName: String = "",
    val password: String = "",
    val state: State = State.Init,
) {

    sealed class State {
        data object Init : State()
        data object IsLogin : State()
        data object Loading : State()
        data object Error : State()
    }

    /**
     * A password needs more than five characters: five is rejected, six passes.
     */
    val isPasswordValid: Boolean
        get() = password.length > MIN_PASSWORD_LENGTH

    /**
     * Text containing '@' must match a full email pattern; otherwise any non-blank text counts as
     * a username.
     */
    val isUserNameValid: Boolean
        get() = if (userName.contains('@')) {
            Patterns.EMAIL_ADDRESS.matcher(userName).matches()
        } else {
            userName.isNotBlank()
        }
    private companion object {
        const val MIN_PASSWORD_LENGTH = 5
    }
}
