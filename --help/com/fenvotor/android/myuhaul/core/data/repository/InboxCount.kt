package com.fenvotor.android.myuhaul.core.data.repository

/**
 * Both counts default to 0, so a default instance means an empty inbox.
 */
data class InboxCount(
    val unreadCount: Int = 0,
    val readCount: Int = 0
)
