package com.fenvotor.android.myuhaul.feature.debugmenu.admintool

/**
 * isLoading covers one impersonate call; toastMessage keeps the last outcome until it is replaced.
 */
data class AdminToolUiState(
    val impersonateUrl: String = "",
    val customerGuid: String = "",
    val isLoading: Boolean = false,
    val toastMessage: String = ""
)
