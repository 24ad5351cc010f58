/*
 * Logs failed OkHttp calls through a Logger fetched lazily from a Provider each time something is
 * logged. An exception from the rest of the chain is logged and then rethrown, so callers still
 * see the failure. A response with a 4xx or 5xx code is logged as a warning and returned
 * unchanged.
 */
package com.cyvalia.network.di

import com.cyvalia.fenvotor.utility.log.LogMessage
import com.cyvalia.fenvotor.utility.log.Logger
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response

private const val UNKNOWN_LENGTH = "unknown-length"

class FenvotorHttpLoggingInterceptor(private val logger: Provider<Logger>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val startTime = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            val message = "HTTP FAILED: $e"
            val logMessage = LogMessage.Error(e, message)
            when {
                // Cancellation is expected, so it is logged at info level rather than as an error.
                e.message?.contains("canceled", ignoreCase = true) == true -> logger.get().info(TAG, logMessage)
                e is UnknownHostException -> {
                    // Failed lookups of the API host are not reported as errors
                    if (e.message?.contains("gateway.example", ignoreCase = true) != true) {
                        logger.get().error(TAG, logMessage)
                    }
                }

                else -> logger.get().error(TAG, logMessage)
            }
            throw e
        }

        val responseCode = response.code
        val responseMessage = response.message
        val responseBody = response.body
        // Informational, success and redirect codes pass through without any logging.
        val isErrorResponse = responseCode in 400..599
        if (isErrorResponse) {
            val durationMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)
            // Peek so the body stays readable for the caller
            val responseBodyString = responseBody?.let { response.peekBody(Long.MAX_VALUE).string() }.orEmpty()
            // contentLength is -1 when the size is unknown, and that case is reported as the
            // UNKNOWN_LENGTH text. For a 120-byte body that took 35 ms, the footer reads "-->
            // 35ms, 120-byte body".
            val responseSize = responseBody?.contentLength()?.takeIf { it != -1L }?.let { "$it-byte" } ?: UNKNOWN_LENGTH
            val logMessage = buildString {
                append("<-- $responseCode ${response.request.method} ${response.request.url}")
                append('\n')
                if (!responseMessage.isBlank()) {
                    append(responseMessage).append('\n')
                }
                if (!responseBodyString.isBlank()) {
                    append(responseBodyString).append('\n')
                }
                append("--> ${durationMs}ms, $responseSize body").append('\n')
            }
            logger.get().warn(TAG, logMessage)
        }
        return response
    }

    companion object {
        private const val TAG = "OkHttp"
    }
}
