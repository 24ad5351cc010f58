/*
 * Renders the profile sign-in info page. It is a scaffold holding an app bar, a bottom bar passed
 * in by the caller, a snackbar host and a lazy list built by signInInfoItems. There is also a
 * section header row. The view model's flows are collected with lifecycle awareness. They drive
 * two side effects: a snackbar for each new message, and a one-time jump to change password once a
 * verification code is sent. A local flag, which the list items can set, opens a dialog that leads
 * to the login modal.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowRight
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.FenvotorAlertDialog
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.feature.resetpassword.navigation.ResetPasswordRoutes
import com.fenvotor.android.myuhaul.profile.navigation.ProfileNavigator
import kotlinx.coroutines.CoroutineScope
import com.fenvotor.android.myuhaul.feature.profile.R

/**
 * The model defaults to a Hilt-provided instance, so callers only pass one when they need a
 * specific model.
 */
@Composable
fun SignInInfoScreen(
    bottomBar: @Composable () -> Unit,
    navigator: ProfileNavigator,
    snackbarHostScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    model: SignInInfoViewModel = hiltViewModel()
) {
    val phone = model.phone.collectAsStateWithLifecycle()
    val email = model.email.collectAsStateWithLifecycle()
    val customerGuid = model.customerGuid.collectAsStateWithLifecycle()
    val isVerificationCodeSent = model.isVerificationCodeSent.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val snackBarHostState = snackbarHostState
    // Only this value uses the `by` delegate; the other states are kept as State objects and read
    // through .value.
    val snackBarMessage by model.snackBarMessage.collectAsStateWithLifecycle()
    // hasUserBiometric() is read once, at first composition, and remember keeps that result across
    // recompositions. A later change in the model is not seen until this composable leaves and
    // re-enters composition.
    var biometricsAlreadySet = remember { mutableStateOf(model.hasUserBiometric()) }
    val showBiometricDialog = remember {
        mutableStateOf(false)
    }
    // Keyed on the message, so the snackbar appears again only when the message value changes. An
    // equal repeated value does not relaunch the effect, and null shows nothing.
    LaunchedEffect(snackBarMessage) {
        if (snackBarMessage != null) {
            snackBarHostState.showSnackbar(snackBarMessage.toString())
        }
    }

    Scaffold(topBar = {
        FenvotorAppBar(
            title = { Text(text = stringResource(R.string.profile_sign_in_info_title)) },
            navigationIcon = {
                SignInInfoAppBarContent(navigator)
            }
        )
    },
        bottomBar = bottomBar,
        snackbarHost = {
            SnackbarHost(snackBarHostState)
        }) {
        // The scaffold's inner padding keeps the list clear of the app bar and the bottom bar.
        LazyColumn(modifier = Modifier.padding(it)) {
            // Both remembered states are handed down so the list items can read and set them.
            // Setting showBiometricDialog to true makes the dialog below appear.
            signInInfoItems(
                model = model,
                biometricsAlreadySet,
                showBiometricDialog,
                navigator
            )
        }
    }

    if (isVerificationCodeSent.value) {
        // The change-password route carries the customer, the phone and email when known, and which
        // of them the code went to. Phone takes precedence when both are present.
        val usePhoneOrEmail = if (phone.value != null) "phone" else "email"
        // The effect starts when this block enters composition. Resetting the flag removes the
        // block, so navigation runs once for each time the flag turns true.
        LaunchedEffect(Unit) {
            navigator.navigateToChangePassword(
                ResetPasswordRoutes.ChangePassword(
                    customerGuid = customerGuid.value.toString(),
                    userName = phone.value ?: email.value.orEmpty(),
                    email = email.value.orEmpty(),
                    phone = phone.value.orEmpty(),
                    otpType = usePhoneOrEmail,
                    firstName = "",
                    lastName = "",
                )
            )
            // Cleared once there, so back from the change-password screen stays on this page.
            model.isVerificationCodeSent.value = false
        }
    }
    // Both confirm and dismiss clear the flag, so the dialog closes either way. Only confirm goes
    // on to the login modal.
    if (showBiometricDialog.value) {
        FenvotorAlertDialog(
            title = "Information",
            message = "Please login to activate biometrics",
            onConfirm = {
                showBiometricDialog.value = false
                navigator.onOpenLoginModalAtProfile(phone.value ?: email.value.orEmpty())
            },
            onDismiss = { showBiometricDialog.value = false }
        )
    }
}

/**
 * Modifier order matters here. The 20dp top and bottom padding is applied inside the 88dp height,
 * and background comes after padding. So the grey band is only the inner 48dp, with transparent
 * margins above and below it.
 */
@Composable
fun SignInInfoHeader() {
    Row(
        modifier = Modifier
            .height(88.dp)
            .fillMaxWidth()
            .padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 20.dp)
            .background(Color(0xFFF5F5F5)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.profile_security),
            modifier = Modifier.padding(start = 20.dp),
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
        )
    }
}
