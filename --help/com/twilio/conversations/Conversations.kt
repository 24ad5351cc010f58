// Stand-in for Twilio Conversations (com.twilio:conversations-android is not served here): the client, conversations,
// messages, participants, users and media, with only the members the app's live chat calls. One in-memory conversation
// service per process: a conversation exists once a client asks for its sid; messages sent through a client are stored
// in order, given the client's identity as author and passed to the conversation's listeners. No media host: media
// uploads are kept, but temporary content urls are refused.
package com.twilio.conversations

import com.twilio.util.ErrorInfo
import com.twilio.util.ErrorReason
import java.io.InputStream
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

internal object ConversationsService {
    val conversations = ConcurrentHashMap<String, Conversation>()
    fun conversation(sid: String): Conversation = conversations.getOrPut(sid) { Conversation(sid) }
}

interface StatusListener {
    fun onSuccess()
    fun onError(errorInfo: ErrorInfo) {}
}

interface MediaUploadListener {
    fun onStarted() {}
    fun onProgress(bytes: Long) {}
    fun onCompleted(mediaSid: String) {}
    fun onFailed(errorInfo: ErrorInfo) {}
}

class Attributes(val json: String) {
    override fun toString(): String = json
}

class User(val identity: String, val friendlyName: String = identity) {
    enum class UpdateReason { FRIENDLY_NAME, ATTRIBUTES, REACHABILITY_ONLINE, REACHABILITY_NOTIFIABLE }
}

class Participant(val sid: String, val identity: String) {
    enum class UpdateReason { LAST_READ_MESSAGE_INDEX, LAST_READ_TIMESTAMP, ATTRIBUTES }

    fun getAndSubscribeUser(listener: CallbackListener<User>) = listener.onSuccess(User(identity))
}

class Media(val sid: String, val filename: String?, val contentType: String, internal val bytes: ByteArray) {
    fun getTemporaryContentUrl(listener: CallbackListener<String>) =
        listener.onError(ErrorInfo(ErrorReason.MediaNotAvailable, "No media host for $sid"))
}

class Message internal constructor(
    val sid: String,
    val messageIndex: Long,
    val author: String,
    val body: String?,
    val attributes: Attributes,
    val attachedMedia: List<Media>,
    val dateCreatedAsDate: Date,
) {
    enum class UpdateReason { BODY, ATTRIBUTES, DELIVERY_RECEIPT }

    val participantSid: String get() = "PA$author"
    val participant: Participant get() = Participant(participantSid, author)
}

interface ConversationListener {
    fun onMessageAdded(message: Message)
    fun onMessageUpdated(message: Message, reason: Message.UpdateReason)
    fun onMessageDeleted(message: Message)
    fun onParticipantAdded(participant: Participant)
    fun onParticipantUpdated(participant: Participant, reason: Participant.UpdateReason)
    fun onParticipantDeleted(participant: Participant)
    fun onTypingStarted(conversation: Conversation, participant: Participant)
    fun onTypingEnded(conversation: Conversation, participant: Participant)
    fun onSynchronizationChanged(conversation: Conversation)
}

class UnsentMessage internal constructor(private val conversation: Conversation, private val builder: Conversation.MessageBuilder) {
    fun send(listener: CallbackListener<Message>) = conversation.add(builder, listener)
}

class Conversation internal constructor(val sid: String) {
    enum class SynchronizationStatus { NONE, IDENTIFIER, METADATA, ALL, FAILED }
    enum class ConversationState { UNDEFINED, ACTIVE, INACTIVE, CLOSED }
    enum class UpdateReason { STATE, ATTRIBUTES, FRIENDLY_NAME, LAST_MESSAGE }

    var state: ConversationState = ConversationState.ACTIVE
        private set
    val synchronizationStatus: SynchronizationStatus get() = SynchronizationStatus.ALL
    private val messages = CopyOnWriteArrayList<Message>()
    private val listeners = CopyOnWriteArrayList<ConversationListener>()
    internal var author: String = ""

    fun addListener(listener: ConversationListener) { listeners += listener }
    fun removeListener(listener: ConversationListener) { listeners -= listener }

    fun getMessagesAfter(index: Long, count: Int, listener: CallbackListener<List<Message>>) =
        listener.onSuccess(messages.filter { it.messageIndex >= index }.take(count))

    fun getMessageByIndex(index: Long, listener: CallbackListener<Message>) {
        val message = messages.firstOrNull { it.messageIndex == index }
        if (message != null) listener.onSuccess(message)
        else listener.onError(ErrorInfo(ErrorReason.MessageNotFound, "No message $index in $sid"))
    }

    fun leave(listener: StatusListener) {
        state = ConversationState.CLOSED
        ConversationsService.conversations.remove(sid)
        listener.onSuccess()
    }

    fun prepareMessage(): MessageBuilder = MessageBuilder(this)

    internal fun add(builder: MessageBuilder, listener: CallbackListener<Message>) {
        val media = builder.media.map { (stream, type, name, upload) ->
            upload?.onStarted()
            val bytes = stream.readBytes()
            upload?.onProgress(bytes.size.toLong())
            Media("ME" + UUID.randomUUID().toString().replace("-", ""), name, type, bytes).also { upload?.onCompleted(it.sid) }
        }
        val message = Message(
            sid = "IM" + UUID.randomUUID().toString().replace("-", ""),
            messageIndex = messages.size.toLong(),
            author = builder.author,
            body = builder.body,
            attributes = builder.attributes,
            attachedMedia = media,
            dateCreatedAsDate = Date(),
        )
        messages += message
        listener.onSuccess(message)
        listeners.forEach { it.onMessageAdded(message) }
    }

    class MessageBuilder internal constructor(private val conversation: Conversation) {
        internal var body: String? = null
        internal var attributes = Attributes("{}")
        internal val media = mutableListOf<MediaUpload>()
        internal val author: String get() = conversation.author

        fun setBody(body: String?): MessageBuilder = apply { this.body = body }
        fun setAttributes(attributes: Attributes): MessageBuilder = apply { this.attributes = attributes }
        fun addMedia(stream: InputStream, contentType: String, filename: String?, listener: MediaUploadListener?): MessageBuilder =
            apply { media += MediaUpload(stream, contentType, filename, listener) }
        fun build(): UnsentMessage = UnsentMessage(conversation, this)
    }

    internal data class MediaUpload(val stream: InputStream, val contentType: String, val filename: String?, val listener: MediaUploadListener?)
}

interface ConversationsClientListener {
    fun onAddedToConversationNotification(conversationSid: String)
    fun onClientSynchronization(status: ConversationsClient.SynchronizationStatus)
    fun onConnectionStateChange(state: ConversationsClient.ConnectionState)
    fun onConversationAdded(conversation: Conversation)
    fun onConversationDeleted(conversation: Conversation)
    fun onConversationSynchronizationChange(conversation: Conversation)
    fun onConversationUpdated(conversation: Conversation, reason: Conversation.UpdateReason)
    fun onError(errorInfo: ErrorInfo)
    fun onNewMessageNotification(conversationSid: String, messageSid: String, messageIndex: Long)
    fun onNotificationFailed(errorInfo: ErrorInfo)
    fun onNotificationSubscribed()
    fun onRemovedFromConversationNotification(conversationSid: String)
    fun onTokenAboutToExpire()
    fun onTokenExpired()
    fun onUserSubscribed(user: User)
    fun onUserUnsubscribed(user: User)
    fun onUserUpdated(user: User, reason: User.UpdateReason)
}

/** A client signed in with an access token; its identity is the token's (the stand-in takes the token itself). */
class ConversationsClient internal constructor(private var token: String) {
    enum class ConnectionState { CONNECTING, CONNECTED, DISCONNECTED, DENIED, FATAL_ERROR }
    enum class SynchronizationStatus { STARTED, CONVERSATIONS_COMPLETED, COMPLETED, FAILED }

    var connectionState: ConnectionState = ConnectionState.CONNECTED
        private set
    val myIdentity: String get() = "customer-" + token.hashCode().toUInt().toString(16)
    private val listeners = CopyOnWriteArrayList<ConversationsClientListener>()

    fun addListener(listener: ConversationsClientListener) { listeners += listener }
    fun removeAllListeners() = listeners.clear()

    fun updateToken(token: String, listener: StatusListener) {
        this.token = token
        listener.onSuccess()
    }

    fun getConversation(sid: String, listener: CallbackListener<Conversation>) {
        if (connectionState != ConnectionState.CONNECTED) {
            listener.onError(ErrorInfo(ErrorReason.ClientShutDown, "Client is shut down"))
            return
        }
        listener.onSuccess(ConversationsService.conversation(sid).also { it.author = myIdentity })
    }

    fun shutdown() {
        connectionState = ConnectionState.DISCONNECTED
        listeners.forEach { it.onConnectionStateChange(ConnectionState.DISCONNECTED) }
        listeners.clear()
    }
}
