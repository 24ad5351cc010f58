package com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages

enum class AttachmentType {
    IMAGE,
    VIDEO,
    AUDIO,
    TEXT,
    FILE,
    NOT_SUPPORTED;

    companion object {
        /**
         * Matches by case-sensitive MIME prefix. Null or unknown types give NOT_SUPPORTED, e.g.
         * "application/pdf" gives FILE, "Image/png" gives NOT_SUPPORTED.
         */
        fun fromContentType(contentType: String?): AttachmentType {
            return when {
                contentType?.startsWith("image/") == true -> IMAGE
                contentType?.startsWith("video/") == true -> VIDEO
                contentType?.startsWith("audio/") == true -> AUDIO
                contentType?.startsWith("text/") == true -> TEXT
                contentType?.startsWith("application/") == true -> FILE
                else -> NOT_SUPPORTED
            }
        }
    }
}
