/*
 * Lets the user edit the signed-in customer's vehicles. Each vehicle gets a row with cascading
 * year, make, model and features spinners, plus a plate state and a plate number, and every edit
 * is written straight into the Vehicle object the row is bound to. onStart rebuilds every row from
 * the customer that AccountManager returns, and the floating button adds an empty row. A choice in
 * one lookup spinner resets and reloads the spinners below it. Each row keeps its own loaded model
 * and feature lists so that a selected label can be mapped back to full details. The save menu
 * item checks every row, writes the vehicles to Realm and sends the customer to the update service
 * on a background thread, showing a progress dialog only if the reply takes longer than a second.
 */
package com.cyvalia.uh2.account;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.snackbar.Snackbar;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.customer.CustomerValidation;
import com.cyvalia.uh2.models.customer.ErrorMessage;
import com.cyvalia.uh2.models.customer.SaveCustomerRequest;
import com.cyvalia.uh2.models.customer.SaveCustomerResponse;
import com.cyvalia.uh2.models.customer.Vehicle;
import com.cyvalia.uh2.models.towing.FeatureDetails;
import com.cyvalia.uh2.models.towing.ModelDetails;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.CustomerServiceInterface;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.utils.TowingUtils;
import com.cyvalia.uh2.view.ValidatableEditText;
import com.cyvalia.uh2.view.ValidatableSpinner;

import io.realm.RealmList;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The inherited isEdited flag is set through onEditingStarted and read by back and up navigation,
 * which ask before leaving when it is true.
 */
public class VehicleActivity extends FenvoTorAppBarActivity {
    private static final String TAG = VehicleActivity.class.getSimpleName();
    private List<FeatureDetails> mFeatureDetailsList;
    private List<ModelDetails> mVehicleModelDetailsList;
    /**
     * Created with the no-argument constructor while the activity is being built, so it posts to
     * the main thread's looper; here it only delays the progress dialog.
     */
    private Handler mHandler = new Handler();
    /**
     * Set to true just before the update request is subscribed and set back to false when a reply
     * or error arrives. The delayed runnable shows the dialog only while it is still true, and
     * getAndSet clears it, so the dialog is shown at most once per save.
     */
    private AtomicBoolean mShouldShowProgressDialog = new AtomicBoolean(false);
    /**
     * Created once in onCreate and reused for every save; it is not cancelable, so the user cannot
     * dismiss it while a request is running.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Empty-state view, visible only when the customer has no vehicles and hidden as soon as a row
     * is added.
     */
    private View mRecordText;
    /**
     * Customer whose vehicle list the rows edit in place; it is replaced on every onStart and sent
     * unchanged in the save request.
     */
    private Customer mCustomer;
    /**
     * Holds one inflated row per vehicle, in the order added; the swipe-closing and validation
     * loops walk its direct children.
     */
    private LinearLayout mLinearContainer;

    @Override
    protected CharSequence getHeader() {
        return null;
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
    protected boolean suppressFooter() {
        return true;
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
    protected int getContentLayoutResId() {
        return R.layout.activity_vehicle;
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected String getCustomTitle() {
        return getString(R.string.vehicles_header);
    }

    @Override
    public void onFetchTokenFailed() {

    }

    @Override
    public void executeTokenTask(String token, String deviceToken) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRecordText = findViewById(R.id.no_record_text);
        mLinearContainer = (LinearLayout) findViewById(R.id.linear_vehicle);
        // The dialog is built once with the save message; show and dismiss calls later in the save
        // flow reuse this instance.
        mProgressDialog = new ProgressDialog(VehicleActivity.this, R.style.AlertDialogTheme);
        mProgressDialog.setMessage(getString(R.string.saving));
        mProgressDialog.setCancelable(false);
        // Keeps the soft keyboard closed when the screen opens, even though rows contain a text
        // field.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The save action below does anything only when getToken() returns a non-null value.
        refreshToken();
    }

    @Override
    protected void onStart(){
        super.onStart();
        // This could be called more than once. To avoid displaying duplicate entries, we
        // always clear contents.
        mCustomer =AccountManager.getInstance().getCustomer(true);
        mLinearContainer.removeAllViews();
        if(!mCustomer.getVehicles().isEmpty()){
            mRecordText.setVisibility(View.GONE);
            for(Vehicle vehicle : mCustomer.getVehicles()){
                // Existing vehicles are bound without requesting focus, so opening the screen does
                // not move focus into the last row.
                addAndBindVehicleItem(vehicle, false);
            }
        }else {
            mRecordText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // When there are edits, leaving waits for the alert's confirm button.
        // VehicleActivity.super is needed because a plain super inside the anonymous listener
        // would refer to the listener's own superclass.
        if (isEdited) {
            showUnsavedEditLossOnExitAlertDialog(
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            VehicleActivity.super.onBackPressed();
                        }
                    }
            );
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save_changes, menu);
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.save_changes:

                // Without a token nothing happens, yet the click is still reported as handled by
                // the return at the end of this case.
                if (getToken() != null) {
                    if (verifyUserInput()) {
                        // The dialog is delayed so that fast replies never flash it. For example,
                        // a reply at 400 ms has already cleared the flag in onNext when this runs
                        // at 1000 ms, so no dialog appears. A reply at 3 s finds the dialog shown
                        // at 1 s, and onCompleted or onError dismisses it.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                boolean showDialog = !isFinishing() && mShouldShowProgressDialog.getAndSet(false);

                                if (showDialog) {
                                    // isDestroyed exists only from API 17, so older devices rely
                                    // on the isFinishing check alone.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                        if (!isDestroyed()) {
                                            mProgressDialog.show();
                                        }
                                    } else {
                                        mProgressDialog.show();
                                    }
                                }
                            }
                        }, 1000);

                        CustomerServiceInterface cs = ServiceGenerator.provideCustomerService();
                        SaveCustomerRequest request = new SaveCustomerRequest();
                        // The request carries mCustomer itself, whose vehicle list already holds
                        // every row edit; no verification email is asked for.
                        request.setSendVerificationEmail(false);
                        request.setSystemId(CustomerServiceInterface.SYSTEM_TYPE_CODE_ID);
                        request.setCustomer(mCustomer);

                        RealmList<Vehicle> vehicles = mCustomer.getVehicles();
                        //Save all the customer's vehicles with a known ID and year to Realm
                        if(vehicles!= null && !vehicles.isEmpty()){
                            // This runs before the update request is sent, so the Realm copies are
                            // written whether or not the server later accepts the change.
                            RealmHelper<VehicleInfo> rh = new RealmHelper<>(VehicleInfo.class);
                            for(Vehicle vehicle : vehicles){
                                // In this screen a vehicle ID is set only by the features spinner,
                                // so a new row whose features were never chosen is skipped here.
                                if(vehicle.getVehicleID()!=null && vehicle.getYear()!=null){
                                    VehicleInfo vehicleInfo = new VehicleInfo();
                                    vehicleInfo.setVehicleID(vehicle.getVehicleID());
                                    vehicleInfo.setYear(vehicle.getYear());
                                    vehicleInfo.setMake(vehicle.getMake());
                                    vehicleInfo.setModel(vehicle.getModel());
                                    vehicleInfo.setTrimPackage(vehicle.getTrimPackage());
                                    vehicleInfo.setFeatures(vehicle.getFeatures());
                                    vehicleInfo.setVehicleType(vehicle.getVehicleType());
                                    rh.storeData(vehicleInfo);
                                }
                            }
                        }

                        Observable<SaveCustomerResponse> observable = cs.UpdateCustomer(request, getToken());

                        // Callbacks are delivered on the main thread, which is running this
                        // method, so none of them can run before the flag is set here.
                        mShouldShowProgressDialog.set(true);
                        // The request runs on a new thread, while the results come back on the
                        // main thread because the callbacks touch dialogs, snackbars and the
                        // activity.
                        observable.subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<SaveCustomerResponse>() {
                                    @Override
                                    public void onCompleted() {
                                        // Only dismisses; onNext has already cleared the show flag
                                        // before completion arrives.
                                        if (mProgressDialog.isShowing()) {
                                            mProgressDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Clearing the flag stops the pending runnable from
                                        // showing the dialog after a failure; the screen stays
                                        // open with its edits.
                                        mShouldShowProgressDialog.set(false);

                                        if (mProgressDialog.isShowing()) {
                                            mProgressDialog.dismiss();
                                        }

                                        Snackbar.make(getRootView(), R.string.error_updating_account, Snackbar.LENGTH_SHORT).show();

                                        GenUtils.logE(TAG, "Error updating profile", e);
                                    }

                                    @Override
                                    public void onNext(SaveCustomerResponse saveResponse) {
                                        mShouldShowProgressDialog.set(false);

                                        // A null validation object leaves the result as
                                        // successful. Otherwise each violation sets it to false
                                        // and each warning resets it from hasValidationErrors(),
                                        // so when warnings are present the last warning decides
                                        // the outcome.
                                        boolean isSuccessful = true;
                                        CustomerValidation customerResponse = saveResponse.getResponse();

                                        if (customerResponse != null) {
                                            GenUtils.logI(TAG, "customerResponse.IsValid: " + customerResponse.getIsValid());
                                            for (ErrorMessage violation : customerResponse.getViolations()) {
                                                isSuccessful = false;
                                                GenUtils.logI(TAG, "customerResponse.Violation: " + violation.getMessage() + "; Details: " + violation.toString());
                                            }
                                            for (ErrorMessage warning : customerResponse.getWarnings()) {
                                                isSuccessful = !customerResponse.hasValidationErrors();
                                                GenUtils.logI(TAG, "customerResponse.Warning: " + warning.getMessage() + "; Details: " + warning.toString());
                                            }
                                        }

                                        Customer customer = saveResponse.getCustomer();

                                        // A save counts only when the reply carries a customer and
                                        // the checks above passed; the returned customer, not
                                        // mCustomer, is the one stored.
                                        if (customer != null && isSuccessful) {
                                            AccountManager accountManager = AccountManager.getInstance();

                                            // Storing, the vehicle info fetch and the success
                                            // toast happen only when signed in, but the screen
                                            // closes either way once the save succeeded.
                                            if (accountManager.isSignedIn()) {
                                                accountManager.storeCustomer(customer);
                                                CustomerUtils.fetchVehicleInfoAsync(customer);
                                                Toast.makeText(VehicleActivity.this, R.string.account_was_updated_successfully, Toast.LENGTH_SHORT).show();
                                            }

                                            finish();
                                        } else {
                                            // On failure the screen stays open and keeps the
                                            // user's edits.
                                            Snackbar.make(getRootView(), R.string.unable_to_update_account, Snackbar.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    } else {
                        // The error marks set by verifyUserInput stay on the fields that failed.
                        Snackbar.make(getRootView(), R.string.fix_input_errors_msg, Snackbar.LENGTH_LONG).show();
                    }
                }
                // Reported as handled even when no token was available and nothing was sent.
                return true;
            case android.R.id.home:

                // With edits, the confirm dialog is shown and true consumes the click so up
                // navigation does not run yet. Without edits, false leaves the click to the
                // default handling.
                if (isEdited) {
                    new AlertDialog.Builder(VehicleActivity.this, R.style.AlertDialogTheme)
                            .setMessage(R.string.quit_edit_confirm_txt)
                            .setPositiveButton(R.string.discard, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    finish();
                                }
                            })
                            .setNegativeButton(R.string.keep_editing, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                    return true;
                } else {
                    return false;
                }
        }

        return false;
    }

    @Override
    protected Integer getFloatingActionButtonIconResId() {
        return R.drawable.ic_add_48dp;
    }

    @Override
    public void onFloatingActionButtonClick(View view) {
        onAddVehicleLicensePlate(view);
    }

    /**
     * Marks the screen as edited and adds a focused row for a new Vehicle. That Vehicle joins
     * mCustomer's list only once its plate state or plate number changes.
     */
    public void onAddVehicleLicensePlate(View view) {
        onEditingStarted();
        mRecordText.setVisibility(View.GONE);
        addAndBindVehicleItem(new Vehicle(), true);
    }

    /**
     * Inflates a row and wires it to vehicleToBind. The vehicle is stored as the row's tag for
     * deletion, and the lookup spinners are filled asynchronously from the vehicle's current
     * values. Each listener writes the user's choice back into the vehicle and reloads the
     * spinners below it.
     */
    private void addAndBindVehicleItem(final Vehicle vehicleToBind, boolean focused){
        View vehicleItemLayout = addEditableVehicleInfoItem(true, focused);
        vehicleItemLayout.setTag(vehicleToBind);

        final ValidatableSpinner spinnerVehicleYear = (ValidatableSpinner)
                vehicleItemLayout.findViewById(R.id.spinner_vehicle_year);
        // All four lookup spinners start disabled. verifyUserInput reports a make, model or
        // features spinner that is still disabled at save time as a missing required field.
        spinnerVehicleYear.setEnabled(false);
        // A null or zero year marks a vehicle with no stored year, so the year list loads with
        // nothing preselected.
        if (!GenUtils.isNullOrZero(vehicleToBind.getYear())) {
            TowingUtils.loadVehicleYearAsync(spinnerVehicleYear, vehicleToBind.getYear().toString(), null);
        } else {
            TowingUtils.loadVehicleYearAsync(spinnerVehicleYear, null, null);
        }

        final ValidatableSpinner spinnerVehicleMake = (ValidatableSpinner)
                vehicleItemLayout.findViewById(R.id.spinner_vehicle_make);
        spinnerVehicleMake.setEnabled(false);

        final ValidatableSpinner spinnerVehicleModel = (ValidatableSpinner)
                vehicleItemLayout.findViewById(R.id.spinner_vehicle_model);
        spinnerVehicleModel.setEnabled(false);

        final ValidatableSpinner spinnerVehicleFeatures = (ValidatableSpinner)
                vehicleItemLayout.findViewById(R.id.spinner_vehicle_features);
        spinnerVehicleFeatures.setEnabled(false);

        // Per-row holders that the anonymous listeners can share as final captures. They stay null
        // until the first list arrives, so rows with different models never read each other's
        // lookup results.
        final AtomicReference<List<ModelDetails>> rowModelDetailsList = new AtomicReference<>();
        final AtomicReference<List<FeatureDetails>> rowFeatureDetailsList = new AtomicReference<>();

        spinnerVehicleYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Index 0 is always skipped here, unlike the other lookup spinners, which also
                // accept index 0 when the list has a single entry.
                if (position > 0) {
                    String selectedYearStr = (String) parent.getSelectedItem();

                    try {
                        int selectedYear = Integer.parseInt(selectedYearStr);

                        // If the spinner reports the year the vehicle already has, for example
                        // 2015 on a vehicle stored with 2015, the method returns early. This keeps
                        // the make, model and features preloaded for that vehicle from being
                        // reset.
                        if (vehicleToBind.getYear() != null && vehicleToBind.getYear() == selectedYear) {
                            return;
                        }

                        vehicleToBind.setYear(selectedYear);

                        // The lower spinners are handed to resetSpinner from features upward
                        // before the makes for the new year load. The vehicle keeps its old make,
                        // model and features until new ones are picked.
                        TowingUtils.resetSpinner(spinnerVehicleFeatures);
                        TowingUtils.resetSpinner(spinnerVehicleModel);
                        TowingUtils.resetSpinner(spinnerVehicleMake);
                        TowingUtils.loadVehicleMakeAsync(spinnerVehicleMake, selectedYear, null, null);
                    } catch (NumberFormatException e) {
                        // Do nothing
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // For a stored vehicle the chain is preloaded: makes when a year exists, models when a
        // make also exists, and features when a model also exists, each call passing the stored
        // value.
        if (!GenUtils.isNullOrZero(vehicleToBind.getYear())) {
            TowingUtils.loadVehicleMakeAsync(spinnerVehicleMake, vehicleToBind.getYear(), vehicleToBind.getMake(), null);

            if (!GenUtils.isEmptyOrWhitespaceOnly(vehicleToBind.getMake())) {
                Subscriber<List<ModelDetails>> modelSubscriber = new Subscriber<List<ModelDetails>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<ModelDetails> modelDetailsList) {
                        // Each row keeps its own model list, and this row's model listener
                        // looks selections up in it.
                        rowModelDetailsList.set(modelDetailsList);
                    }
                };

                // The stored model and trim package are passed along, and this row's model list is
                // captured when it arrives.
                TowingUtils.loadVehicleModelAsync(spinnerVehicleModel, vehicleToBind.getYear(), vehicleToBind.getMake(), vehicleToBind.getModel(), vehicleToBind.getTrimPackage(), modelSubscriber);

                if (!GenUtils.isEmptyOrWhitespaceOnly(vehicleToBind.getModel())) {

                    Subscriber<List<FeatureDetails>> featureSubscriber = new Subscriber<List<FeatureDetails>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(List<FeatureDetails> featureDetailsList) {
                            rowFeatureDetailsList.set(featureDetailsList);
                        }
                    };

                    TowingUtils.loadVehicleFeaturesAsync(spinnerVehicleFeatures, vehicleToBind.getYear(), vehicleToBind.getMake(), vehicleToBind.getModel(), vehicleToBind.getVehicleType(), vehicleToBind.getTrimPackage(), vehicleToBind.getFeatures(), featureSubscriber);
                }
            }
        }

        spinnerVehicleMake.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A single-entry list is accepted even at index 0, since that entry is the only
                // choice. An empty or unchanged make returns early, so the preloaded stored make
                // does not reset the model list.
                if (position > 0 || parent.getCount() == 1) {
                    String selectedMake = (String) parent.getSelectedItem();

                    if (GenUtils.isEmptyOrWhitespaceOnly(selectedMake) || selectedMake.equals(vehicleToBind.getMake())) {
                        return;
                    }

                    vehicleToBind.setMake(selectedMake);

                    String selectedYearStr = (String) spinnerVehicleYear.getSelectedItem();
                    // The year is read from the year spinner, not from the vehicle.
                    int selectedYear = Integer.parseInt(selectedYearStr);

                    TowingUtils.resetSpinner(spinnerVehicleFeatures);
                    TowingUtils.resetSpinner(spinnerVehicleModel);

                    Subscriber<List<ModelDetails>> subscriber = new Subscriber<List<ModelDetails>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(List<ModelDetails> modelDetailsList) {
                            rowModelDetailsList.set(modelDetailsList);
                        }
                    };

                    // Passing null model and trim loads the models for the new make with nothing
                    // preselected.
                    TowingUtils.loadVehicleModelAsync(spinnerVehicleModel, selectedYear, selectedMake, null, null, subscriber);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerVehicleModel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 || parent.getCount() == 1) {
                    String selectedModel = (String) parent.getSelectedItem();

                    // Until this row's model list has arrived, a label cannot be mapped to
                    // details, so selections are ignored.
                    if (rowModelDetailsList.get() == null) {
                        return;
                    }

                    String selectedMake = (String) spinnerVehicleMake.getSelectedItem();
                    String selectedYearStr = (String) spinnerVehicleYear.getSelectedItem();

                    ModelDetails modelDetails = TowingUtils.getVehicleModelDetails(selectedModel, rowModelDetailsList.get());

                    // Returns when the label has no matching details, the year is blank, or the
                    // label equals the stored model; the last case keeps preloaded features from
                    // being reset.
                    if (modelDetails == null
                            || GenUtils.isEmptyOrWhitespaceOnly(selectedYearStr)
                            || selectedModel.equals(vehicleToBind.getModel())) {
                        return;
                    }

                    // Model, vehicle type and trim package are all taken from the matched details
                    // rather than from the spinner label.
                    vehicleToBind.setModel(modelDetails.getModel());
                    vehicleToBind.setVehicleType(modelDetails.getVehicleType());
                    vehicleToBind.setTrimPackage(modelDetails.getTrimPackage());

                    int selectedYear = Integer.parseInt(selectedYearStr);

                    TowingUtils.resetSpinner(spinnerVehicleFeatures);

                    Subscriber<List<FeatureDetails>> subscriber = new Subscriber<List<FeatureDetails>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(List<FeatureDetails> featureDetailsList) {
                            rowFeatureDetailsList.set(featureDetailsList);
                        }
                    };

                    // Features load with the make currently shown in the make spinner and with no
                    // features preselected.
                    TowingUtils.loadVehicleFeaturesAsync(spinnerVehicleFeatures, selectedYear, selectedMake, modelDetails.getModel(), modelDetails.getVehicleType(), modelDetails.getTrimPackage(), null, subscriber);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerVehicleFeatures.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 || parent.getCount() == 1) {
                    String selectedFeatures = (String) parent.getSelectedItem();

                    // As with models, selections are ignored until this row's feature list has
                    // arrived.
                    if (rowFeatureDetailsList.get() == null) {
                        return;
                    }

                    FeatureDetails featureDetails = TowingUtils.getVehicleFeatureDetails(selectedFeatures, rowFeatureDetailsList.get());

                    if (featureDetails == null || GenUtils.isEmptyOrWhitespaceOnly(selectedFeatures)) {
                        return;

                    }

                    // There is no unchanged-value check here, so every report rewrites the
                    // description and ID; this ID is what the Realm step on save needs.
                    vehicleToBind.setFeatures(featureDetails.getDescription());
                    vehicleToBind.setVehicleID(featureDetails.getVehicleID());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        final ValidatableSpinner spinnerStates =
                (ValidatableSpinner) vehicleItemLayout.findViewById(R.id.spinner_states);

        // The stored plate state code is turned into a state name and then into a position in the
        // state list; a negative result leaves the spinner at its default item.
        int statePosition = GenUtils.getPositionInStringArray(
                VehicleActivity.this,
                R.array.state_province_list,
                GenUtils.getStateNameByStateCode(vehicleToBind.getLicensePlateState()),
                false);

        if (statePosition >= 0) {
            spinnerStates.setSelection(statePosition);
        }

        // Captured after preselection so that the first callback for that same position is
        // ignored. For example, if the stored state sits at position 12, the callback for 12 when
        // the row is laid out does not mark edits or add the vehicle.
        final int initialStateSelection = spinnerStates.getSelectedItemPosition();
        spinnerStates.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private int lastSelection = initialStateSelection;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (lastSelection != pos) {
                    // The shown name, minus trailing spaces, is turned back into a code before
                    // being stored on the vehicle.
                    if (parent.getSelectedItem() instanceof String) {
                        String stateCode = GenUtils.getStateCodeByStateName(GenUtils.removeTrailingWhitespaces((String)parent.getSelectedItem()));
                        vehicleToBind.setLicensePlateState(stateCode);
                        // we don't know for sure the plate number is empty but add this item anyhow
                        if (!mCustomer.getVehicles().contains(vehicleToBind)) {
                            mCustomer.getVehicles().add(vehicleToBind);
                        }
                        onEditingStarted();
                    }

                    // Updated even when the item is not a String, so the same position is not
                    // processed again.
                    lastSelection = pos;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });

        final ValidatableEditText textBoxLicensePlateNumber =
                (ValidatableEditText) vehicleItemLayout.findViewById(R.id.edit_text_number);

        // The text is set before the watcher is attached, so filling in a stored plate neither
        // marks the screen as edited nor re-adds the vehicle.
        if (!GenUtils.isEmptyOrWhitespaceOnly(vehicleToBind.getLicensePlateNumber())) {
            textBoxLicensePlateNumber.setText(vehicleToBind.getLicensePlateNumber());
        }

        textBoxLicensePlateNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trailing whitespace is removed from the stored value only; the text field keeps
                // what was typed.
                vehicleToBind.setLicensePlateNumber(GenUtils.removeTrailingWhitespaces(s.toString()));
                // we don't know for sure the plate state is empty but add an item anyhow
                if (!mCustomer.getVehicles().contains(vehicleToBind)) {
                    mCustomer.getVehicles().add(vehicleToBind);
                }
                onEditingStarted();
            }
        });
    }

    /**
     * Inflates one editable row, adds it to mLinearContainer and returns it; binding data is left
     * to the caller. Swiping is disabled until the action image is tapped and is disabled again on
     * close, so a row reaches its delete confirmation only through that image.
     */
    private View addEditableVehicleInfoItem(boolean showActionButton, boolean focused) {

        // Close all open rows before a new row is added.
        for (int i = 0; i < mLinearContainer.getChildCount(); i++) {
            View childView = mLinearContainer.getChildAt(i);

            if (childView instanceof SwipeLayout) {
                SwipeLayout swipeLayout = (SwipeLayout) childView;
                swipeLayout.close();
            } else if (childView instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) childView;

                for (int j = 0; j < viewGroup.getChildCount(); j++) {
                    View childOfChildView = viewGroup.getChildAt(j);

                    if (childOfChildView instanceof SwipeLayout) {
                        ((SwipeLayout) childOfChildView).close();
                    }
                }
            }
        }

        // Inflated without attaching so the container's layout params apply; the row is added
        // explicitly only after all of its wiring below is done.
        final View vehicleItemLayout = getLayoutInflater().inflate(R.layout.user_account_vehicle_license_plate_edit_item, mLinearContainer, false);
        final SwipeLayout swipeLayout = (SwipeLayout) vehicleItemLayout.findViewById(R.id.swipe_layout);
        swipeLayout.setSwipeEnabled(false);
        swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {

            }

            @Override
            public void onOpen(SwipeLayout layout) {

            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }

            @Override
            public void onClose(SwipeLayout layout) {
                // Turns swiping off again after each close, so a drag alone cannot reopen the row.
                layout.setSwipeEnabled(false);
            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

            }
        });
        swipeLayout.setDragEdge(SwipeLayout.DragEdge.Left);

        final ValidatableEditText textBoxLicensePlateNumber =
                (ValidatableEditText) vehicleItemLayout.findViewById(R.id.edit_text_number);
        textBoxLicensePlateNumber.setInputType(InputType.TYPE_CLASS_TEXT);
        // setFilters replaces any filters set in the layout; the AllCaps filter uppercases typed
        // and pasted letters.
        textBoxLicensePlateNumber.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        if (showActionButton) {
            final ImageView imageAction =
                    (ImageView) vehicleItemLayout.findViewById(R.id.image_action);

            imageAction.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            swipeLayout.setSwipeEnabled(true);
                            swipeLayout.open();
                        }
                    }
            );

            imageAction.setVisibility(View.VISIBLE);
        }

        final View frameConfirmDeleteButton =
                vehicleItemLayout.findViewById(R.id.frame_layout_delete_confirm_btn);

        frameConfirmDeleteButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion acts only when the row is fully open, so a tap while it is
                        // partly open does nothing.
                        if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                            // Retrieved bound vehicle to be deleted
                            Object vehicleToDelete = vehicleItemLayout.getTag();

                            if (vehicleToDelete != null) {
                                // A new row that was never added to the customer's list just fails
                                // this removal, but its view is still removed below.
                                mCustomer.getVehicles().remove(vehicleToDelete);
                                mLinearContainer.removeView(vehicleItemLayout);
                                // Deleting counts as an edit, so leaving afterwards asks for
                                // confirmation.
                                onEditingStarted();
                            }
                        }
                    }
                }
        );

        mLinearContainer.addView(vehicleItemLayout);
        if (focused) {
            vehicleItemLayout.requestFocus();
        }
        return vehicleItemLayout;
    }

    /**
     * Nothing in this class clears the flag, and the year, make, model and features listeners do
     * not set it.
     */
    private void onEditingStarted() {
        isEdited = true;
    }

    /**
     * Checks every row and returns false if any field fails. It does not stop at the first
     * failure, so each failing field in every row is marked in one pass. Only direct children that
     * are LinearLayout instances are examined.
     */
    private boolean verifyUserInput() {
        boolean isVerified = true;

        for (int i = 0; i < mLinearContainer.getChildCount(); i++) {
            View childView = mLinearContainer.getChildAt(i);

            GenUtils.logI(TAG, "childView: " + childView.getClass().getName());

            if (childView instanceof LinearLayout) {
                LinearLayout lineItemLayout = (LinearLayout) childView;

                ValidatableSpinner spinnerVehicleYear = (ValidatableSpinner)
                        lineItemLayout.findViewById(R.id.spinner_vehicle_year);
                // The year spinner relies only on its own validation check, with no disabled-state
                // rule.
                boolean hasValidationError = spinnerVehicleYear.hasValidationError(true);

                if (hasValidationError) {
                    isVerified = false;
                }

                ValidatableSpinner spinnerVehicleMake =
                        (ValidatableSpinner) lineItemLayout.findViewById(R.id.spinner_vehicle_make);
                hasValidationError = spinnerVehicleMake.hasValidationError(true);

                // A spinner that passes its own check but is still disabled, as every lookup
                // spinner is when its row is created, is marked as required. An enabled one has
                // any earlier custom mark removed.
                if (!hasValidationError) {
                    if (!spinnerVehicleMake.isEnabled()) {
                        spinnerVehicleMake.markCustomError(true, getString(R.string.error_field_required));
                        isVerified = false;
                    } else {
                        spinnerVehicleMake.unmarkCustomErrorIfAny();
                    }
                } else {
                    isVerified = false;
                }

                ValidatableSpinner spinnerVehicleModel =
                        (ValidatableSpinner) lineItemLayout.findViewById(R.id.spinner_vehicle_model);
                hasValidationError = spinnerVehicleModel.hasValidationError(true);

                // Same rule as for make: a disabled spinner without its own error still fails as
                // required.
                if (!hasValidationError) {
                    if (!spinnerVehicleModel.isEnabled()) {
                        spinnerVehicleModel.markCustomError(true, getString(R.string.error_field_required));
                        isVerified = false;
                    } else {
                        spinnerVehicleModel.unmarkCustomErrorIfAny();
                    }
                } else {
                    isVerified = false;
                }

                ValidatableSpinner spinnerVehicleFeatures =
                        (ValidatableSpinner) lineItemLayout.findViewById(R.id.spinner_vehicle_features);
                hasValidationError = spinnerVehicleFeatures.hasValidationError(true);

                // Same disabled-means-required rule as make and model.
                if (!hasValidationError) {
                    if (!spinnerVehicleFeatures.isEnabled()) {
                        spinnerVehicleFeatures.markCustomError(true, getString(R.string.error_field_required));
                        isVerified = false;
                    } else {
                        spinnerVehicleFeatures.unmarkCustomErrorIfAny();
                    }
                } else {
                    isVerified = false;
                }

                ValidatableSpinner spinnerStates =
                        (ValidatableSpinner) lineItemLayout.findViewById(R.id.spinner_states);
                // The plate state relies only on its own validation check.
                hasValidationError = spinnerStates.hasValidationError(true);

                if (hasValidationError) {
                    isVerified = false;
                }

                ValidatableEditText textBoxLicensePlateNumber =
                        (ValidatableEditText) lineItemLayout.findViewById(R.id.edit_text_number);
                // The plate number relies only on its own validation check.
                hasValidationError = textBoxLicensePlateNumber.hasValidationError(true);

                if (hasValidationError) {
                    isVerified = false;
                }
            }
        }

        return isVerified;
    }
}
