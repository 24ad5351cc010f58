/*
 * Builds the contents of an account-switching panel: a heading, one card holding the personal
 * account, and a second card listing every corporate account passed in. Each row reports a tap
 * through onSelect, with the personal row sending null and each corporate row sending its own
 * CorporateAccountDTO. A green check marks the row that matches accountState: the personal row for
 * a Personal state, or a corporate row whose accountNumber equals that of the state's corporate
 * account. The column scrolls vertically so long account lists stay reachable.
 */
package com.fenvotor.android.myuhaul.profile.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.feature.profile.R
import com.cyvalia.mobileapi.customer.model.CorporateAccountDTO
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.ui.graphics.Color

@Composable
fun AccountSelectionDrawerContent(
    accountState: UhiProfileRepo.AccountState,
    accountList: ImmutableList<CorporateAccountDTO>,
    onSelect: (CorporateAccountDTO?) -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding is applied before verticalScroll, so the 16dp inset stays fixed around the viewport
    // instead of scrolling with the content.
    Column(
        modifier = modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(
                R.string.switch_account
            ),
            modifier = Modifier.padding(bottom = 12.dp),
            style = fenvotorTypography.bodyLarge
        )

        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            // Selecting the personal account is reported as null
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(null) }
                    .padding(
                        horizontal = 12.dp,
                        vertical = 12.dp,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // No description here because the adjacent text already names the row.
                Image(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(
                        R.drawable.ic_personal_account,
                    ),
                    contentDescription = null
                )
                Spacer(
                    modifier = Modifier.width(
                        8.dp,
                    ),
                )
                Text(
                    text = stringResource(
                        id = R.string.personal_account,
                    ),
                    style = fenvotorTypography.bodyLarge
                )
                // The check appears only for a Personal state; for any other state this row shows
                // no marker.
                if (accountState is UhiProfileRepo.AccountState.Personal) {
                    // Fills the leftover row width so the check sits at the right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(
                            R.drawable.ic_check_box_green,
                        ),
                        contentDescription = null
                    )
                }
            }
        }
        // This gap is still drawn when the corporate list is empty, leaving 8dp below the personal
        // card.
        Spacer(modifier = Modifier.height(8.dp))
        // With an empty list the whole second card is omitted instead of showing an empty card.
        if (accountList.isNotEmpty()) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) {
                // Rows keep the list's order, with no sorting or de-duplication here. These rows
                // set no verticalAlignment, so their items align to the top, unlike the centered
                // personal row.
                accountList.forEach { account ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSelect(account) }
                            .padding(
                                horizontal = 12.dp,
                                vertical = 12.dp,
                            ),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Unlike the personal row, this icon carries a description, the same
                        // generic corporate label on every row.
                        Image(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(
                                R.drawable.ic_corporate_account,
                            ),
                            contentDescription = stringResource(
                                id = R.string.corporate_account,
                            ),
                        )
                        Spacer(
                            modifier = Modifier.width(
                                8.dp,
                            ),
                        )
                        Text(
                            text = account.companyName,
                            style = fenvotorTypography.bodyLarge
                        )
                        // Matching is by accountNumber, not object equality, so a different DTO
                        // instance with the same number still matches. For example, a state
                        // holding account number 100 checks every list row whose accountNumber is
                        // 100, so duplicate numbers produce more than one check.
                        if (accountState is UhiProfileRepo.AccountState.Corporate
                                && accountState.corporateAccount.accountNumber == account.accountNumber
                        ) {
                            Spacer(modifier = Modifier.weight(1f))
                            Image(
                                modifier = Modifier.size(24.dp),
                                painter = painterResource(
                                    R.drawable.ic_check_box_green,
                                ),
                                contentDescription = null
                            )
                        }
                    }
                }
            }
        }
    }
}
