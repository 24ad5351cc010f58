/*
 * Shows each stored box as a row with its name, location, item count and a horizontal strip of up
 * to ten item images, and lets the host narrow, reload or delete rows. The adapter owns a mutable
 * box list: filterList rewrites it in place, resetList swaps in a fresh load from Realm, and
 * removeBox deletes from both the repository and the list. Every one of these changes ends with
 * notifyDataSetChanged. A row tap goes to the optional listener, or else opens the details
 * activity for a result tagged REQUEST_BOX_LIST_CHANGED.
 */
package com.cyvalia.uh2.smartlabels

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalia.uh2.R
import com.cyvalia.uh2.models.smartlabels.SmartLabelsBox
import com.cyvalia.uh2.repository.RealmHelper
import com.cyvalia.uh2.repository.SmartLabelsRepository

class SmartLabelsBoxListAdapter(
        private val context: Context,
        private var boxesList: ArrayList<SmartLabelsBox>,
        private val boxClickListener: BoxClickListener? = null
) : RecyclerView.Adapter<ListViewHolder>() {

    companion object {
        /**
         * Request code the host activity checks in onActivityResult to learn that the details
         * screen has returned and the list may need reloading.
         */
        const val REQUEST_BOX_LIST_CHANGED = 11
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        return ListViewHolder(
                LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.smart_labels_box_list_row, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val box = boxesList[holder.adapterPosition]
        val itemsList = box.itemsList

        holder.itemView.setOnClickListener {
            // A listener given by the host (the fragment screens) gets the box UID; otherwise the
            // details activity is started.
            if (boxClickListener != null) {
                boxClickListener.onItemClickListener(box.UID)
                return@setOnClickListener
            }
            // Without a listener the context must be an Activity, since the cast below throws
            // otherwise and startActivityForResult delivers the result to that activity.
            val intent = Intent(context, SmartLabelsBoxDetailsActivity::class.java)
            intent.putExtra("UID", box.UID)
            (context as Activity).startActivityForResult(intent, REQUEST_BOX_LIST_CHANGED)
        }

        holder.boxName?.text = box.name
        holder.boxLocation?.text = box.location
        holder.itemAmount?.text = context.getString(R.string.smart_labels_item_amount, box.itemsList.size.toString())

        // Holds one entry per item, in item order; a null item or an item without an image still
        // adds a null, so positions keep matching items.
        var imageAttributes = arrayListOf<String?>()
        val itemsSize = itemsList.size
        if (itemsSize > 0) {
            for (index in 0 until itemsSize) {
                imageAttributes?.add(itemsList[index]?.image)
            }
        }

        // Keeps only the first ten entries: with 12 items, entries 10 and 11 are dropped even if
        // they are the only ones with images.
        if (imageAttributes.size > 10) {
            imageAttributes.subList(10, imageAttributes.size).clear()
        }
        // The strip is hidden when no kept entry has an image, for example ten items that all lack
        // one.
        holder.imageList?.visibility = if (imageAttributes.filterNotNull().isEmpty()) View.GONE else View.VISIBLE
        // A new layout manager and image adapter are built on every bind, so a recycled row never
        // shows the previous box's images.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.imageList?.setLayoutManager(layoutManager)
        holder.imageList?.itemAnimator = DefaultItemAnimator()
        val adapter = SmartLabelsImageAdapter(imageAttributes)
        holder.imageList?.adapter = adapter
    }

    override fun getItemCount(): Int {
        return boxesList.size
    }

    fun filterList(searchTerm: String) {
        // Filters the current list in place from a copy, so a second call searches only what the
        // first call kept, and resetList is needed to get the full set back. An empty search term
        // matches every name, so all boxes stay.
        val boxesListCopy = ArrayList(boxesList)
        boxesList.clear()
        for (box in boxesListCopy) {
            if (box.name.contains(searchTerm, ignoreCase = true) && !boxesList.contains(box)) {
                boxesList.add(box)
            }

            // A box is kept if its name or any non-null item's name contains the term, ignoring
            // case; the contains checks stop a box that matches both ways from being added twice.
            val includeBox = box.itemsList.any { it != null && it.itemName.contains(searchTerm, ignoreCase = true) == true }
            if (includeBox && !boxesList.contains(box)) {
                boxesList.add(box)
            }
        }
        notifyDataSetChanged()
    }

    fun resetList() {
        // Replaces the list reference with a fresh load of all boxes, which undoes any filter and
        // picks up changes made on other screens.
        boxesList = RealmHelper(SmartLabelsBox::class.java).unmanagedData as ArrayList<SmartLabelsBox>
        notifyDataSetChanged()
    }

    fun removeBox(itemPosition: Int) {
        // Items are cleared and the repository entry is removed by UID before removeAt, because
        // the UID is read through an index that removeAt shifts.
        boxesList[itemPosition].itemsList.clear()
        SmartLabelsRepository.removeSmartLabelsBox(boxesList[itemPosition].UID)
        boxesList.removeAt(itemPosition)
        notifyDataSetChanged()
    }
}
