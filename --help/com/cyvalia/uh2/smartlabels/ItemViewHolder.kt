package com.cyvalia.uh2.smartlabels

import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalia.uh2.R

class ItemViewHolder(view: View): RecyclerView.ViewHolder(view) {
    /**
     * Both views are nullable, so a row lacking either id still binds without throwing.
     */
    val imageView: ImageView? = view.findViewById(R.id.item_image)
    val editText: EditText? = view.findViewById(R.id.boxed_item)
}
