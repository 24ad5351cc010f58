package com.fenvotor.android.myuhaul.feature.livechat.repo

import android.util.Log
import kotlinx.collections.immutable.ImmutableList

private class InitLogAction {
    /**
     * Logs the current message items for debugging purposes.
     */
    suspend fun log(list: ImmutableList<*>) {
        // Logs the list's toString output at debug level under the LiveChatRepository tag.
        Log.d("LiveChatRepository", list.toString())
    }
}
