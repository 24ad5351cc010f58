package com.fenvotor.android.myuhaul.core.component.process

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.style.LocalTheme

/**
 * Text field with an optional label stacked above it. The default colors read LocalTheme at the
 * call site, so an explicit colors argument replaces that whole theme-based set.
 */
@Composable
fun ProcessTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    colors: TextFieldColors = TextFieldDefaults.colors(
        focusedContainerColor = LocalTheme.current.gray50,
        unfocusedContainerColor = LocalTheme.current.gray50,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        errorPlaceholderColor = LocalTheme.current.error600
    ),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    val theme = LocalTheme.current
    Column(modifier = modifier) {
        if (label != null) {
            Text(
                text = label,
                style = theme.fenvotorTypography.labelSmall
            )
            // The 4dp gap is added only with a label, so an unlabeled field starts flush at the
            // top of the column.
            Spacer(Modifier.height(4.dp))
        }
        // The field always fills the column width, so the caller's modifier sizes the column, not
        // the field itself.
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = theme.fenvotorTypography.bodyMedium,
            shape = RoundedCornerShape(8.dp),
            // With a click handler, releasing a press on the field triggers it
            interactionSource = onClick?.let { click ->
                val interactionSource = remember { MutableInteractionSource() }
                // Keyed only on the remembered source, so collection starts once for that source
                // and runs until it leaves composition.
                LaunchedEffect(interactionSource) {
                    interactionSource.interactions.collect(
                        ProcessTextFieldInteractionCollector(click)
                    )
                }
                // Without onClick this whole block yields null, and TextField then uses its own
                // source with no click collection.
                interactionSource
            },
            placeholder = {
                placeholder?.let { placeholder ->
                    Text(
                        text = placeholder,
                        style = theme.fenvotorTypography.bodyMedium.copy(color = theme.gray600)
                    )
                }
            },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            colors = colors,
        )
    }
}
