/*
 * Holds the immutable state of the item editor's detail section as a sealed hierarchy, with one
 * data class per kind of organizer item and an Unknown fallback. Each variant exposes isFormValid
 * and snackbarMessage through the shared interface, so callers can read them without knowing the
 * concrete type. Every property is a val, so an update means building a new instance, usually with
 * copy. Collections use the kotlinx immutable types, so a state object cannot be changed in place
 * after creation.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import com.fenvotor.android.myuhaul.core.room.organizer.PhoneType
import com.fenvotor.android.myuhaul.core.data.extension.generateDate
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerContainedItemEntity
import com.fenvotor.android.myuhaul.core.utils.UiText
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap

/**
 * Because the interface is sealed, an exhaustive when over it must handle every variant below,
 * including Unknown.
 */
sealed interface DetailSectionUiState {
    /**
     * Every variant defaults this to false, so a newly built state reports an invalid form until
     * something sets it to true.
     */
    val isFormValid: Boolean
    /**
     * A null value means there is no pending message. Every variant defaults to null.
     */
    val snackbarMessage: UiText?

    data class Contact(
        val uid: String? = null,
        val firstName: String = "",
        val firstNameError: String? = "",
        val lastName: String = "",
        val lastNameError: String? = "",
        val nickName: String = "",
        val note: String = "",
        val phoneNumbers: ImmutableMap<String, PhoneType> = emptyMap<String, PhoneType>().toImmutableMap(),
        val email: ImmutableSet<String> = emptySet<String>().toImmutableSet(),
        val addOrEditEmailDialogUiState: AddOrEditEmailDialogUiState? = null,
        val adOrEditPhoneNumberDialogUiState: AddOrEditPhoneDialogUiState? = null,
        override val isFormValid: Boolean = false,
        override val snackbarMessage: UiText? = null
    ) : DetailSectionUiState

    /**
     * Title and code each have a nullable error field. The note has none, so it is never flagged
     * as invalid here.
     */
    data class AccessCode(
        val uid: String? = null,
        val title: String = "",
        val titleError: String? = null,
        val code: String = "",
        val codeError: String? = null,
        val note: String = "",
        override val isFormValid: Boolean = false,
        override val snackbarMessage: UiText? = null
    ) : DetailSectionUiState

    /**
     * The containedItems list and the isContainer flag are set independently. Nothing in this
     * class keeps the two consistent.
     */
    data class Belongings(
        val uid: String? = null,
        val image: OrganizerAttachment? = null,
        val shouldShowAddImageTypeSelection: Boolean = false,
        val name: String = "",
        val nameError: String? = null,
        val description: String = "",
        override val isFormValid: Boolean = false,
        val smartLabelBarcode: String? = null,
        val isAddImageMenuVisible: Boolean = false,
        override val snackbarMessage: UiText? = null,
        val isContainer: Boolean = false,
        val shouldShowTextScanner: Boolean = false,
        val showAttachmentSelectorForItem: String? = null,
        val containedItems: ImmutableList<OrganizerContainedItemEntity> = emptyList<OrganizerContainedItemEntity>().toImmutableList()
    ) : DetailSectionUiState

    /**
     * The amount is kept as a nullable String rather than a number, and the date as a nullable
     * Long.
     */
    data class Receipt(
        val uid: String? = null,
        val title: String = "",
        val titleError: String? = null,
        val receiptAmount: String? = null,
        val purchaseDate: Long? = null,
        val note: String = "",
        override val isFormValid: Boolean = false,
        override val snackbarMessage: UiText? = null
    ) : DetailSectionUiState {
        /**
         * A null purchaseDate skips generateDate and orEmpty turns the result into "", so this
         * never returns null. A set date returns whatever generateDate produces.
         */
        fun getFormattedPurchaseDateString(): String = purchaseDate?.generateDate().orEmpty()
    }

    /**
     * Only the title has an error field. The documentNumber and note have no matching error.
     */
    data class Document(
        val uid: String? = null,
        val title: String = "",
        val titleError: String? = null,
        val documentNumber: String = "",
        val note: String = "",
        override val isFormValid: Boolean = false,
        override val snackbarMessage: UiText? = null
    ) : DetailSectionUiState

    /**
     * Both the title and the url carry their own error fields.
     */
    data class Link(
        val uid: String? = null,
        val title: String = "",
        val titleError: String? = null,
        val url: String = "",
        val urlError: String? = null,
        val note: String = "",
        override val isFormValid: Boolean = false,
        override val snackbarMessage: UiText? = null
    ) : DetailSectionUiState

    data class Photo(
        val uid: String? = null,
        val title: String = "",
        val note: String = "",
        val titleError: String? = null,
        override val isFormValid: Boolean = false,
        override val snackbarMessage: UiText? = null
    ) : DetailSectionUiState

    /**
     * This singleton has no fields to edit. Any read of isFormValid on it sees false, and
     * snackbarMessage is always null.
     */
    data object Unknown : DetailSectionUiState {
        override val isFormValid: Boolean = false
        override val snackbarMessage: UiText? = null
    }
}
