/*
 * Forwards each emitted list of tag entities downstream after converting every element with
 * fromEntity.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTagEntity
import com.fenvotor.android.myuhaul.feature.organizer.fromEntity
import kotlinx.coroutines.flow.FlowCollector

internal class AllTagsMapCollector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<List<OrganizerTagEntity>> {
    override suspend fun emit(value: List<OrganizerTagEntity>) {
        // Order and size are kept, so an empty list is forwarded as an empty list.
        collector.emit(value.map { it.fromEntity() })
    }
}
