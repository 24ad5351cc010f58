/*
 * Shows the reset-password step where the user enters and confirms a new password, then goes on to
 * the OTP screen. The password, confirmation and strength values come from flows on
 * ResetPasswordSetPasswordViewModel, and every edit goes back through that view model, so the
 * screen keeps no text state of its own. The Continue button builds the OTP destination from the
 * screen's navigation arguments plus the confirmed password. The back arrow returns to the
 * email-or-mobile step when it is on the back stack, and otherwise falls back to the sign-in info
 * screen.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.password.PasswordComponent
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.feature.login.R
import com.fenvotor.android.myuhaul.feature.login.model.OtpNavArgs
import com.fenvotor.android.myuhaul.nav.login.destinations.ResetPasswordEmailOrMobileScreenDestination
import com.fenvotor.android.myuhaul.nav.login.destinations.ResetPasswordOtpScreenDestination

/**
 * Navigation arguments arrive typed as OtpNavArgs, and the Continue handler reads their fields
 * back through model.navArgs to pass them on to the OTP screen.
 */
@Destination(
    navArgsDelegate = OtpNavArgs::class,
)
/**
 * Screen entry point; the view model comes from Hilt by default, and a caller can supply one as
 * the model parameter.
 */
@Composable
fun ResetPasswordSetPasswordScreen(
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
    model: ResetPasswordSetPasswordViewModel = hiltViewModel(),
) {
    // Each value is collected only while the lifecycle is at least STARTED, and any new emission
    // recomposes the parts of the screen that read it.
    val strengthLevel by model.strengthLevel.collectAsStateWithLifecycle()
    val password by model.password.collectAsStateWithLifecycle()
    val confirmPassword by model.confirmPassword.collectAsStateWithLifecycle()
    val hasError by model.passwordHasError.collectAsStateWithLifecycle()
    // The controller can be null, for example when no software keyboard is available, which is why
    // the click handler calls hide() through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    Scaffold(
        topBar = {
            FenvotorAppBar(
                title = { },
                navigationIcon = {
                    Icon(
                        Icons.Filled.ArrowBack,
                        contentDescription = null,
                        modifier = Modifier
                            .clickable {
                                // Go back to the email/mobile step if it is on the back stack,
                                // otherwise restart from the sign-in info screen.
                                if (!navigator.popBackStack(
                                        ResetPasswordEmailOrMobileScreenDestination.route,
                                        inclusive = false,
                                    )
                                ) {
                                    // The sign-in info screen is popped inclusively and pushed
                                    // again only when that pop succeeds, so the user lands on a
                                    // new copy of it; if neither route is on the back stack, the
                                    // click does nothing.
                                    if (navigator.popBackStack(
                                            "sign_in_info_screen",
                                            inclusive = true,
                                        )
                                    ) {
                                        navigator.navigate("sign_in_info_screen")
                                    }
                                }
                            },
                        tint = darkBlue,
                    )
                },
            )
        },
    ) { paddingValues ->
        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            // Hero image pinned to the top of the outer Box, which places its children at
            // TopStart.
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                // The image is 100dp tall, and the form below starts 90dp from the top, so the
                // form card overlaps the bottom 10dp of the image.
                Image(
                    painter = painterResource(id = com.fenvotor.android.myuhaul.core.component.R.drawable.sign_in_hero_image),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                )
            }

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This 90dp spacer pushes the white card down so it starts just above the bottom
                // edge of the 100dp image.
                Spacer(modifier = Modifier.height(90.dp))

                // The clip is applied before the background, so the white fill takes the rounded
                // top corners; the 18dp padding then insets the form inside the card.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(
                            RoundedCornerShape(
                                topStart = 12.dp,
                                topEnd = 12.dp,
                            ),
                        )
                        .background(Color.White)
                        .padding(PaddingValues(18.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(modifier = Modifier.height(12.dp))
                    // On each password edit, strength is recalculated from the new text before it
                    // is stored, and both calls receive the same value, so neither depends on the
                    // other having run first.
                    PasswordComponent(
                        password = password,
                        confirmPassword = confirmPassword,
                        onPasswordChange = { newPassword ->
                            model.calculateStrength(newPassword)
                            model.updatePassword(newPassword)
                        },
                        onConfirmPasswordChange = { newConfirmPassword ->
                            model.updateConfirmPassword(newConfirmPassword)
                        },
                        strength = strengthLevel,
                    )

                    Spacer(modifier = Modifier.height(48.dp))

                    // The enabled state is recomputed on every recomposition from the current
                    // password and confirmation. On click, the keyboard is hidden and the stored
                    // arguments are forwarded, with customerGuid turned into a string and the
                    // confirmation text passed as the new password, before navigating by route.
                    FenvotorButton(
                        text = stringResource(id = R.string.continue_button_text),
                        enabled = model.isEnableConfirmPassword(password, confirmPassword),
                        onClick = {
                            keyboardController?.hide()
                            val destination = model.navArgs.let { otpNavArgs ->
                                ResetPasswordOtpScreenDestination(
                                    otpNavArgs.userName,
                                    otpNavArgs.customerGuid.toString(),
                                    confirmPassword,
                                    otpNavArgs.email,
                                    otpNavArgs.phoneNumber,
                                    otpNavArgs.usePhoneOrEmail,
                                )
                            }
                            navigator.navigate(destination.route)
                        },
                    )
                }
            }
        }
    }
}
