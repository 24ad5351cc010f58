/*
 * Declares the step sequence; declaration order sets the ordinals used to sort and compare
 * policies.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.navigation

enum class CompleteProfileStep {
    NAME,
    DRIVER_LICENCE,
    PAYMENT_METHOD,
    ADD_PHONE_NUMBER,
    VERIFY_PHONE_NUMBER,
    ADD_EMAIL_ADDRESS,
    VERIFY_EMAIL_ADDRESS,
    SetPassword,
}
