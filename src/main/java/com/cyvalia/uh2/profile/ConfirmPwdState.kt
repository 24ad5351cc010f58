/*
 * Holds the confirm-password screen's two validation flags, both false by default.
 */
package com.cyvalia.uh2.profile

data class ConfirmPwdState(val pwdNotMatch: Boolean = false,
                           val isPwdValid: Boolean = false)
