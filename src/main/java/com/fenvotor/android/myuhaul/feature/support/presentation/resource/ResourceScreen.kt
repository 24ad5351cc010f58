/*
 * Lists the resource entries as tappable rows in a Scaffold, with the caller's bottom bar and a
 * back arrow that navigates up. Each tap hands the entry to the navigator's resource method, which
 * picks the route.
 */
package com.fenvotor.android.myuhaul.feature.support.presentation.resource

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.component.theme.md_theme_light_onPrimary
import com.fenvotor.android.myuhaul.feature.support.R
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportNavigator
import com.fenvotor.android.myuhaul.feature.support.presentation.component.SupportItemRow

/**
 * Lists the resource entries (moving tips, damage coverage, before your move, how-to videos) in
 * declaration order; a tap hands the entry to the navigator.
 */
@Composable
fun ResourceScreen(
    bottomBar: @Composable () -> Unit,
    supportNavigator: SupportNavigator,
    modifier: Modifier = Modifier,
) {
    // Unlike the support start screen, this column does not scroll, so every entry has to fit on
    // screen.
    Scaffold(
        modifier = modifier.background(color = md_theme_light_onPrimary, shape = RectangleShape),
        topBar = {
            FenvotorTextAppBar(
                title = stringResource(R.string.resources),
                onBack = supportNavigator::onNavigateUp,
            )
        },
        bottomBar = bottomBar,
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // Dividers go only between entries: with four entries, three dividers are drawn and
            // none after the last.
            ResourceItems.entries.forEach { item ->
                SupportItemRow(item, onClick = { supportNavigator.navigateToResourceItem(item) })
                if (item != ResourceItems.entries.last()) {
                    HorizontalDivider()
                }
            }
        }
    }
}
