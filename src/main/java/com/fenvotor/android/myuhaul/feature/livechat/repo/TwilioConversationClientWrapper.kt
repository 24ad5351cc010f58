/*
 * Keeps one Twilio Conversations client for live chat, together with its conversation sid and the
 * latest access token. create must run first: it builds and syncs a client, swaps it in for any
 * earlier one, and attaches a listener. That listener logs connection problems and starts a token
 * refresh when the SDK reports the token is expiring or has expired. The refresh runs on a
 * background IO scope, asks LiveChatService for a new token and pushes it to whichever client is
 * current. close clears the token and shuts the client down.
 */
package com.fenvotor.android.myuhaul.feature.livechat.repo

import com.cyvalia.network.api.ApiResult
import android.content.Context
import android.util.Log
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ConversationsClientListener
import com.twilio.conversations.StatusListener
import com.twilio.conversations.User
import com.twilio.conversations.extensions.createAndSyncConversationsClient
import com.twilio.util.ErrorInfo
import com.cyvalia.mobileapi.livechat.LiveChatService
import com.cyvalia.fenvotor.utility.log.LogMessage.SimpleMessage
import com.cyvalia.fenvotor.utility.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * A wrapper for the ConversationsClient that handles all asynchronous operations and state
 */
class TwilioConversationClientWrapper(
    private val appContext: Context,
    private val liveChatService: LiveChatService,
    private val logger: Logger,
) {
    /**
     * SupervisorJob keeps the scope usable after one refresh coroutine fails; the scope itself is
     * never cancelled, so close does not stop a refresh already in flight.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Latest token: set by create, replaced by each successful refresh and passed as the argument
     * of the next refresh call; close resets it to empty.
     */
    private val _token = MutableStateFlow("")
    /**
     * Null before create and after close; callers can read it, but only this class replaces it.
     */
    var client: ConversationsClient? = null
        private set
    var conversationSid: String? = null
        private set

    /**
     * Returns at once and does the work on ioScope, so two quick expiry callbacks can start two
     * overlapping refreshes.
     */
    private fun updateToken() {
        ioScope.launch {
            // Don't log anything related to the token
            when (val result = liveChatService.refreshLiveChatToken(_token.value)) {
                is ApiResult.Failure -> Log.e("TwilioConversationClient", "Failed to refresh token")
                is ApiResult.Success -> {
                    val response = result.value

                    // Don't log anything connected to the token
                    _token.value = response.token

                    // Update the token on the underlying client
                    client?.updateToken(
                        response.token,
                        object : StatusListener {
                            // Only logged; _token already holds the new value even when the client
                            // rejects it.
                            override fun onError(errorInfo: ErrorInfo) {
                                Log.e(TAG, "Failed to update token")
                            }

                            override fun onSuccess() {
                                Log.d(TAG, "TwilioConversationClient: Token updated")
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Clears the token and drops the client and the conversation sid.
     */
    fun close() {
        // Set the token to an empty string
        _token.value = ""

        // shutdown releases the SDK client; with client then null, a refresh that finishes later
        // only updates _token and skips the client call.
        client?.shutdown()
        client = null
        conversationSid = null
    }

    /**
     * Creates and syncs a new client with the given token and keeps the given conversation sid.
     */
    suspend fun create(
        token: String,
        conversationSid: String,
    ) {
        // Stored before the client exists, so refreshes started by the listener begin from this
        // token.
        _token.value = token

        // Suspends until the client is created and synced; if this throws, the previous client and
        // sid are left in place, because the old client is shut down only after the new one is
        // ready.
        val newClient = createAndSyncConversationsClient(appContext, token)
        client?.shutdown()
        client = newClient
        this.conversationSid = conversationSid

        // Only connection changes, errors and token expiry are handled; every other callback
        // returns Unit and does nothing.
        client?.addListener(
            object : ConversationsClientListener {
                override fun onAddedToConversationNotification(conversationSid: String) = Unit

                override fun onClientSynchronization(status: ConversationsClient.SynchronizationStatus) = Unit

                override fun onConnectionStateChange(state: ConversationsClient.ConnectionState) {
                    // Any state other than CONNECTED or CONNECTING, such as DISCONNECTED, is
                    // logged as a failure; nothing here tries to reconnect.
                    if (state !== ConversationsClient.ConnectionState.CONNECTED &&
                        state !== ConversationsClient.ConnectionState.CONNECTING
                    ) {
                        logger.error(
                            TAG,
                            SimpleMessage("Fail to connect twilio"),
                        )
                    }
                }

                override fun onConversationAdded(conversation: Conversation) = Unit

                override fun onConversationDeleted(conversation: Conversation) = Unit

                override fun onConversationSynchronizationChange(conversation: Conversation) = Unit

                override fun onConversationUpdated(
                    conversation: Conversation,
                    reason: Conversation.UpdateReason,
                ) = Unit

                override fun onError(errorInfo: ErrorInfo) {
                    logger.error(TAG, SimpleMessage(errorInfo.message))
                }

                override fun onNewMessageNotification(
                    conversationSid: String,
                    messageSid: String,
                    messageIndex: Long,
                ) = Unit

                override fun onNotificationFailed(errorInfo: ErrorInfo) = Unit

                override fun onNotificationSubscribed() = Unit

                override fun onRemovedFromConversationNotification(conversationSid: String) = Unit

                // Both expiry callbacks request a new token, so a refresh can run before expiry
                // and again after it.
                override fun onTokenAboutToExpire() = updateToken()

                override fun onTokenExpired() = updateToken()

                override fun onUserSubscribed(user: User) = Unit

                override fun onUserUnsubscribed(user: User) = Unit

                override fun onUserUpdated(
                    user: User,
                    reason: User.UpdateReason,
                ) = Unit
            },
        )
    }

    companion object {
        private const val TAG = "TwilioConversationClientWrapper"
    }
}
