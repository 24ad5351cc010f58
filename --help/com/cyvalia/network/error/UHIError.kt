package com.cyvalia.network.error

/**
 * A generic class to hold a reference to an error message, its cause and the status code of the error
 * response. Use [statusCode] to check if a status code was there or not. If it wasn't there, a default
 * value of `-1` will be provided. You'll need to check against this value.
 *
 * @property message Friendly [message] to display to the user.
 */
class UHIError constructor(
    val message: String?,
    val cause: Throwable?,
    val statusCode: Int = UNKNOWN_STATUS_CODE
) {
    companion object {
        /**
         * Status code used when no response status code is available.
         */
        const val UNKNOWN_STATUS_CODE: Int = -1
    }

    /**
     * Takes the message from the cause, so a null cause or a cause without a message leaves
     * message null.
     */
    constructor(cause: Throwable?, statusCode: Int = UNKNOWN_STATUS_CODE) : this(cause?.message, cause, statusCode)

    /**
     * With neither a message nor a status code known, this prints "null / -1".
     */
    override fun toString(): String {
        return "$message / $statusCode"
    }
}
