/*
 * Gives each OrganizerItemType a fixed set of editor sections through an extension property that
 * is recomputed on every read. The when has no else branch, so adding a new item type will not
 * compile until it gets a config here. Tags and location are on for every type except UNKNOWN, and
 * attachments are on only for DOCUMENTS, GENERAL_RECEIPTS and PHOTOS. The JvmName keeps the class
 * name Java callers see as UiSectionConfigKt.
 */
@file:JvmName("UiSectionConfigKt")

package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType

// Which editor sections are shown for each item type.
val OrganizerItemType.uiSectionsConfig: UiSectionConfig
    get() = when(this) {
        // BELONGINGS uses the same layout as CONTACTS, ACCESS_CODES and LINK: tags and location,
        // but no attachment list.
        OrganizerItemType.BELONGINGS -> UiSectionConfig(
            hasAttachmentSection = false,
            hasTagSection = true,
            hasLocationSection = true,
        )
        OrganizerItemType.DOCUMENTS -> UiSectionConfig(
            hasAttachmentSection = true,
            hasTagSection = true,
            hasLocationSection = true,
        )
        OrganizerItemType.GENERAL_RECEIPTS -> UiSectionConfig(
            hasAttachmentSection = true,
            hasTagSection = true,
            hasLocationSection = true,
        )
        OrganizerItemType.PHOTOS -> UiSectionConfig(
            hasAttachmentSection = true,
            hasTagSection = true,
            hasLocationSection = true,
        )
        OrganizerItemType.CONTACTS -> UiSectionConfig(
            hasAttachmentSection = false,
            hasTagSection = true,
            hasLocationSection = true,
        )
        OrganizerItemType.ACCESS_CODES -> UiSectionConfig(
            hasAttachmentSection = false,
            hasTagSection = true,
            hasLocationSection = true,
        )
        OrganizerItemType.LINK -> UiSectionConfig(
            hasAttachmentSection = false,
            hasTagSection = true,
            hasLocationSection = true,
        )
        // UNKNOWN turns all three sections off.
        OrganizerItemType.UNKNOWN -> UiSectionConfig(
            hasAttachmentSection = false,
            hasTagSection = false,
            hasLocationSection = false,
        )
    }
