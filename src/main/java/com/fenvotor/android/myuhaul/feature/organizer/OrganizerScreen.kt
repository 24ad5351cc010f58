/*
 * Renders the organizer's main screen: a four-page tabbed pager of items, folders, types and
 * locations, set inside a Scaffold. The Scaffold's top bar, bottom bar, floating buttons and
 * dialogs are all driven by OrganizerScreenViewModel. State flows one way: the view model's flows
 * are collected into Compose state, and user gestures go back through model.actions or through
 * navigation callbacks supplied by the caller. A scan starts from a floating button, passes the
 * camera permission gate and the scanner, and returns as uiState.scannedSmartLabelResult, which
 * becomes navigation, a confirm dialog or a snackbar. Private helpers at the end decide which
 * select-mode buttons appear whenever the page or the selection changes.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.component.camera.RequestCameraPermission
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import androidx.compose.ui.tooling.preview.Preview
import com.fenvotor.android.myuhaul.core.data.model.eventlogger.EventType
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerSortedListSourceType
import com.fenvotor.android.myuhaul.feature.organizer.ui.camera.SmartLabelScanner
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.AddOrEditFolderDialog
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.DeleteConfirmationDialog
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.DeleteFolderWithItemsDialog
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.OrganizerListViewEnum
import com.fenvotor.android.myuhaul.feature.organizer.ui.pager.OrganizerFolderList
import com.fenvotor.android.myuhaul.feature.organizer.ui.pager.OrganizerItemList
import com.fenvotor.android.myuhaul.feature.organizer.ui.pager.OrganizerLocationList
import com.fenvotor.android.myuhaul.feature.organizer.ui.pager.OrganizerTypeList
import kotlinx.coroutines.launch

/**
 * Holds just two pieces of local UI state, the overflow menu flag and the scanner flag. Dialog
 * flags and select mode come from the view model's uiState. Navigation is never performed here
 * directly; each destination is a callback supplied by the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrganizerScreen(
    bottomBar: @Composable () -> Unit,
    onNavigateUp: () -> Unit,
    onNavigateToSettings: () -> Unit,
    onNavigateToAddNewOrganizer: (OrganizerItemType, iVID: String?) -> Unit,
    onAddNewLocationClicked: () -> Unit,
    onEditLocationClicked: (locationID: Int) -> Unit,
    onNavigateToSortingScreen: (OrganizerSortedListSourceType, List<OrganizerSortingItem>) -> Unit,
    onNavigateToSearchScreen: (sortCriteria: List<OrganizerSortingItem>) -> Unit,
    navigateToPhotoPreview: (imagePreviewPath: String) -> Unit,
    onNavigateToManageTags: () -> Unit,
    onNavigateToLogin: () -> Unit,
    modifier: Modifier = Modifier,
    model: OrganizerScreenViewModel = hiltViewModel(),
) {
    // Plain remember, not rememberSaveable, so this flag is not restored after a configuration
    // change; showScanner below behaves the same way.
    var showAddMenu by remember { mutableStateOf(false) }
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // The dialog flags and select-mode button flags read from uiState are toggled through these
    // action calls.
    val actions = model.actions
    // Screen-level scope for sheet animations and snackbars. Work launched here is not cancelled
    // when a keyed LaunchedEffect restarts.
    val scope = rememberCoroutineScope()
    val snackbarState = remember { SnackbarHostState() }
    // One sheet state shared by the type bottom sheet and both of its callbacks, so each callback
    // animates this exact sheet closed.
    val sheetState = rememberModalBottomSheetState()
    val tabPreferredOption by model.tabPreferredOption.collectAsStateWithLifecycle()
    // Passed unchanged as the sort criteria when the search screen is opened from the items tab.
    val organizerItems by model.organizerItems.collectAsStateWithLifecycle()
    val selectedItems by model.selectedItems.collectAsStateWithLifecycle()
    val selectedFolders by model.selectedFolders.collectAsStateWithLifecycle()
    val selectedLocation by model.selectedLocation.collectAsStateWithLifecycle()
    var showScanner by remember { mutableStateOf(false) }
    // initialPage is read only when the pager state is first created, so a later change to
    // tabPreferredOption does not move the pager. The page count of 4 must match the four
    // OrganizerListViewEnum ordinals used in OrganizerTabsScreen, because tab index, page index
    // and ordinal are treated as the same number throughout.
    val pagerState = rememberPagerState(initialPage = tabPreferredOption) { 4 }
    // Captured for getString calls inside click handlers and effects, which are not composable and
    // cannot use stringResource.
    val context = LocalContext.current

    // Re-evaluated on every recomposition while a result is present, so each branch either clears
    // the result, waits for the user through a dialog, or guards its side effect with a keyed
    // LaunchedEffect.
    when (val result = uiState.scannedSmartLabelResult) {
        is ScannedSmartLabelResult.AlreadyExist -> {
            // An already known label skips any dialog and opens that belonging in the editor as
            // BELONGINGS with its uid. Null is then handed back so that, once the state reflects
            // it, the null branch draws nothing and the navigation is not repeated. The tracking
            // call here passes true for both flags.
            onNavigateToAddNewOrganizer(OrganizerItemType.BELONGINGS, result.belongingUid)
            actions.setScannedSmartLabelResult(null)
            model.trackSmartLabelScannedEvent(EventType.OrganizerScanned, "barcode", result.qrCode, true, true)
        }
        is ScannedSmartLabelResult.NewQrCode -> {
            // A new code asks before creating. Yes tracks the scan, creates the belonging from the
            // QR code and then clears the result. No, or dismissing, only clears it, so no scan
            // event is sent for a declined code.
            AddBelongingsDialog(
                onAddClicked = {
                    model.trackSmartLabelScannedEvent(EventType.OrganizerScanned, "barcode", result.qrCode, false, true)
                    actions.createNewBelongingFromQrCode(result.qrCode)
                    actions.setScannedSmartLabelResult(null)
                },
                onDismiss = {
                    actions.setScannedSmartLabelResult(null)
                },
            )
        }
        is ScannedSmartLabelResult.InvalidQrCode -> {
            // Keyed on the result, so the event and snackbar happen once for each distinct invalid
            // scan, not on every recomposition.
            LaunchedEffect(result) {
                model.trackSmartLabelScannedEvent(EventType.OrganizerScanned, "barcode", result.qrCode, false, false)
                // The snackbar is launched into the screen scope rather than awaited inside the
                // effect. It keeps showing even if this effect is cancelled by a new result or by
                // the branch leaving composition.
                scope.launch {
                    snackbarState.showSnackbar(context.getString(R.string.txt_organizer))
                }
            }
        }
        is ScannedSmartLabelResult.AddBelongingDialog -> {}
        is ScannedSmartLabelResult.NewName -> {
            // An OCR result uses the same yes/no dialog, but shows the recognised name in the
            // prompt; Yes creates a belonging by that name and clears the result.
            AddBelongingsDialog(
                onAddClicked = {
                    actions.createNewBelongingByName(result.name)
                    actions.setScannedSmartLabelResult(null)
                },
                onDismiss = {
                    actions.setScannedSmartLabelResult(null)
                },
                name = result.name,
            )
            // Unlike the QR path, the OCR scan is tracked as soon as the dialog appears, once per
            // distinct result, whatever the user answers.
            LaunchedEffect(result) {
                model.trackScanEvent(EventType.OrganizerScanned, "ocr", false)
            }
        }
        // No pending scan, so nothing extra is drawn; the AddBelongingDialog case above is
        // likewise a no-op on this screen.
        null -> {}
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            FenvotorTextAppBar(
                stringResource(R.string.txt_organizer),
                onBack = {
                    // Back closes the scanner first, then leaves the screen
                    if (showScanner) {
                        showScanner = false
                    } else {
                        onNavigateUp()
                    }
                },
            ) {
                // Search only navigates from the items tab, passing organizerItems. On other tabs
                // the tap is still tracked but does nothing else.
                IconButton(
                    onClick = {
                        if (pagerState.currentPage == OrganizerListViewEnum.ITEMS.ordinal) {
                            onNavigateToSearchScreen(organizerItems)
                        }
                        model.trackButtonTappedEvent(context.getString(R.string.txt_organizer), "SEARCH", null)
                    },
                ) {
                    Icon(imageVector = Icons.Default.Search, contentDescription = null)
                }
                // A bare clickable Icon toggles the menu; a second tap or a tap outside closes it,
                // the latter through onDismissRequest.
                Icon(
                    imageVector = Icons.Default.MoreVert,
                    contentDescription = stringResource(R.string.txt_more),
                    modifier = Modifier.clickable {
                        showAddMenu = !showAddMenu
                        model.trackButtonTappedEvent(context.getString(R.string.txt_organizer), "MENU", null)
                    },
                )
                DropdownMenu(
                    expanded = showAddMenu,
                    onDismissRequest = { showAddMenu = false },
                ) {
                    // Each menu item sets showAddMenu to false after its action, because choosing
                    // an item does not trigger onDismissRequest.
                    DropdownMenuItem(
                        text = { Text(text = "Settings") },
                        onClick = {
                            onNavigateToSettings()
                            showAddMenu = false
                        },
                    )
                    // Select mode is not offered on the types tab, which also has no delete or
                    // edit handling in the select bar below.
                    if (pagerState.currentPage != OrganizerListViewEnum.TYPES.ordinal) {
                        DropdownMenuItem(
                            text = { Text(text = "Select") },
                            onClick = {
                                actions.onShowItemListSelectBottomBar()
                                showAddMenu = false
                            },
                        )
                    }
                    DropdownMenuItem(
                        text = { Text(text = "Add Folder") },
                        onClick = {
                            actions.showAddNewFolderDialog()
                            showAddMenu = false
                        },
                    )
                    DropdownMenuItem(
                        text = { Text(text = "Add Location") },
                        onClick = {
                            onAddNewLocationClicked()
                            showAddMenu = false
                        },
                    )
                    DropdownMenuItem(
                        text = { Text(text = "Manage Tags") },
                        onClick = {
                            onNavigateToManageTags()
                            showAddMenu = false
                        },
                    )
                }
            }
        },
        bottomBar = {
            if (uiState.shouldShowSelectBottomBar) {
                // Select mode replaces the caller's bottom bar. Which buttons appear depends on
                // three uiState flags that the LaunchedEffects further down recompute from the
                // current page and selection.
                BottomAppBar {
                    if (uiState.shouldShowDeleteBtnOnSelectBottomBar) {
                        IconButton(
                            onClick = {
                                when (pagerState.currentPage) {
                                    // On the items tab, delete only opens the confirmation dialog;
                                    // the deletion itself runs from the dialog's confirm callback.
                                    OrganizerListViewEnum.ITEMS.ordinal -> actions.showDeleteItemDialog()
                                    // Example: selecting folders with item counts 0 and 3 opens
                                    // the with-items dialog, while counts 0 and 0 open the plain
                                    // one.
                                    OrganizerListViewEnum.FOLDERS.ordinal -> {
                                        // Folders that still hold items need the extended delete dialog
                                        if (selectedFolders.any { it.itemCount > 0 }) {
                                            actions.showDeleteFolderWithItemsDialog()
                                        } else {
                                            actions.showDeleteFolderDialog()
                                        }
                                    }
                                    OrganizerListViewEnum.TYPES.ordinal -> {}
                                }
                            },
                        ) {
                            Icon(imageVector = Icons.Default.Delete, contentDescription = null)
                        }
                    }
                    // Visible only when updateEditFolderButtonVisibility found exactly one
                    // selected folder on the folders tab.
                    if (uiState.shouldShowEditFolderBtnOnSelectBottomBar) {
                        IconButton(onClick = { actions.showEditFolderDialog() }) {
                            Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                        }
                    }
                    // The location menu pairs delete and edit. Both buttons check selectedLocation
                    // themselves, so a tap does nothing if no location is selected while the menu
                    // is still visible.
                    if (uiState.shouldShowEditLocationMenuOnSelectBottomBar) {
                        IconButton(
                            onClick = {
                                if (selectedLocation != null) {
                                    actions.showDeleteLocationConfirmDialog()
                                }
                            },
                        ) {
                            Icon(imageVector = Icons.Default.Delete, contentDescription = null)
                        }
                        // Editing a location is navigation, not a dialog: the selected location's
                        // id is handed to the caller's edit route.
                        IconButton(
                            onClick = {
                                selectedLocation?.let { location ->
                                    onEditLocationClicked(location.id)
                                }
                            },
                        ) {
                            Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                        }
                    }
                    // Close leaves select mode and resets the selection. When the selection sets
                    // change, the visibility effects keyed on them run again.
                    IconButton(
                        onClick = {
                            actions.onHideItemListSelectBottomBar()
                            model.resetSelectedItems()
                        },
                    ) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
            } else {
                // Outside select mode the caller's bar is shown unchanged.
                bottomBar()
            }
        },
        snackbarHost = {
            SnackbarHost(snackbarState)
        },
        floatingActionButton = {
            if (!uiState.shouldShowSelectBottomBar && !showScanner) {
                // The upper button only flips showScanner, which mounts the permission gate and
                // scanner at the end of the content. The extended button goes through
                // actions.onNewOrganizerClicked rather than navigating itself.
                Column {
                    FloatingActionButton(
                        onClick = {
                            showScanner = true
                            model.trackButtonTappedEvent(context.getString(R.string.txt_organizer), "LIST_ITEM", "SCAN_CAM")
                        },
                    ) {
                        Icon(imageVector = Icons.Default.Search, contentDescription = null)
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    ExtendedFloatingActionButton(
                        text = { Text(text = "Add Item") },
                        icon = { Icon(imageVector = Icons.Default.Add, contentDescription = null) },
                        onClick = {
                            actions.onNewOrganizerClicked()
                            model.trackButtonTappedEvent(context.getString(R.string.txt_organizer), "LIST_ITEM", "ADD_ITEM")
                        },
                    )
                }
            }
        },
        floatingActionButtonPosition = FabPosition.End,
    ) { innerPadding ->
        val keyboardController = LocalSoftwareKeyboardController.current
        // Dialogs, the sheet and the scanner are drawn in this Box after the tabs, so they sit
        // above the pager.
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // onItemClicked reorders the arguments: the list reports uid then type, while the
            // navigation callback takes type then uid. The type handed to onNewOrganizerClicked is
            // dropped, since actions.onNewOrganizerClicked takes no argument.
            OrganizerTabsScreen(
                state = uiState,
                pagerState = pagerState,
                onTabChanged = model::saveTabPreferredOption,
                onNewOrganizerClicked = { actions.onNewOrganizerClicked() },
                onItemClicked = { uid, type -> onNavigateToAddNewOrganizer(type, uid) },
                onAddNewLocationClicked = onAddNewLocationClicked,
                onNavigateToSortingScreen = onNavigateToSortingScreen,
                trackButtonTappedEvent = { name, screen, section ->
                    model.trackButtonTappedEvent(name, screen, section)
                },
                navigateToPhotoPreview = navigateToPhotoPreview,
                onNavigateToLogin = onNavigateToLogin,
                onNavigateUp = onNavigateUp,
                modifier = Modifier.fillMaxSize(),
            )
            // Both sheet callbacks first await sheetState.hide, which suspends until the closing
            // animation ends, and only then clear the flag that keeps the sheet composed. Choosing
            // a type then opens a new entry of that type with a null id.
            if (uiState.shouldShowTypeSelectionBottomSheet) {
                OrganizerTypesBottomSheetContents(
                    model.organizerTypeItems,
                    { type ->
                        scope.launch {
                            sheetState.hide()
                            actions.onHideOrganizerTypeSelectionBottomSheet()
                            onNavigateToAddNewOrganizer(type, null)
                        }
                    },
                    {
                        scope.launch {
                            sheetState.hide()
                            actions.onHideOrganizerTypeSelectionBottomSheet()
                        }
                    },
                    sheetState = sheetState,
                )
            }
            // Add Folder Dialog
            if (uiState.shouldShowAddFolderDialog) {
                // The keyboard is hidden before the new folder is passed on, so it does not stay
                // up once the dialog is gone.
                AddOrEditFolderDialog(
                    actions.hideAddFolderDialog,
                    { folder ->
                        keyboardController?.hide()
                        actions.onFolderAdded(folder)
                    },
                )
            }
            // Confirm deletes the selected location; cancel only hides the dialog.
            if (uiState.shouldShowDeleteLocationDialog) {
                DeleteConfirmationDialog(
                    { actions.deleteSelectedLocation() },
                    { actions.hideDeleteLocationConfirmDialog() },
                )
            }
            if (uiState.shouldShowEditFolderDialog) {
                // Edit is pre-filled from the first selected folder. The select bar shows its edit
                // button only when exactly one folder is selected, so the first is that folder. If
                // the selection is empty while the flag is set, nothing is drawn.
                selectedFolders.firstOrNull()?.let { folder ->
                    AddOrEditFolderDialog(
                        actions.hideEditFolderDialog,
                        { editedFolder ->
                            keyboardController?.hide()
                            // Here the dialog is hidden before the edit is applied, whereas the
                            // add path above does not call hideAddFolderDialog itself.
                            actions.hideEditFolderDialog()
                            actions.onFolderEdited(editedFolder)
                        },
                        name = folder.name,
                        id = folder.id,
                    )
                }
            }
            if (uiState.shouldShowDeleteItemDialog) {
                DeleteConfirmationDialog(
                    { actions.deleteSelectedItems() },
                    { actions.hideDeleteItemDialog() },
                )
            }
            // Both folder dialogs pass a boolean to deleteSelectedFolders. The plain dialog and
            // the first choice of the with-items dialog pass false; the second choice passes true.
            if (uiState.shouldShowDeleteFolderDialog) {
                DeleteConfirmationDialog(
                    { actions.deleteSelectedFolders(false) },
                    { actions.hideDeleteFolderDialog() },
                )
            }
            if (uiState.shouldShowDeleteFolderWithItemsDialog) {
                DeleteFolderWithItemsDialog(
                    { actions.deleteSelectedFolders(false) },
                    { actions.deleteSelectedFolders(true) },
                    { actions.hideDeleteFolderWithItemsDialog() },
                )
            }
            // Each visibility rule is its own effect keyed on only the inputs it reads, so a
            // change in one selection re-runs just the rules that depend on it. Every effect also
            // runs on first composition, which sets the initial flags.
            LaunchedEffect(pagerState.currentPage, selectedItems, selectedFolders) {
                updateDeleteButtonVisibility(actions, pagerState.currentPage, selectedItems, selectedFolders)
            }
            LaunchedEffect(pagerState.currentPage, selectedFolders) {
                updateEditFolderButtonVisibility(actions, pagerState.currentPage, selectedFolders)
            }
            LaunchedEffect(pagerState.currentPage, selectedLocation) {
                updateEditLocationButtonVisibility(actions, pagerState.currentPage, selectedLocation)
            }
            // The scanner exists only while showScanner is true and only behind the camera
            // permission gate. Each result goes to the view model and closes the scanner, and the
            // outcome comes back through scannedSmartLabelResult at the top of this function.
            if (showScanner) {
                RequestCameraPermission(
                    {
                        SmartLabelScanner(
                            {
                                // The first scanner callback feeds processSmartLabelName and the
                                // second feeds processSmartLabelQR.
                                actions.processSmartLabelName(it)
                                showScanner = false
                            },
                            {
                                actions.processSmartLabelQR(it)
                                showScanner = false
                            },
                        )
                    },
                    {},
                    {},
                    Modifier,
                )
            }
        }
    }
}

/**
 * Tabs and pages share pagerState, so a swipe moves the tab indicator and a tab tap scrolls the
 * pager. Only a tap reports its index through onTabChanged, so a page reached by swiping is not
 * saved as the preferred tab.
 */
@Composable
private fun OrganizerTabsScreen(
    state: OrganizerScreenUiState,
    pagerState: PagerState,
    onTabChanged: (Int) -> Unit,
    onNewOrganizerClicked: (OrganizerItemType) -> Unit,
    onItemClicked: (String, OrganizerItemType) -> Unit,
    onAddNewLocationClicked: () -> Unit,
    onNavigateToSortingScreen: (OrganizerSortedListSourceType, List<OrganizerSortingItem>) -> Unit,
    trackButtonTappedEvent: (String, String, String?) -> Unit,
    navigateToPhotoPreview: (String) -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigateUp: () -> Unit,
    modifier: Modifier = Modifier,
    model: OrganizerScreenViewModel = hiltViewModel(),
) {
    // Scope for the scroll animation on tab tap, since animateScrollToPage is a suspend call.
    val scope = rememberCoroutineScope()
    Column(modifier = modifier) {
        TabRow(selectedTabIndex = pagerState.currentPage) {
            // The tab index doubles as the page index, so the entries must stay in the order of
            // the ordinals matched in the pager below.
            OrganizerListViewEnum.entries.forEachIndexed { index, tab ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        // Switching tabs drops the current selection
                        if (pagerState.currentPage != index && state.shouldShowSelectBottomBar) {
                            model.resetSelectedItems()
                        }
                        scope.launch {
                            // onTabChanged runs right after the scroll is launched, so the
                            // preference is saved before the animation finishes.
                            pagerState.animateScrollToPage(index)
                        }
                        onTabChanged(index)
                    },
                    text = {
                        Text(text = stringResource(tab.title))
                    },
                )
            }
        }
        // Pages are matched by ordinal. The items, folders and locations lists receive the
        // select-mode flag; the types list gets only the sorting navigation.
        HorizontalPager(state = pagerState) { page ->
            when (page) {
                OrganizerListViewEnum.ITEMS.ordinal -> {
                    OrganizerItemList(
                        state.shouldShowSelectBottomBar,
                        onNewOrganizerClicked,
                        trackButtonTappedEvent,
                        onItemClicked,
                        navigateToPhotoPreview,
                        { onNavigateToLogin() },
                        onNavigateUp,
                    )
                }
                OrganizerListViewEnum.FOLDERS.ordinal -> {
                    OrganizerFolderList(state.shouldShowSelectBottomBar, onNavigateToSortingScreen)
                }
                OrganizerListViewEnum.TYPES.ordinal -> {
                    OrganizerTypeList(onNavigateToSortingScreen)
                }
                OrganizerListViewEnum.LOCATIONS.ordinal -> {
                    OrganizerLocationList(
                        state.shouldShowSelectBottomBar,
                        onAddNewLocationClicked,
                        onNavigateToSortingScreen,
                    )
                }
                else -> {}
            }
        }
    }
}

/**
 * Yes/no prompt shared by the new-QR and OCR results. A tap outside the dialog and the No button
 * both call onDismiss, so the caller has a single cancel path.
 */
@Composable
private fun AddBelongingsDialog(
    onAddClicked: () -> Unit = {},
    onDismiss: () -> Unit = {},
    name: String? = null,
) {
    Dialog(onDismissRequest = { onDismiss() }) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.small,
            color = Color.White,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A scanned name is shown in the prompt; a QR code gets the generic prompt
                val prompt = if (name == null) {
                    stringResource(R.string.smart_label_add_belonging_prompt)
                } else {
                    // Example: with the name "Lamp", the OCR prompt resource is formatted with
                    // "Lamp" as its argument; with null, the smart-label prompt is used as it is.
                    stringResource(R.string.ocr_add_belonging_prompt, name)
                }
                Text(
                    text = prompt,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    color = fenvotor_black,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Min intrinsic height keeps the row as tall as its tallest button; the buttons
                // are end-aligned, with No before Yes.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Button(onClick = onDismiss, modifier = Modifier) {
                        Text(text = stringResource(R.string.txt_btn_no))
                    }
                    Button(onClick = onAddClicked) {
                        Text(text = stringResource(R.string.txt_btn_yes))
                    }
                }
            }
        }
    }
}

/**
 * Preview with no-op navigation; the view model still comes from the default hiltViewModel
 * argument.
 */
@Preview
@Composable
private fun SampleOrganizerScreen() {
    OrganizerScreen(
        bottomBar = {},
        onNavigateUp = {},
        onNavigateToSettings = {},
        onNavigateToAddNewOrganizer = { _, _ -> },
        onAddNewLocationClicked = {},
        onEditLocationClicked = {},
        onNavigateToSortingScreen = { _, _ -> },
        onNavigateToSearchScreen = {},
        navigateToPhotoPreview = {},
        onNavigateToManageTags = {},
        onNavigateToLogin = {},
    )
}

@Preview
@Composable
private fun SampleAddBelongingsDialog() {
    // Shows the generic smart-label prompt, because name defaults to null.
    AddBelongingsDialog()
}

/** Delete shows only when the current tab's own selection (items or folders) is non-empty. */
private fun updateDeleteButtonVisibility(
    actions: OrganizerScreenAction,
    tab: Int,
    selectedItems: Set<*>,
    selectedFolders: Set<*>,
) {
    // Example: on the folders tab with one selected item and no selected folders, isValid is false
    // and delete hides. The types and locations tabs always hide it.
    val isValid = when (tab) {
        OrganizerListViewEnum.ITEMS.ordinal -> selectedItems.isNotEmpty()
        OrganizerListViewEnum.FOLDERS.ordinal -> selectedFolders.isNotEmpty()
        else -> false
    }
    if (isValid) actions.showDeleteBtnOnSelectBottomBar() else actions.hideDeleteBtnOnSelectBottomBar()
}

/** Edit folder shows only on the folders tab with exactly one folder selected. */
private fun updateEditFolderButtonVisibility(actions: OrganizerScreenAction, tab: Int, selectedFolders: Set<*>) {
    // Example: with two selected folders the size is 2, so the edit button hides even on the
    // folders tab.
    if (tab == OrganizerListViewEnum.FOLDERS.ordinal && selectedFolders.size == 1) {
        actions.showEditFolderBtnOnSelectBottomBar()
    } else {
        actions.hideEditFolderBtnOnSelectBottomBar()
    }
}

/** The location menu needs the locations tab and a selected location. */
private fun updateEditLocationButtonVisibility(actions: OrganizerScreenAction, tab: Int, selectedLocation: Any?) {
    // Example: on the locations tab with nothing selected the menu hides. On any other tab it
    // hides too, even if a location is still selected.
    if (tab == OrganizerListViewEnum.LOCATIONS.ordinal && selectedLocation != null) {
        actions.showEditLocationMenuOnSelectBottomBar()
    } else {
        actions.hideEditLocationMenuOnSelectBottomBar()
    }
}
