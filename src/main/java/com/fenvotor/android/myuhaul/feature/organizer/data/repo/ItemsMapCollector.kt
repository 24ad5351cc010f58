/*
 * Converts each emitted list of items with their relations into sortable list entries and emits
 * the whole list downstream. For each element it builds a full model only so the repository can
 * pull attachments from it. It then copies identity, type, title, code and folder/location ids
 * from the organizer row. Dates and coordinates are kept beside the list item so entries can be
 * sorted.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerEntityWithRelations
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTagEntity
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingItem
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerItemFactory
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListItem
import com.fenvotor.android.myuhaul.feature.organizer.getLatLng
import kotlinx.coroutines.flow.FlowCollector

internal class ItemsMapCollector(
    private val collector: FlowCollector<List<OrganizerSortingItem>>,
    private val repo: OrganizerRepositoryImpl,
) : FlowCollector<List<OrganizerEntityWithRelations>> {
    override suspend fun emit(value: List<OrganizerEntityWithRelations>) {
        // Update the flow with the latest data from the local database
        val downstream =
            value.map {
                // The three nulls are passed unchanged. This model is used only as input to
                // extractAttachments.
                val model = OrganizerItemFactory.createOrganizerWithRelation(
                    it.organizer,
                    it.tags,
                    it.location,
                    null,
                    null,
                    null,
                    it.containedItems
                )
                // Tags become plain name strings in the same order. latLng is null when the item
                // has no location.
                OrganizerSortingItem(
                    item =
                        OrganizerListItem(
                            uid = it.organizer.uid,
                            type = it.organizer.type,
                            title = it.organizer.title,
                            tags = it.tags.map(OrganizerTagEntity::name),
                            code = it.organizer.code,
                            folderId = it.organizer.folderId,
                            locationId = it.organizer.locationId,
                            attachmentImages = repo.extractAttachments(model),
                        ),
                    creationDate = it.organizer.creationDate,
                    lastModified = it.organizer.lastEdited,
                    latLng = it.location?.getLatLng()
                )
            }
        // One downstream list is emitted per upstream list, in the same order and with the same
        // size.
        collector.emit(downstream)
    }
}
