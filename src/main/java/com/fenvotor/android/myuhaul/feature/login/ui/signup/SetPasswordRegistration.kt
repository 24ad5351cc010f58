/*
 * Renders the sign-up step where the user picks a password. Password text, confirmation text,
 * validation state, loading flag and one-off snackbar messages come from
 * SetPasswordRegistrationViewModel as lifecycle-aware state, and each keystroke is sent back to
 * the view model, which yields the validation state shown under the fields. On Continue the
 * keyboard is hidden. If validation passes, the view model is told to prepare and the caller's
 * callback gets a VerifyOneTimeCode route built from the incoming SetPassword data plus the
 * entered password; otherwise a local snackbar asks the user to meet every requirement.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.signup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.core.component.password.PasswordComponentWIthRequirements
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.validation.PasswordValidationState
import com.fenvotor.android.myuhaul.feature.login.navigation.LoginRoutes
import com.fenvotor.android.myuhaul.feature.resetpassword.navigation.ResetPasswordRoutes
import kotlinx.coroutines.launch

/**
 * The view model defaults to a Hilt-provided instance, so callers normally pass only the
 * navigation callback and route data.
 */
@Composable
fun SetPasswordRegistration(
    onNavToResetPasswordOTP: (navArgs: ResetPasswordRoutes.VerifyOneTimeCode) -> Unit,
    data: LoginRoutes.SignUp.SetPassword,
    modifier: Modifier = Modifier,
    model: SetPasswordRegistrationViewModel = hiltViewModel(),
) {
    // Kept so messages can be resolved inside the effect and click handler, where the composable
    // stringResource cannot be called.
    val context = LocalContext.current
    // May be null when no keyboard controller is available, hence the safe call before hide.
    val keyboardController = LocalSoftwareKeyboardController.current

    val isLoading by model.isLoading.collectAsStateWithLifecycle()

    val password by model.password.collectAsStateWithLifecycle()
    val confirmPassword by model.confirmPassword.collectAsStateWithLifecycle()
    val passwordValidationState by model.passwordValidationState.collectAsStateWithLifecycle()

    // Starts as null until the first message arrives, and null means no snackbar is shown.
    val snackbarMsg by model.snackbarMsg.collectAsStateWithLifecycle(null)

    // showSnackbar suspends, so the click handler needs this composition-bound scope to launch it;
    // leaving the screen cancels it.
    val coroutineScope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }

    // show error message if any
    snackbarMsg?.let {
        // Keyed on the message itself, so a new message cancels and restarts the effect, while
        // re-emitting an equal message does not show it again.
        LaunchedEffect(it) {
            snackbarHostState.showSnackbar(it.message.asString(context))
        }
    }

    Scaffold(
        topBar = {},
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        }
    ) { paddingValues ->

        Box(modifier = modifier.fillMaxSize().padding(paddingValues = paddingValues).imePadding()) {
            // Drawn first in the Box, so the scrolling column below paints over it; the image is
            // fixed at 100dp tall.
            Box(modifier = Modifier.fillMaxWidth()) {
                Image(
                    painter = painterResource(ComponentResources.drawable.sign_in_hero_image),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().height(100.dp),
                    contentScale = ContentScale.Fit,
                )
            }
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The card starts 90dp down, so when unscrolled it covers the bottom 10dp of the
                // 100dp hero image.
                Spacer(modifier = Modifier.height(90.dp))
                // White card with 12dp corners on three sides; the fourth argument is
                // bottom-start, so the bottom-left corner stays square.
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp, 12.dp, 12.dp, 0.dp))
                        .background(Color.White)
                        .padding(PaddingValues(18.dp)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(ComponentResources.string.enter_the_password),
                        modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 16.dp),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = Color.Black,
                            fontWeight = FontWeight.Bold
                        )
                    )

                    // The component only displays the given values and reports edits; the view
                    // model holds the text, and the updated values return through the flows above.
                    PasswordComponentWIthRequirements(
                        password = password,
                        confirmPassword = confirmPassword,
                        passwordValidationState = passwordValidationState,
                        onValueChangedPassword = { passwordValue ->
                            model.updatePassword(passwordValue)
                        },
                        onValueChangedConfirmPassword = { confirmPasswordValue ->
                            model.updateConfirmPassword(confirmPasswordValue)
                        }
                    )

                    FenvotorButton(
                        text = stringResource(ComponentResources.string.continue_button_text),
                        enabled = !isLoading,
                        onClick = {
                            keyboardController?.hide()
                            when {
                                // Uses the validation state from the latest recomposition, so it
                                // reflects the last text the view model processed.
                                !passwordValidationState.isValid -> {
                                    coroutineScope.launch {
                                        snackbarHostState.showSnackbar(
                                            context.getString(ComponentResources.string.please_pass_all_password_requirement)
                                        )
                                    }
                                }

                                else -> {
                                    // Called before the navigation callback, so it runs while this
                                    // screen is still the current one.
                                    model.prepareNavToOtpScreen()
                                    // Customer, contact and OTP-type fields pass through unchanged
                                    // from the incoming route; only the password comes from this
                                    // screen.
                                    onNavToResetPasswordOTP(
                                        ResetPasswordRoutes.VerifyOneTimeCode(
                                            customerGuid = data.customerGuid,
                                            userName = data.userName,
                                            email = data.email,
                                            phone = data.phone,
                                            otpType = data.otpType,
                                            password = password
                                        )
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }
        // Placed after the Box inside the Scaffold content, so the loading animation draws on top
        // of the form.
        if(isLoading) {
            FenvotorLoadingAnimation()
        }
    }
}
