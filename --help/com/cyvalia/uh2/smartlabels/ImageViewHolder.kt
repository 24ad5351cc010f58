package com.cyvalia.uh2.smartlabels

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalia.uh2.R

/**
 * The layout must contain item_image, or construction throws on the null lookup.
 */
class ImageViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val image: ImageView = view.findViewById(R.id.item_image)
}
