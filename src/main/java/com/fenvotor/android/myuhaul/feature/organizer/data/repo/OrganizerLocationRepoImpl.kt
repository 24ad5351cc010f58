package com.fenvotor.android.myuhaul.feature.organizer.data.repo

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import com.google.android.gms.maps.model.LatLng
import com.fenvotor.android.myuhaul.core.data.qualifiers.IoDispatcher
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationDao
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListLocation
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Implementation of the OrganizerLocationRepo interface for managing organizer location data.
 *
 * @property dao Data Access Object for interacting with the organizer location data.
 * @property dispatcher Coroutine dispatcher for IO operations.
 */
class OrganizerLocationRepoImpl(
    private val dao: OrganizerLocationDao,
    @param:IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val context: Context
) : OrganizerLocationRepo {

    /**
     * Retrieves all organizer location entities as a Flow.
     *
     * @return A Flow of lists of OrganizerLocationEntity objects.
     */
    override fun getAll(): Flow<List<OrganizerLocationEntity>> = dao.getAllLocationsFlow()

    /**
     * Retrieves all organizer locations as a Flow, mapped for display in a list.
     *
     * @return A Flow of OrganizerListLocation objects.
     */
    override fun getOrganizerLocations(): Flow<List<OrganizerListLocation>> {
        // Emits a freshly mapped list every time the underlying table flow emits.
        return this.getAll().map { entities ->
            entities.map {
                // Format the address for display in the UI
                val formattedAddress = if (it.street2 == null) {
                    it.street1
                } else {
                    "${it.street1} ${it.street2}"
                }

                // For example, "Phoenix, AZ 85004".
                val cityStateZip = "${it.city}, ${it.stateProvince} ${it.postalCode}"
                // A LatLng is built only when both latitude and longitude are present; otherwise
                // it is null.
                val latLng = it.latitude?.let { latitude ->
                    it.longitude?.let { longitude ->
                        LatLng(latitude.toDouble(), longitude.toDouble())
                    }
                }

                OrganizerListLocation(
                    it.id,
                    it.nickname,
                    formattedAddress,
                    cityStateZip,
                    latLng
                )
            }
        }
    }

    /**
     * Saves an organizer location entity to the database.
     *
     * @param location The OrganizerLocationEntity to be saved.
     */
    override suspend fun save(location: OrganizerLocationEntity) {
        // The upsert runs on the IO dispatcher, off the caller's thread.
        withContext(dispatcher) {
            dao.upsert(location)
        }
    }

    /**
     * Deletes an organizer location and its associated items from the database.
     *
     * @param locationId The ID of the location to be deleted.
     */
    override suspend fun delete(locationId: Int) {
        dao.deleteLocationWithItems(locationId)
    }

    /**
     * Retrieves an organizer location entity by its ID.
     *
     * @param id The ID of the location to retrieve.
     * @return The OrganizerLocationEntity if found, null otherwise.
     */
    override suspend fun getById(id: Int): OrganizerLocationEntity? = withContext(dispatcher) {
        dao.getById(id)
    }

    /**
     * Finds location details based on the provided Location object.
     *
     * @param location The Location object for which details are to be found.
     * @return The OrganizerLocationEntity if found, null otherwise.
     */
    @Suppress("DEPRECATION")
    override suspend fun findLocationDetails(location: Location): OrganizerLocationEntity? {
        // The device locale sets the language of the returned address text.
        val geocoder = Geocoder(context, Locale.getDefault())

        // The listener overload of getFromLocation exists only from API 33; older devices use the
        // deprecated blocking call, hence the suppression.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            suspendCancellableCoroutine { continuation ->
                geocoder.getFromLocation(
                    location.latitude,
                    location.longitude,
                    1,
                    object : Geocoder.GeocodeListener {
                        // The listener resumes the coroutine exactly once, either here or in
                        // onError.
                        override fun onGeocode(addresses: List<Address>) {
                            // An empty result still yields an entity with every field set to an
                            // empty string. The pre-33 branch returns null instead.
                            val address = addresses.firstOrNull()
                            val result = OrganizerLocationEntity(
                                city = address?.locality ?: "",
                                street1 = address?.getAddressLine(0) ?: "",
                                street2 = address?.getAddressLine(1) ?: "",
                                postalCode = address?.postalCode ?: "",
                                stateProvince = address?.adminArea ?: ""
                            )

                            continuation.resume(result)
                        }

                        override fun onError(errorMessage: String?) {
                            // A geocoder failure becomes a null result rather than an exception.
                            continuation.resume(null)
                        }
                    }
                )
            }
        } else {
            // runCatching turns any exception from the blocking lookup into null.
            withContext(dispatcher) { runCatching {
                // Only one match is requested because only the first is used.
                val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                addresses?.firstOrNull()?.let { address ->
                    OrganizerLocationEntity(
                        city = address.locality ?: "",
                        street1 = address.getAddressLine(0) ?: "",
                        street2 = address.getAddressLine(1) ?: "",
                        postalCode = address.postalCode ?: "",
                        stateProvince = address.adminArea ?: ""
                    )
                }
            }.getOrNull() }
        }
    }
}
