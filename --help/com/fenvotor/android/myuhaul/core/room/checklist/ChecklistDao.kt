package com.fenvotor.android.myuhaul.core.room.checklist

import androidx.room.Dao
import androidx.room.Query

import com.fenvotor.android.myuhaul.core.room.BaseDao

import kotlinx.coroutines.flow.Flow

@Dao
interface ChecklistDao : BaseDao<ChecklistEntity> {
    @Query("SELECT * FROM checklist")
    suspend fun getChecklists(): List<ChecklistEntity>

    /**
     * urlPath is the key, so at most one row; empty if none.
     */
    @Query("SELECT * FROM checklist WHERE urlPath = :urlPath")
    suspend fun getChecklist(urlPath: String): List<ChecklistEntity>

    /**
     * Re-emits on any checklist table change.
     */
    @Query("SELECT * FROM checklist WHERE urlPath = :urlPath")
    fun getChecklistFlow(urlPath: String): Flow<List<ChecklistEntity>>
}
