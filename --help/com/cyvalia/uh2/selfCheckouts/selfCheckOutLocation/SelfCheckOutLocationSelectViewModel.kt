package com.cyvalia.uh2.selfCheckouts.selfCheckOutLocation

import android.location.Location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyvalia.uh2.models.geocodeaddress.GeoCodeAddressRequest
import com.cyvalia.uh2.models.geocodeaddress.GeoCodeAddressResponse
import com.cyvalia.uh2.models.locationservice.GetLocations3Request
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse
import com.cyvalia.uh2.services.ServiceGenerator
import com.cyvalia.uh2.services.interfaces.LocationServiceInterface
import com.cyvalia.uh2.utils.AuthToken
import com.cyvalia.uh2.utils.GenUtils
import com.cyvalia.uh2.utils.LocationHelper

import rx.Observer
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Holds the search state for choosing a self-checkout location. Results arrive through LiveData,
 * and a posted null means the request failed or found no match.
 */
class SelfCheckOutLocationSelectViewModel : ViewModel() {

    private val mAuthToken = AuthToken.getInstance()
    private val mAvailableServices = ArrayList<Int>()
    var mLocationChange = false
    var mUserCoordinates: Location? = null
    var mLocationHelper: LocationHelper? = null
    val mLocationEntityNumbers = ArrayList<String>()
    private val _locations = MutableLiveData<ArrayList<LocationServiceResponse>>()
    val locations: MutableLiveData<ArrayList<LocationServiceResponse>> = _locations
    private val _geoLocations = MutableLiveData<ArrayList<GeoCodeAddressResponse>>()
    val geoLocations: MutableLiveData<ArrayList<GeoCodeAddressResponse>> = _geoLocations

    init {
        // Because 19 is always in the list, searchLocations always sends isOnlyFenvotorOwned as true.
        mAvailableServices.add(19)
    }

    /**
     * mUserCoordinates must be set first, by setUserLocation or a single geocode match, or the !!
     * throws. It asks for the first 18 rows within maxDistance 700, nearest first.
     */
    fun searchLocations() {
        val searchReq = GetLocations3Request()
        searchReq.startRowIndex = 0
        searchReq.pageSize = 18
        searchReq.maxRows = 18
        searchReq.latitude = mUserCoordinates!!.latitude
        searchReq.longitude = mUserCoordinates!!.longitude
        searchReq.maxDistance = 700
        searchReq.availableServices = mAvailableServices
        searchReq.isExcludeKiosk = true
        searchReq.orderBy = "Distance"
        searchReq.isOnlyFenvotorOwned = mAvailableServices.contains(19)
        searchReq.isExcludeBasicAffiliates = false
        searchReq.isFilterByCountry = true
        ServiceGenerator.provideLocationService().getLocations3(searchReq, mAuthToken.token).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ArrayList<LocationServiceResponse>>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    // Observers must treat a null list as a failed search.
                    _locations.postValue(null)
                    e.printStackTrace()
                }

                override fun onNext(locationServiceResponse: ArrayList<LocationServiceResponse>) {
                    _locations.postValue(locationServiceResponse)
                }
            })
    }

    fun setUserLocation(location: Location) {
        mUserCoordinates = location
    }

    /**
     * More than one match posts the list so the user can pick one. Exactly one match sets
     * mUserCoordinates and runs searchLocations directly, posting nothing to geoLocations. No
     * match posts null.
     */
    fun geoCodeAddress(zipCode: String) {
        val lsi: LocationServiceInterface = ServiceGenerator.provideLocationService()
        val geoCodeAddressRequest = GeoCodeAddressRequest()
        geoCodeAddressRequest.address = zipCode
        lsi.getGeoCodeAddress(geoCodeAddressRequest, AuthToken.getInstance().token).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ArrayList<GeoCodeAddressResponse>?> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    _geoLocations.postValue(null)
                }

                override fun onNext(geoCodeAddressResponses: ArrayList<GeoCodeAddressResponse>?) {
                    if (geoCodeAddressResponses!!.size > 0) {
                        if (geoCodeAddressResponses.size > 1) {
                            _geoLocations.postValue(geoCodeAddressResponses)
                        } else {
                            val geoCodeAddressResponse = geoCodeAddressResponses[0]
                            // The coordinates are replaced before the null check, so if either
                            // value is missing no search runs and nothing is posted.
                            mUserCoordinates = Location("")
                            if (geoCodeAddressResponse?.latitude != null && geoCodeAddressResponse.longitude != null) {
                                GenUtils.logD(
                                    "LocationSearch",
                                    "Lat: " + geoCodeAddressResponse.latitude + " Lon: " + geoCodeAddressResponse.longitude
                                )
                                mUserCoordinates!!.latitude = geoCodeAddressResponse.latitude
                                mUserCoordinates!!.longitude = geoCodeAddressResponse.longitude
                                searchLocations()
                            }
                        }
                    } else {
                        // no results
                        _geoLocations.postValue(null)
                    }
                }
            })
    }
}
