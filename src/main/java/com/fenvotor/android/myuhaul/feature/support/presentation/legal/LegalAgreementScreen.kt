/*
 * Renders the legal-agreement list as a Scaffold with a titled top bar, a caller-supplied bottom
 * bar and a column with one SupportItemRow per LegalAgreementItems entry. The back action calls
 * supportNavigator.onNavigateUp. Tapping a row passes that entry to navigateToLegalAgreementItem,
 * so the navigator decides where it leads.
 */
package com.fenvotor.android.myuhaul.feature.support.presentation.legal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.component.theme.md_theme_light_onPrimary
import com.fenvotor.android.myuhaul.feature.support.R
import com.fenvotor.android.myuhaul.feature.support.navigation.PreviewSupportNavigatorImpl
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportNavigator
import com.fenvotor.android.myuhaul.feature.support.presentation.component.SupportItemRow

/**
 * The preview passes an empty bottom bar and PreviewSupportNavigatorImpl, so the screen can render
 * without a real navigator.
 */
@Preview(showBackground = true)
@Composable
private fun LegalAgreementPreview() {
    LegalAgreementScreen(
        bottomBar = {},
        supportNavigator = PreviewSupportNavigatorImpl()
    )
}

@Composable
fun LegalAgreementScreen(
    bottomBar: @Composable () -> Unit,
    supportNavigator: SupportNavigator,
    modifier: Modifier = Modifier
) {
    // The Scaffold's paddingValues are applied to the Column so the rows sit clear of the top and
    // bottom bars.
    Scaffold(
        modifier = modifier
            .background(
                color = md_theme_light_onPrimary,
                shape = RectangleShape
            ),
        topBar = {
            FenvotorTextAppBar(
                title = stringResource(R.string.legal_agreement),
                onBack = supportNavigator::onNavigateUp,
            )
        },
        bottomBar = bottomBar,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
            ) {
                // Rows follow enum declaration order, so the three entries give three rows, with
                // terms of use first.
                LegalAgreementItems.entries.forEach { items ->
                    SupportItemRow(
                        supportItem = items,
                        onClick = {
                            supportNavigator.navigateToLegalAgreementItem(items)
                        }
                    )

                    // A divider goes only between rows. With three entries, the first and second
                    // rows get one and the last does not, which gives two dividers.
                    if (items != LegalAgreementItems.entries.last()) {
                        HorizontalDivider()
                    }
                }
            }
        },
    )
}
