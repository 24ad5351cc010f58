/*
 * An email edit form driven by EditEmailViewModel's flows. The text field and the primary toggle
 * write through the view model, Save calls updateProfileEmail and delete calls deleteEmail. The
 * screen only reads email, error, loading, snackbar and finished values back. When finished turns
 * true it calls navigator, which is also the Cancel action. emailObject is optional JSON for a
 * ProfileEmail and is decoded here only to tell editing from adding.
 */
package com.fenvotor.android.myuhaul.profile.screen.contact

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorBorderButton
import com.fenvotor.android.myuhaul.core.component.FenvotorOutlineTextField
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.ProfileEmail
import com.fenvotor.android.myuhaul.feature.profile.R

/**
 * Adds, edits or deletes one profile email, the email twin of [EditPhoneScreen]; [editEmail] is
 * null when adding. The screen pops once the view model reports it finished.
 */
@Composable
fun EditEmailScreen(
    bottomBar: @Composable () -> Unit,
    navigator: () -> Unit,
    snackbarHostScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    emailObject: String?,
    modifier: Modifier = Modifier,
    model: EditEmailViewModel = hiltViewModel()
) {
    // Decoded once per distinct emailObject string. Malformed JSON makes Json.decodeFromString
    // throw during composition.
    val editEmail = remember(emailObject) { emailObject?.let { Json.decodeFromString<ProfileEmail>(it) } }
    val context = LocalContext.current
    val email by model.email.collectAsStateWithLifecycle()
    val emailError by model.emailError.collectAsStateWithLifecycle()
    val isLoading by model.isLoading.collectAsStateWithLifecycle()
    val finished by model.finished.collectAsStateWithLifecycle()
    val snackbarError by model.snackBarMessage.collectAsStateWithLifecycle()

    // Keyed on the message text, so the same text twice in a row shows once unless the flow
    // changes in between. A new message cancels the suspended showSnackbar call for the one still
    // showing.
    LaunchedEffect(snackbarError) { snackbarError?.let { snackbarHostState.showSnackbar(it) } }
    // Runs on first composition and whenever finished changes. Only a true value pops the screen.
    LaunchedEffect(finished) { if (finished) navigator() }

    Scaffold(
        topBar = {
            FenvotorAppBar(
                title = { Text(stringResource(R.string.profile_contact_email)) },
                navigationIcon = { TextButton(onClick = navigator, content = editPhoneCancelLambda) },
                actions = { TextButton(onClick = { model.updateProfileEmail() }, content = editPhoneSaveLambda) },
                loading = isLoading
            )
        },
        bottomBar = bottomBar,
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) { paddingValues ->
        LazyColumn(modifier = modifier.padding(paddingValues).padding(horizontal = 20.dp)) {
            item {
                // Shows the view model's current email text and sends each keystroke to
                // updateEmailField. emailError is turned into text with the current context, and a
                // null error shows none.
                FenvotorOutlineTextField(
                    value = email.email,
                    onValueChange = model::updateEmailField,
                    label = stringResource(R.string.profile_contact_email),
                    errorMessage = emailError?.asString(context),
                    imeAction = ImeAction.Done,
                    keyboardType = KeyboardType.Email
                )
            }
            item {
                Row {
                    // PhoneTypeChip doubles as the primary toggle. Each tap sends the negation of
                    // the current isPrimary, so the flag flips, and setting it true also hides the
                    // delete button below.
                    PhoneTypeChip(
                        onClick = { model.updateIsPrimary(!email.isPrimary) },
                        label = stringResource(R.string.profile_primary),
                        isSelected = email.isPrimary
                    )
                }
            }
            item {
                // The spacer is always emitted, so the gap under the chip stays even when no
                // delete button follows.
                Spacer(modifier = Modifier.padding(top = 20.dp))
                // Only an existing, non-primary email can be deleted, as for phones.
                if (editEmail != null && !email.isPrimary) {
                    FenvotorBorderButton(
                        text = stringResource(R.string.profile_delete),
                        onClick = { model.deleteEmail() },
                    )
                }
            }
        }
    }
}
