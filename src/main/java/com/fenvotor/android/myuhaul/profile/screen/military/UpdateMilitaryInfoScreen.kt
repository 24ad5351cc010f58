/*
 * Builds the Compose screen for adding, editing or deleting a profile's military information. It
 * observes `uiState` and `snackbarMsg` from `MilitaryInfoViewModel` and redraws whenever either
 * changes. Every user action is forwarded to a view model method: the country, branch and rank
 * dropdowns, the DoD number field, Save, Delete and Cancel. After a save the screen does not
 * navigate directly; it waits until `uiState.updateMilitaryInfoFinished` turns true and then
 * leaves. Cancel and the finished-update effect both call `profileNavigator.onNavigateUp()` first
 * and `viewModel.onNavigateUp()` second.
 */
package com.fenvotor.android.myuhaul.profile.screen.military

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.core.component.UhiLazyDropdownMenu
import com.fenvotor.android.myuhaul.core.component.theme.DarkBlue
import com.fenvotor.android.myuhaul.feature.profile.R
import com.fenvotor.android.myuhaul.profile.navigation.ProfileNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun UpdateMilitaryInfoScreen(
    profileNavigator: ProfileNavigator,
    bottomBar: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    snackbarScope: CoroutineScope = rememberCoroutineScope(),
    snackbarState: SnackbarHostState = remember { SnackbarHostState() },
    viewModel: MilitaryInfoViewModel = hiltViewModel()
) {
    // The context is captured here because the snackbar message is turned into text with
    // `asString(context)` inside the effect.
    val context = LocalContext.current
    val uiState: MilitaryInfoUiState by viewModel.uiState.collectAsStateWithLifecycle()
    val keyboardController = LocalSoftwareKeyboardController.current
    val snackbarMsg by viewModel.snackbarMsg.collectAsStateWithLifecycle()

    // Keyed on the message, so this runs once for each message sent, not on recomposition.
    LaunchedEffect(snackbarMsg) {
        snackbarMsg?.let {
            // `showSnackbar` suspends until the snackbar is dismissed. Running it in
            // `snackbarScope` instead of the effect's own coroutine means a newer message, which
            // restarts the effect, does not cancel the snackbar already on screen.
            snackbarScope.launch {
                snackbarState.showSnackbar(it.message.asString(context))
            }
        }
    }

    // The effect below is keyed on this boolean, so it reruns only when the flag flips, not on
    // every recomposition.
    val navigateUpEvent = uiState.updateMilitaryInfoFinished

    LaunchedEffect(navigateUpEvent) {
        // The effect also runs on first composition and whenever the key returns to false, so this
        // check keeps it from navigating in those runs.
        if (uiState.updateMilitaryInfoFinished) {
            profileNavigator.onNavigateUp()
            viewModel.onNavigateUp()
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            FenvotorAppBar(
                title = { ScreenTitle(uiState) },
                navigationIcon = { BackNavigationButton(keyboardController, profileNavigator, viewModel) },
                actions = { AppBarActions(keyboardController, viewModel, uiState) }
            )
        },
        bottomBar = bottomBar,
        snackbarHost = {
            SnackbarHost(snackbarState)
        }
    ) { contentPadding ->
        Content(viewModel, uiState, contentPadding)
    }
}

/**
 * Shows the edit title when military info already exists and the add title otherwise.
 */
@Composable
private fun ScreenTitle(uiState: MilitaryInfoUiState) {
    Text(
        stringResource(
            if (uiState.hasMilitaryInfo) R.string.edit_military_information
            else R.string.add_military_information
        )
    )
}

@Composable
private fun BackNavigationButton(
    keyboardController: SoftwareKeyboardController?,
    navigator: ProfileNavigator,
    model: MilitaryInfoViewModel,
) {
    TextButton(onClick = { onBackClicked(keyboardController, navigator, model) }) {
        Text(stringResource(R.string.cancel))
    }
}

/**
 * The Save button is enabled only while `isSaveButtonEnabled` is true. Leaving the screen after a
 * save happens through the `updateMilitaryInfoFinished` effect, not in this click handler.
 */
@Composable
private fun AppBarActions(
    keyboardController: SoftwareKeyboardController?,
    model: MilitaryInfoViewModel,
    uiState: MilitaryInfoUiState
) = TextButton(
    onClick = { saveMilitaryInfo(keyboardController, model) },
    enabled = uiState.isSaveButtonEnabled,
    colors = ButtonDefaults.textButtonColors(contentColor = DarkBlue)
) {
    Text(stringResource(R.string.save))
}

@Composable
private fun Content(
    model: MilitaryInfoViewModel,
    uiState: MilitaryInfoUiState,
    contentPadding: PaddingValues
) {
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .padding(horizontal = 16.dp)
    ) {
        Spacer(Modifier.padding(top = 20.dp))

        // Country items are shown by their `country` property, and the picked item goes straight
        // to the view model.
        UhiLazyDropdownMenu(
            label = stringResource(R.string.country),
            items = uiState.militaryCountryList,
            selected = uiState.currentCountry,
            itemText = { it.country },
            onSelected = model::onCountrySelected
        )

        Spacer(Modifier.padding(top = 20.dp))

        // Branch items are strings, shown unchanged through the identity function `branchName`.
        UhiLazyDropdownMenu(
            label = stringResource(R.string.branch),
            items = uiState.militaryBranchList,
            selected = uiState.currentBranch,
            itemText = ::branchName,
            onSelected = model::onBranchSelected
        )

        Spacer(Modifier.padding(top = 20.dp))

        UhiLazyDropdownMenu(
            label = stringResource(R.string.rank),
            items = uiState.militaryRankList,
            selected = uiState.currentRank,
            itemText = { it.rankName },
            onSelected = model::onRankSelected
        )

        Spacer(Modifier.padding(top = 20.dp))

        // The field shows `uiState.currentDodIdentificationNumber`, so each keystroke goes through
        // the view model. The displayed text changes only once `uiState` reflects the new value.
        TextField(
            value = uiState.currentDodIdentificationNumber,
            onValueChange = {
                onDodNumberChanged(model, it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(),
            label = { Text(stringResource(R.string.dod_identification_number)) },
            placeholder = { Text(stringResource(R.string.enter_dod_identification_number)) },
            singleLine = true
        )

        // The delete button appears only for existing military info, so there is nothing to delete
        // in add mode.
        if(uiState.hasMilitaryInfo) {
            Spacer(Modifier.padding(top = 20.dp))
            FenvotorButton(
                onClick = { onDeleteClicked(model) },
                enabled = uiState.hasMilitaryInfo
            ) {
                Text(stringResource(R.string.delete_military_information))
            }
        }
    }

    // The loading animation is emitted after the column, so it is composed last and sits outside
    // the column's padding.
    if (uiState.isLoading) {
        FenvotorLoadingAnimation()
    }
}

/**
 * This passes each branch string through as its own label, so `UhiLazyDropdownMenu` can take a
 * function reference.
 */
private fun branchName(branchName: String) = branchName

private fun saveMilitaryInfo(
    keyboardController: SoftwareKeyboardController?,
    model: MilitaryInfoViewModel
) {
    // The keyboard is hidden before the save starts so it does not stay open over the result or
    // the snackbar.
    keyboardController?.hide()
    model.updateMilitaryInfo()
}

private fun onDodNumberChanged(
    model: MilitaryInfoViewModel,
    dodNumber: String
) = model.onDodIdentificationNumberChanged(dodNumber)

private fun onDeleteClicked(
    model: MilitaryInfoViewModel
) = model.deleteMilitaryInfo()

/**
 * Cancel leaves at once without saving any edits, then notifies the view model. This is the same
 * call order the finished-update effect uses.
 */
private fun onBackClicked(
    keyboardController: SoftwareKeyboardController?,
    navigator: ProfileNavigator,
    model: MilitaryInfoViewModel
) {
    keyboardController?.hide()
    navigator.onNavigateUp()
    model.onNavigateUp()
}
