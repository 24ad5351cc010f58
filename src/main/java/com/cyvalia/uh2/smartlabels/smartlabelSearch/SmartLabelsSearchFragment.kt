/*
 * Shows a searchable list of smart label boxes and opens a box's details when one is tapped. On
 * view creation it asks the view model to load the boxes and observes its LiveData. Each non-null
 * result is copied into the one list the adapter was built around. The toolbar's search item is
 * expanded at once, and every non-empty text change resets and filters the adapter. Empty text
 * brings the placeholder back, and collapsing the search item acts as a back press.
 */
package com.cyvalia.uh2.smartlabels.smartlabelSearch

import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvalia.uh2.R
import com.cyvalia.uh2.viewBinding
import com.cyvalia.uh2.databinding.FragmentSmartLabelsSearchBinding
import com.cyvalia.uh2.models.smartlabels.SmartLabelsBox
import com.cyvalia.uh2.smartlabels.BoxClickListener
import com.cyvalia.uh2.smartlabels.SmartLabelsBoxListAdapter
import com.cyvalia.uh2.utils.AppCenterAnalyticsUtils
import com.cyvalia.uh2.utils.SLSearchType

class SmartLabelsSearchFragment : Fragment(R.layout.fragment_smart_labels_search),
    BoxClickListener {
    /**
     * Typed nullable, so each view access below goes through safe calls and is skipped when the
     * binding is null.
     */
    private val fragmentBinding: FragmentSmartLabelsSearchBinding? by viewBinding(
        FragmentSmartLabelsSearchBinding::bind
    )

    private val viewModel: SmartLabelsSearchViewModel by viewModels()

    private var listAdapter: SmartLabelsBoxListAdapter? = null
    /**
     * The adapter gets this same instance, and later loads are refilled into it, so it must not be
     * reassigned.
     */
    private val boxesList = ArrayList<SmartLabelsBox>()

    /**
     * Makes the text-search analytics event go out at most once per fragment instance; nothing
     * here sets it back to false.
     */
    private var didLogSearch: Boolean = false

    companion object {
        private const val TAG = "SmartLabelsSearchActivity"
    }

    fun getBoxesList(): ArrayList<SmartLabelsBox> {
        return boxesList
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the adapter exists; whenever the observer runs it fills boxesList,
        // which the adapter is built on next, and its notify call is skipped while listAdapter is
        // still null.
        getBoxList()
        listAdapter = SmartLabelsBoxListAdapter(requireContext(),boxesList,this)
        fragmentBinding?.listSearchResult?.layoutManager = LinearLayoutManager(requireContext())
        fragmentBinding?.listSearchResult?.adapter = listAdapter
        fragmentBinding?.vToolbarLayout?.imgBackButton?.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The menu is inflated on the toolbar view directly, then handed to setupMenu to wire the
        // search item.
        fragmentBinding?.vToolbarLayout?.toolbar?.inflateMenu(R.menu.menu_smart_labels)
        val menu = fragmentBinding?.vToolbarLayout?.toolbar?.menu
        setupMenu(menu)
    }

    /**
     * Hides the scan item, expands search at once with collapse mapped to a back press, and links
     * text changes to filtering; the action view cast throws if there is no search item or its
     * view is not a SearchView.
     */
    fun setupMenu(menu: Menu?) {
        val searchItem = menu?.findItem(R.id.action_search)
        val scanItem = menu?.findItem(R.id.action_scan)
        scanItem?.isVisible = false
        searchItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                requireActivity().onBackPressed()
                return true
            }

            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }
        })

        searchItem?.expandActionView()
        val search = searchItem?.actionView as SearchView
        // set query hint for search
        search.queryHint = getString(R.string.smart_labels_query_hint)
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit to the SearchView's default handling; results
                // already follow each text change.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Null and empty text are handled alike: the placeholder returns and false is
                // returned.
                if (newText == null) {
                    setTextVisibilityOnClose()
                    return false
                } else if (newText.isEmpty()) {
                    setTextVisibilityOnClose()
                    return false
                } else {
                    // Each change resets the adapter and then filters with the whole current text,
                    // not only the added characters.
                    listAdapter?.resetList()
                    listAdapter?.filterList(newText)
                    // Called after filtering so itemCount reflects the filtered result.
                    setTextVisibilityOnQuery()
                    if (!didLogSearch) {
                        AppCenterAnalyticsUtils.logSLSearchEvent(SLSearchType.TEXT)
                        didLogSearch = true
                    }
                }
                return true
            }
        })
        // change color for search edit text
        val searchEditText = search.findViewById<View>(R.id.search_src_text) as EditText
        searchEditText.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_fenvotor))
        searchEditText.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.gray_fenvotor))
    }

    /**
     * Repeats the setupMenu steps on the menu the framework prepares; items are looked up with
     * safe calls, but the SearchView cast still needs a search item.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val searchItem = menu.findItem(R.id.action_search)
        val scanItem = menu.findItem(R.id.action_scan)
        scanItem?.isVisible = false
        searchItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                requireActivity().onBackPressed()
                return true
            }

            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }
        })

        searchItem?.expandActionView()
        val search = searchItem?.actionView as SearchView
        // set query hint for search
        search.queryHint = getString(R.string.smart_labels_query_hint)
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText == null) {
                    setTextVisibilityOnClose()
                    return false
                } else if (newText.isEmpty()) {
                    setTextVisibilityOnClose()
                    return false
                } else {
                    listAdapter?.resetList()
                    listAdapter?.filterList(newText)
                    setTextVisibilityOnQuery()
                    if (!didLogSearch) {
                        AppCenterAnalyticsUtils.logSLSearchEvent(SLSearchType.TEXT)
                        didLogSearch = true
                    }
                }
                return true
            }
        })
        // change color for search edit text
        val searchEditText = search.findViewById<View>(R.id.search_src_text) as EditText
        searchEditText.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_fenvotor))
        searchEditText.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.gray_fenvotor))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When REQUEST_BOX_LIST_CHANGED is cancelled, the list is reset and the default
        // placeholder is shown again.
        if (requestCode == SmartLabelsBoxListAdapter.REQUEST_BOX_LIST_CHANGED && resultCode == RESULT_CANCELED) {
            listAdapter?.resetList()
            setTextVisibilityOnClose()
        }
    }

    private fun setTextVisibilityOnQuery() {
        // The empty message appears only when the filtered adapter holds nothing, e.g. a query
        // matching no box gives itemCount 0.
        fragmentBinding?.noBoxes?.visibility = if (listAdapter?.itemCount == 0) VISIBLE else GONE
        fragmentBinding?.searchDefault?.visibility = GONE
        fragmentBinding?.listSearchResult?.visibility = VISIBLE
    }

    /**
     * Restores the starting state: the placeholder shows, and both the result list and the empty
     * message are hidden.
     */
    private fun setTextVisibilityOnClose() {
        fragmentBinding?.noBoxes?.visibility = GONE
        fragmentBinding?.searchDefault?.visibility = VISIBLE
        fragmentBinding?.listSearchResult?.visibility = GONE
    }

    /**
     * Each non-null value replaces the contents of boxesList in place, keeping the same instance.
     */
    fun getBoxList() {

        viewModel.getSmartLabels()
        // Tied to viewLifecycleOwner, so this must run only while the view exists, and the
        // observer stops when the view is destroyed.
        viewModel.getBoxesList().observe(viewLifecycleOwner) {
            // Null values are ignored and leave the previous contents in place.
            if (it != null) {
                getBoxesList().clear()
                getBoxesList().addAll(it)
                listAdapter?.notifyDataSetChanged()
            }
        }

    }

    /**
     * Opens the box details destination with the tapped box's uId as its argument.
     */
    override fun onItemClickListener(uId: String) {
        val directions =
            SmartLabelsSearchFragmentDirections.smartLabelsSearchFragmentToSmartLabelsBoxDetailsFragment(
                uId
            )
        findNavController().navigate(directions)
    }
}
