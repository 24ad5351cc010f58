/*
 * Sends each queued state change of one stored pickup to the server as a WorkManager job, then
 * removes that change locally. buildRequest packs a pickup uuid into the input data, requires a
 * connected network and adds a 15-second delay. doWork reads the uuid and loads the pickup from
 * the repository. It then loops: build a request body with the optional last location, post it to
 * a state-specific endpoint, and dequeue the change from both the in-memory pickup and the freshly
 * loaded stored one. HttpResult exceptions go to resultForException, and the pickup is emitted
 * once any change in the run has synced.
 */
package com.ralrelix.internal.orders

import com.ralrelix.android.PickupState
import com.ralrelix.internal.core.ComponentContainer
import com.ralrelix.internal.core.Logger
import com.ralrelix.internal.core.ServiceLocator
import com.ralrelix.internal.rest.HttpResult
import com.ralrelix.internal.rest.RestClient
import com.ralrelix.internal.rest.UrlBuilder
import android.content.Context
import androidx.work.WorkerParameters
import com.ralrelix.internal.orders.InternalPickup.PendingStateChange
import com.ralrelix.internal.protocol.LocationUpdate
import com.ralrelix.internal.protocol.OrderRestResponse
import com.ralrelix.internal.protocol.PickupRestRequest
import com.ralrelix.internal.location.LocationModule
import com.ralrelix.internal.location.LocationProvider
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest

/**
 * Worker for updating the server when this end-user performs an action on a pickup.
 */
public open class PickupSyncWorker(context: Context,
                                   params: WorkerParameters) : AbstractPickupWorker(context, params) {
    /**
     * Dependencies are resolved from the service locator when the worker is constructed, before
     * doWork runs.
     */
    private val pickupRepository: PickupRepository = ServiceLocator.getInstance().componentContainer.pickupRepository
    private val postWorker = RestClient(ServiceLocator.getInstance().restClientConfigProvider.get())
    private val urlBuilder: UrlBuilder = ServiceLocator.getInstance().urlBuilder
    private val currentLocationProvider: LocationProvider =
            (ComponentContainer.getInstance().locationModule as LocationModule).locationProvider

    /**
     * Removes the head change from the stored pickup and from the in-memory copy. It commits only
     * when the stored pickup still has a change; otherwise it dequeues the copy and closes the
     * transaction without writing.
     */
    private fun dequeueChangeAndPersist(pickup: InternalPickup,
                                        pendingStateChanged: PendingStateChange) {
        var transaction: Transaction? = null
        try {
            // Try to take off the pending action from the latest version of this entity in the DB.
            transaction = pickupRepository.beginTransaction()
            // Re-reads the entity inside the transaction, so a change queued since the worker
            // loaded its copy is seen here.
            val localPickup: InternalPickup = pickupRepository.find(pickup.pickupUuid)

            val latestPendingItem = localPickup.peekPendingStateChange()
            if (latestPendingItem != null) {
                // A new change may have been enqueued before the previous one was removed; it is removed anyway
                localPickup.dequeuePendingStateChange()
                // Take off the pending action from the one we passed in here as well so we don't get in an inconsistent state
                pickup.dequeuePendingStateChange()
                pickupRepository.update(transaction, localPickup)
                transaction.commit()
                return
            }

            // There is no pending change stored
            pickup.dequeuePendingStateChange()
            transaction.close()
        } catch (e: Exception) {
            // The transaction is closed before rethrowing so it is not left open; the exception
            // reaches doWork, which turns it into a failure result.
            if (transaction != null) {
                transaction.close()
            }
            throw e
        }
    }

    /**
     * Several states share an endpoint, for example ON_THE_WAY and NEARBY both map to onTheWay,
     * and ARRIVED with id abc gives v1/pickups/abc/arrived.
     */
    private fun endPointForState(newState: PickupState, pickupId: String): String {
        when (newState) {
            PickupState.ON_THE_WAY, PickupState.NEARBY -> return "v1/pickups/$pickupId/onTheWay"
            PickupState.ARRIVED -> return "v1/pickups/$pickupId/arrived"
            PickupState.AWAITING, PickupState.ARRIVAL_CONFIRMED -> return "v1/pickups/$pickupId/awaiting"
            PickupState.COMPLETED, PickupState.CANCELLED -> return String.format("v1/pickups/%S/close", pickupId)
            else -> {
            }
        }
        // Any state not listed above yields an empty path, which is still passed to
        // urlBuilder.format.
        return ""
    }

    /**
     * Returns null when the input data has no uuid or the repository has no pickup for it, and
     * otherwise returns a new InternalPickup built from the stored one.
     */
    private fun getPickupFromInputData(): InternalPickup? {
        val pickupUuid = inputData.getString(STRING_PICKUP_UUID) ?: return null

        val pickup = pickupRepository.find<InternalPickup>(pickupUuid) ?: return null

        return InternalPickup(pickup)
    }

    private fun getRequestObject(internalPickup: InternalPickup, changes: PendingStateChange): PickupRestRequest {
        val requestObject = PickupRestRequest()

        val pickup = PickupRestRequest.Pickup().apply {
            placeUuid = internalPickup.placeUuid
            attributes = internalPickup.attributes
            state = changes.pendingState
        }

        requestObject.pickup = pickup
        // This value comes from the pickup's current state; syncPickupStateChange later overwrites
        // it from the pending state.
        if (internalPickup.state === PickupState.AWAITING) {
            requestObject.awaitingItem = true
        }

        // Location is attached only when the provider has a last fix; timezoneOffset is the
        // default zone's offset in milliseconds at send time.
        val currentLocation = currentLocationProvider.lastLocation
        if (currentLocation != null) {
            val locationUpdate = LocationUpdate().apply {
                horizontalAccuracy = currentLocation.horizontalAccuracy
                latitude = currentLocation.latitude
                longitude = currentLocation.longitude
                timestamp = currentLocation.timestamp
                timezoneOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis())
            }

            requestObject.currentLocation = locationUpdate
        }

        return requestObject
    }

    private fun syncPickupStateChange(internalPickup: InternalPickup, pendingStateChange: PendingStateChange) {
        val pickupRequest = getRequestObject(internalPickup, pendingStateChange)
        // The !! operators throw NullPointerException on a missing state or uuid, which doWork's
        // generic catch turns into a failure.
        val restUrl = urlBuilder.format(endPointForState(pendingStateChange.pendingState!!, internalPickup.pickupUuid!!))
        pickupRequest.awaitingItem = pendingStateChange.pendingState === PickupState.AWAITING ||
                pendingStateChange.pendingState === PickupState.ARRIVAL_CONFIRMED
        // The post happens before the dequeue, so if it throws, the change stays queued for a
        // later run.
        postWorker.post(restUrl, pickupRequest, OrderRestResponse::class.java)
        dequeueChangeAndPersist(internalPickup, pendingStateChange)
    }

    /**
     * A missing pickup emits an error and fails without retrying.
     */
    public override fun doWork(): Result {
        val inputPickup: InternalPickup = getPickupFromInputData()
            ?: let {
                emitError(null, "Unable to sync pickup to server")
                return failure("No input pickup found in job $id")
            }

        var updatedEntity = false

        try {
            var currentPending = inputPickup.peekPendingStateChange()

            // Each synced change is dequeued from inputPickup, so the loop ends once all are sent
            while (currentPending != null) {
                syncPickupStateChange(inputPickup, currentPending)
                updatedEntity = true
                currentPending = inputPickup.peekPendingStateChange()
            }
        } catch (httpResult: HttpResult) {
            // HttpResult is thrown as an exception by the post, and its mapping to a result is
            // left to the inherited resultForException.
            return resultForException(inputPickup, httpResult)
        } catch (exception: Exception) {
            return Result.Failure()
        }
        finally {
            // Runs on failure paths too, so the pickup is emitted if any earlier change in the
            // same run synced before an error.
            if (updatedEntity) {
                emitPickup(inputPickup)
            }
        }

        return success(inputPickup)
    }

    companion object {
        private val privateLogger = Logger(PickupSyncWorker::class.java.name)
        private const val STRING_PICKUP_UUID = "STRING_PICKUP_UUID"

        @JvmStatic
        fun buildRequest(pickupUuid: String): WorkRequest {
            // The uuid is the only input; doWork reads it back with the same key.
            val pickupSyncWorkDataMap = LinkedHashMap<String, Any>()
            pickupSyncWorkDataMap[STRING_PICKUP_UUID] = pickupUuid

            // Build job
            val pickupSyncData = Data(pickupSyncWorkDataMap)
            Data.toByteArrayInternal(pickupSyncData)

            // Only a connected network is required, and the false flags add no further device
            // conditions.
            val pickupSyncContraints = Constraints(
                    NetworkType.CONNECTED,
                    false,
                    false,
                    false,
                    false,
                    -1L,
                    -1L,
                    emptySet()
            )

            val pickupSyncRequestBuilder = OneTimeWorkRequest.Builder(PickupSyncWorker::class.java)
            // The first attempt waits 15 seconds after the request is enqueued.
            pickupSyncRequestBuilder.setInitialDelay(15, TimeUnit.SECONDS)
            pickupSyncRequestBuilder.setInputData(pickupSyncData)
            pickupSyncRequestBuilder.setConstraints(pickupSyncContraints)

            return pickupSyncRequestBuilder.build()
        }
    }
}
