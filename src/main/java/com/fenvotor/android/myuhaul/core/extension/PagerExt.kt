package com.fenvotor.android.myuhaul.core.extension

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.dp

/** Side padding for a horizontal pager: with more than one page, the next page peeks in at the end. */
fun PagerState.createPaddingForHorizontalPager(): PaddingValues =
    if (pageCount > 1) PaddingValues(start = 16.dp, end = 32.dp) else PaddingValues(horizontal = 16.dp)
