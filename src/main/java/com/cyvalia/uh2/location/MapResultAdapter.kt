package com.cyvalia.uh2.location

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvalia.uh2.R
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse

/**
 * The found locations, in the order of the map's pins: a tap zooms to the location's pin.
 */
class MapResultAdapter(
    private val locations: List<LocationServiceResponse>,
    private val mapResultHelper: MapResultFragment.MapResultHelper
) : RecyclerView.Adapter<ResultViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ResultViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_map_result, parent, false))

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val location = locations[position]
        holder.txtName.text = location.name
        holder.txtAddress.text = location.locationTypedAddress?.let { "${it.addressLine1}, ${it.city}" }
        holder.txtDistance.text = String.format("%.1f mi", location.proximity)
        holder.layoutResult.setOnClickListener { mapResultHelper.zoomInRelatedMarker(holder.adapterPosition) }
    }

    override fun getItemCount() = locations.size

    fun getSelectedPositionEntityNumber(position: Int): String = locations[position].entityNumber
}
