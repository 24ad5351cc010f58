package com.cyvalia.uh2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cyvalia.uh2.models.customer.AddressTypeEnum;

/**
 * Lets the user pick an address type (billing or mailing) and toggle primary. The listener is a
 * plain field set through setListener. Both callbacks check it for null, so a dialog rebuilt
 * without setListener reports nothing.
 */
public class AddressTypeDialogFragment extends DialogFragment {
    public static final String ARG_TYPE_VAL = "ARG_PHONE_TYPE_VAL_INT";
    public static final String ARG_IS_PRIMARY = "ARG_IS_PRIMARY_BOOL";

    private DialogListener listener;

    public interface DialogListener {
        void onTypeChange(AddressTypeEnum type);

        void onPrimaryChange(boolean primary);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        // Inflate view for switch and list
        View dialogContent = getActivity().getLayoutInflater().inflate(R.layout.dialog_address_type, null);

        //Get Views
        Switch primarySwitch = dialogContent.findViewById(R.id.switch_primary);

        //Check if address is primary is so needed
        if (getArguments() != null && getArguments().getBoolean(ARG_IS_PRIMARY)) {
            // This runs before the change listener is attached, so restoring the initial state
            // does not call onPrimaryChange.
            primarySwitch.setChecked(true);
        }

        //Listen for changes
        primarySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean value) {
                if (listener != null) {
                    listener.onPrimaryChange(value);
                }
            }
        });

        //Populate list
        ListView listView = dialogContent.findViewById(R.id.single_choice_list);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.address_types_array, android.R.layout.simple_list_item_single_choice);
        listView.setAdapter(adapter);

        //Select type from current value
        //Find selected type if passed
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey(ARG_TYPE_VAL)) {
                int selectedAddressTypeVal = bundle.getInt(ARG_TYPE_VAL);
                if (selectedAddressTypeVal == AddressTypeEnum.BILLING.value()) {
                    // Positions 0 and 1 must follow the order of R.array.address_types_array and
                    // match the switch in onItemClick. Any other value leaves no row checked.
                    listView.setItemChecked(0, true);
                } else if (selectedAddressTypeVal == AddressTypeEnum.MAILING.value()) {
                    listView.setItemChecked(1, true);
                }
            }
        }

        //Listen for type selection
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (listener != null) {
                    // Positions past 1 are ignored.
                    switch (i) {
                        case 0:
                            listener.onTypeChange(AddressTypeEnum.BILLING);
                            break;
                        case 1:
                            listener.onTypeChange(AddressTypeEnum.MAILING);
                            break;
                    }
                }
            }
        });

        // The null click listener means the button only closes the dialog. Choices were already
        // reported as they were made.
        builder.setView(dialogContent)
                .setNeutralButton(R.string.done, null);
        // Create the AlertDialog object
        return builder.create();
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }
}
