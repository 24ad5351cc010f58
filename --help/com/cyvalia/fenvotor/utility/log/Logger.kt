package com.cyvalia.fenvotor.utility.log

/**
 * Logging sink the app injects; implementations handle the LogMessage forms, and the String forms
 * wrap their text (and throwable) into a LogMessage.
 */
interface Logger {
    fun verbose(tag: String?, message: LogMessage)

    fun debug(tag: String?, message: LogMessage)

    fun info(tag: String?, message: LogMessage)

    fun warn(tag: String?, message: LogMessage)

    fun error(tag: String?, message: LogMessage)

    fun verbose(tag: String?, message: String) = verbose(tag, LogMessage.SimpleMessage(message))

    fun debug(tag: String?, message: String) = debug(tag, LogMessage.SimpleMessage(message))

    fun info(tag: String?, message: String) = info(tag, LogMessage.SimpleMessage(message))

    fun warn(tag: String?, message: String) = warn(tag, LogMessage.SimpleMessage(message))

    fun warn(tag: String?, message: String, throwable: Throwable) = warn(tag, LogMessage.Error(throwable, message))

    fun error(tag: String?, message: String?, throwable: Throwable) = error(tag, LogMessage.Error(throwable, message))
}
