package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.time.LocalDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class OrganizerFolderDao_Impl(
    __db: RoomDatabase,
) : OrganizerFolderDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfOrganizerFolderEntity: EntityInsertAdapter<OrganizerFolderEntity>

    private val __insertAdapterOfOrganizerFolderEntity_1: EntityInsertAdapter<OrganizerFolderEntity>

    private val __deleteAdapterOfOrganizerFolderEntity: EntityDeleteOrUpdateAdapter<OrganizerFolderEntity>

    private val __updateAdapterOfOrganizerFolderEntity: EntityDeleteOrUpdateAdapter<OrganizerFolderEntity>

    private val __upsertAdapterOfOrganizerFolderEntity: EntityUpsertAdapter<OrganizerFolderEntity>

    private val __organizerItemConverter: OrganizerItemConverter
        get() = this._organizerItemConverter.value

    /**
     * The converter is resolved on first use, when a row is first bound or read, not when the DAO
     * is built. A missing converter therefore fails on the first query.
     */
    private val _organizerItemConverter: Lazy<OrganizerItemConverter> = lazy<OrganizerItemConverter> {
        createOrganizerItemConverter(__db)
    }

    init {
        this.__db = __db
        this.__insertAdapterOfOrganizerFolderEntity = object : EntityInsertAdapter<OrganizerFolderEntity>() {
            // On a conflicting row, OR IGNORE skips the insert without error. The single and list
            // inserts then report -1 for that row instead of a row id.
            override fun createQuery(): String = "INSERT OR IGNORE INTO `organizer_folders` (`id`,`name`,`creationDate`,`lastEdited`) VALUES (?,?,?,?)"

            public override fun bind(statement: SQLiteStatement, entity: OrganizerFolderEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                // The converter may return null; that is stored as SQL NULL rather than as text.
                // The same applies to lastEdited.
                val _tmp: String? = this@OrganizerFolderDao_Impl.__organizerItemConverter.toString(entity.creationDate)
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp)
                }
                val _tmp_1: String? =
                    this@OrganizerFolderDao_Impl.__organizerItemConverter.toString(entity.lastEdited)
                if (_tmp_1 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp_1)
                }
            }
        }
        this.__insertAdapterOfOrganizerFolderEntity_1 = object : EntityInsertAdapter<OrganizerFolderEntity>() {
            // OR REPLACE deletes any row that conflicts with the new one and then inserts. The
            // returned id is that of the new row.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `organizer_folders` (`id`,`name`,`creationDate`,`lastEdited`) VALUES (?,?,?,?)"

            public override fun bind(statement: SQLiteStatement, entity: OrganizerFolderEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                val _tmp: String? = this@OrganizerFolderDao_Impl.__organizerItemConverter.toString(entity.creationDate)
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp)
                }
                val _tmp_1: String? =
                    this@OrganizerFolderDao_Impl.__organizerItemConverter.toString(entity.lastEdited)
                if (_tmp_1 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp_1)
                }
            }
        }
        this.__deleteAdapterOfOrganizerFolderEntity = object : EntityDeleteOrUpdateAdapter<OrganizerFolderEntity>() {
            override fun createQuery(): String = "DELETE FROM `organizer_folders` WHERE `id` = ?"

            public override fun bind(statement: SQLiteStatement, entity: OrganizerFolderEntity) {
                statement.bindText(1, entity.id)
            }
        }
        this.__updateAdapterOfOrganizerFolderEntity = object : EntityDeleteOrUpdateAdapter<OrganizerFolderEntity>() {
            // OR ABORT fails this statement on a constraint violation. An entity whose id has no
            // row updates nothing and raises no error.
            override fun createQuery(): String = "UPDATE OR ABORT `organizer_folders` SET `id` = ?,`name` = ?,`creationDate` = ?,`lastEdited` = ? WHERE `id` = ?"

            public override fun bind(statement: SQLiteStatement, entity: OrganizerFolderEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                val _tmp: String? = this@OrganizerFolderDao_Impl.__organizerItemConverter.toString(entity.creationDate)
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp)
                }
                val _tmp_1: String? =
                    this@OrganizerFolderDao_Impl.__organizerItemConverter.toString(entity.lastEdited)
                if (_tmp_1 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp_1)
                }
                // The WHERE id is the entity's own id, the same value as the first SET column. So
                // this update cannot move a row to a new id.
                statement.bindText(5, entity.id)
            }
        }
        // The upsert adapter runs the plain INSERT first. Only when that hits a unique or primary
        // key conflict does it run the UPDATE below for the same entity.
        this.__upsertAdapterOfOrganizerFolderEntity = EntityUpsertAdapter<OrganizerFolderEntity>(object : EntityInsertAdapter<OrganizerFolderEntity>() {
            override fun createQuery(): String = "INSERT INTO `organizer_folders` (`id`,`name`,`creationDate`,`lastEdited`) VALUES (?,?,?,?)"

            public override fun bind(statement: SQLiteStatement, entity: OrganizerFolderEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                val _tmp: String? = this@OrganizerFolderDao_Impl.__organizerItemConverter.toString(entity.creationDate)
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp)
                }
                val _tmp_1: String? =
                    this@OrganizerFolderDao_Impl.__organizerItemConverter.toString(entity.lastEdited)
                if (_tmp_1 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp_1)
                }
            }
        }, object : EntityDeleteOrUpdateAdapter<OrganizerFolderEntity>() {
            // Plain UPDATE keyed on the same id as SET, used only after the insert above has
            // conflicted.
            override fun createQuery(): String = "UPDATE `organizer_folders` SET `id` = ?,`name` = ?,`creationDate` = ?,`lastEdited` = ? WHERE `id` = ?"

            public override fun bind(statement: SQLiteStatement, entity: OrganizerFolderEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                val _tmp: String? = this@OrganizerFolderDao_Impl.__organizerItemConverter.toString(entity.creationDate)
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp)
                }
                val _tmp_1: String? =
                    this@OrganizerFolderDao_Impl.__organizerItemConverter.toString(entity.lastEdited)
                if (_tmp_1 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp_1)
                }
                statement.bindText(5, entity.id)
            }
        })
    }

    /**
     * performSuspending(db, false, true) runs the write inside a transaction. A failure rolls back
     * every change the call made.
     */
    public override suspend fun delete(obj: OrganizerFolderEntity): Unit = performSuspending(this.__db, false, true) { _connection -> deleteEntity(obj, _connection) }

    public override suspend fun insert(obj: OrganizerFolderEntity): Long = performSuspending(this.__db, false, true) { _connection -> insertEntity(obj, _connection) }

    public override suspend fun replace(obj: OrganizerFolderEntity): Long = performSuspending(this.__db, false, true) { _connection -> replaceEntity(obj, _connection) }

    public override suspend fun update(obj: OrganizerFolderEntity): Unit = performSuspending(this.__db, false, true) { _connection -> updateEntity(obj, _connection) }

    public override suspend fun upsert(obj: OrganizerFolderEntity): Unit = performSuspending(this.__db, false, true) { _connection -> upsertEntity(obj, _connection) }

    /**
     * Ids come back in the order of the input list, with -1 for each folder skipped by OR IGNORE.
     * An empty list inserts nothing.
     */
    public override suspend fun insert(obj: List<OrganizerFolderEntity>): List<Long> = performSuspending(this.__db, false, true) { _connection -> insertEntities(obj, _connection) }

    /**
     * Each conflicting row is replaced in turn inside one transaction. So a later entity in the
     * list wins over an earlier one with the same id.
     */
    public override suspend fun replace(obj: List<OrganizerFolderEntity>): List<Long> = performSuspending(this.__db, false, true) { _connection -> replaceEntities(obj, _connection) }

    /**
     * Entities whose id has no row are skipped silently. Any constraint failure aborts and rolls
     * back the whole list.
     */
    public override suspend fun update(obj: List<OrganizerFolderEntity>): Unit = performSuspending(this.__db, false, true) { _connection -> updateEntities(obj, _connection) }

    /**
     * Deleting an id that does not exist changes nothing and raises no error.
     */
    public override suspend fun deleteFolderById(folderId: String): Unit = performSuspending(this.__db, false, true) { _connection -> deleteById(folderId, _connection) }

    /**
     * performBlocking holds the calling thread until the transaction finishes.
     */
    public override fun getAllFolders(): List<OrganizerFolderEntity> {
        return performBlocking(this.__db, false, true) { _connection -> getAllFolders(_connection) }
    }

    public override fun getAllFoldersFlow(): Flow<List<OrganizerFolderEntity>> {
        // The flow reruns the query whenever organizer_folders is written, and each time emits the
        // full list, not a diff.
        return createFlow(
            this.__db,
            false,
            arrayOf<String>("organizer_folders")
        ) { _connection -> getAllFoldersFlow(_connection) }
    }

    /**
     * Read-only and outside a transaction; the other writes may run before or after it.
     */
    public override suspend fun getFolderById(id: String): OrganizerFolderEntity? = performSuspending(this.__db, true, false) { _connection -> findFolderById(id, _connection) }

    /**
     * Runs as a separate read, so a name reported free can still be taken by another write before
     * this caller inserts.
     */
    public override suspend fun isNameExit(id: String?, name: String): Boolean = performSuspending(this.__db, true, false) { _connection -> isNameTaken(id, name, _connection) }

    /**
     * Same statement and behaviour as deleteFolderById, including the silent no-op on an unknown
     * id.
     */
    public override suspend fun removeFolderById(folderId: String): Unit = performSuspending(this.__db, false, true) { _connection -> removeById(folderId, _connection) }

    public companion object {
        @JvmStatic
        private fun createOrganizerItemConverter(_db: RoomDatabase): OrganizerItemConverter = _db.getTypeConverter(OrganizerItemConverter::class)
            ?: error("Required value was null.")

        /**
         * These are the converter classes the database must supply for this DAO to work.
         */
        public fun getRequiredConverters(): List<KClass<*>> = listOf<KClass<*>>(OrganizerItemConverter::class)

        @JvmStatic
        private fun OrganizerFolderDao_Impl.insertEntities(
            newFolders: List<OrganizerFolderEntity>,
            _connection: SQLiteConnection,
        ): List<Long> = __insertAdapterOfOrganizerFolderEntity.insertAndReturnIdsList(_connection, newFolders)

        @JvmStatic
        private fun OrganizerFolderDao_Impl.replaceEntities(
            entities: List<OrganizerFolderEntity>,
            _connection: SQLiteConnection,
        ): List<Long> = __insertAdapterOfOrganizerFolderEntity_1.insertAndReturnIdsList(_connection,
            entities)

        @JvmStatic
        private fun OrganizerFolderDao_Impl.updateEntities(
            entities: List<OrganizerFolderEntity>,
            _connection: SQLiteConnection,
        ): Unit {
            __updateAdapterOfOrganizerFolderEntity.handleMultiple(_connection, entities)
        }

        @JvmStatic
        private fun OrganizerFolderDao_Impl.upsertEntity(
            entity: OrganizerFolderEntity,
            _connection: SQLiteConnection,
        ): Unit {
            __upsertAdapterOfOrganizerFolderEntity.upsert(_connection, entity)
        }

        @JvmStatic
        private fun OrganizerFolderDao_Impl.insertEntity(newFolder: OrganizerFolderEntity,
                                                         _connection: SQLiteConnection):
                Long = __insertAdapterOfOrganizerFolderEntity.insertAndReturnId(_connection, newFolder)

        @JvmStatic
        private fun OrganizerFolderDao_Impl.replaceEntity(
            entity: OrganizerFolderEntity,
            _connection: SQLiteConnection,
        ): Long = __insertAdapterOfOrganizerFolderEntity_1.insertAndReturnId(_connection, entity)

        @JvmStatic
        private fun OrganizerFolderDao_Impl.updateEntity(
            entity: OrganizerFolderEntity,
            _connection: SQLiteConnection,
        ): Unit {
            __updateAdapterOfOrganizerFolderEntity.handle(_connection, entity)
        }

        @JvmStatic
        private fun OrganizerFolderDao_Impl.deleteEntity(
            entity: OrganizerFolderEntity,
            _connection: SQLiteConnection,
        ): Unit {
            __deleteAdapterOfOrganizerFolderEntity.handle(_connection, entity)
        }

        @JvmStatic
        private fun OrganizerFolderDao_Impl.getAllFolders(_connection: SQLiteConnection): List<OrganizerFolderEntity> {
            // Columns are looked up by name, so the column order of SELECT * does not matter. A
            // missing column throws before any row is read. No ORDER BY is given, so row order is
            // not fixed.
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM organizer_folders;")
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfCreationDate: Int = getColumnIndexOrThrow(_stmt, "creationDate")
                val _columnIndexOfLastEdited: Int = getColumnIndexOrThrow(_stmt, "lastEdited")
                val _result: MutableList<OrganizerFolderEntity> = mutableListOf()
                // An empty table yields an empty list, never null.
                while (_stmt.step()) {
                    val _item: OrganizerFolderEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(index = _columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(index = _columnIndexOfName)
                    val _tmpCreationDate: LocalDateTime
                    val _tmp: String?
                    if (_stmt.isNull(index = _columnIndexOfCreationDate)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(index = _columnIndexOfCreationDate)
                    }
                    // creationDate is non-null in the entity. A null from the converter stops the
                    // whole read with IllegalStateException; no partial row or list is returned.
                    _tmpCreationDate = this.__organizerItemConverter.localDateTimeFromString(_tmp)
                        ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")

                    val _tmpLastEdited: LocalDateTime
                    val _tmp_1: String?
                    if (_stmt.isNull(index = _columnIndexOfLastEdited)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(index = _columnIndexOfLastEdited)
                    }
                    // Same non-null rule for lastEdited; one bad row fails the entire result.
                    _tmpLastEdited = this.__organizerItemConverter.localDateTimeFromString(_tmp_1)
                        ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    _item =
                            OrganizerFolderEntity(id = _tmpId, name = _tmpName, creationDate = _tmpCreationDate, lastEdited = _tmpLastEdited)
                    _result.add(element = _item)
                }
                return _result
            } finally {
                // The statement is closed even when a converter error aborts the loop.
                _stmt.close()
            }
        }

        @JvmStatic
        private fun OrganizerFolderDao_Impl.getAllFoldersFlow(_connection: SQLiteConnection): List<OrganizerFolderEntity> {
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM organizer_folders;")
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfCreationDate: Int = getColumnIndexOrThrow(_stmt, "creationDate")
                val _columnIndexOfLastEdited: Int = getColumnIndexOrThrow(_stmt, "lastEdited")
                val _result: MutableList<OrganizerFolderEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: OrganizerFolderEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(index = _columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(index = _columnIndexOfName)
                    val _tmpCreationDate: LocalDateTime
                    val _tmp: String?
                    if (_stmt.isNull(index = _columnIndexOfCreationDate)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(index = _columnIndexOfCreationDate)
                    }
                    _tmpCreationDate = this.__organizerItemConverter.localDateTimeFromString(_tmp)
                        ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")

                    val _tmpLastEdited: LocalDateTime
                    val _tmp_1: String?
                    if (_stmt.isNull(index = _columnIndexOfLastEdited)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(index = _columnIndexOfLastEdited)
                    }
                    _tmpLastEdited = this.__organizerItemConverter.localDateTimeFromString(_tmp_1)
                        ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    _item =
                            OrganizerFolderEntity(id = _tmpId, name = _tmpName, creationDate = _tmpCreationDate, lastEdited = _tmpLastEdited)
                    _result.add(element = _item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        @JvmStatic
        private fun OrganizerFolderDao_Impl.findFolderById(
            id: String,
            _connection: SQLiteConnection,
        ): OrganizerFolderEntity? {
            val _sql: String = "SELECT * FROM organizer_folders WHERE id = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(index = _argIndex, value = id)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfCreationDate: Int = getColumnIndexOrThrow(_stmt, "creationDate")
                val _columnIndexOfLastEdited: Int = getColumnIndexOrThrow(_stmt, "lastEdited")
                val _result: OrganizerFolderEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(index = _columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(index = _columnIndexOfName)
                    val _tmpCreationDate: LocalDateTime
                    val _tmp: String?
                    if (_stmt.isNull(index = _columnIndexOfCreationDate)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(index = _columnIndexOfCreationDate)
                    }
                    _tmpCreationDate = this.__organizerItemConverter.localDateTimeFromString(_tmp)
                        ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")

                    val _tmpLastEdited: LocalDateTime
                    val _tmp_1: String?
                    if (_stmt.isNull(index = _columnIndexOfLastEdited)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(index = _columnIndexOfLastEdited)
                    }
                    _tmpLastEdited = this.__organizerItemConverter.localDateTimeFromString(_tmp_1)
                        ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    _result =
                            OrganizerFolderEntity(id = _tmpId, name = _tmpName, creationDate = _tmpCreationDate, lastEdited = _tmpLastEdited)
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        // True when a folder with this name exists; a non-null folderId excludes that folder itself.
        @JvmStatic
        private fun OrganizerFolderDao_Impl.isNameTaken(
            folderId: String?,
            folderName: String,
            _connection: SQLiteConnection,
        ): Boolean {
            // The id is bound twice because the SQL has two placeholders for it. The `? IS NULL`
            // guard is needed because `id != NULL` is never true. Example: with folderId null, any
            // folder named "Work" counts. With folderId "a", only folders other than "a" count, so
            // renaming "a" to its own name is not reported as taken.
            val _sql: String = "\n          SELECT EXISTS(\n            SELECT 1\n            FROM organizer_folders\n            WHERE name = ?\n            AND (? IS NULL OR id != ?)\n        )\n        "
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Placeholders are numbered from 1 in text order: name first, then the two copies
                // of folderId. Reordering the SQL conditions means rebinding these.
                _stmt.bindText(index = _argIndex, value = folderName)
                _argIndex = 2
                if (folderId == null) {
                    _stmt.bindNull(index = _argIndex)
                } else {
                    _stmt.bindText(index = _argIndex, value = folderId)
                }
                _argIndex = 3
                if (folderId == null) {
                    _stmt.bindNull(index = _argIndex)
                } else {
                    _stmt.bindText(index = _argIndex, value = folderId)
                }
                val _result: Boolean
                if (_stmt.step()) {
                    val _tmp: Int
                    // EXISTS yields 0 or 1 in the first column, so any non-zero value means a
                    // matching row was found.
                    _tmp = _stmt.getLong(index = 0).toInt()
                    _result = _tmp != 0
                } else {
                    // SELECT EXISTS returns one row, so this branch only covers a statement that
                    // produces no row at all.
                    _result = false
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        @JvmStatic
        private fun OrganizerFolderDao_Impl.deleteById(folderId: String, _connection: SQLiteConnection):
                Unit {
            // step() runs the delete once; the number of affected rows is not read or returned.
            val _sql: String = "DELETE FROM organizer_folders WHERE id = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(index = _argIndex, value = folderId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        @JvmStatic
        private fun OrganizerFolderDao_Impl.removeById(
            folderId: String,
            _connection: SQLiteConnection,
        ): Unit {
            val _sql: String = "DELETE FROM organizer_folders WHERE id = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(index = _argIndex, value = folderId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }
}
