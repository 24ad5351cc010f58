package com.fenvotor.android.myuhaul.feature.smartlabel.adapter

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenvotor.android.myuhaul.feature.smartlabel.R

/**
 * ItemViewHolder is a modification from RecyclerView.ViewHolder
 * created in order to show the EditText and ImageView for each
 * of the Items for a Box
 * @param view View with the ImageView and EditText
 */
class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Both views are looked up once per inflated row and reused on every rebind. Each is null if
     * its id is absent from the layout.
     */
    val editText: EditText? = view.findViewById(R.id.boxed_item)

    val imageView: ImageView? = view.findViewById(R.id.item_image)
}
