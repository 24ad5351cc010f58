/*
 * Shows a screen for editing a name, driven by the view model passed in or supplied by Hilt. The
 * model's snackbar message, loading flag and finished flag are collected as lifecycle-aware state.
 * Messages appear through the caller's snackbar host, and a finished flag of true calls navigator
 * to leave. The top bar offers cancel, which navigates at once, and save, which asks the model to
 * update the name. The form in the body receives the same model instance.
 */
package com.fenvotor.android.myuhaul.profile.screen.contact

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.form.AddOrEditNameForm
import com.fenvotor.android.myuhaul.core.form.AddOrEditNameFormViewModel

@Composable
fun EditNameScreen(
    bottomBar: @Composable () -> Unit,
    navigator: () -> Unit,
    snackbarHostScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    model: AddOrEditNameFormViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val keyboard = LocalSoftwareKeyboardController.current
    val snackBarHostState = snackbarHostState
    val snackBarMessage by model.snackBarMessage.collectAsStateWithLifecycle()
    // Keyed on the message, so the effect restarts only when the message changes and a null
    // message shows nothing; a change cancels the running showSnackbar call, which dismisses the
    // snackbar then on screen before the new one appears.
    LaunchedEffect(key1 = snackBarMessage) {
        snackBarMessage?.let {
            snackBarHostState.showSnackbar(it.asString(context))
        }
    }
    val isLoading by model.isLoading.collectAsStateWithLifecycle()
    val finished by model.finished.collectAsStateWithLifecycle()
    // Keyed on finished, so navigator runs once when the flag turns true rather than on every
    // recomposition; a flag that stays false never navigates.
    LaunchedEffect(key1 = finished) {
        if (finished) {
            navigator()
        }
    }

    // Cancel leaves through navigator without saving, while save calls updateName and then hides
    // the keyboard. The Scaffold's content padding is applied before the 20dp horizontal inset, so
    // the form stays clear of the top and bottom bars.
    Scaffold(
        topBar = {
            FenvotorAppBar(
                title = {},
                navigationIcon = {
                    TextButton(
                        onClick = { navigator() },
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = Color(0xFF0B6AC3)
                        ),
                        content = editNameCancelLambda
                    )
                },
                actions = {
                    TextButton(
                        onClick = { model.updateName(); keyboard?.hide() },
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = Color(0xFF0B6AC3)
                        ),
                        content = editNameSaveLambda
                    )
                },
                loading = isLoading
            )
        },
        bottomBar = bottomBar,
        snackbarHost = {
            SnackbarHost(snackBarHostState)
        }
    ) 
    { padding ->
        AddOrEditNameForm(
            modifier = Modifier
                .padding(padding)
                .padding(horizontal = 20.dp),
            model
        )
    }
}
