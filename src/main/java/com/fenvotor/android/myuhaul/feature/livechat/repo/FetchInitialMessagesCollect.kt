package com.fenvotor.android.myuhaul.feature.livechat.repo

import kotlinx.collections.immutable.toImmutableList
import com.twilio.conversations.Message
import com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages.data.MessageItem
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

/**
 * Rebuilds the items of the initial messages each time the media records flow emits, because
 * flowOf holds one fixed message list; items appended since by the live listener stay after them.
 */
private class FetchInitialMessagesCollect(
    private val messages: List<Message>,
    private val repository: LiveChatRepository,
    private val sid: String,
    private val friendlyNameMap: MutableMap<String, String>
) {
    /**
     * Combines Twilio messages with media records and updates the message items state flow.
     */
    suspend fun run() = flowOf(messages)
        .combine(repository.liveChatDao.getAllMediaRecords()) { messageList, mediaList ->
            val mediaMap = mediaList.associateBy { it.sid }
            // Each item is built with the item created just before it
            var previousItem: MessageItem? = null
            // mapIndexed runs in order, so previousItem is the item built for index - 1; the first
            // message gets null as previous and the last gets null as next.
            messageList
                .mapIndexed { index, message ->
                    message.toMessageItem(
                        sid,
                        previousItem,
                        messageList.getOrNull(index + 1),
                        mediaMap,
                        friendlyNameMap
                    ).also { previousItem = it }
                }
        }
        .collect { updatedList ->
            repository._messageItems.update { items ->
                (updatedList + items.filter { item -> updatedList.none { it.index == item.index } }).toImmutableList()
            }
        }
}

internal suspend fun LiveChatRepository.addInitialMessages(
    messages: List<Message>,
    sid: String,
    friendlyNameMap: MutableMap<String, String>,
) = FetchInitialMessagesCollect(messages, this, sid, friendlyNameMap).run()
