package com.cyvalia.userinterface.hybrid.data

import com.cyvalia.userinterface.jsonParser

/**
 * Decodes this JSON with the shared jsonParser; malformed JSON throws.
 */
inline fun String.toCameraReadingInput(): CameraReadingInput =
    jsonParser.decodeFromString(this)
