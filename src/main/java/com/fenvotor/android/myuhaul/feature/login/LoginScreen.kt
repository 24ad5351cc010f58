/*
 * Renders the app's start login screen and routes user actions to a Hilt-provided LoginViewModel.
 * The view model's state flows are collected with lifecycle awareness and drive what is shown:
 * field values, errors, loading, whether the password field and fingerprint button appear, and a
 * dialog offering to enable biometrics. One-time events from the view model's event flow go to
 * handleLoginEvent, which receives both navigators, the snackbar host and the context. Biometric
 * prompts go through BiometricHelper, and a successful prompt hands its key back to
 * model.loginWithBiometric, so the view model owns the login itself and this composable only wires
 * callbacks.
 */
package com.fenvotor.android.myuhaul.feature.login

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.core.component.TextInLine
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.FenvotorBorderButton
import com.fenvotor.android.myuhaul.core.component.UhaultDialog
import com.fenvotor.android.myuhaul.core.component.biometric.BiometricHelper
import com.fenvotor.android.myuhaul.core.component.theme.DarkBlue
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.feature.login.component.FenvotorTextField
import com.fenvotor.android.myuhaul.nav.login.destinations.AddNameAndLastNameScreenDestination
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Marked as the start destination of the root navigation graph, so this is the first screen the
 * navigation host shows.
 */
@RootNavGraph(start = true)
@Composable
fun LoginScreen(
    fenvotorNavigator: FenvotorNavigator,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
    model: LoginViewModel = hiltViewModel()
) {

    // rememberSaveable keeps the show-password choice across configuration changes such as
    // rotation, while the typed values themselves live in the view model.
    var isPasswordVisible by rememberSaveable { mutableStateOf(false) }
    // remember keeps one snackbar host for the life of this composition, shared by the event
    // handler, the biometric failure callback and the Scaffold.
    val snackbarHostState = remember { SnackbarHostState() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // The screen must be hosted by a FragmentActivity, because the cast fails otherwise; the
    // biometric prompt calls below need this activity rather than a plain Context.
    val activity = LocalContext.current as FragmentActivity
    val coroutineScope = rememberCoroutineScope()

    // Each collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and
    // any change to these values recomposes the parts of the screen that read them.
    val userName by model.userName.collectAsStateWithLifecycle()
    val password by model.password.collectAsStateWithLifecycle()
    val userNameHasError by model.userNameHasError.collectAsStateWithLifecycle()
    val passwordHasError by model.passwordHasError.collectAsStateWithLifecycle()
    val isLoading by model.isLoading.collectAsStateWithLifecycle()
    val isShowActiveUserBiometricDialog by model.isShowActiveUserBiometricDialog.collectAsStateWithLifecycle()
    val isLoggedInBefore by model.isLoggedInBefore.collectAsStateWithLifecycle()
    val hasBiometric by model.hasBiometric.collectAsStateWithLifecycle()
    val isShowPasswordField by model.isShowPasswordField.collectAsStateWithLifecycle()


    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves; events emitted while no collector is active are not handled here.
    LaunchedEffect(Unit) {
        // collectLatest cancels a still-running handler when a newer event arrives, so only the
        // latest event's handling is guaranteed to finish.
        model.eventFlow.collectLatest { event ->
            handleLoginEvent(
                navigator,
                fenvotorNavigator,
                model,
                snackbarHostState,
                context,
                event
            )
        }
    }

    // The dialog appears only when the view model asks for it and the device reports biometrics
    // available; if the flag is true but no biometrics are available, nothing is shown and the
    // flag stays set.
    if (isShowActiveUserBiometricDialog && BiometricHelper.isBiometricAvailable(context)) {
        UhaultDialog(
            dialogImage = {
                Icon(
                    painter = painterResource(id = R.drawable.finger_print_enable_icon),
                    contentDescription = null
                )
            },
            title = stringResource(R.string.enabling_finger_id_message_dialog),
            onDismissRequest = {
                model.updateShowBiometricDialog(false)
                if (isLoggedInBefore) {
                    // A user who has logged in before goes straight to home; otherwise the
                    // name-entry screen is pushed next.
                    fenvotorNavigator.navigateToHome()
                } else {
                    navigator.navigate(AddNameAndLastNameScreenDestination.route)
                }
            },
            onConfirmation = {
                model.updateShowBiometricDialog(false)
                BiometricHelper.activeBiometric(
                    context = activity,
                    onActiveBiometricSuccess = { key ->
                        model.loginWithBiometric(context, key)
                    },
                    onActiveBiometricFailed = { error ->
                        coroutineScope.launch {
                            // showSnackbar suspends until the snackbar is dismissed, so it runs in
                            // the composition-scoped coroutine rather than inside the callback.
                            snackbarHostState.showSnackbar(error.asString(context))
                        }
                    }
                )
            },
            {
                // This trailing callback is passed positionally after the named arguments and has
                // the same body as onDismissRequest: clear the dialog flag, then navigate by
                // isLoggedInBefore.
                model.updateShowBiometricDialog(false)
                if (isLoggedInBefore) {
                    fenvotorNavigator.navigateToHome()
                } else {
                    navigator.navigate(AddNameAndLastNameScreenDestination.route)
                }
            }
        )
    }

    // Users with biometric login set up are prompted right away
    LaunchedEffect(hasBiometric) {
        // Keyed on hasBiometric, so the effect reruns whenever the flag changes and prompts only
        // when it turns true, for example false to true once stored credentials load. The failure
        // callback is empty, so a cancelled or failed prompt here leaves the user on the form with
        // no message.
        if (hasBiometric) {
            BiometricHelper.activeBiometric(context = activity, onActiveBiometricSuccess = { key ->
                model.loginWithBiometric(context, key)
            }, onActiveBiometricFailed = {})
        }
    }

    Scaffold(
        topBar = {
            FenvotorAppBar(
                title = { LoginAppBarTitle(context) }
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        }
    ) {
        // padding(it) applies the Scaffold's inner padding so the content starts below the app bar
        // instead of under it.
        Box(
            modifier
                .fillMaxSize()
                .padding(it),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The hero image is 100dp tall and sits under the form column, which is drawn
                // later in the same Box and so lies on top.
                Image(
                    painter = painterResource(com.fenvotor.android.myuhaul.core.component.R.drawable.sign_in_hero_image),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                )
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A 90dp spacer against the 100dp image lets the white card's rounded top overlap
                // the image's bottom 10dp.
                Spacer(Modifier.height(90.dp))
                // clip comes before background so the white fill takes the 12dp rounded top
                // corners, and padding comes last so it insets the fields inside the white area.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                        .background(Color.White)
                        .padding(PaddingValues(18.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Errors are nullable UiText-like values resolved with the context; null means
                    // no error line is shown.
                    FenvotorTextField(
                        value = userName,
                        placeHolder = stringResource(R.string.mobile_phone_or_email_address),
                        errorText = userNameHasError?.asString(context),
                        imeAction = ImeAction.Done,
                        keyboardType = KeyboardType.Email,
                        onValueChange = { newValue ->
                            model.onUserNameChanged(newValue)
                        },
                        autofillTypes = listOf(AutofillType.EmailAddress)
                    )

                    Spacer(Modifier.height(8.dp))

                    // The password field is composed only when the view model asks for it, so its
                    // value and error are not shown otherwise.
                    if (isShowPasswordField) {
                        FenvotorTextField(
                            value = password,
                            placeHolder = stringResource(R.string.password),
                            errorText = passwordHasError?.asString(context),
                            onValueChange = { newValue ->
                                model.onPasswordChanged(newValue)
                            },
                            trailingIcon = {
                                if (password.isNotEmpty()) {
                                    // The visibility toggle appears only once the password has
                                    // text; clearing the field hides the toggle but leaves
                                    // isPasswordVisible as it was.
                                    PasswordToggle(isPasswordVisible) { newValue ->
                                        isPasswordVisible = newValue
                                    }
                                }
                            },
                            imeAction = ImeAction.Done,
                            keyboardType = KeyboardType.Text,
                            visualTransformation = if (isPasswordVisible) {
                                VisualTransformation.None
                            } else {
                                PasswordVisualTransformation()
                            }
                        )
                    }

                    Spacer(modifier = Modifier.height(24.dp))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The keyboard controller is handed to the view model with the context;
                        // the button is disabled and shows its loading state while isLoading is
                        // true, which blocks repeated login taps during a request.
                        FenvotorButton(
                            onClick = {
                                model.login(keyboardController, context)
                            },
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 8.dp),
                            enabled = !isLoading,
                            loading = isLoading,
                            text = { Text(stringResource(R.string.Button_login_caption)) }
                        )

                        // The fingerprint button shows only when hasBiometric is true; unlike the
                        // automatic prompt, it goes through model.fingerprintLogin, which receives
                        // the activity and context.
                        if (hasBiometric) {
                            IconButton(
                                content = {
                                    Icon(
                                        painter = painterResource(id = R.drawable.fingerprint_icon),
                                        modifier = Modifier.size(45.dp),
                                        tint = Color.Unspecified,
                                        contentDescription = null
                                    )
                                },
                                onClick = {
                                    model.fingerprintLogin(
                                        fragmentActivity = activity,
                                        context = context
                                    )
                                }
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(24.dp))

                    TextInLine(stringResource(R.string.or))

                    Spacer(modifier = Modifier.height(24.dp))

                    // Profile setup is requested from the view model rather than navigated here,
                    // so any navigation that results comes back through the event flow.
                    FenvotorBorderButton(
                        text = stringResource(R.string.set_up_profile), onClick = {
                            model.navigateToSetUpProfile()
                        }
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    val forgetPasswordText =
                        AnnotatedString(stringResource(R.string.forgot_password))
                    // ClickableText passes the tapped character offset, and that offset is
                    // forwarded as is to the view model.
                    ClickableText(
                        text = forgetPasswordText,
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = DarkBlue,
                            textAlign = TextAlign.Center
                        ),
                        onClick = {
                            model.onForgotPasswordClicked(it)
                        }
                    )

                    Spacer(Modifier.height(12.dp))
                }
            }
        }
    }
}
