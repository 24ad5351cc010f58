package com.fenvotor.android.myuhaul.feature.smartlabel.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenvotor.android.myuhaul.feature.smartlabel.R

/**
 * ImageViewHolder is a modification from RecyclerView.ViewHolder
 * created in order to show a small preview of the first Images
 * for each Box in the list
 * @param view View with the small ImageView
 */
class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Nullable because findViewById returns null when the inflated row has no item_image view.
     * Callers use safe calls.
     */
    val image: ImageView? = view.findViewById(R.id.item_image)
}
