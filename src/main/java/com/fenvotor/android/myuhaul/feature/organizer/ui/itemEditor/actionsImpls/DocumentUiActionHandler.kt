/*
 * Keeps the editing state of one document item in a MutableStateFlow, applies UI edits to it and
 * saves it through OrganizerRepository. Only the title is validated. Title edits and setState pass
 * through updateFormValidation, which sets titleError and isFormValid. Document number and note
 * edits are copied in as typed. save snapshots the flow and forwards it with the caller's tags,
 * location, attachments and folder, without checking isFormValid.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTag
import kotlinx.collections.immutable.ImmutableSet
import android.content.Context
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItem
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.DetailSectionUiState
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerTypeUiAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DocumentUiActionHandler @AssistedInject constructor(
    @Assisted private val itemUid: String?,
    private val repo: OrganizerRepository,
    @param:ApplicationContext private val context: Context,
) : OrganizerTypeUiAction.DocumentUiAction {

    @AssistedFactory
    interface Factory {
        /**
         * The argument becomes the uid of the initial state and is passed unchanged to
         * repo.saveDocument.
         */
        fun create(editableItemUid: String?): DocumentUiActionHandler
    }

    private val stateFlow = MutableStateFlow(DetailSectionUiState.Document(uid = itemUid))

    /**
     * Exposes the same mutable instance, so holders can collect the state and also write to it.
     */
    override val uIState: MutableStateFlow<DetailSectionUiState.Document>
        get() = stateFlow

    override val onTitleChange: (String) -> Unit = ::changeTitle
    override val onDocumentNumberChange: (String) -> Unit = ::changeDocumentNumber
    override val onNoteChange: (String) -> Unit = ::changeNote

    private fun changeTitle(title: String) {
        // update may rerun the lambda if another write races it, so the lambda only builds a copy.
        stateFlow.update { current ->
            updateFormValidation(current.copy(title = title))
        }
    }

    private fun updateFormValidation(state: DetailSectionUiState.Document): DetailSectionUiState.Document {
        // Trimming before isBlank does not change the outcome. For example, "  " and "" both give
        // a set titleError and isFormValid false, while "Lease" gives null and true.
        val titleError = if (state.title.trim().isBlank()) context.getString(R.string.enter_valid_title) else null
        return state.copy(
            titleError = titleError,
            isFormValid = titleError == null
        )
    }

    private fun changeDocumentNumber(documentNumber: String) {
        stateFlow.update { current ->
            current.copy(documentNumber = documentNumber)
        }
    }

    private fun changeNote(note: String) {
        stateFlow.update { current ->
            current.copy(note = note)
        }
    }

    override suspend fun save(selectedTags: ImmutableSet<OrganizerTag>?, selectedLocation: OrganizerLocationEntity?, attachments: List<OrganizerAttachment>, folder: OrganizerFolderEntity?) {
        // One read makes all saved fields come from the same state.
        val state = stateFlow.value
        repo.saveDocument(
            uid = state.uid,
            title = state.title,
            documentNumber = state.documentNumber,
            note = state.note,
            selectedFolder = folder,
            selectedTags = selectedTags,
            selectedLocation = selectedLocation,
            attachments = attachments,
        )
    }

    override fun setState(item: OrganizerItem) {
        // Items of any other OrganizerItem type leave the state unchanged.
        if (item is OrganizerItem.DocumentItem) {
            stateFlow.update {
                // Validating here makes isFormValid and titleError match the loaded title before
                // the user types anything.
                updateFormValidation(
                    it.copy(
                        title = item.title,
                        documentNumber = item.number.orEmpty(),
                        note = item.note.orEmpty()
                    )
                )
            }
        }
    }
}
