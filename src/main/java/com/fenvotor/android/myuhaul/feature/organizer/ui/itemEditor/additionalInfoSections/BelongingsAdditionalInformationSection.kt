/*
 * Adds the belongings-specific rows straight into an editor's LazyColumn through LazyListScope, so
 * they scroll with the rest of the editor. Every edit is sent to the belongings action callbacks
 * together with the contained item's id. The rows keep no state of their own and are redrawn from
 * the DetailSectionUiState passed in.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.additionalInfoSections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.DetailSectionUiState
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerTypeUiAction
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

/**
 * Belongings extras, added straight into the editor list: the container switch and, for a
 * container, one draggable row per contained item (name, description, remove) plus an add button.
 * Rows are keyed by the contained item's id, which is what the reorderable state moves.
 */
fun LazyListScope.BelongingsAdditionalInformationSection(
    belongingState: DetailSectionUiState.Belongings,
    belongingsUiAction: OrganizerTypeUiAction.BelongingsUiAction,
    navigateToPhotoPreview: (OrganizerAttachment) -> Unit,
    reorderableLazyListState: ReorderableLazyListState,
    hapticFeedback: HapticFeedback,
) {
    // A fixed string key keeps this row's identity stable as contained items are added, removed or
    // reordered below it.
    item(key = "belongings_container_switch") {
        Row(
            modifier = Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 20.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.is_this_a_container),
                modifier = Modifier.weight(1f),
                style = fenvotorTypography.bodyMedium,
            )
            // The switch only reports the new value; it moves once the state passed back in
            // changes.
            Switch(checked = belongingState.isContainer, onCheckedChange = belongingsUiAction.onIsContainerChanged)
        }
    }
    // For a non-container only the switch row is added: the contained-item rows and the add button
    // are skipped, whatever containedItems holds.
    if (!belongingState.isContainer) return
    // The ReorderableItem key has to be the same value as the items key, here the id, and ids must
    // be unique among the contained items.
    items(belongingState.containedItems, key = { it.id }) { containedItem ->
        ReorderableItem(reorderableLazyListState, key = containedItem.id) { _ ->
            Row(
                modifier = Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 20.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The handle starts the drag; a tick marks the pick-up.
                Icon(
                    imageVector = Icons.Filled.DragHandle,
                    contentDescription = null,
                    modifier = Modifier.draggableHandle(
                        onDragStarted = { hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress) },
                    ),
                )
                // weight(1f) lets the text fields fill the width between the drag handle and the
                // remove button.
                Column(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
                    // A null name shows as an empty field; each keystroke sends the item's id with
                    // the whole new text.
                    OutlinedTextField(
                        value = containedItem.name.orEmpty(),
                        onValueChange = { belongingsUiAction.onContainItemTitleChanged(containedItem.id, it) },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.smart_labels_item_name_hint)) },
                    )
                    // The description uses a placeholder rather than a label, so its hint
                    // disappears once text is typed.
                    OutlinedTextField(
                        value = containedItem.itemDescription.orEmpty(),
                        onValueChange = { belongingsUiAction.onContainedItemDescriptionChanged(containedItem.id, it) },
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                        placeholder = { Text(stringResource(R.string.contained_item_desciription_hint)) },
                    )
                    // The preview button appears only for items that have an image, and it passes
                    // that attachment on unchanged.
                    containedItem.image?.let { image ->
                        TextButton(onClick = { navigateToPhotoPreview(image) }) {
                            Text(stringResource(R.string.image_attachemt_preview))
                        }
                    }
                }
                // Removal is requested by id; the row disappears when the updated list comes back
                // in the state.
                IconButton(onClick = { belongingsUiAction.onRemoveContainedItem(containedItem.id) }) {
                    Icon(painter = painterResource(R.drawable.ic_trash), contentDescription = stringResource(R.string.remove))
                }
            }
        }
    }
    // Added after the contained rows, so for a container the add button is the last row of the
    // section.
    item(key = "belongings_add_contained_item") {
        TextButton(
            onClick = belongingsUiAction.addNewContainedItem,
            modifier = Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 20.dp),
        ) {
            Text(stringResource(R.string.add_new_item))
        }
    }
}
