package com.cyvalia.uh2.models.twilio

/**
 * bindingType defaults to "fcm" but sits between required fields, so address must be passed by
 * name.
 */
data class RegisterTwilio(
    var identity: String,
    var bindingType: String = "fcm",
    var address: String
)
