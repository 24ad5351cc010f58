package com.cyvalia.uh2

import com.cyvalia.uh2.models.locationservice.LocationServiceRequest
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse
import com.cyvalia.uh2.models.locationservice.LocationServiceResponseAddress
import com.cyvalia.uh2.models.testing.FakeLocation
import com.cyvalia.uh2.repository.RealmHelper
import com.cyvalia.uh2.services.ServiceGenerator
import com.cyvalia.uh2.utils.AuthToken
import com.cyvalia.uh2.utils.TestLocationUtils
import rx.Observable

/**
 * Every lookup here and every stored response goes through one RealmHelper, matched on the
 * "entityNumber" field.
 */
object UHILocationManager {

    // -- Fields --- //

    private val service = ServiceGenerator.provideLocationService()
    private val realmHelper = RealmHelper(LocationServiceResponse::class.java)

    // -- API --- //

    /**
     * Will return the location associated with an entity ID
     * @param entityCode the ID to search for
     * @param useCache set to check the Realm db for the Entity ID first before making the network call.
     */
    fun getLocation(entityCode: String, useCache: Boolean): Observable<LocationServiceResponse> {
        val observable: Observable<LocationServiceResponse>

        // exist() is checked first, so the [0] index is only reached when at least one record
        // matches.
        if (useCache && realmHelper.exist("entityNumber", entityCode)) {
            observable = Observable.just(realmHelper.getUnmanagedRecord("entityNumber", entityCode)[0])

            // Retry the lookup with a leading zero.
        } else if (useCache && entityCode[0] != '0' && realmHelper.exist("entityNumber", "0" + entityCode)) {
            // A code such as "123" also matches a stored "0123"; a code that already starts with
            // '0' is never retried.
            observable = Observable.just(realmHelper.getUnmanagedRecord("entityNumber", "0" + entityCode)[0])
        } else {
            val request = LocationServiceRequest()
            // toInt() drops leading zeros, so "0123" is sent as 123; a non-numeric code throws
            // here, before any Observable is returned.
            request.entityNumber = entityCode.toInt()

            // Each network response is stored with no fake overrides so later cached lookups can
            // find it. Any error becomes a single null emission instead of an error, so
            // subscribers must handle a null location.
            observable = service
                .GetLocation(request, AuthToken.getInstance().token)

                .doOnNext { location -> overwriteAndStore(null, location)}
                .onErrorResumeNext(Observable.just(null))
        }
        // On the cache paths the record is read now, at call time; the network request only starts
        // when the Observable is subscribed.
        return observable
    }

    /**
     * Will return the location associated with an entity ID
     * @param entityCode the ID to search for
     * @param useCache set to check the Realm db for the Entity ID first before making
     * the network call.
     */
    fun getLocation(entityCode: Int, useCache: Boolean): Observable<LocationServiceResponse> {
        return getLocation(entityCode.toString(), useCache)
    }

    /**
     * Will return the location associated with an entity ID in an unmanaged form
     * @param entityCode the ID to search for
     * @return a [LocationServiceResponse] object if in the Realm db, else null
     */
    fun getLocation(entityCode: String?): LocationServiceResponse? {
        // A null code returns null without querying Realm.
        if (entityCode != null) {

            // Check full ID.
            val result = realmHelper.getUnmanagedRecord("entityNumber", entityCode)
            if (result.isNotEmpty()) return result[0]

            // Retry the lookup with a leading zero.
            if (entityCode.isNotEmpty() && entityCode[0] != '0') {
                // Returns null when neither the code as given nor its zero-prefixed form is
                // stored.
                return realmHelper.getUnmanagedRecord("entityNumber", "0" + entityCode).firstOrNull()
            }
        }
        return null
    }

    /**
     * Will return the location associated with an entity ID in an unmanaged form
     * @param entityCode the ID to search for
     * @return a [LocationServiceResponse] object if in the Realm db, else null
     */
    fun getLocation(entityCode: Int): LocationServiceResponse? {
        return getLocation(entityCode.toString())
    }

    /**
     * Will return the address associated with an entity ID in an unmanaged form
     * @param entityCode the ID to search for
     * @return a [LocationServiceResponseAddress] object if in the Realm db, else null
     */
    fun getAddress(entityCode: String?): LocationServiceResponseAddress? {
        entityCode?.let {
            val location = getLocation(it)
            return location?.locationTypedAddress
        }
        return null
    }

    /**
     * The Int goes through getLocation(Int), so the leading-zero retry applies here too.
     */
    fun getAddress(entityCode: Int?): LocationServiceResponseAddress? {
        entityCode?.let {
            val location = getLocation(it)
            return location?.locationTypedAddress
        }
        return null
    }

    /**
     * Will store the given location to the Realm db
     * @param location the location object to store
     */
    fun storeLocation(location: LocationServiceResponse) {
        realmHelper.storeData(location)
    }

    // -- Helper methods --- //

    /**
     * Overwrites the included [LocationServiceResponse] with the given fields
     * from the [FakeLocation] object, then stores it to the Realm db.
     */
    private fun overwriteAndStore(fakeLocation: FakeLocation?, serviceResponse: LocationServiceResponse) {
        // getLocation always passes null here, so network responses are stored unchanged.
        if (fakeLocation != null) {
            TestLocationUtils.overwriteFields(serviceResponse, fakeLocation)
        }
        realmHelper.storeData(serviceResponse)
    }
}
