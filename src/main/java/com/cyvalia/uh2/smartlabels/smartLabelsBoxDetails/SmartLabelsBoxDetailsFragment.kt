/*
 * Edits one smart-labels box. It loads an unmanaged copy of the box by the navigation UID, then
 * shows its name, location, image and item list, where items can be added, swiped away or
 * dictated, and a QR label can be assigned. Results from the camera, the barcode scanner and
 * speech input all come back through onActivityResult, told apart by the companion request codes.
 * The box and its RealmList of items are shared with the item adapter, so every edit changes the
 * object that is finally stored. Every back path, whether the toolbar button or the key listener
 * installed in onResume, goes through onBackPressed, which either deletes or saves the box before
 * leaving.
 */
package com.cyvalia.uh2.smartlabels.smartLabelsBoxDetails

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.cyvalia.uh2.R
import com.cyvalia.uh2.viewBinding
import com.cyvalia.uh2.databinding.FragmentSmartLabelsBoxDetailsBinding
import com.cyvalia.uh2.models.smartlabels.SmartLabelsBox
import com.cyvalia.uh2.models.smartlabels.SmartLabelsItem
import com.cyvalia.uh2.repository.SmartLabelsRepository
import com.cyvalia.uh2.smartlabels.SmartLabelsBoxItemAdapter
import com.cyvalia.uh2.smartlabels.SmartLabelsItemClickListener
import com.cyvalia.uh2.smartlabels.SmartLabelsUtil
import com.cyvalia.uh2.smartlabels.SwipeToDeleteCallback
import com.cyvalia.uh2.utils.AppCenterAnalyticsUtils
import com.cyvalia.uh2.utils.GenUtils
import com.cyvalia.uh2.utils.SLEventName
import com.cyvalia.userinterface.camera.UICameraHelper
import com.cyvalia.userinterface.camerax.CameraBarcodeType

import io.realm.RealmList

import java.util.Locale

class SmartLabelsBoxDetailsFragment :
    Fragment(R.layout.fragment_smart_labels_box_details),
    SmartLabelsItemClickListener {

    /**
     * The binding is accessed only through safe calls, so code that runs after the view is gone
     * does nothing instead of failing.
     */
    private val _binding by viewBinding(FragmentSmartLabelsBoxDetailsBinding::bind)

    private val viewModel by viewModels<SmartLabelsBoxDetailsViewModel>()

    /**
     * Supplies the uId that init uses to look up the box.
     */
    val args by navArgs<SmartLabelsBoxDetailsFragmentArgs>()

    /**
     * True while the box has items. addItem sets it, and emptying the list by swipe or by the
     * dialog clears it. It decides whether switching on adds a blank item and whether switching
     * off asks for confirmation.
     */
    private var hasContainedItems: Boolean = false
    /**
     * Raised around programmatic changes to containerSwitch so its listener ignores them.
     */
    private var containedChangedInCode: Boolean = false
    /**
     * The image URI that saveBox writes into the box.
     */
    private var boxImageUri: Uri? = null
    /**
     * Holds the URI returned when the box camera is launched. It is copied into boxImageUri only
     * when RESULT_OK arrives, so a cancelled capture leaves the stored image alone.
     */
    private var pendingBoxImageUri: Uri? = null
    /**
     * URI returned when the camera is launched for an item; it is handed to the adapter once the
     * capture succeeds.
     */
    private var boxItemImageUri: Uri? = null
    /**
     * Kept so the scan action can be hidden as soon as a label is assigned.
     */
    private var scanMenuItem: MenuItem? = null

    /**
     * True only if the box already had an image when loaded. saveBox compares it with the current
     * image to detect a picture being added or removed.
     */
    private var hasBoxPicture = false
    /**
     * Item count at load time, compared in saveBox. It stays 0 for a box that had no items.
     */
    private var initialItemCount = 0

    private lateinit var smartLabelsBox: SmartLabelsBox
    /**
     * After init this is the box's own itemsList, so changes from the adapter, swipes and voice
     * input all land in the box that gets saved.
     */
    private var itemsList: RealmList<SmartLabelsItem> = RealmList()

    internal lateinit var itemAdapter: SmartLabelsBoxItemAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        init()

    }

    /**
     * Because of the safe-call apply, nothing runs when the binding is null. If no box matches the
     * UID, the activity goes back and none of the listeners or the adapter are set up.
     */
    fun init() = _binding?.apply {

        // check if the arguments contain valid UID for the smart label box
        val tmpBox = viewModel.getUnmanagedSmartLabelsBox(args.uId)
        if (tmpBox != null) {
            smartLabelsBox = tmpBox
        } else {
            requireActivity().onBackPressed()
            return@apply
        }

        boxName.setText(smartLabelsBox.name)

        boxLocation.setText(smartLabelsBox.location)

        // Inside this apply, this is the stored image string. The view is updated only when the
        // box has an image.
        smartLabelsBox.image.apply {
            if (this != null) {
                boxImageUri = this.toUri()

                Glide.with(this@SmartLabelsBoxDetailsFragment)
                    .load(this)
                    .into(boxImage)

                // Multiplying by white leaves the photo's colours unchanged and replaces any
                // filter the view had before.
                boxImage.setColorFilter(
                    Color.WHITE, PorterDuff.Mode.MULTIPLY
                )

                hasBoxPicture = true
            }
        }

        itemsList = smartLabelsBox.itemsList

        // A blank name leaves the toolbar's default title in place.
        if (smartLabelsBox.name.isNotEmpty())
            vToolbarLayout.tvCustomTitle.text = smartLabelsBox.name

        // The switch is set while containedChangedInCode is true, so its listener does not add an
        // item or show a dialog. For example, a box with 3 items shows its sections, turns the
        // switch on and records initialItemCount = 3.
        if (smartLabelsBox.itemsList.size > 0) {
            showItemsSections()
            containedChangedInCode = true
            hasContainedItems = true
            containerSwitch.isChecked = true
            containedChangedInCode = false
            initialItemCount = smartLabelsBox.itemsList.size
        } else {
            showItemsSections(false)
            containedChangedInCode = true
            hasContainedItems = false
            containerSwitch.isChecked = false
            containedChangedInCode = false
        }

        vToolbarLayout.imgBackButton.setOnClickListener {
            onBackPressed()
        }

        // The URI of the file the camera will write is kept as pending until the result arrives.
        boxImage.setOnClickListener {
            pendingBoxImageUri = GenUtils.launchCamera(
                this@SmartLabelsBoxDetailsFragment,
                REQUEST_CODE_BOX_CAMERA
            )
        }

        addItem.setOnClickListener {
            addItem()
        }

        // Asks for free-form recognition in the device language. If no app can handle the intent,
        // a toast is shown instead.
        addItemMic.setOnClickListener {

            val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            speechIntent.apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.smart_labels_speech_item_name))
            }

            try {
                startActivityForResult(speechIntent, REQUEST_CODE_ITEMS_SPEECH_INPUT)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), getString(R.string.smart_labels_no_speech_input), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // The adapter is given the same itemsList, so its edits and the fragment's edits go to one
        // list.
        itemAdapter = SmartLabelsBoxItemAdapter(requireContext(), itemsList, this@SmartLabelsBoxDetailsFragment)

        boxesList.run {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            adapter = itemAdapter
        }

        // Removes the swiped row from the shared list and redraws everything. After the last row
        // is removed, the switch is turned off without the guard. Its listener then hides the
        // sections but shows no dialog, because hasContainedItems is already false.
        val swipeHandler = object : SwipeToDeleteCallback(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                itemsList.removeAt(viewHolder.adapterPosition)
                itemAdapter.notifyDataSetChanged()

                if (itemsList.size == 0) {
                    hasContainedItems = false
                    containerSwitch.isChecked = false
                }
            }

        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(boxesList)

        // Turning the switch on with no items adds a blank one. Turning it off with items hides
        // the list and asks for confirmation. Cancel turns the switch back on under the guard and
        // shows the list again, while OK empties the list.
        containerSwitch.setOnCheckedChangeListener { buttonView, isChecked ->

            if (containedChangedInCode) return@setOnCheckedChangeListener

            if (isChecked) {
                showItemsSections()
                if (!hasContainedItems) addItem()
            } else {
                showItemsSections(false)
                if (hasContainedItems) {
                    val dialog = AlertDialog.Builder(requireContext())
                        .apply {
                            setTitle("Remove All Items")
                            setMessage("Are you sure you want to remove all items?")
                            setNegativeButton(getString(R.string.cancel)) { _, _ ->
                                // removal cancelled, keep the items list shown
                                containedChangedInCode = true
                                containerSwitch.isChecked = true
                                showItemsSections()
                                containedChangedInCode = false
                            }
                            setPositiveButton(getString(R.string.ok)) { _, _ ->
                                itemsList.removeAll { true }
                                itemAdapter.notifyDataSetChanged()
                                hasContainedItems = false
                            }
                        }
                    dialog.create().show()
                }
            }
        }

        // The click handling below repeats onOptionsItemSelected for the toolbar's own menu, and
        // the listener reports every click as handled.
        vToolbarLayout.toolbar.inflateMenu(R.menu.menu_smart_labels)

        vToolbarLayout.toolbar.setOnMenuItemClickListener {

            when (it.itemId) {
                R.id.action_scan -> {
                    AlertDialog.Builder(requireContext())
                        .apply {
                            setTitle(getString(R.string.smart_labels_assign_title))
                            setMessage(getString(R.string.smart_labels_assign_message))
                            setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                            setPositiveButton(getString(R.string.ok)) { _, _ ->
                                launchBarcodeScanner()
                            }
                        }.create().show()

                }
                android.R.id.home -> {
                    Toast.makeText(requireContext(), "clicked", Toast.LENGTH_SHORT).show()

                }
                else -> super.onOptionsItemSelected(it)

            }
            true
        }

        // Must run after inflateMenu so the menu items exist.
        setupMenu(_binding?.vToolbarLayout?.toolbar?.menu)
    }

    /**
     * Search is always hidden. Scan is shown only while the box has no label code, either null or
     * empty.
     */
    fun setupMenu(menu: Menu?) {
        val searchItem = menu?.findItem(R.id.action_search)
        searchItem?.isVisible = false

        val scanItem = menu?.findItem(R.id.action_scan)
        scanMenuItem = scanItem
        scanItem?.apply {
            isVisible = smartLabelsBox.smartLabelCode == null || smartLabelsBox.smartLabelCode?.isEmpty() == true
        }
    }

    /**
     * Back presses on the root view and both text fields go through onBackPressed. The root is
     * made focusable and given focus so it receives key events. Only the ACTION_UP of the back key
     * is consumed, and all other keys pass through. The listener is installed again on every
     * resume.
     */
    private fun onBackNavigationListener() {
        val backKeyListener = View.OnKeyListener { v, keyCode, event ->
                Log.i(this@SmartLabelsBoxDetailsFragment.tag, "keyCode: $keyCode")
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP){
                    Log.i(this@SmartLabelsBoxDetailsFragment.tag, "onKey Back listener is working!!!")

                    onBackPressed()

                    true
                } else
                    false
        }
        _binding?.root?.run {
            this.isFocusableInTouchMode = true
            this.requestFocus()
            this.setOnKeyListener(backKeyListener)
        }
        _binding?.boxName?.setOnKeyListener(backKeyListener)
        _binding?.boxLocation?.setOnKeyListener(backKeyListener)
    }

    override fun onResume() {
        super.onResume()

        onBackNavigationListener()
    }

    /**
     * Same handling as the toolbar listener, for items delivered through the options menu.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.action_scan -> {
                AlertDialog.Builder(requireContext())
                    .apply {
                        setTitle(getString(R.string.smart_labels_assign_title))
                        setMessage(getString(R.string.smart_labels_assign_message))
                        setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                        setPositiveButton(getString(R.string.ok)) { _, _ ->

                            launchBarcodeScanner()
                        }
                    }.create().show()

            }
            android.R.id.home -> {
                Toast.makeText(requireContext(), "clicked", Toast.LENGTH_SHORT).show()

            }
            else -> return super.onOptionsItemSelected(item)

        }
        return true
    }

    /**
     * Appends a blank item and asks the adapter for focus before announcing the insert. The list
     * then scrolls to the new last index, so with 2 items the new one lands at index 2.
     */
    private fun addItem() {
        itemsList.add(SmartLabelsItem())
        itemAdapter.enableRequestFocus()
        itemAdapter.notifyItemInserted(itemsList.size - 1)
        _binding?.boxesList?.scrollToPosition(itemsList.size - 1)
        hasContainedItems = true
    }

    /**
     * An unlabeled box whose name and location fields are both empty is deleted instead of saved.
     * A labeled box is always saved, even if its fields are empty. The activity's back handling
     * runs in every case.
     */
    fun onBackPressed() {
        if (smartLabelsBox.smartLabelCode.isNullOrEmpty()) {
            // remove the box if both name and location are empty

            if (_binding?.boxName?.text.toString().isEmpty()
                && _binding?.boxLocation?.text.toString().isEmpty()
            ) {
                viewModel.removeSmartLabelsBox(smartLabelsBox.UID)
            } else {
                saveBox()
            }
        } else {
            saveBox()
        }

        requireActivity().onBackPressed()
    }

    /**
     * Logs ITEM_MODIFIED only when the name, the location, the item count or the presence of a
     * picture differs from the loaded state. For example, taking a photo for a box loaded without
     * one makes image non-empty while hasBoxPicture is false. The fields are then copied into the
     * box, with an empty string when there is no image URI, and the box is stored.
     */
    private fun saveBox() {
        if (smartLabelsBox.name != _binding?.boxName?.text.toString() ||
            smartLabelsBox.location != _binding?.boxLocation?.text.toString() ||
            smartLabelsBox.itemsList.size != initialItemCount ||
            ((!smartLabelsBox.image.isNullOrEmpty() && !hasBoxPicture)
                || (smartLabelsBox.image.isNullOrEmpty() && hasBoxPicture))
        ) {
            AppCenterAnalyticsUtils.logSLBoxEvent(SLEventName.ITEM_MODIFIED.value, smartLabelsBox)
        }
        smartLabelsBox.name = _binding?.boxName?.text.toString()
        smartLabelsBox.location = _binding?.boxLocation?.text.toString()
        smartLabelsBox.image = boxImageUri?.toString() ?: ""
        viewModel.storeSmartLabelsBox(smartLabelsBox)
    }

    /**
     * The scanner is limited to QR codes, and its result arrives under
     * REQUEST_CODE_ADD_SMART_LABEL.
     */
    private fun launchBarcodeScanner() {
        UICameraHelper.launchBarcodeScanner(
            this@SmartLabelsBoxDetailsFragment, requestCode = REQUEST_CODE_ADD_SMART_LABEL,
            barcodeTypes = arrayOf(CameraBarcodeType.BARCODE_TYPE_QR)
        )
    }

    /**
     * Only RESULT_OK results are handled. On a cancel, the pending URIs are simply left unused.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_BOX_CAMERA -> {
                    setBoxImage()
                }
                REQUEST_CODE_ITEM_CAMERA -> {
                    itemAdapter.setItemImage(boxItemImageUri)
                }
                REQUEST_CODE_ADD_SMART_LABEL -> {
                    // An invalid code opens the buy dialog, which can navigate to onboarding. A
                    // valid code already held by any stored box shows the duplicate message.
                    // Otherwise the code is assigned, the box is saved at once, the scan action is
                    // hidden and the event is logged.
                    data?.getStringExtra("extra_barcode_value")?.also { code ->
                        if (!SmartLabelsUtil.isQrCodeValid(code)) {
                            SmartLabelsUtil.createSmartLabelsBuyDialog(requireActivity()) {
                                findNavController().navigate(SmartLabelsBoxDetailsFragmentDirections.smartLabelsBoxDetailsFragmentToSmartLabelsOnBoardingFragment())
                            }.show()
                            return@also
                        }

                        val foundBox = SmartLabelsRepository.getAllUnmanagedSmartLabelsBox().firstOrNull { it.smartLabelCode == code }
                        if (foundBox == null) {
                            smartLabelsBox.smartLabelCode = code
                            saveBox()
                            scanMenuItem?.isVisible = false
                            AppCenterAnalyticsUtils.logSLBoxEvent(SLEventName.LABEL_ASSIGNED.value, smartLabelsBox)
                        } else {
                            AlertDialog.Builder(requireContext())
                                .apply {
                                    setMessage(getString(R.string.smart_labels_duplicate_label))
                                    setPositiveButton(getString(R.string.ok)) { _, _ -> }
                                }
                                .create()
                                .show()
                        }
                    }
                }

                REQUEST_CODE_ITEMS_SPEECH_INPUT -> {

                    // Only the first recognition result is used, and it is split on single spaces
                    // into one item per word. For example, "hammer nails tape" adds three items.
                    val resultArray =
                        data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    val itemsStr: String? =
                        resultArray?.get(0)

                    val arrayItems = itemsStr?.split(" ")

                    arrayItems.orEmpty().forEach {
                        itemsList.add(SmartLabelsItem(it))
                    }

                    itemAdapter.notifyDataSetChanged()
                    AppCenterAnalyticsUtils.logSLVoiceItemEvent()
                }
            }
        }
    }

    private fun setBoxImage() {
        // pendingBoxImageUri was set when the camera was launched, so it names the file the camera wrote.
        boxImageUri = pendingBoxImageUri
        // The box is updated right away, and saveBox later writes the same URI again from
        // boxImageUri.
        smartLabelsBox.image = boxImageUri.toString()

        _binding?.run {
            Glide.with(this@SmartLabelsBoxDetailsFragment)
                .load(boxImageUri)
                .into(boxImage)

            boxImage.setColorFilter(
                Color.WHITE, PorterDuff.Mode.MULTIPLY
            )
        }

    }

    /**
     * Shows or hides the items header, the divider, the list and the add button together. Called
     * with no argument, it shows them.
     */
    private fun showItemsSections(show: Boolean = true) {

        _binding?.run {
            // items layout
            itemsLayout.isVisible = show
            bottomItemHeaderDivider.isVisible = show
            boxesList.isVisible = show

            // add item button

            addItem.isVisible = show
        }

    }

    /**
     * Called by the adapter when an item asks for a photo. The returned URI is kept for the
     * REQUEST_CODE_ITEM_CAMERA result.
     */
    override fun onSmartLabelItemClickListener() {
        boxItemImageUri = GenUtils.launchCamera(
            this@SmartLabelsBoxDetailsFragment,
            REQUEST_CODE_ITEM_CAMERA
        )
    }

    /**
     * onActivityResult dispatches on these values, so each code must be different from the others.
     */
    companion object {
        const val REQUEST_CODE_BOX_CAMERA = 10001
        const val REQUEST_CODE_ITEM_CAMERA = 10002
        const val REQUEST_CODE_ADD_SMART_LABEL = 10003
        const val REQUEST_CODE_ITEMS_SPEECH_INPUT = 14
    }
}
