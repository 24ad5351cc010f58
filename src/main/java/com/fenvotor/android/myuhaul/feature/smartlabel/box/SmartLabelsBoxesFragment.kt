/*
 * Shows the user's smart-label boxes in a list and leads on to QR scanning, manual box creation,
 * onboarding and box details. In onCreate, the launchMode navigation argument can start a scan or
 * a manual box right away. When the view is built, boxes read from a local JSON file are stored
 * through the view model and the file is deleted. If there is no such file, the list is filled by
 * observing unmanaged boxes from the view model instead. Either path rebuilds the adapter over the
 * shared boxesList, adds swipe-to-delete with a confirmation dialog and updates the empty-state
 * views. A scanned QR value is validated, matched against existing boxes, and then opens the
 * detail screen for the matching box or a newly generated one.
 */
package com.fenvotor.android.myuhaul.feature.smartlabel.box

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvotor.android.myuhaul.core.room.entity.SmartLabelsBox
import com.fenvotor.android.myuhaul.feature.smartlabel.R
import com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel
import com.fenvotor.android.myuhaul.feature.smartlabel.viewBinding
import com.fenvotor.android.myuhaul.feature.smartlabel.adapter.BoxClickListener
import com.fenvotor.android.myuhaul.feature.smartlabel.adapter.SmartLabelsBoxListAdapter
import com.fenvotor.android.myuhaul.feature.smartlabel.databinding.FragmentSmartLabelsBoxesBinding
import com.fenvotor.android.myuhaul.feature.smartlabel.util.SmartLabelsUtil
import com.fenvotor.android.myuhaul.feature.smartlabel.util.SwipeToDeleteCallback
import com.cyvalia.userinterface.camera.UICameraHelper
import com.cyvalia.userinterface.camerax.CameraBarcodeType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SmartLabelsBoxesFragment : Hilt_SmartLabelsBoxesFragment(R.layout.fragment_smart_labels_boxes),
    BoxClickListener {

    companion object {
        /**
         * Request code given to the barcode scanner and matched in onActivityResult to recognise
         * the scan result.
         */
        private const val REQUEST_CAMERA_BARCODE_SCAN = 233
        private var TAG = "SmartLabelsBoxesFragment"
    }

    private val _binding: FragmentSmartLabelsBoxesBinding? by viewBinding(FragmentSmartLabelsBoxesBinding::bind)
    private val viewModel: SmartLabelsViewModel by viewModels()

    val args: SmartLabelsBoxesFragmentArgs by navArgs()
    /**
     * Set from args in onCreate; a null argument becomes an empty string, which matches neither
     * launch branch, so nothing starts automatically.
     */
    var launchMode = ""
    /**
     * The same list instance is cleared, refilled and passed to every adapter built here.
     */
    val boxesList: ArrayList<SmartLabelsBox> = ArrayList()
    internal var listAdapter: SmartLabelsBoxListAdapter? = null
    /**
     * Kept so the previous helper can be detached before a new one is attached; otherwise each
     * observer emission would add another swipe handler to the same RecyclerView.
     */
    private var touchHelper: ItemTouchHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchMode = args.launchMode.orEmpty()
        // When state is being restored, for example after rotation, this returns early so the
        // scanner or manual box is not launched a second time.
        if (savedInstanceState != null) return

        when (launchMode) {
            "scan_add_box" -> {
                launchQRCodeScanner()
            }
            "manual_add_box" -> {
                launchManualBox()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.onBoardingText?.setOnClickListener {
            startFragment()
        }

        _binding?.addItem?.setOnClickListener {
            promptSmartLabels()
        }

        // Boxes saved to a local file are moved into the database once, then the file is removed
        val existingSmartLabelsBoxesList =
            SmartLabelsUtil.getExistingSmartLabelsBoxesList(requireContext(), "sl_data.json")
        // This branch runs only when the util returns a non-null list; deleting the file
        // afterwards means later visits take the observer branch below.
        existingSmartLabelsBoxesList?.let {
            for (b in it) {
                viewModel.storeSmartLabelsBox(b)
            }
            requireContext().deleteFile("sl_data.json")

            boxesList.clear()
            boxesList.addAll(it)

            listAdapter = SmartLabelsBoxListAdapter(
                viewModel,
                requireContext(),
                boxesList,
                this
            )
            _binding?.listSmartLabels!!.layoutManager = LinearLayoutManager(requireContext())
            _binding?.listSmartLabels!!.itemAnimator = DefaultItemAnimator()
            _binding?.listSmartLabels!!.adapter = listAdapter

            // A swipe opens a dialog that cannot be dismissed by tapping outside; Delete removes
            // the row through the adapter and refreshes the empty-state views, while Cancel calls
            // notifyItemChanged so the swiped row is drawn back in place.
            ItemTouchHelper(object : SwipeToDeleteCallback(requireContext()) {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    AlertDialog.Builder(requireContext()).apply {
                        setCancelable(false)
                        setMessage(R.string.smart_labels_delete_box_text)
                        setPositiveButton(R.string.delete) { _, _ ->
                            listAdapter?.removeBox(viewHolder.adapterPosition)
                            setNoBoxAndOnBoardingTextVisibility()
                        }
                        setNegativeButton(R.string.cancel) { _, _ ->
                            listAdapter?.notifyItemChanged(viewHolder.adapterPosition)
                        }
                    }.show().setCanceledOnTouchOutside(false)
                }
            }).attachToRecyclerView(_binding?.listSmartLabels)

            setNoBoxAndOnBoardingTextVisibility()

            onClickSetup()
        } ?: kotlin.run {
            // Each non-null emission replaces the list contents and builds a new adapter and swipe
            // helper; null emissions are ignored.
            viewModel.getAllUnmanagedSmartLabelsBox().observe(viewLifecycleOwner) {
                it?.run {
                    boxesList.clear()
                    boxesList.addAll(this)

                    listAdapter = SmartLabelsBoxListAdapter(
                        viewModel,
                        requireContext(),
                        boxesList,
                        this@SmartLabelsBoxesFragment
                    )
                    _binding?.listSmartLabels!!.layoutManager = LinearLayoutManager(requireContext())
                    _binding?.listSmartLabels!!.itemAnimator = DefaultItemAnimator()
                    _binding?.listSmartLabels!!.adapter = listAdapter

                    // Passing null detaches the earlier helper's listeners from the RecyclerView
                    // before the replacement is attached.
                    touchHelper?.attachToRecyclerView(null)
                    touchHelper = ItemTouchHelper(object : SwipeToDeleteCallback(requireContext()) {
                        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                            AlertDialog.Builder(requireContext()).apply {
                                setCancelable(false)
                                setMessage(R.string.smart_labels_delete_box_text)
                                setPositiveButton(R.string.delete) { _, _ ->
                                    listAdapter?.removeBox(viewHolder.adapterPosition)
                                    setNoBoxAndOnBoardingTextVisibility()
                                }
                                setNegativeButton(R.string.cancel) { _, _ ->
                                    listAdapter?.notifyItemChanged(viewHolder.adapterPosition)
                                }
                            }.show().setCanceledOnTouchOutside(false)
                        }
                    }).apply { attachToRecyclerView(_binding?.listSmartLabels) }

                    setNoBoxAndOnBoardingTextVisibility()

                    onClickSetup()
                }
            }
        }
    }

    /**
     * Called at the end of both list paths; it sets the toolbar title and routes the back button
     * to the activity's back handling.
     */
    fun onClickSetup() {
        _binding?.vToolbarLayout?.tvCustomTitle?.text =
            getString(R.string.smart_labels_my_boxes_title)
        _binding?.vToolbarLayout?.imgBackButton?.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Yes leads to the QR scanner and No leads to manual box creation, so both entry points end on
     * the detail screen.
     */
    fun promptSmartLabels() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.smart_labels_have_label_title))
        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            launchQRCodeScanner()
        }
        builder.setNegativeButton(getString(R.string.no)) { _, _ ->
            launchManualBox()
        }
        builder.show()
    }

    private fun launchQRCodeScanner() {
        UICameraHelper.launchBarcodeScanner(
            this, false, REQUEST_CAMERA_BARCODE_SCAN,
            false, false, *arrayOf(CameraBarcodeType.BARCODE_TYPE_QR)
        )
    }

    private fun launchManualBox() {
        // Passes null where the scan path passes the scanned QR value, then opens the detail
        // screen for the returned id.
        val boxId = viewModel.generateNewBox(null)
        openDetailFragment(boxId)
    }

    /**
     * Both views are shown only when the adapter reports exactly zero items; with no adapter,
     * itemCount is null, which is not 0, so both views stay hidden.
     */
    internal fun setNoBoxAndOnBoardingTextVisibility() {
        _binding?.noBoxes?.visibility =
            if (listAdapter?.itemCount == 0) View.VISIBLE else View.GONE

        _binding?.onBoardingText?.visibility =
            if (listAdapter?.itemCount == 0) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 11) {
            // A resultCode of 0 is Activity.RESULT_CANCELED; this request code leads to no further
            // action whatever the result.
            if (resultCode == 0) {
                return
            }
        } else if (requestCode == REQUEST_CAMERA_BARCODE_SCAN) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    // The scanned text arrives in the "extra_barcode_value" extra; a missing
                    // extra, missing data or a non-OK result does nothing.
                    it.getStringExtra("extra_barcode_value")?.run {
                        if (viewModel.isQrCodeValid(this)) {
                            // duplicateCode yields an observable box that already holds this code;
                            // a null box means no match, so a new box is generated from the code,
                            // otherwise the existing uid is opened, and every emission navigates
                            // again.
                            val uid = viewModel.duplicateCode(this)
                            uid.observe(viewLifecycleOwner) { box ->
                                val boxId = if (box == null) viewModel.generateNewBox(this) else box.uid
                                openDetailFragment(boxId)
                            }
                        } else {
                            // For an invalid code, the buy dialog's action goes to onboarding and
                            // pops this screen off the back stack.
                            SmartLabelsUtil.createSmartLabelsBuyDialog(requireActivity()) {
                                startFragment(true)
                            }.show()
                        }
                    }
                }
            }
        }
    }

    fun startFragment(popBackStack: Boolean = false) {
        val action = SmartLabelsBoxesFragmentDirections
            .smartLabelsBoxesFragmentTosmartLabelsOnBoardingFragment()
        val navController = findNavController()
        // With popBackStack true, the current destination is popped inclusively, so going back
        // from onboarding does not return here; -1 is used when there is no current destination.
        val options = if (popBackStack) NavOptions.Builder()
            .setPopUpTo(navController.currentDestination?.id ?: -1, true).build() else null
        navController.navigate(action, options)
    }

    /**
     * Row clicks from the adapter arrive through BoxClickListener and open that box's details.
     */
    override fun onItemClickListener(uId: String) {
        openDetailFragment(uId)
    }

    /**
     * Navigates to the box detail screen with the box uid as its argument.
     */
    fun openDetailFragment(uId: String) {
        val action = SmartLabelsBoxesFragmentDirections
            .smartLabelsBoxesFragmentToSmartLabelsBoxDetailsFragment(uId)
        findNavController().navigate(action)
    }
}
