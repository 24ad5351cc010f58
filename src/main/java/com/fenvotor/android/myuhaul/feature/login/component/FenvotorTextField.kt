/*
 * Renders a single-line Material 3 text field with a label, an optional trailing icon and an error
 * line beneath it, and connects it to Compose autofill. The field keeps no text state of its own.
 * It shows the value passed in and reports typed or autofilled text, trimmed, through
 * onValueChanged, so the caller must store that text and recompose with it. Read-only mode
 * disables the field and leaves out the autofill and focus-requester wiring. The autofill modifier
 * registers a node, keeps the node's window bounds current, and requests or cancels autofill as
 * focus changes.
 */
package com.fenvotor.android.myuhaul.feature.login.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.component.theme.md_theme_light_error

/**
 * placeHolderValue is used only as the default for labelValue. No placeholder slot is passed to
 * the TextField.
 */
@Composable
fun FenvotorTextField(
    value: String,
    modifier: Modifier = Modifier,
    placeHolderValue: String = "",
    labelValue: String = placeHolderValue,
    readOnly: Boolean = false,
    errorMessage: String? = null,
    style : TextStyle = MaterialTheme.typography.bodyMedium.copy(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Start
    ),
    trailerIcon : (@Composable () -> Unit)? = null,
    maxLength: Int = 100,
    imeAction: ImeAction = ImeAction.Default,
    keyboardType: KeyboardType = KeyboardType.Text,
    onValueChanged: (String) -> Unit = {},
    focusRequester: FocusRequester = FocusRequester(),
    autofillTypes: List<AutofillType> = emptyList(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {

    // This can be null. The onDone action then does nothing.
    val keyboardController = LocalSoftwareKeyboardController.current

   // The caller's value. Filled text reaches it, as typed text does, through onValueChanged.
   var inputValue = value

    // The caller's modifier is applied here and again on the Column. Any size or padding it
    // carries therefore affects both the column and the field.
    val intrinsicModifier = if (readOnly) {
        modifier
            .navigationBarsPadding()
            .fillMaxWidth()
    } else {
        modifier
            .autofill(autofillTypes) {
                // Filled text skips the maxLength check and is reported trimmed.
                onValueChanged(it.trim())
            }
            .navigationBarsPadding()
            .fillMaxWidth()
            .focusRequester(focusRequester)

    }
    // The TextField's own readOnly flag is always false. Read-only here means disabled: the field
    // takes no focus, accepts no edits and uses disabled colors.
    val isEnabled = !readOnly
    // An empty message does not mark the field as an error. It still adds an empty Text below the
    // field, because the check there only tests for null.
    val isError = !errorMessage.isNullOrEmpty()
    // Read-only text ignores the caller's style and uses bodyMedium in dark gray.
    val textStyle = if (readOnly) MaterialTheme.typography.bodyMedium.copy(color = Color.DarkGray) else style
    val keyboardOptions = KeyboardOptions(
        keyboardType = keyboardType,
        imeAction = imeAction,
    )

    // Only Done is handled, by hiding the keyboard. Other IME actions keep their default behavior.
    val keyboardActions = KeyboardActions(
        onDone = {
            keyboardController?.hide()
        }
    )

    // The containers are transparent, so only the indicator line and the label change color with
    // focus.
    val textFieldColors = TextFieldDefaults.colors(
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        focusedIndicatorColor = darkBlue,
        unfocusedIndicatorColor = Color.Gray,
        disabledIndicatorColor = Color.Gray,
        focusedLabelColor = darkBlue,
        unfocusedLabelColor = Color.LightGray,
        focusedPlaceholderColor = Color.Black,
        unfocusedPlaceholderColor = Color.DarkGray,
        errorPlaceholderColor = Color.Red,
        focusedPrefixColor = darkBlue,
    )

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        TextField(
            value = inputValue ,
            onValueChange = {
                if (it.length <= maxLength) {
                    // The length check runs before trimming. With maxLength 100, a 101-character
                    // edit is dropped entirely, even if trimming would shorten it. The caller's
                    // value then stays unchanged, so the field keeps its old text.
                    onValueChanged(it.trim())
                }
            },
            modifier = intrinsicModifier,
            enabled = isEnabled,
            readOnly = false,
            textStyle = textStyle,
            label = {
                Text(
                    labelValue,
                    modifier = Modifier
                        .fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    style = style
                )
            },
            trailingIcon = trailerIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            colors = textFieldColors,
        )

        // A non-null message shows here whatever its content, using the theme's light error color.
        if (errorMessage != null) {
            Text(
                text = errorMessage,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp),
                style = TextStyle(
                    color = md_theme_light_error,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start,
                )
            )
        }
    }
}

// Registers an autofill node for this element and requests or cancels autofill as focus changes.
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.autofill(
    autofillTypes: List<AutofillType>,
    onFill: ((String) -> Unit),
) = composed {
    // If no autofill service is available, this is null. The node is still registered, but focus
    // changes trigger nothing.
    val autofill = LocalAutofill.current
    val autofillNode = AutofillNode(autofillTypes = autofillTypes, onFill = onFill)
    // The node is added to the autofill tree, which the framework uses to route filled values back
    // to onFill.
    LocalAutofillTree.current += autofillNode

    this
        .onGloballyPositioned {
            // The bounds are refreshed on each layout, so the autofill service can anchor its
            // suggestions to where the element currently sits.
            autofillNode.boundingBox = it.boundsInWindow()
        }
        .onFocusChanged { focusState ->
            autofill?.run {
                if (focusState.isFocused) {
                    // Autofill is requested only when focus arrives. Losing focus cancels any
                    // pending request for this node.
                    requestAutofillForNode(autofillNode)
                } else {
                    cancelAutofillForNode(autofillNode)
                }
            }
        }
}
