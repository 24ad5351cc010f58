/*
 * Drives a screen that picks a vehicle for the customer's profile through a year, make, model and
 * feature cascade, then adds, updates or deletes it through ProfileService. Each choice lives in
 * its own MutableStateFlow, and the option flows built on them fetch from VehicleService whenever
 * the choice above changes, clear the choices below and select a lone result automatically. The
 * decoded navigation arguments decide whether an existing vehicle is being edited; if so, init
 * loads it and seeds year, make and model, and featureOptions preselects the feature whose
 * vehicleID equals the edit id. Every network call goes through apiCall, so isLoading follows the
 * calls in flight. Errors land in hasError, and a successful save or delete sets isFinished.
 */
package com.fenvotor.android.myuhaul.profile.screen.vehicle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import arrow.core.right
import com.fenvotor.android.myuhaul.core.network.error.exception
import com.fenvotor.android.myuhaul.core.network.profile.ProfileService
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileVehicle
import com.fenvotor.android.myuhaul.core.network.vehicle.VehicleService
import com.fenvotor.android.myuhaul.core.network.vehicle.model.CarModelDTO
import com.fenvotor.android.myuhaul.local.CustomerManager
import androidx.navigation.toRoute
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.profile.error.UpdateProfileError
import com.fenvotor.android.myuhaul.core.network.profile.model.Profile
import com.fenvotor.android.myuhaul.local.Customer
import com.fenvotor.android.myuhaul.profile.navigation.ProfileRoutes
import com.fenvotor.android.myuhaul.profile.screen.vehicle.model.VehicleVarArgs
import kotlinx.serialization.json.Json
import com.cyvalia.consumer.towing.model.VehicleFeaturesDTO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class VehicleEditViewModel @Inject constructor(
    private val vehicleService: VehicleService,
    private val profileService: ProfileService,
    private val customerManger: CustomerManager,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The route carries these arguments as a JSON string that is decoded here; a route with no
     * string falls back to a default VehicleVarArgs. A malformed string makes decodeFromString
     * throw while the view model is being built.
     */
    private val navArgs: VehicleVarArgs =
        savedStateHandle.toRoute<ProfileRoutes.Vehicles.AddOrEdit>().vehicleVarArgsInString
            ?.let { Json.decodeFromString<VehicleVarArgs>(it) } ?: VehicleVarArgs()

    /**
     * Holds the latest error text for the screen, and null means no error. Nothing in this class
     * sets it back to null.
     */
    private val _hasError: MutableStateFlow<String?> = MutableStateFlow(null)
    val hasError: StateFlow<String?> = _hasError.asStateFlow()

    /**
     * Set after a successful save or delete, and also two seconds after the vehicle being edited
     * fails to load.
     */
    private val _isFinished: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isFinished: StateFlow<Boolean> = _isFinished.asStateFlow()

    // Number of API calls currently running; loading while any is in flight
    private val _apiCallCount: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * With two calls in flight the count is 2 and this reads true. When both return, the count
     * falls to 0 and this reads false. distinctUntilChanged keeps the step from 1 to 2 from
     * emitting true again.
     */
    val isLoading: StateFlow<Boolean> = _apiCallCount
        .map { it > 0 }
        .distinctUntilChanged()
        .stateIn(this, false)

    init {
        viewModelScope.launch {
            with(this@VehicleEditViewModel) {
                // Years always load first. For a new vehicle the first year is selected, which
                // starts makeOptions loading. When editing, the year is left for the vehicle
                // lookup below.
                apiCall { fetchAllYears() }.onLeft {
                    _hasError.value = it.exception.message
                }.onRight {
                    _yearOptions.value = it
                    if (navArgs.editVehicleId == null) {
                        _year.value = it.firstOrNull()
                    }
                }

                // When no vehicle is being edited, the coroutine ends here.
                val editVehicleId = navArgs.editVehicleId ?: return@launch
                apiCall { fetchVehicleById(editVehicleId) }
                    .onLeft {
                        _hasError.value = it.exception.message
                        // A failed lookup of the edited vehicle closes the screen. The message is
                        // set first, and isFinished follows two seconds later.
                        delay(2.seconds)
                        _isFinished.value = true
                    }.onRight {
                        // These writes feed the option flows, which then fetch the makes, models
                        // and features that belong to this vehicle.
                        _year.value = it.year
                        _make.value = it.make
                        _model.value = it
                    }
            }
        }
    }

    // region state
    private val _year: MutableStateFlow<Int?> = MutableStateFlow(null)
    val year: StateFlow<Int?> = _year.asStateFlow()
    private val _make: MutableStateFlow<String?> = MutableStateFlow(null)
    val make: StateFlow<String?> = _make.asStateFlow()
    private val _model: MutableStateFlow<CarModelDTO?> = MutableStateFlow(null)
    val model: StateFlow<CarModelDTO?> = _model.asStateFlow()
    private val _feature: MutableStateFlow<VehicleFeaturesDTO?> = MutableStateFlow(null)
    val feature: StateFlow<VehicleFeaturesDTO?> = _feature.asStateFlow()
    // endregion state

    // region options
    private val _yearOptions: MutableStateFlow<List<Int>> = MutableStateFlow(emptyList())
    val yearOptions: StateFlow<List<Int>> = _yearOptions.asStateFlow()

    /**
     * Every new year other than the chosen model's clears the chosen make before its makes are loaded. A null year gives an
     * empty list without a network call, and a single returned make is selected automatically.
     */
    val makeOptions: StateFlow<List<String>> = _year
        .onEach { if (it != _model.value?.year) _make.value = null }
        .map { year ->
            if (year == null) emptyList<String>().right()
            else apiCall { fetchMakes(year) }
        }
        .onEach {
            // A failed fetch keeps only the exception message, and the options become an empty
            // list through getOrNull below.
            if (it is Either.Left) _hasError.value = it.value.exception.message
            if (it is Either.Right) {
                // A lone make is selected automatically, which in turn starts modelOptions loading
                // its models.
                if (it.value.size == 1) _make.value = it.value.first()
            }
        }
        .map { it.getOrNull().orEmpty() }
        .stateIn(this, emptyList())

    /**
     * A new make other than the chosen model's clears the chosen model. A year change also empties the make through makeOptions,
     * so the model is cleared in turn. Models load only once both year and make are set, and a
     * single result is selected automatically.
     */
    val modelOptions: StateFlow<List<CarModelDTO>> = combine(
        _make.onEach { if (it != _model.value?.make) _model.value = null },
        _year,
    ) { make: String?, year: Int? ->
        if (year == null) return@combine emptyList<CarModelDTO>().right()
        if (make == null) return@combine emptyList<CarModelDTO>().right()
        apiCall { fetchModels(year, make) }
    }.onEach {
        // A failed model fetch reports its message the same way, and the list of models becomes
        // empty.
        if (it is Either.Left) _hasError.value = it.value.exception.message
        if (it is Either.Right) {
            if (it.value.size == 1) _model.value = it.value.first()
        }
    }.map { it.getOrNull().orEmpty() }.stateIn(this, emptyList())

    /**
     * Every emitted model, including null, clears the chosen feature before the new feature list
     * is fetched. The user therefore always picks a feature again after changing the model.
     */
    val featureOptions: StateFlow<List<VehicleFeaturesDTO>> = _model
        .onEach { _feature.value = null }
        .map { model ->
            if (model == null) emptyList<VehicleFeaturesDTO>().right()
            else apiCall { fetchVehicleFeatures(model) }
        }
        .onEach {
            if (it is Either.Left) {
                _hasError.value = it.value.exception.message
            }
            if (it is Either.Right) {
                val value = it.value
                // Example: with an edit id of 42 and features returned with vehicleIDs 41 and 42,
                // the feature with 42 is chosen. If none match, the choice becomes null.
                _feature.value =
                    value.firstOrNull { feature -> feature.vehicleID == navArgs.editVehicleId }
                // A lone feature overrides the match above and is always selected.
                if (value.size == 1) _feature.value = value.first()
            }
        }.map { it.getOrNull().orEmpty() }.stateIn(this, emptyList())
    // endregion options

    private suspend fun <T> apiCall(block: suspend () -> T): T {
        // The count rises before the block runs and falls after it returns. The block's result,
        // Left included, is passed back unchanged.
        _apiCallCount.update { it + 1 }
        val result = block()
        _apiCallCount.update { it - 1 }
        return result
    }

    private suspend fun fetchAllYears(): Either<UhiApiError, List<Int>> =
        vehicleService.getAllYears()

    private suspend fun fetchMakes(year: Int): Either<UhiApiError, List<String>> =
        vehicleService.getMakes(year)

    private suspend fun fetchModels(year: Int, make: String): Either<UhiApiError, List<CarModelDTO>> =
        vehicleService.getModels(year, make)

    private suspend fun fetchVehicleById(vehicleId: Int): Either<UhiApiError, CarModelDTO> =
        vehicleService.getVehicleByID(vehicleId)

    private suspend fun fetchVehicleFeatures(model: CarModelDTO): Either<UhiApiError, List<VehicleFeaturesDTO>> =
        vehicleService.getVehicleFeatures(model)

    /**
     * A present editObjectId means the profile entry already exists, so it is updated. Otherwise a
     * new entry is added.
     */
    private suspend fun saveVehicleRequest(user: Customer, vehicle: ProfileVehicle): Either<UpdateProfileError, Profile> =
        if (navArgs.editObjectId != null) {
            profileService.updateVehicle(user.customerGuid, user.authenticationGuid, vehicle)
        } else profileService.addVehicle(user.customerGuid, user.authenticationGuid, vehicle)

    private suspend fun deleteVehicleRequest(user: Customer, objectId: Int): Either<UpdateProfileError, Profile> =
        profileService.deleteVehicle(user.customerGuid, user.authenticationGuid, objectId)

    /**
     * Returns silently when no customer is logged in or no feature is chosen. When adding,
     * objectId is sent as 0 and only the feature's vehicleID identifies the vehicle.
     */
    fun saveVehicle() = with(this@VehicleEditViewModel) {
        viewModelScope.launch {
            val customer = customerManger.getLoggedInCustomer() ?: run {
                return@launch
            }
            val feature = _feature.value ?: run {
                return@launch
            }
            val vehicle = ProfileVehicle(
                objectId = navArgs.editObjectId ?: 0,
                vehicleID = feature.vehicleID
            )
            // Save errors store the error's toString() in hasError rather than an exception
            // message as the fetches do.
            apiCall { saveVehicleRequest(customer, vehicle) }
                .onLeft { _hasError.value = it.toString() }
                .onRight { _isFinished.value = true }
        }
    }

    /**
     * Deletes the profile entry whose objectId the caller passes, not the one in the navigation
     * arguments, and finishes the screen on success.
     */
    fun deleteVehicle(objectId: Int) = with(this@VehicleEditViewModel) {
        viewModelScope.launch {
            val customer = customerManger.getLoggedInCustomer() ?: run {
                return@launch
            }
            apiCall { deleteVehicleRequest(customer, objectId) }
                .onLeft { _hasError.value = it.toString() }
                .onRight { _isFinished.value = true }
        }
    }

    /**
     * Changing the year sets off the cascade. makeOptions refetches, and unless the year matches
     * the chosen model's year, the make, model and feature are cleared one after another.
     */
    fun updateYear(year: Int) {
        _year.value = year
    }

    fun updateMake(make: String?) {
        _make.value = make
    }

    /**
     * A model chosen here clears the feature and reloads featureOptions for it.
     */
    fun updateModel(model: CarModelDTO?) {
        _model.value = model
    }

    /**
     * Sets the feature directly. Nothing checks that it is one of featureOptions.
     */
    fun updateFeature(features: VehicleFeaturesDTO?) {
        _feature.value = features
    }
}
