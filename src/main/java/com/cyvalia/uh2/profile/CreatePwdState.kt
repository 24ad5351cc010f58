/*
 * Carries four create-password check results as flags, all false until set by copy or
 * construction.
 */
package com.cyvalia.uh2.profile

data class CreatePwdState(val pwdMatchAccountInfo:Boolean = false,
                          val pwdContainAccountInfo:Boolean = false,
                          val pwdTooWeak: Boolean = false,
                          val isPwdValid: Boolean = false)
