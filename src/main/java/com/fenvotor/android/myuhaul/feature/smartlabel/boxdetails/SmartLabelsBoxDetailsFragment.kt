/*
 * Edits one stored box, which is looked up by the uId navigation argument: it shows the box's
 * name, location and photo and an editable list of contained items, then writes the edited state
 * back when the user leaves. Items are added by hand or by speech input, where each spoken word
 * becomes one item, and are removed by swiping. A switch shows or hides the item section, and
 * turning it off while items exist asks before clearing them all. The camera, speech recognizer
 * and QR scanner are started with request codes, and onActivityResult dispatches their results by
 * code. The box field is assigned only inside the LiveData observer, so every method that reads it
 * depends on that observer having run first.
 */
package com.fenvotor.android.myuhaul.feature.smartlabel.boxdetails

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenvotor.android.myuhaul.core.room.entity.SmartLabelsBox
import com.fenvotor.android.myuhaul.feature.smartlabel.R
import com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel
import com.fenvotor.android.myuhaul.feature.smartlabel.adapter.SmartLabelsBoxItemAdapter
import com.fenvotor.android.myuhaul.feature.smartlabel.adapter.SmartLabelsItemClickListener
import com.fenvotor.android.myuhaul.feature.smartlabel.databinding.FragmentSmartLabelsBoxDetailsBinding
import com.fenvotor.android.myuhaul.feature.smartlabel.util.SmartLabelsUtil
import com.fenvotor.android.myuhaul.feature.smartlabel.util.SwipeToDeleteCallback
import com.fenvotor.android.myuhaul.feature.smartlabel.viewBinding
import com.cyvalia.userinterface.camera.UICameraHelper
import com.cyvalia.userinterface.camerax.CameraBarcodeType
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class SmartLabelsBoxDetailsFragment : Hilt_SmartLabelsBoxDetailsFragment(R.layout.fragment_smart_labels_box_details), SmartLabelsItemClickListener {

    /**
     * Every view read or written below goes through this binding.
     */
    private val _binding: FragmentSmartLabelsBoxDetailsBinding by viewBinding(FragmentSmartLabelsBoxDetailsBinding::bind)
    private val viewModel: SmartLabelsViewModel by viewModels()
    /**
     * Assigned only in the observer in onViewCreated; setupMenu, onBackPressed, saveBox,
     * setBoxImage and the barcode result throw UninitializedPropertyAccessException if they run
     * before the first non-null emission.
     */
    private lateinit var smartLabelsBox: SmartLabelsBox
    /**
     * Built inside the observer with itemsList; addItem, the swipe handler and onActivityResult
     * all call it, so they need the box to have loaded.
     */
    lateinit var itemAdapter: SmartLabelsBoxItemAdapter
    val args: SmartLabelsBoxDetailsFragmentArgs by navArgs()

    /**
     * Each change to this list is followed by a notify call on itemAdapter, which was given this
     * list, so the two stay in step.
     */
    var itemsList = ArrayList<SmartLabelsBox.SmartLabelsItem>()
    private var hasBoxPicture: Boolean = false
    /**
     * The URI that saveBox writes into the box's image field.
     */
    private var boxImageUri: Uri? = null
    /**
     * Holds the camera's target URI until the box camera returns RESULT_OK; a cancelled capture
     * leaves it unused.
     */
    private var pendingBoxImageUri: Uri? = null
    /**
     * Handed to the adapter when the item camera reports success.
     */
    private var boxItemImageUri: Uri? = null
    /**
     * Tells the switch listener whether turning it on must add a first item and whether turning it
     * off needs a confirmation.
     */
    private var hasContainedItems: Boolean = false
    private var scanMenuItem: MenuItem? = null
    private var initialItemCount = 0
    /**
     * While true, the switch listener ignores changes, so code can set the switch without adding
     * items or opening the dialog.
     */
    private var containedChangedInCode = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val boxUId = args.uId

        // Each emission refills the fields and rebuilds the adapter; a null emission is skipped
        // and leaves the previous state in place.
        val box = viewModel.getUnmanagedSmartLabelsBox(boxUId)
        box.observe(viewLifecycleOwner) { box ->
            if (box == null)
                return@observe

            smartLabelsBox = box
            _binding.boxName.setText(smartLabelsBox.name)
            _binding.boxLocation.setText(smartLabelsBox.location)

            // The image is stored as a string; when present, the placeholder layout is hidden and
            // the loaded picture is shown in its place.
            val boxBitmap = box.image
            if (boxBitmap != null) {
                _binding.imageLayout.visibility = View.GONE
                _binding.boxImage.visibility = View.VISIBLE
                // Seeded from the stored value so saveBox writes the same image back when no new
                // photo is taken.
                boxImageUri = Uri.parse(boxBitmap)
                context?.let {
                    Glide.with(it).load(boxBitmap).into(_binding.boxImage)
                }
                _binding.boxImage.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
                hasBoxPicture = true
            }

            // The cast requires the box's list to be an ArrayList at runtime; any other list type
            // throws ClassCastException here.
            itemsList = box.itemsList as ArrayList<SmartLabelsBox.SmartLabelsItem>
            // A null name is treated as empty, so the toolbar title is left as it was.
            if (smartLabelsBox.name.orEmpty().isNotEmpty()) {
                _binding.vToolbarLayout?.tvCustomTitle?.text = smartLabelsBox.name
            }
            // The switch is set under the guard flag, so restoring the saved state neither adds an
            // empty item nor asks to remove items.
            if (itemsList.isNotEmpty()) {
                showItemsSections()
                containedChangedInCode = true
                hasContainedItems = true
                _binding.containerSwitch.isChecked = true
                containedChangedInCode = false
                initialItemCount = itemsList.size
            } else {
                showItemsSections(false)
                containedChangedInCode = true
                hasContainedItems = false
                _binding.containerSwitch.isChecked = false
                containedChangedInCode = false
            }

            // Must follow the assignment of smartLabelsBox, because setupMenu reads its barcode.
            setupMenu(_binding.vToolbarLayout?.toolbar?.menu)

            // A new adapter and layout manager are created on every emission, each bound to the
            // itemsList just read.
            itemAdapter = SmartLabelsBoxItemAdapter(itemsList, this)
            val list = _binding.boxesList
            list.layoutManager = LinearLayoutManager(requireContext())
            list.itemAnimator = DefaultItemAnimator()
            list.adapter = itemAdapter
        }

        _binding.vToolbarLayout.imgBackButton.setOnClickListener {
            onBackPressed()
        }

        _binding.imageLayout.setOnClickListener {
            // The URI is kept before the camera opens, because the result intent is not read.
            // setBoxImage then takes it over once the camera reports success.
            pendingBoxImageUri = viewModel.launchCamera(this, REQUEST_CODE_BOX_CAMERA)
        }

        _binding.addItem.setOnClickListener { addItem() }
        // Asks for free-form speech in the device locale's language tag; when no activity can
        // handle the intent, a toast is shown instead of crashing.
        _binding.addItemMic.setOnClickListener {

            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                putExtra(
                    RecognizerIntent.EXTRA_PROMPT,
                    getString(R.string.smart_labels_speech_item_name)
                )
            }
            try {
                startActivityForResult(intent, REQUEST_CODE_ITEMS_SPEECH_INPUT)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.smart_labels_no_speech_input),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Removes the swiped row from itemsList. When the last row goes, the switch is set without
        // the guard, so its listener runs with hasContainedItems already false and only hides the
        // section.
        val itemTouchHelper = ItemTouchHelper(object : SwipeToDeleteCallback(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val position = viewHolder.adapterPosition
                itemsList.removeAt(position)
                itemAdapter.notifyDataSetChanged()
                if (itemsList.size == 0) {
                    hasContainedItems = false
                    _binding.containerSwitch.isChecked = false
                }
            }
        })

        itemTouchHelper.attachToRecyclerView(_binding.boxesList)

        // On: shows the section and adds an empty item if none exist. Off: hides the section, and
        // if items exist asks first. Cancel re-checks the switch under the guard, and OK clears
        // the list.
        _binding.containerSwitch.setOnCheckedChangeListener { switchButton, isChecked ->
            if (!containedChangedInCode) {
                if (isChecked) {
                    showItemsSections()
                    if (!hasContainedItems) addItem()
                } else {
                    showItemsSections(false)
                    if (hasContainedItems) {
                        AlertDialog.Builder(requireContext())
                            .setTitle("Remove All Items")
                            .setMessage("Are you sure you want to remove all items?")
                            .setNegativeButton(
                                getString(R.string.cancel)
                            ) { dialog, which ->
                                containedChangedInCode = true
                                _binding.containerSwitch.isChecked = true
                                showItemsSections()
                                containedChangedInCode = false
                            }
                            .setPositiveButton(
                                getString(R.string.ok)
                            ) { dialog, which ->
                                itemsList.removeAll { true }
                                itemAdapter.notifyDataSetChanged()
                                hasContainedItems = false
                            }
                            .create()
                            .show()
                    }
                }
            }
        }

        // The scan entry opens a confirmation and starts the QR scanner only on OK. The handler
        // returns true, so every click counts as handled.
        _binding.vToolbarLayout.toolbar.inflateMenu(R.menu.menu_smart_labels)
        _binding.vToolbarLayout.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_scan -> {
                    AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.smart_labels_assign_title))
                        .setMessage(getString(R.string.smart_labels_assign_message))
                        .setNegativeButton(
                            getString(R.string.cancel)
                        ) { dialog, which -> }
                        .setPositiveButton(
                            getString(R.string.ok)
                        ) { dialog, which ->
                            launchBarcodeScanner()
                        }
                        .create()
                        .show()
                }
                android.R.id.home -> {
                    Toast.makeText(requireContext(), "clicked", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    super.onOptionsItemSelected(menuItem)
                }
            }
            true
        }
    }

    /**
     * Search is always hidden. Scan is shown only while the box has no barcode, so a null or ""
     * barcode shows it. The item is kept so a later successful scan can hide it.
     */
    fun setupMenu(menu: Menu?) {
        menu?.findItem(R.id.action_search)?.isVisible = false
        scanMenuItem = menu?.findItem(R.id.action_scan)
        scanMenuItem?.isVisible = smartLabelsBox.barcode.isNullOrEmpty()
    }

    /**
     * Ties a back callback to this fragment's lifecycle, so system back also runs onBackPressed
     * and saves or removes the box.
     */
    override fun onResume() {
        super.onResume()

        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    /**
     * Same handling as the toolbar listener, for selections that arrive through the options-menu
     * path.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.action_scan -> {
                AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.smart_labels_assign_title))
                    .setMessage(getString(R.string.smart_labels_assign_message))
                    .setNegativeButton(
                        getString(R.string.cancel)
                    ) { dialog, which -> }
                    .setPositiveButton(
                        getString(R.string.ok)
                    ) { dialog, which ->
                        launchBarcodeScanner()
                    }
                    .create()
                    .show()
            }
            android.R.id.home -> {
                Toast.makeText(requireContext(), "clicked", Toast.LENGTH_SHORT).show()
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    /**
     * Appends an empty item and asks the adapter to focus it; with three items already present,
     * the insert is reported at index 3 and the list scrolls there.
     */
    private fun addItem() {
        itemsList.add(SmartLabelsBox.SmartLabelsItem())
        itemAdapter.enableRequestFocus()
        itemAdapter.notifyItemInserted(itemsList.size - 1)
        _binding.boxesList.scrollToPosition(itemsList.size - 1)
        hasContainedItems = true
    }

    /**
     * A box with no barcode whose name and location are both empty is deleted instead of saved.
     * For example, a null barcode, name "" and location "Garage" still saves. Either way, the back
     * stack is then popped.
     */
    fun onBackPressed() {
        if (smartLabelsBox.barcode.isNullOrEmpty()) {
            when {
                _binding.boxName.text.toString().isEmpty()
                        && _binding.boxLocation.text.toString().isEmpty() ->
                    viewModel.removeSmartLabelsBox(smartLabelsBox)
                else -> saveBox()
            }
        } else {
            saveBox()
        }
        findNavController().popBackStack()
    }

    /**
     * Copies the on-screen name and location, the current image URI (null if none) and the item
     * list into the box, then stores it.
     */
    private fun saveBox() {
        smartLabelsBox.name = _binding.boxName.text.toString()
        smartLabelsBox.location = _binding.boxLocation.text.toString()
        smartLabelsBox.image = boxImageUri?.toString()
        smartLabelsBox.itemsList = itemsList
        viewModel.storeSmartLabelsBox(smartLabelsBox)
    }

    /**
     * Only RESULT_OK results are handled; cancelled or failed results are ignored for every
     * request code.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_ITEMS_SPEECH_INPUT -> {
                    val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

                    // Only the top hypothesis is used, split on single spaces: "lamp books plates"
                    // adds three items. A missing result list adds none.
                    val words = result?.get(0)?.split(" ").orEmpty()
                    for (word in words) {
                        itemsList.add(
                            SmartLabelsBox.SmartLabelsItem(word)
                        )
                    }
                    itemAdapter.notifyDataSetChanged()
                }
                REQUEST_CODE_BOX_CAMERA -> setBoxImage()
                REQUEST_CODE_ITEM_CAMERA -> itemAdapter.setItemImage(boxItemImageUri)
                // A valid, unused QR code becomes the box's barcode, the box is saved and scan is
                // hidden. A duplicate only shows a message. An invalid code offers a dialog that
                // navigates to onboarding.
                REQUEST_CODE_ADD_SMART_LABEL ->
                    if (data != null) {
                        data.getStringExtra(
                            "extra_barcode_value"
                        )
                            ?.let { code ->
                                if (viewModel.isQrCodeValid(code)) {
                                    if (viewModel.duplicateCode(code) != null) {
                                        AlertDialog.Builder(requireContext())
                                            .setMessage(
                                                getString(R.string.smart_labels_duplicate_label)
                                            )
                                            .setPositiveButton(
                                                getString(R.string.ok)
                                            ) { dialog, which ->
                                            }
                                            .create()
                                            .show()
                                    } else {
                                        smartLabelsBox.barcode = code
                                        saveBox()
                                        scanMenuItem?.isVisible = false
                                    }
                                } else {
                                    SmartLabelsUtil.createSmartLabelsBuyDialog(
                                        requireActivity()
                                    ) {
                                        findNavController().navigate(
                                            SmartLabelsBoxDetailsFragmentDirections.
                                            smartLabelsBoxDetailsFragmentToSmartLabelsOnBoardingFragment()
                                        )
                                    }
                                        .show()
                                }
                            }
                    }
            }
        }
    }

    /**
     * Restricts the scanner to QR codes, and its result comes back under
     * REQUEST_CODE_ADD_SMART_LABEL.
     */
    private fun launchBarcodeScanner() {
        UICameraHelper.launchBarcodeScanner(
            this,
            true,
            REQUEST_CODE_ADD_SMART_LABEL,
            false,
            false,
            *arrayOf(CameraBarcodeType.BARCODE_TYPE_QR)
        )
    }

    /**
     * Promotes the URI kept at launch to the saved image and loads it into the view with the same
     * filter used on load.
     */
    private fun setBoxImage() {
        boxImageUri = pendingBoxImageUri
        smartLabelsBox.image = boxImageUri.toString()
        context?.let {
            Glide.with(it).load(boxImageUri).into(_binding.boxImage)
        }
        _binding.boxImage.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
    }

    /**
     * Defaults to showing; passing false hides the header, divider, list and add button together.
     */
    private fun showItemsSections(show: Boolean = true) {
        _binding.itemsLayout?.isVisible = show
        _binding.bottomItemHeaderDivider?.isVisible = show
        _binding.boxesList?.isVisible = show
        _binding.addItem?.isGone = !show
    }

    /**
     * Starts the camera for an item photo and keeps the returned URI until onActivityResult passes
     * it to the adapter.
     */
    override fun onSmartLabelItemClickListener() {
        boxItemImageUri = viewModel.launchCamera(this, REQUEST_CODE_ITEM_CAMERA)
    }

    /**
     * onActivityResult dispatches on these values, so each one must differ from the others.
     */
    companion object {
        const val REQUEST_CODE_BOX_CAMERA = 10001
        const val REQUEST_CODE_ITEM_CAMERA = 10002
        const val REQUEST_CODE_ADD_SMART_LABEL = 10003
        const val REQUEST_CODE_ITEMS_SPEECH_INPUT = 14
    }
}
