/*
 * Runs a self-checkout shopping session for one store location: it shows the chosen location, lets
 * the user scan 1D barcodes or type a search, and loads the resulting URLs into a WebFragment
 * placed in this screen's container. init runs when the view is created; it reads the location
 * from the navigation args and compares it with the location the view model has saved, which
 * decides whether to resume or start fresh. mResetSession controls whether the next page load
 * sends a reset POST script first. onPageFinish marks the order as successful, and onStop uses
 * that flag to log either nothing or a CANCEL event.
 */
package com.cyvalia.uh2.selfCheckouts.selfCheckOut

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.cyvalia.uh2.R
import com.cyvalia.uh2.UHILocationManager
import com.cyvalia.uh2.databinding.FragmentSelfCheckOutBinding
import com.cyvalia.uh2.fragments.WebFragment
import com.cyvalia.uh2.utils.AppCenterAnalyticsUtils
import com.cyvalia.uh2.utils.GenUtils
import com.cyvalia.uh2.utils.SharedStatusB
import com.cyvalia.uh2.viewBinding

class SelfCheckOutFragment : Fragment(R.layout.fragment_self_check_out), WebFragment.PageLoadListener {

    companion object {
        private const val FRAGMENT_TAG_WEB = "FRAGMENT_TAG_WEB"
    }

    /**
     * Current location entity, first taken from the navigation args and replaced by the
     * location-select result; it is passed to every search and scan URL builder.
     */
    private var mEntity: String? = null
    private var isModal = false
    /**
     * Set only by onPageFinish; while false, onStop logs the session as cancelled.
     */
    private var mSuccessfulOrder = false

    private val _binding by viewBinding(FragmentSelfCheckOutBinding::bind)
    val args by navArgs<SelfCheckOutFragmentArgs>()
    private val viewModel by viewModels<SelfCheckOutViewModel>()
    /**
     * While true, the next loadUrl sends the server reset script and then clears this flag. It is
     * cleared when a saved session is resumed and set again in showLocationSelect.
     */
    private var mResetSession = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isModal = it.getBoolean("modal", false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.init()
    }

    /**
     * Returns the binding with all listeners wired, or null when the binding is unavailable, in
     * which case nothing is set up.
     */
    fun init(): FragmentSelfCheckOutBinding? = _binding?.apply {
        vToolbarLayout.uhaualFullLogo.visibility = View.VISIBLE
        vToolbarLayout.imgBackButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        scanItem.setOnClickListener {
            launchScanner()
        }

        mEntity = args.extraScanAndGoEntity
        val savedEntity = viewModel.getScanAndGoLocation()
        // When no location matches mEntity, the labels, the resume-or-new decision and the
        // location-change click listener are all skipped, and mResetSession stays true.
        val loc = UHILocationManager.getLocation(mEntity)

        loc?.let {
            scanAndGoLocationName.text = it.name
            scanAndGoLocationAddress.text = viewModel.getLocationAddress(it)
            // Example: saved "A" and args "B" differ, so "B" is saved, the web container is hidden
            // and the reset stays pending. Saved "B" and args "B" match, so the reset is dropped
            // and the user is asked whether to continue.
            if (savedEntity.isNullOrEmpty() || savedEntity != mEntity) {
                viewModel.saveScanAndGoLocation(mEntity)
                scanAndGoWebFragContainer.visibility = View.GONE
            }
            else {
                mResetSession = false
                promptUserToContinue(it.name)
            }
            scanAndGoLocationLayout.setOnClickListener {
                promptUserConfirmLocationChange()
            }
        }

        scanAndGoSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                scanAndGoSearch.clearFocus()
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(scanAndGoSearch.windowToken, 0)
                // The search field is hidden again after each submitted query and can be reopened
                // from the toolbar search item.
                loadUrl(GenUtils.getScanAndGoSearch(scanAndGoSearch.text.toString(), mEntity))
                scanAndGoSearch.visibility = View.GONE
                true
            }
            else {
                false
            }
        }

        vToolbarLayout.toolbar.inflateMenu(R.menu.menu_view_cart)
        // The lambda returns true for every item, including the fallback branch, so each click
        // counts as handled.
        vToolbarLayout.toolbar.setOnMenuItemClickListener {
            // Handle menu item selection
            when (it.itemId) {
                R.id.search -> {
                    scanAndGoSearch.visibility = if (scanAndGoSearch.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
                R.id.view_cart -> {
                    loadUrl(GenUtils.getScanAndGoCart())
                }
                else -> {
                    super.onOptionsItemSelected(it)
                }
            }
            true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 60002 marks the location-select result. On RESULT_OK the new entity is saved and the
        // labels refreshed, and the placeholder is shown again while the web page is hidden. The
        // data!! call throws if an OK result arrives without an Intent.
        if (requestCode == 60002) {
            if (resultCode == Activity.RESULT_OK) {
                mEntity = data!!.getStringExtra("entity")
                viewModel.saveScanAndGoLocation(mEntity)
                _binding?.run {
                    val loc = UHILocationManager.getLocation(mEntity)
                    loc?.let {
                        scanAndGoLocationName.text = it.name
                        scanAndGoLocationAddress.text = viewModel.getLocationAddress(it)
                    }
                    scanAndGoPlaceholderGroup.visibility = View.VISIBLE
                    scanAndGoWebFragContainer.visibility = View.GONE
                }
            }
        }
        else {
            // Every other request code goes to the zxing parser. A null result means the request
            // was not a scan. A cancelled scan leaves contents null, so no page loads.
            val result: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (result != null) {
                if (data != null) {
                    if (result.contents != null) {
                        loadUrl(GenUtils.getScanAndGoURL(result.contents, mEntity))
                    }
                }
            }
        }
    }

    override fun onStop() {
        // This runs every time the fragment stops, so a CANCEL event with the elapsed time can be
        // logged more than once per session.
        if (!mSuccessfulOrder) {
            AppCenterAnalyticsUtils.logScanAndGo(viewModel.getTimeSpent(), SharedStatusB.CANCEL)
        }

        super.onStop()
    }

    private fun loadUrl(url: String) {
        val fragmentManager = requireActivity().supportFragmentManager

        // The web fragment is looked up by tag in the activity's fragment manager, so an existing
        // instance is reused instead of a second one being added.
        var fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG_WEB) as WebFragment?

        if (fragment == null) {
            var bu = Bundle()
            fragment = WebFragment()
            bu.putString("ARG_URL", url)
            // A new fragment receives the reset script as ARG_INIT_JS, while an existing one runs
            // it directly before the new URL loads. In both cases the flag is cleared, so the
            // reset happens at most once until showLocationSelect sets it again.
            if (mResetSession) {
                bu.putString("ARG_INIT_JS", "$.ajax({ type: 'POST', url: '/ScanAndGo/Reset', success: function(response) { console.log(JSON.stringify(response)); }, contentType: 'application/json', dataType: 'json' });")
                mResetSession = false
            }
            fragment.arguments = bu

            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.scan_and_go_web_frag_container, fragment, FRAGMENT_TAG_WEB)

            fragmentTransaction.commit()

            _binding?.run {
                scanAndGoWebFragContainer.visibility = View.VISIBLE
            }

        }
        else {
            if (mResetSession) {
                fragment.runJS(fragment.webView, "$.ajax({ type: 'POST', url: '/ScanAndGo/Reset', success: function(response) { console.log(JSON.stringify(response)); }, contentType: 'application/json', dataType: 'json' });")
                mResetSession = false
            }

            fragment.loadUrl(fragment.webView, url)

            _binding?.run {
                scanAndGoWebFragContainer.visibility = View.VISIBLE
            }
        }
        // The placeholder is hidden as soon as any page has been requested.
        _binding?.run {
            scanAndGoPlaceholderGroup.visibility = View.GONE
        }
    }

    private fun launchScanner() {
        // Binding the integrator to this fragment sends the scan result to this fragment's
        // onActivityResult. Only 1D barcode formats are accepted and the beep is off.
        val integrator = IntentIntegrator.forSupportFragment(this)
        integrator.setBeepEnabled(false)
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES)
        integrator.initiateScan()
    }

    private fun showLocationSelect() {
        // Clears the saved location and sets the reset flag, so the next page starts a fresh
        // server session, then navigates to location selection with the argument true.
        viewModel.saveScanAndGoLocation(null)
        mResetSession = true
        findNavController().navigate(SelfCheckOutFragmentDirections.scanAndGoFragmentToScanAndGoLocationSelectFragment(true))
    }

    /**
     * Shown when the args location equals the saved one. Continue keeps the existing session,
     * while Start over goes to location selection.
     */
    private fun promptUserToContinue(savedLocationName: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.s_and_g_continue_shopping_title))
        builder.setMessage(getString(R.string.s_and_g_continue_shopping_msg, savedLocationName))


        builder.setPositiveButton(getString(R.string.s_and_g_continue)) { dialog, _ ->
            dialog.dismiss()
        }

        builder.setNegativeButton(getString(R.string.s_and_g_start_over)) { _, _ ->
            showLocationSelect()
        }

        builder.setCancelable(true)

        builder.show()
    }

    /**
     * Asks before leaving the current location. Confirming takes the same path as Start over.
     */
    private fun promptUserConfirmLocationChange() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.s_and_g_change_location_title))
        builder.setMessage(getString(R.string.s_and_g_change_location_msg))


        builder.setPositiveButton(getString(R.string.s_and_g_change_location_yes)) { _, _ ->
            showLocationSelect()
        }

        builder.setNegativeButton(getString(R.string.s_and_g_change_location_no)) { dialog, _ ->
            dialog.dismiss()
        }

        builder.setCancelable(true)

        builder.show()
    }

    override fun onPageFinish(url: String) {
        // Any finished URL that contains "OrderDetails" counts as a completed order. The saved
        // location is cleared, so a later visit is not offered Continue, and SUCCESS is logged,
        // which suppresses the CANCEL event in onStop.
        if (url.contains("OrderDetails")) {
            viewModel.saveScanAndGoLocation(null)
            AppCenterAnalyticsUtils.logScanAndGo(viewModel.getTimeSpent(), SharedStatusB.SUCCESS)
            mSuccessfulOrder = true
        }
    }

}
