/*
 * Keeps the editing state of one link item in a MutableStateFlow and saves it through
 * OrganizerRepository. Error messages and validity are set in separate places. Each of the title
 * and URL handlers sets its own error field, then updateFormValidation recomputes isFormValid from
 * both fields. setState loads a stored LinkItem and refreshes only isFormValid, leaving both error
 * fields unchanged. save writes nothing unless isFormValid is true.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTag
import kotlinx.collections.immutable.ImmutableSet
import android.content.Context
import android.util.Patterns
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

class LinkUiActionHandler @AssistedInject constructor(
    @Assisted private val itemUid: String?,
    private val repo: OrganizerRepository,
    @param:ApplicationContext private val context: Context
) : OrganizerTypeUiAction.LinkUiAction {

    @AssistedFactory
    interface Factory {
        /**
         * The argument becomes the uid of the initial state and is passed unchanged to
         * repo.saveLink.
         */
        fun create(editableItemUid: String?): LinkUiActionHandler
    }

    private val stateFlow = MutableStateFlow(DetailSectionUiState.Link(uid = itemUid))
    /**
     * Returns the same mutable instance, so holders can collect the state and also write to it.
     */
    override val uIState: MutableStateFlow<DetailSectionUiState.Link>
        get() = stateFlow

    override val onLinkTitleChange: (String) -> Unit = ::changeLinkTitle
    override val onUrlChange: (String) -> Unit = ::changeUrl
    override val onNoteChange: (String) -> Unit = ::changeNote

    private fun changeLinkTitle(title: String) {
        // Only titleError is set here and urlError keeps its earlier value, while
        // updateFormValidation recomputes isFormValid from both fields.
        stateFlow.update { current ->
            updateFormValidation(
                current.copy(
                    title = title,
                    titleError = if (title.trim().isBlank()) context.getString(R.string.enter_valid_title)
                    else null
                )
            )
        }
    }

    private fun changeUrl(url: String) {
        // The URL is trimmed before matching, so leading or trailing spaces alone do not produce
        // urlError.
        stateFlow.update { current ->
            updateFormValidation(
                current.copy(
                    url = url,
                    urlError = if (!isValidUrl(url.trim())) context.getString(R.string.enter_valid_url)
                    else null
                )
            )
        }
    }

    private fun changeNote(note: String) {
        stateFlow.update { current ->
            current.copy(note = note)
        }
    }

    /**
     * Blank input is rejected before the pattern is tried. Otherwise the whole string must match
     * Patterns.WEB_URL, not just part of it.
     */
    private fun isValidUrl(value: String): Boolean {
        if (value.isBlank()) return false
        return Patterns.WEB_URL.matcher(value).matches()
    }

    private fun updateFormValidation(state: DetailSectionUiState.Link): DetailSectionUiState.Link {
        // For example, title "Docs" with url "" gives false because isValidUrl rejects a blank
        // value. No error strings are changed here.
        val isValid = state.title.trim().isNotBlank() && isValidUrl(state.url.trim())

        return state.copy(
            isFormValid = isValid
        )
    }

    override suspend fun save(
        selectedTags: ImmutableSet<OrganizerTag>?,
        selectedLocation: OrganizerLocationEntity?,
        attachments: List<OrganizerAttachment>,
        folder: OrganizerFolderEntity?
    ) {
        val state = stateFlow.value

        // When the form is invalid the method returns without a result or exception, so callers
        // cannot tell from the return whether anything was written.
        if (!state.isFormValid) return

        // The title is trimmed before saving, but the url and note go to the repository exactly as
        // held in state, even though validation checked the trimmed url.
        repo.saveLink(
            uid = state.uid,
            title = state.title.trim(),
            url = state.url,
            note = state.note,
            selectedTags = selectedTags,
            selectedLocation = selectedLocation,
            attachments = attachments,
            folder = folder
        )
    }

    override fun setState(item: OrganizerItem) {
        // Items of any other OrganizerItem type are ignored, and the state stays as it was.
        if (item is OrganizerItem.LinkItem) {
            stateFlow.update {
                updateFormValidation(
                    state = it.copy(
                        title = item.title,
                        url = item.link,
                        note = item.description
                    )
                )
            }
        }
    }

}
