/*
 * Turns a Twilio conversation Message into a MessageItem for the chat list, with display flags set
 * from the neighbouring messages. Callers pass the already built previous item and the raw next
 * message, so messages are converted in order. The same friendly-name map should be reused across
 * calls, because this conversion fills it. Only the first attached media becomes attachment state,
 * and it is matched against stored download entries by media sid.
 */
package com.fenvotor.android.myuhaul.feature.livechat.repo

import android.net.Uri
import com.twilio.conversations.Message
import com.twilio.conversations.extensions.getAndSubscribeUser
import com.twilio.conversations.extensions.getTemporaryContentUrl
import com.fenvotor.android.myuhaul.core.data.extension.isMoreThan1MinutesApart
import com.fenvotor.android.myuhaul.core.data.extension.isSameDay
import com.fenvotor.android.myuhaul.core.room.livechat.LiveChatMediaMessageEntity
import com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages.data.AttachmentState
import com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages.data.MessageItem

/**
 * The name and profile icon show only for messages from others, and never on the first message.
 * The profile icon appears on the last message of a run by one author, where the next message's
 * author differs.
 */
suspend fun Message.toMessageItem(
    userId: String,
    prevMessage: MessageItem?,
    nextMessage: Message?,
    attachmentMap: Map<String, LiveChatMediaMessageEntity> = emptyMap(),
    friendlyNameMap: MutableMap<String, String> = mutableMapOf()
): MessageItem = MessageItem(
    sid = sid,
    participantSid = participantSid,
    index = messageIndex,
    author = author,
    // Friendly names are looked up once per participant and cached; only found names are stored
    friendlyName = when {
        // Messages with no participant fall back to author and skip the cache.
        participantSid == null -> author
        // A failed or null lookup stores nothing, so later messages from that participant repeat
        // the lookup.
        !friendlyNameMap.containsKey(participantSid) ->
            runCatching { participant.getAndSubscribeUser().friendlyName }.getOrNull()
                ?.also { friendlyNameMap[participantSid] = it } ?: author
        else -> friendlyNameMap[participantSid] ?: author
    }!!,
    isFromUser = userId == author,
    attachment = attachedMedia.firstOrNull()?.let { media ->
        attachmentMap[media.sid].let { item ->
            AttachmentState(
                sid = media.sid,
                fileName = media.filename,
                remoteUrl = runCatching { media.getTemporaryContentUrl() }.getOrNull(),
                isDownloaded = item != null,
                localUri = item?.mediaUri?.let { Uri.parse(it) },
                contentType = media.contentType
            )
        }
    },
    body = body ?: "",
    showName = userId != author && prevMessage?.author != author && prevMessage != null,
    showTimestamp = author != nextMessage?.author,
    dateCreated = dateCreatedAsDate,
    showDateDivider = prevMessage?.dateCreated != null &&
            !prevMessage.dateCreated.isSameDay(dateCreatedAsDate),
    showPaddingBetweenMessages = when (prevMessage?.author) {
        // Consecutive messages by the same author get padding only when they are more than a
        // minute apart, while a message from a different author always gets padding.
        author -> prevMessage?.dateCreated?.isMoreThan1MinutesApart(dateCreatedAsDate) ?: false
        else -> true
    },
    showProfileIcon = userId != author && author != nextMessage?.author && prevMessage != null
)
