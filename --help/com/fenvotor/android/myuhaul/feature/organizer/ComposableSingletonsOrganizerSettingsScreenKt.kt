package com.fenvotor.android.myuhaul.feature.organizer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsOrganizerSettingsScreenKt {

    internal val emptyContent: @Composable () -> Unit = {}

    /**
     * The LazyItemScope receiver lets these be passed as lazy-list item content.
     */
    internal val firstDivider: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(Modifier.padding(horizontal = 16.dp, vertical = 16.dp))
    }

    internal val secondDivider: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(Modifier.padding(horizontal = 16.dp, vertical = 16.dp))
    }

    internal val thirdDivider: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(Modifier.padding(horizontal = 16.dp, vertical = 16.dp))
    }

    internal val settingItemContent: @Composable ColumnScope.() -> Unit = {}
}
