/*
 * Chooses which type-specific detail section to show for an organizer item. It switches on the
 * item type and casts the shared uiState and uiAction to the matching subtypes. All of them are
 * placed inside one Box that carries the caller's modifier. The casts are unchecked `as` casts, so
 * the caller must pass a state and action whose subtypes match type. A mismatch throws
 * ClassCastException during composition rather than showing a wrong section.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.detailSections.AccessCodesDetailSection
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.detailSections.BelongingsDetailSection
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.detailSections.ContactsDetailSection
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.detailSections.DocumentsDetailSection
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.detailSections.GeneraleReceiptsDetailSection
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.detailSections.LinkDetailSection
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.detailSections.PhotosDetailSection

/**
 * trackButtonTappedEvent is passed to every section that is shown. navigateToPhotoPreview is used
 * only by the belongings section.
 */
@Composable
fun OrganizerTypeDetail(
    type: OrganizerItemType,
    uiState: DetailSectionUiState,
    uiAction: OrganizerTypeUiAction,
    navigateToPhotoPreview: (OrganizerAttachment) -> Unit,
    trackButtonTappedEvent: (screenNameGaEvent: String, eventLabel: String, eventActionLabel: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Box is emitted even when no section matches, so the caller's modifier (size, padding)
    // still takes effect and the layout slot stays in place.
    Box(modifier = modifier) {
        // Dispatch depends only on type and never checks uiState's runtime class. For example,
        // passing BELONGINGS with a Document state fails at the cast below.
        when (type) {
            OrganizerItemType.BELONGINGS -> {
                // This is the only section that gets navigateToPhotoPreview. It is passed after
                // the tracking callback, so the argument order here differs from the sections
                // below.
                BelongingsDetailSection(
                    uiState as DetailSectionUiState.Belongings,
                    uiAction as OrganizerTypeUiAction.BelongingsUiAction,
                    trackButtonTappedEvent,
                    navigateToPhotoPreview,
                )
            }

            OrganizerItemType.DOCUMENTS -> {
                DocumentsDetailSection(
                    uiState as DetailSectionUiState.Document,
                    uiAction as OrganizerTypeUiAction.DocumentUiAction,
                    trackButtonTappedEvent,
                )
            }

            OrganizerItemType.GENERAL_RECEIPTS -> {
                // GENERAL_RECEIPTS pairs with the Receipt state and ReceiptsUiAction. The section
                // composable's name is used exactly as it stands.
                GeneraleReceiptsDetailSection(
                    uiState as DetailSectionUiState.Receipt,
                    uiAction as OrganizerTypeUiAction.ReceiptsUiAction,
                    trackButtonTappedEvent,
                )
            }

            OrganizerItemType.PHOTOS -> {
                PhotosDetailSection(
                    uiState as DetailSectionUiState.Photo,
                    uiAction as OrganizerTypeUiAction.PhotosUiAction,
                    trackButtonTappedEvent,
                )
            }

            OrganizerItemType.CONTACTS -> {
                ContactsDetailSection(
                    uiState as DetailSectionUiState.Contact,
                    uiAction as OrganizerTypeUiAction.ContactsUiAction,
                    trackButtonTappedEvent,
                )
            }

            OrganizerItemType.ACCESS_CODES -> {
                AccessCodesDetailSection(
                    uiState as DetailSectionUiState.AccessCode,
                    uiAction as OrganizerTypeUiAction.AccessCodesUiAction,
                    trackButtonTappedEvent,
                )
            }

            // LINK is the last type handled. Any type not matched above falls into the empty else
            // branch and leaves the Box with no content.
            OrganizerItemType.LINK -> {
                LinkDetailSection(
                    uiState as DetailSectionUiState.Link,
                    uiAction as OrganizerTypeUiAction.LinkUiAction,
                    trackButtonTappedEvent,
                )
            }
            else -> {}
        }
    }
}
