/*
 * Fixed singleton states for a profile-creation request; the sealed parent lets a when expression
 * over them be exhaustive without an else branch.
 */
package com.cyvalia.uh2.profile

sealed class ProfileCreateRequestState {
    object IsInvalid : ProfileCreateRequestState()
    object ExecuteTokenTask : ProfileCreateRequestState()
    object CheckAccountTask : ProfileCreateRequestState()
    object CreateProfileTask : ProfileCreateRequestState()
    object OnError : ProfileCreateRequestState()
    object OnNext : ProfileCreateRequestState()
}
