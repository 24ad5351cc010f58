/*
 * Shows the user's smart-label boxes in a list and routes from it to QR scanning, manual box
 * creation, onboarding or a box's detail screen. The launchMode navigation argument can start the
 * scanner or a manual box as soon as the fragment is first created. Once the view exists, the view
 * model's boxes are copied into boxesList, which the adapter also reads, and swipe-to-delete is
 * attached. Scanner results return through onActivityResult, where a valid QR code is matched to a
 * stored box or turned into a new one before opening detail. Empty-state views follow the
 * adapter's item count and are refreshed after deletes, resumes and cancelled results.
 */
package com.cyvalia.uh2.smartlabels.smartLabelsBoxes

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalia.uh2.R
import com.cyvalia.uh2.viewBinding
import com.cyvalia.uh2.account.AccountManager
import com.cyvalia.uh2.databinding.FragmentSmartLabelsBoxesBinding
import com.cyvalia.uh2.models.smartlabels.SmartLabelsBox
import com.cyvalia.uh2.repository.SmartLabelsRepository
import com.cyvalia.uh2.smartlabels.BoxClickListener
import com.cyvalia.uh2.smartlabels.SmartLabelsBoxListAdapter
import com.cyvalia.uh2.smartlabels.SmartLabelsUtil
import com.cyvalia.uh2.smartlabels.SwipeToDeleteCallback
import com.cyvalia.uh2.utils.AppCenterAnalyticsUtils
import com.cyvalia.uh2.utils.SLEventName
import com.cyvalia.uh2.utils.SLSearchType
import com.cyvalia.userinterface.camera.UICameraHelper
import com.cyvalia.userinterface.camerax.CameraBarcodeType
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

class SmartLabelsBoxesFragment : Fragment(R.layout.fragment_smart_labels_boxes), BoxClickListener {

    /**
     * Nullable binding: init and onClickSetup return early when it is null, and the empty-state
     * updates then change nothing.
     */
    private val _binding: FragmentSmartLabelsBoxesBinding? by viewBinding(FragmentSmartLabelsBoxesBinding::bind)

    private val viewModel by viewModels<SmartLabelsBoxesViewModel>()
    val args: SmartLabelsBoxesFragmentArgs by navArgs()
    /**
     * Set from the navigation arguments in onCreate. Only "scan_add_box" and "manual_add_box"
     * trigger an action, and any other value just shows the list.
     */
    var launchMode = ""

    /**
     * This same list instance is handed to the adapter, so refilling it in getBoxList changes what
     * the adapter shows once it is notified.
     */
    val boxesList = ArrayList<SmartLabelsBox>()
    private var listAdapter: SmartLabelsBoxListAdapter? = null

    companion object {
        /**
         * Identifies the scanner's result in onActivityResult, apart from the adapter's
         * REQUEST_BOX_LIST_CHANGED code.
         */
        private const val REQUEST_CAMERA_BARCODE_SCAN = 233
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchMode = args.launchMode
        // With saved state the automatic launch is skipped, so a recreated fragment does not open
        // the scanner again or store another new box.
        if (savedInstanceState != null) return
        if (launchMode == "scan_add_box") {
            launchQRCodeScanner()
        } else if (launchMode == "manual_add_box") {
            launchManualBox()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Returns the binding it wired up, or null when there is none and nothing is set up.
     */
    fun init(): FragmentSmartLabelsBoxesBinding? {
        val binding = _binding ?: return null
        binding.onBoardingText.setOnClickListener {
            startFragment()
        }
        binding.addItem.setOnClickListener {
            promptSmartLabels()
        }
        getBoxList()
        listAdapter = SmartLabelsBoxListAdapter(requireContext(), boxesList, this)
        binding.listSmartLabels?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            adapter = listAdapter
        }
        // attaching the touch helper to recycler view
        object : SwipeToDeleteCallback(requireContext()) {
            /**
             * Asks for confirmation in a dialog that cannot be dismissed by outside touches.
             * Delete removes the row through the adapter and refreshes the empty state, and cancel
             * redraws the swiped row so it slides back into place.
             */
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                AlertDialog.Builder(requireContext())
                    .setCancelable(false)
                    .setMessage(R.string.smart_labels_delete_box_text)
                    .setPositiveButton(R.string.delete) { _, _ ->
                        listAdapter?.removeBox(viewHolder.adapterPosition)
                        setNoBoxAndOnBoardingTextVisibility()
                    }
                    .setNegativeButton(R.string.cancel) { _, _ ->
                        listAdapter?.notifyItemChanged(viewHolder.adapterPosition)
                    }.show().setCanceledOnTouchOutside(false)
            }
        }.let {
            ItemTouchHelper(it)
        }.attachToRecyclerView(binding.listSmartLabels)
        // Evaluated against boxesList as it stands right after the adapter is built; later
        // refreshes come from deletes, onResume and a cancelled box-list result.
        setNoBoxAndOnBoardingTextVisibility()
        onClickSetup()
        return binding
    }

    fun onClickSetup() {
        val binding = _binding ?: return
        binding.vToolbarLayout.tvCustomTitle.text = getString(R.string.smart_labels_my_boxes_title)
        binding.vToolbarLayout.imgBackButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Yes opens the QR scanner. No goes through launchManualBox, which stores a new box before
     * navigating.
     */
    fun promptSmartLabels() {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.smart_labels_have_label_title))
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                launchQRCodeScanner()
            }
            .setNegativeButton(getString(R.string.no)) { _, _ ->
                launchManualBox()
            }.show()
    }

    private fun launchQRCodeScanner() {
        UICameraHelper.launchBarcodeScanner(
            parent = this,
            requestCode = REQUEST_CAMERA_BARCODE_SCAN,
            barcodeTypes = arrayOf(CameraBarcodeType.BARCODE_TYPE_QR)
        )
    }

    private fun launchManualBox() {
        // A manual box has no smart label code and is saved before its detail screen opens.
        openDetailFragment(generateNewBox(smartLabel = null))
    }

    fun getBoxList() {
        viewModel.getBoxList()
        // Observing with viewLifecycleOwner ties the observer to this view, so it stops when the
        // view is destroyed.
        viewModel.boxesList.observe(viewLifecycleOwner) { entity ->
            if (entity != null) {
                // Null emissions are ignored. Otherwise boxesList is replaced by the entries. If the
                // adapter is not built yet, the notify is skipped, but the entries are still
                // added.
                boxesList.clear()
                boxesList.addAll(entity)
                listAdapter?.notifyDataSetChanged()
            }
        }
    }

    internal fun setNoBoxAndOnBoardingTextVisibility() {
        // The comparison is with a nullable count: if listAdapter is null, null == 0 is false, so
        // both views stay GONE rather than showing the empty state.
        _binding?.noBoxes?.visibility = if (listAdapter?.itemCount == 0) View.VISIBLE else View.GONE
        _binding?.onBoardingText?.visibility =
            if (listAdapter?.itemCount == 0) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Only a non-empty list is reset on resume; with zero boxes neither the reset nor the
        // visibility refresh runs.
        if(boxesList.size > 0) {
            listAdapter?.resetList()
            setNoBoxAndOnBoardingTextVisibility()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // On a cancelled result the adapter list is reset and the empty-state views are updated.
        if (requestCode == SmartLabelsBoxListAdapter.REQUEST_BOX_LIST_CHANGED && resultCode == Activity.RESULT_CANCELED) {
            listAdapter?.resetList()
            setNoBoxAndOnBoardingTextVisibility()
        } else if (requestCode == REQUEST_CAMERA_BARCODE_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra gives null, and the let below then does nothing.
            val barcode = data.getStringExtra("extra_barcode_value")
            barcode?.let { qrCode ->
                if(SmartLabelsUtil.isQrCodeValid(qrCode)) {
                    // Looks for the first stored box whose code matches exactly. A match logs a QR
                    // search and reuses its UID; no match stores a new box carrying this code.
                    // Either way the detail screen opens.
                    val box = SmartLabelsRepository.getAllUnmanagedSmartLabelsBox().firstOrNull { it.smartLabelCode == qrCode }
                    val boxID = if (box == null) {
                        generateNewBox(qrCode)
                    } else {
                        AppCenterAnalyticsUtils.logSLSearchEvent(SLSearchType.QR)
                        box.UID
                    }
                    openDetailFragment(boxID)
                } else SmartLabelsUtil.createSmartLabelsBuyDialog(requireActivity()) {
                    startFragment()
                }
                    .show()
            }
        }
    }
    fun startFragment() {
        val action = SmartLabelsBoxesFragmentDirections.smartLabelsBoxesFragmentTosmartLabelsOnBoardingFragment()
        findNavController().navigate(action)
    }

    /**
     * Called by the adapter with the tapped box's UID.
     */
    override fun onItemClickListener(uId: String) {
        openDetailFragment(uId)
    }

    fun openDetailFragment(uId: String) {
        val action =
            SmartLabelsBoxesFragmentDirections.smartLabelsBoxesFragmentToSmartLabelsBoxDetailsFragment(
                uId)
        findNavController().navigate(action)
    }

    /**
     * Builds a box with a random UUID as its UID, saves it through the repository and logs an
     * ITEM_CREATED event before returning that UID. A customer GUID that is null or empty is
     * stored as an empty string.
     */
    private fun generateNewBox(smartLabel: String?): String {
        val customer = AtomicReference(AccountManager.getInstance().getCustomer(true))
        val boxSmartLabel = SmartLabelsBox()
        val uniID = UUID.randomUUID().toString()
        boxSmartLabel.UID = uniID
        boxSmartLabel.smartLabelCode = smartLabel

        boxSmartLabel.customerGuid = if (!customer.get().customerGuid.isNullOrEmpty())  {
            customer.get().customerGuid
        } else {
            ""
        }
        SmartLabelsRepository.storeSmartLabelsBox(boxSmartLabel)
        AppCenterAnalyticsUtils.logSLBoxEvent(SLEventName.ITEM_CREATED.value, boxSmartLabel)

        return boxSmartLabel.UID
    }
}
