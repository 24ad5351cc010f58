package com.cyvalia.fenvotor.utility.log

/**
 * Shared logger with the default VERBOSE threshold, so nothing is filtered.
 */
object ULog : LoggerOld()
