package com.fenvotor.android.myuhaul.feature.location

import android.os.Bundle

import com.fenvotor.android.myuhaul.feature.location.databinding.ActivityLocationFinderWebBinding
import com.fenvotor.android.myuhaul.feature.location.util.getFormattedLocationName

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationFinderWebActivity : Hilt_LocationFinderWebActivity() {
    private lateinit var binding: ActivityLocationFinderWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationFinderWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * With a name the result is "Locations/Customer-reviews-for-<formatted name>/<num>/". Without
     * one it is "Locations/All-Photos-for-<num>/". Both end in a slash.
     */
    fun getLocationFinderUrl(): String {
        val locationFinderUrl = with(StringBuilder()) {
            if (intent.getStringExtra("LOCATION_NAME").isNullOrEmpty()) {
                append("Locations/All-Photos-for-")
                append(intent.getStringExtra("LOCATION_ENTITY_NUM"))
                append("/")
            } else {
                append("Locations/Customer-reviews-for-")
                append(intent.getStringExtra("LOCATION_NAME")?.getFormattedLocationName())
                append("/")
                append(intent.getStringExtra("LOCATION_ENTITY_NUM"))
                append("/")
            }
        }
        return "https://rental-company.example/$locationFinderUrl"
    }

}
