/*
 * Runs a map screen whose bottom sheet moves through a service menu, a results list and a details
 * view, each pushed onto the fragment back stack by replaceFragmentWithAnimation. onCreate adds
 * the menu and requests the map. onMapReady asks for location permission and centres on the last
 * known fix, which becomes userCoordinates. startLocationsSearch either geocodes the typed address
 * into userCoordinates or uses the stored fix, then searchLocations fills locationEntityNumbers
 * from the service. On completion, pins are added in that order to mapMarkers, so a marker's index
 * matches a result-list position, which marker clicks and zoomInRelatedMarker rely on.
 */
package com.cyvalia.uh2.location

import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.view.animation.BounceInterpolator
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.cyvalia.uh2.R
import com.cyvalia.uh2.UHILocationManager
import com.cyvalia.uh2.FenvoTorAppBarActivity
import com.cyvalia.uh2.models.geocodeaddress.GeoCodeAddressRequest
import com.cyvalia.uh2.models.geocodeaddress.GeoCodeAddressResponse
import com.cyvalia.uh2.models.locationservice.GetLocations3Request
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse
import com.cyvalia.uh2.models.locationservice.LocationServiceResponseAddress
import com.cyvalia.uh2.services.ServiceGenerator
import com.cyvalia.uh2.utils.AppCenterAnalyticsUtils
import com.cyvalia.uh2.utils.AuthToken
import com.cyvalia.uh2.utils.LocationPreferenceStatus
import com.cyvalia.uh2.utils.PermissionUtils
import rx.Observer
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MapViewActivity : FenvoTorAppBarActivity(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
                        MapMenuFragment.MapMenuHelper, MapResultFragment.MapResultHelper, MapResultDetailsFragment.ServiceDetailsHelper {

    /**
     * Search centre and camera return point, set from the device's last known location or
     * overwritten by a geocoded address; readers such as searchLocations and geoCodeAddress check
     * isInitialized first, since reading it unset throws.
     */
    private lateinit var userCoordinates: Location

    private var googleMap: GoogleMap? = null
    /**
     * Entity numbers of the current search in arrival order, cleared at the start of each search
     * and resolved back to locations through UHILocationManager by getLocations.
     */
    private val locationEntityNumbers: MutableList<String> = ArrayList()
    /**
     * Markers in the order their pins were added, so index i belongs to the i-th resolved
     * location; clearMapAndMarkers empties it together with the map to keep those indices aligned.
     */
    private val mapMarkers: MutableList<Marker> = ArrayList()
    /**
     * Gets the string of each selected service every time getAvailableServicesIndices runs;
     * nothing in this class clears it, so entries build up across searches.
     */
    private val analyticsList: MutableList<String> = ArrayList()
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Set by onShowDetailsClick just before the details fragment is added, and returned to that
     * fragment through getEntityNumber.
     */
    private lateinit var entityNumber: String

    companion object {
        /**
         * onRequestPermissionsResult ignores any result whose code differs from this one.
         */
        const val LOCATION_PERMISSION_REQUEST_CODE = 1
        private const val DEFAULT_ZOOM_LEVEL = 11
        private const val ZOOM_IN_LEVEL = 15
        /**
         * Back-stack depths: 1 means only the menu fragment is present, and 2 means the results
         * fragment sits on top of it.
         */
        private const val STATE_MAP_MENU_BACKSTACK_COUNT = 1
        private const val STATE_MAP_RESULT_BACKSTACK_COUNT = 2
        /**
         * Lives in the companion, so the flag is shared by every instance of this activity in the
         * process.
         */
        private var isPermissionDenied = false
        /**
         * Grid position of the button that clearSearch leaves selected.
         */
        private const val TRUCK_INDEX = 0
        const val MAP_RESULT_FRAGMENT = "MapResultFragment"
        const val MAP_MENU_FRAGMENT = "MapMenuFragment"
        const val MAP_RESULT_DETAILS_FRAGMENT = "MapResultDetailsFragment"
        const val SORT_BY = "Distance"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        val mapFragment = supportFragmentManager.findFragmentById(R.id.fragment_map) as SupportMapFragment

        // The menu is the first back-stack entry, which is why a back-stack count of 1 means the
        // menu alone.
        replaceFragmentWithAnimation(MapMenuFragment(), MAP_MENU_FRAGMENT)

        // The map arrives later through onMapReady, so nothing in onCreate may touch googleMap.
        mapFragment.getMapAsync(this)
        findViewById<ImageButton>(R.id.btn_center_location).setOnClickListener { centerMapOnMyLocation() }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Clears the flag that a denied permission request sets, once the fragments resume.
        if (isPermissionDenied) {
            isPermissionDenied = false
        }
    }

    /**
     * Hooks for the base app-bar activity: keep the up button, no header or sign-in option, no
     * footer, content from activity_map_view and the title from locations_header.
     */
    override fun suppressUpButton() = false
    override fun getHeader() = null
    override fun getBackAsUpButtonText() = null
    override fun getContentLayoutResId() = R.layout.activity_map_view
    override fun getUnderToolbarLayoutResId() = 0
    override fun showSignInOption() = false
    override fun suppressFooter() = true
    override fun getCustomTitle() = getString(R.string.locations_header)

    override fun onBackPressed() {
        // Example: with only the menu on the stack (count 1), back closes the screen; with menu
        // plus results (count 2), the pins are cleared and the results are popped.
        if(supportFragmentManager.backStackEntryCount == STATE_MAP_MENU_BACKSTACK_COUNT) {
            finish()
        } else {
            if(supportFragmentManager.backStackEntryCount == STATE_MAP_RESULT_BACKSTACK_COUNT) {
                clearMapAndMarkers()
            }
            super.onBackPressed()
            // After any pop the camera returns to userCoordinates at the default zoom.
            zoomCameraBackToDefault()
        }
    }

    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        this.googleMap?.setOnMarkerClickListener(this)
        // Places the camera at a fixed starting point at zoom 11 until a device location is known.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(55.0000,-100.0000), DEFAULT_ZOOM_LEVEL.toFloat()))
        enableMyLocation()
    }

    /**
     * Without permission it only requests it, and the result comes back through
     * onRequestPermissionsResult, which calls this method again once permission is granted.
     */
    private fun enableMyLocation() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermission(this, LOCATION_PERMISSION_REQUEST_CODE, android.Manifest.permission.ACCESS_FINE_LOCATION, true)
        } else {
            googleMap?.setMyLocationEnabled(true)
            centerMapOnMyLocation()

            val uiSettings = googleMap?.uiSettings
            // The built-in button is hidden because btn_center_location, wired in onCreate,
            // centres the map instead.
            uiSettings?.isMyLocationButtonEnabled = false
        }
    }

    private fun moveCameraToLocation(location: Location?) {
        // A null location (no last known fix) leaves both the camera and userCoordinates
        // untouched.
        if (location != null) {
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), DEFAULT_ZOOM_LEVEL.toFloat()))

            userCoordinates = location
        }
    }

    private fun zoomCameraToLocation(latLng: LatLng) {
        // Posting to a Handler on the current thread's looper runs the animation after the current
        // callback, such as onMarkerClick, has returned.
        val zoomHandler = Handler()
        zoomHandler.post { googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng!!, ZOOM_IN_LEVEL.toFloat())) }
    }

    private fun centerMapOnMyLocation() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // lastLocation completes asynchronously; the listener is registered with the activity
            // so it is tied to the activity's lifecycle, and it may deliver null.
            fusedLocationProviderClient.lastLocation.addOnSuccessListener(this) { location -> moveCameraToLocation(location) }
        } else {
            enableMyLocation()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            return
        }

        if (PermissionUtils.isPermissionGranted(permissions, grantResults, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            enableMyLocation()
        } else {
            // Only the denial path sets the flag; a grant goes back through enableMyLocation,
            // which now takes its granted branch.
            isPermissionDenied = true
            showMissingPermissionError()
        }
    }

    private fun showMissingPermissionError() {
        PermissionUtils.PermissionDeniedDialog().newInstance(true).show(supportFragmentManager, "dialog")
    }

    fun clearSearch(v: View) {
        // Selects the button at TRUCK_INDEX, then the loop deselects children from 1 up, so with
        // index 0 only that button stays selected.
        val allButton = findViewById<GridView>(R.id.view_menu).getChildAt(TRUCK_INDEX).findViewById<FloatingActionButton>(R.id.btn_option)
        allButton.isSelected = true;

        val count = findViewById<GridView>(R.id.view_menu).childCount
        for(index in 1 until count) {
            findViewById<GridView>(R.id.view_menu).getChildAt(index).findViewById<FloatingActionButton>(R.id.btn_option).isSelected = false
        }
    }

    override fun onMarkerClick(p0: Marker): Boolean {
        // Center on requested pin.
        zoomCameraToLocation(p0.position)

        // Get related details.
        val index = mapMarkers.indexOf(p0)
        // indexOf gives -1 for a marker not in mapMarkers; otherwise the same index is taken as
        // the result adapter position to find the entity number.
        if(index > -1) {
            val adapter = findViewById<RecyclerView>(R.id.view_result)?.adapter as MapResultAdapter
            onShowDetailsClick(adapter.getSelectedPositionEntityNumber(index))
        }
        // Returning false lets the map also run its default marker-click handling.
        return false
    }

    private fun addMapPin(point: LatLng?) {
        // A null point adds nothing; a null marker, as before the map is ready, is not tracked,
        // and dropPinEffect accepts null.
        if(point != null) {
            val marker = googleMap?.addMarker(MarkerOptions()
                .position(point)
                .zIndex(99f) // Always displayed on top.
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))) // Can be set to any hue.
            marker?.let {
                mapMarkers.add(it)
            }

            dropPinEffect(marker)
        }
    }

    private fun dropPinEffect(marker: Marker?) {
        // Animate marker with a bounce updating its position every 15ms.
        val handler = Handler()
        // Worked numbers: at elapsed 0 the progress is 1 and the anchor is (0.5, 6.0), drawing the
        // icon five heights above its point; at 1500 ms or later the interpolation is at least 1,
        // so the progress is 0, the anchor is (0.5, 1.0), and the loop stops.
        val start = SystemClock.uptimeMillis()
        val duration = 1500
        val interpolator = BounceInterpolator()

        handler.post(object : Runnable {
            override fun run() {
                val elapsed = SystemClock.uptimeMillis() - start
                // Calculate progress using interpolator
                val progress = Math.max(1 - interpolator.getInterpolation(elapsed.toFloat() / duration), 0f)
                marker?.setAnchor(0.5f, 1.0f + 5 * progress)

                // Repeat every 15ms until the bounce has settled.
                if (progress > 0f) {
                    handler.postDelayed(this, 15)
                }
            }
        })
    }

    override fun clearMapAndMarkers() {
        // Removes every marker and overlay from the map and empties the tracking list, even when
        // the map is still null.
        googleMap?.clear()
        mapMarkers.clear()
    }

    override fun replaceFragmentWithAnimation(fragment: Fragment, tag: String) {

        // popBackStackImmediate(tag, 0) pops down to an entry with that tag and leaves it on top;
        // when that returns true, nothing new is added. Example: from [menu, results, details],
        // asking for the menu tag pops back to [menu].
        if(!isFinishing && !supportFragmentManager.isDestroyed && !supportFragmentManager.popBackStackImmediate(tag, 0)) {

            val transaction = supportFragmentManager.beginTransaction()

            // Remove existing instance if fragment already exists.
            val existingFragment = supportFragmentManager.findFragmentByTag(tag)
            // The tag exists but nothing was popped, so its entry is already on top; it is popped
            // and replaced by the new instance. Example: [menu, results] gets a fresh results
            // fragment.
            if(existingFragment != null) {
                supportFragmentManager.popBackStackImmediate()
            }
            transaction.setCustomAnimations(R.anim.enter_from_right, 0, 0, R.anim.exit_to_right)
            transaction.add(R.id.fragment_bottom_sheet, fragment, tag)
            transaction.addToBackStack(tag);
            // Allows committing after state has been saved, as can happen in network callbacks, at
            // the cost of the transaction possibly being lost.
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Returns the live list rather than a copy, so callers see it cleared and refilled by the next
     * search.
     */
    override fun getLocationEntityNumbers() = locationEntityNumbers

    /**
     * Same selection walk as getAvailableServicesIndices, but it returns the enum items and
     * records no analytics; a button's state is matched to the adapter item at the same child
     * index.
     */
    override fun getAvailableServices(): List<ServicesEnum> {
        // Get Selected Services.
        val availableServices: MutableList<ServicesEnum> = ArrayList()
        val count = findViewById<GridView>(R.id.view_menu).childCount
        for(index in 0 until count) {
            if (findViewById<GridView>(R.id.view_menu).getChildAt(index).findViewById<FloatingActionButton>(R.id.btn_option).isSelected) {
                // Only selected services are collected.
                val item = findViewById<GridView>(R.id.view_menu).adapter.getItem(index) as ServicesEnum
                availableServices.add(item)
            }
        }

        return availableServices
    }

    /**
     * Numbers with no stored location are skipped, so the result can be shorter than
     * locationEntityNumbers, and marker indices follow this shorter list.
     */
    private fun getLocations(): List<LocationServiceResponse> {
        val locations: MutableList<LocationServiceResponse> = ArrayList()
        for(entityNumber in locationEntityNumbers) {
            val location = UHILocationManager.getLocation(entityNumber)

            if(location != null) {
                locations.add(location)
            }
        }

        return locations
    }

    private fun onShowDetailsClick(entityNumber: String) {
        // Must be stored before the details fragment is added, because that fragment reads it
        // through getEntityNumber.
        this.entityNumber = entityNumber

        showMapResultDetails()
    }

    override fun zoomInRelatedMarker(position: Int) {
        // position must be below mapMarkers.size, or the list access throws.
        zoomCameraToLocation(mapMarkers[position].position)
    }

    private fun showMapResultDetails() {
        replaceFragmentWithAnimation(MapResultDetailsFragment(), MAP_RESULT_DETAILS_FRAGMENT)
    }

    override fun getEntityNumber(): String {
        return entityNumber
    }

    override fun zoomCameraBackToDefault() {
        moveCameraToLocation(userCoordinates)
    }

    override fun startLocationsSearch() {
        // The progress bar also blocks touches, so every branch below must eventually hide it: an
        // empty selection here, a geocode failure, or search completion or error.
        showProgressBar()

        // Detect if any Services (Buttons) have been selected.
        val selected = getAvailableServices()?.isEmpty() == true
        // selected is true when no service button is selected, which is the case that stops the
        // search.
        if(selected) {
            val toast = Toast.makeText(this, R.string.no_services_selected, Toast.LENGTH_SHORT)
            toast.show()
            hideProgressBar()
        } else {
            // Detect type of search (GeoCode or Current User Coordinates).
            if(findViewById<EditText>(R.id.txt_search_address).text.isNotEmpty()) {
                // Geocode address provided.
                geoCodeAddress()

                // Log analytics event.
                AppCenterAnalyticsUtils.logLocationPreference(LocationPreferenceStatus.ADDRESS)
           } else {
                // Use User Coordinates.
                searchLocations()

                // Log analytics event.
                AppCenterAnalyticsUtils.logLocationPreference(LocationPreferenceStatus.USER_LOCATION)
            }
        }
    }

    private fun showProgressBar() {
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
        // FLAG_NOT_TOUCHABLE stops the window from receiving touches until hideProgressBar clears
        // it.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun hideProgressBar() {
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun collapseBottomSheet() {
        val sheetBehavior = BottomSheetBehavior.from(findViewById<LinearLayoutCompat>(R.id.layout_bottom_sheet))
        // Collapses the sheet after a search has shown its results.
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun geoCodeAddress() {
        val request = GeoCodeAddressRequest()
            .also { req ->
                req.address = findViewById<EditText>(R.id.txt_search_address).text.toString()
            }

        // The request runs on a new thread and its callbacks run on the main thread, where views
        // and userCoordinates are updated.
        ServiceGenerator.provideLocationService()
            .getGeoCodeAddress(request, AuthToken.getInstance().token)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ArrayList<GeoCodeAddressResponse>> {
                override fun onNext(t: ArrayList<GeoCodeAddressResponse>?) {
                    if(t == null) {
                        // No geocode result.
                        hideProgressBar()
                        Toast.makeText(this@MapViewActivity, R.string.no_geocode, Toast.LENGTH_SHORT).show()
                    } else if(t.size > 1) {
                        // Multiple matches found.
                        // TODO: Need to locate multiple matches of geocode.
                        hideProgressBar()
                    }else {
                        // Only reached with exactly one match, so the first element is the only
                        // one.
                        t[0].also {
                            val latitude = it.latitude
                            val longitude = it.longitude

                            if(latitude != null && longitude != null) {
                                // This writes into userCoordinates, creating it first when no
                                // device location has been received yet.
                                // zoomCameraBackToDefault then returns to the geocoded point
                                // rather than the device position.
                                if(!::userCoordinates.isInitialized) {
                                    userCoordinates = Location("")
                                }
                                userCoordinates.latitude = latitude
                                userCoordinates.longitude = longitude
                                searchLocations()
                            } else {
                                hideProgressBar()
                                Toast.makeText(this@MapViewActivity, R.string.no_geocode, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }

                // Left empty because onNext already starts the search or reports the failure.
                override fun onCompleted() {
                }

                // Network or parsing failures end with the same no_geocode message as an empty
                // result.
                override fun onError(e: Throwable?) {
                    hideProgressBar()
                    Toast.makeText(this@MapViewActivity, R.string.no_geocode, Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun searchLocations() {
        // Clearing first means a failed or empty search leaves no entity numbers from the previous
        // search.
        locationEntityNumbers.clear()

        if(!::userCoordinates.isInitialized) {
            hideProgressBar()
            Toast.makeText(this, "Location not found.", Toast.LENGTH_SHORT).show()
            // Without coordinates, it retries the permission and centring flow instead of
            // searching, which may set userCoordinates for the next attempt.
            enableMyLocation()
        } else {
            val request = GetLocations3Request()
                .also { req ->
                    req.startRowIndex = 0
                    // Asks for the first 18 rows, starting at row 0, sorted by distance.
                    req.pageSize = 18
                    req.maxRows = 18
                    req.latitude = userCoordinates.latitude
                    req.longitude = userCoordinates.longitude
                    req.maxDistance = 700
                    req.availableServices = getAvailableServicesIndices()
                    req.isExcludeKiosk = true
                    req.orderBy = SORT_BY
                    // Must follow the availableServices assignment, since the ownership flag is
                    // true only when the moving-supplies value is among the selected indices.
                    req.isOnlyFenvotorOwned = req.availableServices.contains(ServicesEnum.MOVING_SUPPLIES.value)
                    req.isExcludeBasicAffiliates = false
                    req.isFilterByCountry = true
                }

            ServiceGenerator.provideLocationService()
                .getLocations3(request, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<ArrayList<LocationServiceResponse>>() {
                    // Runs once all batches have arrived; pins are added before the results
                    // fragment is requested, so mapMarkers is already filled when the list can
                    // call zoomInRelatedMarker.
                    override fun onCompleted() {
                        // Add found locations to map.
                        addLocationsToMap()

                        // Show the locations.
                        replaceFragmentWithAnimation(MapResultFragment(), MAP_RESULT_FRAGMENT)

                        // Hide the map progress bar.
                        hideProgressBar()

                        // Collapse the results bottom sheet.
                        collapseBottomSheet()
                    }

                    // onCompleted does not run after an error, so no pins or results fragment are
                    // added for this search.
                    override fun onError(e: Throwable?) {
                        hideProgressBar()
                        Toast.makeText(this@MapViewActivity, R.string.unable_to_retrieve_location, Toast.LENGTH_SHORT).show()
                        e?.printStackTrace()
                    }

                    // A null batch is ignored; each response is stored in UHILocationManager and
                    // its entityNumber recorded so getLocations can read it back.
                    override fun onNext(t: java.util.ArrayList<LocationServiceResponse>?) {
                        // Store for easy access.
                        t?.forEach { response ->
                            UHILocationManager.storeLocation(response)
                            locationEntityNumbers.add(response.entityNumber)
                        }
                    }

                })
        }
    }

    private fun addLocationsToMap() {
        val locationServiceResponse = getLocations()

        // Add Pins to map.
        for(entity in locationServiceResponse) {
            // Only the first address gives the pin; a null address falls back to 0.0, so the pin
            // lands at LatLng(0.0, 0.0).
            val address = entity.addresses[0] as LocationServiceResponseAddress?
            val latitude = address?.latitude ?: 0.0
            val longitude = address?.longitude ?: 0.0

            addMapPin(LatLng(latitude, longitude))
        }
    }

    /**
     * Sends each selected service's value to the search request and appends its string to
     * analyticsList on every call.
     */
    private fun getAvailableServicesIndices(): List<Int> {
        val availableServices: MutableList<Int> = ArrayList()
        val count = findViewById<GridView>(R.id.view_menu).childCount
        for(index in 0 until count) {
            if (findViewById<GridView>(R.id.view_menu).getChildAt(index).findViewById<FloatingActionButton>(R.id.btn_option).isSelected) {
                // Only selected services are collected.
                val se = findViewById<GridView>(R.id.view_menu).adapter.getItem(index) as ServicesEnum
                availableServices.add(se.value)

                // Analytics
                analyticsList.add(se.string)
            }
        }

        return availableServices
    }

    /**
     * Token callbacks from the base activity do nothing on this screen.
     */
    override fun executeTokenTask(token: String, requestCode: String) {}
    override fun onFetchTokenFailed() {}
}
