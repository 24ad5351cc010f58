package com.fenvotor.android.myuhaul.core.navigation

object WebViewIntent {
    const val INITIAL_URL = "initialUrl"
    const val TITLE = "title"
    const val SELECTED_TAB = "selectedTab"
    const val IS_MODAL = "isModal"
    const val OPEN_IN_NEW_INSTANCE = "openInNewInstance"
}
