/*
 * No-argument function object that delegates straight to the view model's deleteSelectedItems.
 */
package com.fenvotor.android.myuhaul.feature.organizer

internal class DeleteSelectedItemsAction(
    val viewModel: OrganizerScreenViewModel
) : () -> Unit {
    override fun invoke() =
        viewModel.deleteSelectedItems()
}
