package com.fenvotor.android.myuhaul.core.component.password

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.theme.DarkBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography

/**
 * Verify button with an optional resend link. Both ignore taps while isLoading is true.
 */
@Composable
private fun OTPButtons(
    onVerify: () -> Unit,
    isLoading: Boolean,
    showResend: Boolean,
    resendText: String,
    onResend: (() -> Unit)?,
) {
    Column(modifier = Modifier.padding()) {
        FenvotorButton(
            text = stringResource(R.string.verify_code),
            enabled = !isLoading,
            onClick = onVerify
        )
        // The link renders only when showResend is set. A null onResend makes a tap do nothing.
        if (showResend) {
            Text(
                text = resendText,
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .clickable(enabled = !isLoading) { onResend?.invoke() },
                color = DarkBlue,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Heading, account line, code field and a resend link that is always shown. This link calls
 * onResendOTP and stays clickable whatever the loading state, unlike the one in OTPButtons.
 */
@Composable
private fun OTPForm(
    account: String,
    isCodeSent: Boolean,
    otp: String,
    onOtpChanged: (String) -> Unit,
    onVerifyOTP: () -> Unit,
    onResendOTP: () -> Unit
) {
    Column {

        Text(
            text = stringResource(R.string.enter_6_digit_code),
            modifier = Modifier.padding(top = 16.dp),
            color = Color.Black,
            style = fenvotorTypography.headlineLarge.copy(
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold
            ),
        )

        val text = buildAnnotatedString {
            if (isCodeSent) {
                append(stringResource(R.string.code_sent_to))
            } else {
                append(stringResource(R.string.we_recognizer_you))
            }
            append(" ")
            withStyle(
                SpanStyle(
                    color = Color.Black,
                    fontSize = fenvotorTypography.bodyLarge.fontSize,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(account)
            }
        }
        Text(
            text = text,
            modifier = Modifier.padding(top = 8.dp),
            color = Color.Black,
            style = fenvotorTypography.bodyLarge
        )

        Spacer(modifier = Modifier.height(50.dp))

        // The second lambda argument of the change callback is not needed here
        OtpTextField(
            otp,
            { value, _ -> onOtpChanged(value) },
            onVerifyOTP,
            Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
        )
        // Only the resend_code part is bold, but the whole Text is the tap target.
        val resendText = buildAnnotatedString {
            append(stringResource(R.string.didnt_receive_code))
            append(" ")
            withStyle(
                SpanStyle(
                    color = fenvotor_black,
                    fontSize = fenvotorTypography.titleSmall.fontSize,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(stringResource(R.string.resend_code))
            }
        }
        Text(
            text = resendText,
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally)
                .clickable { onResendOTP() },
            color = fenvotor_black,
            style = fenvotorTypography.titleSmall
        )
    }
}
/**
 * There are two resend callbacks. onResendOTP backs the link inside the form, and onResendClick
 * backs the optional link under the verify button. isLoading disables only that link and the
 * verify button.
 */
@Composable
fun OTPScreenComponent(
    otpText: String,
    account: String,
    onVerifyOTP: () -> Unit,
    onResendOTP: () -> Unit,
    onOTPChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    resendText: String = "",
    onResendClick: (() -> Unit)? = null,
    showResend: Boolean = false,
    isCodeSent : Boolean = false,
) {
    // Padding comes after verticalScroll, so the 24/16 dp inset scrolls with the content.
    // imePadding keeps the fields above the keyboard.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 16.dp)
            .imePadding(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        OTPForm(
            account = account,
            isCodeSent = isCodeSent,
            otp = otpText,
            onOtpChanged = onOTPChanged,
            onVerifyOTP = onVerifyOTP,
            onResendOTP = onResendOTP
        )
        OTPButtons(
            onVerify = onVerifyOTP,
            isLoading = isLoading,
            showResend = showResend,
            resendText = resendText,
            onResend = onResendClick
        )
    }
}

@Preview
@Composable
fun OTPScreenComponentPreview() {
    // A three-character otpText previews a partly filled six-digit code.
    OTPScreenComponent(
        otpText = "123",
        account = "account@mail.example",
        onVerifyOTP = {},
        onResendOTP = {},
        onOTPChanged = { },
        resendText = "Send code to email again",
        showResend = true,
        isCodeSent = false
    )
}
