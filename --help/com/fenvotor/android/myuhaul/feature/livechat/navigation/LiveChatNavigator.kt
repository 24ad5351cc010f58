package com.fenvotor.android.myuhaul.feature.livechat.navigation

/**
 * One object lets screens make both in-graph moves and exits that leave the chat flow.
 */
interface LiveChatNavigator : LiveChatExternalNavigator, LiveChatInternalNavigator
