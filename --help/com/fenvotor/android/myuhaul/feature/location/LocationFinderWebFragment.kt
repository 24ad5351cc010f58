package com.fenvotor.android.myuhaul.feature.location

import android.os.Bundle
import android.view.View

import com.cyvalia.userinterface.web.UIWebViewFragment

class LocationFinderWebFragment : UIWebViewFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settings.setInternalUrls(requireContext(),R.array.internal_urls)
        settings.userAgent = "MovingApp/Enterprise"
        // The URL is loaded only on first creation, so a recreated fragment does not request it
        // again.
        if (savedInstanceState == null) {
            // Throws if hosted by any other activity.
            val locationFinderWebActivity = requireActivity() as LocationFinderWebActivity
            loadUrl(locationFinderWebActivity.getLocationFinderUrl())
        }
    }
}
