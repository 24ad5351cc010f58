/*
 * Holds the editable state of a belongings item in one MutableStateFlow and turns each UI event
 * into an atomic update of a copy of that state. Photo and camera results become attachments
 * stored on the item or on one of its contained items, which are matched by their generated ids.
 * Smart label scans and loading contained items run on the IO scope and write their results back
 * into the same flow. setState fills the form from a stored item, and save passes a snapshot of
 * the state, plus the tags, location, attachments and folder given by the caller, to the
 * repository.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTag
import kotlinx.collections.immutable.ImmutableSet
import android.content.Context
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachmentType
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerContainedItemEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItem
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository
import com.fenvotor.android.myuhaul.feature.organizer.ui.attachments.AttachmentStorageManager
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.PickFileContract
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.DetailSectionUiState
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerTypeUiAction
import com.fenvotor.android.myuhaul.feature.organizer.ui.smartLabel.SmartLabelValidator
import com.cyvalia.network.di.IOScope
import com.cyvalia.userinterface.camerax.CameraXResultContract
import com.cyvalia.userinterface.camerax.model.result.ScannedBarcode
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.util.UUID

/**
 * Created through the assisted Factory below, so each editor gets its own handler and its own
 * state for the uid it was given.
 */
class BelongingsUiActionHandler @AssistedInject constructor(
    @Assisted private val itemUid: String?,
    @IOScope private val ioScope: CoroutineScope,
    private val smartLabelValidator: SmartLabelValidator,
    private val organizerRepository: OrganizerRepository,
    private val attachmentHandler: AttachmentStorageManager,
    @ApplicationContext private val context: Context
) : OrganizerTypeUiAction.BelongingsUiAction {

    /**
     * The uid is set once here, and save sends it back to the repository unchanged.
     */
    private val stateFlow = MutableStateFlow(DetailSectionUiState.Belongings(uid = itemUid))
    override val uIState: MutableStateFlow<DetailSectionUiState.Belongings>
        get() = stateFlow

    /**
     * saveLocally can return null, and then the state is left as it was and the previous image is
     * kept.
     */
    override val onPhotoSelected: (PickFileContract.Result.Success) -> Unit = {
        val attachment = attachmentHandler.saveLocally(it.uri)
        attachment?.let {
            stateFlow.update { current ->
                current.copy(image = attachment)
            }
        }
    }

    /**
     * The photo id from the camera result becomes the attachment path, and both timestamps are set
     * to the moment of capture.
     */
    override val onImageCaptured: (CameraXResultContract.Result.SuccessPhoto) -> Unit = {
        val attachment = OrganizerAttachment(
            path = it.photoTaken.photoId,
            type = OrganizerAttachmentType.Photo,
            creationDate = LocalDateTime.now(),
            lastEdited = LocalDateTime.now()
        )
        attachmentHandler.copyToPhotoLibraryIfPhotoLibraryEnabled(attachment)
        stateFlow.update { current ->
            current.copy(image = attachment)
        }
    }

    /**
     * Only name edits run the form validation, so nameError and isFormValid change only here and
     * in setState.
     */
    override val onTitleChange: (String) -> Unit = {
        stateFlow.update { current ->
            updateFormValidation(current.copy(name = it))
        }
    }

    override val hideImageTypeSelection: () -> Unit = {
        stateFlow.update { current ->
            current.copy(isAddImageMenuVisible = false)
        }
    }

    override val onDescriptionChange: (String) -> Unit = {
        stateFlow.update { current ->
            current.copy(description = it)
        }
    }

    override val onRemoveImage: () -> Unit = {
        stateFlow.update { current -> current.copy(image = null) }
    }

    override val hideTextScanner: () -> Unit = {
        stateFlow.update { current ->
            current.copy(shouldShowTextScanner = false)
        }
    }

    override val showTextScanner: () -> Unit = {
        stateFlow.update { current ->
            current.copy(shouldShowTextScanner = true)
        }
    }

    override val onShowAddImageMenu: () -> Unit = {

        stateFlow.update { current ->
            current.copy(isAddImageMenuVisible = true)
        }
    }

    /**
     * The check runs asynchronously, so the barcode or snackbar message reaches the state after
     * this call has returned.
     */
    override val onSmartLabelScanned: (ScannedBarcode) -> Unit = {
        addSmartLabelToItem(it)
    }

    override val onRemoveSmartLabelClicked: () -> Unit = {
        stateFlow.update { current ->
            current.copy(smartLabelBarcode = null)
        }
    }

    /**
     * The random UUID gives each new row an id that the id-keyed handlers below use to find it.
     * The row starts with an empty name and description.
     */
    override val addNewContainedItem: () -> Unit = {
        val newItem = OrganizerContainedItemEntity(
            id = UUID.randomUUID().toString(),
            name = "",
            itemDescription = "",
            image = null,
            organizerItemId = itemUid ?: "",
            creationDate = LocalDateTime.now()
        )
        stateFlow.update { state ->
            state.copy(
                containedItems = (state.containedItems + newItem).toImmutableList()
            )
        }
    }

    /**
     * An id that matches no row leaves the list as it was. Rows that share an id would all be
     * removed.
     */
    override val onRemoveContainedItem: (String) -> Unit = {
        stateFlow.update { state ->
            val updated = state.containedItems.filterNot { item -> item.id == it }
            state.copy(
                containedItems = updated.toImmutableList()
            )
        }
    }

    override val onRemoveContainedItemImage: (String) -> Unit = {
        stateFlow.update { state ->
            state.copy(
                containedItems = state.containedItems.map { category ->
                    if (category.id == it) category.copy(image = null) else category
                }.toImmutableList()
            )
        }
    }

    /**
     * If saveLocally returns null, nothing changes and the item's image menu stays open.
     */
    override val onContainedItemPhotoSelected: (String, PickFileContract.Result.Success) -> Unit = { id, result ->
        val attachment = attachmentHandler.saveLocally(result.uri)
        attachment?.let {
            addContainItemImageAddMenuVisibilityChanged(id, false)
            setItemAttachment(id, it)
        }
    }

    /**
     * Unlike the picked-photo path, the attachment is always created here, and the menu is closed
     * after the image is set.
     */
    override val onContainedItemImageCaptured: (String, CameraXResultContract.Result.SuccessPhoto) -> Unit = { id, result ->
        val attachment = OrganizerAttachment(
            path = result.photoTaken.photoId,
            type = OrganizerAttachmentType.Photo,
            creationDate = LocalDateTime.now(),
            lastEdited = LocalDateTime.now()
        )
        attachmentHandler.copyToPhotoLibraryIfPhotoLibraryEnabled(attachment)
        setItemAttachment(id, attachment)
        addContainItemImageAddMenuVisibilityChanged(id, false)
    }

    // Only one contained item can show its image menu at a time.
    override val addContainItemImageAddMenuVisibilityChanged: (String, Boolean) -> Unit = { itemId, isVisible ->
        stateFlow.update { current ->
            current.copy(showAttachmentSelectorForItem = if (isVisible) itemId else null)
        }
    }

    /**
     * Turning this off keeps the contained rows in state. save simply sends no rows while it is
     * off.
     */
    override val onIsContainerChanged: (Boolean) -> Unit = { isChecked ->
        stateFlow.update { current ->
            current.copy(isContainer = isChecked)
        }
    }

    override val onContainItemTitleChanged: (String, String) -> Unit = { itemId, title ->
        stateFlow.update { state ->
            val updatedItems = state.containedItems.map { category ->
                if (category.id == itemId) category.copy(name = title) else category
            }
            state.copy(containedItems = updatedItems.toImmutableList())
        }
    }

    override val onContainedItemDescriptionChanged: (String, String) -> Unit = { itemId, description ->
        stateFlow.update { state ->
            state.copy(
                containedItems = state.containedItems.map { category ->
                    if (category.id == itemId) category.copy(itemDescription = description) else category
                }.toImmutableList()
            )
        }
    }

    /**
     * The checks run in order: an empty value, then the validator, then a repository lookup for an
     * item that already has this barcode. Only a value that passes all three is stored.
     */
    private fun addSmartLabelToItem(barcode: ScannedBarcode) {
        ioScope.launch {
            // A null, empty or whitespace-only value, for example "  ", becomes null here and gets
            // the not-valid message.
            val value = barcode.value?.takeIf { it.isNotBlank() }

            if (value == null) {
                stateFlow.update { state ->
                    state.copy(snackbarMessage = UiText.StringResource(R.string.smart_label_not_valid))
                }
                return@launch
            }

            if (!smartLabelValidator.isQrCodeValid(value)) {
                stateFlow.update { state ->
                    state.copy(snackbarMessage = UiText.StringResource(R.string.smart_label_not_valid))
                }
                return@launch
            }

            // A barcode that is already used keeps the current smartLabelBarcode and only sets the
            // already-used message.
            val existingItem = organizerRepository.getOrganizerItemsByBarcode(value)
            if (existingItem != null) {
                stateFlow.update { state ->
                    state.copy(snackbarMessage = UiText.StringResource(R.string.smart_label_already_used))
                }
            } else {
                stateFlow.update { state ->
                    state.copy(
                        smartLabelBarcode = value
                    )
                }
            }
        }
    }

    /**
     * isContainer is taken from the result: zero loaded rows give false, and one or more give
     * true.
     */
    private fun loadContainedItems(uid: String) {
        ioScope.launch {
            val containedItems = organizerRepository.getContainedItem(uid)
            // This update touches only containedItems and isContainer, so it does not undo the
            // fields that setState writes, whichever update runs first.
            stateFlow.update { current ->
                current.copy(containedItems = containedItems.toImmutableList(), isContainer = containedItems.isNotEmpty())
            }
        }
    }

    /**
     * Replaces the image of the row with this id, and a null attachment clears it. Every other row
     * is kept as the same instance.
     */
    private fun setItemAttachment(id: String, attachment: OrganizerAttachment?) {
        stateFlow.update { state ->
            state.copy(
                containedItems = state.containedItems.map { category ->
                    if (category.id == id) {
                        category.copy(image = attachment)
                    } else {
                        category
                    }
                }.toImmutableList()
            )
        }
    }

    /**
     * A blank name, for example "" or "   ", gives the error text and isFormValid false. Any other
     * name clears the error and sets isFormValid true.
     */
    private fun updateFormValidation(state: DetailSectionUiState.Belongings): DetailSectionUiState.Belongings {
        val nameError = if (state.name.isBlank()) {
            context.getString(R.string.enter_valid_contact_first_name)
        } else {
            null
        }

        val isNameValid = nameError == null

        return state.copy(
            nameError = nameError,
            isFormValid = isNameValid
        )
    }

    /**
     * The stored fields are taken from one read of the state. The image is read again from
     * uIState.value.
     */
    override suspend fun save(
        selectedTags: ImmutableSet<OrganizerTag>?,
        selectedLocation: OrganizerLocationEntity?,
        attachments: List<OrganizerAttachment>,
        folder: OrganizerFolderEntity?
    ) {
        // Every stored field except the image is read from this single snapshot, so updates that
        // arrive during the save call do not mix into it.
        val state = uIState.value
        // Tags, location, attachments and folder are not kept in this state, so they come only
        // from the caller's arguments.
        organizerRepository.saveBelonging(
            uid = state.uid,
            name = state.name,
            description = state.description,
            selectedTags = selectedTags,
            selectedLocation = selectedLocation,
            attachments = attachments,
            image = uIState.value.image,
            smartLabelBarcode = state.smartLabelBarcode,
            // Contained items are only saved while the item is marked as a container.
            containedItems = if (state.isContainer) state.containedItems else persistentListOf(),
            folder = folder

        )
    }

    /**
     * Any item that is not a BelongingsItem is ignored, and the state stays untouched.
     */
    override fun setState(organizer: OrganizerItem) {
        if (organizer !is OrganizerItem.BelongingsItem) return
        // Contained items are loaded asynchronously, while the other fields are filled right away
        // in the update below.
        loadContainedItems(organizer.uid)
        // Validation runs on the loaded title, so an item stored with a blank title opens with
        // nameError set and isFormValid false. A null description becomes "".
        stateFlow.update { current ->
            updateFormValidation(
                current.copy(
                    image = organizer.detailImage,
                    name = organizer.title,
                    description = organizer.detailDescription ?: "",
                    smartLabelBarcode = organizer.detailCode
                )
            )
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * The editableItemUid given here becomes the handler's itemUid.
         */
        fun create(editableItemUid: String?): BelongingsUiActionHandler
    }
}
