package com.fenvotor.android.myuhaul.core.network.login.model

import com.cyvalia.mobileapi.auth.response.FindCustomerResponseBody

sealed interface FindCustomerResultState {
    data object NotFound : FindCustomerResultState
    data object PromptToSignInOrCreateAccount : FindCustomerResultState
    data object SendSignInCode : FindCustomerResultState
    data object Authenticate : FindCustomerResultState
}

val FindCustomerResponseBody.status: FindCustomerResultState
    get() {
        // Checked first: a blank username or hash yields NotFound, whatever the flags say.
        if (username.isNullOrBlank() || customerGuidHash.isNullOrBlank()){
            return FindCustomerResultState.NotFound
        }
        if (!usernameIsVerified){
            return FindCustomerResultState.PromptToSignInOrCreateAccount
        }
        // Both must hold; otherwise a verified user gets SendSignInCode.
        if (customerExistsInRecognizedDeviceToken && customerHasPassword){
            return FindCustomerResultState.Authenticate
        }
        return FindCustomerResultState.SendSignInCode
    }
