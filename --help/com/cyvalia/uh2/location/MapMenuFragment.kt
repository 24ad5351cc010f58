package com.cyvalia.uh2.location

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.cyvalia.uh2.R

/**
 * The location finder's first sheet: one toggle button per service (trucks chosen at first, as
 * MapViewActivity.clearSearch resets it) and a search button that asks the host to search.
 */
class MapMenuFragment : Fragment() {

    private lateinit var mapMenuHelper: MapMenuHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_map_menu, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<GridView>(R.id.view_menu).adapter = object : BaseAdapter() {
            override fun getCount() = ServicesEnum.values().size
            override fun getItem(position: Int) = ServicesEnum.values()[position]
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val item = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.item_map_menu, parent, false)
                val button = item.findViewById<FloatingActionButton>(R.id.btn_option)
                if (convertView == null) {
                    button.isSelected = position == 0
                    button.setOnClickListener { it.isSelected = !it.isSelected }
                }
                button.setImageResource(getItem(position).drawable)
                item.findViewById<TextView>(R.id.txt_option).setText(getItem(position).strIndex)
                return item
            }
        }
        view.findViewById<Button>(R.id.btn_search).setOnClickListener { mapMenuHelper.startLocationsSearch() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mapMenuHelper = context as MapMenuHelper
    }

    interface MapMenuHelper {
        fun startLocationsSearch()
    }
}
