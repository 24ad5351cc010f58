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
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.core.component.FenvotorAlertDialog
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.navigation.BottomNavTab
import com.fenvotor.android.myuhaul.core.component.navigation.FenvoTorNavigationBar
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.feature.profile.R

@Composable
fun SignInInfoScreen(
    navigator: DestinationsNavigator,
    fenvotorNavigator: FenvotorNavigator,
    model: SignInInfoViewModel = hiltViewModel()
) {
    val phone = model.phone.collectAsStateWithLifecycle()
    val email = model.email.collectAsStateWithLifecycle()
    val customerGuid = model.customerGuid.collectAsStateWithLifecycle()
    val isVerificationCodeSent = model.isVerificationCodeSent.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val snackBarHostState = remember { SnackbarHostState() }
    val snackBarMessage by model.snackBarMessage.collectAsStateWithLifecycle()
    // hasUserBiometric() is read once when this is first remembered. Later changes arrive only
    // through writes to this state, which is handed to the list items.
    var biometricsAlreadySet = remember { mutableStateOf(model.hasUserBiometric()) }
    // Visibility lives here so that list items can open the dialog through the shared state.
    val showBiometricDialog = remember {
        mutableStateOf(false)
    }
    // Keyed on the message, so the effect restarts only when it changes. A repeat of the same
    // message does not show again, and a null message shows nothing.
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
        bottomBar = {
            FenvoTorNavigationBar(currentBottomNavTab = BottomNavTab.PROFILE, navigator = fenvotorNavigator)
        },
        snackbarHost = {
            SnackbarHost(snackBarHostState)
        }) {
        // Scaffold's content padding keeps the list clear of the app bar and navigation bar.
        LazyColumn(modifier = Modifier.padding(it)) {
            signInInfoItems(
                model = model,
                biometricsAlreadySet,
                showBiometricDialog,
                navigator
            )
        }
    }

    if (isVerificationCodeSent.value) {
        // customerGuid is always in the query; phoneNumber and email are appended only when
        // non-null. With phone "5551234567" and no email the route ends
        // "?customerGuid=<guid>&phoneNumber=5551234567&usePhoneOrEmail=phone".
        var route = "reset_password_set_password_screen?customerGuid=${customerGuid.value}"
        if (phone.value != null) {
            route += "&phoneNumber=${phone.value}"
        }

        if (email.value != null) {
            route += "&email=${email.value}"
        }

        // Phone takes precedence when both phone and email are present.
        val usePhoneOrEmail = if (phone.value != null) "phone" else "email"
        navigator.navigate(route + "&usePhoneOrEmail=$usePhoneOrEmail")
    }
    // Both buttons clear the flag; confirming also opens login.
    if (showBiometricDialog.value) {
        FenvotorAlertDialog(
            confirmButtonText = "Information",
            dialogText = "Please login to activate biometrics",
            onConfirmation = {
                showBiometricDialog.value = false
                fenvotorNavigator.navigateToLogin()
            },
            onDismiss = { showBiometricDialog.value = false }
        )
    }
}

@Composable
fun SignInInfoHeader() {
    // Padding comes before background, so only the inner 48dp (88 minus 20 top and 20 bottom) is
    // filled grey. The outer bands stay transparent.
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


@Composable
fun SignInInfoCard(onClick: () -> Unit = {}) {
    // This background shows only as a 4dp strip on the left, where the inner Row's start padding
    // leaves it uncovered.
    Box(
        modifier = Modifier
            .background(Color(0xFF1F568E), RoundedCornerShape(size = 3.dp))
    ) {
        Row(
            modifier = Modifier
                .padding(start = 4.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                .background(Color.White, RoundedCornerShape(size = 4.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only this grey Box is clickable, so the 4dp strip outside it does not react to taps.
            Box(
                modifier = Modifier
                    .background(Color(0xFFDDDDDD), RoundedCornerShape(size = 3.dp))
                    .clickable { onClick.invoke() }
            ) {
                // The grey Box shows through as a 1dp border on the top, end and bottom edges. The
                // start edge has none, since it sits against the coloured strip.
                Row(
                    modifier = Modifier
                        .padding(start = 0.dp, top = 1.dp, end = 1.dp, bottom = 1.dp)
                        .background(Color.White, RoundedCornerShape(size = 4.dp))
                        .padding(10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the icon and text all leftover width, which keeps the arrow
                    // pinned to the end.
                    Row(
                        modifier = Modifier
                            .weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            imageVector = Icons.Default.Info,
                            contentDescription = stringResource(
                                R.string.profile_sign_in_info_update_contact_info
                            ), modifier = Modifier
                        )
                        Text(
                            text = stringResource(R.string.profile_sign_in_info_update_contact_info),
                            color = Color.Black,
                            modifier = Modifier
                                .padding(start = 5.dp),
                            fontSize = 12.sp
                        )
                    }
                    // The arrow reuses the info icon's content description.
                    Image(
                        imageVector = Icons.Default.ArrowRight,
                        contentDescription = stringResource(
                            R.string.profile_sign_in_info_update_contact_info
                        )
                    )
                }
            }
        }
    }
}
