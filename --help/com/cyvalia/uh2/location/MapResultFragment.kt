package com.cyvalia.uh2.location

import android.content.Context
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
import com.cyvalia.uh2.UHILocationManager
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse

/**
 * Lists the locations whose entity numbers the host supplies, headed by a sentence naming the
 * selected services.
 */
class MapResultFragment : Fragment() {

    /**
     * Shared by all instances and overwritten on each attach; using it before any attach throws.
     */
    companion object {
        private lateinit var mapResultHelper: MapResultHelper
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_map_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireView().findViewById<TextView>(R.id.txt_select_services).setOnClickListener {
            //Go to Menu Screen
            mapResultHelper.replaceFragmentWithAnimation(
                MapMenuFragment(),
                "MapMenuFragment"
            )

            //Clear Map and its associated places.
            mapResultHelper.clearMapAndMarkers()

        }

        //Show all selected services for Title.
        requireView().findViewById<TextView>(R.id.txt_service).text =
            setResultServices(mapResultHelper.getAvailableServices())

        val list = ArrayList<LocationServiceResponse>()

        // Numbers that UHILocationManager cannot resolve are dropped, and a null list adds
        // nothing. The title count is therefore resolved locations, not requested ones.
        mapResultHelper.getLocationEntityNumbers()?.forEach { entityNumber ->
            val location = UHILocationManager.getLocation(entityNumber)
            if (location != null) {
                list.add(location)
            }
        }

        requireView().findViewById<TextView>(R.id.txt_title).text = getString(R.string.locations_title, list.size)

        // With no locations the list is hidden and no adapter is set.
        if (list.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.view_result).visibility = View.GONE
        } else {
            val layoutManager = LinearLayoutManager(context)
            val adapter = MapResultAdapter(list, mapResultHelper)

            requireView().findViewById<RecyclerView>(R.id.view_result).apply {
                this.layoutManager = layoutManager
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL
                    )
                )
                this.adapter = adapter
            }
        }
    }

    /**
     * Joins service labels with commas and "and" before the last. With labels A, B, C this gives
     * "A, B, and C"; with A, B it gives "A, and B"; one gives "A"; none gives "".
     */
    private fun setResultServices(availableServices: List<ServicesEnum>): String {
        var servicesMessage = ""
        for ((index, availableService) in availableServices.withIndex()) {

            servicesMessage = when (index) {
                0 -> {
                    if (availableServices.lastIndex == 0) {
                        //one service only
                        servicesMessage.plus(getString(availableService.strIndex))
                    } else {
                        servicesMessage.plus(getString(availableService.strIndex)).plus(", ")
                    }
                }
                availableServices.lastIndex -> {
                    servicesMessage.plus("and ").plus(getString(availableService.strIndex))
                }
                else -> {
                    servicesMessage.plus(getString(availableService.strIndex)).plus(", ")
                }
            }
        }
        return servicesMessage
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement MapResultHelper or attaching throws ClassCastException.
        mapResultHelper = context as MapResultHelper
    }

    interface MapResultHelper {
        fun getAvailableServices(): List<ServicesEnum>
        fun getLocationEntityNumbers(): List<String>?
        fun clearMapAndMarkers()
        fun collapseBottomSheet()
        fun replaceFragmentWithAnimation(fragment: Fragment, tag: String)
        fun zoomInRelatedMarker(position: Int)
    }
}
