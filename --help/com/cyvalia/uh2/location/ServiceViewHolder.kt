package com.cyvalia.uh2.location

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalia.uh2.R

/**
 * Holds a service row's label; null if the layout lacks txt_service.
 */
class ServiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val txtService = view.findViewById<TextView>(R.id.txt_service)

}
