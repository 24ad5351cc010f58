package com.fenvotor.android.myuhaul.feature.livechat.navigation

import androidx.navigation.NavController

/**
 * External navigation calls go straight to externalNavigator; only the in-feature routes below use
 * navController.
 */
class LiveChatNavigatorImpl(
    private val navController: NavController,
    private val externalNavigator: LiveChatExternalNavigator
) : LiveChatNavigator, LiveChatExternalNavigator by externalNavigator {

    override fun onNavToStartChat() {
        // single top, popping back to the Root route
        navController.navigate(LiveChatRoutes.StartLiveChat()) {
            launchSingleTop = true
            popUpTo(LiveChatRoutes.Root)
        }
    }

    override fun onNavToChatMessageList() {
        // single top, popping back to the Root route
        navController.navigate(LiveChatRoutes.ChatMessageList) {
            launchSingleTop = true
            popUpTo(LiveChatRoutes.Root)
        }
    }

    /**
     * Unlike the other two, this leaves the back stack below Attachment in place.
     */
    override fun onNavToAttachment() {
        // single top
        navController.navigate(LiveChatRoutes.Attachment) {
            launchSingleTop = true
        }
    }
}
