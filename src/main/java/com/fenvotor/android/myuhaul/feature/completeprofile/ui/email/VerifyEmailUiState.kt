package com.fenvotor.android.myuhaul.feature.completeprofile.ui.email

/**
 * Defaults give a blank, idle, unverified state before any input.
 */
data class VerifyEmailUiState(val emailAddress:String="",
                              val code:String="",
                              val isLoading:Boolean = false,
                              val isVerifiedCompleted:Boolean=false
)
