@file:JvmName("LoggerKt")

package com.cyvalia.fenvotor.utility.log

/**
 * Uses the static type at the call site, not the runtime class of the receiver.
 */
inline val <reified T> T.TAG: String
    get() = T::class.java.simpleName
