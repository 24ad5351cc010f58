/*
 * Builds the labelled multi-line notes input used by the link, photo and receipt sections. It
 * places a notes label above an outlined text field that fills the width.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.additionalInfoSections

import androidx.compose.material3.OutlinedTextField
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.FieldLabel

@Composable
fun NoteTextField(
    note: String,
    modifier: Modifier = Modifier,
        onNoteChanged: (String) -> Unit) {
    Column(modifier = modifier.fillMaxWidth()) {
        FieldLabel(
            labelText = stringResource(R.string.notes),
        )
        // The field is fully controlled: it shows note as given and reports every keystroke to
        // onNoteChanged. Unless the caller stores the new text, the old value stays on screen. A
        // minLines of 3 keeps the field three lines tall even when empty.
        OutlinedTextField(
            value = note,
            onValueChange = onNoteChanged,
            textStyle = fenvotorTypography.bodyMedium,
            minLines = 3,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
        )
    }
}
