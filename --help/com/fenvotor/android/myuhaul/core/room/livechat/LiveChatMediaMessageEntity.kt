package com.fenvotor.android.myuhaul.core.room.livechat

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity to hold media content data for live chat messages.
 */
const val LIVE_CHAT_MEDIA_MESSAGES_ROOM_TABLE_NAME = "live_chat_media_messages"

@Entity(tableName = LIVE_CHAT_MEDIA_MESSAGES_ROOM_TABLE_NAME)
data class LiveChatMediaMessageEntity(
    @PrimaryKey
    val sid: String,
    val mediaUri: String? = null,
    val mediaDownloadId: Long? = null,
    val mediaDownloadState: Int = 0
)
