/*
 * Holds the input and validation state of a form for starting a live chat, with derived checks for
 * empty fields and the chosen topic.
 */
package com.fenvotor.android.myuhaul.feature.livechat.ui.startlivechat

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import com.cyvalia.mobileapi.livechat.LiveChatQueue

/**
 * Every field has a default, so StartLiveChatFormState() is an empty form whose topic and topic
 * list both hold only StartLiveChatFormViewModel.defaultTopic.
 */
data class StartLiveChatFormState(
    val name: String = "",
    val phoneNumber: String = "",
    val email: String = "",
    val question: String = "",

    val nameError: Int? = null,
    val phoneNumberError: Int? = null,
    val emailError: Int? = null,
    val topicError: Int? = null,
    val questionError: Int? = null,
    val initialTopic: String? = null,
    val selectedTopic: LiveChatQueue = StartLiveChatFormViewModel.defaultTopic,
    val topicList: ImmutableList<LiveChatQueue> = persistentListOf(StartLiveChatFormViewModel.defaultTopic)
) {
    /**
     * Only the four text fields are checked, and a field holding just spaces counts as filled.
     */
    val isAnyEmpty: Boolean
        get() = name.isEmpty() || phoneNumber.isEmpty() || email.isEmpty() || question.isEmpty()

    // Topic is matched by its display name, case-insensitively.
    val isSelectedTopicUBox: Boolean
        get() = selectedTopic.friendlyName.equals("U-Box", ignoreCase = true)
}
