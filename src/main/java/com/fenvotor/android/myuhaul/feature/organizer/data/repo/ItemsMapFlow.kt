/*
 * Exposes an upstream flow of item-with-relations lists as a flow of sortable list entries.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerEntityWithRelations
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ItemsMapFlow(
    private val upstream: Flow<List<OrganizerEntityWithRelations>>,
    private val repo: OrganizerRepositoryImpl,
) : Flow<List<OrganizerSortingItem>> {
    override suspend fun collect(collector: FlowCollector<List<OrganizerSortingItem>>) {
        // Each collect call wraps the caller's collector in a new ItemsMapCollector that shares
        // the same repository.
        upstream.collect(ItemsMapCollector(collector, repo))
    }
}
