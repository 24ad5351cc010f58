/*
 * Drives an add-or-edit organizer location form whose fields all live in one AddressFormUiState
 * flow. The fields can be filled from a stored location by id, from the device's current position,
 * or from a picked contact's address. Field edits and validation go through uiAction, which writes
 * into that same flow. A valid save turns the form into an entity, geocodes it and stores it, then
 * sets a snackbar message and a delayed back-navigation flag. Location availability is mirrored
 * into the state for the ViewModel's whole lifetime.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.location

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenvotor.android.myuhaul.core.data.model.eventlogger.EventType
import com.fenvotor.android.myuhaul.core.data.model.eventlogger.OrganizerEventLogger
import com.fenvotor.android.myuhaul.core.data.qualifiers.IoDispatcher
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.fenvotor.android.myuhaul.core.form.profile.address.AddOrEditAddressUiAction
import com.fenvotor.android.myuhaul.core.form.profile.address.AddressFormUiState
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.core.utils.location.GeoLocationManager
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerLocationRepo
import com.cyvalia.userinterface.compose.contact.parser.UhiContactParser

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddOrganizerLocationScreenViewModel(
    private val organizerLocationRepo: OrganizerLocationRepo,
    private val locationRepo: UhiLocationRepo,
    private val locationManger: GeoLocationManager,
    private val airshipManager: AirshipManager,
    private val snowplowManager: SnowplowManager,
    private val appContext: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    // all state in screen
    internal val _uiState = MutableStateFlow(
        AddressFormUiState(shouldShowSetAsPrimaryCheckbox = false, shouldShowNickNameField = true)
    )
    /**
     * _uiState stays internal rather than private because the validator in
     * AddOrganizerLocationUiAction is built on it and writes field edits into it; the screen reads
     * only this read-only view.
     */
    val uiState: StateFlow<AddressFormUiState> = _uiState.asStateFlow()

    /**
     * Null until the first message. Being a StateFlow, it replays the latest message to new
     * collectors and does not re-emit an update equal to the current value.
     */
    private val _snackbarMsg = MutableStateFlow<UiText?>(null)

    // messages shown in a snackbar
    val snackbarMsg = _snackbarMsg.asSharedFlow()

    /**
     * Null means no navigation is requested; it is only ever set to true, so collectors see at
     * most one change.
     */
    private val _shouldNavigateBack = MutableStateFlow<Boolean?>(null)

    // navigate back after location saved
    val shouldNavigateBack = _shouldNavigateBack.asSharedFlow()

    // form action for form validation
    val uiAction: AddOrEditAddressUiAction = AddOrganizerLocationUiAction(this)

    /**
     * Kept so that a repeated request can cancel a lookup that is still running.
     */
    private var currentLocationJob: Job? = null

    /**
     * A null from locationEnabledFlow counts as disabled, because only an exact true enables
     * location.
     */
    init {
        viewModelScope.launch {
            locationRepo.locationEnabledFlow.collect { isEnabled ->
                _uiState.update {
                    it.copy(isLocationEnabled = isEnabled == true)
                }
            }
        }
    }
    /**
     * If no stored location has this id, the form is left untouched. Otherwise addressId is set,
     * so a later save carries the id and showSuccessMessage picks the "updated" text.
     */
    fun setLocationId(id: Int) = viewModelScope.launch {
        val result = organizerLocationRepo.getById(id) ?: return@launch
        _uiState.update {
            it.copy(
                addressId = id, nickname = result.nickname, streetAddress =
                    result.street1, apt = result.street2, city = result.city, state = result.stateProvince,
                zipcode = result.postalCode,
            )
        }
    }

    /**
     * Loading stays on while the location flow yields only nulls. A failed or empty lookup clears
     * loading but keeps collecting. Only the first successfully resolved address fills the form.
     */
    fun useMyCurrentLocation() {
        currentLocationJob?.cancel()
        currentLocationJob = viewModelScope.launch(ioDispatcher) {
            setLoadingState(true)
            locationRepo.refresh()
            var resolved = false
            locationRepo.currentLocationFlow.conflate()
                .flowOn(ioDispatcher)
                .takeWhile { !resolved }
                .collect { location ->
                    location ?: return@collect
                    // runCatching turns a lookup failure into null, so the collector waits for the
                    // next location instead of cancelling the whole job.
                    val results = runCatching { organizerLocationRepo.findLocationDetails(location) }.getOrNull()
                    setLoadingState(false)
                    results ?: return@collect
                    _uiState.update {
                        it.copy(
                            city = results.city, streetAddress = results.street1,
                            apt = results.street2 ?: "", state = results.stateProvince,
                            zipcode = results.postalCode
                        )
                    }
                    // takeWhile checks this flag before the next emission, so collection ends
                    // there and not at this line.
                    resolved = true
                }
        }
    }

    /**
     * A null Uri only shows a snackbar. Otherwise the contact row is queried on the IO dispatcher,
     * and the id is read from the _ID column of the first row.
     */
    fun getContactDetails(contactUri: Uri?) {
        if (contactUri == null) {
            _snackbarMsg.update { UiText.StringResource(R.string.no_contact_selected) }
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val cursor = appContext.contentResolver.query(contactUri, null, null, null, null)
            // A missing cursor and an empty cursor both show the same "removed" message.
            if (cursor == null) {
                _snackbarMsg.update { UiText.StringResource(R.string.contact_removed_between_access) }
                return@launch
            }
            val contactId = cursor.use {
                if (!it.moveToFirst()) null
                else it.getString(it.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
            }
            if (contactId == null) {
                _snackbarMsg.update { UiText.StringResource(R.string.contact_removed_between_access) }
                return@launch
            }

            // Each field defaults to an empty string, so a contact without an address, or with
            // missing parts, blanks those form fields instead of keeping their old values.
            val contact = UhiContactParser(appContext, contactId)
            var street = ""
            var street2 = ""
            var city = ""
            var state = ""
            var zipcode = ""
            contact.getContactDetails().address?.apply {
                city = this.city ?: ""
                street = this.street ?: ""
                street2 = this.street2 ?: ""
                zipcode = this.postalCode ?: ""
                state = this.stateProvince ?: ""
            }

            // Nickname is not touched, so a contact pick keeps any nickname already typed.
            _uiState.update {
                it.copy(
                    city = city, streetAddress = street, apt = street2,
                    state = state, zipcode = zipcode
                )
            }
        }
    }

    /**
     * The form state is snapshotted inside the coroutine. The coroutine is not awaited, so callers
     * continue before the save finishes.
     */
    internal fun saveLocation() {
        if (uiAction.onCheckFormValidation()) {
            viewModelScope.launch {
                val savableForm = uiState.value
                // A null nickname is stored as an empty string.
                val organizerLocationEntity = OrganizerLocationEntity(
                    savableForm.addressId,
                    savableForm.nickname ?: "",
                    savableForm.streetAddress,
                    savableForm.apt,
                    savableForm.city,
                    savableForm.state,
                    savableForm.zipcode
                )
                // Geocodes the formatted address; when no point is found, latitude and longitude
                // are saved as null.
                val geoPoint = locationManger.findAddressLatLang(organizerLocationEntity.toFormattedString())
                val entityWithGeoPoint = organizerLocationEntity.copy(
                    latitude = geoPoint?.latitude,
                    longitude = geoPoint?.longitude,
                )
                organizerLocationRepo.save(entityWithGeoPoint)
            }
        }
    }

    /**
     * Records OrganizerLocationDeleted with both trackers through trackCommonEvent.
     */
    internal fun deleteAddress() {
        trackCommonEvent(EventType.OrganizerLocationDeleted)
    }

    private fun setLoadingState(isLoading: Boolean) {
        _uiState.update { it.copy(isLoading = isLoading) }
    }

    internal fun showSuccessMessage() {
        // An addressId of 0 selects the "added" text; any other id selects "updated".
        if (uiState.value.addressId == 0) {
            _snackbarMsg.update {
                UiText.StringResource(
                    R.string
                        .location_added
                )
            }
        } else {
            _snackbarMsg.update {
                UiText.StringResource(
                    R.string
                        .location_updated
                )
            }
        }
    }

    /**
     * The flag turns true one second after the call; because it never goes back to null, later
     * calls emit nothing new.
     */
    internal fun navigateBack() {
        viewModelScope.launch {
            delay(1.seconds)
            _shouldNavigateBack.update { true }
        }
    }

    /**
     * Sends the same event to Airship and Snowplow, each wrapped in its own
     * OrganizerEventLogger.Common.
     */
    internal fun trackCommonEvent(eventType: EventType) {
        airshipManager.trackOrganizerCustomEvent(
            OrganizerEventLogger.Common(eventType)
        )
        snowplowManager.trackOrganizerCustomEvent(
            OrganizerEventLogger.Common(eventType)
        )
    }
}
