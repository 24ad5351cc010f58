/*
 * Hosts the live chat screens in a Compose navigation graph. A nested graph under
 * LiveChatRoutes.Root opens on StartLiveChat and also registers the ChatMessageList and Attachment
 * destinations. The combined navigator is built from the same nav controller and the external
 * navigator, then passed with the optional queue to the start screen. The message screen receives
 * only the exit callback.
 */
package com.fenvotor.android.myuhaul.feature.livechat.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import com.fenvotor.android.myuhaul.feature.livechat.ui.AttachmentScreen
import com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages.ChatMessagesScreen
import com.fenvotor.android.myuhaul.feature.livechat.ui.startlivechat.StartLiveChatScreen
import kotlinx.coroutines.CoroutineScope

private const val TAG = "LiveChatNavHost"

@Composable
fun LiveChatNavHost(
    externalNavigator: LiveChatExternalNavigator,
    modifier: Modifier = Modifier,
    queue: String? = null,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    navController: NavHostController = rememberNavController(),
    navigator: LiveChatNavigator = LiveChatNavigatorImpl(navController, externalNavigator),
    viewModel: LiveChatNavHostViewModel = hiltViewModel(),
) {

    // The default navigator is built from the same navController that drives this NavHost.
    NavHost(
        navController = navController,
        startDestination = LiveChatRoutes.Root,
        modifier = modifier,
    ) {
        // Nesting the screens lets the whole flow be addressed by the Root route. It starts on a
        // StartLiveChat route built with its default arguments.
        navigation<LiveChatRoutes.Root>(
            startDestination = LiveChatRoutes.StartLiveChat()
        ) {
            composable<LiveChatRoutes.StartLiveChat> {
                StartLiveChatScreen(
                    navigator = navigator,
                    queue = queue,
                )
            }

            composable<LiveChatRoutes.ChatMessageList> {
                // Only the exit action reaches this screen, as a bound reference to the
                // navigator's onExitChat.
                ChatMessagesScreen(navigator::onExitChat)
            }

            composable<LiveChatRoutes.Attachment> {
                AttachmentScreen()
            }
        }
    }
}
