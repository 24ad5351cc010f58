/*
 * Holds the editing state for one organizer item screen (folder, tags, location, attachments,
 * snackbar text and a save-success flag) and exposes it as a StateFlow that starts watching the
 * folder list once it is collected. Per-type detail actions come from getItemUIAction, which
 * creates them through the factory and caches them by item type; when a uid is given, the stored
 * item is loaded to fill both the shared state and the action's own state. The screenUiAction
 * callbacks change _uiState. onSaveClicked checks the name against other items, passes the shared
 * selections to the cached action's save, then logs an added or edited event to both analytics
 * managers. setUid and setOrganizerItemType need to run before saving, because the duplicate check
 * and the logged event read uid, isNew and type.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.data.model.eventlogger.EventType
import com.fenvotor.android.myuhaul.core.data.model.eventlogger.OrganizerEventLogger
import com.fenvotor.android.myuhaul.core.data.qualifiers.IoDispatcher
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachmentType
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItem
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTag
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerLocationRepo
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository
import com.fenvotor.android.myuhaul.feature.organizer.data.toEventLogger
import com.fenvotor.android.myuhaul.feature.organizer.ui.attachments.AttachmentStorageManager
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.PickFileContract
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.OrganizerTypeUiActionFactory
import com.cyvalia.userinterface.camerax.CameraXResultContract
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import kotlin.time.Duration.Companion.seconds

/**
 * Delete and save coroutines run on ioDispatcher; the other callbacks update state on the
 * viewModelScope default dispatcher or synchronously.
 */
class OrganizerItemEditorViewModel(
    private val organizerRepository: OrganizerRepository,
    private val organizerLocationRepo: OrganizerLocationRepo,
    private val organizerTypeUiActionFactory: OrganizerTypeUiActionFactory,
    private val airshipManager: AirshipManager,
    private val snowplowManager: SnowplowManager,
    private val attachmentHandler: AttachmentStorageManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val _uiState = MutableStateFlow(OrganizerItemEditorUiState())
    /**
     * onStart runs each time collection restarts under WhileSubscribed, so
     * startDatabaseObservation can be called many times; loadFolder's job check keeps it to a
     * single folder collector.
     */
    internal val uiState = _uiState
        .onStart { startDatabaseObservation() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = OrganizerItemEditorUiState()
        )

    /**
     * Stays true until setUid receives a non-null id, and it decides whether saving logs an added
     * or an edited event.
     */
    private val _isNew = MutableStateFlow(true)
    val isNew = _isNew.asStateFlow()

    /**
     * Null means a new item. It is the id excluded from the duplicate-name check and the target of
     * onContainedItemMoved.
     */
    private val _uid = MutableStateFlow<String?>(null)
    val uid = _uid.asStateFlow()

    /**
     * Read only when an item event is logged.
     */
    private val _type = MutableStateFlow(OrganizerItemType.UNKNOWN)
    val type = _type.asStateFlow()


    internal val screenUiAction = object : OrganizerItemEditorUiAction {

        override val onSelectedTagChanged: (Set<OrganizerTag>?) -> Unit = { tags ->
            viewModelScope.launch {
                _uiState.update {
                    // A null selection becomes an empty set, and the new set replaces the old one
                    // rather than being merged with it.
                    it.copy(selectedTags = (tags ?: emptySet()).toImmutableSet())
                }
            }
        }

        override val onContainedItemMoved: (Int, Int) -> Unit = { from, to ->
            viewModelScope.launch {
                // Positions are passed through unchanged; with no uid the repository receives an
                // empty string as the id.
                organizerRepository.moveItem(_uid.value ?: "", from, to)
            }
        }

        override val onDeleteItem: (String, OrganizerItemType) -> Unit = { uid: String, type: OrganizerItemType ->
            viewModelScope.launch(ioDispatcher) {
                organizerRepository.deleteItem(itemID = uid, type = type)
                _uiState.update {
                    it.copy(
                        snackbarMessage = UiText.StringResource(R.string.item_has_been_deleted)
                    )
                }
                // Lets the deletion snackbar show before the success flag is raised. That flag is
                // the same one a successful save sets, and the message here is never cleared.
                delay(1.seconds)
                _uiState.update {
                    it.copy(
                        saveActionSucceeded = true
                    )
                }
            }
        }


        // Clears only the in-memory selection; it reaches storage on the next save, through the
        // location passed to save.
        override val onDeleteLocationClicked = {
            _uiState.update {
                it.copy(
                    selectedLocation = null,
                )
            }
        }
        // The captured photo's id becomes the attachment path and both dates are set to now. The
        // attachment is added to the list whether or not the library copy applies.
        override val onImageCaptured: (CameraXResultContract.Result.SuccessPhoto) -> Unit =
            { uriString ->
                val attachment = OrganizerAttachment(
                    path = uriString.photoTaken.photoId,
                    type = OrganizerAttachmentType.Photo,
                    creationDate = LocalDateTime.now(),
                    lastEdited = LocalDateTime.now(),
                )
                attachmentHandler.copyToPhotoLibraryIfPhotoLibraryEnabled(attachment)
                addAttachmentToList(attachment)
            }

        // saveLocally returns null when it cannot store the file, and in that case the pick is
        // dropped without a message.
        override val onFileSelected: (PickFileContract.Result.Success) -> Unit = { file ->
            val uploaded = attachmentHandler.saveLocally(file.uri)
            if (uploaded != null) {
                addAttachmentToList(uploaded)
            }
        }

        override val onFolderSelected: (OrganizerFolderEntity) -> Unit = { folder ->
            _uiState.update {
                it.copy(
                    selectedFolder = folder
                )
            }
        }

        override val showAddNewFolderDialog: () -> Unit = {
            _uiState.update {
                it.copy(
                    shouldShowAddFolderDialog = true
                )
            }
        }

        override val hideAddFolderDialog: () -> Unit = {
            _uiState.update {
                it.copy(
                    shouldShowAddFolderDialog = false
                )
            }
        }

        // Selects the new folder, closes the dialog and shows a snackbar that clearSnackBarMessage
        // removes two seconds later, then logs a folder-added event.
        override val onFolderAdded: (OrganizerFolderEntity) -> Unit = { folder ->
            viewModelScope.launch() {
                _uiState.update {
                    it.copy(
                        selectedFolder = folder,
                        shouldShowAddFolderDialog = false,
                        snackbarMessage = UiText.StringResource(R.string.folder_added)

                    )
                }
                clearSnackBarMessage()
                trackCommonEvent(EventType.OrganizerFolderAdded)
            }
        }

        // The state is captured before the coroutine starts, so selections changed after the tap
        // are not part of this save.
        override val onSaveClicked: (OrganizerItemType) -> Unit = { type ->

            val uistate = _uiState.value
            viewModelScope.launch(ioDispatcher) {
                //Check if the item is exist before
                val uiAction = uiActions[type]
                // If no action is cached for this type, the duplicate check is skipped and so is
                // the save below, but an event is still logged.
                val state = uiAction?.uIState?.value

                if (state != null) {
                    // For a contact, first "Ann ", last "Lee" and empty nickname give "Ann Lee "
                    // and then "Ann Lee" after the outer trim; an empty last name with a nickname
                    // leaves a double space inside.
                    val name = when (state) {
                        is DetailSectionUiState.Belongings -> state.name
                        is DetailSectionUiState.Document -> state.title
                        is DetailSectionUiState.Receipt -> state.title
                        is DetailSectionUiState.Photo -> state.title
                        is DetailSectionUiState.Contact ->
                            "${state.firstName.trim()} ${state.lastName.trim()} ${state.nickName}"

                        is DetailSectionUiState.AccessCode -> state.title
                        is DetailSectionUiState.Link -> state.title
                        is DetailSectionUiState.Unknown -> ""
                    }.trim()
                    // A blank name ends the save without a snackbar or an event.
                    if (name.isEmpty()) return@launch
                    // Passing the current uid keeps an edited item from matching itself; new items
                    // pass null.
                    val existedItem =
                        organizerRepository.getAnotherItemByName(name, uid.value)
                    if (existedItem != null) {
                        _uiState.update {
                            it.copy(
                                snackbarMessage = UiText.StringResource(
                                    R.string.item_name_exists,
                                    name
                                )

                            )
                        }
                        // When the name is taken, nothing is saved and no event is logged.
                        return@launch
                    }
                }
                val editAction = uiActions[type]
                if (editAction != null) {
                    editAction.save(
                        uistate.selectedTags,
                        uistate.selectedLocation,
                        uistate.attachments,
                        uistate.selectedFolder
                    )

                    _uiState.update {
                        it.copy(
                            snackbarMessage = UiText.StringResource(R.string.your_changes_have_been_saved)
                        )
                    }
                    // The one-second pause keeps the saved snackbar visible before the success
                    // flag is set.
                    delay(1.seconds)// For adding snackbar duration
                    _uiState.update {
                        it.copy(
                            saveActionSucceeded = true
                        )
                    }
                }
                // This runs after the save path whether or not an action was found.
                if (isNew.value) {
                    trackItemEvent(EventType.OrganizerItemAdded, uiState.value)

                } else {
                    trackItemEvent(EventType.OrganizerItemEdited, uiState.value)
                }
            }

        }

        // Removes by equality, so a copy that compares equal to the attachment is also matched.
        override val onAttachmentRemove = { attachment: OrganizerAttachment ->
            _uiState.update { it.copy(attachments = it.attachments - attachment) }
        }
        override val onLocationSelected: (Int) -> Unit = { locationId ->
            viewModelScope.launch {
                // If the id is unknown, the previous selection is kept.
                val location = organizerLocationRepo.getById(locationId)
                if (location != null) {
                    _uiState.update {
                        it.copy(
                            selectedLocation = location
                        )
                    }
                }
            }
        }


    }

    /**
     * Keyed only by type, so a later call for the same type returns the first action even when the
     * uid differs.
     */
    private val uiActions = HashMap<OrganizerItemType, OrganizerTypeUiAction>()

    /**
     * A cached action is returned at once. Otherwise a new one is created and cached, and for an
     * existing uid it is returned before its data loads, so the screen first sees default values.
     */
    fun getItemUIAction(uid: String?, type: OrganizerItemType): OrganizerTypeUiAction {
        val stored = uiActions.get(type)
        if (stored != null) return stored

        val new = organizerTypeUiActionFactory.create(uid, type)
        if (uid != null) {
            viewModelScope.launch(Dispatchers.IO) {
                val data = organizerRepository.getItemByUid(uid)
                if (data != null) {
                    _uiState.update {
                        it.copy(
                            selectedFolder = data.folder,
                            selectedTags = data.tags.toImmutableSet(),
                            selectedLocation = data.location
                        )
                    }
                    // Attachments go into the shared state, while the item's own fields go to the
                    // type action's setState.
                    setAttach(data.organizer)
                    new.setState(data.organizer)


                }
            }
        }
        // Caching happens right away, so a second call during the load gets this same action and
        // does not start another load.
        uiActions[type] = new
        return new

    }

    private fun addAttachmentToList(attachment: OrganizerAttachment) {

        // Appends without checking for duplicates, so attaching the same file twice adds two
        // entries.
        _uiState.update { currentState ->
            currentState.copy(
                attachments = currentState.attachments + attachment
            )
        }
    }


    /**
     * Each call starts its own timer, so a newer message set within two seconds is cleared by an
     * earlier timer.
     */
    private fun clearSnackBarMessage() {
        viewModelScope.launch {
            delay(2.seconds)
            _uiState.update {
                it.copy(
                    snackbarMessage = null
                )
            }
        }
    }

    private var folderJob: Job? = null

    private fun loadFolder() {
        // The job lives in viewModelScope, so folders keep updating after subscribers leave and a
        // new subscription does not start a second collector.
        if (folderJob?.isActive == true) return
        folderJob = viewModelScope.launch {
            organizerRepository.getAllFolders().collect { folders ->
                _uiState.value = _uiState.value.copy(folders = folders.toImmutableList())
            }
        }
    }

    private fun setAttach(organizer: OrganizerItem) {

        // Only document, photo and receipt items have attachments, and photo and receipt items
        // keep theirs in filePath. For every other type the current list is left as it is.
        val attachments = when (organizer) {
            is OrganizerItem.DocumentItem -> organizer.attachments
            is OrganizerItem.PhotoItem -> organizer.filePath
            is OrganizerItem.GeneralReceiptsItem -> organizer.filePath
            is OrganizerItem.AccessCodesItem, is OrganizerItem.BelongingsItem, is OrganizerItem.ContactsItem, is OrganizerItem.LinkItem, is OrganizerItem.Unknown -> null
        }
        if (attachments != null) {
            _uiState.update {
                it.copy(
                    attachments = attachments
                )
            }
        }

    }


    private fun startDatabaseObservation() {
        loadFolder()
    }

    private fun trackItemEvent(
        eventType: EventType,
        state: OrganizerItemEditorUiState
    ) {
        val data = state.toEventLogger(
            eventType = eventType,
            uid = uid.value.toString(),
            type = type.value
        )
        airshipManager.trackOrganizerCustomEvent(data)
        snowplowManager.trackOrganizerCustomEvent(data)
    }

    fun setOrganizerItemType(type: OrganizerItemType) {
        _type.value = type
    }


    fun setUid(uid: String?) {
        _uid.value = uid
        // Any non-null id, even an empty one, marks the item as existing.
        _isNew.value = uid == null
    }

    fun trackButtonTappedEvent(name: String, screen: String, destination: String?) {

        airshipManager.trackButtonTappedEvent(
            name, screen, destination
        )
        snowplowManager.trackButtonTappedEvent(
            name, screen, destination
        )
    }

    fun trackCommonEvent(eventType: EventType) {
        // Each manager receives its own Common instance for the same event type.
        airshipManager.trackOrganizerCustomEvent(
            OrganizerEventLogger.Common(eventType = eventType)
        )
        snowplowManager.trackOrganizerCustomEvent(
            OrganizerEventLogger.Common(eventType = eventType)
        )
    }

}
