/*
 * Lets the user view, add, edit, delete and save the customer's postal addresses. onStart loads
 * the customer from AccountManager and inflates one editable row per Address into
 * mLinearContainer. Each row keeps its Address as the view tag, and the row's listeners write
 * every change straight into that Address, adding it to mCustomer's address list if it is not
 * there yet. New rows come from a blank Address, from a saved address picked in
 * AddressListDialogFragment, or from a device contact, which is geocoded when it only has a
 * formatted address. The isEdited flag, set through onEditingStarted, guards back and up against
 * losing changes and stops onStart from reloading over unsaved rows. Save validates every row,
 * sends mCustomer in a SaveCustomerRequest on a background thread and handles the reply on the
 * main thread.
 */
package com.cyvalia.uh2.account;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.snackbar.Snackbar;
import com.cyvalia.uh2.AddressTypeDialogFragment;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.fragments.AddressListDialogFragment;
import com.cyvalia.uh2.models.customer.Address;
import com.cyvalia.uh2.models.customer.AddressTypeEnum;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.customer.CustomerValidation;
import com.cyvalia.uh2.models.customer.ErrorMessage;
import com.cyvalia.uh2.models.customer.SaveCustomerRequest;
import com.cyvalia.uh2.models.customer.SaveCustomerResponse;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.CustomerServiceInterface;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.view.DynamicSpinnerView;
import com.cyvalia.uh2.view.ValidatableEditText;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements UseSavedAddress so AddressListDialogFragment can hand back a picked address. The
 * floating action button starts the add flow and the save_changes menu item starts the save.
 */
public class AddressBookActivity extends FenvoTorAppBarActivity implements AddressListDialogFragment.UseSavedAddress {
    /**
     * Log tag for the GenUtils logging calls in the save and validation paths.
     */
    private static final String TAG = AddressBookActivity.class.getSimpleName();

    /**
     * Non-cancelable "saving" dialog. Only the delayed runnable posted on Save shows it, and the
     * save subscriber dismisses it.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * there and may touch views.
     */
    private Handler mHandler = new Handler();
    /**
     * Set true just before the save request is subscribed, and false as soon as onNext or onError
     * runs. The delayed runnable shows the progress dialog only while this is still true, so a
     * reply that arrives within one second never flashes the dialog.
     */
    private AtomicBoolean mShouldShowProgressDialog = new AtomicBoolean(false);
    /**
     * Holds one inflated row per displayed address. verifyUserInput, the primary-indicator reset
     * and the swipe-closing loop in addEditableAddress all walk its children.
     */
    LinearLayout mLinearContainer;
    /**
     * Made visible only when the loaded customer has no addresses, and hidden whenever a row is
     * added.
     */
    private View mNoAddressText;
    /**
     * Working Customer whose address list the row listeners change in place. It is reloaded from
     * AccountManager in onStart and again after a successful save.
     */
    Customer mCustomer;

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        return null;
    }

    @Override
    protected String getCustomTitle() {
        return getString(R.string.address_book_header);
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_address_book;
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNoAddressText = findViewById(R.id.no_address_text);

        mLinearContainer = (LinearLayout) findViewById(R.id.linear_address);

        // The dialog is built once here and reused by every save attempt.
        mProgressDialog = new ProgressDialog(this, R.style.AlertDialogTheme);
        mProgressDialog.setMessage(getString(R.string.saving));
        mProgressDialog.setCancelable(false);

        //Keep the soft keyboard hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        refreshToken();
    }

    @Override
    public void executeTokenTask(String accessToken, String tokenType) {
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Rows are rebuilt only while nothing is edited. onStart also runs when the user comes
        // back from another screen, and reloading then would throw away unsaved rows and field
        // changes.
        if (!isEdited) {
            mCustomer = AccountManager.getInstance().getCustomer(true);
            // Clears rows from an earlier start so addresses are not listed twice.
            mLinearContainer.removeAllViews();
            if (!mCustomer.getAddresses().isEmpty()) {
                mNoAddressText.setVisibility(View.GONE);
                for (Address address : mCustomer.getAddresses()) {
                    // Loaded rows do not request focus, which matches the keyboard being kept
                    // hidden in onCreate.
                    addAndBindAddressItem(address, false);
                }
            } else {
                mNoAddressText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFetchTokenFailed() {
    }

    @Override
    public void onBackPressed() {
        // With unsaved edits, back goes through the confirm dialog, whose positive callback runs
        // the normal back handling. Otherwise back works as usual.
        if (isEdited) {
            this.showUnsavedEditLossOnExitAlertDialog((dialogInterface, i) -> super.onBackPressed());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_save_changes, menu);
        super.onCreateOptionsMenu(menu);
        // Returns true so the menu, including save_changes, is shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Up with unsaved edits shows a discard or keep-editing dialog and consumes the event;
        // discard finishes the activity directly. Without edits it returns false so the default up
        // handling proceeds.
        if (itemId == android.R.id.home) {
            if (isEdited) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                        .setMessage(R.string.quit_edit_confirm_txt)
                        .setPositiveButton(R.string.discard, (dialogInterface, i) -> AddressBookActivity.this.finish())
                        .setNegativeButton(R.string.keep_editing, (dialogInterface, i) -> dialogInterface.dismiss());

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                return true;
            }
            return false;
        } else if (itemId == R.id.save_changes) {
            // While getToken() returns null, Save does nothing but return true, and no message is
            // shown.
            String token = this.getToken();
            if (token != null) {
                //verify inputs
                if (this.verifyUserInput() == false) {
                    Snackbar.make(getRootView(), R.string.fix_input_errors_msg, Snackbar.LENGTH_LONG).show();
                    return true;
                }
                //save
                //take some time prevent freezing UI and not show the saving spinner.
                mHandler.postDelayed(() -> {
                    if (!isDestroyed() && mShouldShowProgressDialog.get()) mProgressDialog.show();
                }, 1000);

                CustomerServiceInterface csi = ServiceGenerator.provideCustomerService();
                SaveCustomerRequest customerRequest = new SaveCustomerRequest();
                customerRequest.setSendVerificationEmail(false);
                customerRequest.setSystemId(CustomerServiceInterface.SYSTEM_TYPE_CODE_ID);
                // The request carries the whole mCustomer, including every edit made through the
                // row listeners.
                customerRequest.setCustomer(mCustomer);

                Observable<SaveCustomerResponse> responseObservable = csi.UpdateCustomer(customerRequest, token);
                // Raised after the delayed post but long before that runnable can run, so the
                // runnable always sees the current state.
                mShouldShowProgressDialog.set(true);
                // subscribeOn moves the network call off the main thread, and observeOn brings the
                // callbacks back to it so they can touch views. Each callback checks isDestroyed
                // because the reply may arrive after the activity has gone.
                responseObservable.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<SaveCustomerResponse>() {
                            @Override
                            public void onCompleted() {
                                // Runs after onNext, which has already lowered the flag. This only
                                // dismisses a dialog that the runnable managed to show.
                                if (!isDestroyed() && mProgressDialog.isShowing()) {
                                    mProgressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                //update was not successful
                                AddressBookActivity.this.mShouldShowProgressDialog.set(false);
                                if (!isDestroyed()) {
                                    if (mProgressDialog.isShowing()) {
                                        mProgressDialog.dismiss();
                                    }
                                    Snackbar.make(AddressBookActivity.this.getRootView(), R.string.error_updating_account, Snackbar.LENGTH_SHORT).show();
                                }

                                GenUtils.logE(TAG, "Error updating profile", e);
                            }

                            @Override
                            public void onNext(SaveCustomerResponse customerResponse) {
                                //response received
                                AddressBookActivity.this.mShouldShowProgressDialog.set(false);
                                // success starts true and each violation sets it false. A null
                                // CustomerValidation leaves it true, so the outcome then depends
                                // only on whether a customer came back.
                                boolean success = true;
                                CustomerValidation customerValidation = customerResponse.getResponse();
                                if (customerValidation != null) {
                                    GenUtils.logI(TAG, "customerResponse.IsValid: " + customerValidation.getIsValid());
                                    for (ErrorMessage violation : customerValidation.getViolations()) {
                                        GenUtils.logI(TAG, "customerResponse.Violation: " + violation.getMessage() + "; Details: " + violation.toString());
                                        success = false;
                                    }
                                    for (ErrorMessage warning : customerValidation.getWarnings()) {
                                        // Each warning pass overwrites success with the negation
                                        // of hasValidationErrors(). With any warning present, that
                                        // call decides the value that leaves the loops, not the
                                        // violation loop above.
                                        success = !customerValidation.hasValidationErrors();
                                        GenUtils.logI(TAG, "customerResponse.Warning: " + warning.getMessage() + "; Details: " + warning.toString());
                                    }
                                }

                                Customer customer = customerResponse.getCustomer();
                                // Both a returned customer and success are needed. The activity
                                // then finishes, discarding the local rows.
                                if (customer != null && success) {
                                    AccountManager am = AccountManager.getInstance();
                                    // Only a signed-in account stores the returned customer and
                                    // refreshes mCustomer and shows the toast. The activity
                                    // finishes either way.
                                    if (am.isSignedIn()) {
                                        am.storeCustomer(customer);
                                        mCustomer = am.getCustomer(true);
                                        if (!isDestroyed()) {
                                            Toast.makeText(AddressBookActivity.this, R.string.account_was_updated_successfully, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    if (!isDestroyed()) {
                                        finish();
                                    }
                                } else {
                                    // A null customer or a failed validation keeps the activity
                                    // open with all edits intact, so the user can fix them and
                                    // save again.
                                    if (!isDestroyed()) {
                                        Snackbar.make(AddressBookActivity.this.getRootView(), R.string.unable_to_update_account, Snackbar.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
            }

            // The save item is always consumed, including when the token is null or validation
            // fails.
            return true;
        }
        return false;
    }

    public void onAddAddress(View v) {
        // With no addresses yet there is nothing to pick from, so the choice dialog is skipped and
        // a blank row is added directly.
        if (!mCustomer.getAddresses().isEmpty()) {
            final AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setItems(R.array.contact_import_options, (dialog, which) -> {
                        switch (which) {
                            case 0:
                                //select from saved address
                                AddressListDialogFragment dialogFragment = new AddressListDialogFragment();
                                // Returns so no blank row is added; the chosen address arrives
                                // later through useSavedAddress. This uses the framework fragment
                                // manager, not the support one used for the type dialog.
                                dialogFragment.show(getFragmentManager(), null);
                                return;
                            case 1:
                                //import from device contact
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setData(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI);
                                if (intent.resolveActivity(getPackageManager()) != null) { //we only want to launch the activity if there is an app which can handle it
                                    // 60001 is the request code matched in onActivityResult.
                                    // Returning here means a row is added only when a contact
                                    // actually comes back.
                                    startActivityForResult(intent, 60001);
                                    return;
                                } else {
                                    Snackbar.make(getRootView(), R.string.cannot_open_contacts_app, Snackbar.LENGTH_SHORT).show();
                                }
                                // When no app can pick contacts, the snackbar is shown and break
                                // then falls through to add a blank row.
                                break;
                            default:
                                //default behavior is to add new
                        }
                        onEditingStarted();
                        mNoAddressText.setVisibility(View.GONE);
                        // A blank Address joins mCustomer's address list only once one of its row
                        // listeners fires, so an untouched blank row is not sent on save.
                        addAndBindAddressItem(new Address(), true);
                    })
                    .create();
            alertDialog.show();
        } else {
            onEditingStarted();
            mNoAddressText.setVisibility(View.GONE);
            addAndBindAddressItem(new Address(), true);
        }
    }

    /**
     * Inflates a row through addEditableAddress, tags it with itemToBind and wires each field both
     * ways. Values from the Address fill the views first, then the listeners copy later edits back
     * into it. A null item adds nothing.
     */
    private void addAndBindAddressItem(final Address itemToBind, boolean requestFocus) {
        //inflate item
        if (itemToBind == null) {
            return;
        }

        final View childView = addEditableAddress(true, requestFocus);
        // The delete button removes this tag from the address list. It is set here, after
        // addEditableAddress has returned, and a row without a tag cannot remove anything.
        childView.setTag(itemToBind);

        //set address  if exist
        ValidatableEditText streetAddress = (ValidatableEditText) childView.findViewById(R.id.edit_text_street);
        // Text is set before the watcher is attached, so filling in existing values does not fire
        // afterTextChanged or mark the activity edited.
        streetAddress.setText(itemToBind.getStreetAddress());
        streetAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trailing whitespace is trimmed in the stored value only; the field keeps what
                // was typed. Adding itemToBind on its first edit is what brings a new address into
                // the saved customer, and the contains check stops it being added twice.
                itemToBind.setStreetAddress(GenUtils.removeTrailingWhitespaces(s.toString()));
                if (!mCustomer.getAddresses().contains(itemToBind)) {
                    mCustomer.getAddresses().add(itemToBind);
                }
                onEditingStarted();
            }
        });

        //set city if exist
        ValidatableEditText city = (ValidatableEditText) childView.findViewById(R.id.edit_text_city);
        city.setText(itemToBind.getCity());
        city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same pattern as the street field: trim, store, add to the list if absent, mark
                // edited.
                itemToBind.setCity(GenUtils.removeTrailingWhitespaces(s.toString()));
                if (!mCustomer.getAddresses().contains(itemToBind)) {
                    mCustomer.getAddresses().add(itemToBind);
                }
                onEditingStarted();
            }
        });

        final DynamicSpinnerView stateSpinner = (DynamicSpinnerView) childView.findViewById(R.id.dSpinner);
        // A null country id leaves the spinner's default country.
        if (itemToBind.getCountryCodeId() != null) {
            stateSpinner.setStoredCountry(itemToBind.getCountryCodeId());
        }
        // The stored state code is turned into a state name and looked up in
        // R.array.state_province_list. A negative position means no match and leaves the state
        // unselected.
        int statePosition = GenUtils.getPositionInStringArray(this, R.array.state_province_list, GenUtils.getStateNameByStateCode(itemToBind.getStateProvinceCode()), false);
        if (statePosition >= 0) {
            stateSpinner.setStoredState(statePosition);
        }
        stateSpinner.setListener(new DynamicSpinnerView.DynamicSpinnerListener() {
            @Override
            public void onStateChanged(String selectedState) {
                // The selected name is trimmed and mapped back to a code. Neither spinner callback
                // calls onEditingStarted, so a state or country change on its own leaves isEdited
                // as it was.
                itemToBind.setStateProvinceCode(GenUtils.getStateCodeByStateName(GenUtils.removeTrailingWhitespaces(selectedState)));
                if (!mCustomer.getAddresses().contains(itemToBind)) {
                    mCustomer.getAddresses().add(itemToBind);
                }
            }

            @Override
            public void onCountryChanged(int countryCodeId) {
                itemToBind.setCountryCodeId(countryCodeId);
                if (!mCustomer.getAddresses().contains(itemToBind)) {
                    mCustomer.getAddresses().add(itemToBind);
                }
            }
        });

        //set zip code if exist
        ValidatableEditText zipCode = (ValidatableEditText) childView.findViewById(R.id.edit_text_zip);
        zipCode.setText(itemToBind.getZipCode());
        zipCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same trim, store and add-if-absent pattern as street and city.
                itemToBind.setZipCode(GenUtils.removeTrailingWhitespaces(s.toString()));

                if (!mCustomer.getAddresses().contains(itemToBind)) {
                    mCustomer.getAddresses().add(itemToBind);
                }

                onEditingStarted();
            }
        });

        //set type
        final TextView type = (TextView) childView.findViewById(R.id.text_select_type);
        // Only MAILING and BILLING set a label. Any other type id leaves the layout's own text,
        // which verifyUserInput treats as missing when it is empty or equals select_type.
        if (itemToBind.getAddressTypeCodeId() != null) {
            if (itemToBind.getAddressTypeCodeId() == AddressTypeEnum.MAILING.value()) {
                type.setText(R.string.mailing);
            } else if (itemToBind.getAddressTypeCodeId() == AddressTypeEnum.BILLING.value()) {
                type.setText(R.string.billing);
            }
        }

        //set primary indicator
        if (itemToBind.getIsPrimary() != null && itemToBind.getIsPrimary()) {
            // The indicator is shown only for Boolean.TRUE; null counts as not primary.
            childView.findViewById(R.id.image_primary_indicator).setVisibility(View.VISIBLE);
        }

        type.setOnClickListener(v -> {
            AddressTypeDialogFragment addressTypeDialogFragment = new AddressTypeDialogFragment();
            Bundle args = new Bundle();
            // The dialog opens with the row's current primary flag and type, and UNKNOWN when no
            // type is set.
            args.putBoolean("ARG_IS_PRIMARY_BOOL",
                    itemToBind.getIsPrimary() != null && itemToBind.getIsPrimary());
            args.putInt("ARG_PHONE_TYPE_VAL_INT",
                    itemToBind.getAddressTypeCodeId() != null ?
                            itemToBind.getAddressTypeCodeId() :
                            AddressTypeEnum.UNKNOWN.value());
            addressTypeDialogFragment.setArguments(args);
            addressTypeDialogFragment.setListener(new AddressTypeDialogFragment.DialogListener() {
                @Override
                public void onPrimaryChange(boolean isPrimary) {
                    // Choosing primary first clears isPrimary on every Address in the list and
                    // hides the indicator in every row, then marks this row. This way only one row
                    // shows as primary at a time. This callback does not add itemToBind to the
                    // list.
                    if (isPrimary) {
                        //reset all items = not primary
                        for (Address address : mCustomer.getAddresses()) {
                            address.setIsPrimary(false);
                        }
                        for (int i = 0; i < mLinearContainer.getChildCount(); i++) {
                            View view = mLinearContainer.getChildAt(i);
                            View primaryIndicator = view.findViewById(R.id.image_primary_indicator);
                            if (primaryIndicator != null) {
                                primaryIndicator.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    if (isPrimary) {
                        childView.findViewById(R.id.image_primary_indicator).setVisibility(View.VISIBLE);
                    } else {
                        childView.findViewById(R.id.image_primary_indicator).setVisibility(View.INVISIBLE);
                    }

                    // Both true and false are stored and mark the activity edited.
                    itemToBind.setIsPrimary(isPrimary);
                    onEditingStarted();
                }

                @Override
                public void onTypeChange(AddressTypeEnum addressTypeEnum) {
                    // For UNKNOWN, nothing changes except list membership. Any other type stores
                    // its code, updates the label and clears the required-field error that
                    // verifyUserInput may have set.
                    if (addressTypeEnum != AddressTypeEnum.UNKNOWN) {
                        itemToBind.setAddressTypeCodeId(addressTypeEnum.value());
                        if (addressTypeEnum == AddressTypeEnum.BILLING) {
                            ((TextView) childView.findViewById(R.id.text_select_type)).setText(AddressBookActivity.this.getString(R.string.billing));

                        } else if (addressTypeEnum == AddressTypeEnum.MAILING) {
                            ((TextView) childView.findViewById(R.id.text_select_type)).setText(AddressBookActivity.this.getString(R.string.mailing));
                        }
                        ((TextView) childView.findViewById(R.id.text_select_type)).setError(null);
                        onEditingStarted();
                    }


                    // Runs for every type choice, including UNKNOWN.
                    if (!mCustomer.getAddresses().contains(itemToBind)) {
                        mCustomer.getAddresses().add(itemToBind);
                    }
                }
            });

            addressTypeDialogFragment.show(getSupportFragmentManager(), "AddressTypeDialogFragment");
        });
    }


    /**
     * isEdited is only ever set to true in this class and never reset; a successful save ends by
     * finishing the activity.
     */
    private void onEditingStarted() {
        isEdited = true;
    }

    /**
     * Inflates one address row, wires its swipe-to-delete controls, appends it to mLinearContainer
     * and returns it for binding.
     */
    private View addEditableAddress(boolean showAction, boolean requestFocus) {
        // Any open row is closed before a new one is added. A SwipeLayout may be a direct child or
        // sit one level down inside the inflated row root, so both levels are checked.
        for (int i = 0; i < mLinearContainer.getChildCount(); i++) { //close all opened tabs
            View child = mLinearContainer.getChildAt(i);
            if (child instanceof SwipeLayout) {
                ((SwipeLayout) child).close();
            } else if (child instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) child;
                for (int j = 0; j < vg.getChildCount(); j++) {
                    View vchild = vg.getChildAt(j);
                    if (vchild instanceof SwipeLayout) {
                        ((SwipeLayout) vchild).close();
                    }
                }
            }
        }

        // attachToRoot is false: the row gets the container's layout params but is added
        // explicitly below, after wiring.
        View childView = getLayoutInflater().inflate(R.layout.user_account_address_edit_item, mLinearContainer, false);

        final SwipeLayout swipeLayout = (SwipeLayout) childView.findViewById(R.id.swipe_layout);
        // Dragging is disabled so a row cannot be swiped open by hand. The action image enables it
        // and opens the row, and onClose disables it again.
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
                layout.setSwipeEnabled(false);
            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

            }
        });
        // The delete area is revealed from the left edge.
        swipeLayout.setDragEdge(SwipeLayout.DragEdge.Left);

        ((ValidatableEditText) childView.findViewById(R.id.edit_text_street)).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        ((ValidatableEditText) childView.findViewById(R.id.edit_text_city)).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        ((ValidatableEditText) childView.findViewById(R.id.edit_text_zip)).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);

        // Every call in this class passes true, so the action image is always shown.
        if (showAction) {
            ImageView imageView = (ImageView) childView.findViewById(R.id.image_action);
            imageView.setOnClickListener(v -> {
                swipeLayout.setSwipeEnabled(true);
                swipeLayout.open();
            });
            imageView.setVisibility(View.VISIBLE);
        }

        childView.findViewById(R.id.frame_layout_delete_confirm_btn).setOnClickListener(v -> {
            // Delete acts only while the row is fully Open, so a tap on a closed or half-open row
            // does nothing.
            if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                Object tag = childView.getTag();
                if (tag != null) {
                    mCustomer.getAddresses();
                    // Removing the tagged Address drops it from the next save. Removing the view
                    // also takes the row out of validation.
                    mCustomer.getAddresses().remove(tag);
                    mLinearContainer.removeView(childView);
                    onEditingStarted();
                }
            }
        });

        mLinearContainer.addView(childView);
        if (requestFocus) {
            // Focus is requested only for rows the user just added, not for rows loaded in
            // onStart.
            childView.requestFocus();
        }
        return childView;
    }

    /**
     * Returns false if any field in any row fails. Each field is checked in its own if, so every
     * error is marked in one pass. State and country are joined with ||, however, so country is
     * not checked when state already fails.
     */
    private boolean verifyUserInput() {
        boolean isValid = true;
        for (int i = 0; i < mLinearContainer.getChildCount(); i++) {
            View childView = mLinearContainer.getChildAt(i);
            GenUtils.logI(TAG, "childView: " + childView.getClass().getName());
            // Only children that are LinearLayout instances are checked; any other child is
            // skipped and counts as valid.
            if (childView instanceof LinearLayout) {
                if (((ValidatableEditText) childView.findViewById(R.id.edit_text_street)).hasValidationError(true)) {
                    isValid = false;
                }
                if (((ValidatableEditText) childView.findViewById(R.id.edit_text_city)).hasValidationError(true)) {
                    isValid = false;
                }
                if (((ValidatableEditText) childView.findViewById(R.id.edit_text_zip)).hasValidationError(true)) {
                    isValid = false;
                }

                DynamicSpinnerView dynamicSpinnerView = ((DynamicSpinnerView) childView.findViewById(R.id.dSpinner));
                if (dynamicSpinnerView.getStateView().hasValidationError(true)
                        || dynamicSpinnerView.getCountryView().hasValidationError(true)) {
                    isValid = false;
                }

                TextView textViewType = (TextView) childView.findViewById(R.id.text_select_type);
                CharSequence typeText = textViewType.getText();
                // A type is missing when the label is empty or still shows the select_type
                // placeholder. An earlier error is cleared once a real type is shown.
                if (typeText == null || typeText.length() == 0 || getString(R.string.select_type).equals(typeText)) {
                    textViewType.setError(getString(R.string.error_field_required));
                    isValid = false;
                } else if (textViewType.getError() != null) {
                    textViewType.setError(null);
                }
            }
        }
        return isValid;
    }

    @Override
    protected Integer getFloatingActionButtonIconResId() {
        return R.drawable.ic_add_48dp;
    }

    @Override
    public void onFloatingActionButtonClick(View v) {
        // The floating button runs the same add flow as onAddAddress.
        this.onAddAddress(v);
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

    @Override
    protected boolean displayFenvotorLogo() {
        return false;
    }

    @Override
    public void useSavedAddress(Address savedAddressToBind) {
        // Called by AddressListDialogFragment with the picked address, which is bound as-is in a
        // new focused row. It joins mCustomer's list only once one of the row's listeners fires.
        mNoAddressText.setVisibility(View.GONE);
        onEditingStarted();
        addAndBindAddressItem(savedAddressToBind, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only 60001, the contact-import request, is handled here; every other code goes to the
        // superclass.
        switch (requestCode) {
            case 60001:
                // Only a successful pick with a URI is handled; a cancelled pick adds nothing.
                if (resultCode == RESULT_OK && data.getData() != null) {
                    // The projection includes the formatted address so the geocoder fallback below
                    // has something to look up.
                    String[] dataColumns = {ContactsContract.CommonDataKinds.StructuredPostal.STREET, //data4
                            ContactsContract.CommonDataKinds.StructuredPostal.POBOX, //data5
                            ContactsContract.CommonDataKinds.StructuredPostal.CITY, //data7
                            ContactsContract.CommonDataKinds.StructuredPostal.REGION, //data8
                            ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE, //data9
                            ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY, //data10
                            ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, //data1
                    };

                    // try-with-resources closes the cursor. A null cursor or an empty result adds
                    // no row.
                    try (Cursor cursor = getContentResolver().query(data.getData(), dataColumns, null, null, null)) {

                        if (cursor != null && cursor.moveToFirst()) {
                            String formattedAddress = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS));
                            String streetAddress = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET));
                            String cityName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.CITY));
                            String postalCode = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE));
                            String regionName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.REGION));
                            String countryName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY));
                            // The geocoder is used when the street is empty, or when region, city
                            // and postcode are all empty, for example when the contact has only a
                            // formatted address. Otherwise the structured columns are used
                            // directly.
                            if (TextUtils.isEmpty(streetAddress) || (TextUtils.isEmpty(regionName) && TextUtils.isEmpty(cityName) && TextUtils.isEmpty(postalCode))) { //formatted address only
                                // Lookup uses Locale.US and asks for one match only. A null or
                                // empty result adds no row.
                                Geocoder geocoder = new Geocoder(this, Locale.US);
                                try {
                                    List<android.location.Address> addresses = geocoder.getFromLocationName(formattedAddress, 1);
                                    if (addresses != null && !addresses.isEmpty()) {
                                        android.location.Address fromAddress = addresses.get(0);

                                        Address streetItem = new Address();
                                        String partStreetAddress = null;

                                        // The street is built from the number and the street name.
                                        // For example, "12" and "Main St" give "12 Main St"; if
                                        // only one part is present, that part is used alone; if
                                        // neither is present, the street stays unset.
                                        if (!TextUtils.isEmpty(fromAddress.getSubThoroughfare())) {
                                            partStreetAddress = fromAddress.getSubThoroughfare();
                                        }

                                        if (!TextUtils.isEmpty(fromAddress.getThoroughfare())) {
                                            if (partStreetAddress != null) {
                                                partStreetAddress += " " + fromAddress.getThoroughfare();
                                            } else {
                                                partStreetAddress = fromAddress.getThoroughfare();
                                            }
                                        }

                                        if (!TextUtils.isEmpty(partStreetAddress)) {
                                            streetItem.setStreetAddress(partStreetAddress);
                                        }

                                        if (!TextUtils.isEmpty(fromAddress.getLocality())) {
                                            streetItem.setCity(fromAddress.getLocality());
                                        }

                                        String regionPlaceName = fromAddress.getAdminArea();// region
                                        if (!TextUtils.isEmpty(regionPlaceName)) {

                                            // A two-character admin area such as "CA" is taken as
                                            // the code as-is; longer names are mapped to a code by
                                            // name.
                                            if (regionPlaceName != null && regionPlaceName.length() == 2) {
                                                streetItem.setStateProvinceCode(regionPlaceName);
                                            } else {
                                                streetItem.setStateProvinceCode(GenUtils.getStateCodeByStateName(regionPlaceName));
                                            }
                                        }

                                        if (!TextUtils.isEmpty(fromAddress.getPostalCode())) {
                                            streetItem.setZipCode(fromAddress.getPostalCode());
                                        }

                                        if (!TextUtils.isEmpty(fromAddress.getCountryCode())) {
                                            // This branch passes the geocoder's country code to
                                            // getCountryCodeID, while the structured branch below
                                            // passes the contact's country name.
                                            streetItem.setCountryCodeId(Address.getCountryCodeID(fromAddress.getCountryCode()));
                                        }

                                        mNoAddressText.setVisibility(View.GONE);
                                        onEditingStarted();
                                        addAndBindAddressItem(streetItem, true);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Address streetItem = new Address();

                                // Street, city and zip are copied as-is, even when null. The
                                // region follows the same two-character rule as the geocoder
                                // branch.
                                streetItem.setStreetAddress(streetAddress);

                                streetItem.setCity(cityName);

                                if (!TextUtils.isEmpty(regionName)) {
                                    if (regionName != null && regionName.length() == 2) {
                                        streetItem.setStateProvinceCode(regionName);
                                    } else {
                                        streetItem.setStateProvinceCode(GenUtils.getStateCodeByStateName(regionName));
                                    }
                                }

                                streetItem.setZipCode(postalCode);

                                if (!TextUtils.isEmpty(countryName)) {
                                    // The contact's country value is passed to getCountryCodeID
                                    // only when it is not empty.
                                    streetItem.setCountryCodeId(Address.getCountryCodeID(countryName));
                                }

                                mNoAddressText.setVisibility(View.GONE);
                                onEditingStarted();
                                addAndBindAddressItem(streetItem, true);
                            }
                        }
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

}
