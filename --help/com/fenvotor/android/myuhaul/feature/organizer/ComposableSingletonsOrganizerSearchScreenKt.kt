package com.fenvotor.android.myuhaul.feature.organizer

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsOrganizerSearchScreenKt {

    internal val searchPlaceholder: @Composable () -> Unit = {
        Text("Search by Keyword")
    }

    internal val leadingIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Search, null)
    }

    internal val searchBarContent: @Composable ColumnScope.() -> Unit = {}
}
