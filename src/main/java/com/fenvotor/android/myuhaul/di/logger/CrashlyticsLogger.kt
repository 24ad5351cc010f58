/*
 * Forwards log calls to Firebase Crashlytics without blocking the caller. Each Logger method wraps
 * its message in a LogType and pushes it onto an unbounded shared flow. A coroutine started in the
 * constructor collects that flow and waits once for the Crashlytics instance, which is fetched
 * with retries. It then writes plain messages as log lines and errors as recorded exceptions.
 */
package com.fenvotor.android.myuhaul.di.logger

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cyvalia.network.di.IOScope
import com.cyvalia.fenvotor.utility.log.LogMessage
import com.cyvalia.fenvotor.utility.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch

@Suppress("unused")
class CrashlyticsLogger(
    @IOScope val ioScope: CoroutineScope
) : Logger {

    // Queue of logs waiting to be delivered.
    private val queue: MutableSharedFlow<LogType> = MutableSharedFlow(extraBufferCapacity = Int.MAX_VALUE)

    init {
        // UNDISPATCHED runs this block up to its first suspension in collect, so the collector
        // subscribes before the constructor returns; a shared flow with no subscriber and no
        // replay drops emitted values.
        ioScope.launch(start = CoroutineStart.UNDISPATCHED) {
            // Logs stay buffered in the queue, so nothing is written until the
            // FirebaseCrashlytics instance arrives.
            val instance = async { sendDataFlow().firstOrNull() }
            queue.collect { log ->
                val logData = instance.await() ?: return@collect
                when (log) {
                    is LogType.Basic -> {
                        // A non-null tag is set as the Crashlytics user id before the line is
                        // written.
                        log.tag?.let { tag -> logData.setUserId(tag) }
                        logData.log(log.logMessage)
                    }
                    is LogType.Error -> logData.recordException(log.throwable)
                }
            }
        }
    }

    private fun sendDataFlow(): Flow<FirebaseCrashlytics> = flow {
        emit(FirebaseCrashlytics.getInstance())
    }.retryWhen { _, attempt ->
        // Quadratic back-off before each retry: 1s, 4s, 9s, ...
        val nextAttempt = attempt + 1
        // attempt counts from 0, so failures wait 1s, 4s and 9s and retry; the fourth failure
        // waits 16s, then attempt 3 is not below MAX_RETRIES and retrying stops.
        delay(nextAttempt * nextAttempt * 1000)
        attempt < MAX_RETRIES
    }.catch {
        // Once the retries are exhausted the failure is ignored.
    }

    override fun debug(tag: String?, logMessage: LogMessage) {
        basicLog(tag = tag, message = logMessage.message)
    }

    override fun error(tag: String?, logMessage: LogMessage) {
        // Only LogMessage.Error carries a throwable; it is recorded as an exception and the tag is
        // not sent.
        when (logMessage) {
            is LogMessage.Error -> errorLog(throwable = logMessage.throwable)
            else -> basicLog(tag = tag, message = logMessage.message)
        }
    }

    override fun info(tag: String?, logMessage: LogMessage) {
        basicLog(tag = tag, message = logMessage.message)
    }

    override fun verbose(tag: String?, logMessage: LogMessage) {
        basicLog(tag = tag, message = logMessage.message)
    }

    override fun warn(tag: String?, logMessage: LogMessage) {
        when (logMessage) {
            is LogMessage.Error -> errorLog(throwable = logMessage.throwable)
            else -> basicLog(tag = tag, message = logMessage.message)
        }
    }

    private fun basicLog(tag: String?, message: String?) {
        // The buffer is unbounded, so tryEmit never fails for lack of space.
        queue.tryEmit(LogType.Basic(tag, message))
    }

    private fun errorLog(throwable: Throwable) {
        queue.tryEmit(LogType.Error(throwable))
    }

    sealed interface LogType {

        data class Basic(
            val tag: String?,
            val message: String?
        ) : LogType {
            /**
             * String templates print a null tag or message as the text null.
             */
            val logMessage: String
                get() = """
                Tag: $tag
                message: $message
            """.trimIndent()
        }

        data class Error(val throwable: Throwable) : LogType
    }

    private companion object {
        const val MAX_RETRIES = 3
    }
}
