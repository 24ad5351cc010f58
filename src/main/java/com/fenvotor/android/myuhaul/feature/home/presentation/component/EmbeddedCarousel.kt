/*
 * Renders Airship embedded content as a horizontal pager, with a shimmer placeholder in the same
 * box while nothing is shown yet. Two local states, showShimmer and itemCount, tie the parts
 * together. A timed effect clears showShimmer, and the Airship content lambda writes itemCount.
 * Both values decide whether the placeholder is drawn and what visibility the caller is told.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.component

import com.urbanairship.embedded.AirshipEmbeddedViewGroup
import com.urbanairship.embedded.AirshipEmbeddedViewGroupState
import com.urbanairship.embedded.rememberAirshipEmbeddedViewGroupState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.FenvotorHorizontalPagerWithIndicator
import com.fenvotor.android.myuhaul.core.component.FenvotorShimmerPlaceholder
import com.fenvotor.android.myuhaul.core.data.model.UhiAirshipData
import com.fenvotor.android.myuhaul.core.extension.createPaddingForHorizontalPager
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * height and itemPadding are plain numbers that are turned into dp where they are used. A null
 * contentPadding falls back to padding derived from the pager state.
 */
@Composable
fun EmbeddedCarousel(
    uhiAirshipData: UhiAirshipData,
    modifier: Modifier = Modifier,
    height: Float = 140f,
    contentModifier: Modifier = Modifier,
    timeout: Duration = 5.seconds,
    contentPadding: PaddingValues? = null,
    itemPadding: Float = 16f,
    state: AirshipEmbeddedViewGroupState = rememberAirshipEmbeddedViewGroupState(uhiAirshipData.embeddedId),
    userScrollEnabled: Boolean = true,
    showIndicator: Boolean = true,
    onViewVisible: (Boolean) -> Unit = {}
) {
    var showShimmer by remember { mutableStateOf(true) }
    var itemCount by remember { mutableIntStateOf(0) }
    // Without data the shimmer stays until the timeout has passed
    LaunchedEffect(uhiAirshipData.hasData) {
        // The effect restarts whenever hasData changes. With data the flag clears at once; without
        // it, the flag clears only after the timeout, which is 5 seconds by default.
        if (!uhiAirshipData.hasData) delay(timeout)
        showShimmer = false
    }
    Box {
        AirshipEmbeddedViewGroup(state, modifier = modifier) { pages ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This is written while the Airship content is composed, so the placeholder check
                // below reads the current page count.
                itemCount = pages.count()
                if (pages.count() > 0) {
                    // Pages are sorted by ascending priority, so a page with priority 1 comes
                    // before one with priority 3.
                    val page = pages.sortedBy { it.info.priority }
                    val carouselPagerState = rememberPagerState { pages.size }
                    FenvotorHorizontalPagerWithIndicator(
                        pagerState = carouselPagerState,
                        pageContent = { page[it].content() },
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = contentPadding ?: carouselPagerState.createPaddingForHorizontalPager(),
                        pageSpacing = itemPadding.dp,
                        showIndicator = showIndicator,
                    )
                }
            }
        }
        // Any page hides the placeholder even before the timeout. Once the timeout has passed, the
        // placeholder goes away even when there are zero pages.
        if (showShimmer && itemCount == 0) {
            FenvotorShimmerPlaceholder(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height.dp)
                    .then(contentModifier)
            )
        }
    }
    LaunchedEffect(showShimmer, itemCount) {
        // This reports false at first while the shimmer shows. For example, data with two pages
        // reports true, and a passed timeout with no pages reports false.
        onViewVisible(!showShimmer && itemCount > 0)
    }
}
