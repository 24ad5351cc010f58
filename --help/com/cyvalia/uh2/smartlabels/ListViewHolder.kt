package com.cyvalia.uh2.smartlabels

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalia.uh2.R

/**
 * All four ids must exist in the inflated layout; any missing one makes construction throw.
 */
class ListViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val boxName: TextView = view.findViewById(R.id.box_name)
    val itemAmount: TextView = view.findViewById(R.id.item_amount)
    val boxLocation: TextView = view.findViewById(R.id.box_location)
    val imageList: RecyclerView = view.findViewById(R.id.list_images)
}
