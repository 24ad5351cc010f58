package com.fenvotor.android.myuhaul.core.utils

import android.util.Patterns
import com.cyvalia.fenvotor.utility.security.getPasswordScore

/** Input rules shared by the sign-in, sign-up, profile and contact forms. */
object Validation {

    fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** A US/Canadian number of exactly 10 digits, as typed under PhoneNumberVisualTransformation. */
    fun isPhoneNumberValid(phoneNumber: String): Boolean =
        phoneNumber.length == 10 && phoneNumber.all { it.isDigit() }

    /** Letters with inner spaces, hyphens, apostrophes or periods, e.g. "Mary-Jo" or "O'Neil Jr.". */
    fun isNameValid(name: String): Boolean = NAME.matches(name)

    /** Score of the password, 40 and up being good enough (see PasswordUtil). */
    fun getPasswordStrength(password: String): Double = password.getPasswordScore()

    private val NAME = Regex("^\\p{L}+([ '.-]+\\p{L}+)*\\.?$")
}
