/*
 * Adapts the organizer screen's UI callbacks onto its view model. Most callbacks only copy the
 * current screen state with one boolean changed, through set. The rest forward to view model
 * methods or to the Delete action objects, and the delete callbacks also close their confirm
 * dialog in the same call. Coroutine work is launched in the view model's scope, so it is
 * cancelled when the view model is cleared.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItem
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * The organizer screen's callbacks: each show/hide pair flips one flag of the screen state, the
 * rest call into [viewModel].
 */
internal class OrganizerScreenViewModelActions(
    private val viewModel: OrganizerScreenViewModel
) : OrganizerScreenAction {
    /**
     * MutableStateFlow.update reapplies the change if another writer replaced the state in
     * between, so two flags flipped at nearly the same moment do not overwrite each other.
     */
    private fun set(change: (OrganizerScreenUiState) -> OrganizerScreenUiState) = viewModel._uiState.update(change)

    /**
     * The entity argument is not passed on; the view model is only told that a folder was edited
     * or added.
     */
    override val onFolderEdited: (OrganizerFolderEntity) -> Unit = { viewModel.onFolderEdited() }
    override val onFolderAdded: (OrganizerFolderEntity) -> Unit = { viewModel.onFolderAdded() }
    /**
     * The selection is cleared first, so hiding the bar also leaves select mode with nothing
     * selected.
     */
    override val onHideItemListSelectBottomBar: () -> Unit = {
        viewModel.resetSelectedItems()
        set { it.copy(shouldShowSelectBottomBar = false) }
    }
    override val onShowItemListSelectBottomBar: () -> Unit = { set { it.copy(shouldShowSelectBottomBar = true) } }
    override val showDeleteFolderDialog: () -> Unit = { set { it.copy(shouldShowDeleteFolderDialog = true) } }
    override val showDeleteItemDialog: () -> Unit = { set { it.copy(shouldShowDeleteItemDialog = true) } }
    override val showEditFolderDialog: () -> Unit = { set { it.copy(shouldShowEditFolderDialog = true) } }
    override val showDeleteBtnOnSelectBottomBar: () -> Unit = { set { it.copy(shouldShowDeleteBtnOnSelectBottomBar = true) } }
    override val hideDeleteBtnOnSelectBottomBar: () -> Unit = { set { it.copy(shouldShowDeleteBtnOnSelectBottomBar = false) } }
    override val hideEditFolderDialog: () -> Unit = { set { it.copy(shouldShowEditFolderDialog = false) } }
    override val hideDeleteItemDialog: () -> Unit = { set { it.copy(shouldShowDeleteItemDialog = false) } }
    override val hideDeleteFolderDialog: () -> Unit = { set { it.copy(shouldShowDeleteFolderDialog = false) } }
    override val showEditFolderBtnOnSelectBottomBar: () -> Unit = { set { it.copy(shouldShowEditFolderBtnOnSelectBottomBar = true) } }
    override val hideEditFolderBtnOnSelectBottomBar: () -> Unit = { set { it.copy(shouldShowEditFolderBtnOnSelectBottomBar = false) } }
    override val showEditLocationMenuOnSelectBottomBar: () -> Unit = { set { it.copy(shouldShowEditLocationMenuOnSelectBottomBar = true) } }
    override val hideEditLocationMenuOnSelectBottomBar: () -> Unit = { set { it.copy(shouldShowEditLocationMenuOnSelectBottomBar = false) } }
    /**
     * With no selected location nothing is deleted, yet the confirm dialog is still closed. When
     * one is selected, the coroutine hands its own scope to the action, and launch returns at
     * once, so the dialog closes before the deletion finishes.
     */
    override val deleteSelectedLocation: () -> Unit = {
        viewModel.selectedLocation.value?.let { location ->
            viewModel.viewModelScope.launch { DeleteSelectedLocationAction(viewModel, location, this@OrganizerScreenViewModelActions)(this) }
        }
        set { it.copy(shouldShowDeleteLocationDialog = false) }
    }
    override val showDeleteLocationConfirmDialog: () -> Unit = { set { it.copy(shouldShowDeleteLocationDialog = true) } }
    override val hideDeleteLocationConfirmDialog: () -> Unit = { set { it.copy(shouldShowDeleteLocationDialog = false) } }
    override val showAddNewFolderDialog: () -> Unit = { set { it.copy(shouldShowAddFolderDialog = true) } }
    override val hideAddFolderDialog: () -> Unit = { set { it.copy(shouldShowAddFolderDialog = false) } }
    override val onOrganizerItemClicked: (OrganizerItem) -> Unit = { }
    override val onNewOrganizerClicked: () -> Unit = { set { it.copy(shouldShowTypeSelectionBottomSheet = true) } }
    override val onHideOrganizerTypeSelectionBottomSheet: () -> Unit = { set { it.copy(shouldShowTypeSelectionBottomSheet = false) } }
    /**
     * Both creators share generateNewBelonging and pick the source by named argument: a QR code
     * here, a typed name in the next line.
     */
    override val createNewBelongingFromQrCode: (String) -> Unit = { viewModel.generateNewBelonging(qrCode = it) }
    override val createNewBelongingByName: (String) -> Unit = { viewModel.generateNewBelonging(name = it) }
    /**
     * A null scan result is forwarded as is; the suspend handler runs in the view model's scope,
     * not on the caller.
     */
    override val processSmartLabelQR: (String?) -> Unit = { qr ->
        viewModel.viewModelScope.launch { processSmartLabelForBelongingActionByQrCode(qr, viewModel) }
    }
    override val processSmartLabelName: (String) -> Unit = { viewModel.processSmartLabelForBelongingActionByName(it) }
    override val setScannedSmartLabelResult: (ScannedSmartLabelResult?) -> Unit = { result -> set { it.copy(scannedSmartLabelResult = result) } }
    /**
     * The action is invoked before the dialog flag is cleared; whether its work has finished by
     * then depends on the action itself.
     */
    override val deleteSelectedItems: () -> Unit = {
        DeleteSelectedItemsAction(viewModel)()
        set { it.copy(shouldShowDeleteItemDialog = false) }
    }
    override val showDeleteFolderWithItemsDialog: () -> Unit = { set { it.copy(shouldShowDeleteFolderWithItemsDialog = true) } }
    /**
     * withItems goes straight to the folder deletion action; afterwards both folder delete dialogs
     * are closed in one state update, whichever of them was open.
     */
    override val deleteSelectedFolders: (Boolean) -> Unit = { withItems ->
        DeleteSelectedFoldersAction(viewModel)(withItems)
        set { it.copy(shouldShowDeleteFolderDialog = false, shouldShowDeleteFolderWithItemsDialog = false) }
    }
    override val hideDeleteFolderWithItemsDialog: () -> Unit = { set { it.copy(shouldShowDeleteFolderWithItemsDialog = false) } }
}
