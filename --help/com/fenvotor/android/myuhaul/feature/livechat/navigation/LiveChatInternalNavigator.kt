package com.fenvotor.android.myuhaul.feature.livechat.navigation

/**
 * Moves between destinations inside the live chat graph, unlike the external navigator's exits.
 */
interface LiveChatInternalNavigator {
    fun onNavToStartChat()
    fun onNavToChatMessageList()
    fun onNavToAttachment()
}
