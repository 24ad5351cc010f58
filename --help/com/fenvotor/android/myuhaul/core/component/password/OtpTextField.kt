package com.fenvotor.android.myuhaul.core.component.password

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_border_color

@Composable
private fun CharView(
    index: Int,
    otpText: String
) {
    val char = when {
        // Slots past the typed length show a space, so every slot still renders one character
        // above its underline.
        index >= otpText.length -> " "
        else -> otpText[index].toString()
    }
    Text(
        text = char,
        textAlign = TextAlign.Center,
        color = fenvotor_border_color,
        style = fenvotorTypography.titleLarge.copy(fontSize = 40.sp),
        modifier = Modifier
            .width(40.dp)
            .height(IntrinsicSize.Min)
            .drawBehind {
                // Underline drawn at the bottom of each character slot
                val strokeWidth = 4.dp.toPx()
                // The bar starts half a stroke above the bottom edge, so half of it falls outside
                // the slot: with a 4dp stroke and a 50dp slot it spans 48dp to 52dp.
                val verticalOffset = size.height - strokeWidth / 2
                drawRoundRect(
                    color = fenvotor_border_color,
                    topLeft = Offset(0f, verticalOffset),
                    size = Size(size.width, strokeWidth),
                    cornerRadius = CornerRadius(strokeWidth / 2, strokeWidth / 2),
                )
            }
            .padding(2.dp)
    )
}

@Suppress("IllegalIdentifier")
@Composable
fun OtpTextField(
    otpText: String,
    onOtpTextChange: (value: String, otpInputFilled: Boolean) -> Unit,
    onDoneClicked: () -> Unit,
    modifier: Modifier = Modifier,
    otpCount: Int = 6, // default to six-digit otp
) {
    // Null when no software keyboard controller is available, so hiding is skipped.
    val keyboard = LocalSoftwareKeyboardController.current

    // Keyed on Unit, this check runs only on first composition; a longer otpText passed later is
    // not checked here.
    LaunchedEffect(Unit) {
        if (otpText.length > otpCount) {
            throw IllegalArgumentException("Otp text value must not have more than otpCount: $otpCount characters")
        }
    }

    Box {
        // The selection is rebuilt at the end of the text on every recomposition, so the cursor
        // always stays after the last digit and caret moves are discarded.
        BasicTextField(
            value = TextFieldValue(text = otpText, selection = TextRange(otpText.length)),
            onValueChange = {
                if (it.text.length <= otpCount) {
                    // Input longer than otpCount is dropped, so the caller never sees more than
                    // otpCount characters; the flag is true only when exactly otpCount are
                    // entered.
                    onOtpTextChange.invoke(it.text, it.text.length == otpCount)
                }
            },
            modifier = modifier,
            textStyle = fenvotorTypography.titleLarge.copy(
                color = fenvotor_black,
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                keyboard?.hide()
                onDoneClicked.invoke()
            }),
            decorationBox = { innerTextField ->
                Box {
                    // The real text field is kept invisible; the digits are shown by CharView
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .heightIn(min = 40.dp)
                            .padding(20.dp)
                            .alpha(0f)
                            .align(Alignment.BottomCenter)
                    ) {
                        // The inner field must still be composed to take focus and keyboard input;
                        // alpha 0 only hides it.
                        innerTextField()
                    }
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier.fillMaxWidth(1f)
                    ) {
                        // Each slot is 40dp plus an 8dp spacer, including after the last one, so
                        // six slots take 288dp.
                        repeat(otpCount) { index ->
                            CharView(
                                index = index,
                                otpText = otpText
                            )
                            Spacer(Modifier.width(8.dp))
                        }
                    }
                }
            },
        )
    }
}

@Preview
@Composable
fun OtpTextFieldPreview() {
    Box(
        modifier = Modifier
            .background(Color.Red)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Three of the six default slots are filled.
        OtpTextField(otpText = "123", onOtpTextChange = { _, _ -> }, onDoneClicked = {})
    }
}
