package com.cyvalia.uh2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Profile photo choices: 0 select a photo, 1 take a photo, 2 delete the photo; the choice goes to the
 * hosting activity, which implements PhotoOptionsDialogListener.
 */
public class PhotoOptionsDialogFragment extends DialogFragment {

    public interface PhotoOptionsDialogListener {
        void onPhotoOptionSelect(PhotoOptionsDialogFragment dialog, DialogInterface dialogInterface, int which);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setItems(R.array.photo_options, (dialogInterface, which) ->
                        ((PhotoOptionsDialogListener) requireActivity()).onPhotoOptionSelect(this, dialogInterface, which))
                .create();
    }
}
