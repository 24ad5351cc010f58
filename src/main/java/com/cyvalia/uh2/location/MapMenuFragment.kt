package com.cyvalia.uh2.location

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.cyvalia.uh2.R

/**
 * The first sheet of the map: one toggle per service (trucks chosen at first) and a search button that asks
 * the host to search for locations offering the chosen services.
 */
class MapMenuFragment : Fragment() {

    private lateinit var mapMenuHelper: MapMenuHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_map_menu, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<GridView>(R.id.view_menu).adapter =
            object : ArrayAdapter<ServicesEnum>(requireContext(), R.layout.item_map_menu, ServicesEnum.toList()) {
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val item = convertView ?: layoutInflater.inflate(R.layout.item_map_menu, parent, false)
                    val service = getItem(position)!!
                    item.findViewById<TextView>(R.id.txt_option).setText(service.strIndex)
                    item.findViewById<FloatingActionButton>(R.id.btn_option).apply {
                        setImageResource(service.drawable)
                        if (convertView == null) isSelected = service == ServicesEnum.TRUCKS
                        setOnClickListener { isSelected = !isSelected }
                    }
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
