package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation

import androidx.compose.runtime.MutableState

/**
 * Flips the flag, so each call either opens or closes the dialog.
 */
internal class ToggleReloadDialog(private val isShowReloadDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isShowReloadDialog.value = !isShowReloadDialog.value
    }
}
