/*
 * Binds each SmartLabelsItem in a RealmList owned by the caller to a row with a name field and a
 * photo, writing name edits straight back into the list item. Tapping a photo records the row and
 * view, then either hands off to an optional listener or launches the camera itself. The host
 * later calls setItemImage once the photo is ready, and that call relies on the recorded row. The
 * caller changes the list directly and must notify the adapter afterwards.
 */
package com.cyvalia.uh2.smartlabels

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.cyvalia.uh2.R
import com.cyvalia.uh2.models.smartlabels.SmartLabelsItem
import com.cyvalia.uh2.utils.GenUtils

import io.realm.RealmList

class SmartLabelsBoxItemAdapter(private val context: Context, private val itemsList: RealmList<SmartLabelsItem>,
                                private val itemClickListener: SmartLabelsItemClickListener? = null)
    : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Row and view of the last tapped photo, which setItemImage writes into, so a second tap
     * before the result arrives changes the target.
     */
    private var currentPosition = 0
    /**
     * Uri from the adapter's own camera launch, used as the default argument of setItemImage.
     */
    private var uri: Uri? = null
    private var currentView: ImageView? = null

    /**
     * Only ever set to true, by enableRequestFocus; from then on each bind asks its row's text
     * field for focus.
     */
    private var isRequestFocusEnabled = false

    companion object {
        const val REQUEST_CODE_ITEM_CAMERA  = 10002
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.smart_labels_item_row, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        if (isRequestFocusEnabled) {
            holder.editText?.requestFocus()
        }

        // A recycled row still holds its previous watcher in the tag; removing it first keeps
        // watchers from piling up and keeps setText below from firing one.
        holder.editText?.let { editText ->
            (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        }

        holder.editText?.apply {
            val item = itemsList[holder.adapterPosition]
            setText(item?.itemName)
        }

        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Looks up the position on each change instead of capturing it, so edits reach the
                // right item after rows move.
                val item = itemsList[holder.adapterPosition]
                item?.itemName = s.toString()

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        }
        holder.editText?.addTextChangedListener(textWatcher)
        holder.editText?.tag = textWatcher

        holder.imageView?.apply {
            // Show the item's photo if it has one, otherwise the add-photo placeholder
            var isSet = false
            val item = itemsList[holder.adapterPosition]
            item?.image?.let {
                Glide.with(context).load(it).into(this)
                // The white multiply replaces the gray SRC_IN tint that a recycled row may still
                // carry from the placeholder.
                this.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
                isSet = true
            }
            if (!isSet) {
                this.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_a_photo_24dp))
                this.setColorFilter(ContextCompat.getColor(context, R.color.gray_fenvotor), PorterDuff.Mode.SRC_IN)
            }
        }
        holder.imageView?.setOnClickListener {
            currentView = holder.imageView
            // adapterPosition is read at tap time, so it matches the item even if the row moved
            // after binding.
            currentPosition = holder.adapterPosition
            // A listener given by the host launches the camera itself and passes the photo back
            // through setItemImage(uri).
            if (itemClickListener != null) {
                itemClickListener.onSmartLabelItemClickListener()
                return@setOnClickListener
            }
            // The cast needs context to be an Activity, whose onActivityResult receives
            // REQUEST_CODE_ITEM_CAMERA; the details activity then calls setItemImage().
            uri = GenUtils.launchCamera(context as Activity, REQUEST_CODE_ITEM_CAMERA)
        }
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    /**
     * Does nothing on a null Uri; otherwise it stores the Uri string on the item at
     * currentPosition and loads the image into the recorded view.
     */
    fun setItemImage(imageUri: Uri? = uri) {
        if (imageUri == null) return
        val item = itemsList[currentPosition]
        item?.image = imageUri.toString()
        currentView?.let {
            Glide.with(it.context).load(imageUri).into(it)
            it.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
        }
    }

    fun enableRequestFocus() {
        isRequestFocusEnabled = true
    }
}
