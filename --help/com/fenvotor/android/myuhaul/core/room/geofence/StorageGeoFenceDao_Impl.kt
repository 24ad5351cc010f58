package com.fenvotor.android.myuhaul.core.room.geofence

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.fenvotor.android.myuhaul.core.network.location.model.WeeklyOperationDTO
import com.fenvotor.android.myuhaul.core.room.converter.InstantConverter
import com.fenvotor.android.myuhaul.core.room.converter.ListConverter
import com.fenvotor.android.myuhaul.core.room.converter.LocationServiceTypeConverter
import com.fenvotor.android.myuhaul.core.room.entity.GeoFenceEntity
import java.time.Instant
import kotlin.reflect.KClass

public class StorageGeoFenceDao_Impl(
    private val __db: RoomDatabase,
) : StorageGeoFenceDao {
    private val listConverter: ListConverter = ListConverter()

    private val locationServiceTypeConverter: LocationServiceTypeConverter = LocationServiceTypeConverter()

    private val insertAdapterOfGeoFenceEntity: EntityInsertAdapter<GeoFenceEntity> =
        object : EntityInsertAdapter<GeoFenceEntity>() {
            // OR IGNORE leaves an existing row with the same id untouched, so insert never
            // overwrites; Room then reports -1 for that entity.
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `storage_geofence` (`id`,`lastUpdated`,`contractIds`,`gateHours`) VALUES (?,?,?,?)"

            // Bind indexes follow the column list in the query: 1 id, 2 lastUpdated, 3
            // contractIds, 4 gateHours.
            protected override fun bind(statement: SQLiteStatement, entity: GeoFenceEntity) {
                statement.bindText(1, entity.id)
                val _tmpLastUpdated: Instant? = entity.lastUpdated
                val _tmpLastUpdated_1: Long? = InstantConverter.instantToTimestamp(_tmpLastUpdated)
                // A null Instant, or one the converter maps to null, is stored as SQL NULL rather
                // than a number.
                if (_tmpLastUpdated_1 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmpLastUpdated_1)
                }
                statement.bindText(3, this@StorageGeoFenceDao_Impl.listConverter.fromStringArrayList(entity.contractIds))
                val _tmpGateHours: WeeklyOperationDTO? = entity.gateHours
                val _tmp: String? = locationServiceTypeConverter.fromWeeklyOperationDTO(_tmpGateHours)
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp)
                }
            }
        }

    private val insertAdapterOfGeoFenceEntity_1: EntityInsertAdapter<GeoFenceEntity> =
        object : EntityInsertAdapter<GeoFenceEntity>() {
            // OR REPLACE deletes any row with a clashing id and inserts a fresh one, so every
            // column comes from the new entity and the row may get a new rowid.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `storage_geofence` (`id`,`lastUpdated`,`contractIds`,`gateHours`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: GeoFenceEntity) {
                statement.bindText(1, entity.id)
                val _tmpLastUpdated: Instant? = entity.lastUpdated
                val _tmpLastUpdated_1: Long? = InstantConverter.instantToTimestamp(_tmpLastUpdated)
                if (_tmpLastUpdated_1 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmpLastUpdated_1)
                }
                statement.bindText(3, this@StorageGeoFenceDao_Impl.listConverter.fromStringArrayList(entity.contractIds))
                val _tmpGateHours: WeeklyOperationDTO? = entity.gateHours
                val _tmp: String? = locationServiceTypeConverter.fromWeeklyOperationDTO(_tmpGateHours)
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp)
                }
            }
        }

    private val deleteAdapterOfGeoFenceEntity: EntityDeleteOrUpdateAdapter<GeoFenceEntity> =
        object : EntityDeleteOrUpdateAdapter<GeoFenceEntity>() {
            // Only the id is bound; other fields of the passed entity play no part in which row is
            // removed.
            protected override fun createQuery(): String = "DELETE FROM `storage_geofence` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: GeoFenceEntity) {
                statement.bindText(1, entity.id)
            }
        }

    private val updateAdapterOfGeoFenceEntity: EntityDeleteOrUpdateAdapter<GeoFenceEntity> =
        object : EntityDeleteOrUpdateAdapter<GeoFenceEntity>() {
            // OR ABORT undoes just this statement on a constraint failure and throws, leaving
            // earlier work in the transaction in place until it rolls back.
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `storage_geofence` SET `id` = ?,`lastUpdated` = ?,`contractIds` = ?,`gateHours` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: GeoFenceEntity) {
                statement.bindText(1, entity.id)
                val _tmpLastUpdated: Instant? = entity.lastUpdated
                val _tmpLastUpdated_1: Long? = InstantConverter.instantToTimestamp(_tmpLastUpdated)
                if (_tmpLastUpdated_1 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmpLastUpdated_1)
                }
                statement.bindText(3, this@StorageGeoFenceDao_Impl.listConverter.fromStringArrayList(entity.contractIds))
                val _tmpGateHours: WeeklyOperationDTO? = entity.gateHours
                val _tmp: String? = locationServiceTypeConverter.fromWeeklyOperationDTO(_tmpGateHours)
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp)
                }
                // Parameter 5 is the same id as parameter 1, so the row is matched by its current
                // id and the SET never changes the key.
                statement.bindText(5, entity.id)
            }
        }

    /**
     * Tries the plain INSERT first and falls back to the UPDATE only when the insert fails on a
     * unique-constraint conflict, so other columns of an existing row are overwritten but the row
     * is not deleted.
     */
    private val upsertAdapterOfGeoFenceEntity: EntityUpsertAdapter<GeoFenceEntity> = EntityUpsertAdapter<GeoFenceEntity>(
        object : EntityInsertAdapter<GeoFenceEntity>() {
            protected override fun createQuery(): String =
                    "INSERT INTO `storage_geofence` (`id`,`lastUpdated`,`contractIds`,`gateHours`) VALUES (?,?,?,?)"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: GeoFenceEntity,
            ) {
                statement.bindText(1, entity.id)
                val _tmpLastUpdated: Instant? = entity.lastUpdated
                val _tmpLastUpdated_1: Long? = InstantConverter.instantToTimestamp(_tmpLastUpdated)
                if (_tmpLastUpdated_1 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmpLastUpdated_1)
                }
                statement.bindText(3, this@StorageGeoFenceDao_Impl.listConverter.fromStringArrayList(entity.contractIds))
                val _tmpGateHours: WeeklyOperationDTO? = entity.gateHours
                val _tmp: String? = locationServiceTypeConverter.fromWeeklyOperationDTO(_tmpGateHours)
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp)
                }
            }
        },
        object : EntityDeleteOrUpdateAdapter<GeoFenceEntity>() {
            protected override fun createQuery(): String =
                    "UPDATE `storage_geofence` SET `id` = ?,`lastUpdated` = ?,`contractIds` = ?,`gateHours` = ? WHERE `id` = ?"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: GeoFenceEntity,
            ) {
                statement.bindText(1, entity.id)
                val _tmpLastUpdated: Instant? = entity.lastUpdated
                val _tmpLastUpdated_1: Long? = InstantConverter.instantToTimestamp(_tmpLastUpdated)
                if (_tmpLastUpdated_1 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmpLastUpdated_1)
                }
                statement.bindText(3, this@StorageGeoFenceDao_Impl.listConverter.fromStringArrayList(entity.contractIds))
                val _tmpGateHours: WeeklyOperationDTO? = entity.gateHours
                val _tmp: String? = locationServiceTypeConverter.fromWeeklyOperationDTO(_tmpGateHours)
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp)
                }
                statement.bindText(5, entity.id)
            }
        },
    )

    /**
     * The Long returned is the SQLite rowid, not the text id.
     */
    public override suspend fun insert(obj: GeoFenceEntity): Long {
        val _result: Long = performSuspending(__db, false, true) { _connection ->
            val _result: Long = this@StorageGeoFenceDao_Impl.insertAdapterOfGeoFenceEntity.insertAndReturnId(_connection,
                    obj)
            _result
        }
        return _result
    }

    /**
     * One result per input entity, in input order, all written in one transaction; entries skipped
     * by OR IGNORE come back as -1.
     */
    public override suspend fun insert(obj: List<GeoFenceEntity>): List<Long> {
        val _result: List<Long> = performSuspending(__db, false, true) { _connection ->
            val _result: List<Long> =
                    this@StorageGeoFenceDao_Impl.insertAdapterOfGeoFenceEntity.insertAndReturnIdsList(_connection, obj)
            _result
        }
        return _result
    }

    public override suspend fun replace(obj: GeoFenceEntity): Long {
        val _result: Long = performSuspending(__db, false, true) { _connection ->
            val _result: Long = this@StorageGeoFenceDao_Impl.insertAdapterOfGeoFenceEntity_1.insertAndReturnId(_connection,
                    obj)
            _result
        }
        return _result
    }

    public override suspend fun replace(obj: List<GeoFenceEntity>): List<Long> {
        val _result: List<Long> = performSuspending(__db, false, true) { _connection ->
            val _result: List<Long> = this@StorageGeoFenceDao_Impl.insertAdapterOfGeoFenceEntity_1.insertAndReturnIdsList(_connection,
                    obj)
            _result
        }
        return _result
    }

    public override suspend fun delete(obj: GeoFenceEntity): Unit = performSuspending(__db, false, true) { _connection ->
        this@StorageGeoFenceDao_Impl.deleteAdapterOfGeoFenceEntity.handle(_connection, obj)
    }

    public override suspend fun update(obj: GeoFenceEntity): Unit = performSuspending(__db, false, true) { _connection ->
        this@StorageGeoFenceDao_Impl.updateAdapterOfGeoFenceEntity.handle(_connection, obj)
    }

    /**
     * All updates share one transaction, so a failing entity aborts the whole batch.
     */
    public override suspend fun update(obj: List<GeoFenceEntity>): Unit =
            performSuspending(__db, false, true) { _connection ->
        this@StorageGeoFenceDao_Impl.updateAdapterOfGeoFenceEntity.handleMultiple(_connection,
                obj)
    }

    public override suspend fun upsert(obj: GeoFenceEntity): Unit = performSuspending(__db, false, true) { _connection ->
        this@StorageGeoFenceDao_Impl.upsertAdapterOfGeoFenceEntity.upsert(_connection, obj)
    }

    public override suspend fun clearData(): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM storage_geofence"
        _connection.prepare(_sql).use { _stmt ->
            _stmt.step()
        }
    }

    /**
     * Returns null when no row has this id; since id is the key column used by delete and update,
     * at most one row is expected and only the first is read.
     */
    public override suspend fun getGeoFenceEntity(id: String): GeoFenceEntity? {
        val _sql: String = "SELECT * FROM storage_geofence WHERE id= ?"
        // Read-only and outside a transaction, unlike the writes above, which all pass false, true
        // to run inside a write transaction.
        return performSuspending(__db, true, false) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                // Columns are looked up by name, so the order of SELECT * does not matter; a
                // missing column throws instead of reading the wrong field.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "lastUpdated")
                val _columnIndexOfContractIds: Int = getColumnIndexOrThrow(_stmt, "contractIds")
                val _columnIndexOfGateHours: Int = getColumnIndexOrThrow(_stmt, "gateHours")
                val _result: GeoFenceEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpLastUpdated: Instant?
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfLastUpdated)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfLastUpdated)
                    }
                    _tmpLastUpdated = InstantConverter.fromTimestamp(_tmp)
                    val _tmpContractIds: List<String>
                    val _tmp_1: String
                    // contractIds is read without a null check, so every stored row is expected to
                    // hold text here, matching the bind side, which never binds null for it.
                    _tmp_1 = _stmt.getText(_columnIndexOfContractIds)
                    _tmpContractIds = this@StorageGeoFenceDao_Impl.listConverter.toStringArrayList(_tmp_1)
                    val _tmpGateHours: WeeklyOperationDTO?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfGateHours)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfGateHours)
                    }
                    // A NULL gateHours stays null rather than going through the converter.
                    _tmpGateHours = if (_tmp_2 != null) locationServiceTypeConverter.toWeeklyOperationDTO(_tmp_2) else null
                    _result = GeoFenceEntity(
                            id = _tmpId,
                            lastUpdated = _tmpLastUpdated,
                            contractIds = _tmpContractIds,
                            gateHours = _tmpGateHours,
                        )
                } else {
                    _result = null
                }
                _result
            }
        }
    }

    public companion object {
        /**
         * This DAO creates its converters itself, so none has to be supplied to the database
         * builder.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
