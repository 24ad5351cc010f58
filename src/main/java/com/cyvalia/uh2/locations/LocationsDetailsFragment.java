/*
 * Shows one location's details. It looks up the location by the entity number the host
 * LocationsActivity holds, then fills in the name, star rating, address, today's hours, phone,
 * distance and a list of available services. It also wires buttons that dial the phone, open map
 * directions, or open review and photo web pages. The host is captured in onAttach, which the
 * fragment lifecycle runs before onViewCreated, so every use of mParent below sees it set. The
 * back link hands navigation to the host.
 */
package com.cyvalia.uh2.locations;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.UHILocationManager;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponseAddress;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponsePhone;
import com.cyvalia.uh2.utils.AppCenterAnalyticsUtils;
import com.cyvalia.uh2.utils.GenUtils;
import com.cyvalia.uh2.utils.LocationDetailsInteractionType;

/**
 * Fragment for displaying the details of the selected location.
 */
public class LocationsDetailsFragment extends Fragment {

    /**
     * Host activity, cast in onAttach; it supplies the selected entity number, back navigation and
     * the application context.
     */
    private LocationsActivity mParent;
    private LocationServicesAdapter mAdapter;
    /**
     * Location being shown; the review and photo click handlers read it after onViewCreated
     * returns, so it is kept as a field rather than a local.
     */
    private LocationServiceResponse mLocation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_locations_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView back = view.findViewById(R.id.locations_list);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParent.goToPreviousFragment();
            }
        });

        // Reads whatever entity number the host holds when the view is created;
        // LocationsListAdapter.setSelectedPosition updates that number on each row tap. The result
        // is used without a null check, so the number must be known to UHILocationManager.
        mLocation = UHILocationManager.INSTANCE.getLocation(mParent.getEntityNumber());

        TextView name = view.findViewById(R.id.location_name);
        name.setText(mLocation.getName());

        RatingBar ratingBar = view.findViewById(R.id.rating);
        if (mLocation.getRating() != null) {
            // The average is halved to fit the bar, e.g. an average of 7.0 shows 3.5 stars; a
            // missing rating shows zero stars.
            float rating = mLocation.getRating().getAverageRating().floatValue() / 2;
            ratingBar.setRating(rating);
        } else {
            ratingBar.setRating(0);
        }

        LocationServiceResponseAddress resultAddress = mLocation.getAddresses().get(0);
        final String resultOption1 = resultAddress.getAddressLine1();
        final String resultOption2 = resultAddress.getCity();
        final String resultOption3 = resultAddress.getState();
        final String resultOption4 = resultAddress.getPostalCode();
        final String fullAddress = resultOption1 + ", " + resultOption2 + ", " + resultOption3 + " " + resultOption4;
        TextView address = view.findViewById(R.id.address);
        address.setText(fullAddress);

        TextView hours = view.findViewById(R.id.hours);
        String storeHoursOfOperation = GenUtils.getTodayStoreHours(mLocation.getStoreHoursOfOperation());
        hours.setText(storeHoursOfOperation);

        // The first phone is kept final so the call handler dials the same number shown here. An
        // empty number skips filling the phone field, but the call button is wired either way.
        final LocationServiceResponsePhone phone = mLocation.getPhones().get(0);
        if (!phone.getNumber().isEmpty()) {
            TextView phoneNumber = view.findViewById(R.id.phone_number);
            String number = GenUtils.formatPhoneNumber(phone.getNumber());
            phoneNumber.setText(number);
        }

        final TextView distance = view.findViewById(R.id.distance);
        double milesAway = mLocation.getProximity();
        String distanceAwayString = getResources().getString(R.string.results_distance);
        // The format string receives the proximity value and the localized distance label as its
        // two arguments, the same way LocationsListAdapter formats its rows.
        String distanceInMiles = getString(R.string.distance_in_miles, milesAway, distanceAwayString);
        distance.setText(distanceInMiles);

        // The services list comes straight from the location; the layout manager is built on the
        // host's application context.
        mAdapter = new LocationServicesAdapter(mLocation.getAvailableServices());
        RecyclerView availableServices = view.findViewById(R.id.available_services);
        availableServices.setLayoutManager(new LinearLayoutManager(mParent.getApplicationContext()));
        availableServices.setAdapter(mAdapter);

        //Buttons
        Button callLocation = view.findViewById(R.id.call_button);
        callLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + phone.getNumber()));
                startActivity(callIntent);
            }
        });

        Button showDirections = view.findViewById(R.id.show_direction_button);
        showDirections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full address is URI-encoded so its commas and spaces survive as the
                // destination query parameter of a maps directions URL.
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + Uri.encode(fullAddress)));
                startActivity(mapIntent);
            }
        });

        Button showReviews = view.findViewById(R.id.show_reviews_button);
        showReviews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the reviews tap for analytics, then opens LocationsReviewWebActivity with a
                // relative page path under REVIEW_URL. The path is built from the formatted
                // location name and the entity number, and that activity reads the same key.
                AppCenterAnalyticsUtils.INSTANCE.logLocationDetailsInteraction(LocationDetailsInteractionType.REVIEWS);

                Intent i = new Intent(getContext(), LocationsReviewWebActivity.class);
                Bundle bundleCloseData = new Bundle();
                String locationName = mLocation.getName();
                String formattedName = GenUtils.getFormattedLocationName(locationName);
                String urlPath = "Locations/Customer-reviews-for-" + formattedName + "/" + mLocation.getEntityNumber() + "/";
                bundleCloseData.putString("REVIEW_URL", urlPath);
                i.putExtras(bundleCloseData);

                startActivity(i);
            }
        });

        Button showPhotos = view.findViewById(R.id.show_photos_button);
        showPhotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the photos tap, then opens LocationsPhotosWebActivity with a path built
                // from the entity number alone, passed under PHOTOS_URL, which that activity
                // reads.
                AppCenterAnalyticsUtils.INSTANCE.logLocationDetailsInteraction(LocationDetailsInteractionType.PHOTOS);

                Intent i = new Intent(getContext(), LocationsPhotosWebActivity.class);
                Bundle bundleCloseData = new Bundle();
                String urlPath = "Locations/All-Photos-for-" + mLocation.getEntityNumber() + "/";
                bundleCloseData.putString("PHOTOS_URL", urlPath);
                i.putExtras(bundleCloseData);

                startActivity(i);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is a LocationsActivity, which every
        // other method here depends on.
        mParent = (LocationsActivity) context;
    }
}
