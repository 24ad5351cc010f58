package com.fenvotor.android.myuhaul.core.network.nativeservice.customer.model

/**
 * key names the receiver kind; userName holds the email address or phone number.
 */
sealed class OtpReceiverType(val userName: String, val key: String) {
    class Email(email: String) : OtpReceiverType(email, "email")
    class PhoneNumber(phoneNumber: String) : OtpReceiverType(phoneNumber, "phone")
    data object None : OtpReceiverType("", "none")
}
