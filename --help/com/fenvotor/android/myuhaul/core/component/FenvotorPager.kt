package com.fenvotor.android.myuhaul.core.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import kotlin.math.abs
import androidx.compose.ui.graphics.Color

@Composable
public fun IndicatorRow(
    currentPage: Int,
    pageCount: Int,
    modifier: Modifier = Modifier,
    selectedSize: Dp = 6.dp,
    minSize: Dp = 1.dp
) {
    Row(
        modifier = modifier.wrapContentHeight().fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center,
    ) {
        for (iteration in 0 until pageCount) {
            val color = if (currentPage == iteration) Color.DarkGray else Color.LightGray
            // Dots shrink with their distance from the current page, down to minSize.
            val size =
                if (currentPage == iteration) {
                    selectedSize
                } else {
                    // The size drops 1dp per page of distance, floored at minSize. With
                    // currentPage 2 and the defaults, page 0 is 4dp, page 5 is 3dp, and page 10 is
                    // clamped to 1dp.
                    max(selectedSize - abs(currentPage - iteration).dp, minSize)
                }
            // Padding comes before clip and background, so each dot keeps a 2dp transparent gap on
            // every side. Each dot's footprint is its size plus 4dp.
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .clip(CircleShape)
                    .background(color)
                    .size(size)
            )
        }
    }
}

@Composable
public fun FenvotorHorizontalPagerWithIndicator(
    pagerState: PagerState,
    pageContent: @Composable PagerScope.(Int) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSpacing: Dp = 16.dp,
    beyondBoundsPageCount: Int = 0,
    showIndicator: Boolean = true
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(fraction = 1f),
            contentPadding = contentPadding,
            beyondViewportPageCount = beyondBoundsPageCount,
            pageSpacing = pageSpacing,
            verticalAlignment = Alignment.Top,
            pageContent = pageContent
        )
        if (showIndicator) {
            // The gap is added only with the indicator, so a hidden indicator leaves no trailing
            // space.
            Spacer(modifier = Modifier.size(16.dp))
            IndicatorRow(
                currentPage = pagerState.currentPage,
                pageCount = pagerState.pageCount,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }
    }
}
