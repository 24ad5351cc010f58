/*
 * Wraps the source flow so that each collect starts a fresh collection of it through
 * OrganizerItemsByTypeMapCollector. The mapping and its database lookups therefore run again for
 * every collector and every upstream emission.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemWithTags
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrganizerItemsByTypeMapFlow(
    private val source: Flow<List<OrganizerItemWithTags>>,
    private val repository: OrganizerRepositoryImpl,
) : Flow<List<OrganizerSortingItem>> {
    override suspend fun collect(
        collector: FlowCollector<List<OrganizerSortingItem>>,
    ) = source.collect(
        OrganizerItemsByTypeMapCollector(
            collector = collector,
            repository = repository
        )
    )
}
