package com.fenvotor.android.myuhaul.feature.resetpassword.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.component.password.OTPScreenComponent
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.feature.resetpassword.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ResetPasswordOtpScreen(
  onNavigateUp: () -> Unit,
  onSuccess: (CompleteProfileContactInfo) -> Unit,
  msgComplete: String,
  modifier: Modifier = Modifier,
  bottomBar: @Composable () -> Unit = {},
  snackbarScope: CoroutineScope = rememberCoroutineScope(),
  snackbarState: SnackbarHostState = remember { SnackbarHostState() },
  model: ResetPasswordOtpViewModel = hiltViewModel()
) {
  val context = LocalContext.current
  val verificationCode by model.verificationCode.collectAsStateWithLifecycle()
  val verificationCodeHasError by model.verificationCodeHasError.collectAsStateWithLifecycle()
  val isLoading by model.isLoading.collectAsStateWithLifecycle()
  val otpType by model.otpType.collectAsStateWithLifecycle()
  val account by model.account.collectAsStateWithLifecycle()
  // Starts as null so no snackbar shows until the model emits a message.
  val snackbarMsg by model.snackbarMsg.collectAsStateWithLifecycle(null)
  val isCompleted by model.isCompleted.collectAsStateWithLifecycle()

  (snackbarMsg as? UiEvent.ShowSnackBar)?.let {
    // Keyed on the message, so only a new message shows a snackbar; recomposition alone does not
    // repeat it.
    LaunchedEffect(it) {
      snackbarScope.launch {
        snackbarState.showSnackbar(it.message.asString(context))
      }
    }
  }

  // Keyed on Unit, so the code is sent once each time this screen enters composition, not on
  // recomposition.
  LaunchedEffect(Unit) {
    model.sendResetCode()
  }

  LaunchedEffect(isCompleted) {
    if (isCompleted) {
      onSuccess.invoke(model.getContactInfoDetail())
      // Launched in snackbarScope rather than this effect; a scope passed in by the caller can
      // keep the message showing after onSuccess navigates away.
      snackbarScope.launch {
        snackbarState.showSnackbar(msgComplete)
      }
    }
    // Runs on every change of isCompleted, including the first false value, not only after
    // success.
    model.navigated()
  }

  Scaffold(
    topBar = {
      FenvotorTextAppBar(
        title = stringResource(R.string.reset_password),
        onBack = onNavigateUp
      )
    },
    bottomBar = bottomBar,
    snackbarHost = { SnackbarHost(snackbarState) }
  ) { padding ->
    Box(modifier = Modifier.padding(padding)) {
      OTPScreenComponent(
        otpText = verificationCode,
        account = account,
        onVerifyOTP = { model.verifyCode() },
        onResendOTP = { model.sendResetCode() },
        onOTPChanged = { model.updateVerificationCode(it) },
        isLoading = isLoading,
        resendText = stringResource(if (otpType == "phone") R.string.send_to_email else R.string.send_to_phone),
        onResendClick = { model.toggleOtpType() },
        showResend = true
      )
      // Declared after the form in the Box, so it draws on top of it.
      if (isLoading) FenvotorLoadingAnimation()
    }
  }
}
