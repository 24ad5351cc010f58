/*
 * Holds the tag screen's state in one `MutableStateFlow`, which the `uiAction` object mutates and
 * the screen observes through `uiState`. Subscribing starts a coroutine that copies repository
 * tags into the state, split into user tags and system tags. Saving writes each empty-id tag
 * through the repository. In selection mode it then keeps the selection with the stored ids;
 * otherwise it deletes the selected tags by id. Both save paths end by raising
 * `shouldNavigateBack`, which `resetState` clears. Analytics go to both the Airship and Snowplow
 * managers.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.tags

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.data.model.eventlogger.EventType
import com.fenvotor.android.myuhaul.core.data.model.eventlogger.OrganizerEventLogger
import com.fenvotor.android.myuhaul.core.data.qualifiers.IoDispatcher
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTag
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TagsListScreenViewModel(
    private val organizerRepository: OrganizerRepository,
    private val airshipManager: AirshipManager,
    private val snowplowManager: SnowplowManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Defaults to true until `setIsSelectionMode` changes it; `createTag` and `saveChanges` read
     * it.
     */
    internal var isInSelectionMode: Boolean = true

    internal val _uiState = MutableStateFlow(ManageTagScreenUiState())

    private var databaseTagJob: Job? = null

    internal val uiState: StateFlow<ManageTagScreenUiState> = _uiState
        .onStart {
            // With `WhileSubscribed`, `onStart` runs again each time subscribers return after all
            // have left, so the old collector is cancelled first to keep a single one running.
            databaseTagJob?.cancel()
            databaseTagJob = collectDatabaseTag()
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = _uiState.value,
        )

    /**
     * Each repository emission replaces both `tags` and `systemTags` with the stored contents.
     */
    private fun collectDatabaseTag() = viewModelScope.launch(ioDispatcher) {
        // Splits system tags from user created tags.
        organizerRepository.getAllTags().collect { tags ->
            _uiState.update {
                it.copy(
                    tags = tags.filterNot { it.isSystemTag }.toImmutableSet(),
                    systemTags = tags.filter { it.isSystemTag }.toImmutableSet(),
                )
            }
        }
    }

    private fun deleteDeselectedTags() {
        viewModelScope.launch(ioDispatcher) {
            val selectedTags = uiState.value.selectedTags
            // Deletes the ids of the tags that are currently selected, read from `uiState`.
            organizerRepository.deleteTagByIds(selectedTags.map { it.id }.toSet())
            trackCommonEvent(EventType.OrganizerTagDeleted)
        }
    }

    internal fun saveChanges() {
        viewModelScope.launch(ioDispatcher) {
            trackCommonEvent(EventType.OrganizerTagAdded)
            if (isInSelectionMode) {
                saveNewTagsAndSetSelectedItems()
            } else {
                saveNewTagsToDB(_uiState.value.selectedTags, _uiState.value.tags)
                // `deleteDeselectedTags` launches its own coroutine, so the back-navigation flag
                // below can be set before the deletion finishes.
                deleteDeselectedTags()
                _uiState.update { it.copy(shouldNavigateBack = true) }
            }
        }
    }

    /**
     * Example: selected {A(id "1"), N(id "")}, and `addTag` returns "7" for N. The empty-id N is
     * dropped, the stored copy is added, and the selection becomes {A, N(id "7")}.
     */
    internal suspend fun saveNewTagsAndSetSelectedItems() {
        val selectedTags = _uiState.value.selectedTags
        val tags = _uiState.value.tags
        val newSelectedTags = saveNewTagsToDB(selectedTags, tags)
        // Re-reads the state after the suspending inserts, so selection changes made meanwhile are
        // kept.
        val updatedTags = _uiState.value.selectedTags.filter {
            it.id.isNotEmpty()
        }.plus(newSelectedTags.toImmutableSet()).toImmutableSet()
        _uiState.update {
            it.copy(
                newTagName = "",
                shouldNavigateBack = true,
                selectedTags = updatedTags,
            )
        }
    }

    private suspend fun saveNewTagsToDB(
        selectedTags: ImmutableSet<OrganizerTag>,
        tags: ImmutableSet<OrganizerTag>,
    ): Set<OrganizerTag> {
        val newSelectedTags: MutableSet<OrganizerTag> = mutableSetOf()
        // Tags that are not stored yet have an empty id.
        tags.filter { it.id == "" }
            .forEach { tag ->
                val newTagId = organizerRepository.addTag(tag.name)
                // Matches the unsaved tag by equality while its id is still empty; new tags that
                // are not selected are stored but not returned.
                if (selectedTags.contains(tag)) {
                    // Only the returned copy carries the stored id; the tag inside `tags` keeps
                    // its empty id.
                    val updatedTag = tag.copy(id = newTagId)
                    newSelectedTags.add(updatedTag)
                }
            }
        return newSelectedTags
    }


    /**
     * Controls whether created tags are also selected and how [saveChanges] stores them.
     */
    fun setIsSelectionMode(inSelectionMode: Boolean) {
        isInSelectionMode = inSelectionMode
    }

    /**
     * Clears only the back-navigation flag that `navigateUp` and both save paths set.
     */
    fun resetState() {
        _uiState.update {
            it.copy(
                shouldNavigateBack = false,
            )
        }
    }

    /**
     * Built while the view model is constructed, after `_uiState` is initialised; the actions keep
     * this view model as their target.
     */
    internal val uiAction: UiAction = TagsListScreenUiAction(this)

    internal fun trackCommonEvent(eventType: EventType) {
        airshipManager.trackOrganizerCustomEvent(OrganizerEventLogger.Common(eventType))
        snowplowManager.trackOrganizerCustomEvent(
            OrganizerEventLogger.Common(
                eventType,
            ),
        )
    }

    /**
     * Null ids give an empty selection; otherwise the selection is replaced with the tags the
     * repository returns for those ids.
     */
    suspend fun setSelectedTags(selectedTagIds: ImmutableSet<String>?) {
        val selectedTags = if (selectedTagIds == null) {
            emptyList()
        } else {
            organizerRepository.getTagsById(selectedTagIds)
        }
        _uiState.update {
            it.copy(
                selectedTags = selectedTags.orEmpty().toImmutableSet(),
            )
        }
    }
}
