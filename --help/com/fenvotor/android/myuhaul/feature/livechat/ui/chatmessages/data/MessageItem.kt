package com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages.data

import java.time.Instant
import java.util.Date

data class MessageItem(
    val sid: String = "",
    val participantSid: String? = "",
    val index: Long = 0,
    val author: String = "",
    val friendlyName: String = "",
    val isFromUser: Boolean = false,
    val attachment: AttachmentState? = null,
    val body: String = "",
    val showName: Boolean = false,
    val showTimestamp: Boolean = false,
    val dateCreated: Date = Date.from(Instant.parse("2025-01-01T00:00:00Z")),
    val showDateDivider: Boolean = false,
    val showPaddingBetweenMessages: Boolean = false,
    val showProfileIcon: Boolean = false,
) {
    /**
     * Evaluated on every construction, including copy(), so a new author here advances the shared
     * ColorManager counter; being a body property, it is excluded from equals/hashCode.
     */
    val profileIconColor = ColorManager.getColorFor(showProfileIcon, author)
}
