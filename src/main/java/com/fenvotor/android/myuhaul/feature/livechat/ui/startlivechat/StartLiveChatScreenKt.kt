/*
 * Builds the start-live-chat screen: a scaffold with a back-navigating app bar, a caller-supplied
 * bottom bar and a form whose edits and begin action go to the view model. Form state, the loading
 * flag and the navigate flag are collected from the view model with lifecycle awareness. The
 * loading flag both marks the form busy and shows a loading animation. The queue argument is
 * handed to the view model as the initial topic.
 */
package com.fenvotor.android.myuhaul.feature.livechat.ui.startlivechat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.feature.livechat.navigation.LiveChatNavigator

@Composable
fun StartLiveChatScreen(
    navigator: LiveChatNavigator,
    modifier: Modifier = Modifier,
    queue: String? = null,
    bottomBar: (@Composable () -> Unit) = {},
    model: StartLiveChatFormViewModel = hiltViewModel()
) {
    // Kept as a State rather than delegated, so it can be passed down and read inside the body.
    val uiState = model.uiState.collectAsStateWithLifecycle()
    // Remembered flag that blocks a second navigation if the view model's flag goes false and then
    // true again.
    var hasNavigated by remember { mutableStateOf(false) }

    val shouldNavToChatState by model.shouldNavToChat.collectAsStateWithLifecycle()

    // Navigate to the message list only once, when the view model asks for it.
    LaunchedEffect(shouldNavToChatState) {
        if (shouldNavToChatState && !hasNavigated) {
            navigator.onNavToChatMessageList()
            hasNavigated = true
        }
    }

    // Keyed on queue, so the topic is set on first composition and again only when a different
    // queue arrives; null is passed through too.
    LaunchedEffect(queue) { model.setInitialTopic(queue) }

    Scaffold(
        topBar = { StartLiveChatAppBar(navigator) },
        bottomBar = bottomBar,
        content = { paddingValues -> StartLiveChatBody(model, uiState, paddingValues) }
    )
}

@Composable
private fun StartLiveChatAppBar(navigator: LiveChatNavigator) {
    FenvotorTextAppBar(
        title = stringResource(R.string.start_live_chat),
        onBack = navigator::onExitChat,
      )
}

@Composable
private fun StartLiveChatBody(
    model: StartLiveChatFormViewModel,
    uiState: State<StartLiveChatFormState>,
    paddingValues: PaddingValues,
) {
    val formLoadingState =
        model.shouldShowLoading.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        StartLiveChatForm(
            uiState = uiState.value,
            onNameChanged = model::onNameChanged,
            onPhoneNumberChanged = model::onPhoneNumberChanged,
            onEmailChanged = model::onEmailChanged,
            onTopicChanged = model::onTopicChanged,
            onQuestionChanged = model::onQuestionChanged,
            onBeginChat = model::onStartLiveChat,
            isBusy = formLoadingState.value
        )
        // Drawn after the form inside the Box, so the animation sits over the busy form.
        if (formLoadingState.value) {
            FenvotorLoadingAnimation()
        }
    }
}
