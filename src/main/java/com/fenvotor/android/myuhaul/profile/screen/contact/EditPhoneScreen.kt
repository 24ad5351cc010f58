/*
 * Shows the screen for editing a profile phone number. The screen decodes an optional JSON-encoded
 * ProfilePhone argument and collects the phone, error, snackbar message, finished and loading
 * flows from the view model. It then lays these out in a Scaffold with an app bar, a snackbar host
 * and a lazy list. Two keyed effects turn state changes into one-time actions: a snackbar for each
 * new message, and leaving the screen once the edit finishes. PhoneTypeChip draws one selectable
 * option chip.
 */
package com.fenvotor.android.myuhaul.profile.screen.contact

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.ProfilePhone

@Composable
fun EditPhoneScreen(
    bottomBar: @Composable () -> Unit,
    navigator: () -> Unit,
    snackbarHostScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    phoneNumberObject: String?,
    modifier: Modifier = Modifier,
    model: EditPhoneViewModel = hiltViewModel()
) {
    // Keyed on the argument string, so decoding runs again only when that string changes. A null
    // argument gives a null phone, which is passed on to both the title and the list items.
    // Malformed JSON makes decodeFromString throw during composition.
    val phone = remember(phoneNumberObject) { phoneNumberObject?.let { Json.decodeFromString<ProfilePhone>(it) } }
    // Kept as State objects rather than delegated values, so the list builder reads the current
    // value itself.
    val profilePhone = model.phone.collectAsStateWithLifecycle()
    val profilePhoneError = model.phoneError.collectAsStateWithLifecycle()
    val context = LocalContext.current

    val snackbarError by model.snackBarMessage.collectAsStateWithLifecycle()
    // Restarts only when the message value changes, so the same text emitted twice in a row shows
    // once. Null is skipped. showSnackbar suspends until the snackbar is dismissed.
    LaunchedEffect(snackbarError) {
        snackbarError?.let {
            snackbarHostState.showSnackbar(it)
        }
    }
    val finished by model.finished.collectAsStateWithLifecycle()
    // Also fires on first composition if finished is already true, so navigator runs whenever the
    // screen appears in a finished state.
    LaunchedEffect(finished) {
        if(finished) {
            navigator()
        }
    }
    val isLoading by model.isLoading.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            FenvotorAppBar(
                title = {
                    editPhoneTitle(phone)
                },
                actions = {
                   editPhoneActions(model)
                },
                navigationIcon = {
                    editPhoneNavigation(navigator)
                },
                loading = isLoading
            )
        },
        bottomBar = bottomBar,
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }) { paddingValues ->
            LazyColumn(
                modifier = modifier
                    .padding(paddingValues = paddingValues)
                    .padding(horizontal = 20.dp)

            ) {
                // Receives the view model, a context and the decoded phone, which may be null.
                editPhoneItems(model, context, profilePhone, profilePhoneError, phone)
            }
        }
    }

@Composable
fun PhoneTypeChip(
    onClick: () -> Unit,
    label: String,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    // Color(r, g, b) takes 0–255 channel values; selection switches the container between the two
    // colors.
    val containerColor = if (isSelected) Color(100, 167, 14) else Color(245, 245, 245)

    AssistChip(
        onClick = onClick,
        modifier = modifier,
        label = {
            Text(
                text = label,
                modifier = Modifier.fillMaxWidth(),
                style = if (isSelected) {
                    // White text keeps the label readable on the selected container color.
                    MaterialTheme.typography.titleMedium.copy(color = Color.White)
                } else {
                    MaterialTheme.typography.titleMedium
                },
                textAlign = TextAlign.Center
            )
        },
        leadingIcon = {
            if (isSelected) {
                // The check mark appears only for the selected chip. A null contentDescription
                // marks it as decorative.
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = null,
                    tint = Color.White
                )
            }
        },
        colors = AssistChipDefaults.assistChipColors(
            containerColor = containerColor
        )
    )
}
