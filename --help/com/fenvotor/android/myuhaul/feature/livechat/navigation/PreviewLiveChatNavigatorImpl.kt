package com.fenvotor.android.myuhaul.feature.livechat.navigation

import com.fenvotor.android.myuhaul.feature.web.navigation.PreviewWebExternalNavigatorImpl
import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator

/**
 * All live-chat navigation calls here do nothing; web navigation goes to
 * PreviewWebExternalNavigatorImpl.
 */
class PreviewLiveChatNavigatorImpl : LiveChatNavigator, WebExternalNavigator by PreviewWebExternalNavigatorImpl() {
    override fun onNavToStartChat() {

    }

    override fun onNavToChatMessageList() {

    }

    override fun onNavToAttachment() {

    }

    override fun onExitChat() {

    }
}
