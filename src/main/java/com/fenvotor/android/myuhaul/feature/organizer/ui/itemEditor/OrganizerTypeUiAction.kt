/*
 * Declares the contract between the organizer item editor and the per-type logic behind each
 * section. Every action exposes uIState as a StateFlow of DetailSectionUiState, a setState that
 * takes an OrganizerItem, and a suspending save that receives the tags, location, attachments and
 * folder picked outside the type-specific fields. Each nested interface adds the input callbacks
 * for one item type as function-typed properties, so a screen can pass them straight to its
 * fields. Unknown and the belongings preview object implement every member as a no-op.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTag
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItem
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity
import com.fenvotor.android.myuhaul.core.room.organizer.PhoneType
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.PickFileContract
import com.cyvalia.userinterface.camerax.CameraXResultContract
import com.cyvalia.userinterface.camerax.model.result.ScannedBarcode

/**
 * Because this is sealed, its direct subtypes are Unknown and the seven nested interfaces, so a
 * when over an OrganizerTypeUiAction can list them without an else branch. The nested interfaces
 * are not sealed themselves, so each one can still have any number of implementations.
 */
sealed interface OrganizerTypeUiAction {
    fun setState(organizer: OrganizerItem)
    /**
     * Being suspend, this can only be called from a coroutine or another suspend function. Tags,
     * location and folder may each be null, while attachments is always a list, possibly empty.
     */
    suspend fun save(selectedTags: ImmutableSet<OrganizerTag>?, selectedLocation: OrganizerLocationEntity?, attachments: List<OrganizerAttachment>, folder: OrganizerFolderEntity?)
    val uIState: StateFlow<DetailSectionUiState>

    /**
     * Fallback with no editable fields: it ignores setState and save and only ever reports
     * DetailSectionUiState.Unknown.
     */
    class Unknown: OrganizerTypeUiAction{

        // The getter builds a new flow on every read, so each reader gets its own flow that holds
        // Unknown and never changes.
        override val uIState: StateFlow<DetailSectionUiState>
            get() = MutableStateFlow(DetailSectionUiState.Unknown)

        override fun setState(organizer: OrganizerItem) {}
        override suspend fun save(selectedTags: ImmutableSet<OrganizerTag>?, selectedLocation: OrganizerLocationEntity?, attachments: List<OrganizerAttachment>, folder: OrganizerFolderEntity?) {}
    }

    interface LinkUiAction: OrganizerTypeUiAction{
        val onLinkTitleChange: (String) -> Unit
        val onUrlChange: (String) -> Unit
        val onNoteChange: (String) -> Unit
    }

    interface AccessCodesUiAction: OrganizerTypeUiAction{
        val onAccessCodeTitleChange: (String) -> Unit
        val onNoteChange: (String) -> Unit
        val onAccessCodeChange: (String) -> Unit
    }

    /**
     * Phones and emails each get an added callback, a second callback taking an extra String, a
     * clicked handler and a hide handler for their dialog. Only the phone callbacks also carry a
     * PhoneType.
     */
    interface ContactsUiAction: OrganizerTypeUiAction{
        val onFirstNameChange: (String) -> Unit
        val onLastNameChange: (String) -> Unit
        val onNickNameChange: (String) -> Unit
        val onPhoneAdded: (String, PhoneType) -> Unit
        val onPhoneEmailed: (String, String, PhoneType) -> Unit
        val onEditPhoneClicked: (String, PhoneType) -> Unit
        val onEmailAdded: (String) -> Unit
        val onEmailEdited: (String, String) -> Unit
        val onAddPhoneClicked: () -> Unit
        val onAddEmailClicked: () -> Unit
        val onEditEmailClicked: (String) -> Unit
        val onNoteChange: (String) -> Unit
        val hideContactPhoneDialog: () -> Unit
        val hideContactEmailDialog: () -> Unit
    }

    interface PhotosUiAction: OrganizerTypeUiAction{
        val onTitleChange: (String) -> Unit
        val onNoteChange: (String) -> Unit
    }

    /**
     * The purchase date arrives as a Long while the amount stays a String, so turning the amount
     * into a number is left to the implementation.
     */
    interface ReceiptsUiAction: OrganizerTypeUiAction{

        val onTitleChange: (String) -> Unit
        val onPurchaseDateChange: (Long) -> Unit
        val onReceiptAmountChange: (String) -> Unit
        val onNoteChange: (String) -> Unit
    }

    interface DocumentUiAction: OrganizerTypeUiAction{
        val onNoteChange: (String) -> Unit
        val onTitleChange: (String) -> Unit
        val onDocumentNumberChange: (String) -> Unit
    }

    /**
     * Callbacks for contained items take a leading String before the new value, while the rest act
     * on the item itself. Images come either from a picked file through PickFileContract or from a
     * camera photo through CameraXResultContract, for the item and for each contained item.
     */
    interface BelongingsUiAction: OrganizerTypeUiAction{
        val onTitleChange: (String) -> Unit
        val onDescriptionChange: (String) -> Unit
        val onRemoveImage: () -> Unit
        val onIsContainerChanged: (Boolean) -> Unit
        val onContainItemTitleChanged: (String, String) -> Unit
        val onContainedItemDescriptionChanged: (String, String) -> Unit
        val onContainedItemPhotoSelected: (String, PickFileContract.Result.Success) -> Unit
        val onContainedItemImageCaptured: (String, CameraXResultContract.Result.SuccessPhoto) -> Unit
        val addContainItemImageAddMenuVisibilityChanged: (String, Boolean) -> Unit
        val onRemoveContainedItemImage: (String) -> Unit
        val onRemoveContainedItem: (String) -> Unit
        val onSmartLabelScanned: (ScannedBarcode) -> Unit
        val onRemoveSmartLabelClicked: () -> Unit
        val addNewContainedItem: () -> Unit
        val onPhotoSelected: (PickFileContract.Result.Success) -> Unit
        val onImageCaptured: (CameraXResultContract.Result.SuccessPhoto) -> Unit
        val onShowAddImageMenu: () -> Unit
        val hideImageTypeSelection: () -> Unit
        val showTextScanner: () -> Unit
        val hideTextScanner: () -> Unit
        companion object {
            // No-op implementation with a default state, meant for previews.
            val previewFakeBelongingsUiAction = object : BelongingsUiAction{
                override fun setState(item: OrganizerItem) {}
                override suspend fun save(selectedTags: ImmutableSet<OrganizerTag>?, selectedLocation: OrganizerLocationEntity?, attachments: List<OrganizerAttachment>, folder: OrganizerFolderEntity?) {}
                // Builds a fresh flow holding a default Belongings() on every read, so each
                // preview starts from that default state and never sees updates.
                override val uIState: StateFlow<DetailSectionUiState>
                    get() = MutableStateFlow(DetailSectionUiState.Belongings())

                // Every callback below ignores its arguments and does nothing, and its getter
                // returns a new lambda on each read.
                override val addContainItemImageAddMenuVisibilityChanged: (String, Boolean) -> Unit
                    get() = {_, _ ->}
                override val onContainedItemImageCaptured: (String, CameraXResultContract.Result.SuccessPhoto) -> Unit
                    get() = {_, _ ->}
                override val onContainedItemPhotoSelected: (String, PickFileContract.Result.Success) -> Unit
                    get() = {_, _ ->}
                override val onRemoveContainedItemImage: (String) -> Unit
                    get() = {}
                override val onRemoveContainedItem: (String) -> Unit
                    get() = {}
                override val onContainedItemDescriptionChanged: (String, String) -> Unit
                    get() = {_,_ ->}
                override val onContainItemTitleChanged: (String, String) -> Unit
                    get() = {_,_ ->}

                override val hideImageTypeSelection: () -> Unit
                    get() = {}
                override val addNewContainedItem: () -> Unit
                    get() = {}
                override val onTitleChange: (String) -> Unit
                    get() = {}
                override val onDescriptionChange: (String) -> Unit
                    get() = {}
                override val onRemoveImage: () -> Unit
                    get() = {}
                override val onShowAddImageMenu: () -> Unit
                    get() = {}
                override val onSmartLabelScanned: (ScannedBarcode) -> Unit
                    get() = { }
                override val onRemoveSmartLabelClicked: () -> Unit
                    get() = { }
                override val onIsContainerChanged: (Boolean) -> Unit
                    get() = {}
                override val hideTextScanner: () -> Unit
                    get() = {}
                override val showTextScanner: () -> Unit
                    get() = {}
                override val onPhotoSelected: (PickFileContract.Result.Success) -> Unit
                    get() = { }

                override val onImageCaptured: (CameraXResultContract.Result.SuccessPhoto) -> Unit
                    get() = { }
            }
        }
    }
}
