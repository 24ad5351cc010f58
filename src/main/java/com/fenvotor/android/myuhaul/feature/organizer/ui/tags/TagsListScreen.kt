/*
 * Shows a tag editor where the user types a new tag name, creates it, and works with a wrap-around
 * list of tag chips, in either a selection mode or a manage mode. The caller's mode and selected
 * ids are pushed into the view model through effects. The screen reads its state back from the
 * view model's flow and sends every click and text change to its UiAction. When the state raises
 * shouldNavigateBack, the screen hides the keyboard, resets the state and calls onBack. In
 * selection mode it passes the selected tag ids to onBack, and in manage mode it passes null.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.tags

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.FenvotorAlertDialog
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_gray_text
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTag
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.OrganizerSectionTitleRow
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.SelectableChip
import com.cyvalia.userinterface.common.R as CommonR

/**
 * Key constant for the selected tag ids; anything reading or writing under this key matches on the
 * string value, which differs from the constant's name.
 */
const val ORGANIZER_SELECTED_TAGS_ID: String = "ORGANIZER_SELECTED_TAGS_IDS"

/**
 * Composable function for the Tags List Screen.
 *
 * @param selectedTagIds The currently selected tags, or null.
 * @param isInSelectionMode Whether the screen is in selection mode.
 * @param onNavigateUp Callback for navigating back, with the selected tags in selection mode, otherwise null.
 * @param modifier The modifier for the composable.
 * @param model The ViewModel for managing tag list state.
 */
@Composable
fun TagsListScreen(
    selectedIds: kotlinx.collections.immutable.ImmutableSet<String>?,
    isInSelectionMode: Boolean,
    onBack: (Set<String>?) -> Unit,
    modifier: Modifier = Modifier,
    model: TagsListScreenViewModel = hiltViewModel(),
) {
    // Reruns whenever the mode flag changes, so the view model always holds the mode the caller
    // passed in.
    LaunchedEffect(isInSelectionMode) {
        model.setIsSelectionMode(isInSelectionMode)
    }

    // The key is compared by equality, so an equal set does not relaunch the effect. A null set is
    // forwarded as-is.
    LaunchedEffect(selectedIds) {
        model.setSelectedTags(selectedIds)
    }

    // Null when no keyboard controller is available, which is why every hide call below uses a
    // safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Collects the view model's state only while the lifecycle is at least started; the delegate
    // reads the latest value on each access.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val action = model.uiAction

    // Keyed on the flag itself, so the effect fires when it turns true. It does not fire again
    // while it stays true. In selection mode with selected tags whose ids are "a" and "b", onBack
    // receives setOf("a", "b"). In manage mode it receives null.
    LaunchedEffect(uiState.shouldNavigateBack) {
        if (uiState.shouldNavigateBack) {
            keyboardController?.hide()
            model.resetState()
            onBack(
                if (isInSelectionMode)
                    uiState.selectedTags.map { it.id }.toSet()
                else
                    null
            )
        }
    }

    // The bottom bar is empty, and the scaffold's content padding is forwarded so the content sits
    // below the top bar.
    Scaffold(
        modifier = modifier,
        topBar = { tagsAppBar(isInSelectionMode, action, keyboardController) },
        bottomBar = {}
    ) { contentPadding ->

        tagsListContent(
            action = action,
            keyboardController = keyboardController,
            uiState = uiState,
            isInSelectionMode = isInSelectionMode,
            contentPadding = contentPadding
        )
    }
}

/**
 * Builds the top bar from three parts: a mode-dependent title, a cancel button on the navigation
 * side, and a save button in the actions slot.
 */
@Composable
private fun tagsAppBar(
    isInSelectionMode: Boolean,
    action: UiAction,
    keyboardController: SoftwareKeyboardController?
) {
    FenvotorAppBar(
        title = { tagsListTitle(isInSelectionMode) },
        navigationIcon = { navigateUpButton(action) },
        actions = { tagsAppBarActions(keyboardController, action) },
    )
}

/**
 * Selection mode shows R.string.tags and manage mode shows R.string.manage_tags, both in bold
 * titleLarge.
 */
@Composable
private fun tagsListTitle(isInSelectionMode: Boolean) {
    Text(
        text = stringResource(if (isInSelectionMode) R.string.tags else R.string.manage_tags),
        style = fenvotorTypography.titleLarge.copy(fontWeight = FontWeight.Bold)
    )
}

/**
 * Cancel only calls action.navigateUp(); whatever follows, such as a discard prompt or leaving, is
 * decided by the action.
 */
@Composable
private fun navigateUpButton(action: UiAction) {
    TextButton(
        onClick = { action.navigateUp() },
        colors = ButtonDefaults.textButtonColors(contentColor = darkBlue)
    ) {
        CancelButtonContent()
    }
}

/**
 * The keyboard is hidden before saveNewTagsToDB is called, so it is already closing when the save
 * starts.
 */
@Composable
private fun tagsAppBarActions(
    keyboardController: SoftwareKeyboardController?,
    action: UiAction
) {
    TextButton(
        onClick = { keyboardController?.hide(); action.saveNewTagsToDB() },
        colors = ButtonDefaults.textButtonColors(containerColor = Color.White, contentColor = darkBlue)
    ) {
        SaveButtonContent()
    }
}

/**
 * Composable function for the Tag List content.
 *
 * @param action The UI action for handling interactions and navigation.
 * @param keyboardController The software keyboard controller.
 * @param uiState The UI state of the Manage Tag screen.
 * @param isInSelectionMode Whether the screen is in selection mode.
 * @param contentPadding Padding values for the content.
 */
@Composable
private fun tagsListContent(
    action: UiAction,
    keyboardController: SoftwareKeyboardController?,
    uiState: ManageTagScreenUiState,
    isInSelectionMode: Boolean,
    contentPadding: PaddingValues
) {
    // While the state asks for it, the discard dialog is composed. Confirming hides the keyboard
    // and then reports the discard, and dismissing only asks the action to hide the dialog.
    if (uiState.shouldShowDiscardDialog) {
        discardChangesAlert({ action.hideDiscardDialog() }) {
            keyboardController?.hide()
            action.onDiscardChangeClicked()
        }
    }

    // Modifier order matters here. Scaffold padding plus 32dp top padding come before the white
    // background, so only the inner area is painted. imePadding is applied last, so the keyboard's
    // height shrinks the content area from inside.
    Box(
        modifier = Modifier
            .padding(contentPadding)
            .padding(top = 32.dp)
            .background(Color.White)
            .fillMaxSize()
            .imePadding()
    ) {
        // Vertical scrolling lets the input, hint and chip list grow past the screen, which
        // matters once imePadding reduces the space.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            enterTagNameLabel()
            // Both the keyboard's Done key and the trailing check icon route to
            // action.createTag().
            tagNameInput(
                value = uiState.newTagName,
                onValueChange = action.onNewTagNameChanged,
                onDone = { action.createTag() }
            )
            addTagsHint()
            OrganizerSectionTitleRow(
                title = stringResource(R.string.tags_list),
                modifier = Modifier.padding(top = 16.dp)
            )
            tagChipsFlowRow(uiState, isInSelectionMode, action)

        }

        if (uiState.shouldShowDiscardDialog) {
            discardChangesAlert({ action.hideDiscardDialog() }) {
                keyboardController?.hide()
                action.onDiscardChangeClicked()
            }
        }
    }
}

/**
 * The two paddings add up, giving 20dp above the label (16 + 4) and 4dp below it.
 */
@Composable
private fun enterTagNameLabel() {
    Text(
        text = stringResource(R.string.enter_tag_name),
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .padding(top = 16.dp),
        style = fenvotorTypography.titleSmall.copy(fontWeight = FontWeight.Bold)
    )
}

@Composable
private fun tagNameInput(
    value: String,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit
) {
    // ImeAction.Done makes the keyboard show a Done key, which triggers onDone even when the value
    // is blank. The trailing icon appears only for a non-blank value.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        textStyle = fenvotorTypography.bodyMedium.copy(textAlign = TextAlign.Start),
        trailingIcon = { createTagIcon(value, onDone) },
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(
            onDone = { onDone() }
        ),
        singleLine = true
    )
}

@Composable
private fun addTagsHint() {
    // Gray bodySmall text under the input, aligned with it by the same 16dp horizontal padding.
    Text(
        text = stringResource(R.string.add_tags_hint),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = fenvotor_gray_text,
        style = fenvotorTypography.bodySmall
    )
}

/**
 * FlowRow is opted into as experimental layout API. It wraps chips onto new lines with 8dp between
 * neighbours.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun tagChipsFlowRow(
    uiState: ManageTagScreenUiState,
    isInSelectionMode: Boolean,
    action: UiAction
) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // `in` binds tighter than `==`, so a chip looks selected when (tag in selectedTags) equals
        // the mode flag. In selection mode a tag in the set is shown selected. In manage mode a
        // tag not in the set is shown selected. Both the chip body and its trailing icon (close in
        // selection, trash in manage) call onTagClicked.
        uiState.tags.forEach { tag ->
            val isSelected = tag in uiState.selectedTags == isInSelectionMode
            SelectableChip(
                text = tag.name,
                isSelected = isSelected,
                trailingIcon = if (isInSelectionMode) R.drawable.ic_close_x else R.drawable.ic_trash,
                onRemove = { action.onTagClicked(tag) },
                onItemClicked = { action.onTagClicked(tag) }
            )
        }
    }
}

// Shown only while the entered tag name is not blank
@Composable
private fun createTagIcon(newTagName: String, onCreateTag: () -> Unit) {
    // Input made only of spaces, such as "   ", counts as blank, so the check icon stays hidden.
    if (newTagName.isNotBlank()) {
        // The icon is the create button, and its content description lets accessibility services
        // announce it.
        Icon(
            imageVector = Icons.Default.Done,
            contentDescription = stringResource(R.string.done),
            modifier = Modifier.clickable { onCreateTag() },
            tint = darkBlue
        )
    }
}

/**
 * Yes runs updateTags, which the caller uses to hide the keyboard and discard changes. No, or
 * dismissing the dialog, runs onDismissRequest.
 */
@Composable
private fun discardChangesAlert(onDismissRequest: () -> Unit, updateTags: () -> Unit) {
    FenvotorAlertDialog(
        title = stringResource(R.string.discard_changes_title),
        message = stringResource(R.string.discard_changes_message),
        onDismiss = { onDismissRequest() },
        onConfirm = { updateTags() },
        confirmText = stringResource(CommonR.string.yes),
        dismissText = stringResource(CommonR.string.no)
    )
}
