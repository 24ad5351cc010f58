/*
 * Maps each emitted list of tag entities to domain values with fromEntity and forwards the result
 * to the wrapped collector as List<R>.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTagEntity
import com.fenvotor.android.myuhaul.feature.organizer.fromEntity
import kotlinx.coroutines.flow.FlowCollector

class SystemTagsMapCollector<R>(
    private val collector: FlowCollector<List<R>>,
) : FlowCollector<List<OrganizerTagEntity>> {
    override suspend fun emit(value: List<OrganizerTagEntity>) {
        // An empty list maps to an empty list and is still emitted downstream.
        val domainList = value.map { it.fromEntity() }

        // Emit as R
        @Suppress("UNCHECKED_CAST")
        collector.emit(domainList as List<R>)
    }
}
