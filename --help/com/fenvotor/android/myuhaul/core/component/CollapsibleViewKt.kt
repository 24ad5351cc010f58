package com.fenvotor.android.myuhaul.core.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.KeyboardArrowDown
import android.annotation.SuppressLint
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A reusable UI component that displays children views in a collapsible manner.
 *
 * @param modifier Modifier for layout and styling customization
 * @param expanded Whether the children are currently shown
 * @param onExpandClick Called with the toggled state when the header is clicked
 * @param headerContent The content shown in the clickable header row
 * @param content The content shown below the header while expanded
 */
@SuppressLint("ComposeParameterOrder")
@Composable
fun CollapsibleView(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onExpandClick: (Boolean) -> Unit,
    headerContent: @Composable RowScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // animateContentSize animates the height change when the content below the header is added or
    // removed.
    Column(modifier = modifier.animateContentSize()) {
        // The callback gets the requested new state; this view keeps no state, so the caller must
        // pass it back in as expanded.
        Row(modifier = Modifier.clickable { onExpandClick(!expanded) }) {
            headerContent()
            Icon(
                imageVector = if (expanded) {
                    Icons.Filled.KeyboardArrowUp
                } else {
                    Icons.Filled.KeyboardArrowDown
                },
                contentDescription = if (expanded) {
                    "Collapse"
                } else {
                    "Expand"
                }
            )
        }
        // Collapsing removes content from composition, so anything it remembers is lost and starts
        // fresh when expanded again.
        if (expanded) {
            content()
        }
    }
}
