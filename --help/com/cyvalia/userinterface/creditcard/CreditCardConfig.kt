package com.cyvalia.userinterface.creditcard

/**
 * Only isAccessoryDevice goes into the camera scan; callback is copied onto the card the scan
 * returns.
 */
data class CreditCardConfig(
    val asHybridTerminal: Boolean = false,
    val isAccessoryDevice: Boolean = false,
    val callback: String? = null
)
