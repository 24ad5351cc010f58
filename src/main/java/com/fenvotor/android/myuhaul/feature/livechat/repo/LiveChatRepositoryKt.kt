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
 * The friendly name map is written to, so callers can share it across messages as a cache. Only
 * the first attached media becomes the attachment.
 */
suspend fun Message.toMessageItem(
    userId: String,
    prevMessage: MessageItem?,
    nextMessage: Message?,
    attachmentMap: Map<String, LiveChatMediaMessageEntity> = emptyMap(),
    friendlyNameMap: MutableMap<String, String> = mutableMapOf()
): MessageItem = MessageItem(
    messageSid = sid,
    participantSid = participantSid,
    messageIndex = messageIndex,
    sender = author,
    // Friendly names are looked up once per participant and cached; only found names are stored
    senderName = when {
        // Messages without a participant skip the lookup entirely.
        participantSid == null -> author
        // A failed or empty lookup is not cached, so it is retried on the next message from that
        // participant, and the author is shown meanwhile.
        !friendlyNameMap.containsKey(participantSid) ->
            runCatching { participant.getAndSubscribeUser().friendlyName }.getOrNull()
                ?.also { friendlyNameMap[participantSid] = it } ?: author
        else -> friendlyNameMap[participantSid] ?: author
    }!!,
    showSender = !(userId != author && prevMessage != null),
    attachment = attachedMedia.firstOrNull()?.let { media ->
        attachmentMap[media.sid].let { item ->
            AttachmentState(
                messageId = media.sid,
                fileName = media.filename,
                imageUrl = runCatching { media.getTemporaryContentUrl() }.getOrNull(),
                isSaved = item != null,
                uri = item?.mediaUri?.let { Uri.parse(it) },
                contentType = media.contentType
            )
        }
    },
    message = body ?: "",
    showHeading = userId != author && prevMessage?.author != author && prevMessage != null,
    isLastInGroup = author != nextMessage?.author,
    dateCreated = dateCreatedAsDate,
    dateSeparator = prevMessage?.dateCreated != null &&
            !prevMessage.dateCreated.isSameDay(dateCreatedAsDate),
    hasLargeTimeGap = when (prevMessage?.author) {
        // Consecutive messages from the same author count as a large gap only when more than one
        // minute apart, and a missing previous date counts as no gap. A new author, or no previous
        // message, always counts as a gap.
        author -> prevMessage?.dateCreated?.isMoreThan1MinutesApart(dateCreatedAsDate) ?: false
        else -> true
    },
    showUnreadDivider = userId != author && author != nextMessage?.author && prevMessage != null
)
