/*
 * Builds the Compose screen for creating or editing an organizer item of a given type.
 * OrganizerItemEditor connects a Hilt view model: it passes the uid and type in, gets a per-type
 * section action object, collects both the general UI state and that section's state, and turns
 * changing values (snackbar messages, save success, a location id returned through the back-stack
 * saved state) into side effects. OrganizerItemEditorContent holds no state of its own. It draws a
 * scaffold whose Save button depends on the section's form validity, and a lazy list of sections
 * chosen by the type's section config. Drag reordering is sent back to the view model.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorBackButton
import com.fenvotor.android.myuhaul.core.component.theme.DarkBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_light_gray
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.AddAttachmentComponent
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.AddFolderComponent
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.AddLocationSection
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.AddOrEditFolderDialog
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.TagsSection
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * Stateful entry point; the snackbar scope, host state and view model defaults can be swapped by
 * callers, for example to share one snackbar host.
 */
@Composable
fun OrganizerItemEditor(
    type: OrganizerItemType,
    navController: NavHostController,
    onNavigateUp: () -> Unit,
    onNavigateToAddLocationScreen: (Int?) -> Unit,
    navigateToPhotoPreview: (OrganizerAttachment) -> Unit,
    modifier: Modifier = Modifier,
    uid: String? = null,
    snackbarScope: CoroutineScope = rememberCoroutineScope(),
    snackbarState: SnackbarHostState = remember { SnackbarHostState() },
    viewModel: OrganizerItemEditorViewModel = hiltViewModel()
) {
    val uiAction = viewModel.screenUiAction
    val uiState by viewModel.uiState.collectAsState()
    // Keyed on type only, so a change of uid alone keeps the existing section action object and
    // its state flow.
    val sectionScreen = remember(type) { viewModel.getItemUIAction(uid, type) }
    val typeState by sectionScreen.uIState.collectAsStateWithLifecycle()
    // Reads the location id that the location screen leaves in this entry's saved state,
    // defaulting to 0; with no current back-stack entry this is null and no location is forwarded.
    val screens = navController.currentBackStackEntry?.savedStateHandle
        ?.getStateFlow("selectedLocationId", 0)
    val selectedLocation = screens?.collectAsState()
    val context = LocalContext.current

    LaunchedEffect(uid) {
        viewModel.setUid(uid)
    }
    LaunchedEffect(type) {
        viewModel.setOrganizerItemType(type)
    }
    // Forwards the id held in the saved state when the effect runs, which is 0 when nothing was
    // stored.
    LaunchedEffect(selectedLocation) {
        selectedLocation?.let {
            uiAction.onLocationSelected(it.value)
        }
    }
    // Runs again only when the message value changes, so an equal message set twice is not shown
    // again; null shows nothing. Launching into snackbarScope means a later key change cancels
    // this effect but not the snackbar already showing.
    LaunchedEffect(uiState.snackbarMessage) {
        snackbarScope.launch {
            uiState.snackbarMessage?.let { snackbarState.showSnackbar(it.asString(context)) }
        }
    }
    // Navigates up once the flag becomes true; a false value, including the initial one, does
    // nothing.
    LaunchedEffect(uiState.saveActionSucceeded) {
        if (uiState.saveActionSucceeded) {
            onNavigateUp()
        }
    }

    // Type-section messages use the same host as general ones, so the two sources queue on one
    // snackbar.
    LaunchedEffect(typeState.snackbarMessage) {
        snackbarScope.launch {
            typeState.snackbarMessage?.let { snackbarState.showSnackbar(it.asString(context)) }
        }
    }
    // Tracking and reorder callbacks are wrapped in lambdas so the content composable never sees
    // the view model.
    OrganizerItemEditorContent(
        type = type,
        uid = uid,
        onNavigateUp = onNavigateUp,
        snackbarState = snackbarState,
        onNavigateToAddLocationScreen = onNavigateToAddLocationScreen,
        uiState = uiState,
        uiAction = uiAction,
        navigateToPhotoPreview = navigateToPhotoPreview,
        typeUiAction = sectionScreen,
        typeState = typeState,
        trackButtonTappedEvent = { name: String, screen: String, buttonName: String? ->
            viewModel.trackButtonTappedEvent(name, screen, buttonName)
        },
        onContainedItemMoved = { from, to -> uiAction.onContainedItemMoved(from, to) },
        modifier = modifier
    )
}

/**
 * Renders only from its parameters; every user action is reported through uiAction, typeUiAction
 * or the passed callbacks.
 */
@Composable
fun OrganizerItemEditorContent(
    type: OrganizerItemType,
    uid: String?,
    onNavigateUp: () -> Unit,
    snackbarState: SnackbarHostState,
    onNavigateToAddLocationScreen: (Int?) -> Unit,
    uiState: OrganizerItemEditorUiState,
    uiAction: OrganizerItemEditorUiAction,
    navigateToPhotoPreview: (OrganizerAttachment) -> Unit,
    typeUiAction: OrganizerTypeUiAction,
    typeState: DetailSectionUiState,
    trackButtonTappedEvent: (eventName: String, position: String, buttonName: String?) -> Unit,
    onContainedItemMoved: (fromIndex: Int, toIndex: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    // The Save action hides the keyboard before calling onSaveClicked(type), and it stays disabled
    // while typeState.isFormValid is false.
    Scaffold(
        modifier = modifier,
        topBar = {
            FenvotorAppBar(
                title = { Text(text = "") },
                navigationIcon = { FenvotorBackButton(onClick = onNavigateUp) },
                actions = {
                    TextButton(
                        onClick = {
                            keyboardController?.hide()
                            uiAction.onSaveClicked(type)
                        },
                        enabled = typeState.isFormValid,
                        colors = ButtonDefaults.textButtonColors(
                            containerColor = Color.White,
                            contentColor = DarkBlue
                        ),
                        content = ComposableSingletonsOrganizerItemEditorKt.lambda4
                    )
                }
            )
        },
        bottomBar = {},
        snackbarHost = {
            SnackbarHost(hostState = snackbarState)
        }
    ) { innerPadding ->
        val lazyListState = rememberLazyListState()
        val hapticFeedback = LocalHapticFeedback.current
        // The from and to indices are positions in this whole LazyColumn, so they count the header
        // items emitted before any reorderable entries.
        val reorderableLazyListState = rememberReorderableLazyListState(lazyListState) { from, to ->
            onContainedItemMoved(from.index, to.index)
            // Gives a haptic tick on every swap during a drag, not just when it ends.
            hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .imePadding()
                .background(Color.White),
            state = lazyListState
        ) {
        // The type detail block is always the first list item.
        item {
            OrganizerTypeDetail(
                type,
                typeState,
                typeUiAction,
                navigateToPhotoPreview,
                trackButtonTappedEvent,
                Modifier.padding(
                    top = 20.dp,
                    bottom = 8.dp
                )
            )
        }
        // The folder picker is always present, whatever the type.
        item {
            AddFolderComponent(
                uiState.folders,
                uiAction.onFolderSelected,
                uiAction.showAddNewFolderDialog,
                Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                uiState.selectedFolder
            )
        }

        // Each optional section is emitted only when the type's section config enables it, which
        // shifts the indices of every later item.
        if (type.uiSectionsConfig.hasAttachmentSection) {
            item {
                AddAttachmentComponent(
                    uiState.attachments.toImmutableList(),
                    uiAction.onImageCaptured,
                    uiAction.onFileSelected,
                    uiAction.onAttachmentRemove,
                    navigateToPhotoPreview
                )
            }
        }
        // Called directly in the list scope rather than inside item, so it emits its own items,
        // and these are where the reorderable state and haptics are used.
        OrganizerTypeAdditionalInfoSection(
            type,
            typeState,
            typeUiAction,
            navigateToPhotoPreview = navigateToPhotoPreview,
            reorderableLazyListState = reorderableLazyListState,
            hapticFeedback = hapticFeedback
        )
        if (type.uiSectionsConfig.hasTagSection) {
            item {
                TagsSection(uiState.selectedTags, uiAction.onSelectedTagChanged)
            }
        }
        if (type.uiSectionsConfig.hasLocationSection) {
            item {
                // The edit callback ignores its Int argument and passes the current location's id,
                // while the add callback passes null so the location screen starts empty.
                AddLocationSection(
                    uiState.selectedLocation,
                    { _: Int -> onNavigateToAddLocationScreen(uiState.selectedLocation?.id) },
                    { onNavigateToAddLocationScreen(null) },
                    { uiAction.onDeleteLocationClicked() },
                    trackButtonTappedEvent
                )
            }
        }
            // The delete row appears only when editing an existing item, and the non-null uid is
            // what onDeleteItem receives.
            if (uid != null) {
            item {
                // Modifier order matters here. The gray background and the 8 dp vertical padding
                // form gray bands above and below. Clickable is applied after that padding, so
                // only the inner white 46 dp row responds to taps.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(fenvotor_light_gray)
                        .padding(vertical = 8.dp)
                        .clickable { uiAction.onDeleteItem(uid, type) }
                        .background(Color.White)
                        .height(46.dp)
                        .padding(horizontal = 20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_trash),
                        contentDescription = stringResource(id = R.string.delete),
                        tint = DarkBlue
                    )
                    Text(
                        text = stringResource(id = R.string.delete_item),
                        modifier = Modifier.padding(start = 8.dp),
                        color = fenvotor_orange_xml,
                        style = fenvotorTypography.labelLarge
                    )
                }
            }
        }

        }
        // The dialog sits outside the LazyColumn, so it does not scroll with the list; confirming
        // hides the keyboard before the new folder name reaches onFolderAdded.
        if (uiState.shouldShowAddFolderDialog) {
            AddOrEditFolderDialog(
                uiAction.hideAddFolderDialog,
                {
                    keyboardController?.hide()
                    uiAction.onFolderAdded(it)
                }
            )
        }
    }

}
