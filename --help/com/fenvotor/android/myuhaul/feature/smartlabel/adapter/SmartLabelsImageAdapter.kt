package com.fenvotor.android.myuhaul.feature.smartlabel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenvotor.android.myuhaul.feature.smartlabel.R

/**
 * SmartLabelsImageAdapter is a basic RecyclerView.Adapter
 * created in order to take a list of URI and display a
 * small preview of each of these URI in an ImageView
 * @param imageList dataset with the list of URIs
 */
class SmartLabelsImageAdapter(private val imageList: List<String?>) :
    RecyclerView.Adapter<ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.smart_labels_image_row, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.image?.let {
            // An entry is null for an item without a photo, and it still takes a slot in the
            // strip.
            Glide.with(it.context).load(imageList[position]).into(it)
        }
    }

    /**
     * SmartLabelsBoxListAdapter passes at most 10 entries.
     */
    override fun getItemCount(): Int {
        return imageList.size
    }
}
