/*
 * Exposes an upstream flow of tag entity lists as a flow of converted values.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTagEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class AllTagsMapFlow(
    private val upstream: Flow<List<OrganizerTagEntity>>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call gets its own AllTagsMapCollector that wraps the caller's collector.
        upstream.collect(AllTagsMapCollector(collector))
    }
}
