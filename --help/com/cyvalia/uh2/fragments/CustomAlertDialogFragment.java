package com.cyvalia.uh2.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cyvalia.uh2.R;

/**
 * Shows the layout named by ARG_CONTENT_VIEW_RES_ID with a single OK button and an optional title.
 */
public class CustomAlertDialogFragment extends DialogFragment {

    public static String ARG_CONTENT_VIEW_RES_ID = "ARG_CONTENT_VIEW_RES_ID";
    public static String ARG_TITLE_RES_ID = "ARG_TITLE_RES_ID";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();

        // Arguments must be set. If the key is absent, getInt returns 0.
        int resId = arguments.getInt(ARG_CONTENT_VIEW_RES_ID);

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = getActivity().getLayoutInflater().inflate(resId, null);


        builder.setView(view)
                .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                    // Empty on purpose: OK only needs the dialog's own dismissal.
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });

        // Leave out ARG_TITLE_RES_ID to show no title.
        if (arguments.containsKey(ARG_TITLE_RES_ID)) {
            builder.setTitle(arguments.getInt(ARG_TITLE_RES_ID));
        }

        // Create the AlertDialog object and return it
        return builder.create();
    }
}
