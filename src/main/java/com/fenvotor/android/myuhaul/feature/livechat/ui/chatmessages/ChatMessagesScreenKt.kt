/*
 * Renders a live chat conversation in Jetpack Compose. ChatMessagesScreen collects the view
 * model's state flows and hands their values and its methods to ChatMessagesScreenContent, which
 * is stateless and so can be previewed with plain values. The content lays out a top bar with an
 * End action, a message list anchored to the bottom, an optional closed-chat notice, the message
 * input and an end-chat confirmation dialog. ChatMessageItem draws each message row and uses
 * DateDividerItem, NameItem and ProfileIcon according to flags on the MessageItem. getInitials
 * turns a display name into the letters shown in the profile circle.
 */
package com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.SubcomposeAsyncImage
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorAlertDialog
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import io.ktor.http.ContentType
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_gray
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_lc_gray
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_lc_light_blue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_lc_orange
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_dark
import com.fenvotor.android.myuhaul.core.data.extension.isToday
import com.fenvotor.android.myuhaul.core.data.extension.toDateFormat
import com.fenvotor.android.myuhaul.core.data.extension.toTimeFormat
import com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages.data.AttachmentState
import com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages.data.MessageItem
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

/**
 * Connects the view model to the stateless content. Each piece of screen state comes from one of
 * the view model's flows, and each user action is passed back to one of its methods.
 */
@Composable
fun ChatMessagesScreen(
    onExit: () -> Unit,
    modifier: Modifier = Modifier,
    model: ChatMessagesViewModel = hiltViewModel()
) {
   // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so these
   // values update only while the screen is visible.
   val msgList by model.msgList.collectAsStateWithLifecycle()
   val snackBarMessage by model.snackBarMessage.collectAsStateWithLifecycle()
   val attachedFile by model.attachedFile.collectAsStateWithLifecycle()
   val showEndChatDialog by model.shouldShowEndChatConfirmDialog.collectAsStateWithLifecycle()
   // This flow uses collectAsState, unlike the others, so it keeps collecting for as long as the
   // composable is in composition, whatever the lifecycle state.
   val shouldNavigateBack by model.shouldNavigateBack.collectAsState()
   val isClosed by model.isConversationClosed.collectAsStateWithLifecycle()


    // The effect is keyed on the flag, so it restarts only when the value changes. onExit runs
    // once each time the flag becomes true, not on every recomposition.
    LaunchedEffect(shouldNavigateBack) {
        if (shouldNavigateBack) {
            onExit()
        }
    }

    ChatMessagesScreenContent(
        modifier = modifier,
        onExit = onExit,
        onSend = model::sendMessage,
        onFilePicked = model::updateAttachedFile,
        onMediaMessageClick = model::prepareDownloadMessageMedia,
        msgList = msgList,
        snackBarMessage = snackBarMessage,
        attachedFile = attachedFile,
        showEndChatDialog = showEndChatDialog,
        onEndClicked = { model.onEndClicked() },
        hideConfirmDialog = {model.hideEndChatConfirmDialog()},
        endChat = { model.endConversation()},
        isConversationClosed = isClosed
    )
}

/**
 * All data arrives as parameters and all actions leave through callbacks, which lets the previews
 * below render this screen without a view model.
 */
@Composable
fun ChatMessagesScreenContent(
    onExit: () -> Unit,
    onSend: (String) -> Unit,
    attachedFile: AttachedFile?,
    onFilePicked: (Uri?) -> Unit,
    onMediaMessageClick: (messageIndex: Long, messageSid: String) -> Unit,
    snackBarMessage: String?,
    msgList: ImmutableList<MessageItem>,
    showEndChatDialog: Boolean,
    onEndClicked: () -> Unit,
    hideConfirmDialog: () -> Unit,
    endChat: () -> Unit,
    isConversationClosed: Boolean,
    modifier: Modifier = Modifier
) {
    // This scope is tied to the composable, so coroutines launched from it are cancelled when the
    // content leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // remember keeps the same SnackbarHostState across recompositions, so a snackbar that is
    // showing is not lost.
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        topBar = {
            FenvotorTextAppBar(
                title = stringResource(R.string.live_chat_title),
                onBack = onExit,
                actions = {
                    Text(
                        text = stringResource(R.string.end),
                        modifier = Modifier
                            .clickable { onEndClicked() }
                            .padding(horizontal = 16.dp),
                        color = fenvotor_lc_light_blue,
                        style = fenvotorTypography.bodyMedium
                    )
                }
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState, Modifier.imePadding())
        },
        // The input section pads itself for the navigation bar and the keyboard
        contentWindowInsets = WindowInsets.systemBars
            .union(WindowInsets.displayCutout)
            .exclude(WindowInsets.navigationBars)
            .exclude(WindowInsets.ime)
    ) { paddingValues ->
        LaunchedEffect(snackBarMessage) {
            // The effect restarts whenever snackBarMessage changes. A null message shows nothing,
            // and the same text set twice in a row is not shown again because the key has not
            // changed. showSnackbar suspends until the snackbar is dismissed, and a new message
            // cancels the running effect, which removes the previous snackbar.
            snackBarMessage?.let { snackbarHostState.showSnackbar(it) }
        }
        // Applies the Scaffold's padding, which covers the top bar plus the system bar and cutout
        // insets that remain after the exclusions above.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .consumeWindowInsets(PaddingValues(0.dp))
        ) {
            Column {
                // weight(1f) gives the list all the height left after the notice and the input,
                // which keeps the input at the bottom.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .padding(8.dp),
                    reverseLayout = true,
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Bottom)
                ) {
                    // With reverseLayout the first item is drawn at the bottom. Iterating the list
                    // backwards therefore keeps msgList's order from top to bottom, puts its last
                    // element at the bottom and opens the list at that end. For example, [A, B, C]
                    // is emitted as C, B, A and appears as A, B, C from the top. spacedBy with
                    // Alignment.Bottom keeps a short list gathered at the bottom.
                    for (message in msgList.asReversed()) {
                        item {
                            ChatMessageItem(
                                message,
                                onClick = {
                                    if (message.attachment != null) {
                                        // Only rows that carry an attachment pass the click on,
                                        // with the message's index and sid. Taps on plain text
                                        // messages do nothing.
                                        coroutineScope.launch {
                                            onMediaMessageClick(message.index, message.sid)
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
                // When the conversation is closed, a rounded gray notice sits between the list and
                // the input, followed by an 8 dp gap.
                if (isConversationClosed){
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 32.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.chat_ended),
                            modifier = Modifier
                                .background(color = fenvotor_lc_gray, shape = RoundedCornerShape(12.dp))
                                .padding(16.dp, 8.dp)
                        )
                    }
                    Spacer(modifier.size(8.dp))
                }
                // The input applies navigationBarsPadding and imePadding itself because the
                // Scaffold's insets exclude the navigation bar and the keyboard. As a result, only
                // the input moves up when the keyboard opens.
                UserInput(
                    onSend,
                    attachedFile,
                    onFilePicked,
                    Modifier
                        .navigationBarsPadding()
                        .imePadding(),
                    initialEnabled = isConversationClosed
                )
            }
        }
        // Only showEndChatDialog controls whether the dialog shows. Confirm calls endChat and
        // dismiss calls hideConfirmDialog, so the dialog disappears only once the view model turns
        // the flag off.
        if (showEndChatDialog){
                FenvotorAlertDialog(
                    title = stringResource(R.string.end_chat),
                    message = stringResource(R.string.end_chat_confirm_message),
                    onConfirm = {
                        endChat()
                    },
                    onDismiss = {
                        hideConfirmDialog()
                        },
                    confirmText = stringResource(com.cyvalia.userinterface.common.R.string.yes),
                    dismissText = stringResource(id = R.string.cancel)
                )
            }

    }
}

/**
 * Draws one message: an optional date divider, then a bubble row and an optional timestamp. The
 * user's own messages sit on the right and others on the left, each with an optional avatar,
 * sender name, body and attachment.
 */
@Composable
fun ChatMessageItem(
    message: MessageItem, modifier: Modifier = Modifier, onClick: () -> Unit = {}
) {
    // These start with the incoming-message look, and only the user branch below changes them.
    var custom_bg_color: Color
    var custom_shape: Shape
    var alignment = Alignment.Start
    var arrangement: Arrangement.Horizontal = Arrangement.Start

    // RoundedCornerShape takes its corners in the order topStart, topEnd, bottomEnd, bottomStart.
    // User bubbles therefore get a 4 dp bottom-right corner and other bubbles a 4 dp bottom-left
    // corner.
    if (message.isFromUser) {
        custom_bg_color = fenvotor_orange_dark
        custom_shape = RoundedCornerShape(16.dp, 16.dp, 4.dp, 16.dp)
        alignment = Alignment.End
        arrangement = Arrangement.End
    } else {
        custom_bg_color = fenvotor_gray
        custom_shape = RoundedCornerShape(16.dp, 16.dp, 16.dp, 4.dp)
    }

    Column {
        DateDividerItem(message)
        // The whole full-width row is clickable, not just the bubble, so a tap anywhere on the
        // line reaches onClick.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable { onClick() },
            horizontalArrangement = arrangement
        ) {
            Column {

                if (message.showPaddingBetweenMessages) {
                    Spacer(Modifier.height(8.dp))
                }
                Row(
                    modifier = Modifier.align(alignment),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // When the avatar is hidden, a transparent 44 dp box takes its place. That
                    // width equals the 36 dp default icon plus the 8 dp spacer, so bubbles with
                    // and without an avatar start at the same position.
                    if (message.showProfileIcon) {
                        ProfileIcon(message.friendlyName, message.profileIconColor)
                        Spacer(Modifier.width(8.dp))
                    } else {
                        // Invisible placeholder taking the profile icon's place
                        Box(
                            Modifier
                                .size(44.dp)
                                .alpha(0f)
                        )
                    }
                    Column {
                        NameItem(message = message)
                        Column(
                            modifier = Modifier
                                .background(color = custom_bg_color, shape = custom_shape)
                                .padding(12.dp, 8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            Text(text = message.body)
                            // An image attachment is loaded from remoteUrl, shows a spinner while
                            // loading and is scaled to the bubble's width. Any other non-null
                            // attachment shows a paper-clip icon and its file name instead.
                            if (message.attachment?.type == AttachmentType.IMAGE) {
                                SubcomposeAsyncImage(
                                    model = message.attachment.remoteUrl,
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxWidth(),
                                    loading = { CircularProgressIndicator() },
                                    contentScale = ContentScale.FillWidth
                                )
                            } else if (message.attachment != null) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Icon(Icons.Default.AttachFile, contentDescription = null)
                                    Text("Attachment: ${message.attachment.fileName}")
                                }
                            }
                        }
                    }
                }
                // The timestamp row aligns to the end of the column, and outgoing messages add a
                // bold "Sent" label after the time.
                if (message.showTimestamp) {
                    Row(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .align(Alignment.End)
                    ) {
                        Text(message.dateCreated.toTimeFormat(), color = Color.LightGray, fontSize = 14.sp)
                        if (message.isFromUser) {
                            Spacer(Modifier.width(4.dp))
                            Text("Sent", color = Color.LightGray, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                        }
                    }
                }
            }
        }
    }
}


/**
 * Draws a centered date label between two lines, but only when the message's showDateDivider flag
 * is set; otherwise it emits nothing.
 */
@Composable
fun DateDividerItem(message: MessageItem, modifier: Modifier = Modifier) {
    if (message.showDateDivider) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both dividers use weight(1f), so they share the width left beside the label equally.
            HorizontalDivider(
                modifier = Modifier
                    .weight(1f)
                    .height(1.dp),
                color = Color.LightGray
            )
            // A date for which isToday returns true reads "Today"; any other date uses
            // toDateFormat.
            Text(
                text = if (message.dateCreated.isToday()) "Today"
                else message.dateCreated.toDateFormat(),
                color = Color.LightGray,
                fontSize = 10.sp,
                modifier = Modifier.padding(
                    horizontal = 8.dp,
                )
            )
            HorizontalDivider(
                modifier = Modifier
                    .weight(1f)
                    .height(1.dp),
                color = Color.LightGray
            )
        }

    }
}

/**
 * Shows the sender's friendlyName above the bubble only when showName is set.
 */
@Composable
fun NameItem(message: MessageItem, modifier: Modifier = Modifier) {
    if (message.showName) {
        Text(
            text = message.friendlyName,
            color = Color.LightGray,
            fontSize = 14.sp,
            modifier = Modifier.padding(start = 4.dp, bottom = 4.dp)
        )
    }
}

/**
 * Draws a circular avatar of the given size, 36 dp by default, with the name's initials in
 * profileIconColor over a gray background.
 */
@Composable
fun ProfileIcon(
    name: String, profileIconColor: Color, modifier: Modifier = Modifier, size: Dp = 36.dp
) {
    // Keyed on name, so the initials are recomputed only when the name changes.
    val initials = remember(name) { getInitials(name) }
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(color = fenvotor_lc_gray),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = initials, color = profileIconColor,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
        )
    }
}

@Preview
@Composable
fun ProfileIconPreview() {
    ProfileIcon("Jane Doe", fenvotor_lc_orange)
}


/**
 * Matches one or more whitespace characters, so a run of spaces or tabs counts as one separator.
 */
private val regex = Regex("\\s+")

/**
 * Returns the uppercased first letter of the first word plus that of the last word, skipping any
 * middle words. For example, "  jane  q doe " trims to "jane  q doe", splits to [jane, q, doe] and
 * gives "JD"; "jane" gives "J".
 */
fun getInitials(name: String): String {
    // Trimming first keeps empty strings out of both ends of the split. split always returns at
    // least one element, so an empty or all-blank name becomes [""] and takes the single-word
    // branch, where take(1) gives "".
    val words = name.trim().split(regex)
    return when (words.size) {
        0 -> ""
        // Locale.ROOT makes the uppercasing independent of the device locale.
        1 -> words.first().take(1).uppercase(Locale.ROOT)
        else -> (words.first().take(1) + words.last().take(1)).uppercase(Locale.ROOT)
    }
}

/**
 * Renders the content once with the view model's sample messages and all flags off.
 */
@Preview
@Composable
fun ChatMessagesContentPreview() {
        ChatMessagesScreenContent(
            onExit = {},
            onSend = {},
            attachedFile = null,
            onFilePicked = {},
            onMediaMessageClick = { _, _ -> },
            snackBarMessage = null,
            msgList = ChatMessagesViewModel.sampleMsgList,
            showEndChatDialog = false,
            onEndClicked = {},
            hideConfirmDialog = {},
            endChat = {},
            isConversationClosed = false
        )
}

@Preview
@Composable
fun ChatMessagesScreenPreview() {
        // Each addAll appends the original sample list again, so this preview shows six copies of
        // it to exercise a long, scrolling list.
        ChatMessagesScreenContent(
            onExit = {},
            onSend = {},
            attachedFile = null,
            onFilePicked = {},
            onMediaMessageClick = { _, _ -> },
            snackBarMessage = null,
            msgList = ChatMessagesViewModel.sampleMsgList
                .addAll(ChatMessagesViewModel.sampleMsgList)
                .addAll(ChatMessagesViewModel.sampleMsgList)
                .addAll(ChatMessagesViewModel.sampleMsgList)
                .addAll(ChatMessagesViewModel.sampleMsgList)
                .addAll(ChatMessagesViewModel.sampleMsgList),
            showEndChatDialog = false,
            onEndClicked = {},
            hideConfirmDialog = {},
            endChat = {},
            isConversationClosed = false,
            modifier = Modifier
        )
}

@Preview
@Composable
fun ChatMessageItemFromUserPreview() {
    ChatMessageItem(
        MessageItem(
            body = "Message From User",
            isFromUser = true,
        )
    )
}

@Preview
@Composable
fun ChatMessageItemFromFenvotorPreview() {
    ChatMessageItem(
        MessageItem(
            body = "Sample From U-Haul"
        )
    )
}

/**
 * Supplies a PDF content type, a file name and an empty local Uri to preview a message with a file
 * attachment.
 */
@Preview
@Composable
fun ChatMessageItemFromFenvotorWithFilePreview() {
    val mediaType = ContentType.Application.Pdf.toString()
    ChatMessageItem(
        MessageItem(
            body = "Previewing with Content-Type: $mediaType",
            attachment = AttachmentState(contentType = mediaType, fileName = "file.pdf", localUri = Uri.EMPTY),
        )
    )
}

/**
 * Supplies an image content type and a remote URL to preview a message with an image attachment.
 */
@Preview
@Composable
fun ChatMessageItemFromFenvotorWithImagePreview() {
    val mediaType = ContentType.Image.Any.toString()
    ChatMessageItem(
        MessageItem(
            body = "Previewing with Content-Type: $mediaType",
            attachment = AttachmentState(
                contentType = mediaType,
                remoteUrl = "https://picsum.photos/200/300"
            ),
        )
    )
}
