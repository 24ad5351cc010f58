package com.cyvalia.uh2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.models.contract.DispatchedEquipment;

import io.realm.RealmList;

/**
 * One row per dispatched equipment item, showing its model's description. The list is held by
 * reference, not copied.
 */
public class DispatchedEquipmentDetailsAdapter extends RecyclerView.Adapter<DispatchedEquipmentDetailsAdapter.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView description;

        private ViewHolder(View itemView) {
            super(itemView);
            description = itemView.findViewById(R.id.description);
        }
    }

    private RealmList<DispatchedEquipment> mDispatchedEquipmentDetails;

    public DispatchedEquipmentDetailsAdapter(RealmList<DispatchedEquipment> dispatchedEquipment) {
        mDispatchedEquipmentDetails = dispatchedEquipment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View singleRow = inflater.inflate(R.layout.equipment_details_row, parent, false);
        return new ViewHolder(singleRow);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each entry must have a non-null getModelLT().
        holder.description.setText(mDispatchedEquipmentDetails.get(position).getModelLT().getDescription());
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        if (mDispatchedEquipmentDetails != null) {
            return mDispatchedEquipmentDetails.size();
        }
        return 0;
    }
}
