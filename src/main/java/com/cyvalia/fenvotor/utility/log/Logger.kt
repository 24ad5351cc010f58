package com.cyvalia.fenvotor.utility.log

import android.util.Log

/**
 * Entries below threshold are dropped; the default VERBOSE lets every level through.
 */
open class Logger(private val threshold: LoggerLevel = LoggerLevel.VERBOSE) {
    /**
     * Open so subclasses can send entries elsewhere; the wrapper methods below all funnel through
     * here.
     */
    open fun save(logItem: LogItem) {
        // Compares enum declaration order, so INFO ranks below DEBUG here.
        if (logItem.level >= threshold) {
            // android.util.Log rejects a null message, so null becomes an empty string.
            val message = logItem.message ?: ""
            // The branch covers every level, so adding a LoggerLevel value makes this stop
            // compiling until it is handled.
            when (logItem.level) {
                LoggerLevel.VERBOSE -> {
                    if (logItem.error != null) Log.v(logItem.tag, message, logItem.error)
                    else Log.v(logItem.tag, message)
                }
                LoggerLevel.INFO -> {
                    if (logItem.error != null) Log.i(logItem.tag, message, logItem.error)
                    else Log.i(logItem.tag, message)
                }
                LoggerLevel.DEBUG -> {
                    if (logItem.error != null) Log.d(logItem.tag, message, logItem.error)
                    else Log.d(logItem.tag, message)
                }
                LoggerLevel.WARNING -> {
                    if (logItem.error != null) Log.w(logItem.tag, message, logItem.error)
                    else Log.w(logItem.tag, message)
                }
                LoggerLevel.ERROR -> {
                    if (logItem.error != null) Log.e(logItem.tag, message, logItem.error)
                    else Log.e(logItem.tag, message)
                }
                LoggerLevel.WTF -> {
                    if (logItem.error != null) Log.wtf(logItem.tag, message, logItem.error)
                    else Log.wtf(logItem.tag, message)
                }
            }
        }
    }

    /**
     * Each wrapper passes its level to save, so the threshold check applies to all of them.
     */
    fun v(tag: String, message: String, throwable: Throwable? = null) {
        save(LogItem(LoggerLevel.VERBOSE, tag, message, throwable))
    }

    fun i(tag: String, message: String, throwable: Throwable? = null) {
        save(LogItem(LoggerLevel.INFO, tag, message, throwable))
    }

    fun w(tag: String, message: String, throwable: Throwable? = null) {
        save(LogItem(LoggerLevel.WARNING, tag, message, throwable))
    }

    fun d(tag: String, message: String, throwable: Throwable? = null) {
        save(LogItem(LoggerLevel.DEBUG, tag, message, throwable))
    }

    fun e(tag: String, message: String, throwable: Throwable? = null) {
        save(LogItem(LoggerLevel.ERROR, tag, message, throwable))
    }

    fun wtf(tag: String, message: String, throwable: Throwable? = null) {
        save(LogItem(LoggerLevel.WTF, tag, message, throwable))
    }
}
