package com.fenvotor.android.myuhaul.feature.smartlabel.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvotor.android.myuhaul.feature.smartlabel.R

/**
 * ListViewHolder is a modification from RecyclerView.ViewHolder
 * created in order to show the Box Name, and the small ImageView
 * with the first 10 Images of the Box
 * @param view View with the TextViews and RecyclerView for the ImageList
 */
class ListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val boxName: TextView? = view.findViewById(R.id.box_name)

    val itemAmount: TextView? = view.findViewById(R.id.item_amount)

    val boxLocation: TextView? = view.findViewById(R.id.box_location)

    /**
     * Nested horizontal list. SmartLabelsBoxListAdapter replaces its layout manager, animator and
     * adapter on every bind.
     */
    val imageList: RecyclerView? = view.findViewById(R.id.list_images)
}
