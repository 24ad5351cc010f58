/*
 * Names four singleton states of one sealed type, so a when over them can be exhaustive without an
 * else branch.
 */
package com.cyvalia.uh2.profile

sealed class PasswordResetRequestState {
    object IsInvalid : PasswordResetRequestState()
    object OnNext : PasswordResetRequestState()
    object OnError : PasswordResetRequestState()
    object ExecuteTokenTask : PasswordResetRequestState()
}
