/*
 * Shows the profile-creation step that asks for a first and last name, built on two Hilt view
 * models: the shared name form and a profile view model. Their loading flags are merged to drive
 * one button, and their snackbar messages feed one snackbar host. Tapping the button submits the
 * name form. Once its `finished` flag turns true, the screen goes to home. The app bar's skip
 * action goes home or navigates back, depending on the profile view model's driver license and
 * payment flags.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.addName

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.keyboardAppearanceState
import com.fenvotor.android.myuhaul.core.component.theme.black_fenvotor
import com.fenvotor.android.myuhaul.core.form.AddOrEditNameForm
import com.fenvotor.android.myuhaul.core.form.AddOrEditNameFormViewModel
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.feature.login.R.string as Rstr

/**
 * Both view models default to `hiltViewModel()`, so they are scoped to the current navigation
 * entry unless callers pass their own instances.
 */
@Composable
fun AddNameAndLastNameScreen(
    fenvotorNavigator: FenvotorNavigator,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
    nameFormViewModel: AddOrEditNameFormViewModel = hiltViewModel(),
    createProfileViewModel: CreateProfileViewModel = hiltViewModel()
) {
    val context = LocalContext.current

    val isNameRequestLoading = nameFormViewModel.isLoading.collectAsStateWithLifecycle()
    val isPaymentRequestLoading = createProfileViewModel.isLoading.collectAsStateWithLifecycle()
    // Is true while either request is loading. For example, name false and payment true gives
    // true, which disables the button and shows its spinner. `derivedStateOf` makes readers
    // recompose only when this combined result flips.
    val isLoading by remember {
        derivedStateOf {
            isNameRequestLoading.value || isPaymentRequestLoading.value
        }
    }

    val snackbarHostState = remember { SnackbarHostState() }

    val nameSnackbarMessage =
        nameFormViewModel.snackBarMessage.collectAsStateWithLifecycle()
    val paymentSnackbarMessage =
        createProfileViewModel.snackBarMessage.collectAsStateWithLifecycle()
    // A change to either message key restarts this effect, which then shows every message that is
    // currently non-null. The name message comes first, and the payment message follows only after
    // the first snackbar is dismissed, because `showSnackbar` suspends until then.
    LaunchedEffect(nameSnackbarMessage.value, paymentSnackbarMessage.value) {
        nameSnackbarMessage.value?.let { snackBarMessage ->
            snackbarHostState.showSnackbar(snackBarMessage.asString(context))
        }
        paymentSnackbarMessage.value?.let { snackBarMessage ->
            snackbarHostState.showSnackbar(snackBarMessage.asString(context))
        }
    }

    val scrollState = rememberScrollState()
    // Each time the keyboard flag becomes true, this effect enters composition and runs once. It
    // scrolls to the bottom, since the scroll target is clamped to the maximum offset. After the
    // flag turns false and true again, it runs again.
    if (keyboardAppearanceState().value) {
        LaunchedEffect(Unit) {
            scrollState.animateScrollTo(Int.MAX_VALUE)
        }
    }

    val keyboardController = LocalSoftwareKeyboardController.current

    val finished = nameFormViewModel.finished.collectAsStateWithLifecycle()
    val hasPaymentInfo = createProfileViewModel.hasPaymentInfo
        .collectAsStateWithLifecycle()
    val hasDriverLicense = createProfileViewModel.hasDriverLicense
        .collectAsStateWithLifecycle()
    // Only `finished` decides navigation here. `hasPaymentInfo` is just a restart key, so a change
    // to it re-runs the check without changing the outcome.
    LaunchedEffect(finished.value, hasPaymentInfo.value) {
        if (finished.value) {
            fenvotorNavigator.navigateToHome()
        }
    }

    Scaffold(
        topBar = {
            FenvotorAppBar(
                title = {
                    Text(text = context.getString(Rstr.create_profile))
                },
                actions = {
                    TextButton(
                        onClick = {
                            if (hasDriverLicense.value && hasPaymentInfo.value) {
                                fenvotorNavigator.navigateToHome()
                            } else {
                                navigator.navigateUp()
                            }
                        }
                    ) {
                        Text(text = stringResource(id = Rstr.skip))
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        Box(modifier = modifier.fillMaxSize().padding(paddingValues)) {
            // `Box` draws its children in order, so this 100dp hero image sits behind the
            // scrolling column below.
            Box(modifier = Modifier.fillMaxWidth()) {
                Image(
                    painter = painterResource(R.drawable.sign_in_hero_image),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                )
            }

            // The 90dp spacer lets the white card overlap the last 10dp of the image, with the
            // card's rounded top corners drawn over it. The spacer scrolls away together with the
            // card.
            Column(modifier = Modifier.verticalScroll(scrollState)) {
                Spacer(Modifier.height(90.dp))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                        .background(Color.White)
                        .padding(18.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = Rstr.enter_your_first_last_name),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        color = black_fenvotor,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelLarge
                    )
                    // Uses the same view model instance whose `isLoading`, `snackBarMessage` and
                    // `finished` values this screen observes, so form input and submission results
                    // stay in sync.
                    AddOrEditNameForm(viewModel = nameFormViewModel)
                    // Disabled while either request is loading, which prevents a second submit.
                    // The click hides the keyboard before calling `submit()`. The outcome arrives
                    // through `finished` or the name form's snackbar message, not as a return
                    // value.
                    FenvotorButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 48.dp),
                        enabled = !isLoading,
                        onClick = {
                            keyboardController?.hide()
                            nameFormViewModel.submit()
                        },
                        isPrimary = true,
                        isLoading = isLoading
                    ) {
                        Text(text = stringResource(id = Rstr.continue_text))
                    }
                }
            }
        }
    }
}
