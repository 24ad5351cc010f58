/*
 * Edits one storage box: it loads the box by the UID extra and fills the name field, location
 * field and photo. It lists the box's items through SmartLabelsBoxItemAdapter, which works on the
 * box's own itemsList. The add button, speech input and swipe-to-delete all change that one shared
 * list in place. Camera and speech results come back through onActivityResult, sorted by request
 * code. Pressing back copies the text fields into the box and hands it to SmartLabelsRepository
 * before the screen closes.
 */
package com.cyvalia.uh2.smartlabels

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.cyvalia.uh2.R
import com.cyvalia.uh2.FenvoTorAppBarActivity
import com.cyvalia.uh2.models.smartlabels.SmartLabelsBox
import com.cyvalia.uh2.models.smartlabels.SmartLabelsItem
import com.cyvalia.uh2.repository.SmartLabelsRepository
import com.cyvalia.uh2.utils.GenUtils

import io.realm.RealmList

import java.util.Locale

class SmartLabelsBoxDetailsActivity : FenvoTorAppBarActivity() {

    /**
     * Null when the intent has no extras or no box is returned for the UID; name, location and
     * image are then never set on it.
     */
    private var smartLabelsBox: SmartLabelsBox? = null

    lateinit var itemAdapter: SmartLabelsBoxItemAdapter

    /**
     * Starts empty and is replaced by the loaded box's itemsList, so items added or edited here
     * change the box itself; the private setter keeps the adapter's reference pointing at the same
     * list.
     */
    var itemsList : RealmList<SmartLabelsItem> = RealmList()
        private set

    /**
     * Uri returned when the box camera is launched, kept until the camera result arrives and
     * setBoxImage loads it.
     */
    private var boxImageUri: Uri? = null

    companion object {
        /**
         * Distinct codes let onActivityResult tell box photos, item photos
         * (SmartLabelsBoxItemAdapter.REQUEST_CODE_ITEM_CAMERA, 10002) and speech results apart.
         */
        private const val REQUEST_CODE_BOX_CAMERA  = 10001
        private const val REQUEST_CODE_ITEMS_SPEECH_INPUT  = 14
    }

    override fun getHeader() = null

    override fun getUnderToolbarLayoutResId(): Int {
        return 0
    }

    override fun getCustomTitle(): String {
        return getString(R.string.smart_labels_box_details_title)
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.activity_smart_labels_boxes
    }

    override fun suppressUpButton(): Boolean {
        return false
    }

    override fun showSignInOption(): Boolean {
        return false
    }

    override fun executeTokenTask(token: String?, requestCode: String?) {

    }

    override fun onFetchTokenFailed() {

    }

    override fun suppressFooter(): Boolean {
        return true
    }

    override fun getBackAsUpButtonText() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.extras != null) {
            val uid = intent.getStringExtra("UID")
            smartLabelsBox = SmartLabelsRepository.getUnmanagedSmartLabelsBox(uid)

            smartLabelsBox?.let {
                findViewById<TextInputEditText>(R.id.box_name).setText(it.name)
                findViewById<TextInputEditText>(R.id.box_location).setText(it.location)
                if (it.image != null) {
                    Glide.with(this).load(it.image).into(findViewById<ImageView>(R.id.box_image))
                    // Multiplying by white leaves the photo's colors unchanged while replacing any
                    // tint already on the view.
                    findViewById<ImageView>(R.id.box_image).setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
                }

                // Must be reassigned before the adapter is created below, or the adapter would
                // keep the empty starting list.
                itemsList = it.itemsList

                if (it.name.isNotEmpty()) {
                    // An empty name leaves the title from getCustomTitle in place.
                    customTitle = it.name
                }
            }
        }

        // The returned Uri is kept for setBoxImage, which runs only when the
        // REQUEST_CODE_BOX_CAMERA result comes back OK.
        findViewById<ImageView>(R.id.box_image).setOnClickListener { it ->
            boxImageUri = GenUtils.launchCamera(this, REQUEST_CODE_BOX_CAMERA)
        }
        findViewById<FloatingActionButton>(R.id.add_item).setOnClickListener {
            addItem()
        }
        findViewById<ImageButton>(R.id.add_item_mic).setOnClickListener {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.smart_labels_speech_item_name))
            // Without an installed speech recognizer this throws ActivityNotFoundException, which
            // is shown as a short toast instead of a crash.
            try {
                startActivityForResult(intent, REQUEST_CODE_ITEMS_SPEECH_INPUT)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, getString(R.string.smart_labels_no_speech_input), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        itemAdapter = SmartLabelsBoxItemAdapter(this, itemsList)

        findViewById<RecyclerView>(R.id.boxes_list).apply {
            layoutManager = LinearLayoutManager(this@SmartLabelsBoxDetailsActivity)
            itemAnimator = DefaultItemAnimator()
            adapter = itemAdapter
        }

        val itemTouchHelper = ItemTouchHelper(object: SwipeToDeleteCallback(this) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Removes from the same list the adapter reads, so getItemCount drops by one
                // before the refresh.
                itemsList.removeAt(viewHolder.adapterPosition)
                itemAdapter.notifyDataSetChanged()
            }
        })
        itemTouchHelper.attachToRecyclerView(findViewById(R.id.boxes_list))
    }

    private fun addItem() {
        // The item is appended and focus requests are switched on before notifying, so the
        // inserted row's bind focuses its text field; with three items the new one lands at index
        // 3 and the list scrolls there.
        itemsList.add(SmartLabelsItem())
        itemAdapter.enableRequestFocus()
        itemAdapter.notifyItemInserted(itemsList.size - 1)
        findViewById<RecyclerView>(R.id.boxes_list).scrollToPosition(itemsList.size - 1)
    }

    override fun onBackPressed() {
        findViewById<FloatingActionButton>(R.id.add_item).requestFocus()
        saveBox()
        finish()
        super.onBackPressed()
    }

    private fun saveBox() {
        // The text fields are copied into the box only here, while item edits were already written
        // into itemsList by the adapter's watchers.
        smartLabelsBox?.name = findViewById<TextInputEditText>(R.id.box_name).text.toString()
        smartLabelsBox?.location = findViewById<TextInputEditText>(R.id.box_location).text.toString()

        SmartLabelsRepository.storeSmartLabelsBox(smartLabelsBox)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored for every request code, so a cancelled camera
        // leaves the previous photo in place.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                REQUEST_CODE_ITEMS_SPEECH_INPUT -> {
                    // Each spoken word becomes a separate item
                    val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    // Only the first recognition result is used; splitting on single spaces turns
                    // "red shoes" into items "red" and "shoes", while two spaces in a row give an
                    // empty-named item between them.
                    val items = result?.get(0)?.split(" ")
                    items?.forEach {
                        itemsList.add(SmartLabelsItem(itemName = it))
                    }
                    itemAdapter.notifyDataSetChanged()
                }

                REQUEST_CODE_BOX_CAMERA -> {
                    setBoxImage()
                }

                SmartLabelsBoxItemAdapter.REQUEST_CODE_ITEM_CAMERA -> {
                    // The adapter remembers which row's photo was tapped, so the image goes to
                    // that item.
                    itemAdapter.setItemImage()
                }

            }
        }
    }

    private fun setBoxImage() {
        // The Uri kept from the camera click becomes the box's image string and stays there until
        // saveBox stores the box.
        smartLabelsBox?.image = boxImageUri.toString()
        Glide.with(this).load(boxImageUri).into(findViewById<ImageView>(R.id.box_image))
        findViewById<ImageView>(R.id.box_image).setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
    }
}
