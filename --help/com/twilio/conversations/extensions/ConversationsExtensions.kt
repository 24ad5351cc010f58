// Stand-in for the Kotlin coroutine extensions of Twilio Conversations (com.twilio.conversations.extensions):
// suspending forms of the callback calls the live chat uses. A callback error is thrown as TwilioException.
package com.twilio.conversations.extensions

import android.content.Context
import com.twilio.conversations.Attributes
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.Media
import com.twilio.conversations.MediaUploadListener
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import com.twilio.conversations.StatusListener
import com.twilio.conversations.UnsentMessage
import com.twilio.conversations.User
import com.twilio.util.ErrorInfo
import com.twilio.util.TwilioException
import java.io.InputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

private suspend fun <T> awaitCallback(call: (CallbackListener<T>) -> Unit): T = suspendCoroutine { cont ->
    call(object : CallbackListener<T> {
        override fun onSuccess(result: T) = cont.resume(result)
        override fun onError(errorInfo: ErrorInfo) = cont.resumeWithException(TwilioException(errorInfo))
    })
}

private suspend fun awaitStatus(call: (StatusListener) -> Unit): Unit = suspendCoroutine { cont ->
    call(object : StatusListener {
        override fun onSuccess() = cont.resume(Unit)
        override fun onError(errorInfo: ErrorInfo) = cont.resumeWithException(TwilioException(errorInfo))
    })
}

@Suppress("UNUSED_PARAMETER")
suspend fun createAndSyncConversationsClient(context: Context, token: String): ConversationsClient =
    ConversationsClient(token)

suspend fun ConversationsClient.getConversation(sid: String): Conversation = awaitCallback { getConversation(sid, it) }

suspend fun Conversation.getMessageByIndex(index: Long): Message = awaitCallback { getMessageByIndex(index, it) }

suspend fun Conversation.leave() = awaitStatus { leave(it) }

suspend fun Media.getTemporaryContentUrl(): String = awaitCallback { getTemporaryContentUrl(it) }

suspend fun Participant.getAndSubscribeUser(): User = awaitCallback { getAndSubscribeUser(it) }

suspend fun UnsentMessage.send(): Message = awaitCallback { send(it) }

/** Builder of a message to send: body, attributes and media. */
class MessageBuilder(private val builder: Conversation.MessageBuilder) {
    fun setBody(body: String?) = apply { builder.setBody(body) }
    fun setAttributes(attributes: Attributes) = apply { builder.setAttributes(attributes) }
    fun addMedia(stream: InputStream, contentType: String, filename: String?, listener: MediaUploadListener? = null) =
        apply { builder.addMedia(stream, contentType, filename, listener) }
    fun build(): UnsentMessage = builder.build()
}
