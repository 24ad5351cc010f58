package com.cyvalia.uh2.models.twilio

/**
 * No field is nullable or has a default, so all three must be supplied.
 */
data class TwilioResponse(
    val message:String,
    val error: String,
    val bindingSID: String
)
