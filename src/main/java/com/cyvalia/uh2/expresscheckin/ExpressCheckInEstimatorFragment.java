/*
 * Estimates a trip's cost on one express check-in step as the number of miles times the contract's
 * rate per distance. On the first page open, `setup` loads the first stored `ExpCheckInModel` and
 * its `Contract` from Realm, binds the miles field and starts a debounced total refresh. Turning
 * the toggle on runs `SetupLocationsAsyncTask`, which fetches pick-up and drop-off entity details,
 * merges them into the model's location list and builds one row per stop. After stops change,
 * `GeocodingAsyncTask` fills in missing coordinates and sums the distances between them into the
 * miles. It then either prices locally or sends the contract to the parent activity for an update.
 * The continue button validates the miles and stores the model before the parent moves to the next
 * step.
 */
package com.cyvalia.uh2.expresscheckin;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.stepstone.stepper.VerificationError;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.exceptions.FenvoTorMobileException;
import com.cyvalia.uh2.models.contract.Contract;
import com.cyvalia.uh2.models.contract.ExpressCheckInResponse;
import com.cyvalia.uh2.models.contract.ReservedEquipment;
import com.cyvalia.uh2.parsers.GetEntityInformation;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.view.ValidatableTextInputEditText;
import com.cyvalia.uh2.view.ValidationError;

import io.realm.RealmList;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

import rx.Subscriber;

/**
 * Acts as the continue-button click handler, the location dialog's `onDone`/`onCancel` target and
 * the page-open listener, so every entry point changes the same model and contract fields.
 */
public class ExpressCheckInEstimatorFragment extends Fragment implements View.OnClickListener, LocationDialogFragment.LocationDialogListener, ExpressCheckInActivity.PageOpenListener {
    private static final String TAG = ExpressCheckInEstimatorFragment.class.getSimpleName();
    /**
     * The handler is tied to the Looper of the thread that builds the fragment and is used only to
     * debounce total refreshes.
     */
    private final Handler mHandler = new Handler();
    private ExpressCheckInActivity mParent;
    private RealmHelper<ExpCheckInModel> mRealmHelper;
    private ExpCheckInModel mExpCheckInModel;
    private Contract mContract;
    /**
     * Caches the last location id handed out, so only the first call to `getNextLocationId`
     * queries Realm.
     */
    private Integer mNextLocationRealmId;
    /**
     * Set by `onOpen` so that `setup` runs at most once per fragment instance.
     */
    private boolean setup = false;
    private final Runnable mTotalRefresher = new Runnable() {
        @Override
        public void run() {
            refreshEstimatedTotal();
        }
    };

    private TextView mRateText;
    private TextView mTotalText;
    private ValidatableTextInputEditText mNumOfMilesEditText;
    private ToggleButton mEstimatorToggle;
    private LinearLayout mLocationList;

    /**
     * Returns null on success. A null or zero miles value is checked first with a custom error,
     * and that error is cleared otherwise. The field's own validators are checked next, and the
     * model is stored only when both checks pass.
     */
    public VerificationError verifyStep() {
        if (GenUtils.isNullOrZero(mExpCheckInModel.getNumOfMiles())) {
            String msg = getString(R.string.num_of_miles_must_be_greater_than_0);
            mNumOfMilesEditText.markCustomError(true, msg);
            return new VerificationError(msg);
        }
        else {
            mNumOfMilesEditText.unmarkCustomErrorIfAny();
        }

        if (mNumOfMilesEditText.hasValidationError(true)) {
            // Only the first validation error's message is reported back to the stepper.
            ValidationError ve = mNumOfMilesEditText.getValidationErrors(false).get(0);
            return new VerificationError(ve.getMessage());
        }

        // Save data
        mRealmHelper.storeData(mExpCheckInModel);
        return null;
    }

    /**
     * Requires the views from `onCreateView` and a stored `ExpCheckInModel` record. The contract
     * is matched by the model's `contractId`, and `mContract` is null when no record matches.
     */
    public void setup() {
        mRealmHelper = new RealmHelper<>(ExpCheckInModel.class);
        mExpCheckInModel = mRealmHelper.getUnmanagedFirstRecord();

        List<Contract> list = new RealmHelper<>(Contract.class).getUnmanagedRecord("contractId", mExpCheckInModel.getContractId());
        mContract = list.isEmpty() ? null : list.get(0);

        // Uses the contract's allowed distance only when miles are unset, so a previously stored
        // value survives.
        if (mExpCheckInModel.getNumOfMiles() == null) {
            mExpCheckInModel.setNumOfMiles(mContract.getRentalDistanceAllowed());
        }

        // When the contract has no rate, the rate label keeps its layout text.
        if (mContract.getRatePerDistance() != null) {
            mRateText.setText(GenUtils.getPrettyDollarsString(mContract.getRatePerDistance()));
        }

        bindData();
    }

    public void onError(VerificationError e) {
        if (getView() != null) {
            Snackbar.make(getView(), R.string.check_error_fields_msg, Snackbar.LENGTH_SHORT).show();
        }
    }

    private void bindData() {
        // The text is set before the watcher is attached, so this initial value does not post a
        // delayed refresh.
        mNumOfMilesEditText.setText(Integer.toString(mExpCheckInModel.getNumOfMiles()));
        refreshEstimatedTotal();
        mNumOfMilesEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Text that doesn't parse (for example, an empty field after deleting) keeps
                    // the model's previous miles. The refresh still reads the raw text, so the
                    // total is cleared.
                    mExpCheckInModel.setNumOfMiles(Integer.parseInt(s.toString()));
                } catch (NumberFormatException ignore) {
                }

                // Wait 2 seconds before refreshing total
                mHandler.removeCallbacks(mTotalRefresher);
                mHandler.postDelayed(mTotalRefresher, 2000);
            }
        });
        mNumOfMilesEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Done key refreshes the total at once and consumes the action by returning
                // true. A refresh already posted by the watcher still runs later.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mParent.hideKeyboard(mNumOfMilesEditText);
                    refreshEstimatedTotal();
                    return true;
                }
                return false;
            }
        });

        // An empty list is what lets `onPostExecute` build the rows on the first toggle-on.
        mLocationList.removeAllViews();

        mEstimatorToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle-on starts a new task. Rows are kept when the list is hidden, and
                // `onPostExecute` builds them only while the list has no children.
                if (isChecked) {
                    mLocationList.setVisibility(View.VISIBLE);
                    new SetupLocationsAsyncTask().execute();
                }
                else {
                    mLocationList.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fetches entity details on a background thread only while the model has no locations. On the
     * UI thread it then appends them to the model and builds the rows.
     */
    private class SetupLocationsAsyncTask extends AsyncTask<Void, Void, List<SetupLocationsAsyncTask.EstimatorLocation>> {
        /**
         * Pairs a fetched location with whether it came from the contract's "from" code (pick-up)
         * or its "to" code (drop-off).
         */
        class EstimatorLocation {
            public static final int TYPE_PICK_UP = 1;
            public static final int TYPE_DROP_OFF = 2;
            private int type;
            private GetEntityInformation.LocationInfo locationInfo;
        }

        @Override
        protected List<EstimatorLocation> doInBackground(Void... voids) {
            List<EstimatorLocation> result = new ArrayList<>();

            // When the model already holds locations, nothing is fetched and an empty list is
            // returned.
            if (mExpCheckInModel.getLocations().isEmpty()) {
                // Retrieve locations information
                if (!GenUtils.isNullOrZero(mContract.getToEntityCode())) {
                    // The drop-off is looked up from the contract's "to" entity code and the
                    // pick-up from its "from" code. A failure in one lookup is printed and
                    // skipped, and the other lookup still runs.
                    final GetEntityInformation glc = new GetEntityInformation(mContract.getToEntityCode().toString());
                    try {
                        glc.execute();
                        if (glc.getLocationInfo() != null) {
                            EstimatorLocation estimatorLocation = new EstimatorLocation();
                            estimatorLocation.locationInfo = glc.getLocationInfo();
                            estimatorLocation.type = EstimatorLocation.TYPE_DROP_OFF;
                            result.add(estimatorLocation);
                        }
                    } catch (IOException | XmlPullParserException | FenvoTorMobileException e) {
                        e.printStackTrace();
                    }
                }

                if (!GenUtils.isNullOrZero(mContract.getFromEntityCode())) {
                    final GetEntityInformation glc = new GetEntityInformation(mContract.getFromEntityCode().toString());
                    try {
                        glc.execute();
                        if (glc.getLocationInfo() != null) {
                            EstimatorLocation estimatorLocation = new EstimatorLocation();
                            estimatorLocation.locationInfo = glc.getLocationInfo();
                            estimatorLocation.type = EstimatorLocation.TYPE_PICK_UP;
                            result.add(estimatorLocation);
                        }
                    } catch (IOException | XmlPullParserException | FenvoTorMobileException e) {
                        e.printStackTrace();
                    }
                }
            }
            return result;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mParent.showToolbarProgressBar(false);
        }

        @Override
        protected void onPostExecute(List<EstimatorLocation> result) {
            // Stops are appended to the model in the order pick-up, move-to address, drop-off.
            // That order is the path the distance sum follows later.
            Location pickUpLocation = null;
            Location dropOffLocation = null;

            GetEntityInformation.LocationInfo glcPickup = null;
            GetEntityInformation.LocationInfo glcDropoff = null;
            // A later entry of the same type would replace an earlier one. `doInBackground`
            // produces at most one of each type.
            for (EstimatorLocation estimatorLocation : result) {
                if (estimatorLocation.type == EstimatorLocation.TYPE_PICK_UP) {
                    glcPickup = estimatorLocation.locationInfo;
                } else if (estimatorLocation.type == EstimatorLocation.TYPE_DROP_OFF) {
                    glcDropoff = estimatorLocation.locationInfo;
                }
            }

            if (glcPickup != null) {
                pickUpLocation = new Location();
                // Every new stop takes an id from `getNextLocationId`, so ids rise in the order
                // the stops are created here.
                pickUpLocation.setId(getNextLocationId());
                pickUpLocation.setPickUpLocation(true);
                pickUpLocation.setName(glcPickup.name);
                pickUpLocation.setAddress(glcPickup.address);
                pickUpLocation.setCity(glcPickup.city);
                pickUpLocation.setStateCode(glcPickup.stateProvinceId);
                pickUpLocation.setPostalCode(glcPickup.postalCode);
                pickUpLocation.setLat(glcPickup.latitude);
                pickUpLocation.setLon(glcPickup.longitude);
                mExpCheckInModel.getLocations().add(pickUpLocation);
            }

            // Add move to location, if any
            if (mExpCheckInModel.getMoveToAddress() != null) {
                Location location = new Location();
                location.setId(getNextLocationId());
                location.setAddress(mExpCheckInModel.getMoveToAddress());
                location.setCity(mExpCheckInModel.getMoveToCity());

                // state
                String stateCode = GenUtils.getStateCodeByStateName(mExpCheckInModel.getMoveToState());
                location.setStateCode(stateCode);

                location.setPostalCode(mExpCheckInModel.getMoveToZip());

                // Make sure the location is not duplicated with pick up (above)
                if (!mExpCheckInModel.getLocations().contains(location)) {
                    mExpCheckInModel.getLocations().add(location);
                }
            }

            if (glcDropoff != null) {
                dropOffLocation = new Location();
                dropOffLocation.setId(getNextLocationId());
                dropOffLocation.setDropOffLocation(true);
                dropOffLocation.setName(glcDropoff.name);
                dropOffLocation.setAddress(glcDropoff.address);
                dropOffLocation.setCity(glcDropoff.city);
                dropOffLocation.setStateCode(glcDropoff.stateProvinceId);
                dropOffLocation.setPostalCode(glcDropoff.postalCode);
                dropOffLocation.setLat(glcDropoff.latitude);
                dropOffLocation.setLon(glcDropoff.longitude);
                mExpCheckInModel.getLocations().add(dropOffLocation);
            }

            // Rows are built only into an empty list, so turning the toggle off and on again does
            // not duplicate the rows.
            if (mLocationList.getChildCount() == 0) {
                final RealmList<Location> locations = mExpCheckInModel.getLocations();
                // Middle stops get rows straight away. The pick-up and drop-off found in the model
                // replace the local variables and are added after the loop.
                for (int i = 0; i < locations.size(); i++) {
                    Location location = locations.get(i);

                    // Pick up and drop off locations are added after the other stops
                    if (location.isDropOffLocation()) {
                        dropOffLocation = location;
                    }
                    else if (location.isPickUpLocation()) {
                        pickUpLocation = location;
                    }
                    else {
                        addLocation(null, location.getName(), location.getAddress(), location.getCityStateAndZipString(),
                                true, true, location);
                    }
                }

                // Add pick up
                if (pickUpLocation != null) {
                    // The pick-up row gets an add button but no menu. The drop-off row gets
                    // neither. Only the middle stops can be edited or deleted.
                    addLocation(getString(R.string.pick_up_location), pickUpLocation.getName(), pickUpLocation.getAddress(),
                            pickUpLocation.getCityStateAndZipString(), true, false, pickUpLocation);
                }

                // Add drop off
                if (dropOffLocation != null) {
                    addLocation(getString(R.string.drop_off_location), dropOffLocation.getName(), dropOffLocation.getAddress(),
                            dropOffLocation.getCityStateAndZipString(), false, false, dropOffLocation);
                }
            }

            // Mileage is recomputed from the now-complete model list, which starts geocoding when
            // there are at least two stops.
            updateMileage();
            mParent.hideToolbarProgressBar();
        }
    }

    /**
     * Only caches views and wires the continue button here. The data is bound later by `setup`
     * when the page first opens.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_express_checkin_estimator, container, false);
        mRateText = view.findViewById(R.id.text_rate);
        mTotalText = view.findViewById(R.id.text_estimated_total);
        mNumOfMilesEditText = view.findViewById(R.id.edit_text_num_of_miles);
        mEstimatorToggle = view.findViewById(R.id.toggle_estimator);
        mLocationList = view.findViewById(R.id.ll_location_list);
        Button continueButton = view.findViewById(R.id.btn_continue);
        continueButton.setOnClickListener(this);

        return view;
    }

    /**
     * With fewer than two stops, there is no distance to measure, and the miles and total are left
     * unchanged. The RealmList is copied to an array to fit the task's varargs parameter.
     */
    private void updateMileage() {
        final RealmList<Location> locations = mExpCheckInModel.getLocations();
        if (locations.size() >= 2) {
            Location[] list = new Location[locations.size()];
            locations.toArray(list);
            new GeocodingAsyncTask(getContext()).execute(list);
        }
    }

    /**
     * Writing the miles into the field also fires the text watcher, which queues a debounced
     * refresh. The price is miles times rate, so 120 miles at 0.5 gives 60.0. With no rate, the
     * total is cleared.
     */
    private void updateMileageAndPrice() {
        Integer totalMiles = mExpCheckInModel.getNumOfMiles();
        mNumOfMilesEditText.setText(Integer.toString(totalMiles));
        if (mContract.getRatePerDistance() != null) {
            double totalPrice = totalMiles * mContract.getRatePerDistance();
            mTotalText.setText(GenUtils.getPrettyDollarsString(totalPrice));
        }
        else {
            mTotalText.setText(null);
        }
    }

    /**
     * Resolves missing coordinates off the UI thread. In `onPostExecute` it measures the path,
     * then either prices locally or asks the parent to update the contract.
     */
    private class GeocodingAsyncTask extends AsyncTask<Location, Void, Void> {
        private Context mContext;
        GeocodingAsyncTask(Context context) {
            mContext = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mParent.showToolbarProgressBar(false);
        }

        @Override
        protected Void doInBackground(Location... params) {
            // A task cancelled before it starts returns without creating a Geocoder.
            if (isCancelled()) {
                return null;
            }

            Geocoder geocoder = new Geocoder(mContext);
            for (Location location : params) {
                // Stops that already have both coordinates are not geocoded again. `onDone` clears
                // them on edit, so an edited stop is resolved afresh.
                if (location.getLat() != null && location.getLon() != null) {
                    continue;
                }

                String fullAddressString = location.getFullAddressString();
                if (fullAddressString == null) {
                    continue;
                }

                // Geocode the address to get its coordinates
                List<Address> addresses;
                try {
                    // Asks for at most one match. Cancellation is checked after each blocking
                    // lookup.
                    addresses = geocoder.getFromLocationName(location.getFullAddressString(), 1);
                    if (isCancelled()) {
                        return null;
                    }

                    // A match without coordinates leaves the stop unlocated, and the distance loop
                    // then skips it.
                    if (!addresses.isEmpty()) {
                        Address address = addresses.get(0);
                        if (address.hasLatitude() && address.hasLongitude()) {
                            location.setLat(address.getLatitude());
                            location.setLon(address.getLongitude());
                        }
                    }
                } catch (IOException e) {
                    // A lookup failure for one address is printed, and the remaining stops are
                    // still processed.
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            // Sums the straight-line distances between consecutive stops that have coordinates, in
            // model order, skipping unlocated ones. For stops A, B and C, the total is A→B plus
            // B→C.
            float distanceInMeters = 0;
            android.location.Location prevLoc = null;
            for (Location location : mExpCheckInModel.getLocations()) {
                if (location.getLat() == null || location.getLon() == null) {
                    continue;
                }

                if (prevLoc == null) {
                    prevLoc = new android.location.Location("Manual");
                    prevLoc.setLatitude(location.getLat());
                    prevLoc.setLongitude(location.getLon());
                }
                else {
                    android.location.Location currLoc = new android.location.Location("Manual");
                    currLoc.setLatitude(location.getLat());
                    currLoc.setLongitude(location.getLon());

                    float distanceTo = prevLoc.distanceTo(currLoc);
                    distanceInMeters += distanceTo;
                    prevLoc = currLoc;
                }
            }
            // Overwrites any miles typed by the user. The meters are converted by `GenUtils` and
            // rounded to the nearest whole number, so 9.6 is stored as 10.
            mExpCheckInModel.setNumOfMiles((int) Math.round(GenUtils.convertMeters2Miles(distanceInMeters)));

            // Any reserved equipment with a non-null LCR sends the step down the server path
            // instead of pricing locally.
            boolean needsUpdateFromServer = false;
            for (ReservedEquipment re : mContract.getReservedEquipments()) {
                if (re.getReservedEquipmentLCR() != null) {
                    needsUpdateFromServer = true;
                    break;
                }
            }

            if (!needsUpdateFromServer) {
                updateMileageAndPrice();
                mParent.hideToolbarProgressBar();
            }
            else {
                try {
                    mParent.showToolbarProgressBar(true);
                    // The parent receives the current contract and model. A good response replaces
                    // `mContract` and stores it in Realm. The progress bar is hidden on both
                    // completion and error.
                    mParent.updateContract(mContract, mExpCheckInModel, false, null, new Subscriber<ExpressCheckInResponse>() {
                        @Override
                        public void onCompleted() {
                            mParent.hideToolbarProgressBar();
                        }

                        @Override
                        public void onError(Throwable e) {
                            mParent.hideToolbarProgressBar();
                        }

                        @Override
                        public void onNext(ExpressCheckInResponse response) {
                            // Responses flagged with an exception, or with no result, leave
                            // `mContract` as it was.
                            if (!response.getResponse().getHasException() && response.getResult() != null) {
                                mContract = response.getResult();
                                new RealmHelper<>(Contract.class).storeData(mContract);
                            }
                        }
                    });
                } catch (ParseException e) {
                    e.printStackTrace();
                    mParent.hideToolbarProgressBar();
                }
            }
        }
    }

    /**
     * Builds one stop row and returns the stop's index in the model. When the stop is not in the
     * model, the index is -1 and the row is never attached.
     */
    private int addLocation(String sectionHeader, String nameText, String addressLine1, String addressLine2,
                            boolean showAdd, boolean showEdit, Location location) {
        // Inflating against the list without attaching gives the row the list's layout params. The
        // row is attached at the end with an explicit position.
        final View storeLocationLayout = getActivity().getLayoutInflater().inflate(R.layout.express_checkin_stop_by_location,
                mLocationList, false);

        if (sectionHeader != null) {
            TextView textHeader = storeLocationLayout.findViewById(R.id.text_header);
            textHeader.setText(sectionHeader);
            textHeader.setVisibility(View.VISIBLE);
        }

        if (nameText != null) {
            TextView textName = storeLocationLayout.findViewById(R.id.text_name);
            textName.setText(nameText);
            textName.setVisibility(View.VISIBLE);
        }

        TextView textView = storeLocationLayout.findViewById(R.id.text_address1);
        textView.setText(addressLine1);
        textView = storeLocationLayout.findViewById(R.id.text_address2);
        textView.setText(addressLine2);

        if (showAdd) {
            Button buttonAdd = storeLocationLayout.findViewById(R.id.btn_add_location);
            // The click handler passes position index+1, so the new stop is inserted directly
            // after this row. Clicking on the pick-up at index 0 inserts at 1.
            buttonAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LocationDialogFragment dialog = new LocationDialogFragment();
                    Bundle args = new Bundle();
                    // The index is read when the button is clicked, not when the row is created,
                    // so it reflects later inserts and deletes.
                    int newIndex = mExpCheckInModel.getLocations().indexOf(location) + 1;
                    args.putInt("ARG_POSITION", newIndex);
                    dialog.setArguments(args);
                    dialog.setListener(ExpressCheckInEstimatorFragment.this);
                    dialog.show(getFragmentManager(), "LocationDialogFragment");
                }
            });
            buttonAdd.setVisibility(View.VISIBLE);
        }

        if (showEdit) {
            final ImageButton button = storeLocationLayout.findViewById(R.id.btn_menu);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupMenu popup = new PopupMenu(getContext(), button);
                    MenuInflater menuInflater = popup.getMenuInflater();
                    menuInflater.inflate(R.menu.menu_estimator_location, popup.getMenu());

                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.edit:
                                    LocationDialogFragment dialog = new LocationDialogFragment();
                                    Bundle args = new Bundle();
                                    // The edit passes the stop's current index and fields. The
                                    // dialog returns them through `onDone` with `isNew` false.
                                    int index = mExpCheckInModel.getLocations().indexOf(location);
                                    args.putInt("ARG_POSITION", index);
                                    args.putString("ARG_ADDRESS", location.getAddress());
                                    args.putString("ARG_CITY", location.getCity());
                                    args.putString("ARG_STATE_CODE", location.getStateCode());
                                    args.putString("ARG_STATE_ZIP", location.getPostalCode());
                                    dialog.setArguments(args);
                                    dialog.setListener(ExpressCheckInEstimatorFragment.this);
                                    dialog.show(getFragmentManager(), "LocationDialogFragment");
                                    return true;

                                case R.id.delete:
                                    // Delete removes both the row and the model entry, then
                                    // re-measures the remaining stops.
                                    mLocationList.removeView(storeLocationLayout);
                                    mExpCheckInModel.getLocations().remove(location);
                                    updateMileage();
                                    return true;

                                default:
                                    return false;
                            }
                        }
                    });

                    popup.show();
                }
            });
            button.setVisibility(View.VISIBLE);
        }

        // Rows without a menu are the ends of the path. The pick-up (add only) hides its top
        // connector and the drop-off hides its bottom connector.
        if (!showEdit) {
            if (showAdd) {
                storeLocationLayout.findViewById(R.id.view_line_top).setVisibility(View.INVISIBLE);
            }
            else {
                storeLocationLayout.findViewById(R.id.view_line_bottom).setVisibility(View.INVISIBLE);
            }
        }

        // Places the row at the stop's model index when the list already has that many children,
        // and appends it otherwise. With the model [P, M, D], M is appended first, P is inserted
        // at 0 and D is appended, giving [P, M, D].
        int index = mExpCheckInModel.getLocations().indexOf(location);
        if (index >= 0) {
            if (index < mLocationList.getChildCount()) {
                mLocationList.addView(storeLocationLayout, index);
            }
            else {
                mLocationList.addView(storeLocationLayout);
            }
        }

        return index;
    }

    /**
     * Reads the field text rather than the model. For example, "120" at a rate of 0.25 shows 30.0.
     * Unparsable text, or a null rate (which throws a NullPointerException on unboxing), clears
     * the total.
     */
    private void refreshEstimatedTotal() {
        String totalMilesString = mNumOfMilesEditText.getText().toString();
        try {
            double total = Double.parseDouble(totalMilesString) * mContract.getRatePerDistance();
            mTotalText.setText(GenUtils.getPrettyDollarsString(total));
        } catch (NumberFormatException | NullPointerException e) {
            mTotalText.setText(null);
        }
    }

    /**
     * The first call takes Realm's next primary key, and later calls add one locally, so a start
     * of K gives K, then K+1, then K+2.
     */
    public int getNextLocationId() {
        if (mNextLocationRealmId == null) {
            mNextLocationRealmId = new RealmHelper<>(Location.class).getNextPrimaryKey(new Location());
        }
        else {
            mNextLocationRealmId += 1;
        }

        return mNextLocationRealmId;
    }

    @Override
    public void onDone(DialogInterface dialog, int dialogIndex, boolean isNew, String address, String city, String stateCode, String stateZip) {
        // Inserts the new stop at the dialog's position, for example after the row whose add
        // button opened it. `addLocation` then finds that same model index for the row.
        if (isNew) {
            // Add the new location in the model
            Location location = new Location();
            location.setId(getNextLocationId());
            location.setAddress(address);
            location.setCity(city);
            location.setStateCode(stateCode);
            location.setPostalCode(stateZip);
            mExpCheckInModel.getLocations().add(dialogIndex, location);
            // Add UI components for this new location
            addLocation(null, null, address, location.getCityStateAndZipString(),
                    true, true, location);
        }
        else {
            // We're editing so we just update the model
            try {
                // Edits the stop at the dialog's index and clears its coordinates so that it is
                // geocoded again. The row at the same child index is updated, since the list rows
                // follow model order.
                Location location = mExpCheckInModel.getLocations().get(dialogIndex);
                location.setAddress(address);
                location.setCity(city);
                location.setStateCode(stateCode);
                location.setPostalCode(stateZip);
                location.setLat(null);
                location.setLon(null);
                View row = mLocationList.getChildAt(dialogIndex);
                if (row != null) {
                    ((TextView) row.findViewById(R.id.text_address1)).setText(address);
                    ((TextView) row.findViewById(R.id.text_address2)).setText(location.getCityStateAndZipString());
                }
            } catch (IndexOutOfBoundsException | IllegalStateException ignore) {
            }
        }

        // Mileage is recomputed after both an insert and an edit.
        updateMileage();
    }

    /**
     * Nothing needs undoing, because the model changes only in `onDone`.
     */
    @Override
    public void onCancel(DialogInterface dialog, int dialogIndex, boolean isNew) {

    }

    @Override
    public void onClick(View v) {
        // Validation errors are shown as a snackbar. The parent advances only when `verifyStep`
        // returns null.
        if (v.getId() == R.id.btn_continue) {
            VerificationError ve = verifyStep();
            if (ve != null) {
                onError(ve);
            }
            else {
                mParent.goToNextStep();
            }
        }
    }

    @Override
    public void onOpen() {
        // The flag is set before calling `setup`, so the setup runs only on the first page open.
        if (!setup) {
            setup = true;
            setup();
        }
    }

    /**
     * A host that isn't an `ExpressCheckInActivity` leaves `mParent` null, and the cast failure is
     * only printed.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            if (mParent == null) {
                mParent = (ExpressCheckInActivity) context;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * The null check keeps the first assignment when both `onAttach` overloads run for the same
     * attach.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            if (mParent == null) {
                mParent = (ExpressCheckInActivity) activity;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }
}
