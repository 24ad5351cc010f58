package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The select control at the start of a list row, shown only in select mode ([isActivated]).
 * Multi-select rows (items, folders: [isPriorityFolder] true) get a check box; single-select rows
 * (locations) a radio button.
 */
@Composable
fun OrganizerSelectMode(
    isSelected: Boolean,
    isActivated: Boolean,
    onSelectOptionClick: () -> Unit,
    isPriorityFolder: Boolean,
    modifier: Modifier = Modifier,
) {
    if (!isActivated) return
    if (isPriorityFolder) {
        Checkbox(checked = isSelected, onCheckedChange = { onSelectOptionClick() }, modifier = modifier)
    } else {
        RadioButton(selected = isSelected, onClick = onSelectOptionClick, modifier = modifier)
    }
}
