package com.cyvalia.uh2.location

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvalia.uh2.R
import com.cyvalia.uh2.models.locationservice.AvailableService
import io.realm.RealmList

/**
 * One row per AvailableService, showing its service text; the list is read at bind time, not
 * copied.
 */
class MapResultServicesAdapter(private val servicesList: RealmList<AvailableService>) :
    RecyclerView.Adapter<ServiceViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ServiceViewHolder {
        return ServiceViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_map_result_service,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        // A null entry sets empty text; a row layout without txt_service leaves the row unchanged.
        holder.txtService?.text = servicesList[position]?.service
    }

    override fun getItemCount(): Int = servicesList.size

}
