/*
 * Draws a single-line outlined text field. It can have a bold label with an optional star, a
 * length cap on edits, and an error line below. The label is built as a nullable composable and
 * placed in a padded Column above the field, with the error text after it. The caller owns the
 * value: edits go out through onValueChange, and only text that comes back as value is shown.
 * Read-only mode disables the field, leaves the focus requester off and uses grey body text.
 * Pressing Done hides the soft keyboard, and focus changes go to the caller's callback.
 */
package com.fenvotor.android.myuhaul.core.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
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
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_border_color

/**
 * The default FocusRequester is a new one on every call that doesn't pass one. So a caller who
 * wants to move focus into this field must pass its own requester and keep it.
 */
@Composable
fun FenvotorOutlineTextField(
    value: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit = { },
    placeHolder: @Composable (() -> Unit)? = null,
    label: String? = null,
    readOnly: Boolean = false,
    errorMessage: String? = null,
    isRequired: Boolean = true,
    style: TextStyle = MaterialTheme.typography.titleMedium.copy(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Start
    ),
    trailingIcon: @Composable() (() -> Unit)? = null,
    maxLength: Int = 100,
    imeAction: ImeAction = ImeAction.Default,
    keyboardType: KeyboardType = KeyboardType.Text,
    focusRequester: FocusRequester = FocusRequester(),
    verticaPadding: Int = 10,
    horizontalPadding: Int = 16,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onFocusChanged: (FocusState) -> Unit = {},
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        focusedPlaceholderColor = Color.Black,
        errorPlaceholderColor = Color.Red,
        unfocusedPlaceholderColor = Color.DarkGray,
        focusedPrefixColor = darkBlue,
        focusedLabelColor = darkBlue,
        disabledBorderColor = fenvotor_border_color,
        errorBorderColor = Color.Red,
        unfocusedBorderColor = fenvotor_border_color,
        focusedBorderColor = fenvotor_border_color,
        disabledTrailingIconColor = fenvotor_border_color,
    )
) {

    // This can be null when no software keyboard controller is provided, so it is used only
    // through a safe call in onDone.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same interaction source, and its press and focus state, stays with this
    // field across recompositions.
    val source = remember { MutableInteractionSource() }

    // Null when there is no label, so Column draws no label row and no 4dp gap above the field.
    val labelContent = when(label != null){
        true -> {
            @Composable { ->
                Row(modifier= Modifier.padding(bottom = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top){
                        Text(
                            text = label,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.titleMedium
                        )
                        // The star appears only inside the label row, so isRequired has no visible
                        // effect without a label. It has no content description, so screen readers
                        // skip it.
                        if (isRequired) {
                            Icon(
                                modifier = Modifier
                                    .size(12.dp)
                                    .padding(start = 1.dp),
                                imageVector = Icons.Filled.Star,
                                contentDescription = null,
                                tint = (Color(0xFFBD2E11))
                            )
                        }
                    }
            }
        } else -> null
    }

    // This padding is applied after the caller's modifier. With the defaults it puts 16dp on each
    // side and 10dp above and below the label, field and error block.
    Column(
        modifier = modifier
            .padding(horizontal = horizontalPadding.dp, vertical = verticaPadding.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        labelContent?.invoke()

        // In read-only mode the requester is not attached, so focus requests through it don't
        // reach this disabled field.
        val modifierWithFocus =
            if (readOnly){
                Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
            } else {
                Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .focusRequester(focusRequester)
            }

        OutlinedTextField(
            value = value,
            // Input longer than maxLength is dropped
            onValueChange = remember (maxLength, onValueChange) {
                { text ->
                    if (text.length <= maxLength){
                        // Over-long edits are rejected whole, not cut short. With maxLength 100, a
                        // paste that would make 101 characters leaves the old value in place. The
                        // wrapper is remembered on maxLength and onValueChange, so a new caller
                        // lambda on each recomposition rebuilds it each time.
                        onValueChange(text)
                    }
                }
            } ,
            modifier = modifierWithFocus.onFocusChanged(onFocusChanged),
            placeholder = placeHolder,
            singleLine = true,
            enabled = !readOnly,
            textStyle = (if (readOnly) {
                // Read-only text ignores the style parameter and uses bodyMedium tinted DarkGray.
                MaterialTheme.typography.bodyMedium.copy(Color.DarkGray)
            } else {
                style
            }),
            isError = !(errorMessage.isNullOrEmpty()),
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
            keyboardActions = KeyboardActions(
                onDone = remember<KeyboardActionScope.() -> Unit>(keyboardController) { { keyboardController?.hide() } },
            ),
            interactionSource = source,
            colors = colors,
            trailingIcon = trailingIcon,
            visualTransformation = visualTransformation,
        )

        // This row shows for any non-null message, but the red error state needs a non-empty one.
        // An empty string adds an empty line with 2dp top padding and no error border.
        if (errorMessage != null) {
            val errorText = errorMessage
            Text(
                text = errorText,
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
