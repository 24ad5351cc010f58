/*
 * Adds the type-specific detail rows of an organizer item to a lazy list, choosing one section
 * composable for each OrganizerItemType. The caller passes a DetailSectionUiState and an
 * OrganizerTypeUiAction whose subtypes must match the type. Each branch casts both and hands them
 * to its section. Belongings alone receives the photo-preview callback, the reorderable list state
 * and haptic feedback, and it is called directly in the list scope. Every other known type is
 * wrapped in a single item, and UNKNOWN adds nothing.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback

import sh.calvin.reorderable.ReorderableLazyListState

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.additionalInfoSections.AccessCodesAdditionalInformationSection
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.additionalInfoSections.BelongingsAdditionalInformationSection
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.additionalInfoSections.ContactsAdditionalInformationSection
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.additionalInfoSections.DocumentsAdditionalInformationSection
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.additionalInfoSections.GeneralReceiptsAdditionalInformationSection
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.additionalInfoSections.LinkAdditionalInformationSection
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.additionalInfoSections.PhotosAdditionalInformationSection

/**
 * Precondition: uiState and uiAction must be the subclasses paired with type. For example,
 * CONTACTS needs DetailSectionUiState.Contact and OrganizerTypeUiAction.ContactsUiAction. A
 * mismatch makes the unchecked as cast throw ClassCastException while the list content is built.
 */
@Suppress("LongParameterList")
fun LazyListScope.OrganizerTypeAdditionalInfoSection(
    type: OrganizerItemType,
    uiState: DetailSectionUiState,
    uiAction: OrganizerTypeUiAction,
    modifier: Modifier = Modifier,
    navigateToPhotoPreview: (OrganizerAttachment) -> Unit,
    reorderableLazyListState: ReorderableLazyListState,
    hapticFeedback: HapticFeedback,
) {
    when (type) {
        OrganizerItemType.BELONGINGS -> {
            // Called straight in the LazyListScope rather than inside item, so this section can
            // add its own list entries. It also gets the reorderable state and haptic feedback for
            // those entries.
            BelongingsAdditionalInformationSection(
                belongingState = uiState as DetailSectionUiState.Belongings,
                belongingsUiAction = uiAction as OrganizerTypeUiAction.BelongingsUiAction,
                navigateToPhotoPreview = navigateToPhotoPreview,
                reorderableLazyListState = reorderableLazyListState,
                hapticFeedback = hapticFeedback
            )
        }

        OrganizerItemType.DOCUMENTS -> {
            // Wrapped in item, so the whole documents section becomes exactly one lazy-list entry.
            // The remaining sections below follow the same pattern.
            item {
                DocumentsAdditionalInformationSection(
                    uiState as DetailSectionUiState.Document,
                    uiAction as OrganizerTypeUiAction.DocumentUiAction,
                )
            }
        }

        OrganizerItemType.GENERAL_RECEIPTS -> {
            // Receipts pair DetailSectionUiState.Receipt with ReceiptsUiAction; the two names
            // differ from the enum constant GENERAL_RECEIPTS.
            item {
                GeneralReceiptsAdditionalInformationSection(
                    uiState as DetailSectionUiState.Receipt,
                    uiAction as OrganizerTypeUiAction.ReceiptsUiAction,
                )
            }
        }

        OrganizerItemType.PHOTOS -> {
            item {
                PhotosAdditionalInformationSection(
                    uiState as DetailSectionUiState.Photo,
                    uiAction as OrganizerTypeUiAction.PhotosUiAction,
                )
            }
        }

        OrganizerItemType.CONTACTS -> {
            item {
                ContactsAdditionalInformationSection(
                    uiState as DetailSectionUiState.Contact,
                    uiAction as OrganizerTypeUiAction.ContactsUiAction
                )
            }
        }

        OrganizerItemType.ACCESS_CODES -> {
            item {
                AccessCodesAdditionalInformationSection(
                    uiState as DetailSectionUiState.AccessCode,
                    uiAction as OrganizerTypeUiAction.AccessCodesUiAction
                )
            }
        }

        OrganizerItemType.LINK -> {
            item {
                LinkAdditionalInformationSection(
                    uiState as DetailSectionUiState.Link,
                    uiAction as OrganizerTypeUiAction.LinkUiAction
                )
            }
        }

        // UNKNOWN emits nothing and casts neither argument, so any uiState or uiAction is accepted
        // here without error.
        OrganizerItemType.UNKNOWN -> Unit
    }
}
