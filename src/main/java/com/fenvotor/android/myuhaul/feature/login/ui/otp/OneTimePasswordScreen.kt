/*
 * Shows the one-time verification code screen inside a Scaffold with an app bar and a snackbar
 * host. It collects the view model's state flows and passes their current values, along with the
 * model itself, to OneTimePasswordContent. A single effect collects the model's event flow and
 * gives each event to an OneTimePasswordEventHandler built from the navigator, snackbar state and
 * context. A separate icon composable spins while its refreshing flag is set.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.otp

import android.app.Activity
import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import kotlinx.coroutines.flow.collectLatest

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OneTimePasswordScreen(
        navigator: DestinationsNavigator,
        modifier: Modifier = Modifier,
        model: OtpViewModel = hiltViewModel()
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same host state survives recomposition; the event handler and SnackbarHost
    // share it.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    // Each of these values recomposes the screen when its flow emits, and collection pauses while
    // the lifecycle is below STARTED.
    val verificationCode by model.verificationCode.collectAsStateWithLifecycle()
    val verificationCodeHasError by model.verificationCodeHasError.collectAsStateWithLifecycle()
    val isLoading by model.isLoading.collectAsStateWithLifecycle()
    val isRefreshing by model.isRefreshing.collectAsStateWithLifecycle()

    val usePhoneOrEmail by model.usePhoneOrEmail.collectAsStateWithLifecycle()
    val account by model.account.collectAsStateWithLifecycle()

    // Keyed on Unit, so collection starts once when the screen enters composition; collectLatest
    // cancels handling of an event still in progress when a newer one arrives.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest(OneTimePasswordEventHandler(navigator, snackbarHostState, context))
    }

    Scaffold(
            topBar = {
                FenvotorAppBar(
                        navigationIcon = {
                            (context as? Activity)?.let { activity ->
                                CloseNavigationIcon(activity)
                            }
                        },
                        actions = {  OneTimePasswordActions(navigator = navigator) }
                )
            },
            snackbarHost = {
                SnackbarHost(snackbarHostState)
            }
    ){ paddingValues ->
        BoxWithConstraints(modifier = modifier
            .fillMaxSize()
            .padding(paddingValues)) {
            OneTimePasswordContent(
                context = context,
                account = account,
                verificationCode = verificationCode,
                isErrorShown = verificationCodeHasError,
                model = model,
                keyboardController = keyboardController,
                isLoading = isLoading,
                isRefreshing = isRefreshing,
                usePhoneOrEmail = usePhoneOrEmail
            )
        }
    }
}


@Composable
fun IconWithClickAnimation(
    imageVector: ImageVector,
    contentDescription: String?,
    tint: Color,
    onClick: () -> Unit,
    isRefreshing: Boolean,
    modifier: Modifier = Modifier,
) {
    // Holds the rotation in degrees and is remembered, so the angle carries over between refresh
    // cycles.
    val animationValue = remember { Animatable(0f) }
    // Keyed on isRefreshing, so each change cancels the running effect and starts a new one.
    LaunchedEffect(isRefreshing) {
        if (isRefreshing) {
            // The call never completes on its own. Starting from 0, each 1000 ms cycle turns the
            // icon from 0 to 360 and then jumps back to 0. It ends only when the effect is
            // cancelled.
            animationValue.animateTo(
                targetValue = animationValue.value + 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 1000),
                    repeatMode = RepeatMode.Restart
                )
            )
        } else {
            // Freezes the icon at its current angle. If it stops at 270, the next refresh animates
            // from 270 to 630.
            animationValue.stop()
        }
    }
    // Reading animationValue.value here recomposes the icon on every frame. While refreshing, the
    // tint is forced to darkBlue.
    Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = modifier
            .clickable { onClick() }
            .rotate(animationValue.value),
        tint = if (isRefreshing) darkBlue else tint
    )
}
