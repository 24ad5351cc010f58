/*
 * Renders the extra-details block of the receipt editor. It shows a section title, then an amount
 * field, a purchase date picker and a notes field, stacked in one padded column. Every value shown
 * comes from the receipt state, and every edit goes straight to a callback on the receipt action.
 * The composable keeps no state of its own and redraws when the caller passes a new receipt.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.additionalInfoSections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.FenvotorOutlineTextField
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.GeneralReceiptDatePicker
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.OrganizerSectionTitleRow
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.DetailSectionUiState
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerTypeUiAction

@Composable
fun GeneralReceiptsAdditionalInformationSection(
    receipt: DetailSectionUiState.Receipt,
    action: OrganizerTypeUiAction.ReceiptsUiAction,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        OrganizerSectionTitleRow(title = stringResource(R.string.additionl_information))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 8.dp)
        ) {
            // A null amount shows as an empty field, and a stored 12.5 shows as its toString text
            // "12.5". Each typed string goes unchanged to onReceiptAmountChange. The decimal
            // keyboard only picks the on-screen layout and does not filter what is entered.
            FenvotorOutlineTextField(
                value = receipt.receiptAmount?.toString() ?: "",
                onValueChange = action.onReceiptAmountChange,
                label = stringResource(R.string.receipt_amount),
                keyboardType = KeyboardType.Decimal,
                modifier = Modifier.fillMaxWidth()
            )
            GeneralReceiptDatePicker(
                formattedPurchaseDate = receipt.getFormattedPurchaseDateString(),
                onDateSelected = action.onPurchaseDateChange,
                modifier = Modifier.padding(top = 8.dp)
            )
            NoteTextField(
                note = receipt.note,
                modifier = Modifier.padding(vertical = 8.dp),
                onNoteChanged =  action.onNoteChange
            )
        }
    }
}
