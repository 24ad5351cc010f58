/*
 * Draws a saved location as a row of optional nickname and formatted text beside an Edit button,
 * and offers a selectable version that adds a radio button in front. SelectableLocationSection
 * wraps LocationRow, so Edit clicks go through both layers and end at the caller with location.id.
 * Selection is computed by the caller passing selectedId, and this code holds no selection state.
 * Tapping anywhere on the selectable row, or on its radio button, fires the same
 * onSelectLocationClicked callback.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.feature.organizer.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity
import com.fenvotor.android.myuhaul.feature.organizer.R as OrganizerRes
import androidx.compose.foundation.layout.Row

/**
 * Label helper styled in darkBlue; it renders text only and has no click handler.
 */
@Composable
private fun RowScope.EditButton() {
    Text(
        text = stringResource(R.string.edit),
        modifier = Modifier.padding(8.dp),
        color = darkBlue,
        style = fenvotorTypography.bodySmall
    )
}

@Composable
fun LocationRow(
    location: OrganizerLocationEntity,
    onEditClicked: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight makes the text column take all width left after the button, which pushes Edit
        // to the end of the row.
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
        ) {
            // The nickname line appears only when it is non-null and not blank, so a nickname of
            // only spaces is skipped.
            location.nickname?.takeIf { it.isNotBlank() }?.let { name ->
                Text(
                    text = name,
                    style = fenvotorTypography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
                    color = fenvotor_black,
                )
            }
            // This line is always shown, with 8dp top padding even when there is no nickname above
            // it.
            Text(
                text = location.toFormattedString(),
                style = fenvotorTypography.bodySmall,
                modifier = Modifier.padding(top = 8.dp),
                color = fenvotor_black,
            )
        }
        // This is the Material 2 Button, unlike the Material 3 components in the other dialogs. It
        // reports the entity's id.
        Button(
            onClick = {
                onEditClicked(location.id)
            },
        ) {
            Text(text = stringResource(OrganizerRes.string.edit))
        }
    }
}


@Composable
fun SelectableLocationSection(
    location: OrganizerLocationEntity,
    onSelectLocationClicked: () -> Unit,
    onEditClicked: (Int) -> Unit,
    modifier: Modifier = Modifier,
    selectedId: Int? = null,
) {

    // The whole row is clickable, so a tap on the text area also selects the location.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                onSelectLocationClicked()
            },
        verticalAlignment = Alignment.Top
    ) {
        // Checked only when the ids match; with the default selectedId of null, no row appears
        // selected.
        RadioButton(
            selected = location.id == selectedId,
            onClick = onSelectLocationClicked,
            modifier = Modifier.align(Alignment.Top),
        )

        // The lambda ignores the Int that LocationRow passes and sends location.id itself, which
        // is the same value.
        LocationRow(
            location = location,
            onEditClicked = {
                onEditClicked(location.id)
            },
            modifier = Modifier.weight(1f),
        )
    }
}

