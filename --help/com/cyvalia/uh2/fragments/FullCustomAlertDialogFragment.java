package com.cyvalia.uh2.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cyvalia.uh2.R;

/**
 * Dialog with a title, a message and two text buttons. The result goes to the target fragment if
 * one is set, otherwise to the host activity.
 */
public class FullCustomAlertDialogFragment extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "CustomDialogFragment";

    private static final String ARGUMENT_TITLE = "dialog_title";
    private static final String ARGUMENT_MESSAGE = "dialog_message";
    private static final String ARGUMENT_POSITIVE = "dialog_positive";
    private static final String ARGUMENT_NEGATIVE = "dialog_negative";

    private CustomDialogListener mDialogCallback;
    private String mTitle;
    private TextView mTitleText;
    private String mMessage;
    private TextView mMessageText;
    private String mNegative;
    private TextView mNegativeButton;
    private String mPositive;
    private TextView mPositiveButton;
    private Context mContext;

    public FullCustomAlertDialogFragment() {
    }

    /**
     * The texts travel in the arguments Bundle so they are read back in onCreate after
     * re-creation.
     */
    public static FullCustomAlertDialogFragment newInstance(String title, String message, String positiveButton, String negativeButton) {
        FullCustomAlertDialogFragment dialogFragment = new FullCustomAlertDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_TITLE, title);
        args.putString(ARGUMENT_MESSAGE, message);
        args.putString(ARGUMENT_POSITIVE, positiveButton);
        args.putString(ARGUMENT_NEGATIVE, negativeButton);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    public interface CustomDialogListener {
        void onCustomDialogSuccess();
        void onCustomDialogCancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is kept across configuration changes, so the fields read below persist.
        setRetainInstance(true);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);

        // Without arguments the dialog dismisses itself, and the text fields stay null.
        if (getArguments() != null) {
            mTitle = getArguments().getString(ARGUMENT_TITLE);
            mMessage = getArguments().getString(ARGUMENT_MESSAGE);
            mPositive = getArguments().getString(ARGUMENT_POSITIVE);
            mNegative = getArguments().getString(ARGUMENT_NEGATIVE);
        } else {
            Log.e(TAG, "null args");
            dismiss();
        }

        // Back press and outside touches do not close it, so the user must press one of the two
        // buttons.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_fragment_generic, container, false);

        mTitleText = (TextView) view.findViewById(R.id.dialog_title);
        mMessageText = (TextView) view.findViewById(R.id.dialog_message);
        mNegativeButton = (TextView) view.findViewById(R.id.dialog_negative_text);
        mPositiveButton = (TextView) view.findViewById(R.id.dialog_positive_text);

        setupViews();

        mNegativeButton.setOnClickListener(this);
        mPositiveButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;

        try {
            // The target fragment takes precedence; the activity is used only when no target is
            // set. Whichever is used must implement CustomDialogListener, or ClassCastException is
            // thrown here on attach.
            mDialogCallback = (CustomDialogListener) getTargetFragment();
            if (mDialogCallback == null) {
                mDialogCallback = (CustomDialogListener) getActivity();
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(e.toString());
        }
    }


    @Override
    public void onClick(View view) {
        // The callback runs before dismiss. Click ids other than the two buttons are ignored.
        switch (view.getId()) {
            case R.id.dialog_negative_text:
                mDialogCallback.onCustomDialogCancel();
                dismiss();
                break;
            case R.id.dialog_positive_text:
                mDialogCallback.onCustomDialogSuccess();
                dismiss();
                break;
        }
    }

    /**
     * Must run after onCreateView has looked up the views, because the TextView fields are null
     * before that.
     */
    public void setupViews() {
        mTitleText.setText(mTitle);
        mMessageText.setText(mMessage);
        mPositiveButton.setText(mPositive);
        mNegativeButton.setText(mNegative);
    }
}
