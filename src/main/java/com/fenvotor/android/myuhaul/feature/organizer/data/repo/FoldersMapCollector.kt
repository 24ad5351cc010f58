/*
 * Turns each emitted list of folder entities into list rows with the folder id, name and item
 * count, then emits the whole list downstream.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListFolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.FlowCollector

internal class FoldersMapCollector(
    private val collector: FlowCollector<List<OrganizerListFolder>>,
    private val repo: OrganizerRepositoryImpl,
) : FlowCollector<List<OrganizerFolderEntity>> {
    override suspend fun emit(value: List<OrganizerFolderEntity>) {
        // Update the flow with the latest data from the local database
        val downstream =
            value.map {
                // Each count is the size of the first list getItemsByFolder emits. The lookups run
                // one after another, so three folders mean three suspending queries before
                // anything is emitted.
                OrganizerListFolder(
                    it.id,
                    it.name,
                    repo.organizerItemDao.getItemsByFolder(it.id).first().size,
                )
            }
        collector.emit(downstream)
    }
}
