/*
 * Shows an alert dialog for entering or editing an address, city, state and zip, pre-filled from
 * the fragment's arguments. If any address argument is present, the dialog counts as editing an
 * existing location rather than adding one. Done checks every field and, only when all pass, hands
 * trimmed values and a state code to the listener before dismissing. Cancel reports the position
 * and mode. Both callbacks are skipped while no listener has been set through setListener.
 */
package com.cyvalia.uh2.expresscheckin;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.view.Validatable;
import com.cyvalia.uh2.view.ValidatableSpinner;
import com.cyvalia.uh2.view.ValidatableTextInputEditText;

import java.util.ArrayList;

public class LocationDialogFragment extends DialogFragment {
    /**
     * onCreateDialog reads the arguments without a null check, so they must be set before the
     * dialog is shown. A missing ARG_POSITION yields 0 through Bundle.getInt.
     */
    public static final String ARG_POSITION = "ARG_POSITION",
            ARG_ADDRESS = "ARG_ADDRESS",
            ARG_CITY = "ARG_CITY",
            ARG_STATE_CODE = "ARG_STATE_CODE",
            ARG_STATE_ZIP = "ARG_STATE_ZIP";

    /**
     * Both callbacks return the position passed in the arguments, so the caller can tell which
     * entry was edited.
     */
    public interface LocationDialogListener {
        void onCancel(DialogInterface dialog, int position, boolean isNewLocation);

        void onDone(DialogInterface dialog, int position, boolean isNewLocation, String address,
                    String city, String stateCode, String zip);
    }

    private LocationDialogListener mdialogListener;
    /**
     * onCreateDialog fills this list with the address, city, state and zip fields, in that order,
     * and validateAllFields walks it.
     */
    private ArrayList<Validatable> validatableList = new ArrayList<>();
    /**
     * Stays true only when none of the four address argument keys are supplied.
     */
    private boolean newLocation = true;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        final int position = args.getInt(ARG_POSITION);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_address, null);

        final ValidatableTextInputEditText addressEditText = dialogView.findViewById(R.id.edit_text_address);
        final ValidatableTextInputEditText cityEditText = dialogView.findViewById(R.id.edit_text_city);
        final ValidatableSpinner stateSpinner = dialogView.findViewById(R.id.spinner_states);
        final ValidatableTextInputEditText zipEditText = dialogView.findViewById(R.id.edit_text_zip);

        validatableList.add(addressEditText);
        validatableList.add(cityEditText);
        validatableList.add(stateSpinner);
        validatableList.add(zipEditText);

        // The key's presence, not its value, switches the dialog to edit mode, so even a null
        // string counts.
        if (args.containsKey(ARG_ADDRESS)) {
            addressEditText.setText(args.getString(ARG_ADDRESS));
            newLocation = false;
        }

        if (args.containsKey(ARG_CITY)) {
            cityEditText.setText(args.getString(ARG_CITY));
            newLocation = false;
        }

        if (args.containsKey(ARG_STATE_CODE)) {
            // The stored code is turned into a state name, and the name is looked up in the same
            // string array that the spinner lists, to find its index.
            stateSpinner.setSelection(GenUtils.getPositionInStringArray(getContext(), R.array.state_province_list,
                    GenUtils.getStateNameByStateCode(args.getString(ARG_STATE_CODE)), false));
            newLocation = false;
        }

        if (args.containsKey(ARG_STATE_ZIP)) {
            zipEditText.setText(args.getString(ARG_STATE_ZIP));
            newLocation = false;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);

        builder.setTitle(R.string.add_location);
        builder.setView(dialogView);
        builder.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mdialogListener != null) {
                    mdialogListener.onCancel(dialog, position, newLocation);
                }
            }
        })
                .setPositiveButton(R.string.done, null);
        final AlertDialog addressDialog = builder.create();
        // Need to override onShowListener since a dialog should not be dismissed if its inputs are
        // not validated.
        addressDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // getButton can return the button only after the dialog is shown, which is why the
                // handler is swapped in here.
                Button positiveButton = addressDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (validateAllFields()) {
                            if (mdialogListener != null) {
                                // Trailing whitespace is stripped from the text fields, and the
                                // spinner's displayed state name is converted back to a code, the
                                // reverse of the lookup used when pre-filling.
                                mdialogListener.onDone(dialog, position, newLocation,
                                        GenUtils.removeTrailingWhitespaces(addressEditText.getText().toString()),
                                        GenUtils.removeTrailingWhitespaces(cityEditText.getText().toString()),
                                        GenUtils.getStateCodeByStateName((String) stateSpinner.getSelectedItem()),
                                        GenUtils.removeTrailingWhitespaces(zipEditText.getText().toString()));
                            }
                            // Dismissal happens only after a successful validation; on failure the
                            // dialog stays open with the field errors shown.
                            LocationDialogFragment.this.dismiss();
                        }
                    }
                });
            }
        });
        return addressDialog;
    }

    /**
     * Not part of the arguments, so it must be set on each instance before the user taps a button.
     */
    public void setListener(LocationDialogListener listener) {
        mdialogListener = listener;
    }

    /**
     * Validates every field without stopping at the first failure, so all errors appear at once;
     * the result is true only if none report an error.
     */
    private boolean validateAllFields() {
        boolean proceed = true;
        for (Validatable v : validatableList) {
            v.validateInput(true);
            if (v.hasValidationError(false)) {
                proceed = false;
            }
        }
        return proceed;
    }
}
