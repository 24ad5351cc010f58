/*
 * Wraps a flow of organizer entity lists so that each collection hands the downstream collector
 * and the repository to a GetOrganizerItemsFlowCollector, which receives the upstream emissions.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerEntityWithRelations
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingItem

internal class GetOrganizerItemsFlow(
    private val unsafeTransform: Flow<List<OrganizerEntityWithRelations>>,
    private val repository: OrganizerRepositoryImpl,
): Flow<List<OrganizerSortingItem>> {
    override suspend fun collect(collector: FlowCollector<List<OrganizerSortingItem>>) {
        // Collection suspends for as long as the upstream flow keeps emitting.
        unsafeTransform.collect(
            GetOrganizerItemsFlowCollector(
                collector,
                repository,
            ))
    }
}
