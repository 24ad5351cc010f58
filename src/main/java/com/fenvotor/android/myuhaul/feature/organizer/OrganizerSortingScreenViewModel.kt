/*
 * Holds the state for a screen that shows organizer items in a chosen order and offers edit and
 * delete actions when the list belongs to a folder or location. The item list is seeded from
 * outside, then re-sorted in place whenever the sort attribute or direction changes, with the
 * latest device location passed along for location-based ordering. A separate UI state carries
 * dialog visibility and navigation flags that the screen resets through the cancel and clear
 * methods once it has handled them. Item events are sent to two trackers.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.data.model.eventlogger.EventType
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListItem
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerSortedListSourceType
import com.fenvotor.android.myuhaul.feature.organizer.data.getOrganizerSortedItems
import com.fenvotor.android.myuhaul.feature.organizer.data.toEventLogger
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OrganizerSortingScreenViewModel(
    uhiLocationRepo: UhiLocationRepo,
    private val airshipManager: AirshipManager,
    private val snowplowManager: SnowplowManager,
    private val organizerRepo: OrganizerRepository
) : ViewModel() {

    /**
     * Current sort attribute; it starts at creation date, so a direction change made before any
     * attribute is chosen sorts by creation date.
     */
    private val _sortItemAttrSelectedOption =
        MutableStateFlow(SortingAttributeEnum.CREATION_DATE)
    val sortItemAttrSelectedOption: StateFlow<SortingAttributeEnum> =
        _sortItemAttrSelectedOption.asStateFlow()

    /**
     * Current sort direction; it starts false, so the default order is not ascending.
     */
    private val _sortItemAscSelectedOption = MutableStateFlow(false)
    val sortItemAscSelectedOption: StateFlow<Boolean> =
        _sortItemAscSelectedOption.asStateFlow()

    /**
     * Holds the list as it was last sorted. Each sort reads this list and writes the reordered
     * result back, so it must be seeded first.
     */
    private val _sortingItemList = MutableStateFlow(listOf<OrganizerSortingItem>())
    val sortingItemList = _sortingItemList.asStateFlow()

    private val _uiState = MutableStateFlow(SortedOrganizerListUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * This stays null until the location flow emits. The upstream is collected for the life of
     * the view model, so sorting by location reads the latest location received.
     */
    private val currentLocation: StateFlow<Location?> =
        uhiLocationRepo.currentLocationFlow.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )

    /**
     * Changes only the attribute and keeps the stored direction. For example, with the default
     * direction of false, choosing a new attribute sorts by it with sortAsc = false.
     */
    fun sortOrganizerItems(sortAttrEnum: SortingAttributeEnum) {
        _sortItemAttrSelectedOption.value = sortAttrEnum
        sortOrganizerItems(
            sortingAttrEnum = sortAttrEnum,
            sortAsc = _sortItemAscSelectedOption.value
        )
    }

    /**
     * Changes only the direction and keeps the stored attribute. Right after startup,
     * sortOrganizerItems(true) re-sorts by creation date with sortAsc = true.
     */
    fun sortOrganizerItems(sortAsc: Boolean) {
        _sortItemAscSelectedOption.value = sortAsc
        sortOrganizerItems(
            sortingAttrEnum = _sortItemAttrSelectedOption.value,
            sortAsc = sortAsc
        )
    }

    /**
     * Sorts the current list rather than the originally supplied one, so each sort works on the
     * previous sort's output. currentLocation.value is null until the location flow first emits.
     */
    private fun sortOrganizerItems(sortingAttrEnum: SortingAttributeEnum, sortAsc: Boolean) {
        _sortingItemList.update { sortingItemList ->
            getOrganizerSortedItems(
                sortingItemList = sortingItemList,
                currentLocation = currentLocation.value,
                sortingAttrEnum = sortingAttrEnum,
                sortAsc = sortAsc
            )
        }
    }

    /**
     * The screen calls this after it acts on the edit-location navigation; otherwise the flag
     * stays true.
     */
    fun clearNavigationState() {
        _uiState.update { state ->
            state.copy(shouldNavigateToEditLocation = false)
        }
    }

    /**
     * The state update runs only after the repository call returns, so the dialog closes and
     * upward navigation is requested only once the delete completes. If that call throws, neither
     * flag changes.
     */
    fun deleteFolder(folderId: String) {
        viewModelScope.launch {
            organizerRepo.deleteFolder(folderId)
            _uiState.update { state ->
                state.copy(
                    shouldShowDeleteFolderDialog = false,
                    shouldNavigateUp = true
                )
            }
        }
    }

    /**
     * Replaces the list without sorting it; the next sort call applies the stored attribute and
     * direction.
     */
    fun fetchOriginalSortingItemList(originalSortingItemList: List<OrganizerSortingItem>) {
        _sortingItemList.update {
            originalSortingItemList
        }
    }

    fun onDeleteFolderDialogCancel() {
        _uiState.update { state ->
            state.copy(shouldShowDeleteFolderDialog = false)
        }
    }

    fun onEditFolderDialogCancel() {
        _uiState.update { state ->
            state.copy(shouldShowEditFolderDialog = false)
        }
    }

    /**
     * Builds a new folder source from the renamed folder's name and id, and closes the edit dialog
     * in the same update.
     */
    fun onFolderRenamed(folder: OrganizerFolderEntity) {
        _uiState.update { state ->
            state.copy(
                sourceType = OrganizerSortedListSourceType.Folder(
                    title = folder.name,
                    folderId = folder.id
                ),
                shouldShowEditFolderDialog = false
            )
        }
    }

    /**
     * The delete dialog opens only for folder sources; for location and item-type sources the
     * click changes nothing.
     */
    fun onMenuDeleteClicked() {
        if (uiState.value.sourceType is OrganizerSortedListSourceType.Folder) {
            _uiState.update { state ->
                state.copy(shouldShowDeleteFolderDialog = true)
            }
        }
    }

    /**
     * Folders get the edit dialog, locations get the navigation flag, and item-type sources are
     * left unchanged.
     */
    fun onMenuEditClicked() {
        _uiState.update { state ->
            when (uiState.value.sourceType) {
                is OrganizerSortedListSourceType.Folder -> state.copy(shouldShowEditFolderDialog = true)
                is OrganizerSortedListSourceType.Location -> state.copy(shouldNavigateToEditLocation = true)
                is OrganizerSortedListSourceType.ItemType -> state
            }
        }
    }

    fun setSourceType(sourceType: OrganizerSortedListSourceType) {
        _uiState.update { state ->
            state.copy(sourceType = sourceType)
        }
    }

    /**
     * Converts the item once and sends the same event object to both trackers.
     */
    fun trackItemEvent(eventType: EventType, item: OrganizerListItem) {
        val itemEvent = item.toEventLogger(eventType)
        airshipManager.trackOrganizerCustomEvent(itemEvent)
        snowplowManager.trackOrganizerCustomEvent(itemEvent)
    }
}
