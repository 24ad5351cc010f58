package com.fenvotor.android.myuhaul.feature.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object PasswordVisibilityStateFactory : () -> MutableState<Boolean> {
    /**
     * Each call returns a new hidden state, which callers must remember.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
