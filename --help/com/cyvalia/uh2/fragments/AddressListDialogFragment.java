package com.cyvalia.uh2.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.account.AccountManager;
import com.cyvalia.uh2.models.customer.Address;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the customer's saved addresses, showing each distinct full address once. The hosting
 * activity must implement UseSavedAddress to receive the choice.
 */
public class AddressListDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.fragment_addresses_dialog, null);

        final ArrayList<Address> addresses;

        addresses = new ArrayList<>();

        ListView singleChoiceList = (ListView) view.findViewById(R.id.single_choice_list);

        // Set up any saved addresses in listview
        List<Address> savedAddresses = AccountManager.getInstance().getCustomer(true).getAddresses();
        // Eliminate duplicates
        final ArrayList<String> adds = new ArrayList<>();
        if (!savedAddresses.isEmpty()) {
            adds.clear();
            for (Address add : savedAddresses) {
                String fullAddress = add.getFullAddress();
                // The first address with a given full-address text wins. `adds` and `addresses`
                // are appended together, so row N of the list is addresses.get(N). For example,
                // three saved addresses where the first and third match give two rows.
                if (!adds.contains(fullAddress)) {
                    adds.add(fullAddress);
                    addresses.add(add);
                }
            }
        }

        singleChoiceList.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice, adds));

        singleChoiceList.setOnItemClickListener((parent, view1, position, id) -> {
            // The cast throws ClassCastException on click if the host activity does not implement
            // UseSavedAddress.
            UseSavedAddress activity = (UseSavedAddress) getActivity();
            // Relies on `adds` and `addresses` staying index-aligned.
            Address address = addresses.get(position);
            // These four fields are nulled on the chosen Address object itself before it is handed
            // to the activity.
            address.setAddressTypeCodeId(null);
            address.setID(null);
            address.setCreateDate(null);
            address.setIsPrimary(null);

            // Call method in parent activity using this listener
            activity.useSavedAddress(address);
            // Close this fragment
            AddressListDialogFragment.this.dismiss();
        });

        // Assign the view to the alert dialog builder
        builder.setView(view);

        // Create the AlertDialog object and return it
        return builder.create();
    }

    /**
     * This interface must be implemented by activities that contain this fragment to receive the chosen address.
     */
    public interface UseSavedAddress {
        void useSavedAddress(Address address);
    }
}
