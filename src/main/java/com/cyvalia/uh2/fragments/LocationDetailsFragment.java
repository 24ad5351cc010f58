/*
 * Shows one location, looked up by the entity number passed in its arguments, as a header plus a
 * three-tab pager. onCreateView fetches the location from UHILocationManager.INSTANCE into
 * mLocation and fills the name, rating, first address, first phone, today's hours and distance.
 * The inner adapter reads the same mLocation to build a services tab and two web tabs. When the
 * lookup returns null the header stays as inflated and each tab is an empty Fragment. Tapping the
 * root view asks the host LocationResultActivity to hide the details.
 */
package com.cyvalia.uh2.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyvalia.uh2.LocationResultActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.UHILocationManager;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponseAddress;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponsePhone;
import com.cyvalia.uh2.utils.GenUtils;

public class LocationDetailsFragment extends Fragment {

    /**
     * Tab positions shared by getItem and getPageTitle. They must stay 0 to 2 to match the count
     * of 3 returned by getCount.
     */
    private static final int SERVICES_FRAGMENT = 0;
    private static final int REVIEWS_FRAGMENT = 1;
    private static final int PHOTOS_FRAGMENT = 2;

    /**
     * Set in onCreateView and read by the pager adapter. It is null when the manager has no
     * location for the given number.
     */
    private LocationServiceResponse mLocation;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_location_details, container, false);

        ViewPager viewPager = view.findViewById(R.id.view_pager);
        viewPager.setAdapter(new LocationPagerAdapter(getChildFragmentManager()));

        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);

        final String entityNumber = getArguments().getString("LOCATION_ENTITY_NUMBER_ARGUMENT");
        mLocation = UHILocationManager.INSTANCE.getLocation(entityNumber);

        if (mLocation != null) {
            ((TextView) view.findViewById(R.id.title)).setText(mLocation.getName());
            TextView ratingLabel = view.findViewById(R.id.ratingLabel);
            RatingBar ratingBar = view.findViewById(R.id.rating);
            if (mLocation.getRating() != null) {
                // The average is halved for the bar, so an average of 9 shows as 4.5 stars.
                ratingBar.setRating(mLocation.getRating().getAverageRating().floatValue() / 2);
                int numReviews = mLocation.getRating().getNumberOfReviews();
                // Picks the singular string only for exactly one review. Zero or many use the
                // plural form.
                if (numReviews == 1) {
                    ratingLabel.setText(getString(R.string.rating_label_review, numReviews));
                } else {
                    ratingLabel.setText(getString(R.string.rating_label_reviews, numReviews));
                }
            } else {
                // Without rating data the bar is zeroed and the label says there are no reviews.
                ratingBar.setRating(0);
                ratingLabel.setText(R.string.rating_label_no_reviews);
            }

            // Only the first address and, below, the first phone are shown. get(0) needs each list
            // to hold at least one entry.
            LocationServiceResponseAddress address = mLocation.getAddresses().get(0);
            String addressText = address.getAddressLine1() + ", " + address.getCity() + ", " + address.getState() + " " + address.getPostalCode();
            ((TextView) view.findViewById(R.id.address)).setText(addressText);
            LocationServiceResponsePhone phone = mLocation.getPhones().get(0);

            // With an empty number the phone view keeps its layout text and gets no click handler.
            if (!phone.getNumber().isEmpty()) {
                TextView phoneText = view.findViewById(R.id.phoneNumber);
                phoneText.setText(GenUtils.formatPhoneNumber(phone.getNumber()));
                phoneText.setOnClickListener(v -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // Dials the raw number, while the view shows the version formatted by
                    // GenUtils.
                    intent.setData(Uri.parse("tel:" + phone.getNumber()));
                    startActivity(intent);
                });
            }

            ((TextView) view.findViewById(R.id.storeHours)).setText(GenUtils.getTodayStoreHours(mLocation.getStoreHoursOfOperation()));

            double proximity = mLocation.getProximity();
            // The format string receives the proximity value and this distance label, in that
            // order.
            String distanceString = getResources().getString(R.string.results_distance);
            ((TextView) view.findViewById(R.id.distance)).setText(getString(R.string.distance_in_miles, proximity, distanceString));
        }

        view.setOnClickListener(v -> ((LocationResultActivity) getActivity()).hideLocationDetails());
        return view;
    }

    /**
     * Builds tab pages on demand from mLocation through the child fragment manager.
     */
    public class LocationPagerAdapter extends FragmentPagerAdapter {
        private LocationPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            // An empty placeholder page stands in for each tab when no location was found.
            if (mLocation == null) {
                return new Fragment();
            }
            Fragment fragment;
            Bundle extras = new Bundle();
            switch (pos) {
                case SERVICES_FRAGMENT:
                    fragment = new LocationServicesFragment();
                    extras.putString("LOCATION_ENTITY_NUMBER_ARGUMENT", mLocation.getEntityNumber());
                    break;
                case REVIEWS_FRAGMENT:
                    fragment = new WebFragment();
                    // The reviews path joins the formatted location name and the entity number,
                    // both ending in a slash.
                    extras.putString("ARG_PAGE_PATH", "Locations/Customer-reviews-for-" + GenUtils.getFormattedLocationName(mLocation.getName()) + "/" + mLocation.getEntityNumber() + "/");
                    break;
                case PHOTOS_FRAGMENT:
                    fragment = new WebFragment();
                    extras.putString("ARG_PAGE_PATH", "Locations/All-Photos-for-" + mLocation.getEntityNumber() + "/");
                    break;
                // Not reached while getCount returns 3.
                default:
                    return null;
            }
            fragment.setArguments(extras);
            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case SERVICES_FRAGMENT:
                    return getString(R.string.services);
                case REVIEWS_FRAGMENT:
                    return getString(R.string.reviews);
                case PHOTOS_FRAGMENT:
                    return getString(R.string.photos);
                // Any unexpected position falls back to the services title.
                default:
                    return getString(R.string.services);
            }

        }
    }
}
