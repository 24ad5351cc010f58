/*
 * Fills a LazyListScope with the phone edit screen's rows when invoked as a function. It adds four
 * items in a fixed order: header, fields, actions, and a final item with a spacer and an optional
 * delete button. Every item reads the same viewModel and phoneState.
 */
package com.fenvotor.android.myuhaul.profile.screen.contact

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.FenvotorBorderButton
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.ProfilePhone
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.feature.profile.R

/**
 * Configures the LazyColumn for the PhoneScreen's Edit UI
 */
internal class EditPhoneListBuilder(
    private val viewModel: EditPhoneViewModel,
    private val context: Context,
    private val phoneState: State<ProfilePhone>,
    private val phoneErrorState: State<UiText.StringResource?>,
    private val editPhone: ProfilePhone?,
) : (LazyListScope) -> Unit {

    /**
     * Because the class is a (LazyListScope) -> Unit, an instance can be passed directly as
     * LazyColumn content.
     */
    override operator fun invoke(lazyColumn: LazyListScope) {
        // Items appear in the order they are added, so the header must be added first.
        lazyColumn.item { editPhoneHeader(viewModel, context, phoneState, phoneErrorState) }

        lazyColumn.item { editPhoneFields(phoneState, viewModel) }

        lazyColumn.item { editPhoneActions(viewModel, phoneState) }

        lazyColumn.item {
            // The spacer is added even when the delete button is hidden.
            Spacer(modifier = Modifier.padding(top = 20.dp))
            // Only an existing, non-primary phone can be deleted
            if ((editPhone != null) && !phoneState.value.isPrimary) {
                FenvotorBorderButton(
                    text = stringResource(R.string.profile_delete),
                    onClick = { deleteEditPhone(viewModel) },
                )
            }
        }
    }

}
