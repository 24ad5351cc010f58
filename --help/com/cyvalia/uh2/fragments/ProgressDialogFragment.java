package com.cyvalia.uh2.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyvalia.uh2.R;

/**
 * A DialogFragment that shows a ProgressDialog centered on screen.
 */
public class ProgressDialogFragment extends DialogFragment {

    /**
     * The host activity implements this to learn when the user cancels the dialog.
     */
    public interface OnCenterProgressDialogCancelListener {
        void onProgressDialogCancel();
    }

    private OnCenterProgressDialogCancelListener listener;

    public static final String ARG_LABEL = "ARG_LABEL";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog pd;
        // The themed constructor is used only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            pd = new ProgressDialog(getActivity(), R.style.AlertDialogTheme);
        } else {
            pd = new ProgressDialog(getActivity());
        }

        if (getArguments() != null) {
            Bundle args = getArguments();
            if (args.containsKey(ARG_LABEL)) {
                pd.setMessage(args.getString(ARG_LABEL));
            }
        }

        // Touches outside the dialog do not cancel it. Back still cancels, which reaches onCancel.
        pd.setCanceledOnTouchOutside(false);
        return pd;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (listener != null) {
            listener.onProgressDialogCancel();
        }
        super.onCancel(dialog);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (listener == null) {
            if (context instanceof OnCenterProgressDialogCancelListener) {
                listener = (OnCenterProgressDialogCancelListener) context;
            }
        }
    }

    /**
     * Fragment's onAttach(Context) also calls this older overload, so both can run. The null
     * checks keep the first listener found.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (listener == null) {
            if (activity instanceof OnCenterProgressDialogCancelListener) {
                listener = (OnCenterProgressDialogCancelListener) activity;
            }
        }
    }

    /**
     * Before the dialog exists, both setLabel overloads do nothing. ARG_LABEL applies only when
     * the dialog is created.
     */
    public void setLabel(int stringId) {

        Dialog dialog = getDialog();
        if (dialog != null) {
            ((ProgressDialog) dialog).setMessage(getText(stringId));
        }
    }

    public void setLabel(String label) {

        Dialog dialog = getDialog();
        if (dialog != null) {
            ((ProgressDialog) dialog).setMessage(label);
        }
    }

    @Override
    public void dismiss() {
        // With no fragment manager, dismiss is skipped. An IllegalStateException, as after state
        // is saved, is logged instead of thrown.
        if (getFragmentManager() != null) {
            try {
                super.dismiss();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * If a normal show fails because state was already saved, the fragment is added with
     * commitAllowingStateLoss. It may then be missing after a restore.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }
}
