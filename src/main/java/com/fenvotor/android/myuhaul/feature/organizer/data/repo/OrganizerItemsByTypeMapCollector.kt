/*
 * Converts each emitted list of organizer rows with tags into a list of sorting items and forwards
 * it downstream, one output list per input list. For each row it looks up the linked location and
 * contained items. It then builds a full organizer through the factory only to extract attachment
 * types. Finally it wraps a list item with the row's dates and any coordinates.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo

import com.google.android.gms.maps.model.LatLng
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemWithTags
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingItem
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerItemFactory
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListItem
import kotlinx.coroutines.flow.FlowCollector

class OrganizerItemsByTypeMapCollector(
    private val collector: FlowCollector<List<OrganizerSortingItem>>,
    private val repository: OrganizerRepositoryImpl,
) : FlowCollector<List<OrganizerItemWithTags>> {
    override suspend fun emit(value: List<OrganizerItemWithTags>) {
        val mappedList = value.map { item ->
            val location = item.organizer.locationId?.let {
                // The stored id is narrowed with toInt before the lookup; a null locationId skips
                // the lookup, so the factory receives a null location and no coordinates are
                // produced.
                repository.organizerLocationRepo.getById(it.toInt())
            }

            val dao = repository.organizerItemDao

            // One query runs per row, so a list of n rows makes n contain-item queries plus up to
            // n location lookups, one after another.
            val containItems = dao.getContainItems(item.organizer.uid)

            val organizerFull = OrganizerItemFactory.createOrganizerWithRelation(
                organizerEntity = item.organizer,
                tagEntities = item.tags,
                organizerLocationEntity = location,
                placeEntities = null,
                todoItemEntity = null,
                documentEntity = null,
                containItems = containItems
            )

            // Extract: uid, type, title, tags, code, folderId, locationId, attachmentTypes
            val listItem = OrganizerListItem(
                uid = item.organizer.uid,
                type = item.organizer.type,
                title = item.organizer.title,
                tags = item.tags.map { it.name },
                code = item.organizer.code,
                folderId = item.organizer.folderId,
                locationId = item.organizer.locationId,
                attachmentTypes = repository.extractAttachments(organizerFull)
            )

            // Coordinates are set only when a location exists and both its latitude and longitude
            // are non-null; a location with a latitude but a null longitude yields a null LatLng.
            OrganizerSortingItem(
                item = listItem,
                creationDate = item.organizer.creationDate,
                lastEdited = item.organizer.lastEdited,
                location = location?.let { entity ->
                    entity.latitude?.let { latitude ->
                        entity.longitude?.let { longitude ->
                            LatLng(latitude.toDouble(), longitude.toDouble())
                        }
                    }
                }
            )
        }

        // Emit the final list
        collector.emit(mappedList)
    }
}
