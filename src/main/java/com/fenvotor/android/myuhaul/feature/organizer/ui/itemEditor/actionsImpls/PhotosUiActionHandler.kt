/*
 * Holds the editable title and note of a photo item in one state flow and writes them through the
 * repository. The UI either calls setState to fill the form from a loaded item or starts from the
 * state built from the uid. It then edits through the change lambdas and finally calls save, which
 * reads the latest state value. Only title edits and setState rerun validation, so note changes
 * leave the validity flags as they were.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTag
import kotlinx.collections.immutable.ImmutableSet
import android.content.Context
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItem
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity
import com.fenvotor.android.myuhaul.feature.organizer.R as OrganizerResources
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.DetailSectionUiState
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerTypeUiAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class PhotosUiActionHandler(
    private val itemUid: String?,
    private val repo: OrganizerRepository,
    private val context: Context,
) : OrganizerTypeUiAction.PhotosUiAction {

    /**
     * Seeded with the constructor uid, which save later passes to the repository as the item's
     * uid.
     */
    private val stateFlow = MutableStateFlow(DetailSectionUiState.Photo(itemUid))
    override val uIState: MutableStateFlow<DetailSectionUiState.Photo> get() = stateFlow

    override val onTitleChange = { title: String -> stateFlow.update { state -> state.copy(title = title).updateFormValidation() } }

    override val onNoteChange = { note: String ->
        stateFlow.update {
            it.copy(note = note)
        }
    }

    private fun DetailSectionUiState.Photo.updateFormValidation(): DetailSectionUiState.Photo {
        // Trimming affects only the check: a title of "  " yields an error, while the stored title
        // keeps its spaces.
        val title = title.trim()

        val titleError = if (title.isBlank()) context.getString(OrganizerResources.string.enter_valid_title)
        else null

        val isTitleValid = titleError == null

        return this.copy(
            titleError = titleError,
            isFormValid = isTitleValid,
        )
    }

    /**
     * Tags, location, attachments and folder come from the caller rather than this state. Only
     * uid, title and note are taken from the current snapshot.
     */
    override suspend fun save(selectedTags: ImmutableSet<OrganizerTag>?, selectedLocation: OrganizerLocationEntity?, attachments: List<OrganizerAttachment>, folder: OrganizerFolderEntity?) {
        stateFlow.value.let {
            repo.savePhoto(
                uid = it.uid,
                title = it.title,
                note = it.note,
                selectedTags = selectedTags,
                selectedLocation = selectedLocation,
                attachments = attachments,
                folder = folder,
            )
        }
    }

    override fun setState(item: OrganizerItem) {
        // Items of any other type are ignored and leave the state unchanged.
        if (item is OrganizerItem.PhotoItem) {
            val title = item.title
            // A null note is stored as an empty string so the note field never holds null.
            val note = item.note ?: ""

            stateFlow.update { state -> state.copy(
                title = title,
                note = note,
            ).updateFormValidation() }
        }
    }

    fun interface Factory {
        fun create(editableItemUid: String?): PhotosUiActionHandler
    }
}
