/*
 * Shows an organizer item's tags as a titled section and lets the user change them in a
 * full-screen picker. TagsSection keeps one remembered flag. The title's add action and every chip
 * tap set it to true, and while it is true TagsListDialog is composed. The dialog reports the
 * chosen tags upward and then clears the flag through onDismiss. The section does not store the
 * result itself, so the caller must pass the new set back in as tags.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTag
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.ui.tags.TagsListScreen
import com.fenvotor.android.myuhaul.feature.organizer.ui.tags.TagsListScreenViewModel
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet

/**
 * usePlatformDefaultWidth = false lets the Surface below fill the whole window instead of being
 * held to the standard dialog width.
 */
@Composable
private fun TagsListDialog(
    selectedTags: ImmutableSet<OrganizerTag>?,
    onDismiss: () -> Unit,
    onSelectedTagChanged: (Set<OrganizerTag>) -> Unit
) = Dialog(
    onDismissRequest = onDismiss,
    properties = DialogProperties(usePlatformDefaultWidth = false)
) {
    // The reported set is the picker model's current selectedTags filtered to the returned ids.
    // With chosen = {2, 3} and model tags of ids 1 and 2, only the tag with id 2 is passed up; an
    // id with no matching tag in the model is silently dropped.
    Surface(modifier = Modifier.fillMaxSize()) {
        // The selection is reported before the dialog closes, so the caller receives it even
        // though the dialog leaves composition right after.
        // Positional: the picker's first three parameters are the current selection, the
        // selection mode and the done callback (null when left without choosing).
        val tagsModel: TagsListScreenViewModel = hiltViewModel()
        // The picker hands back tag ids; the section keeps the tags themselves.
        TagsListScreen(selectedTags?.map { it.id }?.toImmutableSet(), true, { chosen ->
            if (chosen != null) onSelectedTagChanged(tagsModel.uiState.value.selectedTags.filter { it.id in chosen }.toSet())
            // This runs on every picker exit, with or without a choice, and resets the section's
            // flag so the dialog leaves composition.
            onDismiss()
        }, model = tagsModel)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagsSection(
    tags: ImmutableSet<OrganizerTag>?,
    onSelectedTagChanged: (Set<OrganizerTag>) -> Unit,
    modifier: Modifier = Modifier
) {
    // Plain remember rather than rememberSaveable, so an open picker starts closed again after the
    // activity is recreated.
    var showTagsList by remember {
        mutableStateOf(false)
    }
    Box(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
        ) {
            OrganizerSectionTitleRow(
                title = stringResource(id = R.string.tags),
                actionIcon = R.drawable.ic_add_circle,
                onActionClicked = {
                    showTagsList = true
                }
            )
            if (tags.isNullOrEmpty()) {
                EmptyDetailPlaceHolder(text = stringResource(id = R.string.no_tags))
            } else {
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    tags.forEach {
                        // Every chip is drawn as selected, and tapping any chip opens the same
                        // picker as the add icon instead of acting on that tag alone.
                        SelectableChip(
                            text = it.name,
                            onRemove = {},
                            onItemClicked = {
                                showTagsList = true
                            },
                            isSelected = true,
                            trailingIcon = null
                        )
                    }
                }
            }
        }
    }
    // The current tags become the picker's starting selection; a null tags value reaches the
    // picker as null ids.
    if (showTagsList) {
        TagsListDialog(
            selectedTags = tags,
            onDismiss = { showTagsList = false },
            onSelectedTagChanged = { onSelectedTagChanged(it) }
        )
    }
}

