/*
 * Keeps checklists from a remote checklist service cached in a local database, keyed by URL path.
 * Readers use getChecklistStateFlow, which fetches and stores a missing checklist once and then
 * follows its database row. Because of this, later writes by refreshChecklist or updateChecklist
 * reach those readers. Every write is launched on the injected IO scope and returns at once, so
 * callers cannot wait for it to finish.
 */
package com.fenvotor.android.myuhaul.core.data.repository

import com.fenvotor.android.myuhaul.core.data.model.ChecklistParam
import com.fenvotor.android.myuhaul.core.room.checklist.ChecklistDao
import com.fenvotor.android.myuhaul.core.room.checklist.ChecklistEntity
import com.fenvotor.android.myuhaul.core.room.checklist.toDomain
import com.fenvotor.android.myuhaul.core.room.checklist.toEntity
import com.cyvalia.mobileapi.checklist.ChecklistService
import com.cyvalia.mobileapi.checklist.model.Checklist
import com.cyvalia.network.di.IOScope
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class ChecklistRepo(
    private val json: Json,
    private val checklistDao: ChecklistDao,
    private val checklistService: ChecklistService,
    @IOScope private val ioScope: CoroutineScope,
) {
    fun checkRefreshForChecklists() {
        // The cutoff is taken once, before launching; for example, called on day 10, rows last
        // updated before day 3 are refreshed.
        val requireTimeLength = Instant.now().minus(7, ChronoUnit.DAYS)
        ioScope.launch {
            val entities: List<ChecklistEntity> = checklistDao.getChecklists()
            for (entity in entities) {
                if (entity.lastUpdated < requireTimeLength) {
                    // Each refresh launches its own coroutine, so stale rows are fetched
                    // concurrently rather than one after another.
                    refreshChecklist(checklistParam = ChecklistParam(entity.urlPath))
                }
            }
        }
    }

    fun getChecklistStateFlow(checklistParam: ChecklistParam): Flow<Checklist?> {
        if (!checklistParam.isValid()) {
            // An invalid parameter yields a flow that completes without emitting, so its
            // collectors never receive even null.
            return flow { }
        }
        val urlPath = checklistParam.urlPath
        return flow<Checklist> {
            // Get current checklist from database
            val entity: ChecklistEntity? = checklistDao.getChecklist(urlPath).firstOrNull()
            // If...
            // Checklist isn't in db,
            if (entity == null) {
                // The service is called only when no row exists; an existing row, however old, is
                // shown as stored.
                val checklistResponse = checklistService.getChecklist(urlPath)
                // When the fetch gives no checklist, nothing is stored, and the database flow
                // below then emits null.
                if (checklistResponse.getOrNull() != null) {
                    val retrievedChecklist: Checklist = checklistResponse.getOrNull()!!
                    // Store Checklist in local database
                    val checklistEntity = retrievedChecklist.toEntity(json, urlPath)
                    checklistDao.replace(checklistEntity)
                }
            }
            // One emission switches flatMapLatest below to the database row (the value is not read).
            emit(Checklist())
        }
            // flatMapLatest drops the flow when a new one is emitted.
            // In this case:
            // New one, Flow that tracks this ChecklistEntity,
            // from local database
            .flatMapLatest { _ ->
                checklistDao.getChecklistFlow(urlPath).map { entities ->
                    // given a Flow of list of Checklist Entities, get the first one.
                    val entity: ChecklistEntity? = entities.firstOrNull()
                    // This gives null while the row is absent, and a new value each time the row
                    // is replaced or deleted.
                    entity?.toDomain(json)
                }
            }
    }

    fun refreshChecklist(checklistParam: ChecklistParam) {
        if (!checklistParam.isValid()) {
            return
        }
        val urlPath: String = checklistParam.urlPath
        ioScope.launch {
            val checklistResponse: Checklist? = checklistService.getChecklist(urlPath).getOrNull()
            val entity: ChecklistEntity? = checklistDao.getChecklist(urlPath).firstOrNull()
            val retrievedChecklist: Checklist? = entity?.toDomain(json)
            // With no stored row, a fetched checklist is inserted; a fetch that returns nothing
            // deletes the stored row; otherwise the two are combined and written back.
            if (retrievedChecklist == null && checklistResponse != null) {
                val checklistEntity = checklistResponse.toEntity(json, urlPath)
                checklistDao.replace(checklistEntity)
            } else if (checklistResponse == null) {
                if (entity != null) {
                    checklistDao.delete(entity)
                }
            } else if (retrievedChecklist != null) {
                // The fetched checklist's copy is given the stored checklist, and its result
                // replaces the row.
                val updatedChecklist: Checklist = checklistResponse.copy(retrievedChecklist)
                val updatedChecklistEntity = updatedChecklist.toEntity(json, urlPath)
                checklistDao.replace(updatedChecklistEntity)
            }
        }
    }

    fun updateChecklist(checklistParam: ChecklistParam, checklist: Checklist) {
        if (!checklistParam.isValid()) {
            return
        }
        ioScope.launch {
            val entity = checklist.toEntity(json, checklistParam.urlPath)
            // Replacing the row pushes the new checklist to every collector of
            // getChecklistStateFlow for this path.
            checklistDao.replace(entity)
        }
    }
}
