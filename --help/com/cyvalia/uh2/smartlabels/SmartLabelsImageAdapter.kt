package com.cyvalia.uh2.smartlabels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyvalia.uh2.R

/**
 * RecyclerView adapter to display images using Glide.
 */
class SmartLabelsImageAdapter(private val imageList: List<String?>) : RecyclerView.Adapter<ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.smart_labels_image_row,
            parent,
            false
        )
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Rows whose holder has no image view load nothing. Otherwise the string at the same index
        // in imageList is given to Glide, bound to this view's context.
        holder.image?.run {
            Glide.with(context).load(imageList[position]).into(this)
        }
    }

    override fun getItemCount(): Int {
        return imageList.size
    }
}
