package com.cyvalia.userinterface.hybrid.data

import com.cyvalia.userinterface.jsonParser

/**
 * Decoding errors come back as a failed Result instead of being thrown.
 */
fun String.toTakePictureInput(): Result<TakePictureInput> {
    return runCatching {
        jsonParser.decodeFromString(TakePictureSerializer, this)
    }
}
