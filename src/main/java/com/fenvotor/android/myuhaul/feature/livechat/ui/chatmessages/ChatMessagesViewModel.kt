/*
 * Backs a live chat screen by exposing state flows for notice text, the attached file, dialog and
 * navigation flags, conversation closure and client connection state, while the message list comes
 * straight from the repository. On creation it initializes the repository and listens to the
 * Conversations client for connection changes and for deletion of the current conversation.
 * Sending builds a message tagged with a random UUID. It uploads the attached file as media when
 * its MIME type can be resolved, and otherwise sends the text alone. Media download fetches a
 * temporary URL, enqueues it with the system DownloadManager and records each stage in the
 * repository. Ending the chat leaves the conversation, shuts the client down and clears the stored
 * messages and media records.
 */
package com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages

import android.app.DownloadManager
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.util.Log
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.twilio.conversations.Attributes
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ConversationsClientListener
import com.twilio.conversations.MediaUploadListener
import com.twilio.conversations.User
import com.twilio.conversations.extensions.MessageBuilder
import com.twilio.conversations.extensions.getConversation
import com.twilio.conversations.extensions.getMessageByIndex
import com.twilio.conversations.extensions.getTemporaryContentUrl
import com.twilio.conversations.extensions.leave
import com.twilio.conversations.extensions.send
import com.twilio.util.ErrorInfo
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService
import com.fenvotor.android.myuhaul.feature.livechat.repo.LiveChatRepository
import com.fenvotor.android.myuhaul.feature.livechat.repo.TwilioConversationClientWrapper
import com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages.data.AttachmentState
import com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages.data.DownloadState
import com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages.data.MessageItem
import com.cyvalia.fenvotor.utility.log.LogMessage
import com.cyvalia.fenvotor.utility.log.Logger
import io.ktor.http.ContentType
import java.time.Instant
import java.util.Date
import java.util.UUID
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * appContext is public and serves content resolver queries, the download service and FileProvider
 * URI lookups.
 */
class ChatMessagesViewModel(
    private val conversationClientWrapper: TwilioConversationClientWrapper,
    private val liveChatRepository: LiveChatRepository,
    private val buildConfig: BuildConfigService,
    val appContext: Context,
    private val logger: Logger
) : ViewModel() {
    /**
     * Holds the latest notice text and starts as null. Each update overwrites the last one, so two
     * quick notices leave only the second.
     */
    private val _snackBarMessage = MutableStateFlow<String?>(null)
    val snackBarMessage = _snackBarMessage.asStateFlow()
    /**
     * Read directly from the repository, so repository changes such as clearing or download
     * updates show up here without copying.
     */
    val msgList = liveChatRepository.messageItems
    /**
     * Null means nothing is attached. It is set by updateAttachedFile and cleared when a media
     * upload completes.
     */
    private val _attachedFile = MutableStateFlow<AttachedFile?>(null)
    val attachedFile = _attachedFile.asStateFlow()
    private val _shouldShowEndChatConfirmDialog = MutableStateFlow<Boolean>(false)
    val shouldShowEndChatConfirmDialog = _shouldShowEndChatConfirmDialog.asStateFlow()

    /**
     * Set to true only at the end of endConversation, after all cleanup steps.
     */
    private val _shouldNavigateBack = MutableStateFlow<Boolean>(false)
    val shouldNavigateBack = _shouldNavigateBack.asStateFlow()

    /**
     * Set to true only by the listener's deletion callback below.
     */
    private val _isConversationClosed = MutableStateFlow<Boolean>(false)
    val isConversationClosed = _isConversationClosed.asStateFlow()

    /**
     * Starts at CONNECTING until init copies the client's current state. sendMessage refuses to
     * send unless this reads CONNECTED.
     */
    private val _connectionState =
        MutableStateFlow<ConversationsClient.ConnectionState>(ConversationsClient.ConnectionState.CONNECTING)
    val connectionState = _connectionState.asStateFlow()


    /**
     * Both values are read once, at construction. endConversation relies on these snapshots, while
     * getConversation and the download helpers read the wrapper again on each call.
     */
    private val client = conversationClientWrapper.client
    private val sid = conversationClientWrapper.conversationSid

    init {
        // The repository is initialized before the coroutine that attaches the client listener is
        // launched.
        liveChatRepository.init()
        viewModelScope.launch {
            // Seeds the flow with the client's state at this moment, so it is right even if no
            // change callback fires later. With no client it stays CONNECTING.
            conversationClientWrapper.client?.connectionState?.let { state ->
                _connectionState.update {
                    state
                }
            }

            // Of these callbacks, only the connection change and conversation deletion handlers
            // act; the others have empty bodies.
            conversationClientWrapper.client?.addListener(object : ConversationsClientListener {
                override fun onAddedToConversationNotification(conversationSid: String) {

                }

                override fun onClientSynchronization(status: ConversationsClient.SynchronizationStatus) {

                }

                override fun onConnectionStateChange(state: ConversationsClient.ConnectionState) {
                    _connectionState.update {
                        state
                    }
                }

                override fun onConversationAdded(conversation: Conversation) {

                }

                // This sets the closed flag only when the deleted conversation is the current one.
                override fun onConversationDeleted(conversation: Conversation) {
                    if (conversation.sid != conversationClientWrapper.conversationSid) return
                    _isConversationClosed.update {
                        true
                    }
                }

                override fun onConversationSynchronizationChange(conversation: Conversation) {

                }

                override fun onConversationUpdated(conversation: Conversation, reason: Conversation.UpdateReason) {

                }

                override fun onError(errorInfo: ErrorInfo) {

                }

                override fun onNewMessageNotification(conversationSid: String, messageSid: String, messageIndex: Long) {

                }

                override fun onNotificationFailed(errorInfo: ErrorInfo) {

                }

                override fun onNotificationSubscribed() {

                }

                override fun onRemovedFromConversationNotification(conversationSid: String) {

                }

                override fun onTokenAboutToExpire() {

                }

                override fun onTokenExpired() {

                }

                override fun onUserSubscribed(user: User) {

                }

                override fun onUserUnsubscribed(user: User) {

                }

                override fun onUserUpdated(user: User, reason: User.UpdateReason) {

                }
            })
        }
    }

    /**
     * Returns null when either the client or the conversation SID is missing, and callers treat
     * that as a failure.
     */
    private suspend fun getConversation(): Conversation? {
        val conversationsClient = conversationClientWrapper.client ?: return null
        val conversationSid = conversationClientWrapper.conversationSid ?: return null
        return conversationsClient.getConversation(conversationSid)
    }

    /**
     * Does nothing if the client or SID was null at construction. Leave, listener removal and
     * shutdown share one try, so a failure in leave skips the other two. Closing the wrapper,
     * clearing the repository, hiding the dialog and raising the navigation flag run after the try
     * in either case.
     */
    fun endConversation() {
        if (client == null || sid == null) return

        viewModelScope.launch {
            try {
                getConversation()?.leave()
                client.removeAllListeners()
                client.shutdown()
            } catch (e: Exception) {
                logger.error("ChatMessagesViewModel", "Failed to leave", e)
            }
            conversationClientWrapper.close()
            liveChatRepository.clearMessageItems()
            liveChatRepository.deleteAllMediaRecords()
            hideEndChatConfirmDialog()
            _shouldNavigateBack.update {
                true
            }
        }
    }

    /**
     * The checks run in order: a missing conversation, then a connection state other than
     * CONNECTED. Each posts the same failure notice and stops before any message is built. Both
     * send paths tag the message with the same fresh UUID string as attributes.
     */
    fun sendMessage(message: String) {
        viewModelScope.launch {
            val messageId = UUID.randomUUID()
            val conversation = getConversation()
            if (conversation == null) {
                _snackBarMessage.update {
                    "Failed to send message"
                }
                logger.error(
                    "ChatMessagesViewModel",
                    LogMessage.SimpleMessage("Conversation is null, send message is Failed")
                )
                return@launch
            }
            try {
                val connectionState = connectionState.value
                if (connectionState != ConversationsClient.ConnectionState.CONNECTED) {
                    _snackBarMessage.update {
                        "Failed to send message"
                    }
                    logger.error(
                        "ChatMessagesViewModel",
                        LogMessage.SimpleMessage("Try to send message without connection, ConnectionState: $connectionState  ")
                    )
                    return@launch
                }


                val attachedFile = attachedFile.value
                val cr: ContentResolver = appContext.contentResolver
                // A null type sends the text alone and keeps the attachment, for example when the
                // resolver can't name the URI's type.
                val fileMimeType = attachedFile?.let { cr.getType(it.uri) }
                val sentMediaMessage = if (attachedFile != null && fileMimeType != null) {
                    // If the stream can't be opened, the use block is skipped and this yields
                    // null. That also falls through to the text-only send below.
                    cr.openInputStream(attachedFile.uri)?.use { stream ->
                        val builder = MessageBuilder(conversation.prepareMessage())
                        builder.setAttributes(Attributes(messageId.toString()))
                        builder.setBody(message)
                        builder.addMedia(
                            stream,
                            fileMimeType, attachedFile.name,
                            object : MediaUploadListener {
                                // The attachment is cleared only after a completed upload, so a
                                // failed upload leaves the file attached for another try.
                                override fun onCompleted(mediaSid: String) {
                                    _snackBarMessage.update {
                                        "Upload Successfully"
                                    }
                                    _attachedFile.update {
                                        null
                                    }

                                    super.onCompleted(mediaSid)
                                }

                                override fun onFailed(errorInfo: ErrorInfo) {
                                    _snackBarMessage.update {
                                        "Upload Failed"
                                    }
                                    super.onFailed(errorInfo)
                                }

                                override fun onProgress(bytes: Long) {
                                    super.onProgress(bytes)
                                }

                                override fun onStarted() {
                                    super.onStarted()
                                }

                            }
                        )
                        builder.build().send()
                    }
                } else {
                    null
                }

                // No media message went out, so the text is sent on its own
                if (sentMediaMessage == null) {
                    val builder = MessageBuilder(conversation.prepareMessage())
                    builder.setAttributes(Attributes(messageId.toString()))
                    builder.setBody(message)
                    builder.build().send()
                }
            } catch (
                e: Throwable
            ) {
                // Cancellation is rethrown so the coroutine still stops when the scope is
                // cancelled. Any other error becomes a notice and a log entry.
                if (e is CancellationException) throw e
                _snackBarMessage.update {
                    "Failed to send message"
                }
                logger.error(
                    "ChatMessagesViewModel",
                    LogMessage.SimpleMessage("Send message failed: ${e.message}")
                )
            }

        }
    }

    fun hideEndChatConfirmDialog() {
        _shouldShowEndChatConfirmDialog.update {
            false
        }
    }

    /**
     * Looks up the message by index and takes the temporary URL of its first attached media. It
     * returns an empty string when the client, SID or media is absent. Errors thrown by the
     * lookups reach the caller, which handles them.
     */
    private suspend fun getMediaTempUrl(messageIndex: Long): String {
        return conversationClientWrapper.client?.let { client ->
            conversationClientWrapper.conversationSid?.let { sid ->
                client.getConversation(sid)
                    .getMessageByIndex(messageIndex)
                    .attachedMedia
                    .firstOrNull()
                    ?.getTemporaryContentUrl()
            } ?: ""
        } ?: ""
    }

    /**
     * Queries the resolver with no projection and reads the display-name column of the first row.
     * A null or empty cursor, or a missing column (index -1), leaves the result null.
     */
    private fun getFileName(uri: Uri): String? {
        var result: String? = null
        val cursor = appContext.contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val index = it.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
                if (index != -1) {
                    result = it.getString(index)
                }
            }
        }
        return result // returns null if the file name cannot be retrieved
    }

    fun onEndClicked() {
        _shouldShowEndChatConfirmDialog.update {
            true
        }
    }

    /**
     * Opens and closes a stream only to prove the URI can still be read. If opening throws, the
     * stored media record for that message is deleted in a separate coroutine, and false returns
     * without waiting for that deletion.
     */
    fun isUriValid(messageIndex: Long, uri: Uri?): Boolean {
        if (uri == null) return false
        return try {
            appContext.contentResolver.openInputStream(uri)?.use { stream ->
            }
            true
        } catch (e: Exception) {
            deleteMediaRecordWithMessageIndex(messageIndex)
            false
        }
    }

    private fun deleteMediaRecordWithMessageIndex(messageIndex: Long): Job {
        return viewModelScope.launch {
            liveChatRepository.deleteMediaRecordWithMessageIndex(messageIndex)
        }
    }

    /**
     * Reads the download's status once. On success, the local file URI becomes a File and then a
     * FileProvider content URI under the authority applicationId plus ".provider". That URI is
     * stored in the message items and in the media record as COMPLETED. On failure the media
     * record is removed. Any other status, such as pending or running, changes nothing here.
     */
    private fun downloadMessageMedia(messageIndex: Long, downloadId: Long) {
        val dm =
            appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val cursor = dm.query(DownloadManager.Query().setFilterById(downloadId))

        val statusColumnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)

        // An id with no matching row leaves the cursor empty, so no state is touched.
        if (cursor.moveToFirst()) {
            when (cursor.getInt(statusColumnIndex)) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    val uri =
                        cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                    val downloadedFile = uri.toUri().toFile()
                    val downloadedFileUri = FileProvider.getUriForFile(
                        appContext,
                        "${buildConfig.applicationId}.provider",
                        downloadedFile
                    )
                    liveChatRepository.updateMessageItemsWithDownloadMediaStatus(
                        messageIndex = messageIndex,
                        localFile = downloadedFileUri
                    )
                    updateMessageMediaDownloadStatus(
                        messageIndex = messageIndex,
                        downloadState = DownloadState.COMPLETED,
                        downloadedFileUri = downloadedFileUri.toString(),
                    )
                }

                DownloadManager.STATUS_FAILED -> {
                    deleteMediaRecordWithMessageIndex(messageIndex)
                }
            }
        }
        cursor.close()
    }

    /**
     * Writes the state's value and always clears the stored download id. It runs in its own
     * coroutine, and no caller here waits on the returned Job.
     */
    private fun updateMessageMediaDownloadStatus(
        messageIndex: Long,
        downloadState: DownloadState,
        downloadedFileUri: String? = null
    ): Job {
        return viewModelScope.launch {
            liveChatRepository.updateMessageMediaDownloadStatus(
                messageIndex = messageIndex,
                downloadId = null,
                downloadFileUri = downloadedFileUri,
                downloadState = downloadState.value
            )
        }
    }

    /**
     * The steps run in a fixed order: the message item is refreshed, the record is marked
     * DOWNLOADING, and then the temporary URL is fetched. A thrown error or an empty URL marks the
     * record ERROR and stops before anything is enqueued.
     */
    fun prepareDownloadMessageMedia(messageIndex: Long, fileName: String?): Job {
        return viewModelScope.launch {
            liveChatRepository.updateMessageItemsWithDownloadMediaStatus(messageIndex = messageIndex)

            updateMessageMediaDownloadStatus(
                messageIndex = messageIndex,
                downloadState = DownloadState.DOWNLOADING,
            )

            val sourceUri = try {
                getMediaTempUrl(messageIndex).takeIf { it.isNotEmpty() }?.toUri()
            } catch (e: Throwable) {
                Log.e(TAG, "Message media download failed: cannot get sourceUri - ${e.message}")
                updateMessageMediaDownloadStatus(
                    messageIndex = messageIndex,
                    downloadState = DownloadState.ERROR
                )
                return@launch
            } ?: run {
                updateMessageMediaDownloadStatus(
                    messageIndex = messageIndex,
                    downloadState = DownloadState.ERROR
                )
                return@launch
            }

            val downloadManager =
                appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(sourceUri)

            // Without a given name, the URL's last path segment is used; a URL ending in
            // /media/photo.jpg saves as photo.jpg.
            val mediaFileName = fileName ?: sourceUri.pathSegments.last()

            // Saves into the Downloads folder under the app's own external files directory.
            request.setDestinationInExternalFilesDir(
                appContext, Environment.DIRECTORY_DOWNLOADS,
                mediaFileName
            )
            // The system shows a notification while the download runs and after it completes.
            request.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            )

            val downloadIdLocal = downloadManager.enqueue(request)
            Log.d(TAG, "Download enqueued with ID: $downloadIdLocal")

            // The id is stored before the status check below, so the record can be matched to this
            // download later.
            liveChatRepository.setMessageMediaDownloadId(
                messageIndex = messageIndex,
                downloadId = downloadIdLocal
            )

            // Status is checked right after enqueue. A download still running at that point leaves
            // the record as DOWNLOADING.
            downloadMessageMedia(messageIndex = messageIndex, downloadId = downloadIdLocal)
        }

    }

    /**
     * A null URI clears the attachment. Otherwise a new AttachedFile replaces any earlier one, and
     * its name may be null when the resolver has no display name.
     */
    fun updateAttachedFile(attachedFileUri: Uri?) {
        attachedFileUri?.let {
            _attachedFile.update {
                AttachedFile(
                    name = getFileName(attachedFileUri),
                    uri = attachedFileUri
                )
            }
        } ?: run {
            _attachedFile.update {
                null
            }
        }
    }


    companion object {
        const val MESSAGE_LOAD_SIZE = 50

        /**
         * Used by the android Log calls in the download path; errors elsewhere go through logger
         * with a literal tag.
         */
        private const val TAG = "ChatMessagesViewModel"

        /**
         * Fixed preview items: agent and user text messages with sids 0 to 3, then an agent item
         * whose attachment carries the JPEG content type and whose body prints that type.
         */
        val sampleMsgList = persistentListOf(
            MessageItem(
                sid = "0",
                author = "support agent",
                body = "You will be connected to a live agent shortly.",
                isFromUser = false,
                dateCreated = Date.from(Instant.parse("2025-04-17T10:30:00Z"))
            ),
            MessageItem(
                sid = "1",
                author = "user",
                body = "Hello",
                isFromUser = true,
                dateCreated = Date.from(Instant.parse("2025-04-17T10:30:00Z"))
            ),
            MessageItem(
                sid = "2",
                author = "support",
                body = "Hi, How can I help you?",
                isFromUser = false,
                dateCreated = Date.from(Instant.parse("2025-04-17T10:30:00Z"))
            ),
            MessageItem(
                sid = "3",
                author = "user",
                body = "I need help with my order.",
                isFromUser = true,
                dateCreated = Date.from(Instant.parse("2025-04-17T10:30:00Z"))
            ),
            MessageItem(
                sid = "4",
                author = "support agent",
                body = "Previewing with Content-Type: ${ContentType.Image.JPEG}",
                attachment = AttachmentState(
                    remoteUrl = "https://picsum.photos/200/300",
                    contentType = ContentType.Image.JPEG.toString(),
                )
            ),
        )
    }
}
