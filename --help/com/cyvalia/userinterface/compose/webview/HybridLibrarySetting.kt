package com.cyvalia.userinterface.compose.webview

/** Which reader inputs the page has switched on (creditCardReadingEnabled, scanningEnabled, magneticCardSwipingEnabled). */
data class HybridLibrarySetting(
    val isCreditCardReadingEnabled: Boolean = false,
    val isScanningEnabled: Boolean = false,
    val isMagneticCardSwipingEnabled: Boolean = false
)
