/*
 * Two immutable flags, both false by default, for the error and next outcomes.
 */
package com.cyvalia.uh2.profile

data class ResendPinState(
    val onError: Boolean = false,
    val onNext: Boolean = false,
)
