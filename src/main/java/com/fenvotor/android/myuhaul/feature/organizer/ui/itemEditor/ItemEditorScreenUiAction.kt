/*
 * A do-nothing implementation of every callback in OrganizerItemEditorUiAction, exposed as a
 * single shared object so editor composables can be previewed without a view model or real
 * handlers. Each action is dropped, so nothing in the preview reacts to clicks, captures or
 * selections.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTag
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.PickFileContract
import com.cyvalia.userinterface.camerax.CameraXResultContract

/**
 * Default implementation of [OrganizerItemEditorUiAction] for use in Layout Previews.
 *
 * Provides empty lambda implementations for all methods, allowing the Item Editor UI
 * to be rendered in isolation within the Android Studio Preview pane.
 */
val previewUiAction: OrganizerItemEditorUiAction = object : OrganizerItemEditorUiAction {
    override val onSaveClicked: (OrganizerItemType) -> Unit = {}
    // Lambdas with two parameters must name both as underscores, because a bare {} only fits a
    // function type with zero or one parameter.
    override val onDeleteItem: (String, OrganizerItemType) -> Unit = { _, _ -> }
    override val showAddNewFolderDialog: () -> Unit = {}
    override val hideAddFolderDialog: () -> Unit = {}
    override val onFolderSelected: (OrganizerFolderEntity) -> Unit = {}
    override val onFolderAdded: (OrganizerFolderEntity) -> Unit = {}
    override val onSelectedTagChanged: (Set<OrganizerTag>) -> Unit = {}
    override val onLocationSelected: (Int) -> Unit = {}
    override val onDeleteLocationClicked: () -> Unit = {}
    override val onImageCaptured: (CameraXResultContract.Result.SuccessPhoto) -> Unit = {}
    override val onAttachmentRemove: (OrganizerAttachment) -> Unit = {}
    override val onFileSelected: (PickFileContract.Result.Success) -> Unit = {}
    // This also uses underscores, so the fromIndex and toIndex values reported by a drag are
    // discarded.
    override val onContainedItemMoved: (fromIndex: Int, toIndex: Int) -> Unit = { _, _ -> }
}
