/*
 * Groups the screen's event callbacks as function-typed properties, so one object carries
 * navigation, tag creation, name edits, tag clicks, saving and discard handling.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.tags

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTag

internal interface UiAction {
    val navigateUp: () -> Unit
    val createTag: () -> Unit
    val onNewTagNameChanged: (String) -> Unit
    val onTagClicked: (OrganizerTag) -> Unit
    val saveNewTagsToDB: () -> Unit
    val hideDiscardDialog: () -> Unit
    val onDiscardChangeClicked: () -> Unit
}
