package com.fenvotor.android.myuhaul.feature.organizer

import C0.PagerState

private suspend fun animateToPage(
    pagerState: PagerState,
    index: Int
) {
    // The index is passed through as is, with no bounds check here.
    pagerState.g(page = index)
}
