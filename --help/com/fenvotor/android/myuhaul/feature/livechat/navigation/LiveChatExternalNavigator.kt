package com.fenvotor.android.myuhaul.feature.livechat.navigation

import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator

/**
 * Adds a chat-exit callback to the web navigation callbacks for actions outside this graph.
 */
interface LiveChatExternalNavigator : WebExternalNavigator {
    fun onExitChat()
}
