/*
 * Declares the data access for stored belongings items: lookups return Flows that callers collect,
 * while removing and saving an item are plain calls that return nothing.
 */
package com.fenvotor.android.myuhaul.feature.smartlabel.data

import kotlinx.coroutines.flow.Flow
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItem

interface OrganizerRepository {
    fun duplicateCode(barcode: String): Flow<OrganizerItem.BelongingsItem?>
    fun getAllOfMyBelongings(): Flow<List<OrganizerItem.BelongingsItem>>
    fun getMyBelongingsById(id: String): Flow<OrganizerItem.BelongingsItem?>
    fun removeBelongingItem(item: OrganizerItem.BelongingsItem)
    fun saveItem(item: OrganizerItem.BelongingsItem)
}
