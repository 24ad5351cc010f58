/*
 * Builds a selection field from a read-only text field, a clickable overlay and a DropdownMenu
 * whose open flag is local state.
 */
package com.fenvotor.android.myuhaul.core.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * A read-only field showing [selected] (through [itemText]) that opens a menu of [items]; picking one calls
 * [onSelected]. With no items the field doesn't open.
 */
@Composable
fun <T> UhiLazyDropdownMenu(
    label: String,
    items: List<T>,
    selected: T?,
    itemText: (T) -> String,
    onSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Plain remember, so the flag is not saved across configuration changes, and an open menu
    // closes when the activity is recreated.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        // Shows an empty string when nothing is selected.
        OutlinedTextField(
            value = selected?.let(itemText).orEmpty(),
            onValueChange = {},
            readOnly = true,
            label = { Text(label) },
            modifier = Modifier.fillMaxWidth(),
        )
        // Placed after the field, so it sits on top and its taps open the menu. matchParentSize
        // sizes it exactly to the field, and it is disabled for an empty list.
        Box(modifier = Modifier.matchParentSize().clickable(enabled = items.isNotEmpty()) { expanded = true })
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // The menu closes before onSelected runs. Picking the already selected item still
            // calls onSelected.
            items.forEach { item ->
                DropdownMenuItem(text = { Text(itemText(item)) }, onClick = {
                    expanded = false
                    onSelected(item)
                })
            }
        }
    }
}
