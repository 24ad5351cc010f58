/*
 * Backs the location selection screen: it exposes all stored locations as state built from the
 * repository flow, and keeps the selected location id in a separate flow that only selectLocation
 * changes.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.location

import androidx.lifecycle.ViewModel
import com.fenvotor.android.myuhaul.core.extension.stateInVM
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerLocationRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.collections.immutable.toImmutableList

class LocationSelectionScreenViewModel(
    locationRepo: OrganizerLocationRepo
) : ViewModel() {

    /**
     * Starts at 0, not null, so some id counts as selected before the user picks one.
     */
    private val _selectedLocation = MutableStateFlow<Int?>(0)
    val selectedLocation = _selectedLocation.asStateFlow()

    val locations = stateInVM(
        locationRepo.getAll().map { it.toImmutableList() },
        emptyList<com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity>().toImmutableList(),
    )

    fun selectLocation(location: Int) {
        _selectedLocation.value = location
    }
}
