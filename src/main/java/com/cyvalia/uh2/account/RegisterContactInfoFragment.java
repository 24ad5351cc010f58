/*
 * Runs the contact step of registration: it collects an email, a phone number and a password typed
 * twice, and checks them on the device before asking the server whether the email already has an
 * account. Edits in any field mark the host activity dirty, and edits to the first password redraw
 * a four-band strength meter. The Continue button, or the Next key on the confirm field, calls
 * next(), which validates, saves the email and phone to the single stored RegisterInfo row, hands
 * the password to the host, and sends the authentication request. The server's result id decides
 * whether the flow advances, jumps to verification or ends. onOpen reloads the stored row to
 * prefill the fields each time the page is shown.
 */
package com.cyvalia.uh2.account;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.models.customer.AuthenticateCustomerRequest;
import com.cyvalia.uh2.models.customer.AuthenticationReturnValue;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.CustomerServiceInterface;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.utils.PasswordUtil;
import com.cyvalia.uh2.view.ValidatableTextInputEditText;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterContactInfoFragment extends Fragment implements View.OnClickListener, RegisterActivity.PageOpenListener {

  /**
   * Set by whichever onAttach overload runs first; it stays null if the host is not a
   * RegisterActivity.
   */
  private RegisterActivity mParent;
  private RealmHelper<RegisterInfo> mRealmHelper;
  /**
   * Unmanaged working copy of the stored row; it is replaced in onOpen and written back through
   * mRealmHelper.storeData in next().
   */
  private RegisterInfo mRegisterInfo;
  /**
   * Kept so onDestroyView can cancel a request still in flight.
   */
  private Subscription mAuthSubscription;

  private ValidatableTextInputEditText mEmail;
  private ValidatableTextInputEditText mPhone;
  private ValidatableTextInputEditText mPassword1;
  private ValidatableTextInputEditText mPassword2;

  private View mPasswordStrengthContainer;
  private View mPasswordMeterTransparentStuff;
  private ImageView mPasswordMeter;
  private TextView mPasswordCriteriaText;
  private TextView mPasswordStrengthLabelText;
  private TextInputLayout mPassword2Container;
  /**
   * Starts at -1, which matches none of the band constants, so the first strength update always
   * applies a band's image, label and animations.
   */
  private int mPasswordStrength = -1;
  private static final int PASSWORD_WEAK = 0;
  private static final int PASSWORD_GOOD = 1;
  private static final int PASSWORD_STRONG = 2;
  private static final int PASSWORD_VERY_STRONG = 3;

  public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    View v;
    v = inflater.inflate(R.layout.fragment_register_contact_info, container, false);

    mRealmHelper = new RealmHelper<>(RegisterInfo.class);
    // Returns null when nothing is stored yet, and a fresh RegisterInfo with id 1 takes its place.
    mRegisterInfo = mRealmHelper.getUnmanagedFirstRecord();

    if(mRegisterInfo == null) mRegisterInfo = new RegisterInfo();

    mPasswordStrengthContainer = v.findViewById(R.id.relative_layout_password_strength);
    mPasswordMeterTransparentStuff = v.findViewById(R.id.password_meter_transparent_stuff);
    mPasswordMeter = v.findViewById(R.id.image_password_meter);
    mPasswordCriteriaText = v.findViewById(R.id.text_password_criteria);
    mPasswordStrengthLabelText = v.findViewById(R.id.text_password_strength_label);
    mPassword2Container = v.findViewById(R.id.password2_container);

    mEmail = v.findViewById(R.id.email);
    mEmail.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Any edit, including setText from onOpen, marks the registration as having unsaved
        // changes.
        mParent.setDirty(true);
      }
    });

    mPhone = v.findViewById(R.id.phone);
    mPhone.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        mParent.setDirty(true);
      }
    });

    mPassword1 = v.findViewById(R.id.password1);
    mPassword1.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        mParent.setDirty(true);
        // A changed first password makes any earlier mismatch error on the confirm field stale.
        mPassword2.unmarkCustomErrorIfAny();
        updatePasswordStrengthVisual();
      }
    });

    mPassword2 = v.findViewById(R.id.password2);

    mPassword2.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        mParent.setDirty(true);
        mPassword2.unmarkCustomErrorIfAny();
      }
    });

    mPassword2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the Next action is consumed (returns true); any other action gets default handling.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
          mParent.hideKeyboard(mPassword2);
          next();
          handled = true;
        }
        return handled;
      }
    });

    Button mContinueButton = (Button) v.findViewById(R.id.btn_continue);
    mContinueButton.setOnClickListener(this);

    TextView mImportInfoButton = (TextView) v.findViewById(R.id.import_user_information);
    // The import link is hidden, but its click handler is still wired below.
    mImportInfoButton.setVisibility(View.GONE);

    mImportInfoButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mParent.importUserInformation();
      }
    });

    return v;
  }

  /**
   * Maps the PasswordUtil score to a band: below 40 weak, below 75 good, below 90 strong,
   * otherwise very strong. For example, a score of 60 gives the good band with meter weight 50 and
   * filler weight 50. The image, label and animations change only when the band differs from
   * mPasswordStrength, but the weights are set on every call.
   */
  private void updatePasswordStrengthVisual(){
    if(mPasswordStrengthContainer.getVisibility() != View.VISIBLE) {
      mPasswordStrengthContainer.setVisibility(View.VISIBLE);
        GenUtils.logE("ELSE", "FIRST");
    }

    double passwordStrength = PasswordUtil.getPasswordStrength(mPassword1.getText().toString());

    float width = 25.0f;
    if(passwordStrength < 40.0){
      width = 25.0f;

      if(mPasswordStrength != PASSWORD_WEAK) {
        mPasswordMeter.setImageResource(R.drawable.password_meter_weak);

        mPasswordStrengthLabelText.setVisibility(View.INVISIBLE);

        mPasswordStrength = PASSWORD_WEAK;

        // Back in the weak band, the confirm field returns to its resting position and the
        // criteria text fades back in after a 100 ms delay.
        mPassword2Container.animate().translationY(0);
        mPasswordCriteriaText.animate().setStartDelay(100).alpha(1.0f);
      }

    }

    else if(passwordStrength < 75){
      width = 50.0f;

      if(mPasswordStrength != PASSWORD_GOOD) {
        mPasswordMeter.setImageResource(R.drawable.password_meter_good);

        mPasswordStrengthLabelText.setVisibility(View.VISIBLE);
        mPasswordStrengthLabelText.setText(R.string.password_good);

        mPasswordStrength = PASSWORD_GOOD;

        // The criteria text hides at once, and the confirm field moves up by the text's height
        // less an offset, taking over the space the text used.
        mPassword2Container.animate().translationY(-mPasswordCriteriaText.getHeight() + GenUtils.px2Dp((int) getResources().getDimension(R.dimen.spacing_huge)));
        mPasswordCriteriaText.animate().setDuration(0).alpha(0.0f);
      }

    }

    else if(passwordStrength < 90){
      width = 75.0f;

      if(mPasswordStrength != PASSWORD_STRONG) {
        mPasswordMeter.setImageResource(R.drawable.password_meter_strong);

        mPasswordStrengthLabelText.setVisibility(View.VISIBLE);
        mPasswordStrengthLabelText.setText(R.string.password_strong);

        mPasswordStrength = PASSWORD_STRONG;

        mPassword2Container.animate().translationY(-mPasswordCriteriaText.getHeight() + 70);
        mPasswordCriteriaText.animate().setDuration(0).alpha(0.0f);
      }

    }

    else {
      width = 100.0f;

      if(mPasswordStrength != PASSWORD_VERY_STRONG) {
        // Very strong reuses the strong drawable; only the label text tells the two bands apart.
        mPasswordMeter.setImageResource(R.drawable.password_meter_strong);

        mPasswordStrengthLabelText.setVisibility(View.VISIBLE);
        mPasswordStrengthLabelText.setText(R.string.password_very_strong);

        mPasswordStrength = PASSWORD_VERY_STRONG;

        mPassword2Container.animate().translationY(-mPasswordCriteriaText.getHeight() + 70);
        mPasswordCriteriaText.animate().setDuration(0).alpha(0.0f);
      }
    }

    LinearLayout.LayoutParams passwordMeterLayoutParams = (LinearLayout.LayoutParams) mPasswordMeter.getLayoutParams();
    // The meter and filler weights always add to 100, so the meter fills width percent of the row;
    // for example, 75 leaves a filler weight of 25.
    passwordMeterLayoutParams.weight = width;
    mPasswordMeter.setLayoutParams(passwordMeterLayoutParams);

    LinearLayout.LayoutParams passwordMeterTransparentStuffLayoutParams = (LinearLayout.LayoutParams) mPasswordMeterTransparentStuff.getLayoutParams();
    // Width is at most 100 here, so the filler weight is 0 in the very strong band and never
    // negative.
    passwordMeterTransparentStuffLayoutParams.weight = Math.max(0, 100.0f - width);
    mPasswordMeterTransparentStuff.setLayoutParams(passwordMeterTransparentStuffLayoutParams);
    }

  /**
   * Both checks run before the result is combined, so email and phone errors are shown together
   * rather than one at a time.
   */
  private boolean validateInput(){
    boolean emailHasError = mEmail.hasValidationError(true);

    boolean phoneHasError = mPhone.hasValidationError(true);

    return !emailHasError && !phoneHasError;
  }

  /**
   * Checks run in order and the first failure sets the message: field validation, equal to the
   * email, containing the email, then strength. The email used is the one typed in mEmail, trimmed
   * as next() stores it.
   */
  private boolean validatePassword(){
    boolean passwordHasError = mPassword1.hasValidationError(true);

    if(!passwordHasError){
      // An empty email is contained in any password, so only the contains check below needs an
      // empty guard.
      String email = mEmail.toTrimmedString();
      if(mPassword1.getText().toString().equals(email)){
        passwordHasError = true;
        mPassword1.markCustomError(true, getString(R.string.error_password_matches_username));
      } else if(!email.isEmpty() && mPassword1.getText().toString().contains(email)){
        passwordHasError = true;
        mPassword1.markCustomError(true, getString(R.string.error_password_contains_username));
      }
    }

    if(!passwordHasError) {
      if(!PasswordUtil.checkPasswordStrength(mPassword1.getText().toString())){
        passwordHasError = true;
        mPassword1.markCustomError(true, getString(R.string.error_password_strength));
      }
    }

    // The old custom error is cleared only once every password check has passed.
    if(!passwordHasError) {
      mPassword1.unmarkCustomErrorIfAny();
    }

    return !passwordHasError;
  }

  /**
   * Compares the raw text with no trimming; two empty fields count as a match. The confirm field
   * gets no field validation of its own.
   */
  private boolean validateConfirmPassword(){
    boolean confirmPasswordHasError = false;

    if(!mPassword1.getText().toString().equals(mPassword2.getText().toString())){
      confirmPasswordHasError = true;
      mPassword2.markCustomError(true, getString(R.string.error_field_not_a_match));
    } else {
      mPassword2.unmarkCustomErrorIfAny();
    }

    return !confirmPasswordHasError;
  }

  private void next(){
    // The && chain short-circuits: password checks run only once email and phone pass, and the
    // confirm check only once the password passes, so errors surface one stage at a time.
    if(validateInput() && validatePassword() && validateConfirmPassword()){
      mParent.showCenteredProgressBar(getString(R.string.loading));

      // Email and phone are saved before the request is sent, so onOpen can prefill them however
      // the request ends.
      mRegisterInfo.setEmail(mEmail.toTrimmedString());
      mRegisterInfo.setPhone(mPhone.toTrimmedString());
      // The password goes to the host activity and is not stored in the Realm row.
      mParent.setPassword(mPassword1.getText().toString());
      mRealmHelper.storeData(mRegisterInfo);

      CustomerServiceInterface mCustomerService = ServiceGenerator.provideCustomerService();

      AuthenticateCustomerRequest body = new AuthenticateCustomerRequest();
      body.setType("AuthenticateCustomerRequest:#FenvoTorCustomer.Models.RequestObjects");

      String email = mEmail.toTrimmedString();
      String password = mPassword1.getText().toString();

      body.setUsername(email);
      body.setPassword(password);

      // The call runs on a new thread and its callbacks run on the main thread, where they can
      // touch views and dialogs.
      mAuthSubscription = mCustomerService.AuthenticateCustomer(body, mParent.getToken())
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<AuthenticationReturnValue>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            // Both error branches hide the progress bar and log; HTTP failures also log the status
            // code.
            if (e instanceof HttpException) {
              mParent.hideCenteredProgressBar();
              HttpException err = (HttpException) e;
              //error code
              int errorCode = err.code();
              GenUtils.logE("LoginActivity", "Error: " + e.getLocalizedMessage() + "Error Code: " + errorCode);
            } else {
              mParent.hideCenteredProgressBar();
              GenUtils.logE("LoginActivity", "Response Error: " + e.getLocalizedMessage());
            }
          }

          @Override
          public void onNext(AuthenticationReturnValue o) {
            AlertDialog.Builder builder=new AlertDialog.Builder(mParent, R.style.AlertDialogTheme);

            // Ids 1 and 3 show the same dialog, whose OK button finishes the activity. Id 2 and
            // any unlisted id move to the next step. Ids 4 and 5 jump to step 3 and flag the
            // account as unverified. Id 6 finishes the activity at once.
            switch(o.getAuthenticationResultId()){
              case 1:
                mParent.hideCenteredProgressBar();
                builder.setTitle(getString(R.string.found_account_email_title));
                builder.setMessage(getString(R.string.found_account_email_text));
                builder.setNeutralButton(getString(R.string.ok),
                  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                      mParent.finish();
                    }
                  });
                AlertDialog alert = builder.create();
                alert.show();
                break;

              case 2:
                mParent.hideCenteredProgressBar();
                mParent.goToNextStep();
                break;

              case 3:
                mParent.hideCenteredProgressBar();
                builder.setTitle(getString(R.string.found_account_email_title));
                builder.setMessage(getString(R.string.found_account_email_text));
                builder.setNeutralButton(getString(R.string.ok),
                  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                      mParent.finish();
                    }
                  });
                AlertDialog alert2 = builder.create();
                alert2.show();
                break;

              case 4:
              case 5:
                //go to verify slide
                mParent.goToStep(3);
                // Saved so later steps read the account as unverified, with email as the
                // verification method.
                mRegisterInfo.setUnverifiedAccount(true);
                mRegisterInfo.setVerificationMethod(RegisterInfo.VERIFICATION_METHOD_EMAIL);
                mRealmHelper.storeData(mRegisterInfo);
                mParent.hideCenteredProgressBar();
                break;

              case 6:
                mParent.finish();
                break;

              default:
                mParent.goToNextStep();
                break;
            }
          }
        });
    } else {
      // The failing fields already show their own errors; the snackbar only prompts the user to
      // fix them.
      Snackbar.make(mParent.getRootView(), R.string.fix_input_errors_msg_short, Snackbar.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onClick(View v) {
    next();
  }

  @Override
  public void onDestroyView() {
    // Only a pending request is cancelled, and the progress bar that next() showed is hidden along
    // with it.
    if(mAuthSubscription != null && !mAuthSubscription.isUnsubscribed()) {
      mAuthSubscription.unsubscribe();
      mParent.hideCenteredProgressBar();
    }
    super.onDestroyView();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A failed cast is caught and printed, which leaves mParent null; the null check keeps the
    // first host assigned.
    try {
      if(mParent == null)
        mParent = (RegisterActivity) context;
    } catch (ClassCastException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Older overload with the same guard, so mParent is assigned at most once whichever overload
    // runs.
    try {
      if(mParent == null)
        mParent = (RegisterActivity) activity;
    } catch (ClassCastException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onOpen() {
    mRegisterInfo = mRealmHelper.getUnmanagedFirstRecord();
    if(mRegisterInfo == null) mRegisterInfo = new RegisterInfo();

      if(mRegisterInfo.getPhone() != null){
      mPhone.setText(mRegisterInfo.getPhone());
    }

      if(mRegisterInfo.getEmail() != null){
      mEmail.setText(mRegisterInfo.getEmail());
    }
  }
}
