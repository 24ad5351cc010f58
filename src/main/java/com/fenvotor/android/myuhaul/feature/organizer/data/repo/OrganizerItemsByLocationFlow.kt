/*
 * Wraps a source flow of tagged organizer rows as a flow of sorting items, converting them through
 * the location collector each time it is collected.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemWithTags
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts Flow<List<OrganizerItemWithTags>> → Flow<List<OrganizerSortingItem>>, resolving the
 * location [locationId] for every item.
 */
class OrganizerItemsByLocationFlow(
    private val source: Flow<List<OrganizerItemWithTags>>,
    private val repository: OrganizerRepositoryImpl,
    private val locationId: Int,
) : Flow<List<OrganizerSortingItem>> {
    /**
     * Each collect call builds a fresh converting collector and collects the source again, so the
     * conversion runs lazily in the caller's coroutine, once per subscriber.
     */
    override suspend fun collect(collector: FlowCollector<List<OrganizerSortingItem>>) {
        source.collect(OrganizerItemsByLocationCollector(collector, repository, locationId))
    }
}
