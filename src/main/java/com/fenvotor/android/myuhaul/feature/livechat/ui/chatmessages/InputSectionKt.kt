/*
 * Builds the chat message composer: a single-line text field, an optional row naming the attached
 * file, and a row of attachment pickers ending in a send button. UserInput owns the text and a
 * focus flag. UserInputText and UserInputTextField report focus changes upward through
 * onEnabledChange and send through onDone, while AttachmentSection sends through its button. A
 * picked photo, video, audio file or PDF arrives as a Uri through onFilePicked, and the
 * attached-file row clears it by passing null, so the caller keeps the attachment and passes it
 * back as file. Both send paths pass only the text and then empty the field.
 */
package com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.AudioFile
import androidx.compose.material.icons.outlined.InsertPhoto
import androidx.compose.material.icons.outlined.UploadFile
import androidx.compose.material.icons.outlined.VideoFile
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import com.fenvotor.android.myuhaul.core.component.R

/**
 * Custom semantics key holding a Boolean. UserInputText sets it from UserInput's focus flag, so
 * the field's focus state can be read from the semantics tree.
 */
val KeyboardShownKey = SemanticsPropertyKey<Boolean>("KeyboardShownKey")
/**
 * Extension property backed by KeyboardShownKey, so a semantics block can write the value as a
 * plain assignment.
 */
var SemanticsPropertyReceiver.keyboardShownProperty by KeyboardShownKey

@Composable
private fun AttachedFileSection(
    file: AttachedFile?,
    onFilePicked: (Uri?) -> Unit,
) {
    // With no attachment nothing is drawn, so the column only gains this row once the caller
    // supplies a file.
    if (file != null) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),  // Set this row to fill the maximum width available
            horizontalArrangement = Arrangement.spacedBy(5.dp),  // Ensure children are spaced out horizontally
            verticalAlignment = Alignment.CenterVertically  // Vertically center the items
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The leading icon has a null description and no click handler; only the trailing
                // IconButton acts.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                )
                Text(
                    text = "Attachment: ${file.name}",
                )
            }
            // Clears the current attachment
            IconButton(onClick = {onFilePicked(null)}) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                )
            }

        }
    }
}
/**
 * Icon button used for each picker. The icon is 32dp with 4dp vertical padding, placed in a row
 * that AttachmentSection fixes at 32dp high.
 */
@Composable
private fun AttachmentButton(
    onClick: () -> Unit,
    icon: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier
) {
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = Modifier
                .padding(vertical = 4.dp)
                .size(32.dp)
        )
    }
}

/**
 * Registers two activity-result launchers and lays out four picker buttons followed by the send
 * button. Each launcher passes its result Uri to onFilePicked unchanged. A cancelled picker yields
 * null, which the caller receives exactly as it would a cleared attachment.
 */
@Composable
private fun AttachmentSection(
    enabled: Boolean,
    onFilePicked: (Uri?) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Shared by the photo and video buttons
    val mediaLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
        onResult = { uri ->
            onFilePicked(uri)
        }
    )

    // Shared by the audio and file buttons
    val documentLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument(),
        onResult = { uri ->
            onFilePicked(uri)
        }
    )
    // The weighted Spacer below pushes the send button to the end. The start padding is 8dp and
    // the end padding is 16dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(32.dp)
            .padding(start = 8.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Photo and video share mediaLauncher. The request's media type filter decides what the
        // system picker offers.
        AttachmentButton(onClick = {
            val pickMedia = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            mediaLauncher.launch(pickMedia)
        }, icon = Icons.Outlined.InsertPhoto, contentDescription = stringResource(id = R.string.attach_photo_desc))
        AttachmentButton(onClick = {
            val pickMedia = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly)
            mediaLauncher.launch(pickMedia) }, icon = Icons.Outlined.VideoFile, contentDescription = stringResource(id = R.string.attach_video_desc))
        // OpenDocument takes an array of MIME types: audio of any subtype here, and only PDF on
        // the next button.
        AttachmentButton(onClick = { documentLauncher.launch(arrayOf("audio/*")) }, icon = Icons.Outlined.AudioFile, contentDescription = stringResource(R.string.attach_audio_desc))
        AttachmentButton(onClick = { documentLauncher.launch(arrayOf("application/pdf")) }, icon = Icons.Outlined.UploadFile, contentDescription = stringResource(R.string.attach_file_desc))
        // The outline appears only while the button is disabled. In that state the container is
        // transparent and would otherwise have no visible edge.
        val border =
            if (!enabled) BorderStroke(width = 1.dp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f))
            else null
        Spacer(modifier = Modifier.weight(1f))
        // The disabled content uses the same 30% onSurface color as the disabled border.
        val disabledContentColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f)
        val buttonColors = ButtonDefaults.buttonColors(
            disabledContainerColor = Color.Transparent,
            disabledContentColor = disabledContentColor
        )
        Button(
            modifier = Modifier
                .height(36.dp),
            enabled = enabled,
            onClick = onClick,
            colors = buttonColors,
            border = border,
            contentPadding = PaddingValues(0.dp),
            content = InputSectionSingletons.sendButtonLabel,
        )
    }
}

/**
 * Public entry point. The text survives configuration changes through TextFieldValue.Saver, but
 * sendEnabled, which only tracks focus, resets to false on recreation. The attachment is not
 * stored here: file is shown as given, and picks go straight to onFilePicked.
 */
@Composable
fun UserInput(
    onMessageSent: (String) -> Unit,
    file: AttachedFile?,
    onFilePicked: (Uri?) -> Unit,
    modifier: Modifier = Modifier,
    initialText:String? = null,
    initialEnabled: Boolean = false
){
    val keyboardController = LocalSoftwareKeyboardController.current
    // initialText seeds the field only when no saved value exists. Because rememberSaveable has no
    // keys, later changes to the argument are ignored.
    var text by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue(initialText ?: "")) }
    // Despite its name, this holds focus, not send readiness. UserInputTextField flips it through
    // onEnabledChange, and it drives the placeholder and keyboardShownProperty.
    var sendEnabled by remember { mutableStateOf(false) }
    Surface(tonalElevation = 2.dp, contentColor = MaterialTheme.colorScheme.secondary) {
        Column(modifier = modifier.padding(vertical = 16.dp)) {
            // onDone ignores the string it receives and sends the current state text instead, then
            // resets text and selection. Unlike the send button, it does not hide the keyboard.
            UserInputText(
                onValueChange = { text = it },
                value = text,
                enabled = sendEnabled,
                onEnabledChange = { sendEnabled = it },
                onDone = {
                    onMessageSent(text.text)
                    text = TextFieldValue()
                },
                focusState = sendEnabled
            )
            Spacer(modifier = Modifier.height(8.dp))
            AttachedFileSection(
                file = file,
                onFilePicked = onFilePicked
            )
            // The send button needs non-blank text and initialEnabled set to false. With
            // initialEnabled true, it stays disabled whatever is typed. For example, "  " is blank
            // and leaves the button disabled, while "hi" enables it.
            AttachmentSection(enabled = (text.text.isNotBlank() && !initialEnabled),
                onFilePicked = onFilePicked,
                onClick = { onMessageSent(text.text)
                    text = TextFieldValue()
                    keyboardController?.hide() })
        }
    }

}
@Preview
@Composable
fun UserInputPreview(){
    // Preview with the attachment row showing "Attachment: Test.png" above an empty field.
    UserInput (onMessageSent = {}, AttachedFile(name = "Test.png", Uri.parse("www.google.com")), onFilePicked = {}, initialEnabled = false)
}

@Preview
@Composable
fun UserInputPreviewWithText(){
    // Preview where the field starts with initialText. The send button is enabled because the text
    // is non-blank and initialEnabled is false.
    UserInput (onMessageSent = {}, null, onFilePicked = {}, initialText = "I need help with my order", initialEnabled = false)
}

/**
 * Wraps the field and attaches semantics: a localized content description, and
 * keyboardShownProperty set from enabled. focusState is passed on as the field's enabled
 * parameter, which only controls the placeholder.
 */
@Composable
private fun UserInputText(
    onValueChange: (TextFieldValue) -> Unit,
    value: TextFieldValue,
    enabled: Boolean,
    onEnabledChange: (Boolean) -> Unit,
    onDone: (String) -> Unit,
    focusState: Boolean,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    val userInputDescription = stringResource(id = R.string.textfield_desc)

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The arguments are positional, so their order must match UserInputTextField's
            // parameter list. focusState lands in its enabled slot.
            UserInputTextField(
                value,
                onValueChange,
                onEnabledChange,
                keyboardType,
                focusState,
                onDone,
                Modifier
                    .fillMaxWidth()
                    .semantics {
                        contentDescription = userInputDescription
                        keyboardShownProperty = enabled
                    }
            )
        }
    }
}

/**
 * Declared on BoxScope so the text field and the placeholder can both align to CenterStart in the
 * same Box, with the placeholder drawn over the empty field.
 */
@Composable
private fun BoxScope.UserInputTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onEnabledChange: (Boolean) -> Unit,
    keyboardType: KeyboardType,
    enabled: Boolean,
    onDone: (String) -> Unit,
    modifier: Modifier = Modifier,
    ) {
    // The last focus value seen, kept here so onEnabledChange fires only on a real change.
    var focusedState by remember {
        mutableStateOf(false)
    }
    BasicTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = modifier
            .padding(start = 24.dp)
            .height(32.dp)
            .align(Alignment.CenterStart)
            .onFocusChanged {
                // If an event reports false while focusedState is still false, nothing is called.
                // Tapping the field reports true, which differs, so onEnabledChange(true) runs
                // once.
                val isFocused = it.isFocused
                if (focusedState != isFocused) {
                    onEnabledChange(isFocused)
                }
                focusedState = isFocused
            },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Send),
        keyboardActions = KeyboardActions(
            onAny = {
                if (value.text.isNotBlank()) {
                    // onAny handles every IME action, not just Send. Blank text, such as only
                    // spaces, is neither sent nor cleared.
                    onDone(value.text)
                }
            }
        ),
        maxLines = 1,
        cursorBrush = SolidColor(LocalContentColor.current),
        textStyle = LocalTextStyle.current.copy(color = LocalContentColor.current)
    )

    val placeholderColor = MaterialTheme.colorScheme.onSurfaceVariant
    // The placeholder shows only when the text is empty and enabled, which carries the focus flag,
    // is false. Whitespace-only text hides it, even though the send checks treat that text as
    // blank.
    if (value.text.isEmpty() && !enabled)
        Text(
            "Input Here",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 24.dp),
            style = MaterialTheme.typography.bodyLarge.copy(color = placeholderColor)
        )
}
