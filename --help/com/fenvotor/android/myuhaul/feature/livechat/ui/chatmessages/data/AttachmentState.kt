package com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages.data

import android.net.Uri
import com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages.AttachmentType

data class AttachmentState(
    val sid: String = "",
    val fileName: String? = "",
    val remoteUrl: String? = "",
    val isDownloaded: Boolean = false,
    val localUri: Uri? = null,
    val contentType: String? = null,
) {
    /**
     * Recomputed from contentType on every read; as a body property it is left out of equals and
     * copy.
     */
    val type: AttachmentType
        get() = AttachmentType.fromContentType(this.contentType)
}
