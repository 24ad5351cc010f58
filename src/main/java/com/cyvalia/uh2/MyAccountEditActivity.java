/*
 * Lets a signed-in customer edit their name, tax-exempt number, phones, email addresses, driver's
 * licenses and profile photo, then sends the whole customer to the customer service in one update
 * request. Each field's edits are written straight into the shared mCustomer object by text
 * watchers, dialog listeners and date pickers, and each of these calls onEditingStarted so that
 * the back and up handlers can ask before discarding. Saving first checks a token, runs
 * verifyUserInput and then checkAndWarnEmptyField, and only then posts the request off the main
 * thread. The response either stores the returned customer and closes the screen, or shows the
 * first server message and keeps the user here.
 */
package com.cyvalia.uh2;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Glide;
import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.cyvalia.uh2.account.AccountManager;
import com.cyvalia.uh2.account.CustomerUtils;
import com.cyvalia.uh2.models.customer.Address;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.customer.CustomerValidation;
import com.cyvalia.uh2.models.customer.DriversLicense;
import com.cyvalia.uh2.models.customer.EmailAddress;
import com.cyvalia.uh2.models.customer.ErrorMessage;
import com.cyvalia.uh2.models.customer.Phone;
import com.cyvalia.uh2.models.customer.PhoneTypeCodeEnum;
import com.cyvalia.uh2.models.customer.Photo;
import com.cyvalia.uh2.models.customer.SaveCustomerRequest;
import com.cyvalia.uh2.models.customer.SaveCustomerResponse;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.AuthTokenInterface;
import com.cyvalia.uh2.services.interfaces.CustomerServiceInterface;
import com.cyvalia.uh2.utils.AuthToken;
import com.cyvalia.uh2.utils.GenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyAccountEditActivity extends FenvoTorAppBarActivity implements PhotoOptionsDialogFragment.PhotoOptionsDialogListener, AuthTokenInterface
{
  private static final String TAG = MyAccountEditActivity.class.getSimpleName();
  /**
   * Request codes for the camera and gallery launches; onActivityResult and
   * onRequestPermissionsResult use them to tell which photo action finished.
   */
  protected static final int REQUEST_CODE_TAKE_PHOTO = 1;
  protected static final int REQUEST_CODE_SELECT_PHOTO_FROM_GALLERY = 2;

  /**
   * The customer being edited; every field, phone, email and license bound on this screen writes
   * into this object, and the save request sends it as it stands.
   */
  private Customer mCustomer;
  private CircleImageView mProfilePhoto;
  /**
   * The photo picked or captured in this session; the camera launch sets it before the result
   * comes back, and a gallery result sets it from the returned intent.
   */
  private Uri mPhotoUri;
  /**
   * Created with the activity, so the delayed progress-dialog runnable runs on the same thread as
   * the subscriber callbacks that clear the flag.
   */
  private Handler mHandler = new Handler();
  /**
   * True only between posting the save request and its first result; the delayed runnable shows
   * the dialog only if this is still set after one second.
   */
  private AtomicBoolean mShouldShowProgressDialog = new AtomicBoolean(false);
  /**
   * Built once in onCreate and reused by every save; it can't be cancelled by the user, so only
   * onCompleted or onError close it.
   */
  private ProgressDialog mProgressDialog;
  private CoordinatorLayout mCoordinatorLayout;

  /**
   * These overrides down to suppressUpButton return fixed answers to the base app-bar activity's
   * hooks for this screen.
   */
  @Override
  protected int getContentLayoutResId()
  {
    return R.layout.activity_user_account_edit;
  }

  @Override
  protected boolean showSignInOption()
  {
    return false;
  }

  @Override
  protected boolean displayFenvotorLogo()
  {
    return false;
  }

  @Override
  protected CharSequence getHeader()
  {
    return null;
  }

  @Override
  protected String getCustomTitle()
  {
    return getString(R.string.contact_header);
  }

  @Override
  protected int getUnderToolbarLayoutResId()
  {
    return 0;
  }

  @Override
  protected CharSequence getBackAsUpButtonText()
  {
    return null;
  }

  @Override
  protected boolean suppressFooter()
  {
    return true;
  }

  @Override
  protected boolean suppressUpButton()
  {
    return false;
  }

  /**
   * Loads the customer, gives up if there is none, then fills each section from the customer's
   * data before checking the token.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    // If the user is not signed in, mCustomer stays null and the screen closes on the next check.
    if (AccountManager.getInstance().isSignedIn())
    {
      mCustomer = AccountManager.getInstance().getCustomer(true);
    }

    // Returning right after finish keeps the code below from using a null customer.
    if (mCustomer == null)
    {
      finish();
      return;
    }

    mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);

    // Set up here and only shown later by the delayed runnable in the save path.
    mProgressDialog = new ProgressDialog(this, R.style.AlertDialogTheme);
    mProgressDialog.setMessage(getString(R.string.saving));
    mProgressDialog.setCancelable(false);

    mProfilePhoto = (CircleImageView) findViewById(R.id.circle_image_profile_photo);
    // Tapping the photo opens the options dialog; the choice comes back through
    // onPhotoOptionSelect.
    mProfilePhoto.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        PhotoOptionsDialogFragment photoFragment = new PhotoOptionsDialogFragment();
        photoFragment.show(getSupportFragmentManager(), "profilePhotoOptionsFragment");
      }
    });

    EditText firstName = (EditText) findViewById(R.id.edit_text_first_name);
    // Setting the text before attaching the watcher keeps the initial fill from marking the screen
    // as edited.
    firstName.setText(mCustomer.getFirstName());
    firstName.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after)
      {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {

      }

      @Override
      public void afterTextChanged(Editable s)
      {
        // Every keystroke stores the text with trailing whitespace removed and marks the screen
        // edited; leading whitespace is kept.
        mCustomer.setFirstName(GenUtils.removeTrailingWhitespaces(s.toString()));
        onEditingStarted();
      }
    });
    EditText lastName = (EditText) findViewById(R.id.edit_text_last_name);
    lastName.setText(mCustomer.getLastName());
    lastName.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after)
      {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {

      }

      @Override
      public void afterTextChanged(Editable s)
      {
        mCustomer.setLastName(GenUtils.removeTrailingWhitespaces(s.toString()));
        onEditingStarted();
      }
    });
    TextInputEditText taxExemptNumber = (TextInputEditText) findViewById(R.id.edit_text_tax_exempt_num);
    // A stored value of "0" is treated as no number and leaves the field blank, but typing
    // anything replaces it in the customer.
    if (mCustomer.getTaxExemptNumber() != null && !mCustomer.getTaxExemptNumber().equals("0"))
    {
      taxExemptNumber.setText(mCustomer.getTaxExemptNumber());
    }
    taxExemptNumber.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after)
      {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {

      }

      @Override
      public void afterTextChanged(Editable s)
      {
        mCustomer.setTaxExemptNumber(GenUtils.removeTrailingWhitespaces(s.toString()));
        onEditingStarted();
      }
    });

    // Existing items are bound without requesting focus; the email popup is also suppressed so it
    // doesn't open on entry.
    for (Phone p : mCustomer.getPhones())
    {
      addAndBindPhoneItem(p, false);
    }
    for (EmailAddress ea : mCustomer.getEmailAddresses())
    {
      addAndBindEmailAddressItem(ea, false, false);
    }
    for (DriversLicense license : mCustomer.getDriversLicenses())
    {
      addAndBindDriversLicenseItem(license, false);
    }

    // Keeps the keyboard hidden when the screen opens, even though several edit texts are present.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    // Passes this activity as the token listener; executeTokenTask then loads the saved profile
    // photo.
    AuthToken.getInstance().checkToken(this);
  }

  /**
   * With unsaved edits, asks before leaving; otherwise goes back at once.
   */
  @Override
  public void onBackPressed()
  {
    if (isEdited)
    {
      showUnsavedEditLossOnExitAlertDialog(new DialogInterface.OnClickListener()
      {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
          // Calls the superclass method directly so that this override isn't entered again and the
          // dialog isn't shown a second time.
          MyAccountEditActivity.super.onBackPressed();
        }
      });
    } else
    {
      super.onBackPressed();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    getMenuInflater().inflate(R.menu.menu_my_accnt_edit, menu);
    super.onCreateOptionsMenu(menu);
    return true;
  }

  /**
   * Handles the up button with the same discard check as back, and the save item, which validates
   * input and starts the update request.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    final int itemId = item.getItemId();
    switch (itemId)
    {
      case android.R.id.home: // Up button is clicked
      {
        // Consumes the up press only when a confirmation is needed; choosing discard calls finish,
        // and keep editing only dismisses the dialog.
        if (isEdited)
        {
          AlertDialog unsavedEditAlertDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                  .setMessage(R.string.quit_edit_confirm_txt)
                  .setPositiveButton(R.string.discard, new DialogInterface.OnClickListener()
                  {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                      finish();
                    }
                  })
                  .setNegativeButton(R.string.keep_editing, new DialogInterface.OnClickListener()
                  {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                      dialog.dismiss();
                    }
                  }).create();
          unsavedEditAlertDialog.show();
          return true;
        }
        // With no edits, returns false so the up item is left to other handling.
        return false;
      }

      case R.id.save_changes: // Saving updated user info to the server
      {
        // A null token ends the save quietly; the item is still reported as handled.
        final String token = getToken();

        if (token == null)
        {
          return true;
        }

        // The returned object is the first invalid email, phone or address; only whether it is
        // null matters here. This call may also rewrite phone numbers into their validated form.
        final Object violationInfo = verifyUserInput();

        if (violationInfo != null)
        {
          Snackbar.make(mCoordinatorLayout, R.string.fix_input_errors_msg, Snackbar.LENGTH_LONG).show();
          return true;
        }

        // Runs after format checks, so a badly formatted field is reported before an empty
        // required one.
        if (!checkAndWarnEmptyField())
        {
          return true;
        }

        // start the progress dialog after waiting for 1 sec
        mHandler.postDelayed(new Runnable()
        {
          @Override
          public void run()
          {
            // getAndSet(false) both reads the flag and clears it, so the dialog is shown at most
            // once per save and only if no result has arrived within the second.
            boolean shouldShow = !isFinishing() && mShouldShowProgressDialog.getAndSet(false);
            // isDestroyed exists only from API 17, so older devices rely on the isFinishing check
            // alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            {
              shouldShow = shouldShow && !isDestroyed();
            }
            if (shouldShow)
            {
              mProgressDialog.show();
            }
          }
        }, 1000);

        // save the profile photo URI
        if (mPhotoUri != null)
        {
          // The photo URI is stored locally before the request is sent, so it is kept whether or
          // not the server update succeeds.
          AccountManager.getInstance().getCustomerPreferences(MyAccountEditActivity.this).edit()
                  .putString("PROFILE_PHOTO_URI_STRING", mPhotoUri.toString()).apply();
        }

        // now send the updated customer to UHI
        final CustomerServiceInterface csi = ServiceGenerator.provideCustomerService();
        SaveCustomerRequest customerRequest = new SaveCustomerRequest();
        // The request carries the whole customer, with verification email sending turned off.
        customerRequest.setSendVerificationEmail(false);
        customerRequest.setSystemId(CustomerServiceInterface.SYSTEM_TYPE_CODE_ID);
        customerRequest.setCustomer(mCustomer);
        Observable<SaveCustomerResponse> customerResponseObservable = csi.UpdateCustomer(customerRequest, token);
        // Set after the runnable is posted but before it can run, since both run on the main
        // thread; a result that arrives within one second clears it first and no dialog appears.
        mShouldShowProgressDialog.set(true);   // flag to indicate that the progress dialog will need to be started unless otherwise stopped
        // The network call runs on a new thread and all callbacks come back on the main thread,
        // where the views and dialogs are touched.
        customerResponseObservable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SaveCustomerResponse>()
                {
                  @Override
                  public void onCompleted()
                  {
                    // Dismisses the dialog only if the delayed runnable actually showed it.
                    final ProgressDialog progressDialog = mProgressDialog;
                    if (progressDialog.isShowing())
                    {
                      progressDialog.dismiss();
                    }
                  }

                  @Override
                  public void onError(Throwable e)
                  {
                    // Clearing the flag first stops a still-pending runnable from showing the
                    // dialog after the error toast.
                    mShouldShowProgressDialog.set(false);
                    final ProgressDialog progressDialog = mProgressDialog;
                    if (progressDialog.isShowing())
                    {
                      progressDialog.dismiss();
                    }
                    Toast.makeText(MyAccountEditActivity.this, R.string.error_updating_account, Toast.LENGTH_SHORT).show();
                    GenUtils.logE(TAG, "Error updating profile", e);
                  }

                  @Override
                  public void onNext(SaveCustomerResponse response)
                  {
                    // Clearing the flag here means a quick response never shows the saving dialog.
                    mShouldShowProgressDialog.set(false);
                    CustomerValidation customerResponse = response.getResponse();
                    boolean allowGoBack = true;
                    StringBuilder violations = new StringBuilder();

                    // Every warning whose property type is "Phone" opens its own duplicate-phone
                    // dialog and keeps the screen open, so two such warnings give two dialogs.
                    if (response.hasWarnings())
                    {
                      for (int i = 0; i < response.getWarnings().size(); i++)
                      {
                        if (response.getWarnings().get(i).getPropertyTypeName().equals("Phone"))
                        {
                          AlertDialog.Builder builder = new AlertDialog.Builder(MyAccountEditActivity.this, R.style.AlertDialogTheme);
                          builder.setTitle(MyAccountEditActivity.this.getResources().getString(R.string.duplicate_phone_title));
                          builder.setMessage(MyAccountEditActivity.this.getResources().getString(R.string.duplicate_phone));
                          builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener()
                          {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i)
                            {
                              dialogInterface.dismiss();
                            }
                          });
                          AlertDialog alert = builder.create();
                          alert.show();
                          allowGoBack = false;
                        }
                      }
                    }

                    // Only the first non-blank violation message is kept. Blank ones still block
                    // going back and add a newline before the next entry; for violations "" then
                    // "Bad zip", the text becomes "\nBad zip".
                    if (customerResponse != null)
                    {
                      GenUtils.logI(TAG, "customerResponse.IsValid: " + customerResponse.getIsValid());
                      for (ErrorMessage errorMessage : customerResponse.getViolations())
                      {
                        GenUtils.logI(TAG, "customerResponse.Violation: " + errorMessage.getMessage() + "; Details: " + errorMessage.toString());

                        if (!allowGoBack)
                        {
                          violations.append("\n");
                        }
                        if (!GenUtils.isEmptyOrWhitespaceOnly(errorMessage.getMessage()))
                        {
                          allowGoBack = false;
                          violations.append(errorMessage.getMessage());
                          break;
                        }
                        allowGoBack = false;
                      }

                      // Warnings count only when the response reports validation errors; if
                      // nothing blocked going back yet, the "changes saved" text comes first,
                      // followed by the first non-blank warning message.
                      for (ErrorMessage errorMessage : customerResponse.getWarnings())
                      {
                        GenUtils.logI(TAG, "customerResponse.Warning: " + errorMessage.getMessage() + "; Details: " + errorMessage.toString());

                        if (customerResponse.hasValidationErrors())
                        {
                          if (!allowGoBack)
                          {
                            violations.append("\n");
                          } else
                          {
                            violations.append(getString(R.string.changes_saved_text));
                          }
                          if (!GenUtils.isEmptyOrWhitespaceOnly(errorMessage.getMessage()))
                          {
                            allowGoBack = false;
                            violations.append(errorMessage.getMessage());
                            break;
                          }
                          allowGoBack = false;
                        }
                      }
                    }

                    // now go back to the previous screen if no errors/warnings.
                    // Otherwise display the error/warning and stay
                    Customer updatedCustomer = response.getCustomer();
                    // Only a returned customer with no blocking violation or phone warning is
                    // stored; the vehicle info fetch and success toast also depend on still being
                    // signed in, while finish runs either way.
                    if (updatedCustomer != null && allowGoBack)
                    {
                      if (AccountManager.getInstance().isSignedIn())
                      {
                        AccountManager.getInstance().storeCustomer(updatedCustomer);
                        CustomerUtils.fetchVehicleInfoAsync(updatedCustomer);
                        Toast.makeText(MyAccountEditActivity.this, R.string.account_was_updated_successfully, Toast.LENGTH_SHORT).show();
                      }
                      finish();
                    }
                    else if (violations.length() > 0)
                    {
                      // Shows the collected server message; otherwise, with nothing to show, a
                      // generic error is reported.
                      Toast.makeText(MyAccountEditActivity.this, violations.toString(), Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                      Toast.makeText(MyAccountEditActivity.this, R.string.error_updating_account, Toast.LENGTH_SHORT).show();
                    }

                  }
                });
        return true;
      }
    }
    return false;
  }

  /**
   * Loads the photo URI saved by an earlier save, if any, into the profile image; a missing or
   * blank value leaves the current image.
   */
  private void setupPhotos()
  {
    String uriAsString = AccountManager.getInstance().getCustomerPreferences(MyAccountEditActivity.this)
            .getString("PROFILE_PHOTO_URI_STRING", null);

    if (!GenUtils.isEmptyOrWhitespaceOnly(uriAsString))
    {
      Uri uri = Uri.parse(uriAsString);
      Glide.with(MyAccountEditActivity.this).load(uri).into(mProfilePhoto);
    }
  }

  /**
   * Click handlers for the add buttons each bind a fresh, empty model object that joins the
   * customer's list only once its item is edited.
   */
  public void onAddPhoneNumberClick(View view)
  {
    addAndBindPhoneItem(new Phone(), true);
  }

  public void onAddEmailClick(View view)
  {
    addAndBindEmailAddressItem(new EmailAddress(), true, true);
  }

  public void onAddDriversLicense(View view)
  {
    addAndBindDriversLicenseItem(new DriversLicense(), true);
  }

  /**
   * Builds a license item, binds its state, number, expiration date and date of birth to
   * licenseToBind, and adds licenseToBind to the customer the first time any of them changes.
   */
  private void addAndBindDriversLicenseItem(final DriversLicense licenseToBind, boolean requestFocus)
  {
    // The add bar is hidden whenever at least one license item is shown; the delete handler shows
    // it again when the list becomes empty.
    findViewById(R.id.add_drivers_license_bar).setVisibility(View.GONE);

    final View itemView = addEditableDriversLicenseItem(true, requestFocus);
    // The delete handler in addEditableDriversLicenseItem reads this tag to know which license to
    // remove.
    itemView.setTag(licenseToBind);

    // Bind state
    EditText state = (EditText) itemView.findViewById(R.id.edit_text_state);
    // The text is set before the watcher is attached, so the initial value doesn't count as an
    // edit.
    state.setText(licenseToBind.getStateProvinceCode());
    state.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after)
      {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {

      }

      @Override
      public void afterTextChanged(Editable s)
      {
        licenseToBind.setStateProvinceCode(GenUtils.removeTrailingWhitespaces(s.toString()));
        // A new license is added to the customer only on its first edit, and the contains check
        // stops repeated edits from adding it again.
        if (!mCustomer.getDriversLicenses().contains(licenseToBind))
        {
          mCustomer.getDriversLicenses().add(licenseToBind);
        }
        onEditingStarted();
      }
    });

    // Bind license number
    EditText licenseNumberView = (EditText) itemView.findViewById(R.id.edit_text_number);
    if (!GenUtils.isEmptyOrWhitespaceOnly(licenseToBind.getLicenseNumber()))
    {
      licenseNumberView.setText(licenseToBind.getLicenseNumber());
    }
    licenseNumberView.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after)
      {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {

      }

      @Override
      public void afterTextChanged(Editable s)
      {
        licenseToBind.setLicenseNumber(GenUtils.removeTrailingWhitespaces(s.toString()));
        if (!mCustomer.getDriversLicenses().contains(licenseToBind))
        {
          mCustomer.getDriversLicenses().add(licenseToBind);
        }
        onEditingStarted();
      }
    });

    // Bind expiration date
    final TextView expirationDateView = (TextView) itemView.findViewById(R.id.text_exp_date);
    // Whether a date existed is fixed at bind time; it decides both the initial display and
    // whether the picker opens preset to that date.
    final boolean hasExpDate = licenseToBind.getExpirationDate() != null && licenseToBind.getExpirationDate().length() > 0;
    // An AtomicLong is used as a mutable holder that the anonymous listeners below can capture,
    // since they can only capture effectively final locals.
    final AtomicLong expDate = new AtomicLong();
    if (hasExpDate)
    {
      itemView.findViewById(R.id.text_exp_date_label).setVisibility(View.VISIBLE);
      expirationDateView.setTextColor(getResources().getColor(android.R.color.primary_text_light));
      // The stored timestamp is parsed to milliseconds for both the formatted label and the
      // picker's starting date.
      expDate.set(GenUtils.parseFenvoTorTimestamp(licenseToBind.getExpirationDate(), true));
      String expDateString = GenUtils.getFormalPrettyDateString(expDate.get());
      expirationDateView.setText(expDateString);
    }
    expirationDateView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        // Without a stored date the picker gets no arguments and opens on its own default date.
        if (hasExpDate)
        {
          Bundle bundle = new Bundle();
          bundle.putLong("ARG_DATE_LONG", expDate.get());
          datePickerFragment.setArguments(bundle);
        }
        datePickerFragment.setOnDateSetListener(new DatePickerFragment.OnDateSetListener()
        {
          @Override
          public void onDateSet(DatePicker view, int year, int month, int day)
          {
            try
            {
              // DatePicker months start at zero, so month + 1 gives the calendar month; picking 2
              // March 2030 arrives as month 2 and is stored and shown as 3/2/2030.
              licenseToBind.setExpirationDate(GenUtils.convertToFenvoTorTimestamp(year, month + 1, day));
              expirationDateView.setText((month + 1) + "/" + day + "/" + year);
              expirationDateView.setTextColor(getResources().getColor(android.R.color.primary_text_light));
              itemView.findViewById(R.id.text_exp_date_label).setVisibility(View.VISIBLE);
              // add to customer if not already added
              if (!mCustomer.getDriversLicenses().contains(licenseToBind))
              {
                mCustomer.getDriversLicenses().add(licenseToBind);
              }
              onEditingStarted();
            } catch (ParseException e)
            {
              e.printStackTrace();
            }
          }
        });
        datePickerFragment.show(getSupportFragmentManager(), "DatePickerFragment");
      }
    });

    // Bind date of birth
    final TextView dobView = (TextView) itemView.findViewById(R.id.text_dob);
    final boolean hasDob = licenseToBind.getDateOfBirth() != null && licenseToBind.getDateOfBirth().length() > 0;
    final AtomicLong dob = new AtomicLong();
    if (hasDob)
    {
      itemView.findViewById(R.id.text_dob_label).setVisibility(View.VISIBLE);
      dobView.setTextColor(getResources().getColor(android.R.color.primary_text_light));
      dob.set(GenUtils.parseFenvoTorTimestamp(licenseToBind.getDateOfBirth(), true));
      String dobString = GenUtils.getFormalPrettyDateString(dob.get());
      dobView.setText(dobString);
    }
    dobView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        if (hasDob)
        {
          Bundle bundle = new Bundle();
          bundle.putLong("ARG_DATE_LONG", dob.get());
          datePickerFragment.setArguments(bundle);
        }
        datePickerFragment.setOnDateSetListener(new DatePickerFragment.OnDateSetListener()
        {
          @Override
          public void onDateSet(DatePicker view, int year, int month, int day)
          {
            // only accept past date
            if (GenUtils.isPast(year, month, day, false))
            {
              try
              {
                // The milliseconds value is kept so a later picker opens on the chosen date; the
                // stored timestamp uses the same one-based month.
                dob.set(GenUtils.convertFormalDateToTimeMillis(year, month + 1, day));
                licenseToBind.setDateOfBirth(GenUtils.convertToFenvoTorTimestamp(year, month + 1, day));
                dobView.setText((month + 1) + "/" + day + "/" + year);
                dobView.setTextColor(getResources().getColor(android.R.color.primary_text_light));
                itemView.findViewById(R.id.text_dob_label).setVisibility(View.VISIBLE);
                // add to customer if not already added
                if (!mCustomer.getDriversLicenses().contains(licenseToBind))
                {
                  mCustomer.getDriversLicenses().add(licenseToBind);
                }
                onEditingStarted();
              } catch (ParseException e)
              {
                e.printStackTrace();
              }
            } else
            {
              // A date that isn't in the past leaves the license unchanged and only shows a
              // message.
              Snackbar.make(getRootView(), R.string.valid_dob_text, Snackbar.LENGTH_LONG).show();
            }
          }
        });
        datePickerFragment.show(getSupportFragmentManager(), "DatePickerFragment");
      }
    });

    // Clears the focus the new item may have taken, so no field in it starts focused.
    itemView.clearFocus();
  }

  /**
   * Sets isEdited, which onBackPressed and the up handler check before leaving; nothing here sets
   * it back to false.
   */
  private void onEditingStarted()
  {
    isEdited = true;
  }

  /**
   * Builds an email item through addEditableSimpleItem and binds its text, its primary flag via a
   * quick-action popup, and a format check when focus leaves.
   */
  private void addAndBindEmailAddressItem(final EmailAddress emailAddressToBind, boolean showPopup, boolean requestFocus)
  {
    // A null address adds no item.
    if (emailAddressToBind == null)
    {
      return;
    }
    // Email items get a delete button but no type selector.
    final View itemView = addEditableSimpleItem(emailAddressToBind, R.id.linear_email, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, true, false, requestFocus);
    itemView.setTag(emailAddressToBind);

    final EditText itemEditText = (EditText) itemView.findViewById(R.id.edit_text);
    // The popup's primary toggle is the only way to change which email is primary on this screen.
    final EmailEditQuickActionPopup popup = new EmailEditQuickActionPopup(this, new EmailEditQuickActionPopup.EmailPopupListener()
    {
      @Override
      public void onPrimaryStatusChange(boolean isPrimary)
      {
        if (isPrimary)
        {
          // Making this address primary first clears the flag on every email in the customer and
          // hides all indicators, so at most one stays marked.
          for (EmailAddress ea : mCustomer.getEmailAddresses())
          {
            ea.setIsPrimary(false);
          }
          ViewGroup parentView = (ViewGroup) findViewById(R.id.linear_email);
          for (int i = 0; i < parentView.getChildCount(); i++)
          {
            View child = parentView.getChildAt(i).findViewById(R.id.image_primary_indicator);
            if (child != null)
            {
              child.setVisibility(View.INVISIBLE);
            }
          }
          itemView.findViewById(R.id.image_primary_indicator).setVisibility(View.VISIBLE);
        } else
        {
          itemView.findViewById(R.id.image_primary_indicator).setVisibility(View.INVISIBLE);
        }
        // Clearing the primary flag only hides this item's indicator and leaves the others as they
        // were.
        emailAddressToBind.setIsPrimary(isPrimary);
        if (!mCustomer.getEmailAddresses().contains(emailAddressToBind))
        {
          mCustomer.getEmailAddresses().add(emailAddressToBind);
        }
        onEditingStarted();
      }
    });

    // On finger up the popup is shown if it was dismissed by hand, and dismissed otherwise, so
    // repeated taps toggle it.
    itemEditText.setOnTouchListener(new View.OnTouchListener()
    {
      @Override
      public boolean onTouch(View v, MotionEvent event)
      {
        if (MotionEvent.ACTION_UP == event.getAction())
        {
          boolean isAddressPrimary = emailAddressToBind.getIsPrimary() != null && emailAddressToBind.getIsPrimary();
          if (popup.isManuallyDimissed())
          {
            popup.show(v, isAddressPrimary);
          } else
          {
            popup.dismissManually();
          }
        }

        // Returning false lets the edit text still handle the touch, so the cursor and keyboard
        // behave as usual.
        return false;
      }
    });
    // Gaining focus opens the popup; losing it checks the trimmed text and marks the field with an
    // error if it isn't a valid email, while an empty field is left alone.
    itemEditText.setOnFocusChangeListener(new View.OnFocusChangeListener()
    {
      @Override
      public void onFocusChange(View v, boolean hasFocus)
      {
        if (hasFocus)
        {
          boolean isAddressPrimary = emailAddressToBind.getIsPrimary() != null && emailAddressToBind.getIsPrimary();
          popup.show(v, isAddressPrimary);
        } else
        {
          String email = itemEditText.getText().toString();
          if (!TextUtils.isEmpty(email))
          {
            // validate email address
          	boolean isEmailAddrValid = GenUtils.isEmailValid(email.trim());
            if (!isEmailAddrValid)
            {
              itemEditText.setError(getString(R.string.error_invalid_email));
            }
          }
        }
      }
    });
    // Set after the listeners but before the text watcher, so filling the field doesn't count as
    // an edit.
    itemEditText.setText(emailAddressToBind.getEmail());
    itemEditText.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after)
      {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {

      }

      @Override
      public void afterTextChanged(Editable s)
      {
        // Typing closes the popup so it doesn't cover the text being entered.
        popup.dismissManually();
        emailAddressToBind.setEmail(GenUtils.removeTrailingWhitespaces(s.toString()));
        if (!mCustomer.getEmailAddresses().contains(emailAddressToBind))
        {
          mCustomer.getEmailAddresses().add(emailAddressToBind);
        }
        onEditingStarted();
      }
    });
    // The indicator starts hidden in the layout and is shown only for an address already marked
    // primary.
    if (emailAddressToBind.getIsPrimary() != null && emailAddressToBind.getIsPrimary())
    {
      itemView.findViewById(R.id.image_primary_indicator).setVisibility(View.VISIBLE);
    }
    // When a new address is added, the popup opens anchored to the email container so the user can
    // mark it primary at once.
    if (showPopup)
    {
      if (emailAddressToBind.getIsPrimary() != null && emailAddressToBind.getIsPrimary())
      {
        popup.show(findViewById(R.id.linear_email), true);
      } else
      {
        popup.show(findViewById(R.id.linear_email), false);
      }
    }
  }

  /**
   * Builds a phone item with delete button and type selector, shows its stored type and primary
   * mark, and binds its number with a validity check on focus loss.
   */
  private void addAndBindPhoneItem(final Phone phoneToBind, boolean requestFocus)
  {
    if (phoneToBind == null)
    {
      return;
    }
    // Numeric input type, so the keyboard offers digits.
    final View itemView = addEditableSimpleItem(phoneToBind, R.id.linear_phone_number, InputType.TYPE_CLASS_NUMBER, true, true, requestFocus);
    itemView.setTag(phoneToBind);
    if (phoneToBind.getIsPrimary() != null && phoneToBind.getIsPrimary())
    {
      itemView.findViewById(R.id.image_primary_indicator).setVisibility(View.VISIBLE);
    }
    // Only the four known type codes change the label; any other code, or none, leaves the
    // layout's default text.
    if (phoneToBind.getPhoneTypeCodeId() != null)
    {
      int phoneTypeCode = phoneToBind.getPhoneTypeCodeId();
      if (phoneTypeCode == PhoneTypeCodeEnum.CELL.value())
      {
        ((TextView) itemView.findViewById(R.id.text_select_type)).setText(getString(R.string.mobile));
      } else if (phoneTypeCode == PhoneTypeCodeEnum.HOME.value())
      {
        ((TextView) itemView.findViewById(R.id.text_select_type)).setText(getString(R.string.home));
      } else if (phoneTypeCode == PhoneTypeCodeEnum.WORK.value())
      {
        ((TextView) itemView.findViewById(R.id.text_select_type)).setText(getString(R.string.work));
      } else if (phoneTypeCode == PhoneTypeCodeEnum.FAX.value())
      {
        ((TextView) itemView.findViewById(R.id.text_select_type)).setText(getString(R.string.fax));
      }
    }

    final EditText itemEditText = (EditText) itemView.findViewById(R.id.edit_text);
    // Set before the watcher, so the stored number doesn't mark the screen as edited.
    itemEditText.setText(phoneToBind.getPhoneNumber());
    itemEditText.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after)
      {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {

      }

      @Override
      public void afterTextChanged(Editable s)
      {
        phoneToBind.setPhoneNumber(GenUtils.removeTrailingWhitespaces(s.toString()));
        if (!mCustomer.getPhones().contains(phoneToBind))
        {
          mCustomer.getPhones().add(phoneToBind);
        }
        onEditingStarted();
      }
    });
    itemEditText.setOnFocusChangeListener(new View.OnFocusChangeListener()
    {
      @Override
      public void onFocusChange(View v, boolean hasFocus)
      {
        if (!hasFocus)
        {
          String phone = itemEditText.getText().toString();
          if (!TextUtils.isEmpty(phone))
          {
            // validate phone
            boolean isValid = GenUtils.extractValidPhoneNumber(phone.trim()) != null;
            // A number counts as valid when extractValidPhoneNumber returns non-null; an empty
            // field is not flagged here and is caught on save by checkAndWarnEmptyField.
            if (!isValid)
            {
              itemEditText.setError(getString(R.string.error_invalid_phone));
            }
          }
        }
      }
    });
  }

  /**
   * Add a new editable item to the given containerViewId. Requires a binding which should store the data input in views
   */
  public View addEditableSimpleItem(final Object objToBind,
                                    final int containerViewId,
                                    int inputType,
                                    final boolean showDeleteButton,
                                    final boolean showTypeSelect,
                                    boolean requestFocus)
  {
    // The container is looked up by id, so the same method serves both the phone and the email
    // lists.
    final LinearLayout containerLinearLayout = (LinearLayout) findViewById(containerViewId);

    // First close all open swipe layouts
    for (int i = 0; i < containerLinearLayout.getChildCount(); i++)
    {
      // Closes any swipe layout that is a direct child or a grandchild of the container, so at
      // most the new item's delete confirmation can be open.
      final View item = containerLinearLayout.getChildAt(i);
      if (item instanceof SwipeLayout)
      {
        ((SwipeLayout) item).close();
      } else if (item instanceof ViewGroup)
      {
        ViewGroup group = ((ViewGroup) item);
        for (int j = 0; j < group.getChildCount(); j++)
        {
          View groupChild = group.getChildAt(j);
          if (groupChild instanceof SwipeLayout)
          {
            ((SwipeLayout) groupChild).close();
          }
        }
      }
    }

    // add a new item and set its listeners
    final SwipeLayout itemView = (SwipeLayout) getLayoutInflater().inflate(R.layout.user_account_edit_item, containerLinearLayout, false);
    // Swipe stays off until the delete icon is tapped; onClose turns it off again, so the delete
    // confirmation can't be dragged open by hand.
    itemView.setSwipeEnabled(false);
    itemView.addSwipeListener(new SwipeLayout.SwipeListener()
    {
      @Override
      public void onStartOpen(SwipeLayout layout)
      {

      }

      @Override
      public void onOpen(SwipeLayout layout)
      {

      }

      @Override
      public void onStartClose(SwipeLayout layout)
      {

      }

      @Override
      public void onClose(SwipeLayout layout)
      {
        layout.setSwipeEnabled(false);
      }

      @Override
      public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset)
      {

      }

      @Override
      public void onHandRelease(SwipeLayout layout, float xvel, float yvel)
      {

      }
    });
    // The delete confirmation is revealed from the left edge.
    itemView.setDragEdge(SwipeLayout.DragEdge.Left);
    final EditText itemEditText = (EditText) itemView.findViewById(R.id.edit_text);
    itemEditText.setInputType(inputType);

    // remove the background from the first TextView of the first child
    LinearLayout firstChild = ((LinearLayout) containerLinearLayout.getChildAt(0));
    // Expects the container's first child to be a LinearLayout; the background is removed from its
    // first TextView only.
    for (int i = 0; i < firstChild.getChildCount(); i++)
    {
      View child = firstChild.getChildAt(i);
      if (child instanceof TextView)
      {
        ((firstChild.getChildAt(i))).setBackground(null);
        break;
      }
    }

    // The confirm button works only while the swipe layout is open, so it can't be hit without
    // first tapping the delete icon.
    if (showDeleteButton)
    {
      ImageView deleteIcon = (ImageView) itemView.findViewById(R.id.image_action);
      deleteIcon.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          itemView.setSwipeEnabled(true);
          itemView.open();
        }
      });
      deleteIcon.setVisibility(View.VISIBLE);
      View confirmDelete = itemView.findViewById(R.id.frame_layout_delete_confirm_btn);
      confirmDelete.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          if (itemView.getOpenStatus() == SwipeLayout.Status.Open)
          {
            if (objToBind instanceof Phone)
            {
              Phone phone = (Phone) objToBind;
              // A phone may not be deleted if it is the customer's only phone, if it is primary,
              // or if it is verified while no email is verified; each refusal closes the item and
              // shows the matching message.
              if (mCustomer.getPhones().size() == 1 && mCustomer.getPhones().contains(phone))
              {
                itemView.close();
                Snackbar.make(mCoordinatorLayout, R.string.minimum_one_phone_requirement_msg, Snackbar.LENGTH_LONG).show();
              } else if (phone.getIsPrimary() != null && phone.getIsPrimary())
              {
                itemView.close();
                Snackbar.make(mCoordinatorLayout, R.string.primary_phone_requirement_msg, Snackbar.LENGTH_LONG).show();
              } else if (phone.getIsVerified() != null && phone.getIsVerified() && !hasVerifiedEmail())
              {
                itemView.close();
                Snackbar.make(mCoordinatorLayout, R.string.verified_phone_requirement_msg, Snackbar.LENGTH_LONG).show();
              } else
              {
                // An item that was never edited isn't in the customer's list, so removing it from
                // the list does nothing and only the view goes away.
                mCustomer.getPhones().remove(objToBind);
                containerLinearLayout.removeView(itemView);
                onEditingStarted();
              }
            } else if (objToBind instanceof EmailAddress)
            {
              EmailAddress emailAddress = (EmailAddress) objToBind;
              // Email deletion follows the same three rules as phones, with the verified check
              // tied to having a verified phone.
              if (mCustomer.getEmailAddresses().size() == 1 && mCustomer.getEmailAddresses().contains(emailAddress))
              {
                itemView.close();
                Snackbar.make(mCoordinatorLayout, R.string.minimum_one_email_requirement_msg, Snackbar.LENGTH_LONG).show();
              } else if (emailAddress.getIsPrimary() != null && emailAddress.getIsPrimary())
              {
                itemView.close();
                Snackbar.make(mCoordinatorLayout, R.string.primary_email_requirement_msg, Snackbar.LENGTH_LONG).show();
              } else if (emailAddress.getIsVerified() != null && emailAddress.getIsVerified() && !hasVerifiedPhone())
              {
                itemView.close();
                Snackbar.make(mCoordinatorLayout, R.string.verified_email_requirement_msg, Snackbar.LENGTH_LONG).show();
              } else
              {
                // Marks the screen edited so leaving now asks for confirmation.
                mCustomer.getEmailAddresses().remove(objToBind);
                containerLinearLayout.removeView(itemView);
                onEditingStarted();
              }
            }
          }
        }
      });
    }

    if (showTypeSelect)
    {
      TextView selectType = (TextView) itemView.findViewById(R.id.text_select_type);
      selectType.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          // Only phones have a type selector; for other bound objects a tap does nothing.
          if (objToBind instanceof Phone)
          {
            final Phone phone = (Phone) objToBind;
            PhoneNumberTypeDialogFragment dialogFragment = new PhoneNumberTypeDialogFragment();
            Bundle bundle = new Bundle();
            // The dialog gets the current primary flag and type, with a missing type sent as
            // UNKNOWN.
            boolean isPrimary = phone.getIsPrimary() != null && phone.getIsPrimary();
            bundle.putBoolean("ARG_IS_PRIMARY_BOOL", isPrimary);
            bundle.putInt("ARG_PHONE_TYPE_VAL_INT",
                    phone.getPhoneTypeCodeId() != null ? phone.getPhoneTypeCodeId() : PhoneTypeCodeEnum.UNKNOWN.value());
            dialogFragment.setArguments(bundle);
            dialogFragment.setListener(new PhoneNumberTypeDialogFragment.DialogListener()
            {
              @Override
              public void onPrimaryChange(boolean isPrimary)
              {
                // Making this phone primary clears the flag on every phone in the customer and
                // hides every indicator in the container before showing this one.
                if (isPrimary)
                {
                  for (Phone p : mCustomer.getPhones())
                  {
                    p.setIsPrimary(false);
                  }
                  for (int i = 0; i < containerLinearLayout.getChildCount(); i++)
                  {
                    View child = containerLinearLayout.getChildAt(i).findViewById(R.id.image_primary_indicator);
                    if (child != null)
                    {
                      child.setVisibility(View.INVISIBLE);
                    }
                  }
                  itemView.findViewById(R.id.image_primary_indicator).setVisibility(View.VISIBLE);
                } else
                {
                  itemView.findViewById(R.id.image_primary_indicator).setVisibility(View.INVISIBLE);
                }
                phone.setIsPrimary(isPrimary);
                if (!mCustomer.getPhones().contains(phone))
                {
                  mCustomer.getPhones().add(phone);
                }
                onEditingStarted();
              }

              @Override
              public void onTypeChange(PhoneTypeCodeEnum phoneType)
              {
                // Choosing UNKNOWN changes nothing and doesn't mark the screen edited.
                if (phoneType != PhoneTypeCodeEnum.UNKNOWN)
                {
                  phone.setPhoneTypeCodeId(phoneType.value());
                  if (phoneType == PhoneTypeCodeEnum.CELL)
                  {
                    ((TextView) itemView.findViewById(R.id.text_select_type)).setText(getString(R.string.mobile));
                  } else if (phoneType == PhoneTypeCodeEnum.HOME)
                  {
                    ((TextView) itemView.findViewById(R.id.text_select_type)).setText(getString(R.string.home));
                  } else if (phoneType == PhoneTypeCodeEnum.WORK)
                  {
                    ((TextView) itemView.findViewById(R.id.text_select_type)).setText(getString(R.string.work));
                  } else if (phoneType == PhoneTypeCodeEnum.FAX)
                  {
                    ((TextView) itemView.findViewById(R.id.text_select_type)).setText(getString(R.string.fax));
                  }
                  if (!mCustomer.getPhones().contains(phone))
                  {
                    mCustomer.getPhones().add(phone);
                  }
                  onEditingStarted();
                }
              }
            });
            dialogFragment.show(getSupportFragmentManager(), "PhoneNumberTypeDialogFragment");
          }
        }
      });
      selectType.setVisibility(View.VISIBLE);
    }

    // The item is added after all listeners are set; focus is requested only for items the user
    // just added.
    containerLinearLayout.addView(itemView);
    if (requestFocus)
    {
      itemView.requestFocus();
    }
    return itemView;
  }

  /**
   * True as soon as one email has isVerified set to true; a null flag counts as not verified, and
   * an empty list gives false.
   */
  private boolean hasVerifiedEmail()
  {
    for (EmailAddress ea : mCustomer.getEmailAddresses())
    {
      if (ea.getIsVerified() != null && ea.getIsVerified())
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Same check for phones; used before deleting a verified email.
   */
  private boolean hasVerifiedPhone()
  {
    for (Phone p : mCustomer.getPhones())
    {
      if (p.getIsVerified() != null && p.getIsVerified())
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Add a new editable driver's license item to the driver's license container
   */
  private View addEditableDriversLicenseItem(final boolean showDeleteButton, boolean requestFocus)
  {
    // Licenses have their own container and layout, so this method mirrors addEditableSimpleItem
    // with license-specific fields.
    final LinearLayout containerLinearLayout = (LinearLayout) findViewById(R.id.linear_drivers_license);

    // First close all open swipe layouts
    for (int i = 0; i < containerLinearLayout.getChildCount(); i++)
    {
      // Only direct children are closed here, unlike the simple-item version, which also looks one
      // level deeper.
      final View item = containerLinearLayout.getChildAt(i);
      if (item instanceof SwipeLayout)
      {
        ((SwipeLayout) item).close();
      }
    }

    final View itemView = getLayoutInflater().inflate(R.layout.user_account_edit_driver_license_item, containerLinearLayout, false);

    // set up the swipe layout of the new item
    final SwipeLayout swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe_layout);
    // As with simple items, swipe is enabled only by the delete icon and turned off again when the
    // layout closes.
    swipeLayout.setSwipeEnabled(false);
    swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener()
    {
      @Override
      public void onStartOpen(SwipeLayout layout)
      {

      }

      @Override
      public void onOpen(SwipeLayout layout)
      {

      }

      @Override
      public void onStartClose(SwipeLayout layout)
      {

      }

      @Override
      public void onClose(SwipeLayout layout)
      {
        layout.setSwipeEnabled(false);
      }

      @Override
      public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset)
      {

      }

      @Override
      public void onHandRelease(SwipeLayout layout, float xvel, float yvel)
      {

      }
    });
    swipeLayout.setDragEdge(SwipeLayout.DragEdge.Left);
    final EditText stateEditText = (EditText) itemView.findViewById(R.id.edit_text_state);
    stateEditText.setInputType(InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
    // The state field and the license number both force capital letters as they are typed.
    stateEditText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
    stateEditText.setOnFocusChangeListener(new View.OnFocusChangeListener()
    {
      @Override
      public void onFocusChange(View v, boolean hasFocus)
      {
        // On losing focus a non-empty state is trimmed and checked as a state or province code,
        // and an invalid one is marked with an error.
        if (!hasFocus)
        {
          String state = stateEditText.getText().toString();
          if (!TextUtils.isEmpty(state))
          {
            // validate state
            boolean isValid = GenUtils.isValidStateProvinceCode(state.trim());
            if (!isValid)
            {
              stateEditText.setError(getString(R.string.error_invalid_state));
            }
          }
        }
      }
    });
    EditText licenseText = (EditText) itemView.findViewById(R.id.edit_text_number);
    licenseText.setInputType(InputType.TYPE_CLASS_TEXT);
    licenseText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
    // The header's background is removed once any license item is added.
    findViewById(R.id.text_drivers_license_header).setBackground(null);

    if (showDeleteButton)
    {
      ImageView deleteIcon = (ImageView) itemView.findViewById(R.id.image_action);
      deleteIcon.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          swipeLayout.setSwipeEnabled(true);
          swipeLayout.open();
        }
      });
      deleteIcon.setVisibility(View.VISIBLE);
    }
    // The confirm handler is attached even when the delete icon is hidden, but it acts only when
    // the swipe layout is open.
    View confirmDelete = itemView.findViewById(R.id.frame_layout_delete_confirm_btn);
    confirmDelete.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open)
        {
          // The tag is set by the caller after this method returns; an untagged item is left in
          // place.
          final Object obj = itemView.getTag();
          if (obj != null)
          {
            mCustomer.getDriversLicenses().remove(obj);
            containerLinearLayout.removeView(itemView);
            onEditingStarted();
          }
          // if last driver's license, then show the "Add Driver's License" button
          if (mCustomer.getDriversLicenses().isEmpty())
          {
            // With the last license removed, the add bar comes back so a new one can be entered.
            findViewById(R.id.add_drivers_license_bar).setVisibility(View.VISIBLE);
          }
        }
      }
    });

    containerLinearLayout.addView(itemView);
    if (requestFocus)
    {
      itemView.requestFocus();
    }
    return itemView;
  }

  /**
   * Handles the choice from the photo options dialog: 0 opens the gallery, 1 the camera, and 2
   * deletes a photo.
   */
  @Override
  public void onPhotoOptionSelect(PhotoOptionsDialogFragment dialog, DialogInterface dialogInterface, int which)
  {
    switch (which)
    {
      case 2:   // delete
        mProfilePhoto.setImageResource(R.drawable.ic_account_circle_48dp);
        List<Photo> photos = mCustomer.getPhotos();
        Photo photoToDelete = null;
        // Starts below any possible timestamp so the first dated photo always becomes the
        // candidate.
        long currLatestDateCreated = Long.MIN_VALUE;
        for (Photo photo : photos)
        {
          // A photo with no creation date is taken as the one to delete at once, ending the
          // search.
          if (photo.getDateCreated() == null)
          {
            photoToDelete = photo;
            break;
          } else
          {
            // Otherwise the most recently created photo wins; with photos created at t1 < t2, t2
            // is removed.
            if (GenUtils.parseFenvoTorTimestamp(photo.getDateCreated(), true) > currLatestDateCreated)
            {
              photoToDelete = photo;
              currLatestDateCreated = GenUtils.parseFenvoTorTimestamp(photo.getDateCreated(), true);
            }
          }
        }
        // With no photos nothing is removed and the screen isn't marked edited.
        if (photoToDelete != null)
        {
          photos.remove(photoToDelete);
          onEditingStarted();
        }
        // Reloads whatever photo URI the preferences hold over the placeholder set above.
        setupPhotos();
        break;

      case 1:   // take photo
        // The URI the camera will write to is kept now, since the camera result doesn't carry it
        // back.
        mPhotoUri = GenUtils.launchCamera(this, REQUEST_CODE_TAKE_PHOTO);
        break;

      case 0:   // select photo
        // The gallery's chosen URI arrives later in onActivityResult.
        GenUtils.launchGalleryApp(this, REQUEST_CODE_SELECT_PHOTO_FROM_GALLERY);
        break;
    }
  }

  /**
   * Loads the new photo into the profile image and marks the screen edited when either the gallery
   * or the camera returns success.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent)
  {
    switch (requestCode)
    {
      case REQUEST_CODE_SELECT_PHOTO_FROM_GALLERY:
        if (resultCode == RESULT_OK)
        {
          // No break follows, so a gallery result continues into the camera case, which loads
          // mPhotoUri; a cancelled gallery result does nothing there either.
          mPhotoUri = imageReturnedIntent.getData();
        }
      case REQUEST_CODE_TAKE_PHOTO:
        if (resultCode == RESULT_OK)
        {
          Glide.with(MyAccountEditActivity.this).load(mPhotoUri).into(mProfilePhoto);
          onEditingStarted();
        }
        break;

      default:
        // Other request codes are passed on to the superclass.
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
    }
  }

  /**
   * After a permission request for the camera, the camera is launched again only if exactly two
   * results came back and both were granted.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    if (requestCode == REQUEST_CODE_TAKE_PHOTO)
    {
      if(grantResults.length == 2
              && grantResults[0] == PackageManager.PERMISSION_GRANTED
              && grantResults[1] == PackageManager.PERMISSION_GRANTED)
      {
        mPhotoUri = GenUtils.launchCamera(this, requestCode);
      }
    }
  }

  /**
   * Token callback: loads the saved profile photo; the token values themselves aren't used.
   */
  @Override
  public void executeTokenTask(String tokenName, String tokenValue)
  {
    setupPhotos();
  }

  /**
   * A failed token fetch leaves the screen as it is, with the default photo.
   */
  @Override
  public void onFetchTokenFailed()
  {
    // Do nothing
  }

  /**
   * Verifies user input and returns first invalid data, or null if all input is valid
   */
  private Object verifyUserInput()
  {
    // Check email address
    for (EmailAddress emailAddress : mCustomer.getEmailAddresses())
    {
      // Empty emails are skipped here; checkAndWarnEmptyField reports them instead.
      String email = emailAddress.getEmail();
      if (!TextUtils.isEmpty(email))
      {
        boolean isValid = GenUtils.isEmailValid(email);
        if (!isValid)
        {
          return emailAddress;
        }
      }
    }
    // Check phone numbers
    for (Phone phone : mCustomer.getPhones())
    {
      String phoneNumber = phone.getPhoneNumber();
      if (!TextUtils.isEmpty(phoneNumber))
      {
        // A valid number replaces the stored one in its extracted form, so this check also changes
        // the data that will be sent.
        String validPhone = GenUtils.extractValidPhoneNumber(phone.getPhoneNumber());
        if (validPhone == null)
        {
          return phone;
        } else
        {
          // store the valid phone
          phone.setPhoneNumber(validPhone);
        }
      }
    }
    // check address
    for (Address address : mCustomer.getAddresses())
    {
      // Addresses aren't edited on this screen, but their state codes are still checked, and an
      // invalid one blocks saving.
      String state = address.getStateProvinceCode();
      if (!TextUtils.isEmpty(state))
      {
        boolean isValid = GenUtils.isValidStateProvinceCode(state);
        if (!isValid)
        {
          return address;
        }
      }
    }

    return null;
  }

  /**
   * Returns false at the first empty required value and tells the user; the order is first name,
   * last name, emails, phones, then every license field.
   */
  private boolean checkAndWarnEmptyField()
  {
    // Names get an error on their own field and take focus, while empty list items only get a
    // general snackbar.
    if (GenUtils.isEmptyOrWhitespaceOnly(mCustomer.getFirstName()))
    {
      EditText editText = (EditText) findViewById(R.id.edit_text_first_name);
      editText.setError(getString(R.string.error_field_required));
      editText.requestFocus();
      return false;
    }

    if (GenUtils.isEmptyOrWhitespaceOnly(mCustomer.getLastName()))
    {
      EditText editText = (EditText) findViewById(R.id.edit_text_last_name);
      editText.setError(getString(R.string.error_field_required));
      editText.requestFocus();
      return false;
    }

    // Every bound email or phone in the customer must have text, so an item that was edited and
    // then cleared blocks saving until it is filled or deleted.
    for (EmailAddress email : mCustomer.getEmailAddresses())
    {
      if (GenUtils.isEmptyOrWhitespaceOnly(email.getEmail()))
      {
        Snackbar.make(mCoordinatorLayout, R.string.empty_field_msg, Snackbar.LENGTH_LONG).show();
        return false;
      }
    }

    for (Phone phone : mCustomer.getPhones())
    {
      if (GenUtils.isEmptyOrWhitespaceOnly(phone.getPhoneNumber()))
      {
        Snackbar.make(mCoordinatorLayout, R.string.empty_field_msg, Snackbar.LENGTH_LONG).show();
        return false;
      }
    }

    // A license is rejected if any one of its four fields is empty, so a partly filled license
    // must be completed or deleted before saving.
    for (DriversLicense license : mCustomer.getDriversLicenses())
    {
      if (GenUtils.isEmptyOrWhitespaceOnly(license.getStateProvinceCode())
              || GenUtils.isEmptyOrWhitespaceOnly(license.getLicenseNumber())
              || GenUtils.isEmptyOrWhitespaceOnly(license.getExpirationDate())
              || GenUtils.isEmptyOrWhitespaceOnly(license.getDateOfBirth()))
      {
        Snackbar.make(mCoordinatorLayout, R.string.empty_field_msg, Snackbar.LENGTH_LONG).show();
        return false;
      }
    }
    return true;
  }
}
