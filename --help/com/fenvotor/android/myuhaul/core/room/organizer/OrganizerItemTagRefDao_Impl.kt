package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import kotlin.reflect.KClass

@Suppress(names = ["DEPRECATION", "REDUNDANT_PROJECTION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "LocalVariableName"])
public class OrganizerItemTagRefDao_Impl(
  private val __db: RoomDatabase,
) : OrganizerItemTagRefDao() {
  private val insertAdapter: EntityInsertAdapter<OrganizerItemTagRefEntity>

  private val insertReplaceAdapter: EntityInsertAdapter<OrganizerItemTagRefEntity>

  private val deleteAdapter: EntityDeleteOrUpdateAdapter<OrganizerItemTagRefEntity>

  private val updateAdapter: EntityDeleteOrUpdateAdapter<OrganizerItemTagRefEntity>

  private val upsertAdapter: EntityUpsertAdapter<OrganizerItemTagRefEntity>
  init {
    // A pair that already exists is skipped rather than raising, because both columns form the
    // primary key; no existing row is touched.
    this.insertAdapter = object : EntityInsertAdapter<OrganizerItemTagRefEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `organizer_tags_ref` (`itemId`,`tagId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OrganizerItemTagRefEntity) {
        statement.bindText(1, entity.itemId)
        statement.bindText(2, entity.tagId)
      }
    }
    // Every column is part of the key, so replacing a duplicate pair deletes and re-adds an
    // identical row; only its rowid changes.
    this.insertReplaceAdapter = object : EntityInsertAdapter<OrganizerItemTagRefEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `organizer_tags_ref` (`itemId`,`tagId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OrganizerItemTagRefEntity) {
        statement.bindText(1, entity.itemId)
        statement.bindText(2, entity.tagId)
      }
    }
    this.deleteAdapter = object : EntityDeleteOrUpdateAdapter<OrganizerItemTagRefEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `organizer_tags_ref` WHERE `itemId` = ? AND `tagId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: OrganizerItemTagRefEntity) {
        statement.bindText(1, entity.itemId)
        statement.bindText(2, entity.tagId)
      }
    }
    // Placeholders 1-2 (SET) and 3-4 (WHERE) get the same values, so the key can never change. It
    // only touches a row already holding this exact pair.
    this.updateAdapter = object : EntityDeleteOrUpdateAdapter<OrganizerItemTagRefEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `organizer_tags_ref` SET `itemId` = ?,`tagId` = ? WHERE `itemId` = ? AND `tagId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: OrganizerItemTagRefEntity) {
        statement.bindText(1, entity.itemId)
        statement.bindText(2, entity.tagId)
        statement.bindText(3, entity.itemId)
        statement.bindText(4, entity.tagId)
      }
    }
    // The insert has no conflict clause, so a duplicate pair raises a constraint error. The
    // adapter then falls back to the update below, which rewrites the pair with itself.
    this.upsertAdapter = EntityUpsertAdapter<OrganizerItemTagRefEntity>(object :
        EntityInsertAdapter<OrganizerItemTagRefEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `organizer_tags_ref` (`itemId`,`tagId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OrganizerItemTagRefEntity) {
        statement.bindText(1, entity.itemId)
        statement.bindText(2, entity.tagId)
      }
    }, object :
        EntityDeleteOrUpdateAdapter<OrganizerItemTagRefEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `organizer_tags_ref` SET `itemId` = ?,`tagId` = ? WHERE `itemId` = ? AND `tagId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: OrganizerItemTagRefEntity) {
        statement.bindText(1, entity.itemId)
        statement.bindText(2, entity.tagId)
        statement.bindText(3, entity.itemId)
        statement.bindText(4, entity.tagId)
      }
    })
  }

  public override suspend fun delete(obj: OrganizerItemTagRefEntity): Unit = performSuspending(__db, false, true) { _connection ->
    deleteAdapter.handle(_connection, obj)
  }

  public override suspend fun insert(obj: OrganizerItemTagRefEntity): Long = performSuspending(__db, false, true) { _connection ->
    insertAdapter.insertAndReturnId(_connection, obj)
  }

  public override suspend fun replace(obj: OrganizerItemTagRefEntity): Long = performSuspending(__db, false, true) { _connection ->
    insertReplaceAdapter.insertAndReturnId(_connection, obj)
  }

  public override suspend fun update(obj: OrganizerItemTagRefEntity): Unit = performSuspending(__db, false, true) { _connection ->
    updateAdapter.handle(_connection, obj)
  }

  public override suspend fun upsert(obj: OrganizerItemTagRefEntity): Unit = performSuspending(__db, false, true) { _connection ->
    upsertAdapter.upsert(_connection, obj)
  }

  public override suspend fun insert(obj: List<OrganizerItemTagRefEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    insertAdapter.insertAndReturnIdsList(_connection, obj)
  }

  public override suspend fun replace(obj: List<OrganizerItemTagRefEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    insertReplaceAdapter.insertAndReturnIdsList(_connection, obj)
  }

  public override suspend fun update(obj: List<OrganizerItemTagRefEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    updateAdapter.handleMultiple(_connection, obj)
  }

  public override suspend fun deleteOrganizerRelations(organizerItemUid: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmtSql: String = "DELETE FROM organizer_tags_ref WHERE  itemId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, organizerItemUid)
      // DELETE returns no rows, so a single step runs it to completion.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Tags come back in whatever order SQLite produces, since there is no ORDER BY. An item without
   * links yields an empty list.
   */
  public override suspend fun getOrganizerItemTags(organizerItemUid: String): List<OrganizerTagEntity> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = """
        |
        |        SELECT TAGS.* FROM organizer_tags AS TAGS
        |        JOIN organizer_tags_ref AS REF ON TAGS.uid = REF.tagId
        |        WHERE REF.itemId = ?
        |        
        """.trimMargin()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, organizerItemUid)
      // Indices are looked up once, before stepping. A missing column throws here instead of
      // inside the loop.
      val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfIsSystemTag: Int = getColumnIndexOrThrow(_stmt, "isSystemTag")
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
        // The flag is stored as an integer, so any nonzero value reads as true; for example, 0
        // gives false and 1 or 2 gives true.
        _tmpIsSystemTag = _tmp != 0
        _item = OrganizerTagEntity(_tmpUid,_tmpName,_tmpIsSystemTag)
        _result.add(_item)
      }
      // The list is the block's value; the finally clause still closes the statement after it is
      // produced.
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Both columns are plain text, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
