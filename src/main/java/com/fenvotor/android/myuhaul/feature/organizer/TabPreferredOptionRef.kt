/*
 * Lets the view model be passed as an (Int) -> Unit callback, and each call saves the given tab
 * index.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import kotlin.Unit

// Function reference to OrganizerScreenViewModel.saveTabPreferredOption.
private class TabPreferredOptionRef(
    private val viewModel: OrganizerScreenViewModel
) : (Int) -> Unit {
    override fun invoke(optionIndex: Int) {
        viewModel.saveTabPreferredOption(optionIndex)
    }
}
