/*
 * Binds LocationServiceResponse entries to rows of a RecyclerView and tracks a single selected
 * row. A tap on a row first reports that row's entity number to the listener from
 * LocationsActivity, then moves the selection. Moving the selection redraws the old and new rows,
 * moves the map marker and stores the entity number in the activity for the details screen. The
 * adapter keeps the list reference it was given, so the caller's list and this one are the same
 * object.
 */
package com.cyvalia.uh2.locations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponseAddress;
import com.cyvalia.uh2.utils.GenUtils;

import java.util.ArrayList;

public class LocationsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<LocationServiceResponse> mDataSet;
    private LocationsActivity mContext;
    private LocationsActivity.LocationsItemListener mItemListener;
    /**
     * Distance label read once from resources in the constructor and handed to each view holder.
     */
    private String mMilesAway;
    /**
     * Index of the row drawn as selected; it starts at 0, so the first row appears selected before
     * any tap.
     */
    private int selectedItem = 0;

    public LocationsListAdapter(LocationsActivity context, ArrayList<LocationServiceResponse> dataset, LocationsActivity.LocationsItemListener itemListener) {
        mContext = context;
        mDataSet = dataset;
        mMilesAway = mContext.getResources().getString(R.string.results_distance);
        mItemListener = itemListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.locations_result_row, parent, false);
        return new LocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        LocationServiceResponse locationResult = mDataSet.get(pos);

        LocationViewHolder holderLocation = (LocationViewHolder) holder;

        // Selected state is set on every bind, true or false, because holders are reused; a
        // recycled row would otherwise keep the highlight of the row it showed before.
        holderLocation.layoutBackground.setSelected(selectedItem == pos);

        RatingBar rating = holderLocation.ratingBar;
        TextView name = holderLocation.name;
        TextView address = holderLocation.address;
        TextView storeHours = holderLocation.storeHours;
        TextView distance = holderLocation.distance;
        String milesAway = holderLocation.milesAway;

        float ratingValue;
        if (locationResult.getRating() != null) {
            // Same halving as the details screen, e.g. an average of 9.0 shows 4.5 stars; a null
            // rating shows zero.
            ratingValue = locationResult.getRating().getAverageRating().floatValue() / 2;
            rating.setRating(ratingValue);
        } else {
            rating.setRating(0);
        }

        name.setText(locationResult.getName());

        // Only the first address is used; an empty address list throws here.
        LocationServiceResponseAddress resultAddress = locationResult.getAddresses().get(0);
        final String resultOption1 = resultAddress.getAddressLine1();
        final String resultOption2 = resultAddress.getCity();
        final String resultOption3 = resultAddress.getState();
        final String resultOption4 = resultAddress.getPostalCode();
        final String fullAddress = resultOption1 + ", " + resultOption2 + ", " + resultOption3 + " " + resultOption4;
        address.setText(fullAddress);

        storeHours.setText(GenUtils.getTodayStoreHours(locationResult.getStoreHoursOfOperation()));

        double milesAwayInDouble = locationResult.getProximity();
        String distanceInMiles = mContext.getString(R.string.distance_in_miles, milesAwayInDouble, milesAway);
        distance.setText(distanceInMiles);
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    /**
     * Order matters: the old index is redrawn before selectedItem changes, so that row rebinds as
     * unselected, and then the new row is redrawn. Moving from row 2 to row 5 notifies 2, then 5.
     * Passing the current index just redraws that row twice. The map marker and the activity's
     * entity number then follow the new index.
     */
    public void setSelectedPosition(int pos) {
        // Redraw the row that was previously selected
        notifyItemChanged(selectedItem);

        // Redraw the row that is now selected
        selectedItem = pos;
        notifyItemChanged(selectedItem);

        // Update the selected marker on the map
        mContext.setSelectedMapMarker(selectedItem);

        // Update Entity Number for details
        mContext.setEntityNumber(getSelectedEntityNumber(selectedItem));
    }

    public int getSelectedPosition() {
        return selectedItem;
    }

    /**
     * Builds the same address text as onBindViewHolder for the row at pos, from that row's first
     * address.
     */
    public String getItemAddress(int pos) {
        LocationServiceResponseAddress resultAddress = mDataSet.get(pos).getAddresses().get(0);
        final String resultOption1 = resultAddress.getAddressLine1();
        final String resultOption2 = resultAddress.getCity();
        final String resultOption3 = resultAddress.getState();
        final String resultOption4 = resultAddress.getPostalCode();
        return resultOption1 + ", " + resultOption2 + ", " + resultOption3 + " " + resultOption4;
    }

    /**
     * Returns the entity number at pos, whether or not that row is selected.
     */
    public String getSelectedEntityNumber(int pos) {
        return mDataSet.get(pos).getEntityNumber();
    }

    /**
     * Inner, non-static class, so it can read mMilesAway and mItemListener and call the adapter's
     * selection methods.
     */
    private class LocationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ConstraintLayout layoutBackground;
        RatingBar ratingBar;
        TextView name;
        TextView address;
        TextView storeHours;
        TextView distance;
        String milesAway;

        LocationViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            layoutBackground = view.findViewById(R.id.row_layout);
            ratingBar = view.findViewById(R.id.rating);
            name = view.findViewById(R.id.name);
            address = view.findViewById(R.id.address);
            storeHours = view.findViewById(R.id.storeHours);
            distance = view.findViewById(R.id.distance);
            milesAway = mMilesAway;
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the row's index as currently laid out. The listener gets the
            // entity number before the selection moves.
            mItemListener.onShowDetailsClick(getSelectedEntityNumber(getLayoutPosition()));
            setSelectedPosition(getLayoutPosition());
        }
    }
}
