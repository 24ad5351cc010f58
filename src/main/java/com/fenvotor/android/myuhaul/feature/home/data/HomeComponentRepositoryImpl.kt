/*
 * Builds home-screen data from reactive sources and a bundled asset. Two flows combine feature
 * flags, locally stored orders and the nearest location. One picks a single reservation order for
 * check-in; the other lists the services offered when the user is close to a location. Each
 * property getter builds a fresh combined flow, so every collector gets its own upstream
 * subscriptions. A suspending loader decodes the home layout from a JSON asset on the IO
 * dispatcher and falls back to an empty list on any error.
 */
package com.fenvotor.android.myuhaul.feature.home.data

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import android.content.Context
import com.fenvotor.android.myuhaul.core.data.extension.isWithinAnHour
import com.fenvotor.android.myuhaul.core.data.extension.toLanguageType
import com.fenvotor.android.myuhaul.core.data.qualifiers.IoDispatcher
import com.fenvotor.android.myuhaul.core.data.repository.FeatureItem
import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.data.repository.equipmentName
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import com.fenvotor.android.myuhaul.feature.home.data.model.DashboardLocationService
import com.fenvotor.android.myuhaul.feature.home.data.model.HomeItem
import com.fenvotor.android.myuhaul.feature.home.data.model.LocationServiceFindingState
import com.cyvalia.mobileapi.locationfinder.model.ServiceId
import com.cyvalia.mobileapi.order.model.RentalContractStatus
import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO
import com.cyvalia.fenvotor.utility.log.Logger
import java.time.LocalDateTime
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

/**
 * Receives two UhiLocationRepo parameters: activeTruckShareOrder reads the nearby location from
 * uhuLocation, while availableServices reads it from uhiLocationRepo.
 */
class HomeComponentRepositoryImpl(
    private val context: Context,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val uhuLocation: UhiLocationRepo,
    private val localOrderRepo: LocalOrderRepo,
    private val uhiLocationRepo: UhiLocationRepo,
    private val uhiProfileRepo: UhiProfileRepo,
    private val featureManager: FeatureManager,
    private val logger: Logger,
) : HomeComponentRepository {

    /**
     * combine waits until all three sources have emitted once, then re-evaluates whenever any of
     * them emits. It yields null when check-in is disabled, the order list is null, or no order
     * matches.
     */
    override val activeTruckShareOrder: Flow<UMoveOrderDetailDTO?>
        get() = combine(
        featureManager.isFeatureEnabled(FeatureItem.TruckShareCheckIn),
        localOrderRepo.uMoveOrders,
        uhuLocation.currentNearbyLocationEntity,
    ) { isCheckInEnabled, uMoveOrders, nearbyLocation ->

        if (!isCheckInEnabled) return@combine null

        uMoveOrders
            ?.firstOrNull { order ->
                val pickupTime = order.pickupDate
                    ?: order.preferredPickupDate
                // A null nearby location makes this false, so without a location no order is
                // excluded on this ground.
                val isDestinationEntity = nearbyLocation != null && order.fromEntityCode == nearbyLocation.entityCode

                // Takes the first order, in list order, that is still a reservation, is not picked
                // up from the nearby location, and has a pickup time that passes isWithinAnHour.
                order.status == RentalContractStatus.RESERVATION &&
                    !isDestinationEntity &&
                    pickupTime != null &&
                    pickupTime.isWithinAnHour()
            }
    }

    /**
     * Emits NotFound unless a location is near enough. Otherwise it emits Success with services in
     * a fixed order: pickup, verify and return, or RentNow when none of those apply; then storage
     * move-in, propane and self checkout.
     */
    override val availableServices: Flow<LocationServiceFindingState>
        get() = combine(
        localOrderRepo.currentUMoveOrders,
        uhiLocationRepo.currentNearbyLocationEntity,
        uhiProfileRepo.getProfile(),
        featureManager.isFeatureEnabled(FeatureItem.EciAfterPickup),
        featureManager.isFeatureEnabled(FeatureItem.RequestPropane),
    ) { uMoveOrders, nearbyLocations, customerProfile, isEciAfterPickupEnabled,
        isRequestPropaneEnabled,
        ->

        logger.debug(TAG, "onDataChanged")
        logger.debug(TAG, "uMoveOrders = $uMoveOrders")
        logger.debug(TAG, "nearbyLocations = $nearbyLocations")
        logger.debug(TAG, "customerProfile = $customerProfile")
        logger.debug(TAG, "isEciAfterPickupEnabled = $isEciAfterPickupEnabled")
        logger.debug(TAG, "isRequestPropaneEnabled = $isRequestPropaneEnabled")

        if (nearbyLocations == null) return@combine LocationServiceFindingState.NotFound

        val distance = nearbyLocations.distance
        // A null distance counts as out of range. For example, 0.25 passes, while 0.26 or null
        // gives NotFound.
        if (distance != null && distance.toDouble() <= 0.25) {
            val services = arrayListOf<DashboardLocationService>()

            // pickup, verify and return services for orders at this location
            if (uMoveOrders != null) {
                // Only the first reservation leaving from this location produces a pickup entry.
                val pickupOrderAtThisLocation = uMoveOrders.find {
                    it.status == RentalContractStatus.RESERVATION &&
                        it.fromEntityCode == nearbyLocations.entityCode
                }

                pickupOrderAtThisLocation?.let {
                    services.add(DashboardLocationService.PickupMyEquipment(it.equipmentName, it.contractId.toString()))
                }

                if (isEciAfterPickupEnabled) {
                    // Matches an order dispatched from this location whose pickupDate plus 30
                    // minutes is still in the future. With pickup at 10:00, a current time of
                    // 10:20 qualifies and 10:31 does not; a null pickupDate never matches.
                    val verifyOrderAtThisLocation = uMoveOrders.find {
                        val dispatchedAt = it.status == RentalContractStatus.DISPATCHED &&
                            it.fromEntityCode == nearbyLocations.entityCode

                        dispatchedAt && it.pickupDate?.let { pickup -> LocalDateTime.now().isBefore(pickup.plusMinutes(30L)) } == true
                    }
                    verifyOrderAtThisLocation?.let {
                        // If the profile or its customerGuid is null, return@let leaves the let
                        // block before add runs, so no verify entry is created.
                        services.add(
                            DashboardLocationService.VerifyEquipment(
                                customerGuid = customerProfile?.customerGuid?.toString() ?: return@let,
                                equipmentTrimId = it.equipment.first().equipmentTrimId,
                                equipmentName = it.equipmentName,
                                contractId = it.contractId.toString(),
                                language = Locale.getDefault().toLanguageType().language,
                            ),
                        )
                    }
                }

                // The return entry uses the first dispatched order whose destination is this
                // location.
                uMoveOrders.firstOrNull {
                    it.status == RentalContractStatus.DISPATCHED &&
                        it.toEntityCode == nearbyLocations.entityCode
                }?.let {
                    services.add(
                        DashboardLocationService.ReturnMyEquipment(
                            it.equipmentName,
                            it.contractId.toString(),
                        ),
                    )
                }
            }

            // RentNow is a fallback only when no pickup, verify or return entry was added. Entries
            // added after this point do not affect it.
            if (services.isEmpty()) {
                services.add(DashboardLocationService.RentNow(entityCode = nearbyLocations.entityCode.displayCode))
            }

            // online storage move in
            nearbyLocations.runIfServiceAvailable(ServiceId.SELF_STORAGES) {
                fun addOnlineStorageMoveIn() {
                    services.add(DashboardLocationService.OnlineStorageMoveIn(nearbyLocations.entityCode.displayCode))
                }
                addOnlineStorageMoveIn()
            }

            // propane service
            if (isRequestPropaneEnabled) {
                // Propane needs both the feature flag and PROPANE in the location's service list.
                nearbyLocations.runIfServiceAvailable(ServiceId.PROPANE) {
                    fun addPropaneService() {
                        services.add(DashboardLocationService.RequestPropane(nearbyLocations.entityCode.displayCode))
                    }
                    addPropaneService()
                }
            }

            // check if the location is fenvotor owned to access the self checkout feature
            if (nearbyLocations.isFenvotorOwned) {
                // Added for owned locations regardless of which other services are already
                // present.
                services.add(
                    DashboardLocationService.SelfCheckout(
                        entityCode = nearbyLocations.entityCode.displayCode,
                        entityTitle = nearbyLocations.name,
                        entityAddress = nearbyLocations.address,
                    ),
                )
            }

            return@combine LocationServiceFindingState.Success(
                location = nearbyLocations,
                services = services.toImmutableList(),
            )
        } else {
            return@combine LocationServiceFindingState.NotFound
        }
    }.catch {
        // Logs the failure and then rethrows, so collectors still receive the exception and the
        // flow ends.
        logger.error(TAG, "gettingAvailableServices :", it)
        throw it
    }

    /**
     * Runs asset I/O and parsing on the injected IO dispatcher. Failures reach the caller as an
     * empty list rather than as an exception.
     */
    override suspend fun loadHomeFromJson(): ImmutableList<HomeItem> = withContext(ioDispatcher) {
        // If the asset is missing or cannot be opened, the method returns an empty list early, so
        // the parse step only runs with an open stream.
        val inputStream = try {
            context.assets.open(HOME_JSON_FILE_NAME)
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext persistentListOf()
        }

        return@withContext try {
            // use closes the reader, and with it the asset stream, even if reading throws.
            val jsonString = inputStream.bufferedReader().use { reader -> reader.readText() }
            // Expects a top-level JSON array of HomeItem. Any decoding error, including one
            // malformed element, discards the whole list.
            Json.decodeFromString(
                ListSerializer(HomeItem.serializer()),
                jsonString,
            ).toImmutableList()
        } catch (error: Exception) {
            error.printStackTrace()
            persistentListOf()
        }
    }

    private fun LocationEntity.runIfServiceAvailable(serviceId: ServiceId, action: () -> Unit) {
        // Inside this extension, availableServices resolves to the LocationEntity member, because
        // the extension receiver takes precedence over this repository's property of the same
        // name.
        val serviceAvailable = availableServices.any {
            it == serviceId
        }
        if (serviceAvailable) {
            action()
        }
    }

    private companion object {
        /**
         * Asset name opened by loadHomeFromJson.
         */
        const val HOME_JSON_FILE_NAME = "home.json"
        const val HOME_WITH_LOCATION_SECTION_JSON_FILE_NAME = "homeWithLocationSection.json"
        /**
         * Tag passed to every logger call in this class.
         */
        const val TAG = "HomeComponentRepositoryImpl"
    }
}
