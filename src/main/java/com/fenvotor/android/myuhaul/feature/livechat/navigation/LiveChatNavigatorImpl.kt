package com.fenvotor.android.myuhaul.feature.livechat.navigation

import r3.D_2
import r3.v_2

/**
 * External navigation calls go straight to externalNavigator; only the in-feature routes below use
 * navController.
 */
class LiveChatNavigatorImpl(
    private val navController: v_2,
    private val externalNavigator: LiveChatExternalNavigator
) : LiveChatNavigator, LiveChatExternalNavigator by externalNavigator {

    override fun onNavToStartChat() {
        // single top, popping back to the Root route
        navController.d(LiveChatRoutes.StartLiveChat()) {
            b = true
            b(LiveChatRoutes.Root, D_2(3))
        }
    }

    override fun onNavToChatMessageList() {
        // single top, popping back to the Root route
        navController.d(LiveChatRoutes.ChatMessageList) {
            b = true
            b(LiveChatRoutes.Root, D_2(3))
        }
    }

    /**
     * Unlike the other two, this leaves the back stack below Attachment in place.
     */
    override fun onNavToAttachment() {
        // single top
        navController.d(LiveChatRoutes.Attachment) {
            b = true
        }
    }
}
