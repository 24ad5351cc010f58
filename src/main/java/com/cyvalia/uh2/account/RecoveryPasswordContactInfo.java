/*
 * First page of the recovery flow: takes the contact the user types and accepts it when it is a
 * valid email or when GenUtils can extract a phone number from it. The raw text is stored on the
 * host activity, and the pager moves to the next page. The Continue button and the keyboard's next
 * action both run the same check.
 */
package com.cyvalia.uh2.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.utils.GenUtils;

public class RecoveryPasswordContactInfo extends Fragment implements View.OnClickListener, RecoveryPasswordActivity.PageOpenListener {

    private TextInputEditText mEmailAddressText;
    /**
     * Host activity, set in onAttach, which receives the contact through setEmail.
     */
    private RecoveryPasswordActivity mParent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_recovery_password_contact_info, container, false);
        mEmailAddressText = v.findViewById(R.id.emailAddress);
        mEmailAddressText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing next on the keyboard behaves like the Continue button.
                if (actionId==EditorInfo.IME_ACTION_NEXT){
                    // Hiding the keyboard
                    mParent.hideKeyboard(mEmailAddressText);
                    next();
                    return true;
                }
                return false;
            }
        });

        Button btnContinue = (Button) v.findViewById(R.id.btn_continue);
        btnContinue.setOnClickListener(this);

        return v;
    }

    @Override
    public void onClick(View view)
    {
        next();
    }

    /**
     * Empty input gets the required-field error; text that is not a valid email is still accepted
     * when a phone number can be extracted from it. The raw text, not the extracted number, is
     * stored, and the PIN page later tells email from phone by looking for "@".
     */
    private void next() {
        String emailAddressValue = mEmailAddressText.getText().toString();

        boolean cancel = false;

        if (TextUtils.isEmpty(emailAddressValue)) {
            mEmailAddressText.setError(getString(R.string.error_field_required));
            cancel = true;
        } else if (!GenUtils.isEmailValid(emailAddressValue)) {
            if(GenUtils.extractValidPhoneNumber(emailAddressValue) == null) {
                mEmailAddressText.setError(getString(R.string.error_invalid_email));
                cancel = true;
            }
        }

        if (!cancel) {
            mParent.setEmail(emailAddressValue);
            mParent.goToNextStep();
        }
    }

    /**
     * The first overload to run sets mParent, and the null check keeps the other from assigning it
     * again.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            if (mParent == null) mParent = (RecoveryPasswordActivity) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            if (mParent == null) mParent = (RecoveryPasswordActivity) activity;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * This page has nothing to update when it becomes primary.
     */
    @Override
    public void onOpen() {

    }
}
