/*
 * Waits for a Twilio conversation to finish synchronizing, then asks the repository to fetch its
 * initial messages and detaches the listener the repository stores. Every other conversation event
 * is ignored. The conversation, sid and friendly-name map given at construction are passed
 * unchanged to fetchInitialMessages.
 */
package com.fenvotor.android.myuhaul.feature.livechat.repo

import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationListener
import com.twilio.conversations.Message
import com.twilio.conversations.Participant

private class InitConversationListener(
    private val repository: LiveChatRepository,
    private val conversation: Conversation,
    private val sid: String,
    private val friendlyNameMap: MutableMap<String, String>
) : ConversationListener {

    override fun onMessageAdded(message: Message) {
        // no-op
    }

    override fun onMessageUpdated(message: Message, reason: Message.UpdateReason) {
        // no-op
    }

    override fun onMessageDeleted(message: Message) {
        // no-op
    }

    override fun onParticipantAdded(participant: Participant) {
        // no-op
    }

    override fun onParticipantUpdated(
        participant: Participant,
        reason: Participant.UpdateReason
    ) {
        // no-op
    }

    override fun onParticipantDeleted(participant: Participant) {
        // no-op
    }

    override fun onTypingStarted(
        conversation: Conversation,
        participant: Participant
    ) {
        // no-op
    }

    override fun onTypingEnded(
        conversation: Conversation,
        participant: Participant
    ) {
        // no-op
    }

    override fun onSynchronizationChanged(conversation: Conversation) {
        // Only the ALL status starts the fetch. Other statuses fall through with no effect, so the
        // fetch waits until the conversation reports full synchronization. Identity comparison
        // works here because the statuses are enum constants.
        if (conversation.synchronizationStatus === Conversation.SynchronizationStatus.ALL) {
            // Fetch the initial batch of messages
            repository.fetchInitialMessages(
                this@InitConversationListener.conversation,
                sid,
                friendlyNameMap
            )
            // Remove listener
            repository.conversationListener?.let {
                // Removes whatever listener repository.conversationListener holds at this moment
                // from the conversation passed to the callback. When that property is null,
                // nothing is removed.
                conversation.removeListener(it)
            }
        }
    }
}

internal fun liveChatConversationListener(
    liveChatRepository: LiveChatRepository,
    conversation: Conversation,
    conversationSid: String,
    friendlyNameMap: MutableMap<String, String>,
): ConversationListener = InitConversationListener(liveChatRepository, conversation, conversationSid, friendlyNameMap)
