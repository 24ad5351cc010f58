package com.fenvotor.android.myuhaul.core.component.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun RowScope.UhiNavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    text: String,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // Colors always come from FenvotorNavBarDefaults, so every item in the bar shares one palette and
    // callers cannot pass their own.
    NavigationBarItem(
        icon = icon,
        selected = selected,
        onClick = onClick,
        label = {
            Text(text = text)
        },
        colors = FenvotorNavBarDefaults.colors()
    )
}
