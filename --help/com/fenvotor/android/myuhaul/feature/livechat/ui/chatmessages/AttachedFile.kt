package com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages

import android.net.Uri

/**
 * name is nullable and may be absent; uri is always required.
 */
data class AttachedFile(val name: String?, val uri: Uri)
