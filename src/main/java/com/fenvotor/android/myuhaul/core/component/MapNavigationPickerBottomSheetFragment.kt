/*
 * Shows the Compose MapNavigationPicker for a destination coordinate inside a Material
 * bottom-sheet dialog. newInstance is the intended entry point. It keeps the in-app navigation
 * callback in a constructor field and puts latitude, longitude and the in-app flag in the
 * arguments bundle, which onCreateView reads back before setting the Compose content. The picker's
 * dismiss request closes the sheet through dismiss().
 */
package com.fenvotor.android.myuhaul.core.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MapNavigationPickerBottomSheetFragment(
    private val onInAppNavigationClick: (() -> Unit)? = null
): BottomSheetDialogFragment() {
    companion object {
        /**
         * These keys are shared by newInstance and onCreateView. Changing the key on one side only
         * makes the read fall back to a default value.
         */
        private const val LATITUDE_TAG = "latitudeTage"
        private const val LONGITUDE_TAG = "longitudeTage"
        private const val SHOULD_IGNORE_IN_APP_NAVIGATION = "shouldIgnoreInAppNavigation"

        fun newInstance(
            latitude: Double,
            longitude: Double,
            onInAppNavigationClick: (() -> Unit)? = null,
            shouldIgnoreInAppNavigation: Boolean = false
        ): MapNavigationPickerBottomSheetFragment {
            val fragment = MapNavigationPickerBottomSheetFragment(
                onInAppNavigationClick = onInAppNavigationClick
            )
            fragment.arguments = bundleOf(
                LATITUDE_TAG to latitude,
                LONGITUDE_TAG to longitude,
                SHOULD_IGNORE_IN_APP_NAVIGATION to shouldIgnoreInAppNavigation
            )
            return fragment
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            // Disposing the composition when the view tree's lifecycle is destroyed ties it to the
            // fragment's view, so it is torn down together with that view.
            setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        ) }
        // getDouble returns 0.0 for a missing key rather than null. So these throws fire only when
        // the arguments bundle itself is null, as when the constructor is used without
        // newInstance.
        val latitude = arguments?.getDouble(LATITUDE_TAG) ?: throw Throwable("Missing latitude")
        val longitude = arguments?.getDouble(LONGITUDE_TAG) ?: throw Throwable("Missing longitude")
        // Falls back to false both when the bundle is null and when the key is missing.
        val shouldIgnoreInAppNavigation =
            arguments?.getBoolean(SHOULD_IGNORE_IN_APP_NAVIGATION) ?: false
        composeView.setContent{
            MapNavigationPicker(
                destinationLat = latitude,
                destinationLng = longitude,
                onNavigate = onInAppNavigationClick,
                onDismiss = { dismiss() },
                // The picker hides the in-app row when this is true.
                showNavigateInApp = shouldIgnoreInAppNavigation
            )
        }
        return composeView
    }
}
