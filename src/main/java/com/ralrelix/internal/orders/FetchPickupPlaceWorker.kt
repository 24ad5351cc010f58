/*
 * A WorkManager worker that fetches the pickup place named by a pickup's placeUuid from the
 * "v1/pickups/places" REST path and, on success, stores both the place and the pickup.
 * buildRequest serializes the pickup into the work input with asData and requires a connected
 * network. doWork reads the pickup back with InternalPickup.fromData. Dependencies come from
 * ServiceLocator in init, where the place repository is created on demand in the shared component
 * container. Errors are reported through emitError together with a failure result; a 404 gets its
 * own invalid-UUID message, and other HTTP or IO errors go to the base class.
 */
package com.ralrelix.internal.orders

import com.ralrelix.internal.core.Logger
import com.ralrelix.internal.core.ServiceLocator
import com.ralrelix.internal.rest.HttpResult
import com.ralrelix.internal.rest.ResponseException
import com.ralrelix.internal.rest.RestClient
import com.ralrelix.internal.rest.UrlBuilder

import android.content.Context

import androidx.work.WorkerParameters

import java.io.IOException
import java.net.HttpURLConnection.HTTP_NOT_FOUND

import androidx.work.Constraints
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest

open class FetchPickupPlaceWorker(context: Context, parameters: WorkerParameters) : AbstractPickupWorker(context, parameters) {

    companion object {
        /**
         * Every request built by buildRequest carries this tag, so the work can be queried or
         * cancelled by tag.
         */
        @JvmField
        var WORKER_TAG = "FETCH_PLACE"
        private val privateLogger = Logger(FetchPickupPlaceWorker::class.java.name)

        @JvmStatic
        fun buildRequest(pickup: InternalPickup): WorkRequest {
            // Only network connectivity is required; the charging, idle, battery and storage flags
            // are off, and the content-URI trigger settings are unset.
            val constraints = Constraints(
                NetworkType.CONNECTED,
                false,
                false,
                false,
                false,
                -1L,
                -1L,
                emptySet(),
            )

            val workRequestBuilder = OneTimeWorkRequest.Builder(FetchPickupPlaceWorker::class.java)
            workRequestBuilder.setInputData(pickup.asData())
            workRequestBuilder.setConstraints(constraints)
            workRequestBuilder.addTag(WORKER_TAG)

            return workRequestBuilder.build()
        }
    }

    private val getWorker: RestClient
    private val pickupPlaceRepository: PickupPlaceRepository
    private val pickupRepository: PickupRepository
    private val urlBuilder: UrlBuilder

    init {
        val restClientConfig = ServiceLocator.getInstance().restClientConfigProvider.get()
        getWorker = RestClient(restClientConfig)

        val container = ServiceLocator.getInstance().componentContainer
        // The place repository is created on first use
        if (container.pickupPlaceRepository == null) {
            // The repository is stored back in the container, so later workers reuse the same
            // instance and the same "PICKUP_PLACES" preferences file.
            container.pickupPlaceRepository = PickupPlaceRepository(
                (container.context as Context).getSharedPreferences("PICKUP_PLACES", Context.MODE_PRIVATE),
                PickupPlace::class.java,
            )
        }
        pickupPlaceRepository = container.pickupPlaceRepository as PickupPlaceRepository
        pickupRepository = ServiceLocator.getInstance().componentContainer.pickupRepository
        urlBuilder = ServiceLocator.getInstance().urlBuilder
    }

    override fun doWork(): Result {
        // fromData returns null when the input JSON cannot be parsed, and that null is reported as
        // a failed job.
        val pickup = InternalPickup.fromData(inputData)
        if (pickup == null) {
            emitError(null, "Unable to fetch place for pickup")
            return failure("No input pickup found in job $id")
        }

        return try {
            // The URL is built from the places path plus placeUuid; a null response falls through
            // to the invalid-response failure below.
            val pickupPlace = getWorker.get(
                urlBuilder.format(arrayOf("v1/pickups/places", pickup.placeUuid)),
                null,
                PickupPlace::class.java,
            ) as PickupPlace?
            if (pickupPlace != null) {
                // The place is saved before the pickup and before listeners are notified, so an
                // emitted pickup already has its place stored.
                pickupPlaceRepository.save(pickupPlace)
                pickupRepository.save(pickup)
                emitPickup(pickup)
                return success(pickup)
            } else {
                emitError(pickup, "Unable to fetch place for pickup")
                return failure("Received invalid response for pickup place")
            }
        } catch (re: ResponseException) {
            // ResponseException is converted into an HttpResult that carries its message and
            // status code, so both kinds of HTTP error share the status handling in
            // resultForException.
            resultForException(pickup, HttpResult(re.errorMessage, re.statusCode))
        } catch (hce: HttpResult) {
            resultForException(pickup, hce)
        } catch (ioe: IOException) {
            // IO errors go to the base-class overload that takes an IOException, not to the
            // status-code override below.
            resultForException(pickup, ioe)
        }
    }

    /**
     * For example, a status code of 404 emits "Pickup requested with invalid UUID" with the
     * placeUuid and returns failure. Any other code, such as 500, is handled by
     * AbstractPickupWorker.
     */
    override fun resultForException(pickup: InternalPickup, error: HttpResult): Result {
        return if (error.statusCode == HTTP_NOT_FOUND) {
            emitError(pickup, "Pickup requested with invalid UUID: '${pickup.placeUuid}'")
            failure("Pickup Place not found: ${pickup.placeUuid}")
        } else {
            super.resultForException(pickup, error)
        }
    }
}
