/*
 * Holds the self-checkout screen state in one state flow and fills it from location lookups, saved
 * preferences and build settings. A five-character postal code is geocoded first, and when exactly
 * one match comes back, the stores near that point are loaded. The entity number is saved in
 * encrypted preferences and copied into the state, where getScanAndGoURL reads it to build the
 * product page link. Each failed call sets failed and errorMessage and clears loading.
 */
package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService
import com.fenvotor.android.myuhaul.core.network.error.exception
import com.fenvotor.android.myuhaul.core.network.location.GeoCodeService
import com.fenvotor.android.myuhaul.core.network.location.LocationService
import com.fenvotor.android.myuhaul.core.network.location.model.LocationAddressDTO
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SelfCheckoutViewModel @Inject constructor(
    private val locationService: LocationService,
    private val geocodeService: GeoCodeService,
    private val iEncryptedSharedPreferences: IEncryptedSharedPreferences
) : ViewModel() {

    /**
     * Field-injected, so it is only set after the constructor runs and must not be read during
     * construction; getScanAndGoURL is its only reader.
     */
    @Inject
    lateinit var buildConfig: BuildConfigService

    companion object {
        /**
         * Preference keys; saving and reading must use the same key.
         */
        private const val ENTITY_NUMBER_KEY = "entityNumberKey"
        const val s_and_g_entity_url = "&entity="
        const val s_and_g_barcode_url = "?barcode="
        private const val STORE_DATA = "store_data"
        const val SCAN_AND_GO_PROD_URL = "https://shop.example/ScanAndGo/ProductDetails"
        const val SCAN_AND_GO_DEV_URL = "https://shop-dev.example/ScanAndGo/ProductDetails"
    }

    /**
     * The entity number starts from preferences; saveEntityNumber keeps it current.
     */
    private val _selfCheckoutUiState = MutableStateFlow(
        UiState(entityNumber = getEntityNumber())
    )
    /**
     * Read-only view of the state, which only this class can change.
     */
    var selfCheckoutUiState = _selfCheckoutUiState.asStateFlow()

    fun getLocationsByPostalCode(postalCode: String) {
        viewModelScope.launch {
            _selfCheckoutUiState.update { it.copy(loading = true) }
            // Any other length skips the network call: "1234" sets loading true and then false,
            // with nothing else changed.
            if (postalCode.length == 5) {
                // Every match is stored as coordinateDTO. Only a single match loads locations
                // automatically; with zero or several matches, the caller must pick a point.
                geocodeService.geoCodeAddress(postalCode).fold(
                    ifLeft = { error ->
                        _selfCheckoutUiState.update {
                            it.copy(
                                loading = false,
                                failed = true,
                                errorMessage = error.exception.message
                            )
                        }
                    },
                    ifRight = {
                        _selfCheckoutUiState.update { state ->
                            state.copy(coordinateDTO = it, loading = false)
                        }
                        if (it.size == 1) {
                            // Sets loading back to true until the location list arrives.
                            getLocationLists(
                                latitude = it[0].latitude,
                                longitude = it[0].longitude
                            )
                        }
                    }
                )
            } else {
                _selfCheckoutUiState.update { it.copy(loading = false) }
            }
        }
    }

    fun getLocationLists(latitude: Double, longitude: Double) {
        // Set before launch so observers see loading at once, not after the coroutine starts.
        _selfCheckoutUiState.update {
            it.copy(loading = true)
        }
        viewModelScope.launch {
            locationService.getLocationList(latitude, longitude).fold(
                ifLeft = { error ->
                    _selfCheckoutUiState.update {
                        it.copy(
                            loading = false,
                            failed = true,
                            errorMessage = error.exception.message
                        )
                    }
                },
                ifRight = { locationDto ->
                    _selfCheckoutUiState.update {
                        it.copy(locationsList = locationDto, loading = false)
                    }
                }
            )
        }
    }

    /**
     * Unlike the other lookups, it does not set loading first. On success, showOpenLocation is
     * raised as well.
     */
    fun getLocationByEntityNumber(entityNumber: Int) {
        viewModelScope.launch {
            locationService.getLocation(entityNumber).fold(
                ifLeft = { error ->
                    _selfCheckoutUiState.update {
                        it.copy(
                            loading = false,
                            failed = true,
                            errorMessage = error.exception.message
                        )
                    }
                },
                ifRight = { locationDto ->
                    _selfCheckoutUiState.update {
                        it.copy(locationDto = locationDto, loading = false, showOpenLocation = true)
                    }
                }
            )
        }
    }

    fun saveEntityNumber(entityNumber: String) {
        // Preferences are written before the state, so getEntityNumber and the next ViewModel
        // built from preferences see the same value.
        iEncryptedSharedPreferences.setString(ENTITY_NUMBER_KEY, entityNumber)
        _selfCheckoutUiState.update { it.copy(entityNumber = entityNumber) }
    }

    fun saveStoreData(data: String) {
        iEncryptedSharedPreferences.setString(STORE_DATA, data)
    }

    /** Keeps the store a host passes in as a picked location does: "name/address" and its entity number. */
    fun setStoreData(title: String?, address: String?, entity: String?) {
        // A null entity is stored as an empty string.
        saveEntityNumber(entity.orEmpty())
        // String templates write a null title or address as the text "null".
        saveStoreData("$title/$address")
    }

    fun getEntityNumber(): String? {
        return iEncryptedSharedPreferences.getString(ENTITY_NUMBER_KEY)
    }

    fun getStoreData(): String {
        // A missing entry becomes an empty string.
        return iEncryptedSharedPreferences.getString(STORE_DATA).orEmpty()
    }


    /**
     * Expects at least one address: an empty list throws on addresses[0], and any later entries
     * are ignored.
     */
    fun getAddressFromDto(addresses: List<LocationAddressDTO>) : String {
        val getAddress = addresses[0]
        // Fields are joined with no separators: "1 Main", "Town", "AZ" and "85001" become "1
        // MainTownAZ85001".
        val completeAddress =
            getAddress.addressLine1 + getAddress.city +
                    getAddress.state + getAddress.postalCode
        return completeAddress
    }


    fun getScanAndGoURL(barcode: String) {
        // Only the flavor "prod" picks the production base; every other flavor uses the dev base.
        val url =
            if (buildConfig.flavor == "prod"){
                // Barcode "123" with entity "45" gives base + "?barcode=123&entity=45". A null
                // entity number appears as "entity=null".
                SCAN_AND_GO_PROD_URL + s_and_g_barcode_url +
                        barcode + s_and_g_entity_url + _selfCheckoutUiState.value.entityNumber
            } else {
                SCAN_AND_GO_DEV_URL + s_and_g_barcode_url +
                        barcode + s_and_g_entity_url + _selfCheckoutUiState.value.entityNumber
            }

        // Observers read barcodeUrl from the state, because this method returns nothing.
        _selfCheckoutUiState.update {
            it.copy(loading = true, barcodeUrl = url)
        }
    }

    fun resetEntityNumber() {
        // Clears only the state; the saved preference remains, so getEntityNumber still returns
        // it.
        _selfCheckoutUiState.update {
            it.copy(entityNumber = null)
        }
    }

}
