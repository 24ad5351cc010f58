/*
 * Holds the editing state of one access-code item in a MutableStateFlow, applies UI text edits to
 * it and writes it through OrganizerRepository on save. Title and code edits pass through
 * updateFormValidation, which sets the error messages and isFormValid. Note edits and setState
 * skip that step. save reads the flow's current value without checking isFormValid and forwards it
 * with the caller's tags, location, attachments and folder.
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

class AccessCodesUiActionHandler @AssistedInject constructor(
    @Assisted private val itemUid: String?,
    private val repo: OrganizerRepository,
    @param:ApplicationContext private val context: Context
): OrganizerTypeUiAction.AccessCodesUiAction {

    @AssistedFactory
    interface Factory {
        /**
         * The argument becomes itemUid, which is stored as uid in the initial state and passed
         * unchanged to repo.saveAccessCode.
         */
        fun create(editableItemUid: String?): AccessCodesUiActionHandler
    }

    private val stateFlow = MutableStateFlow(DetailSectionUiState.AccessCode(uid = itemUid))
    /**
     * Returns the same mutable instance, so a holder can both collect the state and write to it.
     */
    override val uIState: MutableStateFlow<DetailSectionUiState.AccessCode>
        get() = stateFlow


    /**
     * These are initialised once as method references, so every read of a property returns the
     * same function object.
     */
    override val onAccessCodeChange: (String) -> Unit = ::changeAccessCode
    override val onAccessCodeTitleChange: (String) -> Unit = ::changeAccessCodeTitle
    override val onNoteChange: (String) -> Unit = ::changeNote

    private fun changeAccessCode(code: String) {
        // update applies the lambda atomically and may run it again if another write races it, so
        // the lambda only builds a new copy.
        stateFlow.update { current ->
            updateFormValidation(
                current.copy(
                    code = code
                )
            )
        }
    }

    private fun changeAccessCodeTitle(title: String) {
        stateFlow.update { current ->
            updateFormValidation(
                current.copy(
                    title = title
                )
            )
        }
    }

    private fun changeNote(note: String) {
        stateFlow.update { current ->
            current.copy(
                note = note
            )
        }
    }

    /**
     * Both required fields are rechecked on every call, and a whitespace-only value counts as
     * blank. For example, title "Gate" with code "" gives a null titleError, a set codeError and
     * isFormValid false.
     */
    private fun updateFormValidation(state: DetailSectionUiState.AccessCode): DetailSectionUiState.AccessCode {
        val titleError = if (state.title.isBlank()) context.getString(R.string.enter_valid_title) else null
        val codeError = if (state.code.isBlank()) context.getString(R.string.enter_valid_code) else null

        return state.copy(
            titleError = titleError,
            codeError = codeError,
            isFormValid = titleError == null && codeError == null
        )
    }

    override suspend fun save(
        selectedTags: ImmutableSet<OrganizerTag>?,
        selectedLocation: OrganizerLocationEntity?,
        attachments: List<OrganizerAttachment>,
        folder: OrganizerFolderEntity?
    ) {
        // A single read makes every saved field come from the same state snapshot.
        val state = stateFlow.value
        repo.saveAccessCode(
            uid = state.uid,
            title = state.title,
            code = state.code,
            note = state.note,
            attachments = attachments,
            selectedTags = selectedTags,
            selectedLocation = selectedLocation,
            folder = folder
        )
    }

    override fun setState(item: OrganizerItem) {
        // Items of any other OrganizerItem type are ignored, and the state stays as it was.
        if (item is OrganizerItem.AccessCodesItem) {
            // The loaded values are not run through updateFormValidation, so titleError, codeError
            // and isFormValid keep their previous values until the next title or code edit.
            stateFlow.update {
                it.copy(
                    title = item.title,
                    code = item.password,
                    note = item.username
                )
            }
        }
    }

}
