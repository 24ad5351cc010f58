/*
 * Holds one empty flag and one invalid flag each for first name, last name, phone and email, all
 * false by default.
 */
package com.cyvalia.uh2.profile

data class ProfileCreateDataState(
    val isFirstNameEmpty: Boolean = false,
    val isFirstNameInvalid: Boolean = false,
    val isLastNameEmpty: Boolean = false,
    val isLastNameInvalid: Boolean = false,
    val isPhoneEmpty: Boolean = false,
    val isPhoneInvalid: Boolean = false,
    val isEmailEmpty: Boolean = false,
    val isEmailInvalid: Boolean = false
)
