package com.cyvalia.fenvotor.utility.log

import android.util.Log

class AndroidLogger() : Logger {
    /**
     * debug, info and verbose never pass a throwable, so an Error's stack trace is lost at these
     * levels.
     */
    override fun debug(tag: String?, logMessage: LogMessage) {
        Log.d(tag, logMessage.message)
    }

    override fun error(tag: String?, logMessage: LogMessage) {
        // Only LogMessage.Error has a throwable to attach; other kinds log just their message
        // text.
        when (logMessage) {
            is LogMessage.Error -> Log.e(tag, logMessage.message, logMessage.throwable)
            else -> Log.e(tag, logMessage.message)
        }
    }

    override fun info(tag: String?, logMessage: LogMessage) {
        Log.i(tag, logMessage.message)
    }

    override fun verbose(tag: String?, logMessage: LogMessage) {
        Log.v(tag, logMessage.message)
    }

    override fun warn(tag: String?, logMessage: LogMessage) {
        when (logMessage) {
            is LogMessage.Error -> Log.w(tag, logMessage.message, logMessage.throwable)
            else -> Log.w(tag, logMessage.message)
        }
    }
}
