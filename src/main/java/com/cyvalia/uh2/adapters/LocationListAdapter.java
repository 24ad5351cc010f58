/*
 * Binds location search results to RecyclerView rows and tracks one selected row. Each row shows
 * rating, name, first address, first phone, today's hours and distance; tapping the phone number
 * opens the dialer, tapping the info icon hands the entity number to the listener, and tapping
 * elsewhere on the row selects it. Selecting a row redraws the old and new rows and tells the
 * hosting LocationResultActivity which map marker to highlight.
 */
package com.cyvalia.uh2.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvalia.uh2.LocationResultActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponseAddress;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponsePhone;
import com.cyvalia.uh2.utils.GenUtils;

import java.util.ArrayList;

public class LocationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = LocationListAdapter.class.getSimpleName();

    private LocationResultActivity mContext;
    private ArrayList<LocationServiceResponse> mDataSet;
    private LocationResultActivity.LocationItemListener mLocationItemListener;
    /**
     * Position of the highlighted row; starts at 0, so the first result is selected before any
     * tap.
     */
    private int selectedItem = 0;
    /**
     * Resource text read once, copied into each holder and passed into the distance string.
     */
    private String mMilesAway;

    public LocationListAdapter(LocationResultActivity context, ArrayList<LocationServiceResponse> dataSet,
                               LocationResultActivity.LocationItemListener listener) {
        mContext = context;
        mDataSet = dataSet;
        mLocationItemListener = listener;
        mMilesAway = mContext.getResources().getString(R.string.results_distance);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.location_result_row, viewGroup, false);
        return new LocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final LocationServiceResponse item = mDataSet.get(position);
        LocationViewHolder vh = (LocationViewHolder) holder;

        // Set on every bind because a recycled row may carry the selected state of another
        // position.
        vh.layoutBackground.setSelected(selectedItem == position);
        RatingBar ratingBar = vh.ratingBar;
        TextView ratingLabel = vh.ratingLabel;
        TextView name = vh.name;
        TextView address = vh.address;
        TextView phoneNumber = vh.phoneNumber;
        TextView storeHours = vh.storeHours;
        TextView distance = vh.distance;
        String milesAway = vh.milesAway;
        ImageView showStoreInfo = vh.showStoreInfo;

        if(item.getRating() != null) {
            // The average rating is halved before display; an average of 7.0 sets 3.5 on the bar.
            ratingBar.setRating(item.getRating().getAverageRating().floatValue() / 2);
            int reviewCount = item.getRating().getNumberOfReviews();
            // A count of exactly 1 uses the singular string; 0 and counts above 1 use the plural
            // one.
            if(reviewCount == 1) {
                ratingLabel.setText(mContext.getString(R.string.rating_label_review, reviewCount));
            } else {
                ratingLabel.setText(mContext.getString(R.string.rating_label_reviews, reviewCount));
            }
        } else {
            // Without rating data the bar and label are reset, since the row may be reused.
            ratingBar.setRating(0);
            ratingLabel.setText(R.string.rating_label_no_reviews);
        }

        name.setText(item.getName());

        // Only the first address is shown, so the list must hold at least one.
        LocationServiceResponseAddress primaryAddress = item.getAddresses().get(0);

        address.setText(primaryAddress.getAddressLine1()
                + ", " + primaryAddress.getCity()
                + ", " + primaryAddress.getState()
                + " " + primaryAddress.getPostalCode());

        // Likewise only the first phone is used.
        final LocationServiceResponsePhone phone = item.getPhones().get(0);

        if (!phone.getNumber().isEmpty()) {
            phoneNumber.setText(GenUtils.formatPhoneNumber(phone.getNumber()));
            phoneNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.getNumber()));
                    mContext.startActivity(intent);
                }
            });
        } else {
            // An empty number clears both text and click listener so a recycled row cannot dial
            // the previous row's number.
            phoneNumber.setText("");
            phoneNumber.setOnClickListener(null);
        }

        showStoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the entity number, not the list position, to the listener.
                mLocationItemListener.onShowDetailsClick(item.getEntityNumber());

            }
        });

        storeHours.setText(GenUtils.getTodayStoreHours(item.getStoreHoursOfOperation()));
        double dist = item.getProximity();
        // Formatted from the proximity value and the holder's miles-away text.
        distance.setText(mContext.getString(R.string.distance_in_miles, dist, milesAway));
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    /**
     * Notifies the old position before changing selectedItem and the new one after, so both rows
     * rebind with the right highlight; moving from 0 to 3 redraws rows 0 and 3, then marker 3 is
     * selected on the map.
     */
    public void setSelectedPosition(int position) {
        notifyItemChanged(selectedItem);
        selectedItem = position;
        notifyItemChanged(selectedItem);
        mContext.setSelectedMapMarker(selectedItem);
    }

    public int getSelectedPosition() {
        return selectedItem;
    }

    /**
     * Builds the same "line1, city, state postal" text shown in the row for that position.
     */
    public String getItemAddress(int position) {
        LocationServiceResponseAddress primaryAddress = mDataSet.get(position).getAddresses().get(0);

        return primaryAddress.getAddressLine1()
                + ", " + primaryAddress.getCity()
                + ", " + primaryAddress.getState()
                + " " + primaryAddress.getPostalCode();
    }

    /**
     * Being an inner class gives it access to mMilesAway and setSelectedPosition of the enclosing
     * adapter.
     */
    private class LocationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RelativeLayout layoutBackground;
        ImageView icon;
        RatingBar ratingBar;
        TextView ratingLabel;
        TextView name;
        TextView address;
        TextView phoneNumber;
        TextView storeHours;
        TextView distance;
        String milesAway;
        ImageView showStoreInfo;

        LocationViewHolder(View row) {
            super(row);
            row.setOnClickListener(this);

            layoutBackground = row.findViewById(R.id.row_layout);
            icon = row.findViewById(R.id.icon);
            ratingBar = row.findViewById(R.id.rating);
            ratingLabel = row.findViewById(R.id.ratingLabel);
            name = row.findViewById(R.id.name);
            address = row.findViewById(R.id.address);
            phoneNumber = row.findViewById(R.id.phoneNumber);
            storeHours = row.findViewById(R.id.storeHours);
            distance = row.findViewById(R.id.distance);
            showStoreInfo = row.findViewById(R.id.show_store_info);
            milesAway = mMilesAway;
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the row's position as currently laid out, which becomes the
            // new selection.
            setSelectedPosition(getLayoutPosition());
        }
    }
}
