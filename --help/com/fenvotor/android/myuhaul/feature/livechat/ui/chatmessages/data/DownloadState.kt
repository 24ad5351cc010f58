package com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages.data

/** Download state of a chat media message, stored as [value] in live_chat_media_messages.mediaDownloadState (0 = none). */
enum class DownloadState(val value: Int) {
    NONE(0),
    DOWNLOADING(1),
    COMPLETED(2),
    ERROR(3),
}
