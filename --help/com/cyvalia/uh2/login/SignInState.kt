package com.cyvalia.uh2.login

/**
 * Every flag defaults to false, so a fresh state shows no errors and no valid sign-in.
 */
data class SignInState(val isEmailEmpty: Boolean = false,
                       val isPwdEmpty: Boolean = false,
                       val isEmailInvalid: Boolean = false,
                       val isPwdInvalid: Boolean = false,
                       val isSignInValid : Boolean = false)
