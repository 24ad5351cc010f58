/*
 * Shows each AvailableService in a Realm list as one RecyclerView row, putting the service text
 * into the row's service TextView. The constructor stores the caller's list itself, not a copy, so
 * the row count and the bound text follow whatever that list holds when RecyclerView asks.
 */
package com.cyvalia.uh2.locations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.models.locationservice.AvailableService;

import io.realm.RealmList;

public class LocationServicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read on every bind and count, so it must be non-null before the RecyclerView first calls
     * getItemCount.
     */
    private RealmList<AvailableService> mServicesList;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while passing parent still
        // lets the row's layout params come from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_services_row, parent, false);
        return new ServicesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast always succeeds.
        ServicesViewHolder servicesViewHolder = (ServicesViewHolder) holder;

        servicesViewHolder.service.setText(mServicesList.get(position).getService());
    }

    @Override
    public int getItemCount() {
        return mServicesList.size();
    }

    /**
     * Looks up the TextView once when a row is created, so each bind only sets text.
     */
    private class ServicesViewHolder extends RecyclerView.ViewHolder {

        TextView service;

        ServicesViewHolder(View view) {
            super(view);

            service = view.findViewById(R.id.service);
        }
    }

    public LocationServicesAdapter(RealmList<AvailableService> serviceRealmList) {
        mServicesList = serviceRealmList;
    }
}
