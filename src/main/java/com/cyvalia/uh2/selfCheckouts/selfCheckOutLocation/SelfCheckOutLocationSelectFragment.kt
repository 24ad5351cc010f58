/*
 * Lets the user choose a self-checkout store, using the device position or, if location permission
 * is refused, a typed ZIP code. The fragment creates a LocationHelper, listens to it, and asks for
 * a position. Each position goes to the view model, whose search results arrive through the
 * locations LiveData. The observer stores each result in UHILocationManager and keeps only the
 * entity numbers in the view model. populateLocationsList then reads the records back by those
 * numbers. A tapped row, or a store close enough when the user is not changing location, navigates
 * on with that entity number.
 */
package com.cyvalia.uh2.selfCheckouts.selfCheckOutLocation

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyvalia.uh2.R
import com.cyvalia.uh2.UHILocationManager
import com.cyvalia.uh2.databinding.FragmentSelfCheckOutLocationSelectBinding
import com.cyvalia.uh2.models.geocodeaddress.GeoCodeAddressResponse
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse
import com.cyvalia.uh2.utils.LocationHelper
import com.cyvalia.uh2.viewBinding

/**
 * Implements both listener interfaces so that location callbacks and row taps arrive as the
 * overrides below.
 */
class SelfCheckOutLocationSelectFragment : Fragment(R.layout.fragment_self_check_out_location_select),
    LocationHelper.MyLocationListener,
    SelfCheckOutLocationsListAdapter.LocationSelectedListener {

    val args: SelfCheckOutLocationSelectFragmentArgs by navArgs()
    private val viewModel by viewModels<SelfCheckOutLocationSelectViewModel>()
    private val binding: FragmentSelfCheckOutLocationSelectBinding? by viewBinding { FragmentSelfCheckOutLocationSelectBinding.bind(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied in onCreate, before any view exists, so populateLocationsList can later decide
        // whether to open a nearby store without waiting for a tap.
        viewModel.mLocationChange = args.scanAndGoLocationChange
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.vToolbarLayout?.uhaualFullLogo?.visibility = View.VISIBLE
        binding?.vToolbarLayout?.imgBackButton?.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // A new helper is created on each view creation and stored in the view model.
        // onPermissionAccepted reuses this instance through !!, so it relies on this line having
        // run first.
        viewModel.mLocationHelper = LocationHelper(requireContext())
        viewModel.mLocationHelper?.setLocationListener(this)
        viewModel.mLocationHelper?.requestLocation()
        viewModel.locations.observe(viewLifecycleOwner) { locationResponse: ArrayList<LocationServiceResponse>? ->

            if (locationResponse == null) {
                hideCenteredProgressBar()
                Toast.makeText(requireContext(), R.string.unable_to_retrieve_location, Toast.LENGTH_SHORT).show()
            } else {
                // Clearing first stops entity numbers from an earlier search mixing with this one,
                // since the loop only adds.
                viewModel.mLocationEntityNumbers.clear()
                val iterator = locationResponse.iterator()

                while (iterator.hasNext()) {
                    val location = iterator.next()
                    UHILocationManager.storeLocation(location)
                    viewModel.mLocationEntityNumbers.add(location.entityNumber)
                }

                // A non-null but empty result stored nothing, so no list is built and a no-data
                // toast is shown instead.
                if (locationResponse.isNotEmpty()) {
                    populateLocationsList()
                    hideCenteredProgressBar()
                } else {
                    hideCenteredProgressBar()
                    Toast.makeText(requireContext(), R.string.no_data_available, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // This observer only hides the progress bar and shows a toast. Null gives the retrieval
        // error, and any non-null list, even a non-empty one, gives the no_geocode message. No
        // store search is started here.
        viewModel.geoLocations.observe(viewLifecycleOwner) { locationResponse: ArrayList<GeoCodeAddressResponse>? ->
            if (locationResponse == null) {
                hideCenteredProgressBar()
                Toast.makeText(requireContext(), R.string.unable_to_retrieve_location, Toast.LENGTH_SHORT).show()
            } else {
                hideCenteredProgressBar()
                Toast.makeText(requireContext(), R.string.no_geocode, Toast.LENGTH_SHORT).show()
            }
        }
        // Shown after both observers are registered. The location callbacks or the observers hide
        // it again.
        showCenteredProgressBar()
    }

    /**
     * Each new position clears the bar, is handed to the view model and starts a search. The
     * results come back through the locations observer.
     */
    override fun onLocationChange(location: Location) {
        hideCenteredProgressBar()
        viewModel.setUserLocation(location)
        viewModel.searchLocations()
    }

    override fun onAllProvidersUnavailable() {
        hideCenteredProgressBar()
        Toast.makeText(requireContext(), R.string.no_location_services, Toast.LENGTH_SHORT).show()
    }

    override fun onRequirePermissions() {
        hideCenteredProgressBar()
        // Request code 1 lets onRequestPermissionsResult recognise the answer to this request.
        this.requestPermissions(arrayOf<String>("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"), REQUEST_LOCATION_PERMISSION)
    }

    override fun onAllProvidersDisabled() {
        val builder = AlertDialog.Builder(this.requireContext(), R.style.AlertDialogTheme)
        builder.setTitle(R.string.location_disabled_title)
        builder.setMessage(R.string.location_disabled_msg)
        builder.setPositiveButton(R.string.settings) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            // Opens the system location settings. Request code 2 keeps this apart from the
            // permission request.
            startActivityForResult(Intent("android.settings.LOCATION_SOURCE_SETTINGS"), REQUEST_LOCATION_SERVICES)
        }
        builder.setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        builder.create().show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // Only the first result is checked. An empty array, which
            // Android returns when the request is interrupted, is treated as denied and leads to
            // the ZIP code dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onPermissionAccepted()
            } else {
                this@SelfCheckOutLocationSelectFragment.hideCenteredProgressBar()
                val editTextZipCode = EditText(requireContext())
                val zipCodeAlertDialog = AlertDialog.Builder(requireContext())
                editTextZipCode.hint = getString(R.string.zip_code)
                // Gives a phone-style keypad. The entered text, even if empty, goes unchanged to
                // geoCodeAddress.
                editTextZipCode.inputType = InputType.TYPE_CLASS_PHONE
                zipCodeAlertDialog.setTitle(getString(R.string.s_and_g_enter_zip_code_title))
                zipCodeAlertDialog.setMessage(getString(R.string.s_and_g_enter_zip_code_message))
                zipCodeAlertDialog.setView(editTextZipCode)
                zipCodeAlertDialog.setPositiveButton(getString(R.string.search)) { _: DialogInterface, _: Int ->
                    val zipCode = editTextZipCode.text.toString()
                    showCenteredProgressBar()
                    // The result of this lookup reaches the geoLocations observer, which hides the
                    // bar again.
                    viewModel.geoCodeAddress(zipCode)
                }
                // Cancelling starts no search and only repeats the location-disabled message.
                zipCodeAlertDialog.setNegativeButton(getString(R.string.cancel)) { _: DialogInterface, _: Int ->
                    Toast.makeText(
                        requireContext(),
                        R.string.location_disabled_msg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                zipCodeAlertDialog.show()
            }
        }
    }

    fun showCenteredProgressBar() {
        binding?.vToolbarLayout?.toolbarProgressBar?.visibility = View.VISIBLE
    }

    fun hideCenteredProgressBar() {
        binding?.vToolbarLayout?.toolbarProgressBar?.visibility = View.GONE
    }

    private fun onPermissionAccepted() {
        showCenteredProgressBar()
        // The !! throws if the helper is null. onViewCreated sets it before any permission request
        // can be made.
        viewModel.mLocationHelper!!.requestLocation()
    }

    private fun populateLocationsList() {
        var selectedLocation: String? = null
        val locations: ArrayList<LocationServiceResponse> = ArrayList()
        // Records are read in the order the observer stored their numbers. Numbers with no stored
        // record are skipped and do not appear in the list.
        for (locNbr in viewModel.mLocationEntityNumbers) {
            //A location this close to the user is taken as the store the user is in

            val location = UHILocationManager.getLocation(locNbr)
            if (location != null) {
                // selectedLocation is overwritten on each match, so the last close record wins.
                // For example, with proximities 0.02 then 0.04, the second store is chosen; 0.05
                // itself does not count.
                if (location.proximity < 0.05) {
                    selectedLocation = locNbr
                }
                locations.add(location)
            }
        }
        val adapter = SelfCheckOutLocationsListAdapter(requireContext(), locations, this)
        if (locations.isEmpty()) {
            binding?.locationsRecycler?.visibility = View.GONE
            Toast.makeText(requireContext(), R.string.no_data_available, Toast.LENGTH_SHORT).show()
        } else {
            // The layout manager and adapter are replaced on every rebuild, which drops the old
            // list contents.
            binding!!.locationsRecycler.layoutManager = LinearLayoutManager(requireContext())
            // Without this guard, each rebuild would stack another divider on top of the earlier
            // ones.
            if (binding!!.locationsRecycler.itemDecorationCount == 0) {
                binding!!.locationsRecycler.addItemDecoration(
                    DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            }
            binding!!.locationsRecycler.adapter = adapter
        }

        //when we are not changing location and the user is already at a store,
        //that store is opened directly
        if (!viewModel.mLocationChange && !TextUtils.isEmpty(selectedLocation)) {
            // selectedLocation is non-empty here, so the !! in startNewFragment cannot fail on
            // this path.
            returnSelectedLocation(selectedLocation)
        }
    }

    private fun returnSelectedLocation(location: String?) {
        startNewFragment(location)
    }

    private fun startNewFragment(location: String?) {
        // The !! throws on null. Both callers pass a non-null value: a row tap gives a String, and
        // the proximity path checks for an empty value first.
        val action = SelfCheckOutLocationSelectFragmentDirections.scanAndGoLocationSelectFragmentToScanAndGoFragment(location!!)
        findNavController().navigate(action)
    }

    override fun locationSelected(entity: String) {
        returnSelectedLocation(entity)
    }

    /**
     * Request codes 1 and 2 tell the permission request and the settings screen apart.
     */
    companion object {
        const val REQUEST_LOCATION_SERVICES = 2
        const val REQUEST_LOCATION_PERMISSION = 1
    }
}
