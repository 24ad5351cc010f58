package com.cyvalia.uh2.location

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyvalia.uh2.R

/**
 * Looks up row views once when the holder is created so binding needs no further lookups; any id
 * absent from the row layout yields null.
 */
class ResultViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val layoutResult = view.findViewById<ConstraintLayout>(R.id.layout_result)
    val txtName = view.findViewById<TextView>(R.id.txt_name)
    val rbRating = view.findViewById<RatingBar>(R.id.rb_rating)
    val txtAddress = view.findViewById<TextView>(R.id.txt_address)
    val txtHours = view.findViewById<TextView>(R.id.txt_hours)
    val txtDistance = view.findViewById<TextView>(R.id.txt_distance)

}
