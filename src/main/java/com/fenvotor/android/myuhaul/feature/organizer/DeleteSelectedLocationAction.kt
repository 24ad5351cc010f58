/*
 * Deletes one location through the view model's location repository, then hides the edit-location
 * menu on the selection bottom bar.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListLocation
import kotlinx.coroutines.CoroutineScope

internal class DeleteSelectedLocationAction(
    val viewModel: OrganizerScreenViewModel,
    val location: OrganizerListLocation,
    val actions: OrganizerScreenAction,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.locationRepo.delete(location.id)
        // Runs only after the repository delete returns, so a delete that throws leaves the menu
        // shown.
        actions.hideEditLocationMenuOnSelectBottomBar()
    }

}
