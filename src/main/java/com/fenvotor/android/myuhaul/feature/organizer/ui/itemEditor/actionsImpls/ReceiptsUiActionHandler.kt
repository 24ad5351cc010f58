/*
 * Keeps a receipt item's form fields in one state flow and saves them through the repository:
 * title, amount as typed text, purchase date and note. As with the photo handler, setState loads
 * an existing item, the change lambdas apply edits, and save reads the current state value. The
 * amount stays a string while editing and is converted to a number only at save time. Only the
 * title is validated.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTag
import kotlinx.collections.immutable.ImmutableSet
import android.content.Context
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItem
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity
import com.fenvotor.android.myuhaul.feature.organizer.R as OrganizerResources
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.DetailSectionUiState
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerTypeUiAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ReceiptsUiActionHandler(
    private val itemUid: String?,
    private val repo: OrganizerRepository,
    private val context: Context,
) : OrganizerTypeUiAction.ReceiptsUiAction {

    private val stateFlow = MutableStateFlow(DetailSectionUiState.Receipt(itemUid))
    override val uIState: MutableStateFlow<DetailSectionUiState.Receipt> get() = stateFlow

    override val onTitleChange = { title: String -> stateFlow.update { it.copy(title = title).updateFormValidation() } }

    /**
     * The raw text is stored without parsing or validation, so unparseable input is dropped only
     * later, when save converts it.
     */
    override val onReceiptAmountChange = { amount: String ->
        stateFlow.update {
            it.copy(receiptAmount = amount)
        }
    }

    /**
     * The date is kept as the given Long; no range or validity check is made.
     */
    override val onPurchaseDateChange = { date: Long -> stateFlow.update { it.copy(purchaseDate = date) } }

    override val onNoteChange = { note: String ->
        stateFlow.update {
            it.copy(note = note)
        }
    }
    /**
     * Strips every character except digits and dots, then parses. For example, "$1,234.50" becomes
     * "1234.50" and then 1234.5, while "1.2.3" fails to parse and gives null.
     */
    private fun String.toCurrencyOrNull(): Double? {
        return this
            .replace(Regex("[^\\d.]"), "") // keep digits and dots
            .replace(",", "")
            .toDoubleOrNull()
    }

    private fun DetailSectionUiState.Receipt.updateFormValidation(): DetailSectionUiState.Receipt {
        val title = title.trim()

        val titleError = if (title.isBlank()) context.getString(OrganizerResources.string.enter_valid_title)
        else null

        val isTitleValid = titleError == null

        return this.copy(
            titleError = titleError,
            isFormValid = isTitleValid,
        )
    }

    override suspend fun save(selectedTags: ImmutableSet<OrganizerTag>?, selectedLocation: OrganizerLocationEntity?, attachments: List<OrganizerAttachment>, folder: OrganizerFolderEntity?) {
        stateFlow.value.let {
            // Unlike the photo save, tags are passed as a list. An amount that does not parse is
            // saved as null rather than rejected.
            repo.saveGeneralReceipt(
                itemUid = it.uid,
                title = it.title,
                selectedFolder = folder,
                selectedTags = selectedTags?.toList(),
                selectedLocation = selectedLocation,
                attachments = attachments,
                receiptAmount = it.receiptAmount?.toCurrencyOrNull() ,
                purchaseDate = it.purchaseDate,
                note = it.note,
            )
        }
    }

    override fun setState(item: OrganizerItem) {
        // Items of other types are ignored and the state is left unchanged.
        if (item is OrganizerItem.GeneralReceiptsItem) {
            val title = item.title
            // The stored number is shown in Double's toString form: 12.5 becomes "12.5", which
            // toCurrencyOrNull parses back to the same value.
            val receiptAmount = item.receiptAmount?.toString()
            val purchaseDate = item.purchaseDate
            val note = item.note ?: ""

            stateFlow.update {
                it.copy(
                    title = title,
                    receiptAmount = receiptAmount,
                    purchaseDate = purchaseDate,
                    note = note,
                ).updateFormValidation()
            }
        }
    }

    fun interface Factory {
        fun create(editableItemUid: String?): ReceiptsUiActionHandler
    }
}
