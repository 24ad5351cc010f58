package com.cyvalia.uh2.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.models.contract.ReservedEquipment;

import io.realm.RealmList;

/**
 * Shows one row per reserved equipment item with its model description, using the same row layout
 * as the received-equipment list.
 */
public class ReservedEquipmentDetailsAdapter extends RecyclerView.Adapter<ReservedEquipmentDetailsAdapter.ViewHolder> {

    private RealmList<ReservedEquipment> mReservedEquipmentDetails;

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView description;

        private ViewHolder(View itemView) {
            super(itemView);
            description = (TextView)itemView.findViewById(R.id.description);
        }
    }

    public ReservedEquipmentDetailsAdapter(RealmList<ReservedEquipment> reservedEquipment) {

        // Holds the given list itself. A null list gives zero rows.
        this.mReservedEquipmentDetails = reservedEquipment;
    }

    @Override
    public ReservedEquipmentDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View reservedEquipmentRow = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.equipment_details_row, parent, false);

        ReservedEquipmentDetailsAdapter.ViewHolder viewHolder = new ReservedEquipmentDetailsAdapter.ViewHolder(reservedEquipmentRow);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ReservedEquipmentDetailsAdapter.ViewHolder viewHolder, int position) {

        TextView description = viewHolder.description;
        // Each reserved item must carry a non-null model for its description to be read.
        description.setText(mReservedEquipmentDetails.get(position).getModelLT().getDescription());
    }


    @Override
    public int getItemCount() {
        if(mReservedEquipmentDetails != null) {
            return mReservedEquipmentDetails.size();
        }
        return 0;
    }
}
