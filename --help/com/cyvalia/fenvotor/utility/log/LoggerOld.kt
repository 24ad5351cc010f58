package com.cyvalia.fenvotor.utility.log

import android.util.Log

/**
 * Every shorthand method goes through save(), so a subclass overriding it can redirect or filter
 * all levels.
 */
open class LoggerOld(private val threshold: LoggerLevel = LoggerLevel.VERBOSE) {
    fun v(tag: String, message: String, throwable: Throwable? = null) {
        save(LogItem(LoggerLevel.VERBOSE, tag, message, throwable))
    }

    fun d(tag: String, message: String, throwable: Throwable? = null) {
        save(LogItem(LoggerLevel.DEBUG, tag, message, throwable))
    }

    fun i(tag: String, message: String, throwable: Throwable? = null) {
        save(LogItem(LoggerLevel.INFO, tag, message, throwable))
    }

    fun w(tag: String, message: String, throwable: Throwable? = null) {
        save(LogItem(LoggerLevel.WARNING, tag, message, throwable))
    }

    fun e(tag: String, message: String, throwable: Throwable? = null) {
        save(LogItem(LoggerLevel.ERROR, tag, message, throwable))
    }

    fun wtf(tag: String, message: String, throwable: Throwable? = null) {
        save(LogItem(LoggerLevel.WTF, tag, message, throwable))
    }

    /**
     * An override skips both the threshold check and the Log output unless it calls super.save.
     */
    open fun save(logItem: LogItem) {
        // Ignores logs with level less than threshold
        if (logItem.level < threshold) {
            return
        }

        when (logItem.level) {
            LoggerLevel.VERBOSE -> {
                // Log calls return an Int, so let never yields null here; the elvis branch runs
                // only when error is null.
                logItem.error?.let { Log.v(logItem.tag, logItem.message.orEmpty(), it) }
                    ?: Log.v(logItem.tag, logItem.message.orEmpty())
            }

            LoggerLevel.DEBUG -> {
                logItem.error?.let { Log.d(logItem.tag, logItem.message.orEmpty(), it) }
                    ?: Log.d(logItem.tag, logItem.message.orEmpty())
            }

            LoggerLevel.INFO -> {
                logItem.error?.let { Log.i(logItem.tag, logItem.message.orEmpty(), it) }
                    ?: Log.i(logItem.tag, logItem.message.orEmpty())
            }

            LoggerLevel.WARNING -> {
                logItem.error?.let { Log.w(logItem.tag, logItem.message.orEmpty(), it) }
                    ?: Log.w(logItem.tag, logItem.message.orEmpty())
            }

            LoggerLevel.ERROR -> {
                logItem.error?.let { Log.e(logItem.tag, logItem.message.orEmpty(), it) }
                    ?: Log.e(logItem.tag, logItem.message.orEmpty())
            }

            LoggerLevel.WTF -> {
                logItem.error?.let { Log.wtf(logItem.tag, logItem.message.orEmpty(), it) }
                    ?: Log.wtf(logItem.tag, logItem.message.orEmpty())
            }
        }
    }
}

/**
 * Resolves the static type T at the call site, so a supertype reference yields the supertype's
 * simple name.
 */
inline val <reified T : Any> T.TAG: String
    get() = T::class.java.simpleName
