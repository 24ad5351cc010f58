/*
 * Backs a two-level expandable list with a list of SubMenuObject entries. Each entry is a group,
 * and its own submenu list supplies that group's children. Each row view is inflated only when the
 * list supplies no recycled view, then refilled on every bind. A group row hides its chevron when
 * the group has no children. It shows an icon derived from the title, and marks the chevron
 * selected while the group is expanded.
 */
package com.cyvalia.userinterface.ui.submenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.cyvalia.userinterface.common.R

class SubMenuExpandableListAdapter(private val context: Context, private val subMenuList: List<SubMenuObject>) : BaseExpandableListAdapter() {

    override fun getChild(listPosition: Int, expandedListPosition: Int): SubMenuObject? {
        // A null submenu yields a null child instead of throwing, so getChildView then shows a
        // null title.
        return this.subMenuList[listPosition].submenu?.get(expandedListPosition)
    }

    override fun getChildView(listPosition: Int, expandedListPosition: Int, isLastChild: Boolean, cView: View?, parent: ViewGroup): View {
        var convertView = cView
        // A recycled row is reused as is, so every field shown must be reassigned below on each
        // call.
        if (convertView == null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.row_submenu_item, parent, false)
        }
        val itemTitleTextView = convertView!!.requireViewById<TextView>(R.id.item_title)
        val submenuObject = getChild(listPosition, expandedListPosition)
        itemTitleTextView.text = submenuObject?.title
        return convertView
    }

    override fun getChildrenCount(listPosition: Int): Int {
        // A null submenu counts as zero children, which hides the chevron in getGroupView.
        return this.subMenuList[listPosition].submenu?.size ?: 0
    }

    override fun getGroup(listPosition: Int): SubMenuObject {
        return this.subMenuList[listPosition]
    }

    override fun getGroupCount(): Int {
        return this.subMenuList.size
    }

    override fun getGroupView(listPosition: Int, isExpanded: Boolean, cView: View?, parent: ViewGroup): View {
        var convertView = cView
        val listTitle = getGroup(listPosition)
        if (convertView == null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.row_submenu_group, parent, false)
        }

            val chevron = convertView!!.requireViewById<ImageView>(R.id.group_chevron)
            // For example, a null or empty submenu gives a count of 0, so the chevron is GONE.
            chevron.visibility = if (getChildrenCount(listPosition) < 1) View.GONE else View.VISIBLE

            val listTitleTextView = convertView.requireViewById<TextView>(R.id.group_title)
            val groupIcon = convertView.requireViewById<ImageView>(R.id.group_icon)
            listTitleTextView.text = listTitle.title

            // Both branches set visibility because a recycled row may carry the previous group's
            // state. INVISIBLE keeps the icon's space in the layout, unlike the GONE used for the
            // chevron.
            listTitle.icon?.let {
                groupIcon.setImageResource(it)
                groupIcon.visibility = View.VISIBLE
            } ?: run {
                groupIcon.visibility = View.INVISIBLE
            }

        // Set on every bind so a recycled row never shows another group's expansion state.
        chevron.isSelected = isExpanded

        return convertView
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        // The id depends only on the child's position, so the first child of every group gets 0.
        return expandedListPosition.toLong()
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }
}
