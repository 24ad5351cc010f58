/*
 * Renders the add-phone-number form and wires it to its view model. Each keystroke goes from the
 * text field to setPhoneNumber. The view model then publishes a new AddPhoneNumberUiState, and the
 * collected state recomposes the field, its error text and the button's enabled flag. Pressing the
 * enabled button hands the stored number to the navigation callback, and the screen sends nothing
 * itself.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.FenvotorOutlineTextField
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.core.visualtransformation.PhoneNumberVisualTransformation
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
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

/**
 * Callers must supply the navigation callback. The snackbar host state defaults to a remembered
 * instance and the view model to one from hiltViewModel, so callers can pass their own.
 */
@Composable
fun CompleteProfileAdPhoneNumberScreen(
    onNavigateToVerifyPhoneNumberScreen: (String) -> Unit,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    model: CompleteProfileAddPhoneNumberViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle and pauses while the screen is below STARTED. Each read of
    // state.value below makes that part recompose when the number changes.
    val state: State<AddPhoneNumberUiState> = model.uiState.collectAsStateWithLifecycle()
    // The Box takes the Scaffold's content padding, so its children stay inside the area the
    // Scaffold leaves for content.
    Scaffold(
        modifier = modifier,
        topBar = {},
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = { contentPadding ->
            Box(
                Modifier
                    .padding(contentPadding)
            ) {
                // The Box stacks its children: the image is 100dp tall and the card starts 90dp
                // down, so the two overlap by 10dp.
                Image(
                    painter = painterResource(ComponentResources.drawable.sign_in_hero_image),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                )
                // Form card drawn over the lower part of the hero image
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 90.dp)
                        .clip(RoundedCornerShape(12.dp, 12.dp, 12.dp, 0.dp))
                        .background(Color.White)
                        .padding(PaddingValues(18.dp)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(ComponentResources.string.add_phone_number),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = 24.dp
                            ),
                        fontSize = 22.sp,
                        color = fenvotor_black,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.height(32.dp))
                    // The error text appears only when the flag is false, that is, for non-empty
                    // input that Validation rejects, and an empty field shows none. The visual
                    // transformation changes only how the text is drawn, so onValueChange and the
                    // state keep the unformatted text.
                    FenvotorOutlineTextField(
                        value = state.value.phoneNumber,
                        onValueChange = model::setPhoneNumber,
                        errorMessage = if (state.value.shouldShowPhoneNumberValidationErrorMessage) null
                        else stringResource(ComponentResources.string.enter_valid_phone),
                        label = stringResource(ComponentResources.string.phonenumber),
                        keyboardType = KeyboardType.Phone,
                        visualTransformation = PhoneNumberVisualTransformation()
                    )
                    // The button is enabled only while Validation accepts the number. The click
                    // reads state.value at that moment, so the callback receives the latest stored
                    // string rather than the formatted display.
                    FenvotorButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp),
                        enabled = state.value.isSendOtpButtonEnable,
                        onClick = {
                            onNavigateToVerifyPhoneNumberScreen(state.value.phoneNumber)
                        },
                    ) {
                        Text(
                            text = stringResource(ComponentResources.string.save),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold
                        )

                    }
                }
            }
        }
    )
}

/**
 * The preview relies on the screen's defaults, including hiltViewModel, and passes a callback that
 * does nothing.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun CompleteProfileAdPhoneNumberScreenPreview(
) {
    CompleteProfileAdPhoneNumberScreen(onNavigateToVerifyPhoneNumberScreen = {

    })
}
