// Stand-in for the parts of Twilio's com.twilio.util the content-template client calls: the shared Json, the
// error reason/exception pair, the logger and the expiring cached-value delegate.
package com.twilio.util

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.time.Duration

val json = Json { ignoreUnknownKeys = true }

enum class ErrorReason { ContentTemplatesFetchError, ConversationNotFound, MessageNotFound, MediaNotAvailable, ClientShutDown }

class TwilioException(val errorInfo: ErrorInfo, cause: Throwable? = null) : Exception(errorInfo.message, cause)

fun Throwable.toTwilioException(reason: ErrorReason): TwilioException =
    this as? TwilioException ?: TwilioException(ErrorInfo(reason, message ?: reason.name), this)

object logger {
    fun e(message: String, t: Throwable? = null) {
        Log.e("Twilio", message, t)
    }
}

/** A value that reads back as null once ttl has passed since it was set. */
fun <T> Delegates.expirableValue(scope: CoroutineScope, ttl: Duration): ReadWriteProperty<Any?, T?> =
    object : ReadWriteProperty<Any?, T?> {
        private var current: T? = null
        private var expiry: Job? = null

        override fun getValue(thisRef: Any?, property: KProperty<*>): T? = current

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            current = value
            expiry?.cancel()
            expiry = scope.launch {
                delay(ttl)
                current = null
            }
        }
    }
