/*
 * Each call creates a new, unshared confirm-password visibility state that starts at false, so its
 * icon begins as the crossed-out eye.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.register

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object NewConfirmPasswordVisibleState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
