/*
 * Cancels the view model's current job whenever a string arrives, ignoring the string's value.
 */
package com.fenvotor.android.myuhaul.feature.organizer

internal class CancelJobOnChange(
    val viewModel: OrganizerScreenViewModel
) : suspend (String) -> Unit {
    override suspend fun invoke(it: String) {
        viewModel.job?.cancel()
    }

}
