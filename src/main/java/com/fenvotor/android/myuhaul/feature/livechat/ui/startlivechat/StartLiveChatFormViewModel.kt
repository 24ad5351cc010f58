/*
 * Backs a form that gathers a name, phone number, email, question and chat topic, then starts a
 * live chat. On creation it launches three independent coroutines: one prefills contact fields
 * from the stored profile, one loads the chat queues and resolves an initial topic, and one checks
 * for a still-active conversation so the screen can skip straight to chat. The field callbacks
 * write values and per-field error string ids into the shared uiState. onStartLiveChat checks for
 * empty fields, calls the service, hands the returned token and conversation sid to the wrapper,
 * and raises the navigation flag.
 */
package com.fenvotor.android.myuhaul.feature.livechat.ui.startlivechat

import com.cyvalia.network.api.ApiResult
import kotlinx.collections.immutable.toImmutableList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.twilio.conversations.Conversation
import com.twilio.conversations.extensions.getConversation
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.core.utils.Validation
import com.fenvotor.android.myuhaul.feature.livechat.repo.TwilioConversationClientWrapper
import com.cyvalia.mobileapi.livechat.LiveChatQueue
import com.cyvalia.mobileapi.livechat.LiveChatService
import com.cyvalia.fenvotor.utility.log.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StartLiveChatFormViewModel(
    private val liveChatService: LiveChatService,
    private val conversationClientWrapper: TwilioConversationClientWrapper,
    private val profileRepo: UhiProfileRepo,
    private val logger: Logger,
) : ViewModel() {

    /**
     * Being a StateFlow underneath, the latest message is replayed to new collectors, and a value
     * equal to the current one is not emitted again.
     */
    private val _snackbarMsg = MutableStateFlow<UiEvent.ShowSnackBar?>(null)
    val snackbarMsg = _snackbarMsg.asSharedFlow()

    /**
     * Internal rather than private, so code in the same module can write the state directly.
     */
    internal val _uiState = MutableStateFlow(StartLiveChatFormState())
    val uiState = _uiState.asStateFlow()

    private val _shouldNavToChat = MutableStateFlow(false)
    val shouldNavToChat = _shouldNavToChat.asStateFlow()

    private val _shouldShowLoading = MutableStateFlow(false)
    val shouldShowLoading = _shouldShowLoading.asStateFlow()

    init {
        viewModelScope.launch {
            // Each non-null profile emission overwrites name, phone and email, even values the
            // user has typed; null emissions are ignored. For example, first name "Ann" and last
            // name "Lee" give "Ann Lee", and an empty phone list gives "".
            profileRepo.getProfile().collect {
                if (it != null) {
                    _uiState.update { state ->
                        state.copy(
                            name = "${it.firstName} ${it.lastName}",
                            phoneNumber = it.phoneNumbers.firstOrNull()?.phoneNumber ?: "",
                            email = it.emailAddresses.firstOrNull()?.emailAddress ?: "",
                        )
                    }
                }
            }
        }

        // Failure and Success are checked in separate ifs, so any other result does nothing here.
        viewModelScope.launch {
            val response = liveChatService.getQueues()
            if (response is ApiResult.Failure) {
                _snackbarMsg.update {
                    UiEvent.ShowSnackBar(
                        UiText.StringResource(
                            R.string.live_chat_load_queue_error,
                        ),
                    )
                }
            }

            if (response is ApiResult.Success) {
                val queues = response.value
                _uiState.update {
                    it.copy(
                        topicList = queues.toImmutableList(),
                    )
                }
                // initialTopic is read once, after the queues arrive, so setInitialTopic must run
                // before that for the topic to be matched.
                if (_uiState.value.initialTopic != null) {
                    _uiState.update { state ->
                        // Match the initial topic by queue type or friendly name, else fall back to the default topic
                        val selectedTopic = queues.find {
                            // For example, an initialTopic of "general-questions" matches on
                            // queueTypeName. When nothing matches, defaultTopic is selected even
                            // if it is not in the loaded list.
                            it.queueTypeName == state.initialTopic || it.friendlyName == state.initialTopic
                        } ?: defaultTopic

                        state.copy(selectedTopic = selectedTopic)
                    }
                }
            }
        }

        // This runs concurrently with the queue load, so navigation can be flagged before the
        // topics arrive.
        viewModelScope.launch {
            if (hasOpenConversation()) {
                _shouldNavToChat.update { true }
            }
        }
    }

    /**
     * Returns true only when the wrapper holds a client and a non-blank sid, and fetching that
     * conversation reports ACTIVE. Any exception from the fetch maps to false.
     */
    private suspend fun hasOpenConversation(): Boolean {
        val twilioConversationClient =
            conversationClientWrapper.client ?: return false
        val conversationSid =
            conversationClientWrapper.conversationSid?.takeIf { it.isNotBlank() }
                ?: return false
        return runCatching {
            twilioConversationClient.getConversation(conversationSid)
                .state == Conversation.ConversationState.ACTIVE
        }.getOrDefault(false)
    }

    fun onEmailChanged(email: String) {
        _uiState.update {
            it.copy(
                email = email.trim(),
                emailError = if (!Validation.isEmailValid(email.trim())) {
                    R.string.enter_valid_email_address
                } else {
                    null
                },
            )
        }
    }

    /**
     * Only the empty string is an error, so a name made only of spaces passes.
     */
    fun onNameChanged(name: String) {
        _uiState.update {
            it.copy(
                name = name,
                nameError = if (name.isEmpty()) {
                    R.string.live_chat_name_cannot_be_empty
                } else {
                    null
                },
            )
        }
    }

    /**
     * Stores the raw input; the error id is cleared only when Validation.isPhoneNumberValid
     * accepts it.
     */
    fun onPhoneNumberChanged(phoneNumber: String) {
        _uiState.update {
            it.copy(
                phoneNumber = phoneNumber,
                phoneNumberError = if (!Validation.isPhoneNumberValid(phoneNumber)) {
                    R.string.enter_valid_phone
                } else {
                    null
                },
            )
        }
    }

    fun onQuestionChanged(question: String) {
        _uiState.update {
            it.copy(
                question = question,
                questionError = if (question.isEmpty()) {
                    R.string.live_chat_question_cannot_be_empty
                } else {
                    null
                },
            )
        }
    }

    /**
     * The state is snapshotted once, so edits made after the tap are not sent in the request.
     */
    fun onStartLiveChat() {
        val state = uiState.value

        // Each error is recomputed here from emptiness alone, so a non-empty field ends with a
        // null error. The method returns without any network call.
        if (state.isAnyEmpty) {
            _uiState.update {
                it.copy(
                    nameError = if (state.name.isEmpty()) {
                        R.string.live_chat_name_cannot_be_empty
                    } else {
                        null
                    },
                    phoneNumberError = if (state.phoneNumber.isEmpty()) {
                        R.string.live_chat_phone_cannot_be_empty
                    } else {
                        null
                    },
                    emailError = if (state.email.isEmpty()) {
                        R.string.live_chat_email_cannot_be_empty
                    } else {
                        null
                    },
                    questionError = if (state.question.isEmpty()) {
                        R.string.live_chat_question_cannot_be_empty
                    } else {
                        null
                    },
                )
            }
            return
        }

        viewModelScope.launch {
            // The spinner is shown before the request and cleared on both the Failure and Success
            // paths.
            _shouldShowLoading.update { true }
            // contractId is always null from this form, and the queue sent is the selected topic's
            // queueTypeName.
            val response = liveChatService.startLiveChat(
                customerName = state.name,
                question = state.question,
                queue = state.selectedTopic.queueTypeName,
                email = state.email,
                phoneNumber = state.phoneNumber,
                contractId = null,
            )
            // When the response is ApiResult.Failure, the spinner is hidden and the start-chat error snackbar
            // shown. The navigation flag stays as it was.
            if (response is ApiResult.Failure) {
                _shouldShowLoading.update { false }
                _snackbarMsg.update {
                    UiEvent.ShowSnackBar(
                        UiText.StringResource(
                            R.string.live_chat_start_chat_error,
                        ),
                    )
                }
            }

            if (response is ApiResult.Success) {
                val startLiveChatResponse = response.value
                logger.debug(
                    TAG,
                    "onStartLiveChat: $startLiveChatResponse",
                )
                // The wrapper receives the new client credentials before the navigation flag is
                // raised.
                conversationClientWrapper.create(
                    startLiveChatResponse.token,
                    startLiveChatResponse.conversationSid,
                )
                // This class only ever sets the flag to true; nothing here resets it.
                _shouldNavToChat.update { true }
                _shouldShowLoading.update { false }
            }
        }
    }

    /**
     * Replaces the selected topic without checking that it appears in topicList.
     */
    fun onTopicChanged(topic: LiveChatQueue) {
        _uiState.update {
            it.copy(selectedTopic = topic)
        }
    }

    /**
     * Stores the queue name matched against the loaded queues; it has an effect only if set before
     * they finish loading.
     */
    fun setInitialTopic(queue: String?) {
        _uiState.update { it.copy(initialTopic = queue) }
    }

    companion object {
        const val TAG = "NativeLiveChatFormViewModel"
        /**
         * Fallback selection used when the initial topic matches no loaded queue.
         */
        val defaultTopic = LiveChatQueue(
            friendlyName = "General Questions",
            queueTypeName = "general-questions",
        )
    }
}
