/*
 * Builds the support tab's start screen as a scrolling column of rows inside a Scaffold. The top
 * entries come first, followed by the bottom entries, each group in enum declaration order. A tap
 * passes the entry to the navigator's matching method, so adding an entry needs a matching case in
 * the navigator rather than a change here. The caller supplies the bottom bar, so this screen does
 * not own the tab bar.
 */
package com.fenvotor.android.myuhaul.feature.support.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.component.theme.md_theme_light_onPrimary
import com.fenvotor.android.myuhaul.feature.support.R
import com.fenvotor.android.myuhaul.feature.support.model.BottomSupportItems
import com.fenvotor.android.myuhaul.feature.support.model.TopSupportItems
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportNavigator
import com.fenvotor.android.myuhaul.feature.support.presentation.component.SupportItemRow

/**
 * Start screen of the support tab: the top support entries, then privacy and legal agreements.
 * Each row hands its entry to the navigator, which picks the destination. [onBack] shows a back
 * arrow when the screen is hosted below another tab.
 */
@Composable
fun SupportScreen(
    bottomBar: @Composable () -> Unit,
    supportNavigator: SupportNavigator,
    onBack: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // The app bar always gets a lambda; with a null onBack, tapping back does nothing.
    Scaffold(
        modifier = modifier.background(color = md_theme_light_onPrimary, shape = RectangleShape),
        topBar = {
            FenvotorTextAppBar(
                title = stringResource(R.string.support),
                onBack = { onBack?.invoke() },
            )
        },
        bottomBar = bottomBar,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
        ) {
            // A divider follows every top entry, the last one included, so it also separates the
            // top group from the bottom group.
            TopSupportItems.entries.forEach { item ->
                SupportItemRow(item, onClick = { supportNavigator.navigateToTopSupportItem(item) })
                HorizontalDivider()
            }
            // The column scrolls vertically, so rows added to either enum stay reachable on small
            // screens.
            BottomSupportItems.entries.forEach { item ->
                SupportItemRow(item, onClick = { supportNavigator.navigateToBottomSupportItem(item) })
                // Skipping the divider after the last bottom entry leaves no rule at the foot of
                // the list.
                if (item != BottomSupportItems.entries.last()) {
                    HorizontalDivider()
                }
            }
        }
    }
}
