/*
 * Shows the support section's list of help videos as a scrolling list under a titled app bar and
 * above a bottom navigation bar. Each row shows a video's title and a trailing arrow, and tapping
 * it opens that video's page. The first ResourceVideosScreen overload lists the ResourceVideoItems
 * enum and draws its rows with ResourceVideosItem. The second overload takes its bottom bar and
 * navigation from the caller, and it lists ResourceVideoItem.videos through SupportItemRow.
 */
package com.fenvotor.android.myuhaul.feature.support.presentation.resource

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.navigation.BottomNavTab
import com.fenvotor.android.myuhaul.core.component.navigation.FenvoTorNavigationBar
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.component.theme.md_theme_light_onPrimary
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.navigation.ExternalNavigator
import com.fenvotor.android.myuhaul.core.navigation.navigateToWeb
import com.fenvotor.android.myuhaul.core.navigation.navigateToWeb
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.feature.support.R
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportNavigator
import com.fenvotor.android.myuhaul.feature.support.presentation.component.SupportItemRow
import com.fenvotor.android.myuhaul.feature.support.model.ResourceVideoItems

/**
 * The navigator passed in handles the back arrow, and fenvotorNavigator drives both the bottom bar
 * and each row's tap. The modifier parameter is not applied to the screen itself; it goes to the
 * title text of every row.
 */
@Composable
fun ResourceVideosScreen(
    navigator: DestinationsNavigator,
    fenvotorNavigator: FenvotorNavigator,
    modifier: Modifier = Modifier
) {
    // The app bar title is read through this context, while each row's title uses stringResource.
    val context = LocalContext.current
    // The Box fills the width and paints the onPrimary colour behind the Scaffold.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(md_theme_light_onPrimary)
    ) {
        // The Scaffold hands its content the padding taken by the top and bottom bars, and the
        // list below uses it.
        Scaffold(
            topBar = {
                FenvotorAppBar(
                    title = { Text(text = context.getString(R.string.videos)) },
                    actions = {
                        IconButton(onClick = { navigator.navigateUp() }) {
                            // With a null contentDescription, the back button has no spoken label
                            // for screen readers.
                            Icon(
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = null
                            )
                        }
                    }
                )
            },
            bottomBar = {
                FenvoTorNavigationBar(
                    BottomNavTab.SUPPORT,
                    fenvotorNavigator
                )
            }
        ) {
            // The padding keeps the first and last rows from sitting under the app bar and the
            // navigation bar.
            LazyColumn(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
            ) {
                // values() returns the enum constants in declaration order, so rows follow that
                // order, and any constant added to the enum appears here without changes to this
                // screen.
                items(ResourceVideoItems.values()) { item ->
                    ResourceVideosItem(item, fenvotorNavigator, modifier)
                }
            }
        }
    }
}

/**
 * Renders one full-width clickable row, with the title on the left and an arrow at the right edge.
 */
@Composable
fun ResourceVideosItem(
    resourceVideoItem: ResourceVideoItems,
    fenvotorNavigator: FenvotorNavigator,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The tap handler casts fenvotorNavigator to ExternalNavigator, so the navigator passed in must
    // also implement ExternalNavigator or the tap throws ClassCastException. The page opens under
    // the same "videos" title, tagged with the SUPPORT tab name.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                (fenvotorNavigator as ExternalNavigator)
                    .navigateToWeb(
                        url = resourceVideoItem.url,
                        title = context
                            .getString(
                                R.string
                                    .videos
                            ),
                        selectedTab = BottomNavTab.SUPPORT.name
                    )
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width the arrow leaves, so a long title wraps instead
        // of pushing the arrow off the row. This is where the caller's modifier lands.
        Text(
            text = stringResource(resourceVideoItem.title),
            modifier = modifier
                .padding(14.dp)
                .weight(1f),
            style = fenvotorTypography.bodyMedium.copy(color = darkBlue)
        )
        // The arrow gets 10dp of end padding and no other spacing, and screen readers read it with
        // the fixed label "action".
        Icon(
            imageVector = Icons.Default.KeyboardArrowRight,
            modifier = Modifier.padding(
                start = 0
                    .dp,
                top = 0
                    .dp,
                end = 10
                    .dp,
                bottom = 0
                    .dp
            ),
            contentDescription = "action",
            tint = darkBlue
        )
    }
}

/** The support tab's video list as SupportNavHost places it; a tap opens the video's page. */
@Composable
fun ResourceVideosScreen(
    bottomBar: @Composable () -> Unit,
    supportNavigator: SupportNavigator,
    modifier: Modifier = Modifier,
) {
    // Background and any other styling come from the caller's modifier, and the bottom bar is
    // whatever composable the caller passes.
    Scaffold(
        modifier = modifier.background(color = md_theme_light_onPrimary),
        topBar = { FenvotorTextAppBar(title = stringResource(R.string.videos), onBack = supportNavigator::onNavigateUp) },
        bottomBar = bottomBar,
    ) { paddingValues ->
        LazyColumn(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            // A tap hands the whole item to navigateToResourceVideoWebView, so no cast is needed
            // here, unlike the row tap in the first overload.
            items(ResourceVideoItem.videos) { item ->
                SupportItemRow(item, onClick = { supportNavigator.navigateToResourceVideoWebView(item) })
            }
        }
    }
}
