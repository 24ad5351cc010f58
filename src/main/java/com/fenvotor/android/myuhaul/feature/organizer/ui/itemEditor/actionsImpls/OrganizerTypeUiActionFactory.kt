/*
 * Maps an organizer item type to its editor action handler. It passes the optional uid of the item
 * being edited to that type's handler factory, so the caller always gets a handler behind the
 * common OrganizerTypeUiAction type.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerTypeUiAction

class OrganizerTypeUiActionFactory(
    private val accessCodesUiActionFactory: AccessCodesUiActionHandler.Factory,
    private val belongingsUiActionHandlerFactory: BelongingsUiActionHandler.Factory,
    private val contactsUiActionHandlerFactory: ContactsUiActionHandler.Factory,
    private val documentUiActionHandlerFactory: DocumentUiActionHandler.Factory,
    private val linkUiActionHandlerFactory: LinkUiActionHandler.Factory,
    private val photosUiActionHandlerFactory: PhotosUiActionHandler.Factory,
    private val receiptsUiActionHandlerFactory: ReceiptsUiActionHandler.Factory,
) {
    /**
     * The when is an expression returning a value, so it must cover every OrganizerItemType.
     * Adding a new enum constant stops compilation until a branch is added here.
     */
    fun create(editableItemUid: String?, type: OrganizerItemType): OrganizerTypeUiAction =
        when (type) {
            OrganizerItemType.ACCESS_CODES -> accessCodesUiActionFactory.create(editableItemUid)
            OrganizerItemType.BELONGINGS -> belongingsUiActionHandlerFactory.create(editableItemUid)
            OrganizerItemType.DOCUMENTS -> documentUiActionHandlerFactory.create(editableItemUid)
            OrganizerItemType.GENERAL_RECEIPTS -> receiptsUiActionHandlerFactory.create(editableItemUid)
            OrganizerItemType.PHOTOS -> photosUiActionHandlerFactory.create(editableItemUid)
            OrganizerItemType.CONTACTS -> contactsUiActionHandlerFactory.create(editableItemUid)
            OrganizerItemType.LINK -> linkUiActionHandlerFactory.create(editableItemUid)
            // UNKNOWN has no injected factory; it gets a fresh Unknown instance and the uid is
            // ignored.
            OrganizerItemType.UNKNOWN -> OrganizerTypeUiAction.Unknown()
        }
}
