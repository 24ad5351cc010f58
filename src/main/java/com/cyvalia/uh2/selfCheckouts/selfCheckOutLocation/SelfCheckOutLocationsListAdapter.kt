/*
 * Renders location search results as RecyclerView rows, highlights one selected row and reports
 * taps to a listener as the row's entity number. The selected position, mSelectedItem, is shared
 * between binding and the click handler. While it is still 0, binding any row under 1 mile away
 * moves the highlight to that row. A tap repaints the old and new rows through notifyItemChanged,
 * so the highlight follows the tap.
 */
package com.cyvalia.uh2.selfCheckouts.selfCheckOutLocation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cyvalia.uh2.R
import com.cyvalia.uh2.databinding.LocationsResultRowBinding
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse
import com.cyvalia.uh2.utils.GenUtils

class SelfCheckOutLocationsListAdapter(
    private val mContext: Context,
    private val mDataSet: ArrayList<LocationServiceResponse>,
    private val mListener: LocationSelectedListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mMilesAway = mContext.resources.getString(R.string.results_distance)
    /**
     * Adapter position of the highlighted row. It starts at 0, so the first row is highlighted
     * until a tap or a nearer row claims it.
     */
    private var mSelectedItem = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LocationsResultRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScanAndGoLocationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val locationServiceResponse = mDataSet[position]
        val vh: ScanAndGoLocationViewHolder = holder as ScanAndGoLocationViewHolder
        val milesAway = vh.milesAway
        // Each location must have at least one address entry, because index 0 is read without a
        // check.
        val address = locationServiceResponse.addresses[0]
        // String templates turn a missing part into the text "null", so a location without a city
        // shows null in that slot.
        val streetAddress = address?.addressLine1 + ", " +
                address?.city + ", " +
                address?.state + " " + address?.postalCode
        val distanceFromUser = locationServiceResponse.proximity
        vh.itemView.apply {
            // averageRating is halved for the bar. For example, an averageRating of 7 shows as
            // 3.5.
            if (locationServiceResponse.rating?.let { it } != null) {
                findViewById<RatingBar>(R.id.rating).rating =
                    locationServiceResponse.rating.averageRating!!.toFloat() / 2
            } else {
                findViewById<RatingBar>(R.id.rating).rating = 0f
            }
            findViewById<TextView>(R.id.name).text = locationServiceResponse.name
            findViewById<TextView>(R.id.address).text = streetAddress
            findViewById<TextView>(R.id.storeHours).text =
                GenUtils.getTodayStoreHours(locationServiceResponse.storeHoursOfOperation)
            findViewById<TextView>(R.id.distance).text =
                mContext.getString(R.string.distance_in_miles, distanceFromUser, milesAway)
            // if distance from user is less than 1 mile then mark it and make first if not set
            if (distanceFromUser < 1 && mSelectedItem == 0) {
                mSelectedItem = vh.adapterPosition
            }
            // isSelected lets the row's selected state styling mark the highlight.
            findViewById<ConstraintLayout>(R.id.row_layout).isSelected = vh.adapterPosition == mSelectedItem
        }
    }

    override fun getItemCount(): Int {
        return mDataSet.size
    }

    inner class ScanAndGoLocationViewHolder(itemView: LocationsResultRowBinding) : RecyclerView.ViewHolder(itemView.root) {
        var milesAway: String

        init {
            itemView.root.setOnClickListener {
                // The old row is notified before mSelectedItem changes so it rebinds without the
                // highlight. The new row is then notified so it rebinds with it.
                notifyItemChanged(mSelectedItem)
                mSelectedItem = adapterPosition
                notifyItemChanged(mSelectedItem)
                // adapterPosition is read at click time, so the reported entity matches the row's
                // current position in mDataSet.
                val entityNumber = mDataSet[adapterPosition].entityNumber
                mListener.locationSelected(entityNumber)
            }
            milesAway = mMilesAway
        }
    }

    /**
     * Implemented by the host screen to receive the entity number of the tapped location.
     */
    interface LocationSelectedListener {
        fun locationSelected(entity: String)
    }
}
