/*
 * Turns each batch of tagged organizer rows into sorting items and passes the whole converted list
 * on to a downstream collector. For every row it fetches the location for the fixed id and the
 * row's contained items. It then builds a related organizer object, used here only so the
 * repository can extract its attachments. Finally it packs the list fields, creation and edit
 * dates, and the location's coordinates into one sorting item.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemWithTags
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingItem
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerItemFactory
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListItem
import com.fenvotor.android.myuhaul.feature.organizer.getLatLng
import kotlinx.coroutines.flow.FlowCollector

class OrganizerItemsByLocationCollector(
    private val collector: FlowCollector<List<OrganizerSortingItem>>,
    private val repository: OrganizerRepositoryImpl,
    private val locationId: Int,
) : FlowCollector<List<OrganizerItemWithTags>> {

    override suspend fun emit(value: List<OrganizerItemWithTags>) {
        // The downstream collector gets exactly one list per upstream list, with the same size and
        // order; an empty batch is forwarded as an empty list.
        collector.emit(value.map { item ->
            // The location is looked up again for every item
            val location = repository.organizerLocationRepo.getById(locationId)
            val containItems = repository.organizerItemDao.getContainItems(item.organizer.uid)
            // Only the attachments extracted from this object reach the output; the other list
            // fields are read straight from the row.
            val organizerItem = OrganizerItemFactory.createOrganizerWithRelation(
                item.organizer,
                item.tags,
                location,
                null,
                null,
                null,
                containItems
            )
            val listItem = OrganizerListItem(
                uid = item.organizer.uid,
                type = item.organizer.type,
                name = item.organizer.title,
                tags = item.tags.map { it.name },
                code = item.organizer.code,
                folderId = item.organizer.folderId,
                locationId = item.organizer.locationId,
                attachments = repository.extractAttachments(organizerItem)
            )
            // The coordinates are null whenever the location lookup returns null, so sorting by
            // location must accept a missing value.
            OrganizerSortingItem(
                item = listItem,
                creationDate = item.organizer.creationDate,
                lastEditedDate = item.organizer.lastEdited,
                latLonItem = location?.getLatLng(),
            )
        })
    }
}
