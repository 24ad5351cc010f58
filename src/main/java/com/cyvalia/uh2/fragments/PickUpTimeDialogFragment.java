/*
 * Lets the user pick a pickup time and reports the matching AvailabilityDate to
 * MyContractDetailsActivity on OK. The "TIMES" string list supplies the rows, and the
 * "AVAILABLE_TIMES" list of dates is indexed by the same row position. Both lists must therefore
 * be in the same order and of the same length. The first row starts checked and the first date
 * starts selected, so OK without a tap sends the first date.
 */
package com.cyvalia.uh2.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cyvalia.uh2.MyContractDetailsActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.models.pickup.AvailabilityDate;

import java.util.ArrayList;

public class PickUpTimeDialogFragment extends DialogFragment {

    private static final String TAG = PickUpTimeDialogFragment.class.getSimpleName();
    private MyContractDetailsActivity mParent;
    private ArrayList<AvailabilityDate> mAvailableDates;
    private ArrayAdapter<String> mTimeAdapter;
    /**
     * Defaults to the first available date and is replaced on each row click.
     */
    private AvailabilityDate selectedDate;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.fragment_pick_up_times_dialog, null);

        // Unchecked cast. A missing argument leaves the list null and selectedDate unset.
        mAvailableDates = (ArrayList<AvailabilityDate>) getArguments().getSerializable("AVAILABLE_TIMES");
        if (mAvailableDates != null && !mAvailableDates.isEmpty()) {
            selectedDate = mAvailableDates.get(0);
        }

        mTimeAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_single_choice);
        // A missing "TIMES" list simply shows an empty list.
        if (getArguments().getStringArrayList("TIMES") != null) {
            for (String time : getArguments().getStringArrayList("TIMES")) {
                mTimeAdapter.add(time);
            }
        }

        final ListView listView = view.findViewById(R.id.listview);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        listView.setAdapter(mTimeAdapter);
        // Pre-checks row 0 so the display agrees with the default selectedDate.
        listView.setItemChecked(0, true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The clicked row position indexes the date list directly.
                selectedDate = mAvailableDates.get(position);
            }
        });

        builder.setView(view)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    // Passes selectedDate on, which is null when no dates were supplied.
                    public void onClick(DialogInterface dialog, int id) {
                        ((MyContractDetailsActivity) getActivity()).isAvailable(2, selectedDate, true);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        PickUpTimeDialogFragment.this.dismiss();
                    }
                })
                .setTitle(R.string.select_your_pick_up_time);

        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Assigned only once. A host of another type logs the ClassCastException instead of
            // crashing.
            if (mParent == null) {
                mParent = (MyContractDetailsActivity) getContext();
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

}
