/*
 * Holds search screen state: onSearchTextChange feeds searchText, and filteredItems maps each
 * settled query through the repository's filter into a StateFlow for the UI.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class OrganizerSearchScreenViewModel(
    private val organizerRepo: OrganizerRepository
) : ViewModel() {

    private val _searchText = MutableStateFlow("")
    val searchText = _searchText.asStateFlow()

    /**
     * Typing "box" quickly reaches filter once, after 200 ms without change, not three times.
     */
    @OptIn(FlowPreview::class)
    val filteredItems = searchText
        .debounce(200)
        .map { text ->
            organizerRepo.filter(text)
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            emptyList()
        )

    fun onSearchTextChange(text: String) {
        _searchText.value = text
    }
}
