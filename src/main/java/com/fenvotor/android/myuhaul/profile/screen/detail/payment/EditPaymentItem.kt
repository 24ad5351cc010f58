/*
 * Renders one saved payment card as a tappable summary for the profile payment screen. It shows
 * the card name with an edit label, then the account number, then the expiry. Tapping anywhere on
 * the item calls the supplied navigation callback. The composable keeps no state and only reads
 * fields of the passed ProfilePaymentDTO.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenvotor.android.myuhaul.core.component.theme.black_fenvotor
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfilePaymentDTO
import com.fenvotor.android.myuhaul.feature.profile.R

@Composable
fun EditPaymentItem(
    paymentInfo: ProfilePaymentDTO,
    modifier: Modifier = Modifier,
    navigateToEditPaymentInfo: () -> Unit
) {
    // The caller's modifier comes first, so its sizing wraps the whole item. Clickable sits before
    // padding, so the padded area is part of the touch target too.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { navigateToEditPaymentInfo() }
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the edit label to the far end, opposite the card name.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 2.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically

        ) {
            Text(
                text = paymentInfo.cardName,
                color = black_fenvotor,
                style = MaterialTheme.typography.titleMedium,
            )
            // The edit label has no click handler of its own, so taps on it fall through to the
            // Column's clickable.
            Text(
                text = stringResource(id = R.string.profile_edit),
                modifier = Modifier.padding(end = 8.dp),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = darkBlue,
                    fontSize = 16.sp
                ),
            )
        }

        Text(
            text = paymentInfo.accountNumber,
            modifier = Modifier.padding(bottom = 2.dp),
            color = black_fenvotor,
            style = MaterialTheme.typography.titleMedium,
        )
        // Month and year appear exactly as held in the DTO, joined by a spaced slash, with no
        // padding or reformatting.
        Text(
            text = "${paymentInfo.expirationMonth} / ${paymentInfo.expirationYear}",
            color = black_fenvotor,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
