/*
 * Shows a delete button for an address inside a lazy list item. The button appears only when an
 * address is passed in, and tapping it hands that address to the view model for deletion.
 */
package com.fenvotor.android.myuhaul.profile.screen.address

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenvotor.android.myuhaul.core.component.FenvotorBorderButton
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileAddress
import com.fenvotor.android.myuhaul.feature.profile.R

@Composable
fun LazyItemScope.AddressEditDeleteItem(
    preSelectedAddress: ProfileAddress?,
    viewModel: AddressEditViewModel
) {
    // Delete button
    Spacer(modifier = Modifier.padding(top = 0.dp))
    // A null address leaves only the spacer, so no delete button is drawn. Inside apply, this
    // refers to the address, which the click lambda passes on.
    preSelectedAddress?.apply {
        FenvotorBorderButton(
            text = stringResource(R.string.profile_delete),
            onClick = { viewModel.deleteAddress(this) },
        )
    }
}
