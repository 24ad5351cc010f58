package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class OrganizerTagDao_Impl(
  private val __db: RoomDatabase,
) : OrganizerTagDao() {
  private val __insertAdapterOfOrganizerTagEntity: EntityInsertAdapter<OrganizerTagEntity> = object : EntityInsertAdapter<OrganizerTagEntity>() {
    // On a uid conflict the existing row is kept and this insert is skipped, so the stored name
    // and isSystemTag stay as they were.
    protected override fun createQuery(): String = "INSERT OR IGNORE INTO `organizer_tags` (`uid`,`name`,`isSystemTag`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: OrganizerTagEntity) {
      statement.bindText(1, entity.uid)
      statement.bindText(2, entity.name)
      // The flag is stored as an integer, 1 for true and 0 for false; the readers below treat any
      // non-zero value as true.
      val _tmp: Int = if (entity.isSystemTag) 1 else 0
      statement.bindLong(3, _tmp.toLong())
    }
  }

  private val __insertAdapterOfOrganizerTagEntity_1: EntityInsertAdapter<OrganizerTagEntity> = object : EntityInsertAdapter<OrganizerTagEntity>() {
    // On a conflict SQLite deletes the old row and inserts a new one, so the row gets a new rowid
    // instead of being changed in place.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `organizer_tags` (`uid`,`name`,`isSystemTag`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: OrganizerTagEntity) {
      statement.bindText(1, entity.uid)
      statement.bindText(2, entity.name)
      val _tmp: Int = if (entity.isSystemTag) 1 else 0
      statement.bindLong(3, _tmp.toLong())
    }
  }

  private val __deleteAdapterOfOrganizerTagEntity: EntityDeleteOrUpdateAdapter<OrganizerTagEntity> = object : EntityDeleteOrUpdateAdapter<OrganizerTagEntity>() {
    protected override fun createQuery(): String = "DELETE FROM `organizer_tags` WHERE `uid` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: OrganizerTagEntity) {
      statement.bindText(1, entity.uid)
    }
  }

  private val __updateAdapterOfOrganizerTagEntity: EntityDeleteOrUpdateAdapter<OrganizerTagEntity> = object : EntityDeleteOrUpdateAdapter<OrganizerTagEntity>() {
    // The uid is bound twice, as the new value and as the WHERE key, so an update can change name
    // and isSystemTag but never the uid. If no row has that uid, nothing changes.
    protected override fun createQuery(): String = "UPDATE OR ABORT `organizer_tags` SET `uid` = ?,`name` = ?,`isSystemTag` = ? WHERE `uid` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: OrganizerTagEntity) {
      statement.bindText(1, entity.uid)
      statement.bindText(2, entity.name)
      val _tmp: Int = if (entity.isSystemTag) 1 else 0
      statement.bindLong(3, _tmp.toLong())
      statement.bindText(4, entity.uid)
    }
  }

  // The upsert adapter has its own plain INSERT and UPDATE statements
  private val __upsertAdapterOfOrganizerTagEntity: EntityUpsertAdapter<OrganizerTagEntity> = EntityUpsertAdapter<OrganizerTagEntity>(object : EntityInsertAdapter<OrganizerTagEntity>() {
    // The upsert tries this insert first and runs the UPDATE below only if the insert hits a
    // uniqueness conflict.
    protected override fun createQuery(): String = "INSERT INTO `organizer_tags` (`uid`,`name`,`isSystemTag`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: OrganizerTagEntity) {
      statement.bindText(1, entity.uid)
      statement.bindText(2, entity.name)
      val _tmp: Int = if (entity.isSystemTag) 1 else 0
      statement.bindLong(3, _tmp.toLong())
    }
  }, object : EntityDeleteOrUpdateAdapter<OrganizerTagEntity>() {
    protected override fun createQuery(): String = "UPDATE `organizer_tags` SET `uid` = ?,`name` = ?,`isSystemTag` = ? WHERE `uid` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: OrganizerTagEntity) {
      statement.bindText(1, entity.uid)
      statement.bindText(2, entity.name)
      val _tmp: Int = if (entity.isSystemTag) 1 else 0
      statement.bindLong(3, _tmp.toLong())
      statement.bindText(4, entity.uid)
    }
  })

  public override suspend fun delete(obj: OrganizerTagEntity): Unit {
    // Every write method here passes (false, true), and every read passes (true, false).
    return performSuspending(__db, false, true) { _connection ->
      deleteEntity(obj, _connection)
    }
  }

  public override suspend fun insert(obj: OrganizerTagEntity): Long {
    return performSuspending(__db, false, true) { _connection ->
      insertEntity(obj, _connection)
    }
  }

  public override suspend fun replace(obj: OrganizerTagEntity): Long {
    return performSuspending(__db, false, true) { _connection ->
      replaceEntity(obj, _connection)
    }
  }

  public override suspend fun update(obj: OrganizerTagEntity): Unit {
    return performSuspending(__db, false, true) { _connection ->
      updateEntity(obj, _connection)
    }
  }

  public override suspend fun upsert(obj: OrganizerTagEntity): Unit {
    return performSuspending(__db, false, true) { _connection ->
      upsertEntity(obj, _connection)
    }
  }

  public override suspend fun insert(obj: List<OrganizerTagEntity>): List<Long> {
    return performSuspending(__db, false, true) { _connection ->
      insertEntities(obj, _connection)
    }
  }

  public override suspend fun replace(obj: List<OrganizerTagEntity>): List<Long> {
    return performSuspending(__db, false, true) { _connection ->
      replaceEntities(obj, _connection)
    }
  }

  public override suspend fun update(obj: List<OrganizerTagEntity>): Unit {
    return performSuspending(__db, false, true) { _connection ->
      updateEntities(obj, _connection)
    }
  }

  public override suspend fun getById(selectedTagIds: Set<String>): List<OrganizerTagEntity> {
    val _sql: String = buildString {
      append("SELECT * FROM organizer_tags WHERE uid IN (")
      // One placeholder per id. An empty set gives "IN ()", which SQLite reads as false, so no
      // rows come back. A very large set can go over SQLite's limit on bound parameters and make
      // prepare fail.
      appendPlaceholders(this, selectedTagIds.size)
      append(")")
    }
    return performSuspending(__db, true, false) { _connection ->
      queryById(_sql, selectedTagIds, _connection)
    }
  }

  public override suspend fun getTagIdsByNames(names: List<String>): List<String> {
    val _sql: String = buildString {
      // The query is built with one placeholder per name, so its text changes with names.size.
      append("SELECT uid FROM organizer_tags WHERE name IN (")
      appendPlaceholders(this, names.size)
      append(")")
    }
    return performSuspending(__db, true, false) { _connection ->
      queryTagIdsByNames(_sql, names, _connection)
    }
  }

  public override suspend fun getAllTagNames(): List<String> = performSuspending(__db, true, false) { _connection -> queryAllTagNames(_connection) }

  /**
   * The flow watches the organizer_tags table and runs the query again after writes to it.
   */
  public override fun getAll(): Flow<List<OrganizerTagEntity>> = createFlow(__db, false, arrayOf("organizer_tags")) { _connection -> queryAll(_connection) }

  public override fun getAllFlow(): Flow<List<OrganizerTagEntity>> = createFlow(__db, false, arrayOf("organizer_tags")) { _connection -> queryAllFlow(_connection) }

  /**
   * Selects only rows stored as exactly 1. A row holding some other non-zero value reads as a
   * system tag in getAll but is left out here.
   */
  public override fun getSystemTagsFlow(): Flow<List<OrganizerTagEntity>> = createFlow(__db, false, arrayOf("organizer_tags")) { _connection -> querySystemTags(_connection) }

  /**
   * All writes made by super run in one transaction, so they are committed together or rolled back
   * together.
   */
  public override suspend fun linkTagsToMyAccount(tags: List<OrganizerTagEntity>): List<String> = performInTransactionSuspending(__db) {
    super@OrganizerTagDao_Impl.linkTagsToMyAccount(tags)
  }

  public override suspend fun deleteByIds(ids: List<String>): Unit {
    val _sql: String = buildString {
      append("DELETE FROM organizer_tags WHERE uid in (")
      // An empty ids list gives "IN ()", so the statement runs and deletes nothing.
      appendPlaceholders(this, ids.size)
      append(")")
    }
    return performSuspending(__db, false, true) { _connection ->
      deleteByIdsQuery(_sql, ids, _connection)
    }
  }

  private fun insertEntity(entity: OrganizerTagEntity, _connection: SQLiteConnection): Long = __insertAdapterOfOrganizerTagEntity.insertAndReturnId(_connection, entity)

  private fun insertEntities(list: List<OrganizerTagEntity>, _connection: SQLiteConnection): List<Long> = __insertAdapterOfOrganizerTagEntity.insertAndReturnIdsList(_connection, list)

  private fun replaceEntity(entity: OrganizerTagEntity, _connection: SQLiteConnection): Long = __insertAdapterOfOrganizerTagEntity_1.insertAndReturnId(_connection, entity)

  private fun replaceEntities(list: List<OrganizerTagEntity>, _connection: SQLiteConnection): List<Long> = __insertAdapterOfOrganizerTagEntity_1.insertAndReturnIdsList(_connection, list)

  private fun deleteEntity(entity: OrganizerTagEntity, _connection: SQLiteConnection) { __deleteAdapterOfOrganizerTagEntity.handle(_connection, entity) }

  private fun updateEntity(entity: OrganizerTagEntity, _connection: SQLiteConnection) { __updateAdapterOfOrganizerTagEntity.handle(_connection, entity) }

  private fun updateEntities(list: List<OrganizerTagEntity>, _connection: SQLiteConnection) { __updateAdapterOfOrganizerTagEntity.handleMultiple(_connection, list) }

  private fun upsertEntity(entity: OrganizerTagEntity, _connection: SQLiteConnection): Unit = __upsertAdapterOfOrganizerTagEntity.upsert(_connection, entity)

  private fun queryById(
    _sql: String,
    selectedTagIds: Set<String>,
    _connection: SQLiteConnection,
  ): List<OrganizerTagEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // SQLite parameters are numbered from 1, so binding starts at 1. The order of the set does
      // not matter inside IN.
      for (_item: String in selectedTagIds) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // Because of SELECT *, columns are found by name, not by a fixed position.
      val _columnIndexOfUid: Int = getColumnIndex(_stmt, "uid")
      val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
      val _columnIndexOfIsSystemTag: Int = getColumnIndex(_stmt, "isSystemTag")
      val _result: MutableList<OrganizerTagEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item_1: OrganizerTagEntity
        val _tmpUid: String
        _tmpUid = _stmt.getText(_columnIndexOfUid)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpIsSystemTag: Boolean
        val _tmp: Int
        // The stored integer is narrowed to Int before the zero test.
        _tmp = _stmt.getLong(_columnIndexOfIsSystemTag).toInt()
        _tmpIsSystemTag = _tmp != 0
        _item_1 = OrganizerTagEntity(_tmpUid, _tmpName, _tmpIsSystemTag)
        _result.add(_item_1)
      }
      return _result
    } finally {
      // Closing in finally frees the statement even if binding or stepping throws.
      _stmt.close()
    }
  }

  private fun queryTagIdsByNames(
    _sql: String,
    names: List<String>,
    _connection: SQLiteConnection,
  ): List<String> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Repeated names match the same rows, so the result has one uid per matching row, not one
      // per input name. Rows come back in SQLite's order, not in input order, and a name shared by
      // several rows gives several uids.
      for (_item: String in names) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _result: MutableList<String> = mutableListOf()
      while (_stmt.step()) {
        val _item_1: String
        // Result columns are numbered from 0, and uid is the only column selected.
        _item_1 = _stmt.getText(0)
        _result.add(_item_1)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun queryAllTagNames(_connection: SQLiteConnection): List<String> {
    val _sql: String = "SELECT name FROM organizer_tags"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: MutableList<String> = mutableListOf()
      while (_stmt.step()) {
        val _item: String
        _item = _stmt.getText(0)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun queryAll(_connection: SQLiteConnection): List<OrganizerTagEntity> {
    val _sql: String = "SELECT * FROM organizer_tags"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfUid: Int = getColumnIndex(_stmt, "uid")
      val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
      val _columnIndexOfIsSystemTag: Int = getColumnIndex(_stmt, "isSystemTag")
      val _result: MutableList<OrganizerTagEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: OrganizerTagEntity
        val _tmpUid: String
        _tmpUid = _stmt.getText(_columnIndexOfUid)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpIsSystemTag: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsSystemTag).toInt()
        _tmpIsSystemTag = _tmp != 0
        _item = OrganizerTagEntity(_tmpUid, _tmpName, _tmpIsSystemTag)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun queryAllFlow(_connection: SQLiteConnection): List<OrganizerTagEntity> {
    val _sql: String = "SELECT * FROM organizer_tags"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfUid: Int = getColumnIndex(_stmt, "uid")
      val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
      val _columnIndexOfIsSystemTag: Int = getColumnIndex(_stmt, "isSystemTag")
      val _result: MutableList<OrganizerTagEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: OrganizerTagEntity
        val _tmpUid: String
        _tmpUid = _stmt.getText(_columnIndexOfUid)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpIsSystemTag: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsSystemTag).toInt()
        _tmpIsSystemTag = _tmp != 0
        _item = OrganizerTagEntity(_tmpUid, _tmpName, _tmpIsSystemTag)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun querySystemTags(_connection: SQLiteConnection): List<OrganizerTagEntity> {
    // The 1 here must match the value written by the bind() methods for true.
    val _sql: String = "SELECT * FROM organizer_tags WHERE isSystemTag = 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfUid: Int = getColumnIndex(_stmt, "uid")
      val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
      val _columnIndexOfIsSystemTag: Int = getColumnIndex(_stmt, "isSystemTag")
      val _result: MutableList<OrganizerTagEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: OrganizerTagEntity
        val _tmpUid: String
        _tmpUid = _stmt.getText(_columnIndexOfUid)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpIsSystemTag: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsSystemTag).toInt()
        _tmpIsSystemTag = _tmp != 0
        _item = OrganizerTagEntity(_tmpUid, _tmpName, _tmpIsSystemTag)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun deleteByIdsQuery(
    _sql: String,
    ids: List<String>,
    _connection: SQLiteConnection,
  ): Unit {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // A single step runs the DELETE, which removes every matching row at once.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list because no type converters are used. The Boolean flag is converted
     * inline as 0 and 1 instead.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
