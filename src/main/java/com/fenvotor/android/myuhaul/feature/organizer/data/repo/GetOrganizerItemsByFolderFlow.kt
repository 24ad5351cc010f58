/*
 * Adapts a flow of organizer entity lists into a flow of sorting items. Collecting it collects the
 * upstream flow through a collector that converts each emitted list and forwards it.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerEntityWithRelations
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingItem

internal class GetOrganizerItemsByFolderFlow(
    private val unsafeTransform: Flow<List<OrganizerEntityWithRelations>>,
    private val repository: OrganizerRepositoryImpl,
): Flow<List<OrganizerSortingItem>> {
    override suspend fun collect(collector: FlowCollector<List<OrganizerSortingItem>>) {
        // Each collection gets its own wrapping collector, so only the repository is shared
        // between collectors.
        unsafeTransform.collect(
            GetOrganizerItemsByFolderFlowCollector(
                collector,
                repository,
        ))
    }
}
