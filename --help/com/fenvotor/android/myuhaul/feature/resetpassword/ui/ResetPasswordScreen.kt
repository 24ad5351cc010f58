package com.fenvotor.android.myuhaul.feature.resetpassword.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.component.password.PasswordComponent
import com.fenvotor.android.myuhaul.core.component.password.PasswordRequirements
import com.fenvotor.android.myuhaul.core.utils.validation.PasswordValidationState
import com.fenvotor.android.myuhaul.feature.resetpassword.R
import com.fenvotor.android.myuhaul.feature.resetpassword.navigation.ResetPasswordRoutes
import kotlinx.coroutines.CoroutineScope
import com.fenvotor.android.myuhaul.core.component.R as CoreComponentR

@Composable
internal fun ResetPasswordScreen(
    onNavigateUp: () -> Unit,
    onNavToVerifyOneTimeCode: (ResetPasswordRoutes.VerifyOneTimeCode) -> Unit,
    modifier: Modifier = Modifier,
    bottomBar: @Composable () -> Unit = {},
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    model: ResetPasswordSetPasswordViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. Text
    // typed in the fields reaches this screen only through the model's flows, via updatePassword
    // and updateConfirmPassword.
    val password by model.password.collectAsStateWithLifecycle()
    val confirmPassword by model.confirmPassword.collectAsStateWithLifecycle()
    val passwordValidationState by model.passwordValidationState.collectAsStateWithLifecycle()
    val keyboardController = LocalSoftwareKeyboardController.current

    Scaffold(
        topBar = {
            FenvotorTextAppBar(
                title = stringResource(R.string.reset_password),
                onBack = onNavigateUp,
            )
        },
        bottomBar = bottomBar,
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
    ) { paddingValues ->
        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues),
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Image(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    painter = painterResource(id = CoreComponentR.drawable.sign_in_hero_image),
                    contentDescription = null,
                )
            }
            // Box stacks its children, so this Column is drawn over the hero image rather than
            // below it. The 90.dp spacer against the 100.dp image height lets the card overlap the
            // image's bottom 10.dp.
            Column {
                Spacer(modifier = Modifier.height(90.dp))
                // Clip comes before background so the white fill takes the rounded shape. The
                // bottom-left corner is 0.dp and stays square. Padding comes after background, so
                // it insets the content inside the white area.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp, 12.dp, 12.dp, 0.dp))
                        .background(Color.White)
                        .padding(PaddingValues(18.dp)),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(modifier = Modifier.height(12.dp))
                    // The fields are controlled: each change goes to the model, and the new value
                    // comes back through the collected state.
                    PasswordComponent(
                        password = password,
                        confirmPassword = confirmPassword,
                        strengthLevel = passwordValidationState.strengthLevel,
                        onValueChangedPassword = { passwordValue ->
                            model.updatePassword(passwordValue)
                        },
                        onValueChangedConfirmPassword = { confirmPasswordValue ->
                            model.updateConfirmPassword(confirmPasswordValue)
                        },
                    )
                    Spacer(modifier = Modifier.height(28.dp))
                    // This is driven by the same validation state that enables the continue
                    // button.
                    PasswordRequirements(passwordValidationState = passwordValidationState)
                    Spacer(modifier = Modifier.height(48.dp))
                    // The button stays disabled until passwordValidationState.isValid() returns
                    // true. On click it hides the keyboard first, then forwards the navigation
                    // arguments unchanged. The password sent is the confirm field's value, not the
                    // first field's.
                    FenvotorButton(
                        text = stringResource(R.string.continue_button_text),
                        enabled = passwordValidationState.isValid,
                        onClick = {
                            keyboardController?.hide()
                            onNavToVerifyOneTimeCode(
                                ResetPasswordRoutes.VerifyOneTimeCode(
                                    customerGuid = model.navArgs.customerGuid,
                                    userName = model.navArgs.userName,
                                    email = model.navArgs.email,
                                    phone = model.navArgs.phone,
                                    otpType = model.navArgs.otpType,
                                    password = confirmPassword,
                                ),
                            )
                        },
                    )
                }
            }
        }
    }
}
