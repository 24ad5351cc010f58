package com.fenvotor.android.myuhaul.feature.smartlabel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvotor.android.myuhaul.core.room.entity.SmartLabelsBox
import com.fenvotor.android.myuhaul.feature.smartlabel.R
import com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel

/**
 * SmartLabelsBoxListAdapter is a basic RecyclerView.Adapter
 * created in order to accept a list of boxes and
 * display the information in a row with TextViews and a
 * RecyclerView with ImageViews
 * @param viewModel ViewModel used to remove boxes
 * @param context needed to build the item amount text and the layout manager
 * of the image list
 * @param boxesList variable dataset with the list of boxes
 * to be shown
 * @param boxClickListener to communicate that an item in
 * the list was clicked
 */
class SmartLabelsBoxListAdapter(
    private val viewModel: SmartLabelsViewModel,
    private val context: Context,
    private var boxesList: ArrayList<SmartLabelsBox>,
    private var boxClickListener: BoxClickListener
) : RecyclerView.Adapter<ListViewHolder>() {

    companion object {
        const val REQUEST_BOX_LIST_CHANGED = 11
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.smart_labels_box_list_row, parent, false)
        return ListViewHolder(view)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        // The click listener below closes over this box and reports its uid.
        val box = boxesList[holder.adapterPosition]
        val itemsList = box.itemsList

        // listen for the click event on the Item of the RecyclerView
        holder.itemView.setOnClickListener {
            // notify the listener that a click happened
            boxClickListener.onItemClickListener(box.uid)
        }

        // display the proper text for the box name text view
        holder.boxName?.text = box.name

        holder.boxLocation?.text = box.location

        // display the amount of items inside of the current box
        holder.itemAmount?.text = context.getString(
            R.string.smart_labels_item_amount,
            itemsList.size.toString()
        )

        // collect the item images and keep only the first 10
        val imageList = mutableListOf<String?>()
        // Null images are kept so the cap of 10 counts items, not photos. With 12 items where only
        // the 11th has an image, the first 10 are all null and the strip is hidden.
        for (i in itemsList.indices) {
            imageList.add(itemsList[i]?.image)
        }
        if (imageList.size > 10) {
            // subList is a view, so clearing it removes everything from index 10 on in place and
            // leaves at most 10 entries.
            imageList.subList(10, imageList.size).clear()
        }

        // display the list of small images in case the first 10 items contains at least 1 image
        holder.imageList?.visibility = if (imageList.filterNotNull().isEmpty()) View.GONE else View.VISIBLE

        // A new layout manager and adapter are built on every bind because the recycled holder may
        // have shown another box.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.imageList?.layoutManager = layoutManager
        holder.imageList?.itemAnimator = DefaultItemAnimator()
        val adapter = SmartLabelsImageAdapter(imageList)
        holder.imageList?.adapter = adapter
    }

    override fun getItemCount(): Int {
        return boxesList.size
    }

    // keeps only the boxes whose name, location or item names contain the search term
    fun filterList(searchTerm: String) {
        // Filters what is currently shown, so a second call narrows the previous result. resetList
        // brings back a full list.
        val boxes = ArrayList<SmartLabelsBox>(boxesList)
        boxesList.clear()
        for (box in boxes) {
            // Name is checked first, then location, then item names. Matching ignores case, and an
            // empty term matches every box.
            if (box.name.contains(searchTerm, ignoreCase = true)) {
                if (!boxesList.contains(box)) {
                    boxesList.add(box)
                }
            } else if (box.location.contains(searchTerm, ignoreCase = true)) {
                if (!boxesList.contains(box)) {
                    boxesList.add(box)
                }
            }
            else {
                for (itemBoxIterator in box.itemsList) {
                    if (itemBoxIterator?.itemName?.contains(searchTerm, ignoreCase = true) == true) {
                        // Several matching items would otherwise add the same box again. The
                        // contains check keeps one entry per box.
                        if (!boxesList.contains(box)) {
                            boxesList.add(box)
                        }
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    // displays the full list of elements that is passed in
    fun resetList(originalBoxesList: ArrayList<SmartLabelsBox>) {
        // Keeps the given list instance itself, so later filterList and removeBox calls change
        // that list.
        boxesList = originalBoxesList
        notifyDataSetChanged()
    }

    // removes a box from the list of items and from the ViewModel
    fun removeBox(itemPosition: Int) {
        // Items are cleared before the ViewModel call, so the box passed there has an empty
        // itemsList.
        boxesList[itemPosition].itemsList.clear()
        viewModel.removeSmartLabelsBox(boxesList[itemPosition])
        // Removed only after the ViewModel has been given the box at itemPosition. An index
        // outside the list throws.
        boxesList.removeAt(itemPosition)
        notifyDataSetChanged()
    }
}
