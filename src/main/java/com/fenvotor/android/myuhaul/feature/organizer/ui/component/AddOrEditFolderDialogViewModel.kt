/*
 * Holds the state of a dialog that creates or renames a folder. initialize sets the optional id
 * and name, and onNameChange updates the name as the user types. errorMessage turns the trimmed
 * name into a string resource id 200 ms after typing pauses. saveFolder checks the name again and
 * puts the repository result in savedFolder. onDialogDismiss clears all three flows.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddOrEditFolderDialogViewModel(
    private val organizerRepository: OrganizerRepository,
) : ViewModel() {

    /**
     * A null id means the dialog adds a new folder; otherwise it edits the folder with this id.
     */
    private val _id = MutableStateFlow<String?>(null)
    private val _name = MutableStateFlow("")

    private val _savedFolder = MutableStateFlow<OrganizerFolderEntity?>(null)
    val savedFolder = _savedFolder.asStateFlow()

    private var saveJob: Job? = null

    // Re-validates the name shortly after the user stops typing
    @OptIn(FlowPreview::class)
    val errorMessage = _name
        .map { it.trim() }
        .debounce(200)
        .map { validateName(it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null,
        )

    private suspend fun validateName(name: String): Int? {
        return when {
            name.isBlank() -> R.string.folder_name_empty
            organizerRepository.folderExists(_id.value, name) -> R.string.folder_name_taken
            else -> null
        }
    }

    val id = _id.asStateFlow()
    val name = _name.asStateFlow()

    fun initialize(id: String?, name: String) {
        _id.value = id
        _name.update { name }
        _savedFolder.update { null }
    }

    fun onDialogDismiss() {
        _savedFolder.update { null }
        _id.update { null }
        _name.update { "" }
    }

    fun onNameChange(newName: String) {
        _name.update { newName }
    }

    fun saveFolder() {
        // While a save is still running, further calls return at once, so a double tap cannot
        // start two saves.
        if (saveJob?.isActive == true) return
        saveJob = viewModelScope.launch {
            val newName = _name.value.trim()
            val id = _id.value

            if (newName.isBlank()) return@launch
            // Validation runs again here because errorMessage can trail the latest text by up to
            // 200 ms.
            if (validateName(newName) != null) return@launch

            // savedFolder takes whatever addNewFolder or updateFolderById returns, and which one
            // runs depends on whether id is null.
            _savedFolder.update {
                if (id == null) {
                    organizerRepository.addNewFolder(newName)
                } else {
                    organizerRepository.updateFolderById(id, newName)
                }
            }
        }
    }
}
