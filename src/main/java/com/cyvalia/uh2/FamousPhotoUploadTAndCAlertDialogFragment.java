/*
 * Shows a terms-and-conditions confirmation dialog with an HTML-formatted message, an agree button
 * and a cancel button. Agree forwards to the listener passed through setListener, if one is set,
 * and cancel only closes the dialog. The caller must set the listener before showing the dialog
 * for agreement to reach it.
 */
package com.cyvalia.uh2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cyvalia.uh2.utils.GenUtils;

public class FamousPhotoUploadTAndCAlertDialogFragment extends DialogFragment {

    /**
     * Receives the agreement; FamousPhotoUploadDialogFragment implements it to dismiss its form.
     */
    interface TermsAndConditionsAlertListener {
        void onAgreeClick();
    }

    private TermsAndConditionsAlertListener mListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_famous_photo_upload_t_and_c_agreement_alert, null);

        TextView infoBox = (TextView) view.findViewById(R.id.text_message);
        GenUtils.setTextViewHTML(getActivity(), infoBox, getString(R.string.agree_to_terms_and_conditions_requirement_alert_msg), null);

        builder.setView(view)
                .setTitle(R.string.agree_to_terms_and_conditions_requirement_alert_title)
                .setPositiveButton(R.string.i_agree,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // With no listener set, agree only closes the dialog, the same as
                                // cancel.
                                if (mListener != null) {
                                    mListener.onAgreeClick();
                                }
                            }
                        })
                .setNegativeButton(R.string.cancel, null);

        return builder.create();
    }

    /**
     * Set before show so the agree button has someone to notify.
     */
    public void setListener(TermsAndConditionsAlertListener listener) {
        mListener = listener;
    }
}
