/*
 * Immutable snapshot of the email verification screen: entered address and code, loading flag,
 * completion flag.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.password

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.core.component.password.PasswordComponentWIthRequirements

/**
 * Only onNavigateToNextScree is required; the snackbar host state is remembered across
 * recompositions and the view model defaults to hiltViewModel, so callers can omit both.
 */
@Composable
fun CompleteProfileSetPassword(
    onNavigateToNextScree: (CompleteProfileSetPasswordOTPParam) -> Unit,
    modifier: Modifier=Modifier,
    snackbarHostState: SnackbarHostState = remember{ SnackbarHostState() },
    model: CompleteProfileSetPasswordViewModel = hiltViewModel()
) {

    // Each flow is collected with the lifecycle, so collection pauses while the screen is below
    // the started state, and each new value recomposes the code that reads it.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val passwordValidationState by model.passwordValidationState.collectAsStateWithLifecycle()
    val isLoading by model.isLoading.collectAsStateWithLifecycle()

    Scaffold(
        modifier=modifier,
        topBar = { Text(stringResource(R.string.app_name)) },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { contentPadding ->
        Box(
            modifier = Modifier
                .padding(paddingValues = contentPadding)
                .padding(top = 32.dp)
        ) {
            // Shown only while isLoading is true; nothing else here depends on it, so the button's
            // enabled state still follows validation alone.
            if(isLoading){
                FenvotorLoadingAnimation()
            }

            // The image is 100dp tall and the card starts 90dp down in the same Box, so the card
            // covers the image's bottom 10dp and is drawn over it because it is declared later.
            Image(
                painter = painterResource(R.drawable.sign_in_hero_image),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
            )

            // Scrollable card below the hero image
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 90.dp)
                    .clip(RoundedCornerShape(12.dp, 12.dp, 12.dp, 0.dp))
                    .background(Color.White)
                    .verticalScroll(rememberScrollState())
                    .padding(PaddingValues(18.dp)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Arguments are positional: password, confirmation, validation state, then the two
                // change handlers as method references.
                PasswordComponentWIthRequirements(uiState.password,
                    uiState.confirmPassword,
                    passwordValidationState,
                    model::onPasswordChanged,
                    model::onConfirmPasswordChanged
                )

                // Enabled only while passwordValidationState.isValid; the click lambda reads
                // uiState when pressed, so it forwards the values current at that moment.
                FenvotorButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp),
                    enabled = passwordValidationState.isValid,
                    onClick = {
                        onNavigateToNextScree(
                            CompleteProfileSetPasswordOTPParam(
                                password=uiState.password,
                                email=uiState.email,
                                phoneNumber=uiState.phoneNumber
                            )
                        )
                    },
                ) {
                    Text(stringResource(R.string.save))
                }
            }
        }
    }
}

@Preview
@Composable
fun CompleteProfileSetPasswordPreview() {
    CompleteProfileSetPassword(onNavigateToNextScree = {})
}
