/*
 * Declares the callbacks the item editor screen raises. They are function-typed properties rather
 * than methods, so an implementation supplies lambdas directly, as the preview object does with
 * no-ops.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTag
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.PickFileContract
import com.cyvalia.userinterface.camerax.CameraXResultContract

interface OrganizerItemEditorUiAction {
    val onSaveClicked: (OrganizerItemType) -> Unit
    /**
     * The id and type are passed together, so the handler knows both which item to delete and what
     * kind of item it is.
     */
    val onDeleteItem: (id: String, type: OrganizerItemType) -> Unit

    /**
     * Showing and hiding the add-folder dialog are separate callbacks. Whoever implements them
     * holds the dialog's visibility.
     */
    val showAddNewFolderDialog: () -> Unit
    val hideAddFolderDialog: () -> Unit

    val onFolderAdded: (OrganizerFolderEntity) -> Unit
    val onFolderSelected: (OrganizerFolderEntity) -> Unit

    val onSelectedTagChanged: (Set<OrganizerTag>) -> Unit

    /**
     * A location is picked by its integer id. The matching delete callback takes no argument, so
     * it clears whatever location is currently set.
     */
    val onLocationSelected: (locationId: Int) -> Unit
    val onDeleteLocationClicked: () -> Unit

    /**
     * Attachments arrive through these callbacks either as a successful camera photo result or as
     * a successful file-picker result. Failure results never reach them.
     */
    val onImageCaptured: (CameraXResultContract.Result.SuccessPhoto) -> Unit
    val onAttachmentRemove: (OrganizerAttachment) -> Unit
    val onFileSelected: (PickFileContract.Result.Success) -> Unit

    /**
     * Invoked when a contained item is moved to another position.
     *
     * @param fromIndex position of the item in its original location.
     * @param toIndex final index after the move.
     */
    val onContainedItemMoved: (fromIndex: Int, toIndex: Int) -> Unit
}
