package com.cyvalia.uh2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cyvalia.uh2.models.customer.PhoneTypeCodeEnum;
import com.cyvalia.uh2.utils.GenUtils;

/**
 * Lets the user choose a phone type and primary flag. Each change goes to the listener
 * immediately, and Done only closes the dialog.
 */
public class PhoneNumberTypeDialogFragment
        extends DialogFragment implements View.OnClickListener {

    interface DialogListener{
        void onTypeChange(PhoneTypeCodeEnum phoneTypeCodeEnum);
        void onPrimaryChange(boolean toPrimary);
    }

    public static final String ARG_PHONE_TYPE_VAL = "ARG_PHONE_TYPE_VAL_INT";
    public static final String ARG_IS_PRIMARY = "ARG_IS_PRIMARY_BOOL";

    /**
     * Not saved with the fragment, so a recreated dialog has no listener until setListener is
     * called again. While it is null, changes are dropped.
     */
    private DialogListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);

        LayoutInflater inflater = getActivity().getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.dialog_phone_number_type, null);

        Switch primarySwitch = dialogView.findViewById(R.id.switch_primary);

        // Only gives vibration feedback; the primary change itself is reported by the
        // checked-change listener.
        primarySwitch.setOnClickListener(this);

        // Set before the change listener is attached, so the initial state does not fire
        // onPrimaryChange.
        if (getArguments() != null && getArguments().getBoolean(ARG_IS_PRIMARY)){
            primarySwitch.setChecked(true);
        }

        primarySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (listener != null){
                    listener.onPrimaryChange(b);
                }
            }
        });

        ListView listView = dialogView.findViewById(R.id.single_choice_list);

        // Row order in phone_types_array must be cell, home, work, fax, matching both the initial
        // check and the click mapping below.
        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(
                getContext(),R.array.phone_types_array,
                android.R.layout.simple_list_item_single_choice);

        listView.setAdapter(arrayAdapter);

        if (getArguments() != null && getArguments().containsKey(ARG_PHONE_TYPE_VAL)){
            int phoneTypeInt = getArguments().getInt(ARG_PHONE_TYPE_VAL);

            // A value matching none of the four types leaves no row checked.
            if (phoneTypeInt==PhoneTypeCodeEnum.CELL.value())
                listView.setItemChecked(0,true);
            else if (phoneTypeInt==PhoneTypeCodeEnum.HOME.value())
                listView.setItemChecked(1,true);
            else if (phoneTypeInt==PhoneTypeCodeEnum.WORK.value())
                listView.setItemChecked(2,true);
            else if (phoneTypeInt==PhoneTypeCodeEnum.FAX.value())
                listView.setItemChecked(3,true);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int i, long l) {

                if (listener != null){

                    // Positions outside 0 to 3 are ignored without feedback.
                    switch (i){

                        case 0:
                            listener.onTypeChange(PhoneTypeCodeEnum.CELL);
                            GenUtils.vibrationFeedback(getContext());
                            break;
                        case 1:
                            listener.onTypeChange(PhoneTypeCodeEnum.HOME);
                            GenUtils.vibrationFeedback(getContext());
                            break;
                        case 2:
                            listener.onTypeChange(PhoneTypeCodeEnum.WORK);
                            GenUtils.vibrationFeedback(getContext());
                            break;
                        case 3:
                            listener.onTypeChange(PhoneTypeCodeEnum.FAX);
                            GenUtils.vibrationFeedback(getContext());
                            break;
                    }
                }
            }
        });

        // A null click listener means Done simply closes the dialog.
        builder.setView(dialogView)
                // Add action buttons
                .setNeutralButton(R.string.done, null);

        return builder.create();
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        GenUtils.vibrationFeedback(getContext());
    }
}
