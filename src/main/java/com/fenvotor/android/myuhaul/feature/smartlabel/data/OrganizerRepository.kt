package com.fenvotor.android.myuhaul.feature.smartlabel.data

import Rl.j_2
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItem

interface OrganizerRepository {
    /**
     * The wrapped item is nullable, so callers must handle a null result for any barcode.
     */
    fun duplicateCode(barcode: String): j_2<OrganizerItem.BelongingsItem?>
    fun getAllOfMyBelongings(): j_2<List<OrganizerItem.BelongingsItem>>
    fun getMyBelongingsById(id: String): j_2<OrganizerItem.BelongingsItem?>
    fun removeBelongingItem(item: OrganizerItem.BelongingsItem)
    fun saveItem(item: OrganizerItem.BelongingsItem)
}
