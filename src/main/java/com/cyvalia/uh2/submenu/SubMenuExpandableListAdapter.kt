/*
 * Feeds a two-level menu to an ExpandableListView: each SubMenuItem is a group, and its nullable
 * submenu list holds that group's children. Group rows show a title, an optional icon and a
 * chevron that follows the expanded state, while child rows show only a title. updateItems
 * replaces the whole list and calls notifyDataSetChanged so that every row is rebuilt.
 */
package com.cyvalia.uh2.submenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.cyvalia.uh2.R
import com.cyvalia.uh2.models.web.SubMenuItem

/**
 * Expandable list adapter to map sub menu items to Android list items.
 */
class SubMenuExpandableListAdapter(private val context: Context,
                                   private var subMenuList: List<SubMenuItem>) : BaseExpandableListAdapter() {

    /**
     * Returns null when the group has no submenu; an index past the submenu's size throws.
     */
    override fun getChild(listPosition: Int, expandedListPosition: Int) = subMenuList.get(listPosition).submenu?.get(expandedListPosition)

    /**
     * Child ids are plain positions, so child 2 of any group has the id 2.
     */
    override fun getChildId(listPosition: Int, expandedListPosition: Int) = expandedListPosition.toLong()

    override fun getChildView(listPosition: Int, expandedListPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        // A recycled row is reused as it is; a new row is inflated only when convertView is null,
        // with attach false so the list adds the row itself.
        if (convertView == null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.row_submenu_item, parent, false)
        }

        val itemTitle = convertView!!.findViewById<TextView>(R.id.item_title)!!

        val submenuItem = getChild(listPosition, expandedListPosition)
        // A null child leaves the title blank.
        itemTitle.text = submenuItem?.title

        return convertView
    }

    /**
     * A null submenu counts as zero children.
     */
    override fun getChildrenCount(listPosition: Int) = subMenuList.get(listPosition).submenu?.size ?: 0

    override fun getGroup(listPosition: Int) = subMenuList.get(listPosition)

    override fun getGroupCount() = subMenuList.size

    override fun getGroupId(listPosition: Int) = listPosition.toLong()

    override fun getGroupView(listPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        var updatedConvertView = convertView

        val groupItem = getGroup(listPosition)

        if (updatedConvertView == null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            updatedConvertView = layoutInflater.inflate(R.layout.row_submenu_group, parent, false)!!
        }
            val chevron = updatedConvertView.findViewById<ImageView>(R.id.group_chevron)!!
            // Groups with zero children, whether their submenu is null or empty, cannot expand, so
            // the chevron is hidden; for example, 0 < 1 gives GONE.
            chevron.visibility = if (getChildrenCount(listPosition) < 1) View.GONE else View.VISIBLE
            val groupTitle = updatedConvertView.findViewById<TextView>(R.id.group_title)!!
            val groupIcon = updatedConvertView.findViewById<ImageView>(R.id.group_icon)!!

            groupTitle.text = groupItem.title
            // The icon is a drawable resource id. Without one the view becomes INVISIBLE rather
            // than GONE, so it keeps its space in the row.
            groupItem.icon?.run {
                groupIcon.setImageResource(this)
                groupIcon.visibility = View.VISIBLE
            } ?: run {
                groupIcon.visibility = View.INVISIBLE
            }
        val groupExpander = updatedConvertView.findViewById<ImageView>(R.id.group_chevron)!!
        // Set on every bind, so a recycled row never keeps the selected state of a group it showed
        // before.
        groupExpander.isSelected = isExpanded

        return updatedConvertView
    }

    /**
     * The ids declared stable are the positions returned by getGroupId and getChildId.
     */
    override fun hasStableIds() = true

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int) = true

    fun updateItems(newMenuList: List<SubMenuItem>) {
        // Stores the given list itself, with no copy made.
        subMenuList = newMenuList
        notifyDataSetChanged()
    }

}
