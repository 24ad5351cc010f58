/*
 * Appends each message that arrives in a Twilio conversation to the repository's message item
 * state. The listener launches one coroutine per added message in the repository's external scope.
 * That coroutine updates _messageItems by restyling the current last item and then adding the new
 * item, built with the client's identity as sid. All other conversation events are ignored.
 */
package com.fenvotor.android.myuhaul.feature.livechat.repo

import kotlinx.collections.immutable.toImmutableList
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationListener
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

private class InitMessagesUpdateAction(
    private val repository: LiveChatRepository,
    private val message: Message,
    private val client: ConversationsClient,
    private val friendlyNameMap: MutableMap<String, String>
) {
    /**
     * Atomically appends a new message to the current list, handling previous message state updates.
     */
    suspend fun CoroutineScope.update() {
        // Optimistically update the state by adding the new message
        repository._messageItems.update { state ->
            val newList = async {
                val list = state.toMutableList()
                // The last item is the message just before the new one. On an empty list it is
                // null, so nothing is restyled and the new item is built with no previous item.
                val newTopMessage = state.lastOrNull()
                if (newTopMessage != null) {
                    list.remove(newTopMessage)
                    // The previous item moves to the end with new flags. It shows its timestamp
                    // only when the new message has a different author, and its profile icon only
                    // if it also isn't from the user. For example, two agent messages in a row
                    // leave the first without timestamp or icon.
                    list.add(
                        newTopMessage.copy(
                            showTimestamp = message.author != newTopMessage.author,
                            showProfileIcon = !newTopMessage.isFromUser && message.author != newTopMessage.author
                        )
                    )
                }
                // The next message is null because the new item is the newest one.
                list.add(
                    message.toMessageItem(client.myIdentity, newTopMessage, null, friendlyNameMap = friendlyNameMap)
                )
                list.toImmutableList()
            }.await()
            newList.toImmutableList()
        }
    }
}

/** Appends each message added to the conversation to the repository's list. */
internal fun liveChatListener(
    repository: LiveChatRepository,
    client: ConversationsClient,
    friendlyNameMap: MutableMap<String, String>,
): ConversationListener = object : ConversationListener {
    override fun onMessageAdded(message: Message) {
        // The callback returns at once and doesn't wait for the update.
        repository.externalScope.launch {
            with(InitMessagesUpdateAction(repository, message, client, friendlyNameMap)) { update() }
        }
    }
    override fun onMessageUpdated(message: Message, reason: Message.UpdateReason) {}
    override fun onMessageDeleted(message: Message) {}
    override fun onParticipantAdded(participant: Participant) {}
    override fun onParticipantUpdated(participant: Participant, reason: Participant.UpdateReason) {}
    override fun onParticipantDeleted(participant: Participant) {}
    override fun onTypingStarted(conversation: Conversation, participant: Participant) {}
    override fun onTypingEnded(conversation: Conversation, participant: Participant) {}
    override fun onSynchronizationChanged(conversation: Conversation) {}
}
