/*
 * Exposes an upstream flow of folder entity lists as a flow of folder rows with item counts.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListFolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class FoldersMapFlow(
    private val upstream: Flow<List<OrganizerFolderEntity>>,
    private val repo: OrganizerRepositoryImpl,
) : Flow<List<OrganizerListFolder>> {
    override suspend fun collect(collector: FlowCollector<List<OrganizerListFolder>>) {
        // Each collection builds a new FoldersMapCollector that shares the same repository for its
        // count queries.
        upstream.collect(FoldersMapCollector(collector, repo))
    }
}
