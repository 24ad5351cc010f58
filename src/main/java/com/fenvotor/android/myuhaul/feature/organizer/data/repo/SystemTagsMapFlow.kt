/*
 * Exposes a tag-entity list flow as a List<R> flow; each collect starts a new source collection
 * with a fresh SystemTagsMapCollector.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTagEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SystemTagsMapFlow<R>(
    private val source: Flow<List<OrganizerTagEntity>>,
) : Flow<List<R>> {
    override suspend fun collect(collector: FlowCollector<List<R>>) = source.collect(
        SystemTagsMapCollector(
            collector = collector
        )
    )
}
