package com.cyvalia.uh2.models.twilio

/**
 * bindingSID matches the field of the same name in TwilioResponse.
 */
data class RemoveTwilio(
    val bindingSID: String
)
