/*
 * Renders a reset-password form where the user enters a phone number or email address, and sends
 * that input to ResetPasswordEmailOrMobileViewModel. The screen reads the view model's userName,
 * userNameHasError and isLoading flows to draw the field, its error text and the button state.
 * Typing and the button tap go back into the view model. One-off results come back through
 * eventFlow, which either navigates or shows a snackbar.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.feature.login.R
import com.fenvotor.android.myuhaul.feature.login.component.FenvotorTextField
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.runtime.LaunchedEffect

@Composable
fun ResetPasswordEmailOrMobileScreen(
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
    model: ResetPasswordEmailOrMobileViewModel = hiltViewModel(),
) {
    // remember keeps one host across recompositions, so the Scaffold's SnackbarHost and the event
    // collector below share the same instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // The context turns the view model's message and error wrappers into strings through asString.
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // These three reads are lifecycle-aware, so the flows are collected only while the screen is
    // at least started, and each new value recomposes the screen.
    val userName by model.userName.collectAsStateWithLifecycle()
    val userNameHasError by model.userNameHasError.collectAsStateWithLifecycle()
    val isLoading by model.isLoading.collectAsStateWithLifecycle()

    // The Unit key starts this collector once per composition of the screen and does not restart
    // it on recomposition.
    LaunchedEffect(Unit) {
        // collectLatest cancels the handler of an earlier event when a new one arrives.
        // showSnackbar suspends until the snackbar is dismissed, so a new event cuts a visible
        // snackbar short. Any event type other than Navigate or ShowSnackbar is ignored.
        model.eventFlow.collectLatest { event ->
            when (event) {
                is UiEvent.Navigate -> navigator.navigate(event.route)
                is UiEvent.ShowSnackBar -> snackbarHostState.showSnackbar(event.message.asString(context))
                else -> {}
            }
        }
    }

    // The back arrow has no content description, and tapping it calls navigateUp on the same
    // navigator that handles Navigate events.
    Scaffold(topBar = { FenvotorAppBar({ Text(text = stringResource(id = R.string.reset_password)) }, navIcon = { Icon(Icons.Filled.ArrowBack, null, Modifier.clickable { navigator.navigateUp() }, tint = darkBlue) }) }, snackbarHost = { SnackbarHost(snackbarHostState) }) { paddingValues ->

        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {

            // The hero image sits first in the Box, so the Column drawn after it layers on top of
            // it.
            Box(modifier = Modifier.fillMaxWidth()) {
                Image(
                    painter = painterResource(id = com.fenvotor.android.myuhaul.core.component.R.drawable.sign_in_hero_image),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                )
            }
            Column {
                // The image is 100dp tall and this spacer is 90dp, so the white card overlaps the
                // bottom 10dp of the image.
                Spacer(Modifier.height(90.dp))
                // clip comes before background, so the white fill takes the rounded top corners.
                // The padding is applied inside that fill.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                        .background(Color.White)
                        .padding(PaddingValues(18.dp)),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(Modifier.height(18.dp))
                    Text(
                        text = stringResource(id = R.string.no_worries),
                        style = MaterialTheme.typography.headlineSmall.copy(
                            color = Color.DarkGray,
                            fontWeight = FontWeight.Medium
                        )
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = stringResource(id = R.string.reset_your_password_to_get_moving_again),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = Color.DarkGray,
                            fontWeight = FontWeight.Medium
                        )
                    )
                    Spacer(Modifier.height(24.dp))

                    // The field only shows the view model's userName, and each keystroke goes
                    // through updateUserName before it appears. When userNameHasError is null,
                    // errorMessage is null.
                    FenvotorTextField(
                        text = userName,
                        textLabel = stringResource(id = R.string.mobile_phone_or_email_address),
                        errorMessage = userNameHasError?.asString(context),
                        imeAction = ImeAction.Done,
                        keyboardType = KeyboardType.Text,
                        onValueChange = { model.updateUserName(it) },
                    )
                    Spacer(Modifier.height(48.dp))
                    // The button is disabled and shows its loading state while isLoading is true,
                    // so further taps are ignored until the request finishes. A tap hides the soft
                    // keyboard first, if one is present, and then calls resetPassword.
                    FenvotorButton(
                        text = stringResource(id = R.string.reset_password),
                        enabled = !isLoading,
                        isLoading = isLoading,
                        onClick = {
                            keyboardController?.hide()
                            model.resetPassword()
                        },
                    )
                }
            }
        }
    }
}
