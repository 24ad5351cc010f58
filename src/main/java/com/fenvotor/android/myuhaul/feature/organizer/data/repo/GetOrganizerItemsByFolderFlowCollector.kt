/*
 * Converts each list of organizer entities with relations into a list of sorting items and passes
 * it to the wrapped collector. For each entity it looks up the location through the repository and
 * builds an organizer item to get image attachments. It then fills the list fields, dates and
 * distance.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo

import kotlinx.coroutines.flow.FlowCollector
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerEntityWithRelations
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingItem
import com.fenvotor.android.myuhaul.feature.organizer.getLatLng
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerItemFactory
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListItem

internal class GetOrganizerItemsByFolderFlowCollector(
    private val unsafeFlow: FlowCollector<List<OrganizerSortingItem>>,
    private val repository: OrganizerRepositoryImpl,
): FlowCollector<List<OrganizerEntityWithRelations>> {

    override suspend fun emit(value: List<OrganizerEntityWithRelations>) {
        val items = value.map {
            // A null location id skips the repository lookup and leaves location null, which also
            // makes distance null below.
            val location = it.organizer.locationId?.let { locationId ->
                repository.organizerLocationRepo.getById(locationId.toInt())
            }
            // This item is built only so that extractAttachments can read its images; it is not
            // emitted itself.
            val item = OrganizerItemFactory.createOrganizerWithRelation(
                it.organizer,
                it.tags,
                location,
                null,
                null,
                null,
                it.containedItems
            )
            return@map OrganizerSortingItem(
                listItem = OrganizerListItem(
                    id = it.organizer.uid,
                    itemType = it.organizer.type,
                    title = it.organizer.title,
                    tags = it.tags.map { it.name },
                    serialNumber = it.organizer.code,
                    parentListFolderId = it.organizer.folderId,
                    locationId = it.organizer.locationId,
                    imagesList = repository.extractAttachments(item)
                ),
                creationDate = it.organizer.creationDate,
                lastEdit = it.organizer.lastEdited,
                distance = location?.getLatLng()
            )
        }
        // There is one downstream emit for each upstream list, made after every entry is mapped,
        // and an empty list is forwarded empty.
        unsafeFlow.emit(items)
    }
}
