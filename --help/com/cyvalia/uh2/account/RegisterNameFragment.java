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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.view.ValidatableTextInputEditText;

/**
 * Registration step that collects the user's first and last name.
 */
public class RegisterNameFragment extends Fragment implements View.OnClickListener,
                                                              RegisterActivity.PageOpenListener
{
    // Form input components
    private ValidatableTextInputEditText mFirstName;
    private ValidatableTextInputEditText mLastName;

    private RegisterInfo mRegisterInfo;
    private RealmHelper<RegisterInfo> mRealmHelper;

    private RegisterActivity mParent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_register_name, container, false);

        mRealmHelper = new RealmHelper<>(RegisterInfo.class);
        mRegisterInfo = mRealmHelper.getUnmanagedFirstRecord();
        if (mRegisterInfo == null)
            mRegisterInfo = new RegisterInfo();

        mFirstName = rootView.findViewById(R.id.firstName);
        mFirstName.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s)
            {
                // Any edit, including an empty one, marks the registration as changed.
                mParent.setDirty(true);

            }
        });

        mLastName = rootView.findViewById(R.id.lastName);
        mLastName.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s)
            {
                mParent.setDirty(true);
            }
        });

        mLastName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Next action on the last field submits the step. Any other action
                // returns false and gets its default handling.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    mParent.hideKeyboard(mLastName);
                    next();
                    return true;
                }
                return false;
            }
        });

        Button btnContinue = rootView.findViewById(R.id.btn_continue);
        btnContinue.setOnClickListener(this);

        return rootView;
    }

    private boolean validateInput()
    {
        // Both checks run before combining, so a failure in the first name never skips checking
        // the last name.
        boolean firstName  = mFirstName.hasValidationError(true);
        boolean lastName   = mLastName.hasValidationError(true);

        return !firstName && !lastName;
    }

    private void next()
    {
        if (validateInput())
        {
            mRegisterInfo.setFirstName(mFirstName.toTrimmedString());
            mRegisterInfo.setLastName(mLastName.toTrimmedString());
            // The names are stored before moving on, so the next step can read them.
            mRealmHelper.storeData(mRegisterInfo);
            mParent.goToNextStep();
        }
        else
            Snackbar.make(mParent.getRootView(),
                          R.string.fix_input_errors_msg_short,
                          Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) { next(); }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try
        {
            // The androidx Fragment calls both onAttach overloads, so the null check keeps the
            // first cast. If the host is not a RegisterActivity, mParent stays null and later
            // listener calls fail.
            if (mParent == null) mParent = (RegisterActivity) context;
        }
        catch (ClassCastException cce) { cce.printStackTrace(); }
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        try
        {
            if (mParent == null) mParent = (RegisterActivity) activity;
        }
        catch (ClassCastException cce) { cce.printStackTrace(); }
    }

    // Interface methods
    // RegisterActivity.PageOpenListener interface
    @Override
    public void onOpen()
    {
        // Reload on every open so the fields show the stored record, not the copy read at
        // creation. A null record means nothing has been stored yet.
        mRegisterInfo = mRealmHelper.getUnmanagedFirstRecord();
        if (mRegisterInfo == null) mRegisterInfo = new RegisterInfo();

        // setText fires the TextWatchers, so restoring stored names also marks the parent dirty.
        if (null != mRegisterInfo.getFirstName())
            mFirstName.setText(mRegisterInfo.getFirstName());
        if (null != mRegisterInfo.getLastName())
            mLastName.setText(mRegisterInfo.getLastName());
    }
}
