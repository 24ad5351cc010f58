/*
 * Binds each LocationServiceResponse to an item_map_result row and reports taps to MapResultHelper
 * by row index; getSelectedPositionEntityNumber maps such an index back to the location's entity
 * number.
 */
package com.cyvalia.uh2.location

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvalia.uh2.R
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse
import com.cyvalia.uh2.utils.GenUtils

/**
 * One row per found location (name, rating, address, today's hours, distance); a tap zooms the
 * map to the location's pin, which has the same position as the row.
 */
class MapResultAdapter(
    private val locations: List<LocationServiceResponse>,
    private val mapResultHelper: MapResultFragment.MapResultHelper
) : RecyclerView.Adapter<ResultViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ResultViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_map_result, parent, false))

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val location = locations[position]
        holder.txtName?.text = location.name
        // averageRating is halved, e.g. 8 gives 4 stars; a missing rating shows 0.
        holder.rbRating?.rating = location.rating?.averageRating?.toFloat()?.div(2) ?: 0f
        // Only the first address is shown, as line1, city, state postal; with no addresses the
        // text is set to null and shows empty.
        holder.txtAddress?.text = location.addresses?.firstOrNull()?.let { "${it.addressLine1}, ${it.city}, ${it.state} ${it.postalCode}" }
        holder.txtHours?.text = GenUtils.getTodayStoreHours(location.storeHoursOfOperation)
        holder.txtDistance?.text = holder.itemView.context.getString(R.string.distance_in_miles, location.proximity,
            holder.itemView.context.getString(R.string.results_distance))
        // adapterPosition is read at tap time, not at binding, so it follows rows that have moved
        // since.
        holder.layoutResult?.setOnClickListener { mapResultHelper.zoomInRelatedMarker(holder.adapterPosition) }
    }

    override fun getItemCount() = locations.size

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    fun getSelectedPositionEntityNumber(position: Int): String = locations[position].entityNumber
}
