package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.FenvotorDropDown
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.feature.organizer.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Displays a dropdown menu for selecting a folder and a button
 * for adding a new folder.
 *
 * This component includes:
 * - A "select folder" label positioned at the top left
 * - A dropdown menu for selecting folders with the folder name on the left
 * - An add button positioned to the right of the dropdown
 * - Uses [OrganizerFolderEntity] to display folder information
 *
 * @param folders List of available folders to choose from
 * @param onFolderSelected Callback invoked when a folder is selected
 * @param onAddNewFolderClicked Callback invoked when the add new folder button is clicked
 * @param modifier Modifier for customizing the composable
 * @param selectedFolder Currently selected folder (null for no selection)
 */
@Composable
internal fun AddFolderComponent(
    folders: ImmutableList<OrganizerFolderEntity>,
    onFolderSelected: (OrganizerFolderEntity) -> Unit,
    onAddNewFolderClicked: () -> Unit,
    modifier: Modifier = Modifier,
    selectedFolder: OrganizerFolderEntity? = null,
) {
    // The caller's modifier applies to this Column only, and fillMaxWidth is added after it. The
    // 8dp spacing keeps the label above the dropdown row.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Label positioned at the top left
        FieldLabel(R.string.select_folder)

        // Row with dropdown and add button
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Dropdown menu
            // The dropdown lists folder names; the picked name is mapped back to its folder.
            FenvotorDropDown(
                selectedItem = selectedFolder?.name ?: "",
                label = "",
                onStateSelected = { name -> folders.firstOrNull { it.name == name }?.let(onFolderSelected) },
                modifier = Modifier.weight(1f),
                listItems = folders.map { it.name }
            )

            // The dropdown has weight(1f), so it takes all the width left after this fixed 20dp
            // gap and the icon. The icon keeps its own size at the right edge.
            Spacer(modifier = Modifier.width(20.dp))

            // Add button
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_add_circle),
                contentDescription = stringResource(R.string.add_new_folder_icon),
                tint = darkBlue,
                modifier = Modifier.clickable(onClick = onAddNewFolderClicked)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun AddFolderComponentPreview() {
    // Shows the state with no folders and no selection, so the dropdown has nothing to list and no
    // current label.
    AddFolderComponent(
        folders = emptyList<OrganizerFolderEntity>().toImmutableList(),
        onFolderSelected = {},
        onAddNewFolderClicked = {}
    )
}
