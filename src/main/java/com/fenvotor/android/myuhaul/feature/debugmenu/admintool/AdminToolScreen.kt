/*
 * Renders the admin tool screen for signing in as a customer through an impersonation URL. A
 * stateful entry point binds the view model's state to a stateless form. The form sends every user
 * action back to the view model as an intent. The URL passed in is forwarded to the view model on
 * entry and again whenever it changes. A toast reports the state's message once loading ends.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.admintool

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorBackButton
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.style.LocalTheme
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme
import com.fenvotor.android.myuhaul.feature.login.component.FenvotorTextField

/**
 * Stateful entry point. The url parameter is the impersonation URL, onNavigateUp runs from the
 * back button, and model defaults to the view model that Hilt provides for this screen.
 */
@Composable
fun AdminToolScreen(
    url: String,
    onNavigateUp: () -> Unit,
    modifier: Modifier = Modifier,
    model: AdminToolViewModel = hiltViewModel()
) {
    val theme = LocalTheme.current
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // state stops updating while the screen is in the background.
    val state by model.uiState.collectAsStateWithLifecycle()
    // The URL the screen was opened with is the one sign in impersonates through.
    LaunchedEffect(url) { model.onIntent(AdminToolIntent.OnImpersonateUrlChange(url)) }
    val context = LocalContext.current
    // Each finished sign-in attempt tells its outcome, even when it repeats the last message.
    LaunchedEffect(state.isLoading, state.toastMessage) {
        // The effect restarts whenever loading or the message changes, and it skips the loading
        // phase. For example, isLoading going from true to false with an unchanged message shows
        // that message again, while an empty message shows nothing.
        if (!state.isLoading && state.toastMessage.isNotEmpty()) {
            Toast.makeText(context, state.toastMessage, Toast.LENGTH_SHORT).show()
        }
    }

    // The scaffold padding is passed to the form so its content sits below the app bar.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .background(theme.background, RectangleShape),
        topBar = {
            FenvotorAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.admin_tool),
                    )
                },
                navigationIcon = {
                    FenvotorBackButton(
                        onClick = onNavigateUp,
                    )
                },
            )
        },
    ) { paddingValues ->
        AdminToolScreen(
            state = state,
            onIntent = model::onIntent,
            modifier = Modifier.padding(paddingValues),
        )
    }
}

/**
 * Stateless overload: it only reads state and reports input through onIntent, so previews or tests
 * can drive it without a view model.
 */
@Composable
internal fun AdminToolScreen(
    state: AdminToolUiState,
    onIntent: (AdminToolIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Each edit sends the whole new text. The field displays state.customerGuid, so it only
        // changes after the view model updates that value.
        FenvotorTextField(
            value = state.customerGuid,
            labelValue = stringResource(R.string.customer_guid),
            onValueChanged = { onIntent(AdminToolIntent.OnCustomerGuidChange(it)) }
        )

        // The sign-in intent carries no data, so the view model has to act on the GUID and URL it
        // already received through the earlier intents.
        FenvotorButton(
            text = stringResource(R.string.sign_in),
            onClick = { onIntent(AdminToolIntent.OnLoginAsCustomerClick) },
        )
    }
}

/**
 * Preview wrapped in AppTheme, with an empty URL and a back action that does nothing.
 */
@Preview
@Composable
fun SampleAdminToolScreen() {
    AppTheme {
        AdminToolScreen(
            url = "",
            onNavigateUp = {}
        )
    }
}
