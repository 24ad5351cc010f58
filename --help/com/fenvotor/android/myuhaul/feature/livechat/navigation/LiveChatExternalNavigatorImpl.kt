package com.fenvotor.android.myuhaul.feature.livechat.navigation

import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator

/**
 * Web calls are delegated to webExternalNavigator. Only onExitChat is handled here, by running
 * onExit.
 */
class LiveChatExternalNavigatorImpl(
    private val webExternalNavigator: WebExternalNavigator,
    private val onExit: () -> Unit,
) : LiveChatExternalNavigator,
    WebExternalNavigator by webExternalNavigator {

    override fun onExitChat() {
        onExit.invoke()
    }
}
