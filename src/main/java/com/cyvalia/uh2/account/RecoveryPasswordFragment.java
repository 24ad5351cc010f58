/*
 * Runs the step of password recovery where the user picks a new password, types it twice and then
 * asks the backend to send a reset PIN. It shows a live strength meter while the password is
 * typed. The host RecoveryPasswordActivity is captured on attach and used throughout: it supplies
 * the account identifier from getEmail(), the root view for snackbars, the progress bar, keyboard
 * hiding and the move to the next step. Edits in the first field redraw the meter, and edits in
 * either field clear the confirm field's mismatch error. The continue button and the keyboard
 * "next" action on the confirm field both run next(), which validates, stores the password on the
 * host, fetches a token and then sends the PIN request.
 */
package com.cyvalia.uh2.account;

import android.app.Activity;
import android.content.Context;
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

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.models.customer.SendPasswordResetWithPinRequest;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.AuthTokenInterface;
import com.cyvalia.uh2.utils.AuthToken;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.utils.PasswordUtil;
import com.cyvalia.uh2.view.ValidatableTextInputEditText;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecoveryPasswordFragment extends Fragment implements View.OnClickListener,
        RecoveryPasswordActivity.PageOpenListener {

    /**
     * Band codes kept in mPasswordStrength; they are only compared for equality, so they need only
     * differ from each other and from the initial -1.
     */
    private static final int PASSWORD_WEAK = 0;
    private static final int PASSWORD_GOOD = 1;
    private static final int PASSWORD_STRONG = 2;
    private static final int PASSWORD_VERY_STRONG = 3;
    private static final String TAG = RecoveryPasswordFragment.class.getSimpleName();

    /**
     * -1 means no band has been shown yet, so the first meter update applies a band's image, label
     * and animations even when the band is WEAK.
     */
    private int mPasswordStrength = -1;
    private TextInputLayout mPassword2Container;
    private TextView mPasswordCriteriaText, mPasswordStrengthLabelText;
    private ImageView mPasswordMeter;
    private ValidatableTextInputEditText mPassword1, mPassword2;
    private View mPasswordStrengthContainer, mPasswordMeterTransparentStuff;

    /**
     * Assigned in whichever onAttach overload runs first and kept after that; if the host is not a
     * RecoveryPasswordActivity the cast failure is only printed and this stays null.
     */
    private RecoveryPasswordActivity mParent;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both overloads can run for one attach, and the null check keeps the first assignment.
        try {
            if(mParent == null) {
                mParent = (RecoveryPasswordActivity) context;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            if(mParent == null) {
                mParent = (RecoveryPasswordActivity) activity;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_recovery_password, container, false);

        mPasswordStrengthContainer = view.findViewById(R.id.rp_relative_layout_password_strength);
        mPasswordMeterTransparentStuff = view.findViewById(R.id.rp_password_meter_transparent_stuff);
        mPasswordMeter = (ImageView) view.findViewById(R.id.rp_image_password_meter);
        mPasswordCriteriaText = (TextView) view.findViewById(R.id.rp_text_password_criteria);
        mPasswordStrengthLabelText = (TextView) view.findViewById(R.id.rp_text_password_strength_label);
        mPassword2Container = (TextInputLayout) view.findViewById(R.id.rp_password2_container);

        mPassword1 = (ValidatableTextInputEditText) view.findViewById(R.id.rp_password1);
        // Each change to the first password can make or break a match with the confirm field, so
        // that field's custom error is dropped and the meter is recomputed.
        mPassword1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPassword2.unmarkCustomErrorIfAny();
                updatePasswordStrengthVisual();
            }
        });

        mPassword2 = (ValidatableTextInputEditText) view.findViewById(R.id.rp_password2);
        mPassword2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPassword2.unmarkCustomErrorIfAny();
            }
        });
        // Only IME_ACTION_NEXT is consumed; returning false for other actions leaves the
        // platform's default handling in place.
        mPassword2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    mParent.hideKeyboard(mPassword2);

                    next();
                    return true;
                }
                return false;
            }
        });

        Button cont = (Button) view.findViewById(R.id.rp_btn_continue);
        cont.setOnClickListener(this);

        return view;
    }

    /**
     * Maps PasswordUtil's score to four bands: below 40 weak, 40 up to 75 good, 75 up to 90
     * strong, 90 or more very strong. For example, a score of 60 gives weight 50, so the meter and
     * the transparent spacer each fill half the row. The band-specific work (image, label, moving
     * the confirm field, fading the criteria text) runs only when the band differs from
     * mPasswordStrength, while the weights are reset on every call.
     */
    private void updatePasswordStrengthVisual() {
        // The strength area stays hidden until the first edit of the first password field.
        if (mPasswordStrengthContainer.getVisibility() != View.VISIBLE) {
            mPasswordStrengthContainer.setVisibility(View.VISIBLE);
        }

        float newWeight;
        double pStrength =  PasswordUtil.getPasswordStrength(mPassword1.getText().toString());

        if (pStrength < 40) {
            newWeight = 25;

            if (mPasswordStrength != PASSWORD_WEAK) {
                mPasswordMeter.setImageResource(R.drawable.password_meter_weak);
                mPasswordStrengthLabelText.setVisibility(View.INVISIBLE);
                mPasswordStrength = PASSWORD_WEAK;

                mPassword2Container.animate().translationY(0);
                // ViewPropertyAnimator keeps duration and start delay between calls on the same
                // view, so the 100 ms delay set here and the zero duration set in the other bands
                // carry into later animations of the criteria text.
                mPasswordCriteriaText.animate().setStartDelay(100).alpha(1);
            }
        } else if (pStrength < 75) {
            newWeight = 50;

            if (mPasswordStrength != PASSWORD_GOOD) {
                mPasswordMeter.setImageResource(R.drawable.password_meter_good);
                mPasswordStrengthLabelText.setVisibility(View.VISIBLE);
                mPasswordStrengthLabelText.setText(R.string.password_good);
                mPasswordStrength = PASSWORD_GOOD;

                // Slides the confirm field up by the height of the now-hidden criteria text, less
                // px2Dp of spacing_huge, so it closes most of the gap.
                mPassword2Container.animate().translationY(- mPasswordCriteriaText.getHeight()
                        + GenUtils.px2Dp((int)getResources().getDimension(R.dimen.spacing_huge)));
                mPasswordCriteriaText.animate().setDuration(0).alpha(0);
            }
        } else if (pStrength < 90) {
            newWeight = 75;

            if (mPasswordStrength != PASSWORD_STRONG) {
                mPasswordMeter.setImageResource(R.drawable.password_meter_strong);
                mPasswordStrengthLabelText.setVisibility(View.VISIBLE);
                mPasswordStrengthLabelText.setText(R.string.password_strong);
                mPasswordStrength = PASSWORD_STRONG;

                // Strong and very strong use a fixed offset of 70 instead of the spacing
                // dimension, and they share the strong meter image; only their label text differs.
                mPassword2Container.animate().translationY(-mPasswordCriteriaText.getHeight() * 1 + 70);
                mPasswordCriteriaText.animate().setDuration(0).alpha(0);
            }
        } else {
            newWeight = 100;

            if (mPasswordStrength != PASSWORD_VERY_STRONG) {
                mPasswordMeter.setImageResource(R.drawable.password_meter_strong);
                mPasswordStrengthLabelText.setVisibility(View.VISIBLE);
                mPasswordStrengthLabelText.setText(R.string.password_very_strong);
                mPasswordStrength = PASSWORD_VERY_STRONG;

                mPassword2Container.animate().translationY(-mPasswordCriteriaText.getHeight() * 1 + 70);
                mPasswordCriteriaText.animate().setDuration(0).alpha(0);
            }
        }

        // The meter and the spacer split one LinearLayout row by weight, and the weights always
        // add up to 100. newWeight is only ever 25, 50, 75 or 100, so the Math.max floor never
        // takes effect. setLayoutParams is needed so the changed weight triggers a new layout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mPasswordMeter.getLayoutParams();
        layoutParams.weight = newWeight;
        mPasswordMeter.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams transparentLP = (LinearLayout.LayoutParams) mPasswordMeterTransparentStuff.getLayoutParams();
        transparentLP.weight = Math.max(0, 100 - newWeight);
        mPasswordMeterTransparentStuff.setLayoutParams(transparentLP);
    }

    private boolean validateInput() {
        boolean isValid = !mPassword1.hasValidationError(true);

        if (isValid) {
            // String.equals(null) returns false, so a null identifier passes here, and the next
            // branch's null check then skips the contains test.
            if (mPassword1.getText().toString().equals(mParent.getEmail())) {
                mPassword1.markCustomError(true, getString(R.string.error_password_matches_username));
                isValid = false;
            } else if (mParent.getEmail() != null && mPassword1.getText().toString().contains(mParent.getEmail())) {
                mPassword1.markCustomError(true, getString(R.string.error_password_contains_username));
                isValid = false;
            }
        }

        if (isValid) {
            if (!PasswordUtil.checkPasswordStrength(mPassword1.getText().toString())) {
                mPassword1.markCustomError(true, getString(R.string.error_password_strength));
                isValid = false;
            }
        }

        if (isValid) {
            mPassword1.unmarkCustomErrorIfAny();
        }

        return isValid;
    }

    private boolean validateConfirmPassword() {
        // Compares the raw text, so leading and trailing spaces must match in both fields. The
        // stored password is the raw text too, as the sign-in screen sends it.
        if (!mPassword1.getText().toString().equals(mPassword2.getText().toString())) {
            mPassword2.markCustomError(true, getString(R.string.error_field_not_a_match));
            return false;
        } else {
            mPassword2.unmarkCustomErrorIfAny();
        }

        return true;
    }

    /**
     * Because of the short-circuit &&, the confirm field is only compared (and marked) once the
     * first password passes validation. The password is stored on the host before the token is
     * fetched.
     */
    private void next() {
        if (this.validateInput() && this.validateConfirmPassword()) {
            mParent.setPassword(mPassword1.getText().toString());
            // checkToken hands a token to executeTokenTask, which starts the PIN request; if no
            // token is obtained, only a generic snackbar appears and the user stays on this step.
            AuthToken.getInstance().checkToken(new AuthTokenInterface() {
                @Override
                public void executeTokenTask(String input, String type) {
                    requestEmailVerification(input);
                }

                @Override
                public void onFetchTokenFailed() {
                    Snackbar.make(mParent.getRootView(), R.string.error_unexpected, Snackbar.LENGTH_SHORT).show();

                }
            });
        } else {
            Snackbar.make(mParent.getRootView(), R.string.fix_input_errors_msg_short, Snackbar.LENGTH_SHORT).show();
        }
    }

    private void requestEmailVerification(String token) {
        mParent.showCenteredProgressBar(getString(R.string.loading));
        SendPasswordResetWithPinRequest request = new SendPasswordResetWithPinRequest();
        request.setUsername(mParent.getEmail());

        if (mParent.getEmail().contains("@")) {
            request.setType("SendEmailPasswordResetWithPinRequest:#FenvoTorCustomer.Models.RequestObjects");
            request.setTemplateGuid("ca6bccc4-97c6-46ff-8785-d449538bd633");
        } else {
            request.setType("SendPhonePasswordResetWithPinRequest:#FenvoTorCustomer.Models.RequestObjects");
            request.setTemplateGuid("61ee971f-e25d-4e6b-aa08-9c2aeea2303e");
        }

        ServiceGenerator.provideCustomerService().SendPasswordResetWithPin(request, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The fragment may be gone or hidden by the time the error arrives.
                        // getView() is null then, so no snackbar is shown and the activity is
                        // closed directly.
                        View root = RecoveryPasswordFragment.this.getView();
                        if (root != null && RecoveryPasswordFragment.this.isVisible()) {
                            Snackbar.make(root, R.string.error_unexpected, Snackbar.LENGTH_LONG).
                                    addCallback(new Snackbar.Callback() {
                                        @Override
                                        public void onDismissed(Snackbar snackbar, int event) {
                                            super.onDismissed(snackbar, event);
                                            // The activity finishes only after the snackbar is
                                            // dismissed, whether by timeout, swipe or any other
                                            // dismiss event.
                                            mParent.finish();
                                        }
                                    }).
                            show();

                            GenUtils.logE(TAG, "Error While requesting pin", e);
                        } else {
                            mParent.finish();
                        }
                        // Runs in both branches, even right after finish() was called.
                        mParent.hideCenteredProgressBar();
                    }

                    @Override
                    public void onNext(String response) {
                        // The progress bar is hidden before the move, so it is not left over the
                        // next step.
                        mParent.hideCenteredProgressBar();
                        mParent.goToNextStep();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        next();
    }

    /**
     * Called by the host when this page becomes current; nothing needs refreshing here.
     */
    @Override
    public void onOpen() {

    }
}
