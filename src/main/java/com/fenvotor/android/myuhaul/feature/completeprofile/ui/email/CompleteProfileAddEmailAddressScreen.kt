/*
 * Draws the add-email step of profile completion: a hero image with a white rounded card laid over
 * it, holding a title, a description, an email field and a send button. The field's text lives in
 * the view model. Each edit goes through setEmailAddress, comes back through the collected state,
 * and recomposes the field, the error text and the button. Clicking the button hands the current
 * address to the navigation callback, which the caller supplies.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.email

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.FenvotorOutlineTextField
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black

/**
 * Callers must supply the navigation callback. The snackbar host state and the view model default
 * to a remembered instance and the Hilt-provided one, and callers can pass their own.
 */
@Composable
fun CompleteProfileAddEmailAddressScreen(
    onNavigateToVerifyEmailAddressScreen: (String) -> Unit,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    model: CompleteProfileEmailAddressViewModel = hiltViewModel(),
) {
    // Collected with the lifecycle, so updates are gathered only while the screen is at least
    // started. Each read of .value below makes that spot recompose when the state changes.
    val uiState = model.uiState.collectAsStateWithLifecycle()
    Scaffold (
        modifier = modifier,
        topBar = { ComposableSingletonsCompleteProfileAddEmailAddressScreen.appBarContent() },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        content = { contentPadding ->
            Box(
                modifier = Modifier.padding(contentPadding),
                contentAlignment = Alignment.TopStart,
            ) {
                // Drawn first inside the Box, so the card that follows paints on top of it.
                Image(
                    painter = painterResource(
                        ComponentResources.drawable.sign_in_hero_image
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                )
                // The 90dp top offset against the 100dp image makes the card overlap the image's
                // bottom 10dp. Clip comes before background, so the white fill takes the rounded
                // shape, which is square only at the bottom-start corner. The final 18dp padding
                // sits inside the white area.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 90.dp)
                        .clip(
                            RoundedCornerShape(
                                topStart = 12.dp,
                                topEnd = 12.dp,
                                bottomEnd = 12.dp,
                                bottomStart = 0.dp,
                            ),
                        )
                        .background(
                            color = Color.White,
                            shape = RectangleShape
                        )
                        .padding(18.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(
                            ComponentResources.string.add_email
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        color = fenvotor_black,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                    // Together with the description's 20dp top padding, this gives a 32dp gap
                    // under the title.
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = stringResource(
                            ComponentResources.string.add_email_description
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 20.dp),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = fenvotor_black,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                        ),
                    )
                    Spacer(modifier = Modifier.height(32.dp))
                    // The field is controlled and shows only what the state holds, so
                    // setEmailAddress must round-trip each keystroke or the text would not change.
                    FenvotorOutlineTextField(
                        value = uiState.value.emailAddress,
                        onValueChange = model::setEmailAddress,
                        label = stringResource(
                            ComponentResources.string.email_address
                        ),
                        errorMessage = if (uiState.value.shouldShowErrorValidationMessage) null else {
                            // Reached only when the state flag is false, meaning the text is
                            // non-empty and rejected by Validation. An empty field therefore shows
                            // no error.
                            stringResource(
                                ComponentResources.string.enter_valid_email
                            )
                        },
                        keyboardType = KeyboardType.Email,
                    )
                    // Enabled only when Validation accepts the address. The click handler reads
                    // the state when clicked, so it passes the latest text rather than the text
                    // captured at the last composition.
                    FenvotorButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp),
                        enabled = uiState.value.isSendOtpButtonEnable,
                        onClick = { onNavigateToVerifyEmailAddressScreen(uiState.value.emailAddress) },
                    ) {
                        ComposableSingletonsCompleteProfileAddEmailAddressScreen.saveButtonContent()
                    }
                }
            }
        }
    )
}

/**
 * Preview with a no-op navigation callback; the other parameters fall back to their defaults.
 */
@Preview
@Composable
fun CompleteProfileEmailAddressScreenPreview() {
    CompleteProfileAddEmailAddressScreen(
        onNavigateToVerifyEmailAddressScreen = {},
    )
}
