package com.twilio.conversations.content

import com.twilio.conversations.CallbackListener
import com.twilio.conversations.CancellationToken
import com.twilio.conversations.internal.CallbackListenerForwarder
import com.twilio.util.ErrorReason
import com.twilio.util.logger
import com.twilio.util.toTwilioException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ContentClient.getContentTemplates(
    coroutineScope: CoroutineScope,
    listener: CallbackListener<List<ContentTemplate>>
): CancellationToken {
    val callbackListenerForwarder = CallbackListenerForwarder(listener)
    val contentTemplatesJob = coroutineScope.launch {
        val templates = try {
            getContentTemplates()
        } catch (e: Throwable) {
            // Any Throwable is converted with the fetch-error reason, logged and sent to onError,
            // so onSuccess is skipped.
            val exception = e.toTwilioException(ErrorReason.ContentTemplatesFetchError)

            logger.e("Error fetching content templates", exception)
            return@launch callbackListenerForwarder.onError(exception.errorInfo)
        }

        callbackListenerForwarder.onSuccess(templates)
    }

    // Cancelling the token cancels the launched fetch job.
    return CancellationToken { contentTemplatesJob.cancel() }
}
