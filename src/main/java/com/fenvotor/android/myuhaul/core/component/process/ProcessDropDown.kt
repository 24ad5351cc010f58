/*
 * Shows a read-only text field that opens a scrollable menu when tapped, with items of any type
 * turned into labels through displayText. One remembered flag tracks whether the menu is open. The
 * field's click sets it, and both dismissing the menu and picking an item clear it. The chevron
 * icon follows the same flag. Picking an item passes it to onClick but does not change the field's
 * text, so the caller must update text itself.
 */
package com.fenvotor.android.myuhaul.core.component.process

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.style.LocalTheme
import com.fenvotor.android.myuhaul.core.extension.verticalScrollbar

@Composable
fun <T> ProcessDropDown(
    text: String,
    items: List<T>,
    displayText: (T) -> String,
    onClick: (T) -> Unit,
    modifier: Modifier = Modifier,
) {
    val theme = LocalTheme.current
    // With plain remember, the menu starts closed again if this composable leaves composition and
    // returns.
    var expanded by remember { mutableStateOf(false) }
    // Shared by the menu and its scrollbar
    val scrollState = rememberScrollState()
    // The Box anchors the menu, so it opens against the text field.
    Box(modifier) {
        ProcessTextField(
            value = text,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.country),
            readOnly = true,
            onClick = {
                expanded = true
            },
            trailingIcon = {
                Icon(
                    painter = painterResource(
                        if (expanded) R.drawable.chevron_up
                        else R.drawable.chevron_down
                    ),
                    contentDescription = null,
                    tint = theme.gray800,
                )
            },
        )
        // Height is capped at 320dp, so long lists scroll inside the menu, and the scrollbar draws
        // from the same scroll state.
        DropdownMenu(
            modifier = Modifier
                .heightIn(max = 320.dp)
                .verticalScrollbar(scrollState),
            expanded = expanded,
            onDismissRequest = { expanded = false },
            scrollState = scrollState,
            containerColor = theme.white,
        ) {
            // Each item is reported through onClick first; the menu then closes, which also turns
            // the chevron back down.
            items.forEach { item ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = displayText(item),
                            style = theme.fenvotorTypography.labelMedium.copy(
                                color = theme.gray900,
                            ),
                        )
                    },
                    onClick = {
                        onClick(item)
                        expanded = false
                    },
                )
            }
        }
    }
}
