package com.fenvotor.android.myuhaul.core.room.checklist

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.fenvotor.android.myuhaul.core.room.converter.InstantConverter

import java.time.Instant

import javax.annotation.processing.Generated

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ChecklistDao_Impl(
  __db: RoomDatabase,
) : ChecklistDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfChecklistEntity: EntityInsertAdapter<ChecklistEntity>

  private val __insertAdapterOfChecklistEntity_1: EntityInsertAdapter<ChecklistEntity>

  private val __updateAdapterOfChecklistEntity: EntityDeleteOrUpdateAdapter<ChecklistEntity>

  private val __deleteAdapterOfChecklistEntity: EntityDeleteOrUpdateAdapter<ChecklistEntity>

  private val __upsertAdapterOfChecklistEntity: EntityUpsertAdapter<ChecklistEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfChecklistEntity = object : EntityInsertAdapter<ChecklistEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `checklist` (`urlPath`,`checklistJson`,`lastUpdated`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ChecklistEntity) {
        statement.bindText(1, entity.urlPath)
        statement.bindText(2, entity.checklistJson)
        val _tmp: Long? = InstantConverter.instantToTimestamp(entity.lastUpdated)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
      }
    }
    this.__insertAdapterOfChecklistEntity_1 = object : EntityInsertAdapter<ChecklistEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `checklist` (`urlPath`,`checklistJson`,`lastUpdated`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ChecklistEntity) {
        statement.bindText(1, entity.urlPath)
        statement.bindText(2, entity.checklistJson)
        val _tmp: Long? = InstantConverter.instantToTimestamp(entity.lastUpdated)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
      }
    }
    this.__updateAdapterOfChecklistEntity = object : EntityDeleteOrUpdateAdapter<ChecklistEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `checklist` SET `urlPath` = ?,`checklistJson` = ?,`lastUpdated` = ? WHERE `urlPath` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ChecklistEntity) {
        statement.bindText(1, entity.urlPath)
        statement.bindText(2, entity.checklistJson)
        val _tmp: Long? = InstantConverter.instantToTimestamp(entity.lastUpdated)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        statement.bindText(4, entity.urlPath)
      }
    }
    this.__deleteAdapterOfChecklistEntity = object : EntityDeleteOrUpdateAdapter<ChecklistEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `checklist` WHERE `urlPath` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ChecklistEntity) {
        statement.bindText(1, entity.urlPath)
      }
    }
    this.__upsertAdapterOfChecklistEntity = EntityUpsertAdapter<ChecklistEntity>(
        object : EntityInsertAdapter<ChecklistEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `checklist` (`urlPath`,`checklistJson`,`lastUpdated`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ChecklistEntity) {
        statement.bindText(1, entity.urlPath)
        statement.bindText(2, entity.checklistJson)
        val _tmp: Long? = InstantConverter.instantToTimestamp(entity.lastUpdated)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<ChecklistEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `checklist` SET `urlPath` = ?,`checklistJson` = ?,`lastUpdated` = ? WHERE `urlPath` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ChecklistEntity) {
        statement.bindText(1, entity.urlPath)
        statement.bindText(2, entity.checklistJson)
        val _tmp: Long? = InstantConverter.instantToTimestamp(entity.lastUpdated)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        statement.bindText(4, entity.urlPath)
      }
    })
  }

  public override suspend fun insert(obj: ChecklistEntity): Long = performSuspending(__db, false,
      true) { _connection ->
    return@performSuspending __insertAdapterOfChecklistEntity.insertAndReturnId(_connection, obj)
  }

  public override suspend fun insert(obj: List<ChecklistEntity>): List<Long> = performSuspending(__db,
      false, true) { _connection ->
    return@performSuspending __insertAdapterOfChecklistEntity.insertAndReturnIdsList(_connection,
        obj)
  }

  public override suspend fun replace(obj: ChecklistEntity): Long = performSuspending(__db, false,
      true) { _connection ->
    return@performSuspending __insertAdapterOfChecklistEntity_1.insertAndReturnId(_connection, obj)
  }

  public override suspend fun replace(obj: List<ChecklistEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    return@performSuspending __insertAdapterOfChecklistEntity_1.insertAndReturnIdsList(_connection,
        obj)
  }

  public override suspend fun update(obj: ChecklistEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfChecklistEntity.handle(_connection, obj)
  }

  public override suspend fun update(obj: List<ChecklistEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __updateAdapterOfChecklistEntity.handleMultiple(_connection, obj)
  }

  public override suspend fun delete(obj: ChecklistEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __deleteAdapterOfChecklistEntity.handle(_connection, obj)
  }

  public override suspend fun upsert(obj: ChecklistEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfChecklistEntity.upsert(_connection, obj)
  }

  public override suspend fun getChecklists(): List<ChecklistEntity> {
    val _sql: String = "SELECT * FROM checklist"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUrlPath: Int = getColumnIndexOrThrow(_stmt, "urlPath")
        val _columnIndexOfChecklistJson: Int = getColumnIndexOrThrow(_stmt, "checklistJson")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "lastUpdated")
        val _result: MutableList<ChecklistEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ChecklistEntity
          val _tmpUrlPath: String
          _tmpUrlPath = _stmt.getText(_columnIndexOfUrlPath)
          val _tmpChecklistJson: String
          _tmpChecklistJson = _stmt.getText(_columnIndexOfChecklistJson)
          val _tmpLastUpdated: Instant?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfLastUpdated)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfLastUpdated)
          }
          val _tmp_1: Instant? = InstantConverter.fromTimestamp(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpLastUpdated = _tmp_1
          }
          _item = ChecklistEntity(_tmpUrlPath,_tmpChecklistJson,_tmpLastUpdated)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getChecklist(urlPath: String): List<ChecklistEntity> {
    val _sql: String = "SELECT * FROM checklist WHERE urlPath = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, urlPath)
        val _columnIndexOfUrlPath: Int = getColumnIndexOrThrow(_stmt, "urlPath")
        val _columnIndexOfChecklistJson: Int = getColumnIndexOrThrow(_stmt, "checklistJson")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "lastUpdated")
        val _result: MutableList<ChecklistEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ChecklistEntity
          val _tmpUrlPath: String
          _tmpUrlPath = _stmt.getText(_columnIndexOfUrlPath)
          val _tmpChecklistJson: String
          _tmpChecklistJson = _stmt.getText(_columnIndexOfChecklistJson)
          val _tmpLastUpdated: Instant?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfLastUpdated)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfLastUpdated)
          }
          val _tmp_1: Instant? = InstantConverter.fromTimestamp(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpLastUpdated = _tmp_1
          }
          _item = ChecklistEntity(_tmpUrlPath,_tmpChecklistJson,_tmpLastUpdated)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getChecklistFlow(urlPath: String): Flow<List<ChecklistEntity>> {
    val _sql: String = "SELECT * FROM checklist WHERE urlPath = ?"
    return createFlow(__db, false, arrayOf("checklist")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, urlPath)
        val _columnIndexOfUrlPath: Int = getColumnIndexOrThrow(_stmt, "urlPath")
        val _columnIndexOfChecklistJson: Int = getColumnIndexOrThrow(_stmt, "checklistJson")
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, "lastUpdated")
        val _result: MutableList<ChecklistEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ChecklistEntity
          val _tmpUrlPath: String
          _tmpUrlPath = _stmt.getText(_columnIndexOfUrlPath)
          val _tmpChecklistJson: String
          _tmpChecklistJson = _stmt.getText(_columnIndexOfChecklistJson)
          val _tmpLastUpdated: Instant?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfLastUpdated)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfLastUpdated)
          }
          val _tmp_1: Instant? = InstantConverter.fromTimestamp(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpLastUpdated = _tmp_1
          }
          _item = ChecklistEntity(_tmpUrlPath,_tmpChecklistJson,_tmpLastUpdated)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
