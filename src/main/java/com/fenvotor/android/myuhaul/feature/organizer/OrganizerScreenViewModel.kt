/*
 * Holds the state of the organizer screen and turns user actions into repository calls, analytics
 * events and state updates. Items, locations, folders, types, selections, sort choices and the
 * device location each live in their own StateFlow and are exposed read-only, while dialog,
 * bottom-bar, snackbar and scan-result flags share one OrganizerScreenUiState. Items are streamed
 * from the repository into a local flow, and database change signals are collected twice: once
 * directly and once through a debounced pipeline, with both collectors handed this view model.
 * Sorting reorders the current lists in place, refreshing the device location first for every item
 * sort and for proximity location sorts. Each tracking method sends its event to both the Airship
 * and Snowplow managers, and clearing the view model schedules a lock countdown when private mode
 * is on.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.data.model.eventlogger.EventType
import com.fenvotor.android.myuhaul.core.data.model.eventlogger.OrganizerEventLogger
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabaseManager
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListFolder
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListItem
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListLocation
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListType
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerSortedListSourceType
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerTypeUiItem
import com.fenvotor.android.myuhaul.feature.organizer.data.getOrganizerSortedItems
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerLocationRepo
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepo
import com.fenvotor.android.myuhaul.feature.organizer.data.toEventLogger
import com.fenvotor.android.myuhaul.feature.organizer.ui.smartLabel.SmartLabelValidator
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class OrganizerScreenViewModel(
    private val iEncryptedSharedPreferences: IEncryptedSharedPreferences,
    internal val organizerRepository: OrganizerRepository,
    internal val locationRepo: OrganizerLocationRepo,
    private val uhiLocationRepo: UhiLocationRepo,
    internal val smartLabelValidator: SmartLabelValidator,
    private val airshipManager: AirshipManager,
    private val snowplowManager: SnowplowManager,
    private val databaseManger: OrganizerDatabaseManager,
    private val organizerSettingRepo: OrganizerSettingRepo,
    private val organizerLockCountdownManager: OrganizerLockCountdownManager
) : ViewModel() {

    /**
     * Holds the collection started by observeItemChanges and is reassigned on every call, so it
     * refers only to the most recent collection; nothing in this class cancels the earlier one
     * before reassigning.
     */
    var job: Job? = null

    /**
     * Internal visibility lets other code in the module update the shared screen flags directly,
     * besides the methods below.
     */
    internal val _uiState = MutableStateFlow(OrganizerScreenUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Read once at construction, falling back to 0 when nothing is stored; saveTabPreferredOption
     * keeps this flow and the stored value in step afterwards.
     */
    private val _tabPreferredOption =
        MutableStateFlow(iEncryptedSharedPreferences.getInt(TAB_PREFERRED_OPTION, 0))
    val tabPreferredOption = _tabPreferredOption.asStateFlow()

    /**
     * Built while this view model is still being constructed, so anything it reads from the view
     * model during its own construction sees the properties declared below this line as not yet
     * initialized.
     */
    val actions: OrganizerScreenAction = OrganizerScreenViewModelActions(this)

    /**
     * Declared without an initializer and assigned in init, which Kotlin requires to happen
     * exactly once before construction ends.
     */
    val organizerTypeItems: ImmutableList<OrganizerTypeUiItem>

    /**
     * Receives every list the repository emits through observeItemChanges; a sort reorders
     * whatever list is here at that moment, and the next repository emission replaces it.
     */
    private val _organizerItems = MutableStateFlow<List<OrganizerSortingItem>>(emptyList())
    val organizerItems = _organizerItems.asStateFlow()

    /**
     * With WhileSubscribed and no stop timeout, the repository flow is collected only while the
     * screen observes it and stops as soon as the last observer leaves; until the first emission
     * observers see an empty list.
     */
    val organizerFolders = organizerRepository.organizerFolders.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = emptyList()
    )

    val organizerTypes = organizerRepository.organizerTypes.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = emptyList()
    )

    private val _organizerLocations = MutableStateFlow<List<OrganizerListLocation>>(emptyList())
    val organizerLocations = _organizerLocations.asStateFlow()

    private val _currentLocation = MutableStateFlow<Location?>(null)
    val currentLocation = _currentLocation.asStateFlow()

    private val _selectedItems = MutableStateFlow<Set<OrganizerListItem>>(emptySet())
    val selectedItems = _selectedItems.asStateFlow()

    private val _selectedFolders = MutableStateFlow<Set<OrganizerListFolder>>(emptySet())
    val selectedFolders = _selectedFolders.asStateFlow()

    private val _selectedLocation = MutableStateFlow<OrganizerListLocation?>(null)
    val selectedLocation = _selectedLocation.asStateFlow()

    /**
     * Item sorting starts at creation date, descending, because the ascending flag below starts
     * false.
     */
    private val _sortItemAttrSelectedOption =
        MutableStateFlow<SortingAttributeEnum>(SortingAttributeEnum.CREATION_DATE)
    val sortItemAttrSelectedOption = _sortItemAttrSelectedOption.asStateFlow()

    private val _sortItemAscSelectedOption =
        MutableStateFlow<Boolean>(false)
    val sortItemAscSelectedOption = _sortItemAscSelectedOption.asStateFlow()

    /**
     * Location sorting starts at name, ascending.
     */
    private val _sortLocationAttrSelectedOption =
        MutableStateFlow<SortingAttributeEnum>(SortingAttributeEnum.NAME)
    val sortLocationAttrSelectedOption = _sortLocationAttrSelectedOption.asStateFlow()

    private val _sortLocationAscSelectedOption =
        MutableStateFlow<Boolean>(true)
    val sortLocationAscSelectedOption = _sortLocationAscSelectedOption.asStateFlow()

    /**
     * Starts true on every new view model and is only ever set to false, in
     * hideLinkOrganizerBottomSheet; it is not persisted.
     */
    private val shouldShowLinkOrganizerModal = MutableStateFlow(true)
    /**
     * combine recomputes the access state whenever either the repository state or the modal flag
     * changes, so hiding the modal re-emits without a new repository value; observers see null
     * until both sources have emitted.
     */
    val organizerAccessState =
        organizerRepository.organizerAccessState.combine(
            shouldShowLinkOrganizerModal,
            transform = AccessStateIfEnabled()
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )

    /**
     * Runs after every property above is initialized, so the flows the observers write into
     * already exist.
     */
    init {
        organizerTypeItems =
            OrganizerTypeUiItem.getTypeListForCreateNewOrganizerBottomSheet().toImmutableList()

        observeDatabaseChange()
        observeItemChanges()
        viewModelScope.launch {
            // Copies each location list from the repository into the local flow, which the
            // location sort methods then reorder in place.
            _organizerLocations.emitAll(locationRepo.getOrganizerLocations())
        }

        viewModelScope.launch {
            // onEach runs for every emission that gets past the wrapper, before debouncing, while
            // the collector sees only emissions followed by 100 ms of quiet. For example, three
            // change signals 30 ms apart trigger onEach three times and the collector once, 100 ms
            // after the last.
            databaseManger.onDatabaseChanged
                .let { NonBlankStringFlow(it) }
                .onEach(CancelJobOnChange(this@OrganizerScreenViewModel))
                .debounce(100)
                .collect(CancelJobAndObserveCollector(this@OrganizerScreenViewModel))
        }
    }



    /**
     * Stores the chosen attribute and re-sorts using the stored direction; choosing PROXIMITY
     * while the stored direction is false sorts by proximity, descending.
     */
    fun sortOrganizerItems(sortAttrEnum: SortingAttributeEnum) {
        _sortItemAttrSelectedOption.value = sortAttrEnum
        sortOrganizerItems(sortAttrEnum, sortItemAscSelectedOption.value)
    }

    fun sortOrganizerLocations(sortAttrEnum: SortingAttributeEnum) {
        _sortLocationAttrSelectedOption.value = sortAttrEnum
        sortOrganizerLocations(sortAttrEnum, sortLocationAscSelectedOption.value)
    }

    /**
     * Stores the direction and re-sorts using the stored attribute, so the two choices are always
     * applied together.
     */
    fun sortOrganizerItems(sortAsc: Boolean) {
        _sortItemAscSelectedOption.value = sortAsc
        sortOrganizerItems(sortItemAttrSelectedOption.value, sortAsc)
    }

    fun sortOrganizerLocations(sortAsc: Boolean) {
        _sortLocationAscSelectedOption.value = sortAsc
        sortOrganizerLocations(sortLocationAttrSelectedOption.value, sortAsc)
    }

    private fun sortOrganizerItems(
        sortingAttrEnum: SortingAttributeEnum,
        sortAsc: Boolean
    ) {
        // The location refresh and the first value of the location flow are awaited before
        // sorting, so proximity ordering uses the freshly read location, which may be null.
        viewModelScope.launch {
            uhiLocationRepo.refresh()
            _currentLocation.emit(uhiLocationRepo.currentLocationFlow.first())
            // update applies the sort to whatever list is current when the coroutine reaches this
            // point, not when the sort was requested.
            _organizerItems.update {
                getOrganizerSortedItems(
                    sortingItemList = it,
                    currentLocation = currentLocation.value,
                    sortingAttrEnum = sortingAttrEnum,
                    sortAsc = sortAsc
                )
            }
        }
    }

    @Suppress("EmptyWhenBlock")
    private fun sortOrganizerLocations(
        sortingAttrEnum: SortingAttributeEnum,
        sortAsc: Boolean
    ) {
        // NAME sorts synchronously, while PROXIMITY suspends to read the location first, so a
        // proximity sort finishes later than a name sort requested at the same time.
        when (sortingAttrEnum) {
            SortingAttributeEnum.NAME -> {
                if (sortAsc) {
                    _organizerLocations.update {
                        it.sortedWith(OrganizerScreenViewModelSortByNameAscending())
                    }
                } else {
                    _organizerLocations.update {
                        it.sortedWith(OrganizerScreenViewModelSortByNameDescending())
                    }
                }
            }

            // These attributes leave the location list in its current order; only the stored
            // selection changes.
            SortingAttributeEnum.CREATION_DATE, SortingAttributeEnum.LAST_EDITED -> {}

            SortingAttributeEnum.PROXIMITY -> {
                viewModelScope.launch {
                    uhiLocationRepo.refresh()
                    _currentLocation.emit(uhiLocationRepo.currentLocationFlow.first())
                    if (sortAsc) {
                        _organizerLocations.update {
                            // The comparator receives this view model.
                            it.sortedWith(OrganizerScreenViewModelSortByProximityAscending(this@OrganizerScreenViewModel))
                        }
                    } else {
                        _organizerLocations.update {
                            it.sortedWith(OrganizerScreenViewModelSortByProximityDescending(this@OrganizerScreenViewModel))
                        }
                    }
                }
            }
        }
    }

    /**
     * shouldRemoveItem is forwarded as shouldRemoveItems, so by default only the folders are
     * removed.
     */
    internal fun deleteSelectedFolders(shouldRemoveItem: Boolean = false) {
        viewModelScope.launch {
            // Removal and the folder-deleted event happen only when folders are selected, but the
            // selection is cleared and the bottom bar hidden in either case.
            if (selectedFolders.value.isNotEmpty()) {
                organizerRepository.removeFolderByIds(
                    selectedFolders.value.map { it.id }.toSet(),
                    shouldRemoveItems = shouldRemoveItem
                )
                trackCommonEvent(EventType.OrganizerFolderDeleted)
            }
            _uiState.update {
                _selectedFolders.update { emptySet() }
                it.copy(shouldShowSelectBottomBar = false)
            }
        }
    }

    internal fun deleteSelectedItems() {
        viewModelScope.launch {
            // Duplicate uids collapse into one entry in the set passed to the repository.
            organizerRepository.removeItemByUids(
                selectedItems.value.map { it.uid }.toSet()
            )
            // Sends one deleted event per selected item, only after the repository call has
            // returned.
            selectedItems.value.forEach {
                trackItemEvent(EventType.OrganizerItemDeleted, it)
            }

            _uiState.update { it.copy(shouldShowSelectBottomBar = false) }
        }
    }

    /**
     * A null name is saved as an empty string and a null code as a null barcode, while the
     * reported result carries an empty string for a missing code. The returned Job lets callers
     * wait for or cancel the save.
     */
    internal fun generateNewBelonging(qrCode: String? = null, name: String? = null) =
        viewModelScope.launch {
            val createdBelonging = organizerRepository.saveBelonging(
                name = name.orEmpty(),
                description = "",
                selectedTags = null,
                selectedLocation = null,
                attachments = emptyList(),
                image = null,
                smartLabelBarcode = qrCode,
                containedItems = persistentListOf(),
                folder = null
            )

            // Reported as AlreadyExist with the new uid, so the screen handles a freshly created
            // belonging the same way as a scanned existing one.
            _uiState.update {
                it.copy(
                    scannedSmartLabelResult = ScannedSmartLabelResult.AlreadyExist(
                        belongingUid = createdBelonging,
                        qrCode = qrCode.orEmpty()
                    )
                )
            }
        }

    /**
     * Collects every database change signal without debouncing, so each change reaches both this
     * collector and the debounced one set up in init.
     */
    private fun observeDatabaseChange() =
        viewModelScope.launch {
            databaseManger.onDatabaseChanged
                .collect(ObserveItemChangesCollector(this@OrganizerScreenViewModel))
        }

    /**
     * Copies each list the repository emits into _organizerItems until the stored job is
     * cancelled.
     */
    internal fun observeItemChanges() {
        job = viewModelScope.launch {
            _organizerItems.emitAll(organizerRepository.organizerItems)
        }
    }

    /**
     * Closes the add dialog and queues a snackbar; the folder selection is left as it is.
     */
    internal fun onFolderAdded() {
        _uiState.update {
            it.copy(
                shouldShowAddFolderDialog = false,
                snackbarMessage = UiText.StringResource(R.string.folder_added)
            )
        }
    }

    /**
     * Clears the folder selection along with the bottom bar and the edit dialog, then queues a
     * snackbar.
     */
    internal fun onFolderEdited() {
        _selectedFolders.update { emptySet() }
        _uiState.update {
            it.copy(
                shouldShowSelectBottomBar = false,
                shouldShowEditFolderDialog = false,
                snackbarMessage = UiText.StringResource(R.string.folder_edited)
            )
        }
    }

    /**
     * Called only from onCleared; nothing is scheduled when private mode is off.
     */
    private fun onOrganizerLockCountdownScheduled() {
        if (organizerSettingRepo.isPrivateModeEnabled()) {
            organizerLockCountdownManager.schedule()
        }
    }

    /**
     * Looks the item up by name: a match is reported as AlreadyExist with its uid and its code, or
     * an empty string when it has none; no match is reported as NewName with the given name.
     */
    internal fun processSmartLabelForBelongingActionByName(name: String) =
        viewModelScope.launch {
            val existingItem = organizerRepository.getOrganizerItemsByName(name)
            val code = existingItem?.code.orEmpty()
            if (existingItem != null) {
                _uiState.update {
                    it.copy(
                        scannedSmartLabelResult = ScannedSmartLabelResult.AlreadyExist(
                            belongingUid = existingItem.uid,
                            qrCode = existingItem.code.orEmpty()
                        )
                    )
                }
            } else {
                _uiState.update {
                    it.copy(scannedSmartLabelResult = ScannedSmartLabelResult.NewName(name, code))
                }
            }
        }

    private fun processSmartLabelForBelongingActionByQrCode(qrCode: String) = viewModelScope.launch {
        processSmartLabelForBelongingActionByQrCode(qrCode, this@OrganizerScreenViewModel)
    }

    /**
     * Builds one event and sends the same instance to both managers; matched becomes
     * matchedExistingItem and version defaults to "0".
     */
    fun trackSmartLabelScannedEvent(
        eventType: EventType,
        type: String,
        labelID: String,
        matched: Boolean,
        isValid: Boolean,
        version: String = "0",
    ) {
        val event = OrganizerEventLogger.SmartLabelScanned(
            eventType = eventType,
            type = type,
            labelID = labelID,
            version = version,
            isValid = isValid,
            matchedExistingItem = matched
        )
        airshipManager.trackOrganizerCustomEvent(event)
        snowplowManager.trackOrganizerCustomEvent(event)
    }

    fun getItemsByFolderAndNavigate(
        title: String,
        onNavigateToSortingScreen: (OrganizerSortedListSourceType, List<OrganizerSortingItem>) -> Unit,
        folderId: String,
    ) {
        // The navigation object is built with the inputs and this view model, then invoked with
        // the coroutine's scope, so the navigation callback runs inside this viewModelScope
        // coroutine.
        viewModelScope.launch {
            NavigateToFolderSorting(onNavigateToSortingScreen, title, folderId, this@OrganizerScreenViewModel)(this)
        }
    }

    fun getItemsByLocationAndNavigate(
        location: OrganizerListLocation,
        onNavigateToSortingScreen: (OrganizerSortedListSourceType, List<OrganizerSortingItem>) -> Unit,
    ) {
        viewModelScope.launch {
            NavigateToLocationSorting(onNavigateToSortingScreen, location, this@OrganizerScreenViewModel)(this)
        }
    }

    fun getItemsByTypeAndNavigate(
        listItem: OrganizerListType,
        onNavigateToSortingScreen: (OrganizerSortedListSourceType, List<OrganizerSortingItem>) -> Unit,
    ) {
        viewModelScope.launch {
            NavigateToTypeSorting(onNavigateToSortingScreen, listItem, this@OrganizerScreenViewModel)(this)
        }
    }

    fun hideLinkOrganizerBottomSheet() {
        shouldShowLinkOrganizerModal.update { false }
    }

    /**
     * The modal is hidden only after linkToMyAccount returns; if that call throws, the coroutine
     * ends and the flag stays true.
     */
    fun linkOrganizerToMyAccount() = viewModelScope.launch {
        organizerRepository.linkToMyAccount()
        hideLinkOrganizerBottomSheet()
    }

    /**
     * super.onCleared runs first, then the countdown is scheduled if private mode is enabled.
     */
    override fun onCleared() {
        super.onCleared()

        onOrganizerLockCountdownScheduled()
    }

    companion object {
        private const val TAB_PREFERRED_OPTION = "tab_preferred_option"
    }

    /**
     * Clears all three selections together: items, folders and location.
     */
    fun resetSelectedItems() {
        _selectedItems.update { emptySet() }
        _selectedFolders.update { emptySet() }
        _selectedLocation.value = null
    }

    /**
     * Writes to storage before updating the flow, so observers never see a value that has not been
     * stored.
     */
    fun saveTabPreferredOption(preferredOption: Int) {
        iEncryptedSharedPreferences.setInt(TAB_PREFERRED_OPTION, preferredOption)
        _tabPreferredOption.value = preferredOption
    }

    fun trackButtonTappedEvent(name: String, screen: String, destination: String?) {
        airshipManager.trackButtonTappedEvent(name, screen, destination)
        snowplowManager.trackButtonTappedEvent(name, screen, destination)
    }

    fun trackCommonEvent(eventType: EventType) {
        // Builds a separate Common event instance for each manager.
        airshipManager.trackOrganizerCustomEvent(OrganizerEventLogger.Common(eventType))
        snowplowManager.trackOrganizerCustomEvent(OrganizerEventLogger.Common(eventType))
    }

    fun trackItemEvent(eventType: EventType, item: OrganizerListItem) {
        // Converts the item to an event once and sends that one instance to both managers.
        val event = item.toEventLogger(eventType)
        airshipManager.trackOrganizerCustomEvent(event)
        snowplowManager.trackOrganizerCustomEvent(event)
    }

    fun trackScanEvent(eventType: EventType, type: String, matched: Boolean) {
        val event = OrganizerEventLogger.Scan(eventType, type, matched)
        airshipManager.trackOrganizerCustomEvent(event)
        snowplowManager.trackOrganizerCustomEvent(event)
    }

    fun updateSelectedFolders(isSelected: Boolean, folder: OrganizerListFolder) {
        // Working on a copy gives the StateFlow a new set instance. Adding a folder that is
        // already selected, or removing one that is not, yields a set equal to the old one, and
        // StateFlow does not emit on equal values.
        _selectedFolders.update {
            val newSet = it.toMutableSet()
            if (isSelected) {
                newSet.add(folder)
            } else {
                newSet.remove(folder)
            }
            newSet
        }
    }

    fun updateSelectedItems(isSelected: Boolean, item: OrganizerListItem) {
        // Same copy-and-replace rule as for folders: a repeated add or a remove of an unselected
        // item leaves an equal set and causes no emission.
        _selectedItems.update {
            val newSet = it.toMutableSet()
            if (isSelected) {
                newSet.add(item)
            } else {
                newSet.remove(item)
            }
            newSet
        }
    }

    fun updateSelectedLocation(location: OrganizerListLocation) {
        // Only one location can be selected; a new choice replaces the previous one.
        _selectedLocation.value = location
    }
}
