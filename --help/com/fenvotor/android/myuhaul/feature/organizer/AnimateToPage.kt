package com.fenvotor.android.myuhaul.feature.organizer

import androidx.compose.foundation.pager.PagerState

private suspend fun animateToPage(
    pagerState: PagerState,
    index: Int
) {
    // The index is passed through as is, with no bounds check here.
    pagerState.animateScrollToPage(page = index)
}
