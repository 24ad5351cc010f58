package com.cyvalia.userinterface.hybrid.data

import com.cyvalia.userinterface.jsonParser

/**
 * Decodes this JSON; absent fields keep the constructor defaults.
 */
inline fun String.toCameraScanningInput(): CameraScanningInput =
    jsonParser.decodeFromString(this)
