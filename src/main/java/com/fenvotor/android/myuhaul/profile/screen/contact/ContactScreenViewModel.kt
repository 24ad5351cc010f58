/*
 * Exposes the repository's profile stream to a contact screen as a profile plus a loading flag. On
 * construction it collects profileG1, sets loading to true when collection starts, and copies each
 * non-null profile into profile before clearing the flag. Null emissions are skipped, so loading
 * stays true until the first profile arrives.
 */
package com.fenvotor.android.myuhaul.profile.screen.contact

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.Profile
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

@HiltViewModel
class ContactScreenViewModel @Inject constructor(
    private val profileRepo: UhiProfileRepo
) : ViewModel() {

    private val _profile: MutableStateFlow<Profile?> = MutableStateFlow(null)
    val profile: StateFlow<Profile?> = _profile.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: MutableStateFlow<Boolean> = _isLoading

    /**
     * Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
     */
    init {
        profileRepo.profileG1
            .onStart {
                _isLoading.update { true }
            }
            .filterNotNull()
            .onEach { userProfile ->
                _profile.update { userProfile }
                // This runs on every non-null emission, not only the first.
                _isLoading.update { false }
            }
            .launchIn(viewModelScope)
    }
}
