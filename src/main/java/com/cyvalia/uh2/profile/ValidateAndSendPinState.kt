/*
 * PIN check flags plus an optional onNext Int, which is null by default.
 */
package com.cyvalia.uh2.profile

data class ValidateAndSendPinState(
    val pinIsEmpty: Boolean = false,
    val pinLengthNotMatch: Boolean = false,
    val onError: Boolean = false,
    val onNext: Int? = null,
)
