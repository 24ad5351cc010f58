package com.belritra.datacapture.id.capture

/**
 * Kind classifies the failure; message is the RuntimeException message.
 */
class IdCaptureException(
    val kind: Kind,
    message: String
) : RuntimeException(message) {
    enum class Kind {
        UNDEFINED,
        INITIALIZATION_ERROR,
        PARSING_ERROR
    }
}
