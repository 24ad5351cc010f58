/*
 * Shows the details of one location chosen on the map: it asks the host for an entity number,
 * looks that location up in UHILocationManager, and fills in name, rating, address, hours, status,
 * phone, distance and a services list. Taps on the address, phone, reviews and photos controls
 * start map, dialer or web activities. The list link swaps back to MapResultFragment and resets
 * the camera. The host context must implement both MapResultFragment.MapResultHelper and
 * ServiceDetailsHelper, since onAttach casts it to each and onViewCreated calls them.
 */
package com.cyvalia.uh2.location

import com.cyvalia.uh2.locations.LocationsPhotosWebActivity
import com.cyvalia.uh2.locations.LocationsReviewWebActivity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalia.uh2.R
import com.cyvalia.uh2.UHILocationManager
import com.cyvalia.uh2.utils.AppCenterAnalyticsUtils
import com.cyvalia.uh2.utils.GenUtils
import com.cyvalia.uh2.utils.LocationDetailsInteractionType
import io.realm.RealmList

class MapResultDetailsFragment : Fragment() {

    /**
     * Each instance holds its own helpers, set in onAttach; reading them before any attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mapResultHelper: MapResultFragment.MapResultHelper
    private lateinit var serviceDetailsHelper: ServiceDetailsHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_service_details, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Goes back to the results list: the host swaps in a new MapResultFragment under the tag
        // "MapResultFragment", and only then is the camera reset.
        requireView().findViewById<TextView>(R.id.txt_locations_list).setOnClickListener {
            //move to List
            mapResultHelper.replaceFragmentWithAnimation(
                MapResultFragment(),
                "MapResultFragment"
            )
            serviceDetailsHelper.zoomCameraBackToDefault()
        }

        // The lookup can return null, so every field below is read through safe calls and falls
        // back to an empty or default value.
        val selectedStoreLocated = UHILocationManager.getLocation(serviceDetailsHelper.getEntityNumber())
        requireView().findViewById<TextView>(R.id.txt_name).setText(selectedStoreLocated?.name)

//      Rating
        val rating = requireView().findViewById<RatingBar>(R.id.rb_rating)
        // A missing rating shows 0 stars.
        rating?.rating = selectedStoreLocated?.rating?.averageRating?.toFloat()?.div(2) ?: 0f

        //  Address
        val serviceLocationResponseAddressModel = selectedStoreLocated?.addresses?.firstOrNull()
        if (serviceLocationResponseAddressModel != null) {
            var address = ""
            address = address.plus(serviceLocationResponseAddressModel.addressLine1)
            address = address.plus(", ")
            address = address.plus(serviceLocationResponseAddressModel.city)
            address = address.plus(", ")
            address = address.plus(serviceLocationResponseAddressModel.state)
            address = address.plus(" ")
            address = address.plus(serviceLocationResponseAddressModel.postalCode)
            requireView().findViewById<TextView>(R.id.txt_address)?.setText(address)
        }


        //  Open the address in maps
        requireView().findViewById<TextView>(R.id.txt_address).setOnClickListener {
            // The destination is read from the address view at tap time and URL-encoded, so the
            // spaces and commas in "A, B, C D" become escapes in the daddr query.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?daddr=" + Uri.encode(view?.findViewById<TextView>(
                        R.id.txt_address
                    )?.text?.toString()))
                )
            )
        }

        //  Business hours
        requireView().findViewById<TextView>(R.id.txt_hours)
            .setText(GenUtils.getTodayStoreHours(selectedStoreLocated?.storeHoursOfOperation))

        //  Business status
        requireView().findViewById<TextView>(R.id.txt_status)
            .setText(GenUtils.getStoreStatus(selectedStoreLocated?.storeHoursOfOperation))

        //  Phone
        val serviceLocationResponsePhoneModel = selectedStoreLocated?.phones?.firstOrNull()

        // The phone view is filled only when the first phone has a non-empty number; the
        // formatting itself is left to GenUtils.formatPhoneNumber.
        if (serviceLocationResponsePhoneModel != null && !serviceLocationResponsePhoneModel.number.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.txt_phone)
                .setText(GenUtils.formatPhoneNumber(serviceLocationResponsePhoneModel.number))
        }

        // distance_in_miles is formatted with the proximity value and the results_distance string
        // as its two arguments.
        requireView().findViewById<TextView>(R.id.txt_distance)?.text =
            getString(
                R.string.distance_in_miles,
                selectedStoreLocated?.proximity,
                getString(R.string.results_distance)
            )

        requireView().findViewById<RecyclerView>(R.id.view_services).layoutManager =
            LinearLayoutManager(context)

        // Services fall back to an empty RealmList, so the adapter shows zero rows when the
        // location or its services are missing.
        requireView().findViewById<RecyclerView>(R.id.view_services).adapter = MapResultServicesAdapter(
            selectedStoreLocated?.availableServices ?: RealmList()
        )

        //Call
        requireView().findViewById<TextView>(R.id.txt_phone).setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            // Uses the phone captured above, not the view's text; with no phone the dialer opens
            // with an empty number.
            intent.data = Uri.parse("tel:" + (serviceLocationResponsePhoneModel?.number ?: ""))
            startActivity(intent)
        }

        //Reviews
        requireView().findViewById<Button>(R.id.btn_show_reviews).setOnClickListener {
            // Logs the interaction first, then opens the reviews page with a relative path such as
            // "Locations/Customer-reviews-for-<formatted name>/<entity number>/" under the
            // REVIEW_URL key.
            AppCenterAnalyticsUtils.logLocationDetailsInteraction(LocationDetailsInteractionType.REVIEWS)
            val intent = Intent(context, LocationsReviewWebActivity::class.java)
            val webBundle = Bundle()
            webBundle.putString(
                "REVIEW_URL", "Locations/Customer-reviews-for-" +
                        GenUtils.getFormattedLocationName(selectedStoreLocated?.name) +
                        "/" + selectedStoreLocated?.entityNumber + "/"
            )
            intent.putExtras(webBundle)
            startActivity(intent)
        }

        //Photos
        requireView().findViewById<Button>(R.id.btn_show_photos).setOnClickListener {
            // Same pattern as reviews: log, then pass "Locations/All-Photos-for-<entity number>/"
            // under PHOTOS_URL; the location name is not part of this path.
            AppCenterAnalyticsUtils.logLocationDetailsInteraction(LocationDetailsInteractionType.PHOTOS)
            val intent = Intent(context, LocationsPhotosWebActivity::class.java)
            val webBundle = Bundle()
            webBundle.putString(
                "PHOTOS_URL", "Locations/All-Photos-for-" +
                        selectedStoreLocated?.entityNumber + "/"
            )
            intent.putExtras(webBundle)
            startActivity(intent)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts throw ClassCastException unless the hosting context implements both helper
        // interfaces.
        mapResultHelper = context as MapResultFragment.MapResultHelper
        serviceDetailsHelper = context as ServiceDetailsHelper
    }

    /**
     * Implemented by the host: getEntityNumber picks which location this fragment shows, and
     * zoomCameraBackToDefault is called when leaving for the list.
     */
    interface ServiceDetailsHelper {
        fun zoomCameraBackToDefault()
        fun getEntityNumber(): String?
    }

}
