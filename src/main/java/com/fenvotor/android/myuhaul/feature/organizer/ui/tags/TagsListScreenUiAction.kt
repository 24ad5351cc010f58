/*
 * Turns screen events into updates of the view model's shared `_uiState` flow, so the screen only
 * calls these lambdas and reads state back. Edits to the draft name, dialog flags and tag
 * selection stay in memory. `createTag` adds unsaved tags that are marked by an empty id. Saving,
 * event tracking and the save that runs after the discard dialog are handed back to the view
 * model.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.tags

import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.data.model.eventlogger.EventType
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTag
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TagsListScreenUiAction(
    model: TagsListScreenViewModel,
) : UiAction {
    override val onNewTagNameChanged: (String) -> Unit = { newText ->
        model._uiState.update {
            it.copy(newTagName = newText)
        }
    }

    override val hideDiscardDialog: () -> Unit = {
        model._uiState.update {
            it.copy(
                shouldShowDiscardDialog = false,
            )
        }
    }

    /**
     * Clears the draft and dialog and raises the back-navigation flag; the selection is read from
     * the public `uiState` flow, not from the state being updated.
     */
    override val navigateUp: () -> Unit = {
        model._uiState.update {
            it.copy(
                newTagName = "",
                shouldShowDiscardDialog = false,
                shouldNavigateBack = true,
                selectedTags = model.uiState.value.selectedTags,
            )
        }
    }

    /**
     * Despite its name, this path still persists pending tags: after hiding the dialog,
     * `saveNewTagsAndSetSelectedItems` stores every empty-id tag and sets the back-navigation
     * flag.
     */
    override val onDiscardChangeClicked: () -> Unit = {
        model._uiState.update {
            it.copy(
                shouldShowDiscardDialog = false,
            )
        }
        model.viewModelScope.launch {
            model.saveNewTagsAndSetSelectedItems()
        }
    }

    /**
     * Toggles membership using `OrganizerTag` equality; the parameter holds a whole tag, not an
     * id.
     */
    override val onTagClicked: (OrganizerTag) -> Unit = { tagId ->
        model._uiState.update {
            it.copy(
                selectedTags =
                if (it.selectedTags.contains(tagId)) {
                    it.selectedTags - tagId
                } else {
                    it.selectedTags + tagId
                }.toImmutableSet(),
            )
        }
    }

    /**
     * A blank draft saves at once; unsaved text shows the discard dialog instead, and the event is
     * tracked on both paths.
     */
    override val saveNewTagsToDB: () -> Unit = {
        if (model._uiState.value.newTagName.isBlank()) {
            model.saveChanges()
        } else {
            model._uiState.update {
                it.copy(shouldShowDiscardDialog = true)
            }
        }
        model.trackCommonEvent(EventType.OrganizerTagAdded)
    }

    override val createTag: () -> Unit = {
        model._uiState.update { state ->
            if (state.newTagName.isBlank()) return@update state
            // Splits on commas without trimming. With existing tag "a", the input "a, b,,a" keeps
            // only " b": both "a" entries match the existing tag, and "" is blank.
            val newTagsToCreate = state.newTagName
                .split(",")
                .filter {
                    it.isNotBlank() && state.tags.none { tag -> tag.name == it }
                }
                .map {
                    // The empty id marks the tag as not yet stored; `saveNewTagsToDB` in the view
                    // model selects tags on exactly this.
                    OrganizerTag(
                        id = "",
                        name = it,
                        isSystemTag = false,
                    )
                }
            // In selection mode the new tags are also selected, so the save path gives them their
            // stored ids.
            state.copy(
                tags = (state.tags + newTagsToCreate).toImmutableSet(),
                newTagName = "",
                selectedTags = if (model.isInSelectionMode) {
                    (state.selectedTags + newTagsToCreate).toImmutableSet()
                } else {
                    state.selectedTags
                },
            )
        }
    }
}
