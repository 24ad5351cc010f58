package com.fenvotor.android.myuhaul.feature.smartlabel.adapter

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
import com.fenvotor.android.myuhaul.core.room.entity.SmartLabelsBox
import com.fenvotor.android.myuhaul.feature.smartlabel.R

/**
 * SmartLabelBoxItemAdapter is a basic RecyclerView.Adapter
 * created in order to accept a SmartLabel Box and display
 * each of the SmartLabel Items for that box
 * @param itemsList is a list of type SmartLabelItem. This
 * parameter is retrieved from the details of an specific box
 * @param mListener is used to communicate if a smart label item
 * was clicked
 */
class SmartLabelsBoxItemAdapter(
    private val itemsList: List<SmartLabelsBox.SmartLabelsItem?>,
    private val mListener: SmartLabelsItemClickListener
) : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * These hold the row and ImageView of the last tapped image, which setItemImage fills. Before
     * any tap, setItemImage writes to item 0 and updates no view, because currentView is still
     * null.
     */
    private var currentPosition = 0

    private var currentView: ImageView? = null

    private var isRequestFocusEnabled = false

    // does not change isRequestFocusEnabled
    fun enableRequestFocus() {
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.smart_labels_item_row, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        if (isRequestFocusEnabled) {
            holder.editText?.requestFocus()
        }

        //set the text for each Editable TextView
        holder.editText?.also {
            (it.tag as? TextWatcher)?.let { old -> it.removeTextChangedListener(old) }
            // adapterPosition is read instead of position so the lookup follows the holder's
            // current place in the list.
            it.setText(itemsList[holder.adapterPosition]?.itemName)

            //update the value of the name item in the list as the user changes
            //the text of the box items
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Not required to implement
                }

                override fun afterTextChanged(s: Editable?) {
                    // adapterPosition is read when the text changes, not at bind time, so the edit
                    // lands in the item the row shows at that moment.
                    itemsList[holder.adapterPosition]?.itemName = s.toString()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Not required to implement
                }
            }
            it.addTextChangedListener(watcher)
            it.tag = watcher
        }

        //check if we have an URI from a previous saved state
        holder.imageView?.also {
            // A white MULTIPLY filter leaves the photo's colours unchanged. It also replaces the
            // gray tint the placeholder branch may have left on a recycled view.
            val isImageSet = itemsList[holder.adapterPosition]?.image?.let { image ->
                Glide.with(it.context).load(image).into(it)
                it.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
                true
            } ?: false

            //Place the a camera photo placeholder om case the uri from the previous state
            //is null
            if (!isImageSet) {
                it.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.ic_add_a_photo_24dp))
                // SRC_IN paints every visible pixel of the icon gray_fenvotor and keeps only its
                // shape.
                it.setColorFilter(ContextCompat.getColor(it.context, R.color.gray_fenvotor), PorterDuff.Mode.SRC_IN)
            }
        }

        //listen for click events on the ImageView
        holder.imageView?.setOnClickListener {
            // These are recorded before notifying the listener so setItemImage can fill the row
            // tapped last.
            currentView = holder.imageView
            currentPosition = holder.adapterPosition

            // notify the listener that a click happened
            mListener.onSmartLabelItemClickListener()
        }
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    /**
     * This fun of this class is to receive an image and set it
     * inside of the ImageView which was clicked last
     * @param uri URI of the image taken or selected by the user
     */
    fun setItemImage(uri: Uri?) {
        if (uri == null) return
        (itemsList[currentPosition] as SmartLabelsBox.SmartLabelsItem).image = uri.toString()
        // Copied to a local val so the smart cast from the null check applies, since currentView
        // is a mutable property.
        val view = currentView
        if (view != null) {
            Glide.with(view.context).load(uri).into(view)
            view.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
        }
    }
}
