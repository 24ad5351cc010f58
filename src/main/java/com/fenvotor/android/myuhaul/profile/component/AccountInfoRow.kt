/*
 * Renders a full-width, tappable row that summarises the current account with an account-type
 * icon, the account name and a trailing expand-more chevron. The icon comes from isPersonal and
 * the name comes from the type of accountState, so callers must pass matching values for the two
 * to agree. Tapping anywhere on the row calls onClick.
 */
package com.fenvotor.android.myuhaul.profile.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_on_background
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.extension.onClickAnimated
import com.fenvotor.android.myuhaul.feature.profile.R

@Composable
fun AccountInfoRow(
    isPersonal: Boolean,
    accountState: UhiProfileRepo.AccountState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val accountInfoIconId = if (isPersonal) {
        R.drawable.ic_personal_account
    } else {
        R.drawable.ic_corporate_account
    }
    // A Corporate state whose corporateAccount is null yields an empty name, leaving only the icon
    // and chevron visible; any other state shows the localized personal-account label.
    val accountName = if (accountState is UhiProfileRepo.AccountState.Corporate) {
        accountState.corporateAccount?.companyName ?: ""
    } else {
        stringResource(R.string.personal_account)
    }

    Column {
        // The click modifier comes first in the chain, so the touch target spans the full width,
        // padding and background included.
        Row(
            modifier = modifier
                .onClickAnimated { onClick.invoke() }
                .fillMaxWidth()
                .background(fenvotor_on_background, RectangleShape)
                .padding(
                    start = 10.dp,
                    top = 20.dp,
                    end = 20.dp,
                    bottom = 20.dp,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The row's 10dp start padding plus this box's 10dp start padding places the icon 20dp
            // from the edge, matching the other sides; the fixed 64dp width keeps the name at the
            // same offset for either icon.
            Box(
                modifier = Modifier
                    .width(64.dp)
                    .padding(start = 10.dp)
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(
                        accountInfoIconId,
                    ),
                    contentDescription = accountName,
                )
            }
            Text(
                text = accountName,
                style = fenvotorTypography.bodyLarge
                    .copy(color = darkBlue),
            )
            // Takes all leftover width, pushing the chevron to the right edge whatever the name's
            // length.
            Spacer(modifier = Modifier.weight(1f))
            // Decorative only, so it has no description; the whole row handles the tap.
            Icon(
                imageVector = ImageVector.vectorResource(
                    R.drawable.ic_expand_more,
                ),
                contentDescription = null,
                tint = darkBlue
            )
        }
    }
}
