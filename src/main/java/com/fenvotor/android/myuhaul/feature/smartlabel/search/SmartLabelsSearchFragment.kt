/*
 * Shows a search screen over the saved smart-label boxes. onViewCreated builds the adapter from a
 * copy of boxesList, then observes the view model's box list, replacing boxesList and handing the
 * adapter a fresh copy on each emission. The toolbar's search action opens at once; each non-empty
 * query restarts the adapter from a full copy and filters it, while an empty query switches back
 * to the placeholder. Collapsing the search or pressing back navigates up, and a tapped row
 * navigates to the details screen with that row's uId.
 */
package com.fenvotor.android.myuhaul.feature.smartlabel.search

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvotor.android.myuhaul.core.room.entity.SmartLabelsBox
import com.fenvotor.android.myuhaul.feature.smartlabel.R
import com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel
import com.fenvotor.android.myuhaul.feature.smartlabel.adapter.BoxClickListener
import com.fenvotor.android.myuhaul.feature.smartlabel.adapter.SmartLabelsBoxListAdapter
import com.fenvotor.android.myuhaul.feature.smartlabel.databinding.FragmentSmartLabelsSearchBinding
import com.fenvotor.android.myuhaul.feature.smartlabel.viewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Search among the saved boxes: the list is filtered as the customer types, and a tapped box opens
 * its details. An empty query shows the default placeholder instead of results.
 */
@AndroidEntryPoint
class SmartLabelsSearchFragment : Hilt_SmartLabelsSearchFragment(R.layout.fragment_smart_labels_search),
    BoxClickListener {

    /**
     * Read only in onViewCreated and in the listeners it registers, all of which run while the
     * view exists.
     */
    private val _binding: FragmentSmartLabelsSearchBinding by viewBinding(FragmentSmartLabelsSearchBinding::bind)
    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation on the
     * back stack.
     */
    private val viewModel: SmartLabelsViewModel by viewModels()

    // Every saved box; the adapter is always given a copy, because filtering empties the list it
    // holds.
    private val boxesList = ArrayList<SmartLabelsBox>()
    /**
     * Nullable because it is only built in onViewCreated; the ?. calls do nothing before that.
     */
    private var listAdapter: SmartLabelsBoxListAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // boxesList is a field, so when the view is recreated the new adapter starts from the
        // boxes already loaded, not from an empty list.
        listAdapter = SmartLabelsBoxListAdapter(viewModel, requireContext(), ArrayList(boxesList), this)
        _binding.listSearchResult.layoutManager = LinearLayoutManager(requireContext())
        _binding.listSearchResult.adapter = listAdapter
        // Observing with viewLifecycleOwner removes the observer along with the view, so a
        // recreated view does not stack a second observer.
        viewModel.getAllUnmanagedSmartLabelsBox().observe(viewLifecycleOwner) {
            boxesList.clear()
            boxesList.addAll(it)
            listAdapter?.resetList(ArrayList(boxesList))
        }
        _binding.vToolbarLayout.imgBackButton.setOnClickListener { findNavController().navigateUp() }
        _binding.vToolbarLayout.toolbar.inflateMenu(R.menu.menu_smart_labels)
        val menu = _binding.vToolbarLayout.toolbar.menu
        // The shared menu has a scan action, which this screen hides.
        menu.findItem(R.id.action_scan)?.isVisible = false
        val searchItem = menu.findItem(R.id.action_search)
        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

            // Closing the search field leaves the screen instead of showing an empty search.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                findNavController().navigateUp()
                return true
            }
        })
        // Expanding before reading actionView puts the screen straight into typing mode on
        // arrival.
        searchItem.expandActionView()
        // The menu's search item must use the appcompat SearchView as its action view, or this
        // cast throws.
        val search = searchItem.actionView as SearchView
        search.queryHint = getString(R.string.smart_labels_query_hint)
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the SearchView's default handling; results already
            // follow each keystroke.
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                // Null or empty text, as after clearing the field, shows the placeholder and hides
                // both result views.
                if (newText.isNullOrEmpty()) {
                    setTextVisibilityOnClose()
                    return false
                }
                // Each keystroke filters a full copy, so deleting a character widens the results
                // again: with boxes A, B and C, typing then erasing a letter restores all three
                // before the shorter query is applied.
                listAdapter?.resetList(ArrayList(boxesList))
                listAdapter?.filterList(newText)
                // Runs after filtering so the item count it checks is the filtered one.
                setTextVisibilityOnQuery()
                return true
            }
        })
    }

    private fun setTextVisibilityOnQuery() {
        // A null adapter gives a null count, which is not 0, so the no-boxes text stays hidden.
        _binding.noBoxes.visibility = if (listAdapter?.itemCount == 0) View.VISIBLE else View.GONE
        _binding.searchDefault.visibility = View.GONE
        _binding.listSearchResult.visibility = View.VISIBLE
    }

    private fun setTextVisibilityOnClose() {
        _binding.noBoxes.visibility = View.GONE
        _binding.searchDefault.visibility = View.VISIBLE
        _binding.listSearchResult.visibility = View.GONE
    }

    /**
     * The box uId becomes the navigation argument of the details destination.
     */
    override fun onItemClickListener(uId: String) {
        findNavController().navigate(
            SmartLabelsSearchFragmentDirections.smartLabelsSearchFragmentToSmartLabelsBoxDetailsFragment(uId)
        )
    }
}
