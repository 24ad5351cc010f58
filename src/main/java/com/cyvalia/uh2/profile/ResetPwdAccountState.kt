/*
 * Account step flags, which ProfileFindAccountFragment checks in order: empty, invalid, valid.
 */
package com.cyvalia.uh2.profile

data class ResetPwdAccountState(
    val isAccountEmpty: Boolean = false,
    val isAccountInvalid: Boolean = false,
    val isAccountValid: Boolean = false,
)
