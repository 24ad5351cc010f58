package com.cyvalia.uh2.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.models.contract.ReceivedEquipment;

import io.realm.RealmList;

/**
 * Shows one row per received equipment item with its model description. The row layout is shared
 * with the reserved-equipment list.
 */
public class ReceivedEquipmentDetailsAdapter extends RecyclerView.Adapter<ReceivedEquipmentDetailsAdapter.ViewHolder> {

    private RealmList<ReceivedEquipment> mReceivedEquipmentDetails;

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView description;

        private ViewHolder(View itemView) {
            super(itemView);
            description = (TextView)itemView.findViewById(R.id.description);
        }
    }

    public ReceivedEquipmentDetailsAdapter(RealmList<ReceivedEquipment> receivedEquipmentDetails) {

        // Keeps the given list itself. Null is allowed and yields no rows.
        mReceivedEquipmentDetails = receivedEquipmentDetails;
    }

    @Override
    public ReceivedEquipmentDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View equipmentRow = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.equipment_details_row, parent, false);

        ReceivedEquipmentDetailsAdapter.ViewHolder viewHolder = new ReceivedEquipmentDetailsAdapter.ViewHolder(equipmentRow);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ReceivedEquipmentDetailsAdapter.ViewHolder viewHolder, int position) {

        TextView description = viewHolder.description;
        // Each item needs a non-null model, or getDescription is called on null.
        description.setText(mReceivedEquipmentDetails.get(position).getModelLT()
            .getDescription());
    }


    @Override
    public int getItemCount() {
        if(mReceivedEquipmentDetails != null) {
            return mReceivedEquipmentDetails.size();
        }
        return 0;
    }
}
