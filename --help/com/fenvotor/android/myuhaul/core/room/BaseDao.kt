package com.fenvotor.android.myuhaul.core.room

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import androidx.room.Upsert

/**
 * On key conflict, insert keeps the stored row and returns -1.
 */
interface BaseDao<in T> {
    @Insert(onConflict = OnConflictStrategy.Companion.IGNORE)
    suspend fun insert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun replace(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.Companion.IGNORE)
    suspend fun insert(obj: List<T>): List<Long>

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun replace(obj: List<T>): List<Long>

    /**
     * Updates a conflicting row in place, unlike replace, which deletes it first.
     */
    @Upsert
    suspend fun upsert(obj: T)

    @Delete
    suspend fun delete(obj: T)

    @Update
    suspend fun update(obj: T)

    @Update
    suspend fun update(obj: List<T>)
}
