/*
 * Builds the result list for the services chosen earlier. It resolves each entity number from the
 * host LocationsActivity through UHILocationManager, shows a count title and a sentence naming the
 * chosen services, and fills a RecyclerView through a LocationsListAdapter. When results exist,
 * the same adapter, list and layout manager go to the host so it can place map markers tied to the
 * rows. The host is captured in onAttach, which runs before onViewCreated.
 */
package com.cyvalia.uh2.locations;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.UHILocationManager;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for displaying the list of locations offering
 * the selected services.
 */
public class LocationsListFragment extends Fragment {

    private LocationsActivity mParent;

    /**
     * Resolved locations in entity-number order; shared by reference with the adapter and with the
     * host's map.
     */
    private ArrayList<LocationServiceResponse> mLocations;

    private LocationsListAdapter mAdapter;

    private LinearLayoutManager mLayoutManager;

    private TextView mLocationsServices;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_locations_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView selectServices = view.findViewById(R.id.select_services);
        selectServices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParent.goToPreviousFragment();
            }
        });
        TextView locationsListTitle = view.findViewById(R.id.locations_title);

        mLocationsServices = view.findViewById(R.id.locations_services);
        setLocationServices();

        mLocations = new ArrayList<>();

        // Entity numbers unknown to UHILocationManager are skipped, and a null list gives zero
        // results.
        ArrayList<String> locationEntityNumbers = mParent.getLocationEntityNumbers();

        if (locationEntityNumbers != null) {
            for (String entityNumber: locationEntityNumbers) {
                LocationServiceResponse location = UHILocationManager.INSTANCE.getLocation(entityNumber);
                if (location != null) {
                    mLocations.add(location);
                }
            }
        }

        // The count comes from resolved locations, e.g. five entity numbers with one unknown gives
        // a title with 4.
        String resultsTitle = getString(R.string.locations_title, mLocations.size());
        locationsListTitle.setText(resultsTitle);

        mAdapter = new LocationsListAdapter(mParent, mLocations, mParent.getLocationClickListener());

        if (mLocations != null) {
            RecyclerView locationsList = view.findViewById(R.id.locations_recycler);

            // With no results the list is hidden and the map receives no markers.
            if (mLocations.isEmpty()) {
                locationsList.setVisibility(View.GONE);
            } else {
                mLayoutManager = new LinearLayoutManager(mParent.getApplicationContext());
                locationsList.setLayoutManager(mLayoutManager);
                locationsList.addItemDecoration(new DividerItemDecoration(mParent.getApplicationContext(), DividerItemDecoration.VERTICAL));
                locationsList.setAdapter(mAdapter);

                // The host gets the adapter and layout manager so map selections and list rows
                // stay in step.
                mParent.addLocationsToMap(mAdapter, mLocations, mLayoutManager);
            }
        } else {
            Toast.makeText(mParent.getApplicationContext(), R.string.no_data_available, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mParent = (LocationsActivity) context;
    }

    /**
     * Turns the service codes from the host into a sentence. Labels are appended in a fixed code
     * order, whatever the order of the list. Then every space becomes ", " and " and" goes before
     * the last label: labels A, B and C give "A B C", then "A, B, C", then "A, B, and C". Because
     * every space is replaced, a label that contains a space is split at it. A null or empty list
     * leaves the text empty.
     */
    private void setLocationServices() {
        List<Integer> availableServices;
        availableServices = mParent.getAvailableServices();

        String services = "";

        if (availableServices != null && !availableServices.isEmpty()) {
            if (availableServices.contains(1))
                services = services + getString(R.string.trucks);

            if (availableServices.contains(2))
                services = services + " " + getString(R.string.trailers);

            if (availableServices.contains(4))
                services = services + " " + getString(R.string.hitches);

            if (availableServices.contains(15))
                services = services + " " + getString(R.string.ubox);

            if (availableServices.contains(6))
                services = services + " " + getString(R.string.propane);

            if (availableServices.contains(3))
                services = services + " " + getString(R.string.self_storage);

            if (availableServices.contains(7))
                services = services + " " + getString(R.string.carpet_cleaner);

            if (availableServices.contains(12))
                services = services + " " + getString(R.string.truck_sales);

            // Code 19 adds two labels, this one and the next.
            if (availableServices.contains(19))
                services = services + " " + getString(R.string.moving_supplies_locations);

            if (availableServices.contains(19))
                services = services + " " + getString(R.string.box_returns);

            services = services.trim();
            services = services.replaceAll(" ", ", ");

            // A single label has no space after trimming, so it is left as it is.
            if (services.contains(" ")) {
                String and = " and";
                services = services.substring(0, services.lastIndexOf(" ")) + and + services.substring(services.lastIndexOf(" "));
            }

        }

        mLocationsServices.setText(services);
    }

}
