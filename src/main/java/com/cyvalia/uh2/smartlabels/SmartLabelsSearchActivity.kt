/*
 * Lets the user filter the stored SmartLabels boxes from a toolbar search field. onCreate loads
 * every box through RealmHelper into a SmartLabelsBoxListAdapter that backs the result list.
 * onCreateOptionsMenu opens the search field right away and routes each text change to the
 * adapter, which resets and then filters. Three views trade visibility: the default text for an
 * empty query, and the result list or the no-boxes message otherwise. Collapsing the search closes
 * the activity.
 */
package com.cyvalia.uh2.smartlabels

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalia.uh2.R
import com.cyvalia.uh2.FenvoTorAppBarActivity
import com.cyvalia.uh2.models.smartlabels.SmartLabelsBox
import com.cyvalia.uh2.repository.RealmHelper

/**
 * This activity will manage a search form for SmartLabels
 */
class SmartLabelsSearchActivity : FenvoTorAppBarActivity() {
    override fun suppressFooter() = true

    override fun suppressUpButton() = false

    override fun getHeader() = null

    override fun getCustomTitle() = getString(R.string.smart_labels_search_title)

    override fun getContentLayoutResId() = R.layout.activity_smart_labels_search

    override fun getUnderToolbarLayoutResId() = 0

    override fun showSignInOption() = false

    override fun executeTokenTask(token: String, requestCode: String) {}

    override fun onFetchTokenFailed() {}

    override fun getBackAsUpButtonText() = null

    /**
     * Stays null until onCreate runs, and every later use goes through ?., so a callback that
     * comes earlier does nothing.
     */
    private var listAdapter: SmartLabelsBoxListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // Boxes are read only once, when the activity is created.
        listAdapter = SmartLabelsBoxListAdapter(this, RealmHelper(SmartLabelsBox::class.java).unmanagedData as ArrayList<SmartLabelsBox>)

        findViewById<RecyclerView>(R.id.list_search_result).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.list_search_result).adapter = listAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_smart_labels_search, menu)

        val searchMenuItem = menu?.findItem(R.id.action_search)

        searchMenuItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
                return true
            }

            override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                // Collapsing the search field finishes the whole activity; returning true lets the
                // collapse go ahead.
                finish()
                return true
            }
        })

        // Expanded at once, so the screen opens with the search field active instead of behind an
        // icon.
        searchMenuItem?.expandActionView()

        val searchView = searchMenuItem?.actionView as SearchView
        searchView.queryHint = getString(R.string.smart_labels_query_hint)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already happens on each text change.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Null or empty text, such as a cleared field, restores the default text and hides
                // the results; returning false reports the change as not handled.
                return when (newText.isNullOrEmpty()) {
                    true -> {
                        setTextVisibilityOnClose()
                        false
                    }
                    else -> {
                        listAdapter?.also {
                            // resetList runs before filterList on every change, so each query
                            // starts from the reset list and not from the previous filtered one.
                            it.resetList()
                            it.filterList(newText)
                        }

                        // Runs after filtering, so itemCount already reflects the new query.
                        setTextVisibilityOnQuery()

                        true
                    }
                }
            }

        })

        val searchEditText = searchView.findViewById<EditText>(R.id.search_src_text)
        searchEditText.setTextColor(ContextCompat.getColor(this, R.color.black_fenvotor))
        searchEditText.setHintTextColor(ContextCompat.getColor(this, R.color.gray_fenvotor))

        return super.onCreateOptionsMenu(menu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result for REQUEST_BOX_LIST_CHANGED restores the full list and the default text.
        if (requestCode == SmartLabelsBoxListAdapter.REQUEST_BOX_LIST_CHANGED && resultCode == Activity.RESULT_CANCELED) {
            listAdapter?.resetList()
            setTextVisibilityOnClose()
        }
    }

    private fun setTextVisibilityOnQuery() {
        // A query that matches nothing leaves itemCount at 0, which shows no_boxes while the list
        // stays visible.
        findViewById<TextView>(R.id.no_boxes).visibility = if (listAdapter?.itemCount == 0){
            View.VISIBLE
        } else {
            View.GONE
        }
        findViewById<TextView>(R.id.search_default).visibility = View.GONE
        findViewById<RecyclerView>(R.id.list_search_result).visibility = View.VISIBLE
    }

    /**
     * The resting state: only the default text is shown, and both the list and the no-boxes
     * message are hidden.
     */
    private fun setTextVisibilityOnClose() {
        findViewById<TextView>(R.id.no_boxes).visibility = View.GONE
        findViewById<TextView>(R.id.search_default).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.list_search_result).visibility = View.GONE
    }

    companion object {
        private const val TAG = "SmartLabelsSearchActivity"
    }
}
