/*
 * Shows a set of locations as a list and as red markers on a Google map, keeping the list
 * selection, the camera and the selected coordinates in step. onCreate resolves the entity numbers
 * from the intent through UHILocationManager, fills the adapter and asks LocationHelper for the
 * device location. onMapReady adds the markers only once a location permission is held, and
 * preselects the first one. Marker clicks and setSelectedMapMarker store the coordinates that the
 * navigation button uses, while the show button uses the adapter's selected address. A row's
 * details action or an info-window tap opens a details fragment, which back press removes.
 */
package com.cyvalia.uh2;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cyvalia.uh2.adapters.LocationListAdapter;
import com.cyvalia.uh2.fragments.LocationDetailsFragment;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.utils.LocationHelper;

import java.util.ArrayList;

public class LocationResultActivity extends FenvoTorAppBarActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, LocationHelper.MyLocationListener {

    private static final String TAG = LocationResultActivity.class.getSimpleName();

    /**
     * Zoom level used for every camera move to a marker.
     */
    private static final float MAP_ZOOM = 11.0f;
    /**
     * Bundle key under which showLocationDetails passes the entity number to the details fragment.
     */
    public static final String LOCATION_ENTITY_NUMBER_ARGUMENT = "LOCATION_ENTITY_NUMBER_ARGUMENT";
    private static final String FRAGMENT_LOCATION_DETAILS_TAG = "LOCATION_DETAILS_FRAGMENT";

    /**
     * Locations in intent order, minus numbers that did not resolve; index i here matches index i
     * in mMapMarkers once the markers are added.
     */
    private ArrayList<LocationServiceResponse> mLocations;
    private GoogleMap mMap;
    /**
     * Filled only by addLocationsToMap, in the same order as mLocations, so a list position can be
     * used directly as a marker index.
     */
    private ArrayList<Marker> mMapMarkers;
    private ImageView mGoToLocation;
    private ImageView mShowLocation;
    private LocationHelper mLocationHelper;

    private LocationListAdapter mAdapter;
    private LocationDetailsFragment mLocationDetailsFragment;
    private LinearLayoutManager mLayoutManager;
    /**
     * Coordinates of the current selection; both stay null until a marker is selected, and the
     * navigation click does nothing while either is null.
     */
    private Double mSelectedLatitude;
    private Double mSelectedLongitude;
    /**
     * Handed to the adapter so that a row's details action opens the details panel.
     */
    LocationItemListener mItemListener = new LocationItemListener() {
        @Override
        public void onShowDetailsClick(String locationEntityNumber) {
            showLocationDetails(locationEntityNumber);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mGoToLocation = findViewById(R.id.maps_go_image);
        mShowLocation = findViewById(R.id.maps_show_image);
        mLocations = new ArrayList<>();
        mMapMarkers = new ArrayList<>();
        mLocationHelper = new LocationHelper(this);
        mLocationHelper.setLocationListener(this);
        // getMapAsync calls onMapReady later, after onCreate returns, so no markers exist until
        // then.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        if (mLocations != null) {
            mLocations.clear();
        }
        // Entity numbers with no location are skipped, so the list can be shorter than the extra;
        // if the extra is absent the list stays empty and the empty view is shown.
        ArrayList<String> locationEntityNumbers = getIntent().getStringArrayListExtra("locationEntityNumbers");
        if (locationEntityNumbers != null) {
            for (String locationEntityNumber : locationEntityNumbers) {
                LocationServiceResponse location = UHILocationManager.INSTANCE.getLocation(locationEntityNumber);
                if (location != null) {
                    mLocations.add(location);
                }
            }
        }
        hideCenteredProgressBar();

        mMapMarkers = new ArrayList<>();
        mAdapter = new LocationListAdapter(this, mLocations, mItemListener);

        if (mLocations != null) {
            RecyclerView recyclerView = findViewById(R.id.recycler_view);
            TextView emptyView = findViewById(R.id.empty_view);
            // mLayoutManager is only created in the non-empty branch; onMarkerClick uses it, which
            // works because markers are only added when the list has entries.
            if (mLocations.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                mLayoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                recyclerView.setAdapter(mAdapter);
            }
        } else {
            Toast.makeText(this, R.string.no_data_available, Toast.LENGTH_SHORT).show();
        }
        // This activity was registered above as the helper's listener, so its outcomes arrive
        // through the callbacks further down.
        mLocationHelper.requestLocation();
        mGoToLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is selected yet, so there is no destination.
                if (mSelectedLatitude == null || mSelectedLongitude == null) {
                    return;
                }
                // Builds a navigation URI from the selected coordinates, e.g. 48.2 and 16.37 give
                // "google.navigation:q=+48.2,16.37". The intent is pinned to the Maps package and
                // only started when GenUtils finds an app for it; otherwise a toast is shown.
                Uri copy = Uri.parse("google.navigation:q=+" + String.valueOf(mSelectedLatitude) + "," + String.valueOf(mSelectedLongitude));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, copy);
                mapIntent.setPackage("com.google.android.apps.maps");
                if (GenUtils.isAppAvailable(mapIntent, getApplicationContext())) {
                    startActivity(mapIntent);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.contract_detail_no_app_maps, Toast.LENGTH_SHORT).show();
                }
            }
        });
        mShowLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searches Maps by the selected row's address text, URL-encoded, rather than by
                // coordinates; with a q parameter the 0,0 point does not decide the place shown.
                Uri copy = Uri.parse("geo:0,0?q=" + Uri.encode(mAdapter.getItemAddress(mAdapter.getSelectedPosition())));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, copy);
                mapIntent.setPackage("com.google.android.apps.maps");
                if (GenUtils.isAppAvailable(mapIntent, getApplicationContext())) {
                    startActivity(mapIntent);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.contract_detail_no_app_maps, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected CharSequence getCustomTitle() {
        return getString(R.string.results_header);
    }

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_location_result;
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        return null;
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
    protected boolean displayFenvotorLogo() {
        return false;
    }

    @Override
    public void executeTokenTask(String taskName, String sessionId) {

    }

    /**
     * Lets list rows call back into the activity with the entity number of the row whose details
     * were requested.
     */
    public interface LocationItemListener {
        public void onShowDetailsClick(String locationEntityNumber);
    }

    /**
     * Takes a list position and uses it as a marker index. It does nothing while no markers exist,
     * e.g. before the map is ready or without location permission.
     */
    public void setSelectedMapMarker(int position) {
        if (mMapMarkers.size() > 0) {
            Marker marker = mMapMarkers.get(position);
            marker.showInfoWindow();
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), MAP_ZOOM));
            mSelectedLatitude = marker.getPosition().latitude;
            mSelectedLongitude = marker.getPosition().longitude;
        }
    }

    /**
     * A marker not found in the list falls back to index 0, the first location.
     */
    private int getMarkerPosition(Marker marker) {
        if (mMapMarkers.contains(marker)) {
            return mMapMarkers.indexOf(marker);
        } else {
            return 0;
        }
    }

    /**
     * Each marker is placed at the first address of its location, so every location is expected to
     * carry at least one address.
     */
    private void addLocationsToMap() {
        if (mLocations != null) {
            for (int i = 0; i < mLocations.size(); i++) {
                LocationServiceResponse location = mLocations.get(i);
                LatLng coordinates = new LatLng(location.getAddresses().get(0).getLatitude(), location.getAddresses().get(0).getLongitude());
                MarkerOptions markerOptions = new MarkerOptions();
                // Centres the marker icon on the coordinates.
                markerOptions.anchor(.5f, .5f);
                Marker marker;
                // The first location becomes the initial selection: the camera moves to it, its
                // info window opens, adapter row 0 is selected and its coordinates are stored.
                // Both branches add the same red marker.
                if (i == 0) {//selected marker
                    marker = mMap.addMarker(markerOptions
                            .position(coordinates)
                            .title(location.getName())
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates, MAP_ZOOM));
                    marker.showInfoWindow();
                    mAdapter.setSelectedPosition(0);
                    mSelectedLatitude = marker.getPosition().latitude;
                    mSelectedLongitude = marker.getPosition().longitude;
                } else {
                    marker = mMap.addMarker(markerOptions
                            .position(coordinates)
                            .title(location.getName())
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
                }
                // The tag carries the location so the info-window click can read its entity
                // number.
                marker.setTag(location);
                mMapMarkers.add(marker);
            }
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        mMap.setOnMarkerClickListener(this);

        // With neither fine nor coarse permission it returns before adding markers;
        // onRequestPermissionsResult calls this method again once permission is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mMap.getUiSettings().setMapToolbarEnabled(false); // hide the map toolbar
        mMap.setMyLocationEnabled(true); // Draws the "I am here" blue dot

        addLocationsToMap();

        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // The tag was set in addLocationsToMap, so every marker placed there carries its
                // location.
                LocationServiceResponse location = (LocationServiceResponse) marker.getTag();
                showLocationDetails(location.getEntityNumber());
            }
        });
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        int markerPosition = getMarkerPosition(marker);
        mAdapter.setSelectedPosition(markerPosition);
        mLayoutManager.scrollToPositionWithOffset(markerPosition, 0);
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), MAP_ZOOM));
        mSelectedLatitude = marker.getPosition().latitude;
        mSelectedLongitude = marker.getPosition().longitude;
        return false;
    }

    @Override
    public void onAllProvidersUnavailable() {
        Toast.makeText(this, getString(R.string.turn_on_location), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAllProvidersDisabled() {
    }

    @Override
    public void onLocationChange(Location newLocation) {
    }

    @Override
    public void onFetchTokenFailed() {

    }

    /**
     * Request code 1 is the one handled in onRequestPermissionsResult.
     */
    @Override
    public void onRequirePermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // Success requires exactly one result and it must be granted; the location is then
                // requested again and, if the map is ready, onMapReady runs again so the markers
                // are added now that permission exists.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Recheck locations once the permission is granted
                    mLocationHelper.requestLocation();
                    if (mMap != null) {
                        onMapReady(mMap);
                    }
                } else {
                    Toast.makeText(this, getString(R.string.map_update_warning), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Any other request code goes to the base class.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Removes the panel last created by showLocationDetails with the slide-out animation;
     * mLocationDetailsFragment must already be set, so this follows a showLocationDetails call.
     */
    public void hideLocationDetails() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction()
                .setCustomAnimations(R.animator.slide_in_from_bottom, R.animator.slide_out_to_bottom, R.animator.slide_in_from_bottom, R.animator.slide_out_to_bottom)
                .remove(mLocationDetailsFragment);
        fragmentTransaction.commit();
    }

    private void showLocationDetails(String locationEntityNumber) {
        // Each call replaces any earlier panel with a new fragment under the same tag. The transaction is not put on the back
        // stack, so onBackPressed removes it instead.
        mLocationDetailsFragment = new LocationDetailsFragment();
        // The fragment reads the entity number from its arguments under
        // LOCATION_ENTITY_NUMBER_ARGUMENT.
        Bundle args = new Bundle();
        args.putString(LOCATION_ENTITY_NUMBER_ARGUMENT, locationEntityNumber);
        mLocationDetailsFragment.setArguments(args);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction()
                .setCustomAnimations(R.animator.slide_in_from_bottom, R.animator.slide_out_to_bottom, R.animator.slide_in_from_bottom, R.animator.slide_out_to_bottom)
                .replace(R.id.fragment_container, mLocationDetailsFragment, FRAGMENT_LOCATION_DETAILS_TAG);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Back first closes a visible details panel, and only otherwise leaves the activity.
        if (mLocationDetailsFragment != null && mLocationDetailsFragment.isVisible()) {
            hideLocationDetails();
        } else {
            super.onBackPressed();
        }
    }
}
