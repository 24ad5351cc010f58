/*
 * Function object that forwards its Boolean response unchanged to the view model's
 * deleteSelectedFolders.
 */
package com.fenvotor.android.myuhaul.feature.organizer

internal class DeleteSelectedFoldersAction(
    val viewModel: OrganizerScreenViewModel
) : (Boolean) -> Unit {
    override fun invoke(response: Boolean) =
        viewModel.deleteSelectedFolders(response)
}
