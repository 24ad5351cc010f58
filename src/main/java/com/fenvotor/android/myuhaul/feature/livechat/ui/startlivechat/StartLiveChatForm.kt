/*
 * Renders the start-live-chat form as a lazy column whose rows depend on whether the selected
 * topic is UBox, reading all values and errors from the passed-in state and reporting every edit
 * through callbacks. Nothing is remembered here, so the caller must feed updated state back for
 * typed text or a new topic to appear. In the usual case the user fills contact fields, topic and
 * question, and the button calls onBeginChat; with UBox selected, only the dropdown, a message and
 * a button that opens the SMS app remain.
 */
package com.fenvotor.android.myuhaul.feature.livechat.ui.startlivechat

import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri

import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.FenvotorDropDown
import com.fenvotor.android.myuhaul.core.component.FenvotorOutlineTextField
import com.cyvalia.mobileapi.livechat.LiveChatQueue


@Composable
fun StartLiveChatForm(
    uiState: StartLiveChatFormState,
    onNameChanged: (String) -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onTopicChanged: (LiveChatQueue) -> Unit,
    onQuestionChanged: (String) -> Unit,
    onBeginChat: () -> Unit,
    isBusy: Boolean,
    modifier: Modifier = Modifier,
) {
    // Read during composition because the click lambda runs later, outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current

    LazyColumn(
        modifier = modifier.padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The contact fields are dropped from the list entirely for UBox, not just hidden.
        if (!uiState.isSelectedTopicUBox) {
            // Name field
            item {
                Spacer(modifier = Modifier.height(12.dp))
                // Each error is a string resource id resolved to text here; a null id shows no
                // error.
                FenvotorOutlineTextField(
                    value = uiState.name,
                    onValueChange = onNameChanged,
                    label = "Name",
                    errorMessage = uiState.nameError?.let { stringResource(it) },
                    isRequired = true,
                )
            }

            // Phone Number field
            item {
                FenvotorOutlineTextField(
                    value = uiState.phoneNumber,
                    onValueChange = onPhoneNumberChanged,
                    label = "Phone Number",
                    errorMessage = uiState.phoneNumberError?.let { stringResource(it) },
                    isRequired = true,
                    keyboardType = KeyboardType.Phone,
                )
            }

            // Email field
            item {
                FenvotorOutlineTextField(
                    value = uiState.email,
                    onValueChange = onEmailChanged,
                    label = "Email",
                    errorMessage = uiState.emailError?.let { stringResource(it) },
                    isRequired = true,
                )
            }
        }

        // Topic dropdown
        item {
            // Repeats the top spacer that the name item supplies otherwise, so the dropdown keeps
            // the same gap when it is the first row.
            if (uiState.isSelectedTopicUBox) {
                Spacer(modifier = Modifier.height(12.dp))
            }
            // The dropdown deals only in friendly names, and selection maps a name back to the
            // first queue in topicList with that name; if none matches, onTopicChanged is not
            // called.
            FenvotorDropDown(
                selectedItem = uiState.selectedTopic.friendlyName,
                label = stringResource(R.string.please_select_queue),
                onStateSelected = { name -> uiState.topicList.firstOrNull { it.friendlyName == name }?.let(onTopicChanged) },
                listItems = uiState.topicList.map { it.friendlyName },
            )
        }

        // Question field
        if (!uiState.isSelectedTopicUBox) {
            item {
                FenvotorOutlineTextField(
                    value = uiState.question,
                    onValueChange = onQuestionChanged,
                    label = "Question",
                    errorMessage = uiState.questionError?.let { stringResource(it) },
                    isRequired = true,
                )
            }
        }

        // UBox message
        if (uiState.isSelectedTopicUBox) {
            item {
                Text(
                    text = stringResource(R.string.live_chat_u_box_message),
                )
            }
        }

        // Submit button
        item {
            // The label follows the same UBox branch that the click handler uses.
            val id = if (uiState.isSelectedTopicUBox) {
                R.string.live_chat_send_text_message
            } else {
                R.string.live_chat_begin_chat
            }
            // With UBox the button is always enabled; otherwise it stays disabled until isAnyEmpty
            // is false.
            FenvotorButton(
                enabled = uiState.isSelectedTopicUBox || !uiState.isAnyEmpty,
                text = stringResource(id),
                onClick = {
                    if (uiState.isSelectedTopicUBox) {
                        // The UBox path ignores isBusy and never calls onBeginChat.
                        sendTextMessage(context, "1-800-555-0199", "Help")
                    } else if (!isBusy) {
                        // While isBusy is true the button still looks enabled, but taps do
                        // nothing.
                        onBeginChat()
                    }
                },
            )
        }
    }
}

// Opens the SMS app addressed to the digits of the given number, or shows a toast if none is available.
private fun sendTextMessage(context: Context, phone: String, message: String) {
    // Keeps digits only, so "1-800-555-0199" becomes "18005550199".
    val cleanNumber = phone.filter { it.isDigit() }
    val uri = "smsto:$cleanNumber".toUri()
    val intent = Intent(Intent.ACTION_SENDTO, uri).apply {
        // The sms_body extra pre-fills the message text in the SMS app.
        putExtra("sms_body", message)
    }
    // Checking for a handler first avoids the exception startActivity throws when no app accepts
    // ACTION_SENDTO.
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    } else {
        Toast.makeText(context, "No SMS app found.", Toast.LENGTH_SHORT).show()
    }
}
