package com.cyvalia.uh2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalia.uh2.R
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse
import com.cyvalia.uh2.repository.RealmHelper

class LocationServicesFragment : Fragment() {

    private lateinit var mRecyclerView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val rootView = inflater.inflate(R.layout.fragment_location_services, container, false)

        // Get db location.
        val locationEntityArg = arguments?.getString("LOCATION_ENTITY_NUMBER_ARGUMENT")
        // When the argument is missing, the lookup uses the literal text "null". When nothing
        // matches, location is null and the list shows no rows.
        val location = RealmHelper(LocationServiceResponse::class.java)
                .getUnmanagedRecord("entityNumber", locationEntityArg.toString()).firstOrNull()

        // Setup RecyclerView.
        mRecyclerView = rootView.findViewById(R.id.recycler_view)

        // Bind Layout Manager.
        val layoutManager = LinearLayoutManager(activity)
        mRecyclerView.layoutManager = layoutManager

        mRecyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))

        // The adapter captures the record read once above, so the list does not follow later
        // changes to the database.
        val mAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
                val layout = android.R.layout.simple_list_item_1
                val view = LayoutInflater.from(parent.context)
                        .inflate(layout, parent, false)
                return ServiceViewHolder(view)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The cast holds because onCreateViewHolder inflates simple_list_item_1, whose
                // root view is a TextView.
                val textView = holder.itemView as TextView
                val availableService = location?.availableServices?.get(position)
                // Rows are only bound for positions below getItemCount, which is 0 whenever
                // location or its services are null.
                textView.text = availableService!!.service
            }

            // Return the size of your dataset (invoked by the layout manager)
            override fun getItemCount() = location?.availableServices?.size ?: 0
        }

        mRecyclerView.adapter = mAdapter


        return rootView
    }

    inner class ServiceViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
