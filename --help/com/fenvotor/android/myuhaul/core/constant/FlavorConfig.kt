package com.fenvotor.android.myuhaul.core.constant

/**
 * Every field is required and non-null. Equality compares every field.
 */
data class FlavorConfig(
    val databaseName: String,
    val fenvotorHostName: String,
    val repwest: String,
    val apimBase: String,
    val indentityServer: String,
    val routingServer: String,
    val authCookieServer: String,
    val twilioBase: String,
    val mediaBase: String
)
