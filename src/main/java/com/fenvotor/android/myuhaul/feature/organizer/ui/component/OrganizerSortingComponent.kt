/*
 * Draws a sort control: a label naming the current sorting attribute opens a dropdown of
 * attributes, and an arrow button flips the sort direction. The composable keeps only the menu's
 * open or closed flag. The chosen attribute and direction arrive as parameters, and changes go out
 * through the two callbacks, so the caller must store them and recompose with the new values. A
 * preview renders the menu with fixed inputs and no-op callbacks.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.feature.organizer.SortingAttributeEnum

/**
 * Composable organizer for the selecting the components in the dropdown
 *
 * @param sortAttrEnum Sorting Attribute Enum
 * @param isAscending Boolean for indicating if the attribute is ascending
 * @param onSortingTextClick the event that will get emitted if the drop down item gets clicked
 * @param onSortingArrowClick the event that will get emitted if the arrow icon is clicked
 * @param isPreview hides the creation date and last edited entries from the dropdown when true
 */
@Composable
fun OrganizerSortingMenu(
    isAscending: Boolean,
    sortAttrEnum: SortingAttributeEnum,
    onSortingTextClick: (SortingAttributeEnum) -> Unit,
    onSortingArrowClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isPreview: Boolean = false,
) {
    // We want to react on tap/press on the Text to show menu
    val expanded = remember {
        // Starts closed. remember keeps the flag across recompositions but not across
        // configuration changes, since rememberSaveable is not used.
        mutableStateOf(false)
    }

    Row (
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.padding(end = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.Sort,
                contentDescription = null
            )
            // Tapping this label is the only way to open the menu.
            Text(
                text = sortAttrEnum.value,
                modifier = Modifier.clickable { expanded.value = true }
            )
            // Dismissing by tapping outside resets the flag, so the next tap on the label opens
            // the menu again.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
            ) {
                // Items follow the enum's declaration order, and the current attribute is listed
                // too, so picking it again still fires onSortingTextClick. With isPreview true,
                // CREATION_DATE and LAST_EDITED are skipped: for N entries the menu shows N-2
                // items, otherwise all N.
                SortingAttributeEnum.entries
                    .forEach { sae ->
                        if (isPreview) {
                            if (sae != SortingAttributeEnum.CREATION_DATE
                                && sae != SortingAttributeEnum.LAST_EDITED
                            ) {
                                // Closes the menu before reporting the choice; the same item is
                                // built in the else branch below.
                                DropdownMenuItem(
                                    text = { Text(text = sae.value) },
                                    onClick = {
                                        expanded.value = false
                                        onSortingTextClick(sae)
                                    }
                                )
                            }
                        } else {
                            DropdownMenuItem(
                                text = { Text(text = sae.value) },
                                onClick = {
                                    expanded.value = false
                                    onSortingTextClick(sae)
                                }
                            )
                        }
                }
            }
        }
        // Takes all leftover width through weight(1f), which pushes the arrow button to the row's
        // end.
        HorizontalDivider(modifier = Modifier.weight(1f))
        // Passes the negated current flag, for example false becomes true. The icon only changes
        // once the caller supplies the new isAscending.
        IconButton(
            onClick =  { onSortingArrowClick(!isAscending) }
        ) {
            // Up arrow for ascending, down for descending; neither has a content description.
            if (isAscending) {
                Icon(
                    imageVector = Icons.Filled.ArrowUpward,
                    contentDescription = null
                )
            } else {
                Icon(
                    imageVector = Icons.Filled.ArrowDownward,
                    contentDescription = null
                )
            }
        }
    }
    
}

@Preview
@Composable
private fun OrganizerSortingMenuPreview() {
    val sae = SortingAttributeEnum.CREATION_DATE
    // isPreview keeps its default of false, so every entry appears in the menu, including
    // CREATION_DATE, which would be hidden if isPreview were true.
    OrganizerSortingMenu(
        isAscending = false,
        sortAttrEnum = sae,
        onSortingTextClick = {},
        onSortingArrowClick = {}
    )
}
