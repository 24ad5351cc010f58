/*
 * Lets the user choose a search origin, either a typed address geocoded through the location
 * service or the device position from LocationHelper, plus a set of service checkboxes, then
 * fetches nearby locations and opens LocationResultActivity with their entity numbers. A typed
 * address runs searchLocation, then geoCodeAddress, then searchLocations. With the switch on, a
 * location request runs, and onLocationChange stores mUserLocation and re-enables the search
 * button. searchLocations reads mUserLocation on both paths. The progress bar and token come from
 * the hosting MainActivity set in onAttach. Both network calls run on a new thread, deliver
 * results on the main thread, and are unsubscribed in onDestroyView.
 */
package com.cyvalia.uh2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.cyvalia.uh2.adapters.AutocompleteAdapter;
import com.cyvalia.uh2.models.geocodeaddress.GeoCodeAddressRequest;
import com.cyvalia.uh2.models.geocodeaddress.GeoCodeAddressResponse;
import com.cyvalia.uh2.models.locationservice.GetLocations3Request;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.LocationServiceInterface;
import com.cyvalia.uh2.utils.AuthToken;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.utils.LocationHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the click listener for all nine checkboxes and the search button, and as the
 * LocationHelper callback target for location results, permission needs and provider problems.
 */
public class LocationSearchFragment extends Fragment implements View.OnClickListener, LocationHelper.MyLocationListener  {
    private static final String TAG = LocationSearchFragment.class.getSimpleName();
    /**
     * Sent as the orderBy value of every locations request.
     */
    private static final String SORT_BY = "Distance";
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    public static final int REQUEST_LOCATION_PERMISSION = 1;
    /**
     * Request code sent with the system location-settings intent from the disabled-providers
     * dialog.
     */
    public static final int REQUEST_LOCATION_SERVICES = 2;
    /**
     * Host activity, assigned in onAttach; every progress-bar call goes through it, and the
     * locations search reads its token.
     */
    private MainActivity mParent;

    private LocationServiceInterface mLocationServiceInterface;
    private AutoCompleteTextView mLocationInput;
    private AutocompleteAdapter mAdapter;
    private RelativeLayout mSearchButtonContainer;
    private TextView mTooManyLocationsText;
    private Activity mActivity;
    private SwitchCompat mSwitchUseMyLocation;
    /**
     * Origin of the locations search. onLocationChange sets it on the switch path and the single
     * geocode result sets it on the address path; searchLocations reads it.
     */
    private Location mUserLocation;
    private CheckBox mCheckBoxTrucks;
    private CheckBox mCheckBoxTrailers;
    private CheckBox mCheckBoxHitches;
    private CheckBox mCheckBoxPropane;
    private CheckBox mCheckBoxSelfStorage;
    private CheckBox mCheckBoxUbox;
    private CheckBox mCheckBoxTruckSales;
    private CheckBox mCheckBoxMovingSupplies;

    private CheckBox mCheckBoxBoxReturns;
    /**
     * Reused across searches and cleared at the start of each result, then handed to
     * LocationResultActivity.
     */
    private ArrayList<String> mLocationEntityNumbers = new ArrayList<>();
    private boolean mSwappedIn = true;

    private LocationHelper mLocationHelper;
    /**
     * Both subscriptions are kept only so onDestroyView can cancel calls still running.
     */
    private Subscription mGeoCodeSubscription;
    private Subscription mSearchSubscription;


    private static final String DEV_URL = "http://dev.example/serviceslocations/1_1/service.asmx";
    private static final String PROD_URL = "http://prod.example/serviceslocations2/1_3/service.asmx";

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_location_search, container, false);

        mLocationInput = (AutoCompleteTextView) v.findViewById(R.id.location);
        // The dropdown gets its suggestions from this adapter; picking one copies that item's
        // label into the field as plain text.
        mAdapter = new AutocompleteAdapter(getActivity(), android.R.layout.simple_dropdown_item_1line);
        mLocationInput.setAdapter(mAdapter);
        mLocationInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final String selected = mAdapter.getItem(position).getLabel();
                mLocationInput.setText(selected);
            }
        });

        mTooManyLocationsText = (TextView) v.findViewById(R.id.too_many_locations);
        mSwitchUseMyLocation = (SwitchCompat) v.findViewById(R.id.useMyLocation);
        mSwitchUseMyLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle, in either direction, clears whatever address was typed.
                mLocationInput.setText(R.string.empty_image);
                GenUtils.vibrationFeedback(getActivity());
                if (isChecked) {
                    mLocationInput.setEnabled(false);
                    // Show the search icon in place of the hint's first character
                    ImageSpan imageSpan = new ImageSpan(getActivity(),R.drawable.ic_search_gray_24dp);
                    SpannableString awesomeText = new SpannableString(getString(R.string.your_location));
                    awesomeText.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    mLocationInput.setHint(awesomeText);
                    // The search button stays disabled until onLocationChange re-enables it, so a
                    // search cannot start before mUserLocation holds a fix.
                    mSearchButtonContainer.setEnabled(false);
                    mParent.showCenteredProgressBar(getString(R.string.requesting_location));
                    mLocationHelper.requestLocation();
                } else {
                    // Turning the switch off restores manual entry and hides any location-request
                    // progress, even if a request is still pending.
                    mLocationInput.setEnabled(true);
                    mLocationInput.setHint(R.string.location_search_hint);
                    mSearchButtonContainer.setEnabled(true);
                    mParent.hideCenteredProgressBar();
                }
            }
        });

        mCheckBoxTrucks = (CheckBox) v.findViewById(R.id.checkBoxTrucks);
        // The checkbox clicks only hide the multiple-locations message and vibrate in onClick;
        // their checked state is read later, when getAvailableServices builds the request.
        mCheckBoxTrucks.setOnClickListener(this);
        mCheckBoxTrailers = (CheckBox) v.findViewById(R.id.checkBoxTrailers);
        mCheckBoxTrailers.setOnClickListener(this);
        mCheckBoxHitches = (CheckBox) v.findViewById(R.id.checkBoxHitches);
        mCheckBoxHitches.setOnClickListener(this);
        mCheckBoxPropane = (CheckBox) v.findViewById(R.id.checkBoxPropane);
        mCheckBoxPropane.setOnClickListener(this);
        mCheckBoxSelfStorage = (CheckBox) v.findViewById(R.id.checkBoxSelfStorage);
        mCheckBoxSelfStorage.setOnClickListener(this);
        mCheckBoxUbox = (CheckBox) v.findViewById(R.id.checkBoxUbox);
        mCheckBoxUbox.setOnClickListener(this);
        mCheckBoxTruckSales = (CheckBox) v.findViewById(R.id.checkBoxTruckSales);
        mCheckBoxTruckSales.setOnClickListener(this);
        mCheckBoxMovingSupplies = (CheckBox) v.findViewById(R.id.checkBoxMoving);
        mCheckBoxMovingSupplies.setOnClickListener(this);
        mCheckBoxBoxReturns = (CheckBox) v.findViewById(R.id.checkBoxReturns);
        mCheckBoxBoxReturns.setOnClickListener(this);

        mSearchButtonContainer = (RelativeLayout) v.findViewById(R.id.search_button_container);
        mSearchButtonContainer.setOnClickListener(this);

        // The helper reports back through this fragment's MyLocationListener methods.
        mLocationHelper = new LocationHelper(getActivity());
        mLocationHelper.setLocationListener(this);
        mActivity = getActivity();

        mLocationInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Text aligns to the start while the field is being edited and is centered when it
                // loses focus.
                if (hasFocus) {
                    mLocationInput.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                } else {
                    mLocationInput.setGravity(Gravity.CENTER);
                }
            }
        });

        mLocationInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard Search key hides the soft keyboard and the suggestion dropdown
                // before searching. Returning true consumes the action; any other action returns
                // false and keeps the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    mLocationInput.dismissDropDown();
                    searchLocation();
                    return true;
                } else {
                    return false;
                }
            }
        });

        mLocationServiceInterface = ServiceGenerator.provideLocationService();
        return v;
    }

    /**
     * Only stores the flag; mSwappedIn starts as true.
     */
    public void setSwappedIn(boolean isSwappedIn) {
        mSwappedIn = isSwappedIn;
    }

    /**
     * Geocodes the raw text of the input field. Exactly one usable match leads straight to
     * searchLocations, which shows the progress bar again, so the bar stays up across the chain.
     * Zero matches, missing coordinates or an error show the no-geocode toast instead.
     */
    private void geoCodeAddress() {
        mParent.showCenteredProgressBar(getString(R.string.loading));

        GeoCodeAddressRequest request = new GeoCodeAddressRequest();
        request.setAddress(mLocationInput.getText().toString());
        // The request uses the interface created in onCreateView and the AuthToken singleton's
        // token.
        mGeoCodeSubscription = mLocationServiceInterface.getGeoCodeAddress(request, AuthToken.getInstance().getToken())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<GeoCodeAddressResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "getGeoCodeAddress failed", e);
                        mParent.hideCenteredProgressBar();
                        Toast.makeText(getActivity(), R.string.no_geocode, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ArrayList<GeoCodeAddressResponse> geoCodeAddressResponses) {
                        if (geoCodeAddressResponses.size() > 0) {
                            // More than one match counts as ambiguous. For example, three results
                            // show the multiple-locations message and stop without searching.
                            if (geoCodeAddressResponses.size() > 1) {
                                showMultipleLocationsMessage(true);
                                mParent.hideCenteredProgressBar();
                            } else {

                                GeoCodeAddressResponse item = geoCodeAddressResponses.get(0);
                                mUserLocation = new Location("");
                                // Both coordinates are checked for null before setLatitude and
                                // setLongitude unbox them.
                                if (item.getLatitude() != null && item.getLongitude() != null) {
                                    GenUtils.logD("LocationSearch", "Lat: " + item.getLatitude() + " Lon: " + item.getLongitude());
                                    mUserLocation.setLatitude(item.getLatitude());
                                    mUserLocation.setLongitude(item.getLongitude());
                                    searchLocations();
                                } else {
                                    mParent.hideCenteredProgressBar();
                                    Toast.makeText(getActivity(), R.string.no_geocode, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            mParent.hideCenteredProgressBar();
                            Toast.makeText(getActivity(), R.string.no_geocode, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Turns the checkboxes into the numeric service list for the request, adding codes in a fixed
     * order. If Trailers and Propane are checked, the list is [2, 6]. If nothing is checked, it is
     * [1]. If Moving Supplies and Box Returns are both checked, 19 appears once.
     */
    private List<Integer> getAvailableServices() {
        List<Integer> mAvailableServices = new ArrayList<>();
        if (!mCheckBoxTrucks.isChecked() && !mCheckBoxTrailers.isChecked() && !mCheckBoxSelfStorage.isChecked()
                && !mCheckBoxHitches.isChecked() && !mCheckBoxPropane.isChecked() && !mCheckBoxTruckSales.isChecked()
                && !mCheckBoxUbox.isChecked() && !mCheckBoxMovingSupplies.isChecked() && !mCheckBoxBoxReturns.isChecked()) {
            mAvailableServices.add(1); // Defaults to trucks if nothing explicitly checked
        } else {
            if (mCheckBoxTrucks.isChecked()) {
                mAvailableServices.add(1);
            }
            if (mCheckBoxTrailers.isChecked()) {
                mAvailableServices.add(2);
            }
            if (mCheckBoxSelfStorage.isChecked()) {
                mAvailableServices.add(3);
            }
            if (mCheckBoxHitches.isChecked()) {
                mAvailableServices.add(4);
            }
            if (mCheckBoxPropane.isChecked()) {
                mAvailableServices.add(6);
            }
            if (mCheckBoxTruckSales.isChecked()) {
                mAvailableServices.add(12);
            }
            if (mCheckBoxUbox.isChecked()) {
                mAvailableServices.add(15);
            }
            if (mCheckBoxMovingSupplies.isChecked()) {
                mAvailableServices.add(19);
            }
            // Box Returns shares code 19 with Moving Supplies. The guard keeps 19 from being added
            // twice when both boxes are checked.
            if (mCheckBoxBoxReturns.isChecked() && !mCheckBoxMovingSupplies.isChecked()) {
                mAvailableServices.add(19);
            }
        }
        return mAvailableServices;
    }

    /**
     * Asks for the first page of up to 18 rows within a maximum distance of 700, ordered by
     * SORT_BY, with kiosks excluded and country filtering on. mUserLocation must already be set by
     * either search path.
     */
    private void searchLocations() {
        mParent.showCenteredProgressBar(getString(R.string.loading));

        GetLocations3Request request = new GetLocations3Request();
        request.setStartRowIndex(0);
        request.setPageSize(18);
        request.setMaxRows(18);
        request.setLatitude(mUserLocation.getLatitude());
        request.setLongitude(mUserLocation.getLongitude());
        request.setMaxDistance(700);
        request.setAvailableServices(getAvailableServices());
        request.setExcludeKiosk(true);
        request.setOrderBy(SORT_BY);

        // Checking Box Returns also turns on the owner-only filter, on top of the service code it
        // adds.
        if (mCheckBoxBoxReturns.isChecked()) {
            request.setOnlyFenvotorOwned(true);
        } else {
            request.setOnlyFenvotorOwned(false);
        }

        request.setExcludeBasicAffiliates(false);
        request.setFilterByCountry(true);

        // Unlike the geocode call, this builds a new service from ServiceGenerator and takes its
        // token from the parent activity.
        mSearchSubscription = ServiceGenerator.provideLocationService().getLocations3(request, mParent.getToken())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<LocationServiceResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mParent.hideCenteredProgressBar();
                        Toast.makeText(getActivity(), R.string.unable_to_retrieve_location, Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ArrayList<LocationServiceResponse> searchLocationsResponses) {
                        // Clearing first keeps entity numbers from an earlier search out of this
                        // result.
                        mLocationEntityNumbers.clear();
                        for (LocationServiceResponse response : searchLocationsResponses) {
                            // Each full response goes into UHILocationManager.INSTANCE, while the
                            // intent carries only entity numbers.
                            UHILocationManager.INSTANCE.storeLocation(response);
                            mLocationEntityNumbers.add(response.getEntityNumber());
                        }

                        // An empty result list shows a toast and stays on this screen.
                        if (searchLocationsResponses.size() > 0) {
                            Intent i = new Intent(getActivity(), LocationResultActivity.class);
                            i.putStringArrayListExtra("locationEntityNumbers", mLocationEntityNumbers);
                            mParent.hideCenteredProgressBar();
                            startActivity(i);
                        } else {
                            mParent.hideCenteredProgressBar();
                            Toast.makeText(getActivity(), R.string.no_data_available, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }


    @Override
    public void onLocationChange(Location location) {
        mParent.hideCenteredProgressBar();
        mUserLocation = location;
        mSearchButtonContainer.setEnabled(true);
        // The search itself does not start here; the user still has to press search.
        GenUtils.logD("LocationSearchActivity", "Users Location: Lat: " + mUserLocation.getLatitude() + " Lon: " + mUserLocation.getLongitude());
    }

    @Override
    public void onAllProvidersUnavailable() {
        mParent.hideCenteredProgressBar();
        Toast.makeText(getActivity(), R.string.no_location_services, Toast.LENGTH_SHORT).show();
    }

    /**
     * The permission dialog is shown only on API 23 and above. Below that, this method only hides
     * the progress bar.
     */
    @Override
    public void onRequirePermissions() {
        mParent.hideCenteredProgressBar();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        }
    }

    /**
     * Offers to open the system location settings, with the REQUEST_LOCATION_SERVICES code, or to
     * cancel. Either button closes the dialog.
     */
    @Override
    public void onAllProvidersDisabled() {
        mParent.hideCenteredProgressBar();
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        alert.setTitle(R.string.location_disabled_title);
        alert.setMessage(R.string.location_disabled_msg);
        alert.setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, REQUEST_LOCATION_SERVICES);
            }
        });

        alert.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        alert.create().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOCATION_PERMISSION: {
                // Only the first result, fine location as listed in the request, decides the
                // outcome. An empty array, which Android sends when the request is interrupted,
                // counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onPermissionAccepted();
                } else {
                    mParent.hideCenteredProgressBar();
                    // Unchecking the switch runs its listener's off branch, so the input and the
                    // search button become usable again.
                    mSwitchUseMyLocation.setChecked(false);
                    Toast.makeText(getActivity(), R.string.location_disabled_msg, Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * Restarts the location request after permission is granted, with the same progress message
     * that the switch shows.
     */
    public void onPermissionAccepted() {
        mParent.showCenteredProgressBar(getString(R.string.requesting_location));
        mLocationHelper.requestLocation();
    }

    private void showMultipleLocationsMessage(boolean show) {
        if (show) {
            mTooManyLocationsText.setVisibility(View.VISIBLE);
        } else {
            mTooManyLocationsText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Any click on a checkbox or the search button first hides a shown multiple-locations
        // message, because a new choice makes the old one stale.
        if (mTooManyLocationsText.isShown()) {
            showMultipleLocationsMessage(false);
        }
        if (v.getId() == R.id.search_button_container) {
            searchLocation();
        } else {
            GenUtils.vibrationFeedback(getActivity());
        }
    }

    /**
     * With the switch on, this searches around mUserLocation directly; otherwise blank or
     * whitespace-only text shows a toast instead of being geocoded.
     */
    private void searchLocation() {
        if (mSwitchUseMyLocation.isChecked()) { // user location search
            searchLocations();
        } else {
            if (!mLocationInput.getText().toString().trim().equals("") && mLocationInput.getText() != null) {
                geoCodeAddress();
            } else {
                Toast.makeText(getActivity(), R.string.empty_search, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops pending callbacks from touching the progress bar, toasts or views
        // after the view is gone.
        if (mGeoCodeSubscription != null) {
            mGeoCodeSubscription.unsubscribe();
        }
        if (mSearchSubscription != null) {
            mSearchSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The parent is assigned only on the first attach. A host that is not a MainActivity
            // is logged and not assigned.
            if (mParent == null) {
                mParent = (MainActivity) activity;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }
}
