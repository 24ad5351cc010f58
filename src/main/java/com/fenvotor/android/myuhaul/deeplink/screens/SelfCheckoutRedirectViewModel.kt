/*
 * Looks up the nearest location once, when the view model is created, and exposes the result and a
 * loading flag as read-only state flows for the redirect screen.
 */
package com.fenvotor.android.myuhaul.deeplink.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.fenvotor.android.myuhaul.deeplink.usecase.FindNearestFenvotorLocationUseCase
import com.cyvalia.mobileapi.locationfinder.model.LocationDTO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Deep Link intents that will redirect the user to the SelfCheckout flow.
 *
 * Finds the nearest fenvotor location, then redirects to SelfCheckout.
 * */
@HiltViewModel
class SelfCheckoutRedirectViewModel @Inject constructor(
    private val findNearestFenvotorLocationUseCase: FindNearestFenvotorLocationUseCase
): ViewModel() {

    /**
     * Null until the lookup returns, and null is also the value the screen treats as a failed
     * lookup.
     */
    private val _nearbyLocation: MutableStateFlow<LocationDTO?> = MutableStateFlow(null)
    val nearbyLocation = _nearbyLocation.asStateFlow()

    private val _isLoading = MutableStateFlow(true)
    val isLoading = _isLoading.asStateFlow()

    init {
        viewModelScope.launch {
            _nearbyLocation.update {
                findNearestFenvotorLocationUseCase()
            }

            // Cleared only after the location is stored, so observers never see loading end
            // without the result; if the use case throws, this line is skipped and loading stays
            // true.
            _isLoading.update {
                false
            }
        }
    }

}
