/*
 * Lets the user choose service ids and either the device location or a typed address, then fetches
 * nearby locations and shows them on a Google map, with list and details fragments swapped into
 * place_holder. For a typed address, geoCodeAddress turns the text into coordinates and then calls
 * searchLocations. For the device location, the LocationHelper callbacks fill mUserCordinates
 * first. Public methods such as setAvailableServices, startLocationsSearch, addLocationsToMap and
 * getEntityNumber share state with the map: marker i in mMapMarkers matches location i, and
 * mSelectedMarker and mEntityNumber track the current choice. mMap is only set in onMapReady, so
 * the map methods assume that callback has already run.
 */
package com.cyvalia.uh2.locations;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvalia.uh2.LocationResultActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.UHILocationManager;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.adapters.AutocompleteAdapter;
import com.cyvalia.uh2.models.geocodeaddress.GeoCodeAddressRequest;
import com.cyvalia.uh2.models.geocodeaddress.GeoCodeAddressResponse;
import com.cyvalia.uh2.models.locationservice.GetLocations3Request;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.LocationServiceInterface;
import com.cyvalia.uh2.utils.AppCenterAnalyticsUtils;
import com.cyvalia.uh2.utils.AuthToken;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.utils.LocationHelper;
import com.cyvalia.uh2.utils.LocationPreferenceStatus;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LocationsActivity extends FenvoTorAppBarActivity implements LocationHelper
        .MyLocationListener, OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    public static final int REQUEST_LOCATION_PERMISSION = 1;
    /**
     * Request code for the system location-settings screen opened from the disabled-providers
     * dialog.
     */
    public static final int REQUEST_LOCATION_SERVICES = 2;

    /**
     * Sent as the orderBy value of every locations search.
     */
    private static final String SORT_BY = "Distance";
    /**
     * Zoom used for every camera move here: the initial view, the user's fix, result markers and
     * marker selection.
     */
    private static final float MAP_ZOOM = 11f;
    private static final String SEARCH_OPTIONS_FRAGMENT = "Options";

    private AutoCompleteTextView mLocationInput;
    private FragmentTransaction mFragmentTransaction;
    private AutocompleteAdapter mAdapter;
    private LocationHelper mLocationHelper;
    /**
     * Handed out through getLocationClickListener; it stores the entity number before opening the
     * details fragment, so that fragment can read it from getEntityNumber.
     */
    LocationsItemListener mItemListener;
    private FloatingActionButton mUserLocation;
    /**
     * The search origin. It is set from the device fix in onLocationChange or from a single
     * geocode result. searchLocations reads it, so it must be non-null before that call.
     */
    private Location mUserCordinates;
    /**
     * Null until onMapReady runs.
     */
    private GoogleMap mMap;
    private LocationServiceInterface mLocationServiceInterface;
    /**
     * Selected service ids from setAvailableServices; they are sent with each search and checked
     * for id 19.
     */
    private ArrayList<Integer> mAvailableServices;
    /**
     * Entity numbers of the latest search in response order; each successful response clears and
     * refills this same list object.
     */
    private ArrayList<String> mLocationEntityNumbers;
    /**
     * Marker i belongs to location i of the last addLocationsToMap call; getMarkerPosition relies
     * on this to map a marker back to a list row.
     */
    private ArrayList<Marker> mMapMarkers;
    /**
     * Set only in addLocationsToMap, which is also the only place markers are added, so both are
     * set by the time onMarkerClick runs.
     */
    private LocationsListAdapter mMapAdapter;
    LinearLayoutManager mLayoutManager;

    /**
     * Index of the highlighted marker. It starts at 0 and is reset to 0 when a new result list is
     * too short for it.
     */
    private int mSelectedMarker;
    /**
     * Position of the selected marker, updated together with mSelectedMarker.
     */
    private Double mSelectedLatitude;
    private Double mSelectedLongitude;
    /**
     * Entity number of the location the details view should show.
     */
    private String mEntityNumber;
    /**
     * True while the user-location button is on; a search then uses the device fix instead of the
     * typed address.
     */
    private boolean mEnabledUserLocation;

    /**
     * These overrides configure the app-bar base class: a custom title from resources, null header
     * and back-as-up text, and true to suppress the footer.
     */
    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        return null;
    }

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    @Override
    protected CharSequence getCustomTitle() {
        return getString(R.string.locations_header);
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_locations;
    }

    @Override
    protected boolean suppressUpButton() {
        return false;
    }

    @Override
    protected boolean showSignInOption() {
        return false;
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    /**
     * Single-method callback that receives the entity number of the location whose details were
     * asked for.
     */
    public interface LocationsItemListener {
        void onShowDetailsClick(String entityNumber);
    }

    /**
     * Left empty; the searches here take their token from AuthToken or getToken instead.
     */
    @Override
    public void executeTokenTask(String token, String hash) {
    }

    @Override
    public void onFetchTokenFailed() {
    }

    /**
     * The lists and the details listener are created here so they exist before onCreate runs.
     */
    public LocationsActivity() {
        mEnabledUserLocation = false;
        mLocationEntityNumbers = new ArrayList<>();
        mMapMarkers = new ArrayList<>();
        mItemListener = new LocationsItemListener() {
            @Override
            public void onShowDetailsClick(String entityNumber) {
                mEntityNumber = entityNumber;
                showLocationDetails();
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Set autoCompleteAdapter
        mAdapter = new AutocompleteAdapter(this, android.R.layout.simple_dropdown_item_1line);
        mLocationInput = findViewById(R.id.location_input);
        mLocationInput.setAdapter(mAdapter);
        mLocationInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Replaces the dropdown's default text with the item's label; geoCodeAddress later
                // sends whatever text the field holds.
                String selectedItem = mAdapter.getItem(position).getLabel();
                mLocationInput.setText(selectedItem);
            }
        });

        mUserLocation = findViewById(R.id.user_location);
        mUserLocation.setColorFilter(getResources().getColor(R.color.gray_fenvotor));
        mUserLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning on locks the address field, shows an icon hint and asks LocationHelper
                // for a fix. The answer comes back through the MyLocationListener callbacks below.
                if (!mEnabledUserLocation) {
                    mUserLocation.setColorFilter(getResources().getColor(R.color.orange_fenvotor));
                    mLocationInput.setEnabled(false);
                    mEnabledUserLocation = true;

                    ImageSpan icon = new ImageSpan(LocationsActivity.this, R.drawable.ic_search_gray_24dp);

                    String hint = getString(R.string.your_location);
                    SpannableString spannable = new SpannableString(hint);
                    // The image replaces the hint's first character (span 0 to 1), so the search
                    // icon shows in front of the rest of the text.
                    spannable.setSpan(icon, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    mLocationInput.setHint(spannable);

                    showCenteredProgressBar(getString(R.string.requesting_location));
                    mLocationHelper.requestLocation();

                } else {
                    mUserLocation.setColorFilter(getResources().getColor(R.color.gray_fenvotor));
                    mEnabledUserLocation = false;
                    mLocationInput.setEnabled(true);
                    mLocationInput.setHint(R.string.location_search_hint);
                }
            }
        });

        //Location helpers
        mLocationHelper = new LocationHelper(this);
        mLocationHelper.setLocationListener(this);

        //Generate locations interface service to call Fenvotor service with location data
        mLocationServiceInterface = ServiceGenerator.provideLocationService();

        //Initialize map
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later in onMapReady, so mMap stays null until then.
        mapFragment.getMapAsync(this);

        //Load search options
        mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The options fragment fills place_holder first. The list and details fragments later
        // replace it in the same container, and each step goes on the back stack.
        mFragmentTransaction.replace(R.id.place_holder, new LocationsSearchOptionsFragment(),
                SEARCH_OPTIONS_FRAGMENT);
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
    }

    @Override
    public void onLocationChange(Location location) {
        // Stores the fix as the search origin and centers the map on it; startLocationsSearch uses
        // it only while the toggle is on.
        hideCenteredProgressBar();

        mUserCordinates = location;
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mUserCordinates
                .getLatitude(), mUserCordinates.getLongitude()), MAP_ZOOM));

        // setMyLocationEnabled needs a location permission, so the my-location layer is turned on
        // only if fine or coarse access is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager
                .PERMISSION_GRANTED) {
            return;
        }

        mMap.setMyLocationEnabled(true);
    }

    @Override
    public void onAllProvidersUnavailable() {
        hideCenteredProgressBar();
        Toast.makeText(this, R.string.no_location_services, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequirePermissions() {
        // Runtime requests exist only from API 23; below that, nothing is requested here. The
        // answer lands in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest
                    .permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        }
    }

    /**
     * Resets the toggle with the same steps as switching it off by hand, then offers the system
     * location settings.
     */
    @Override
    public void onAllProvidersDisabled() {
        hideCenteredProgressBar();
        mUserLocation.setColorFilter(getResources().getColor(R.color.gray_fenvotor));
        mEnabledUserLocation = false;
        mLocationInput.setEnabled(true);
        mLocationInput.setHint(R.string.location_search_hint);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setTitle(R.string.location_disabled_title);
        builder.setMessage(R.string.location_disabled_msg);
        builder.setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                Intent callGPSSettingIntent = new Intent(android.provider.Settings
                        .ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(callGPSSettingIntent, REQUEST_LOCATION_SERVICES);
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // Received permissions
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onPermissionAccepted();
            } else {
                hideCenteredProgressBar();
                mUserLocation.setColorFilter(getResources().getColor(R.color.gray_fenvotor));
                mEnabledUserLocation = false;
                mLocationInput.setEnabled(true);
                mLocationInput.setHint(R.string.location_search_hint);
                Toast.makeText(this, R.string.location_disabled_msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Repeats the location request the toggle made, now that permission has been granted.
     */
    public void onPermissionAccepted() {
        showCenteredProgressBar(getString(R.string.requesting_location));
        mLocationHelper.requestLocation();
    }

    /**
     * Sends the field text to the geocode service. Only exactly one result with both coordinates
     * sets mUserCordinates and chains into searchLocations. Zero results, missing coordinates or
     * an error show no_geocode. More than one result only hides the progress bar, with no message.
     */
    private void geoCodeAddress() {
        showCenteredProgressBar(this.getString(R.string.loading));

        GeoCodeAddressRequest geoCodeAddressRequest = new GeoCodeAddressRequest();
        geoCodeAddressRequest.setAddress((mLocationInput.getText().toString()));

        Observable<ArrayList<GeoCodeAddressResponse>> data =
                mLocationServiceInterface.getGeoCodeAddress(geoCodeAddressRequest,
                        AuthToken.getInstance().getToken());

        // The request runs on a new thread while the callbacks run on the main thread, because
        // they touch views and start fragment transactions.
        data.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<GeoCodeAddressResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideCenteredProgressBar();
                        Toast.makeText(LocationsActivity.this, R.string.no_geocode,
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ArrayList<GeoCodeAddressResponse> geoCodeAddressResponses) {
                        if (geoCodeAddressResponses.size() > 0) {
                            if (geoCodeAddressResponses.size() > 1) {
                                hideCenteredProgressBar();
                            } else {
                                GeoCodeAddressResponse geoCodeAddressResponse =
                                        geoCodeAddressResponses.get(0);

                                mUserCordinates = new Location("");

                                // Either coordinate missing is treated the same as no geocode
                                // result.
                                if (geoCodeAddressResponse.getLatitude() != null &&
                                        geoCodeAddressResponse.getLongitude() != null) {
                                    GenUtils.logD("LocationSearch", "Lat: " + geoCodeAddressResponse
                                            .getLatitude() + " Lon: " +
                                            geoCodeAddressResponse.getLongitude());

                                    mUserCordinates.setLatitude(geoCodeAddressResponse.getLatitude());
                                    mUserCordinates.setLongitude(geoCodeAddressResponse.getLongitude());

                                    // searchLocations shows and hides its own progress bar, so
                                    // this branch leaves it up.
                                    searchLocations();
                                } else {
                                    hideCenteredProgressBar();
                                    Toast.makeText(LocationsActivity.this, R.string.no_geocode,
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            hideCenteredProgressBar();
                            Toast.makeText(LocationsActivity.this, R.string.no_geocode,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Builds a request around mUserCordinates and the selected services: row 0 onward, page size
     * and max rows 18, max distance 700, kiosks excluded, ordered by distance and filtered by
     * country. mUserCordinates and mAvailableServices must both be set before this call.
     */
    private void searchLocations() {
        showCenteredProgressBar(this.getString(R.string.loading));

        GetLocations3Request getLocations3Request = new GetLocations3Request();
        getLocations3Request.setStartRowIndex(0);
        getLocations3Request.setPageSize(18);
        getLocations3Request.setMaxRows(18);
        getLocations3Request.setLatitude(mUserCordinates.getLatitude());
        getLocations3Request.setLongitude(mUserCordinates.getLongitude());
        getLocations3Request.setMaxDistance(700);
        getLocations3Request.setAvailableServices(mAvailableServices);
        getLocations3Request.setExcludeKiosk(true);
        getLocations3Request.setOrderBy(SORT_BY);

        // Whether service id 19 is among the selected services decides setOnlyFenvotorOwned.
        if (mAvailableServices.contains(19)) {
            getLocations3Request.setOnlyFenvotorOwned(true);
        } else {
            getLocations3Request.setOnlyFenvotorOwned(false);
        }

        getLocations3Request.setExcludeBasicAffiliates(false);
        getLocations3Request.setFilterByCountry(true);

        ServiceGenerator.provideLocationService().getLocations3(getLocations3Request,
                getToken()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new Subscriber<ArrayList<LocationServiceResponse>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                hideCenteredProgressBar();
                Toast.makeText(LocationsActivity.this, R.string.unable_to_retrieve_location,
                        Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

            @Override
            public void onNext(ArrayList<LocationServiceResponse> locations) {

                // Cleared first so the list holds only this response's entity numbers, in the
                // order they were returned.
                mLocationEntityNumbers.clear();

                for(LocationServiceResponse location : locations) {
                    // Every result is passed to UHILocationManager.storeLocation before the list
                    // fragment is shown.
                    UHILocationManager.INSTANCE.storeLocation(location);
                    mLocationEntityNumbers.add(location.getEntityNumber());
                }

                // The list fragment replaces place_holder only when results exist; an empty
                // response keeps the current fragment and shows no_data_available.
                if (locations.size() > 0) {
                    Intent locationsResultIntent = new Intent(LocationsActivity.this,
                            LocationResultActivity.class);
                    locationsResultIntent.putStringArrayListExtra("locationEntityNumbers",
                            mLocationEntityNumbers);

                    mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.place_holder, new LocationsListFragment());
                    mFragmentTransaction.addToBackStack(null);
                    mFragmentTransaction.commit();

                    hideCenteredProgressBar();
                } else {
                    hideCenteredProgressBar();
                    Toast.makeText(LocationsActivity.this, R.string.no_data_available,
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Entry point for a search. A non-null but empty service list stops with a toast. Otherwise
     * the device fix is used when the toggle is on and a fix exists. Failing that, a non-empty
     * address field is geocoded, and if neither applies nothing happens.
     */
    public void startLocationsSearch() {
        ArrayList<Integer> availableServicesList = getAvailableServices();

        if (availableServicesList != null && availableServicesList.isEmpty()) {
            Toast.makeText(this, R.string.no_services_selected, Toast.LENGTH_SHORT).show();
        } else {
            if (mEnabledUserLocation && mUserCordinates != null) {
                AppCenterAnalyticsUtils.INSTANCE.logLocationPreference(LocationPreferenceStatus.USER_LOCATION);
                searchLocations();
            } else if(!TextUtils.isEmpty(mLocationInput.getText())) {
                geoCodeAddress();
                AppCenterAnalyticsUtils.INSTANCE.logLocationPreference(LocationPreferenceStatus.ADDRESS);
            }
        }
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes made by the caller show up in
     * the next search.
     */
    public void setAvailableServices(ArrayList<Integer> selectedAvailableServices) {
        mAvailableServices = selectedAvailableServices;
    }

    public ArrayList<Integer> getAvailableServices() {
        return mAvailableServices;
    }

    /**
     * Returns the same list that each successful search clears and refills.
     */
    public ArrayList<String> getLocationEntityNumbers() {
        return mLocationEntityNumbers;
    }

    /**
     * Highlights the marker at a list position: opens its info window, moves the camera there and
     * records the position and coordinates. position must be a valid index into mMapMarkers; with
     * no markers the method does nothing.
     */
    public void setSelectedMapMarker(int position) {
        if (mMapMarkers.size() > 0) {
            Marker selectedMarker = mMapMarkers.get(position);
            selectedMarker.showInfoWindow();
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedMarker.getPosition(), MAP_ZOOM));
            mSelectedMarker = position;
            mSelectedLatitude = selectedMarker.getPosition().latitude;
            mSelectedLongitude =selectedMarker.getPosition().longitude;
        }
    }

    public LocationsItemListener getLocationClickListener() {
        return mItemListener;
    }

    /**
     * Replaces place_holder with a new details fragment and adds it to the back stack; the item
     * listener sets mEntityNumber just before calling this.
     */
    private void showLocationDetails() {
        mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.replace(R.id.place_holder, new LocationsDetailsFragment());
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
    }

    /**
     * Starts the camera at a fixed coordinate and registers this activity for marker clicks. The
     * map toolbar, the my-location layer and the info-window handler are set up only if a location
     * permission is already held; otherwise the method returns before them.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(33.478639,
                -112.073312), MAP_ZOOM));

        mMap.setOnMarkerClickListener(this);

        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager
                        .PERMISSION_GRANTED) {
            return;
        }

        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.setMyLocationEnabled(true);
        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {

                // addLocationsToMap tags each marker with its LocationServiceResponse, so a marker
                // without a tag opens nothing.
                LocationServiceResponse locationServiceResponse = (LocationServiceResponse) marker.getTag();
                if (locationServiceResponse != null) {
                    showLocationDetails();
                }
            }
        });
    }

    /**
     * Keeps the list and the map in step. It finds the marker's index, selects that row, records
     * its entity number, scrolls the row to the top and centers the camera; for example, the third
     * marker selects and scrolls to row 2. Returning false lets the map run its default click
     * handling as well, which opens the info window.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        int position = getMarkerPosition(marker);
        mMapAdapter.setSelectedPosition(position);
        mEntityNumber = mMapAdapter.getSelectedEntityNumber(position);
        mLayoutManager.scrollToPositionWithOffset(position, 0);
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), MAP_ZOOM));
        return false;
    }

    /**
     * Rebuilds every marker from a result list and stores the adapter and layout manager that
     * later marker clicks use. Marker i is built from the first address of location i, so each
     * location needs at least one address. The old selection is kept if it is still in range; for
     * example, mSelectedMarker 5 with 3 results falls back to 0. That marker gets the camera, the
     * info window and mEntityNumber. A null list leaves the map empty.
     */
    public void addLocationsToMap(LocationsListAdapter adapter, ArrayList<LocationServiceResponse> locations,
                                  LinearLayoutManager layoutManager) {
        mMapAdapter = adapter;
        mLayoutManager = layoutManager;
        // Clearing both the map and mMapMarkers keeps marker index i aligned with location i.
        mMap.clear();
        mMapMarkers.clear();
        if (locations != null) {
            if (mSelectedMarker >= locations.size()) {
                mSelectedMarker = 0;
            }
            for(int i = 0; i < locations.size(); i++) {
                LocationServiceResponse locationServiceResponse = locations.get(i);
                LatLng coordinates = new LatLng(locationServiceResponse.getAddresses().get(0)
                        .getLatitude(), locationServiceResponse.getAddresses().get(0)
                        .getLongitude());

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.anchor(0.5f, 0.5f);
                Marker selectedMarker;
                if (i == mSelectedMarker) {
                    markerOptions.position(coordinates);
                    markerOptions.title(locationServiceResponse.getName());
                    markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
                    selectedMarker = mMap.addMarker(markerOptions);

                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates, MAP_ZOOM));
                    selectedMarker.showInfoWindow();
                    mEntityNumber = mMapAdapter.getSelectedEntityNumber(mSelectedMarker);
                    mSelectedLatitude = selectedMarker.getPosition().latitude;
                    mSelectedLongitude = selectedMarker.getPosition().longitude;

                } else {
                    markerOptions.position(coordinates);
                    markerOptions.title(locationServiceResponse.getName());
                    markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
                    selectedMarker = mMap.addMarker(markerOptions);
                }

                // The tag is read back by the info-window click handler set up in onMapReady.
                selectedMarker.setTag(locationServiceResponse);
                mMapMarkers.add(selectedMarker);
            }
            // Marks the matching row in the list adapter so both views show the same selection.
            mMapAdapter.setSelectedPosition(mSelectedMarker);
        }
    }

    /**
     * Maps a marker back to its row index; a marker not in the list falls back to 0, the first
     * row.
     */
    private int getMarkerPosition(Marker selectedMarker) {
        return mMapMarkers.contains(selectedMarker) ? mMapMarkers.indexOf(selectedMarker) : 0;
    }

    /**
     * Pops the top back-stack entry at once, bringing back the fragment that was shown before it
     * in place_holder.
     */
    public void goToPreviousFragment() {
        getSupportFragmentManager().popBackStackImmediate();
    }

    public String getEntityNumber() {
        return mEntityNumber;
    }

    public void setEntityNumber(String entityNumber) {
        mEntityNumber = entityNumber;
    }

    /**
     * super handles Back first, then finish closes the activity, so Back always leaves this
     * screen; goToPreviousFragment is what steps back one fragment.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Removes every marker from the map but leaves mMapMarkers as it is; addLocationsToMap clears
     * that list on its next rebuild.
     */
    public void clearMap() {
        mMap.clear();
    }
}
