package com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages.data

import androidx.compose.ui.graphics.Color

object ColorManager {
    private var currentIconColorIdx = 0
    private val colorMap = mutableMapOf<String, Int>()
    private val MAX_COLORS = ProfileIconColor.entries.size

    fun getColorFor(showProfileIcon: Boolean, author: String): Color =
        ProfileIconColor.entries[when {
            showProfileIcon.not() -> currentIconColorIdx % MAX_COLORS
            colorMap.containsKey(author).not() -> {
                // Each new author takes the next slot; with 8 colors the ninth author wraps back
                // to index 0.
                val idx = currentIconColorIdx++ % MAX_COLORS
                colorMap[author] = idx
                idx
            }

            else -> colorMap[author] ?: 0
        }].color
}
