/*
 * Declares the organizer screen's event callbacks as function-typed properties, so an
 * implementation supplies each handler as a lambda value instead of overriding a method. Most come
 * as show/hide pairs that toggle dialogs and bottom-bar buttons. The rest handle adding and
 * editing folders, item clicks, deletion and smart label creation.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItem

interface OrganizerScreenAction {

    val onFolderEdited: (folder: OrganizerFolderEntity) -> Unit

    val onFolderAdded: (folder: OrganizerFolderEntity) -> Unit

    val onHideItemListSelectBottomBar: () -> Unit

    val onShowItemListSelectBottomBar: () -> Unit

    val showDeleteFolderDialog: () -> Unit

    val showDeleteItemDialog: () -> Unit

    val showEditFolderDialog: () -> Unit

    val showDeleteBtnOnSelectBottomBar: () -> Unit

    val hideDeleteBtnOnSelectBottomBar: () -> Unit

    val hideEditFolderDialog: () -> Unit

    val hideDeleteItemDialog: () -> Unit

    val hideDeleteFolderDialog: () -> Unit

    val showEditFolderBtnOnSelectBottomBar: () -> Unit

    val hideEditFolderBtnOnSelectBottomBar: () -> Unit

    val showEditLocationMenuOnSelectBottomBar: () -> Unit

    val hideEditLocationMenuOnSelectBottomBar: () -> Unit

    val deleteSelectedLocation: () -> Unit

    val showDeleteLocationConfirmDialog: () -> Unit

    val hideDeleteLocationConfirmDialog: () -> Unit

    val showAddNewFolderDialog: () -> Unit

    val hideAddFolderDialog: () -> Unit

    val onOrganizerItemClicked: (organizerItem: OrganizerItem) -> Unit

    val onNewOrganizerClicked: () -> Unit

    val onHideOrganizerTypeSelectionBottomSheet: () -> Unit

    val createNewBelongingFromQrCode: (qr: String) -> Unit

    val createNewBelongingByName: (title: String) -> Unit

    /**
     * Takes a nullable String, so an implementation must accept a null QR value.
     */
    val processSmartLabelQR: (String?) -> Unit

    val processSmartLabelName: (String) -> Unit

    /**
     * Accepts null as well as a ScannedSmartLabelResult.
     */
    val setScannedSmartLabelResult: (result: ScannedSmartLabelResult?) -> Unit

    val deleteSelectedItems: () -> Unit

    val showDeleteFolderWithItemsDialog: () -> Unit

    /**
     * Unlike deleteSelectedItems, this takes a withItems flag from the caller.
     */
    val deleteSelectedFolders: (withItems: Boolean) -> Unit

    val hideDeleteFolderWithItemsDialog: () -> Unit
}
