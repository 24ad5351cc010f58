/*
 * Keeps a live chat message list and per-message media download records in step with a Twilio
 * conversation. init runs on the IO dispatcher and looks up the conversation from the wrapper's
 * client and sid. If the conversation is fully synchronized, it loads the first page of messages
 * at once; otherwise it registers a listener built from the same conversation, sid and name map. A
 * second listener is attached in both cases. Callers read messages through a read-only StateFlow,
 * while the media methods turn a message index into a message sid before calling the DAO.
 */
package com.fenvotor.android.myuhaul.feature.livechat.repo

import android.net.Uri
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationListener
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.Message
import com.twilio.conversations.extensions.getConversation
import com.twilio.conversations.extensions.getMessageByIndex
import com.twilio.util.ErrorInfo
import com.fenvotor.android.myuhaul.core.data.qualifiers.ApplicationScope
import com.fenvotor.android.myuhaul.core.data.qualifiers.IoDispatcher
import com.fenvotor.android.myuhaul.core.room.livechat.LiveChatDao
import com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages.data.AttachmentState
import com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages.data.MessageItem
import com.cyvalia.fenvotor.utility.log.LogMessage
import com.cyvalia.fenvotor.utility.log.Logger
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveChatRepository(
    internal val liveChatDao: LiveChatDao,
    private val conversationClientWrapper: TwilioConversationClientWrapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @ApplicationScope internal val externalScope: CoroutineScope,
    private val logger: Logger
) {
    /**
     * Holds the listener created only when the conversation was not yet synchronized; stays null
     * when synchronization was already complete, and the second listener from init is never stored
     * here.
     */
    internal var conversationListener: ConversationListener? = null
    /**
     * Backing state for messageItems, starting empty; updates always replace the whole immutable
     * list rather than changing entries in place.
     */
    internal val _messageItems = MutableStateFlow<ImmutableList<MessageItem>>(persistentListOf())
    val messageItems = _messageItems.asStateFlow()

    fun init() {
        // The same map instance is passed to the initial load and to both listeners, so they all
        // work on one shared set of names.
        val friendlyNameMap = mutableMapOf<String, String>()
        externalScope.launch(ioDispatcher) {
            // Both the client and the sid must be present; if either is null the coroutine ends
            // and no listener or messages are set up.
            val conversationsClient = conversationClientWrapper.client ?: return@launch
            val conversationSid = conversationClientWrapper.conversationSid ?: return@launch
            val conversation = conversationsClient.getConversation(conversationSid)
            val syncStatus = conversation.synchronizationStatus

            // Enum constants are singletons, so this identity check matches by value.
            if (syncStatus === Conversation.SynchronizationStatus.ALL) {
                fetchInitialMessages(conversation, conversationSid, friendlyNameMap)
            } else {
                val listener = liveChatConversationListener(
                    liveChatRepository = this@LiveChatRepository,
                    conversation = conversation,
                    conversationSid = conversationSid,
                    friendlyNameMap = friendlyNameMap,
                ).also {
                    conversationListener = it
                }
                conversation.addListener(listener)
            }

            // Added regardless of sync status, after any synchronization listener has been
            // registered.
            conversation.addListener(liveChatListener(this@LiveChatRepository, conversationsClient, friendlyNameMap))
        }
    }

    fun fetchInitialMessages(
        conversation: Conversation,
        sid: String,
        friendlyNameMap: MutableMap<String, String>
    ) {
        // Requests at most MESSAGE_LOAD_SIZE (50) messages starting from index 0, so only the
        // first page is loaded here.
        conversation.getMessagesAfter(
            0,
            MESSAGE_LOAD_SIZE,
            object : CallbackListener<List<Message>> {
                override fun onSuccess(result: List<Message>?) {
                    // A null result ends the callback without touching the message list.
                    result ?: return
                    externalScope.launch {
                        // The callback's work is launched in externalScope. The client's identity
                        // is used when a client exists; otherwise the conversation sid is passed
                        // in its place.
                        addInitialMessages(result, conversationClientWrapper.client?.myIdentity ?: sid, friendlyNameMap)
                    }
                }

                override fun onError(errorInfo: ErrorInfo?) {
                    // Falls back to a generic text when the error or its message is null, so the
                    // logger always receives a string.
                    val message = errorInfo?.message ?: "An error occurred"
                    logger.error(TAG, LogMessage.SimpleMessage(message))
                    super.onError(errorInfo)
                }
            }
        )
    }

    /**
     * Looks up the message by index only to obtain its sid, which is the key the DAO uses for the
     * download id.
     */
    suspend fun setMessageMediaDownloadId(messageIndex: Long, downloadId: Long) {
        withContext(ioDispatcher) {
            val conversationsClient = conversationClientWrapper.client ?: return@withContext
            val conversationSid = conversationClientWrapper.conversationSid ?: return@withContext
            val conversation = conversationsClient.getConversation(conversationSid)
            val message = conversation.getMessageByIndex(messageIndex)
            liveChatDao.updateMediaDownloadId(messageSid = message.sid, downloadId = downloadId)
        }
    }

    /**
     * Same index-to-sid lookup as above, then writes the id, file uri and state together; nulls
     * are passed straight to the DAO.
     */
    suspend fun updateMessageMediaDownloadStatus(
        messageIndex: Long,
        downloadId: Long?,
        downloadFileUri: String?,
        downloadState: Int
    ) {
        withContext(ioDispatcher) {
            val conversationsClient = conversationClientWrapper.client ?: return@withContext
            val conversationSid = conversationClientWrapper.conversationSid ?: return@withContext
            val conversation = conversationsClient.getConversation(conversationSid)
            val message = conversation.getMessageByIndex(messageIndex)
            liveChatDao.updateMessageMediaDownloadStatus(
                messageSid = message.sid,
                downloadId = downloadId,
                fileUri = downloadFileUri,
                downloadState = downloadState
            )
        }
    }

    /**
     * Removes the media record for one message, found by converting its index to a sid.
     */
    suspend fun deleteMediaRecordWithMessageIndex(messageIndex: Long) {
        withContext(ioDispatcher) {
            val conversationsClient = conversationClientWrapper.client ?: return@withContext
            val conversationSid = conversationClientWrapper.conversationSid ?: return@withContext
            val conversation = conversationsClient.getConversation(conversationSid)
            val message = conversation.getMessageByIndex(messageIndex)
            liveChatDao.deleteMediaRecordByMessageSid(message.sid)
        }
    }

    /**
     * Clears every media record without needing a client or conversation.
     */
    suspend fun deleteAllMediaRecords() {
        withContext(ioDispatcher) {
            liveChatDao.deleteAllMediaRecords()
        }
    }

    fun clearMessageItems() {
        // Resets the list to empty; the previous list object is left untouched for any earlier
        // collector.
        _messageItems.value = persistentListOf()
    }

    /**
     * Matches items by index. For example, index 7 with a file uri marks item 7's attachment as
     * downloaded at that uri, while a null uri marks it not downloaded and clears its uri. Items
     * without an attachment keep a null attachment.
     */
    fun updateMessageItemsWithDownloadMediaStatus(messageIndex: Long, localFile: Uri? = null) {
        _messageItems.update { items ->
            items.map { msgItem ->
                if (msgItem.index == messageIndex) {
                    msgItem.copy(
                        attachment = msgItem.attachment?.copy(
                            isDownloaded = localFile != null,
                            localUri = localFile
                        )
                    )
                } else {
                    msgItem
                }
            }.toImmutableList()
        }
    }

    companion object {
        private const val MESSAGE_LOAD_SIZE = 50
        private const val TAG = "LiveChatRepository"
    }
}
