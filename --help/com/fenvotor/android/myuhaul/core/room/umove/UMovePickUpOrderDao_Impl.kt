package com.fenvotor.android.myuhaul.core.room.umove

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.fenvotor.android.myuhaul.core.room.entity.UMovePickUpOrderEntity
import com.fenvotor.android.myuhaul.core.room.entity.UMovePickUpOrderUploadStatus
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * The unchecked-cast warnings are suppressed for the whole class.
 */
@Suppress("UNCHECKED_CAST")
public class UMovePickUpOrderDao_Impl(
  private val __db: RoomDatabase,
) : UMovePickUpOrderDao {
  private val insertAdapterOfUMovePickUpOrderEntity: EntityInsertAdapter<UMovePickUpOrderEntity>

  private val insertOrReplaceAdapter: EntityInsertAdapter<UMovePickUpOrderEntity>

  private val deleteAdapter: EntityDeleteOrUpdateAdapter<UMovePickUpOrderEntity>

  private val updateAdapter: EntityDeleteOrUpdateAdapter<UMovePickUpOrderEntity>

  private val upsertAdapter: EntityUpsertAdapter<UMovePickUpOrderEntity>

  init {
    this.insertAdapterOfUMovePickUpOrderEntity = object :
        EntityInsertAdapter<UMovePickUpOrderEntity>() {
      // OR IGNORE leaves an existing row with the same contractId untouched. In that case the
      // insert reports -1 for that entity instead of a row id, and nothing is changed.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `umove_pickup_orders` (`contractId`,`headShotFileUri`,`headShotUploadStatus`,`driverLicenseFrontFileUri`,`driverLicenseFrontUploadStatus`,`driverLicenseBackFileUri`,`driverLicenseBackUploadStatus`,`belritraJson`,`belritraJsonUploadStatus`) VALUES (?,?,?,?,?,?,?,?,?)"

      // The bind indexes must follow the column order in createQuery exactly. For example, index 3
      // is headShotUploadStatus, so swapping two lines silently stores values in the wrong
      // columns.
      protected override fun bind(statement: SQLiteStatement, entity: UMovePickUpOrderEntity) {
        statement.bindLong(1, entity.contractId)
        val _tmpHeadShotFileUri: String? = entity.headShotFileUri
        if (_tmpHeadShotFileUri == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpHeadShotFileUri)
        }
        // Status columns are always bound as text, never as null. Every entity must carry a status
        // for all four uploads, even when its file URI is null.
        statement.bindText(3,
            __UMovePickUpOrderUploadStatus_enumToString(entity.headShotUploadStatus))
        val _tmpDriverLicenseFrontFileUri: String? = entity.driverLicenseFrontFileUri
        if (_tmpDriverLicenseFrontFileUri == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDriverLicenseFrontFileUri)
        }
        statement.bindText(5,
            __UMovePickUpOrderUploadStatus_enumToString(entity.driverLicenseFrontUploadStatus))
        val _tmpDriverLicenseBackFileUri: String? = entity.driverLicenseBackFileUri
        if (_tmpDriverLicenseBackFileUri == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDriverLicenseBackFileUri)
        }
        statement.bindText(7,
            __UMovePickUpOrderUploadStatus_enumToString(entity.driverLicenseBackUploadStatus))
        val _tmpBelritraJson: String? = entity.belritraJson
        if (_tmpBelritraJson == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBelritraJson)
        }
        statement.bindText(9,
            __UMovePickUpOrderUploadStatus_enumToString(entity.belritraJsonUploadStatus))
      }
    }
    // REPLACE deletes any row with the same contractId and then inserts. All nine columns come
    // from the entity, so a partly filled entity wipes out URIs and statuses already stored for
    // that contract.
    this.insertOrReplaceAdapter = object : EntityInsertAdapter<UMovePickUpOrderEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `umove_pickup_orders` (`contractId`,`headShotFileUri`,`headShotUploadStatus`,`driverLicenseFrontFileUri`,`driverLicenseFrontUploadStatus`,`driverLicenseBackFileUri`,`driverLicenseBackUploadStatus`,`belritraJson`,`belritraJsonUploadStatus`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UMovePickUpOrderEntity) {
        statement.bindLong(1, entity.contractId)
        val _tmpHeadShotFileUri: String? = entity.headShotFileUri
        if (_tmpHeadShotFileUri == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpHeadShotFileUri)
        }
        statement.bindText(3,
            __UMovePickUpOrderUploadStatus_enumToString(entity.headShotUploadStatus))
        val _tmpDriverLicenseFrontFileUri: String? = entity.driverLicenseFrontFileUri
        if (_tmpDriverLicenseFrontFileUri == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDriverLicenseFrontFileUri)
        }
        statement.bindText(5,
            __UMovePickUpOrderUploadStatus_enumToString(entity.driverLicenseFrontUploadStatus))
        val _tmpDriverLicenseBackFileUri: String? = entity.driverLicenseBackFileUri
        if (_tmpDriverLicenseBackFileUri == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDriverLicenseBackFileUri)
        }
        statement.bindText(7,
            __UMovePickUpOrderUploadStatus_enumToString(entity.driverLicenseBackUploadStatus))
        val _tmpBelritraJson: String? = entity.belritraJson
        if (_tmpBelritraJson == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBelritraJson)
        }
        statement.bindText(9,
            __UMovePickUpOrderUploadStatus_enumToString(entity.belritraJsonUploadStatus))
      }
    }
    // Only contractId is bound, so the other fields of the passed entity do not matter. Deleting a
    // contract with no stored row changes nothing and does not throw.
    this.deleteAdapter = object : EntityDeleteOrUpdateAdapter<UMovePickUpOrderEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `umove_pickup_orders` WHERE `contractId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UMovePickUpOrderEntity) {
        statement.bindLong(1, entity.contractId)
      }
    }
    // Changing this conflict clause changes whether a constraint failure rolls back the whole
    // update call.
    this.updateAdapter = object : EntityDeleteOrUpdateAdapter<UMovePickUpOrderEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `umove_pickup_orders` SET `contractId` = ?,`headShotFileUri` = ?,`headShotUploadStatus` = ?,`driverLicenseFrontFileUri` = ?,`driverLicenseFrontUploadStatus` = ?,`driverLicenseBackFileUri` = ?,`driverLicenseBackUploadStatus` = ?,`belritraJson` = ?,`belritraJsonUploadStatus` = ? WHERE `contractId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UMovePickUpOrderEntity) {
        statement.bindLong(1, entity.contractId)
        val _tmpHeadShotFileUri: String? = entity.headShotFileUri
        if (_tmpHeadShotFileUri == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpHeadShotFileUri)
        }
        statement.bindText(3,
            __UMovePickUpOrderUploadStatus_enumToString(entity.headShotUploadStatus))
        val _tmpDriverLicenseFrontFileUri: String? = entity.driverLicenseFrontFileUri
        if (_tmpDriverLicenseFrontFileUri == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDriverLicenseFrontFileUri)
        }
        statement.bindText(5,
            __UMovePickUpOrderUploadStatus_enumToString(entity.driverLicenseFrontUploadStatus))
        val _tmpDriverLicenseBackFileUri: String? = entity.driverLicenseBackFileUri
        if (_tmpDriverLicenseBackFileUri == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDriverLicenseBackFileUri)
        }
        statement.bindText(7,
            __UMovePickUpOrderUploadStatus_enumToString(entity.driverLicenseBackUploadStatus))
        val _tmpBelritraJson: String? = entity.belritraJson
        if (_tmpBelritraJson == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBelritraJson)
        }
        statement.bindText(9,
            __UMovePickUpOrderUploadStatus_enumToString(entity.belritraJsonUploadStatus))
        // contractId is bound both as the new value (index 1) and as the WHERE key (index 10).
        // Both come from the same entity, so this update can never move a row to a different
        // contractId.
        statement.bindLong(10, entity.contractId)
      }
    }
    // Upsert first tries the plain INSERT below. Only when that insert fails on a uniqueness
    // conflict does it fall back to the UPDATE keyed by contractId. So an existing row keeps its
    // identity instead of being deleted and re-inserted as with insertOrReplaceAdapter.
    this.upsertAdapter = EntityUpsertAdapter<UMovePickUpOrderEntity>(
        object : EntityInsertAdapter<UMovePickUpOrderEntity>() {
      // This has no conflict clause on purpose. The default abort on a duplicate key is the signal
      // the upsert adapter uses to switch to the update.
      protected override fun createQuery(): String =
          "INSERT INTO `umove_pickup_orders` (`contractId`,`headShotFileUri`,`headShotUploadStatus`,`driverLicenseFrontFileUri`,`driverLicenseFrontUploadStatus`,`driverLicenseBackFileUri`,`driverLicenseBackUploadStatus`,`belritraJson`,`belritraJsonUploadStatus`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UMovePickUpOrderEntity) {
        statement.bindLong(1, entity.contractId)
        val _tmpHeadShotFileUri: String? = entity.headShotFileUri
        if (_tmpHeadShotFileUri == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpHeadShotFileUri)
        }
        statement.bindText(3,
            __UMovePickUpOrderUploadStatus_enumToString(entity.headShotUploadStatus))
        val _tmpDriverLicenseFrontFileUri: String? = entity.driverLicenseFrontFileUri
        if (_tmpDriverLicenseFrontFileUri == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDriverLicenseFrontFileUri)
        }
        statement.bindText(5,
            __UMovePickUpOrderUploadStatus_enumToString(entity.driverLicenseFrontUploadStatus))
        val _tmpDriverLicenseBackFileUri: String? = entity.driverLicenseBackFileUri
        if (_tmpDriverLicenseBackFileUri == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDriverLicenseBackFileUri)
        }
        statement.bindText(7,
            __UMovePickUpOrderUploadStatus_enumToString(entity.driverLicenseBackUploadStatus))
        val _tmpBelritraJson: String? = entity.belritraJson
        if (_tmpBelritraJson == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBelritraJson)
        }
        statement.bindText(9,
            __UMovePickUpOrderUploadStatus_enumToString(entity.belritraJsonUploadStatus))
      }
    }, object : EntityDeleteOrUpdateAdapter<UMovePickUpOrderEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `umove_pickup_orders` SET `contractId` = ?,`headShotFileUri` = ?,`headShotUploadStatus` = ?,`driverLicenseFrontFileUri` = ?,`driverLicenseFrontUploadStatus` = ?,`driverLicenseBackFileUri` = ?,`driverLicenseBackUploadStatus` = ?,`belritraJson` = ?,`belritraJsonUploadStatus` = ? WHERE `contractId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UMovePickUpOrderEntity) {
        statement.bindLong(1, entity.contractId)
        val _tmpHeadShotFileUri: String? = entity.headShotFileUri
        if (_tmpHeadShotFileUri == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpHeadShotFileUri)
        }
        statement.bindText(3,
            __UMovePickUpOrderUploadStatus_enumToString(entity.headShotUploadStatus))
        val _tmpDriverLicenseFrontFileUri: String? = entity.driverLicenseFrontFileUri
        if (_tmpDriverLicenseFrontFileUri == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDriverLicenseFrontFileUri)
        }
        statement.bindText(5,
            __UMovePickUpOrderUploadStatus_enumToString(entity.driverLicenseFrontUploadStatus))
        val _tmpDriverLicenseBackFileUri: String? = entity.driverLicenseBackFileUri
        if (_tmpDriverLicenseBackFileUri == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDriverLicenseBackFileUri)
        }
        statement.bindText(7,
            __UMovePickUpOrderUploadStatus_enumToString(entity.driverLicenseBackUploadStatus))
        val _tmpBelritraJson: String? = entity.belritraJson
        if (_tmpBelritraJson == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBelritraJson)
        }
        statement.bindText(9,
            __UMovePickUpOrderUploadStatus_enumToString(entity.belritraJsonUploadStatus))
        statement.bindLong(10, entity.contractId)
      }
    })
  }

  public override suspend fun insert(
    obj: List<UMovePickUpOrderEntity>,
  ): List<Long> {
    // The two flags mean a writable connection and a transaction. For list calls this makes all
    // rows commit together or not at all.
    val _result: List<Long> = performSuspending(__db, false, true) { _connection ->
        this.insertAdapterOfUMovePickUpOrderEntity.insertAndReturnIdsList(_connection,
            obj)
    }
    return _result
  }

  public override suspend fun insert(obj: UMovePickUpOrderEntity): Long {
    val _result: Long = performSuspending(__db, false, true) { _connection ->
        this.insertAdapterOfUMovePickUpOrderEntity.insertAndReturnId(_connection,
            obj)
    }
    return _result
  }

  public override suspend fun replace(obj: List<UMovePickUpOrderEntity>):
      List<Long> {
    val _result: List<Long> = performSuspending(__db, false, true) { _connection ->
        this.insertOrReplaceAdapter.insertAndReturnIdsList(_connection,
            obj)
    }
    return _result
  }

  public override suspend fun replace(obj: UMovePickUpOrderEntity): Long {
    val _result: Long = performSuspending(__db, false, true) { _connection ->
        this.insertOrReplaceAdapter.insertAndReturnId(_connection, obj)
    }
    return _result
  }

  public override suspend fun delete(obj: UMovePickUpOrderEntity) {
    performSuspending(__db, false, true) { _connection ->
        this.deleteAdapter.handle(_connection, obj)
    }
  }

  public override suspend fun update(obj: List<UMovePickUpOrderEntity>) {
    // All entities are updated in one transaction. Entities whose contractId has no row are
    // skipped without error.
    performSuspending(__db, false, true) { _connection ->
        this.updateAdapter.handleMultiple(_connection, obj)
    }
  }

  public override suspend fun update(obj: UMovePickUpOrderEntity) {
    performSuspending(__db, false, true) { _connection ->
        this.updateAdapter.handle(_connection, obj)
    }
  }

  /**
   * Unlike replace, upsert keeps the row in place when the contractId exists and overwrites all
   * nine columns from the entity.
   */
  public override suspend fun upsert(obj: UMovePickUpOrderEntity) {
    performSuspending(__db, false, true) { _connection ->
        this.upsertAdapter.upsert(_connection, obj)
    }
  }

  /**
   * Callers get a stream rather than a single read. A missing row shows up as a null emission, not
   * as an exception.
   */
  public override fun getUMovePickUpOrder(contractId: Long): Flow<UMovePickUpOrderEntity?> {
    val _sql: String = "SELECT * FROM umove_pickup_orders WHERE contractId = ?"
    // The Flow re-runs the query whenever umove_pickup_orders changes, for any contract, not just
    // this one. It emits null while no row exists, and emits again after one is inserted.
    return createFlow(__db, false, arrayOf("umove_pickup_orders")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, contractId)
        // Each of these lookups throws if the table lacks that column, so a schema change without
        // matching code fails at query time rather than returning partial data.
        val _columnIndexOfContractId: Int = getColumnIndexOrThrow(_stmt, "contractId")
        val _columnIndexOfHeadShotFileUri: Int = getColumnIndexOrThrow(_stmt, "headShotFileUri")
        val _columnIndexOfHeadShotUploadStatus: Int = getColumnIndexOrThrow(_stmt,
            "headShotUploadStatus")
        val _columnIndexOfDriverLicenseFrontFileUri: Int = getColumnIndexOrThrow(_stmt,
            "driverLicenseFrontFileUri")
        val _columnIndexOfDriverLicenseFrontUploadStatus: Int = getColumnIndexOrThrow(_stmt,
            "driverLicenseFrontUploadStatus")
        val _columnIndexOfDriverLicenseBackFileUri: Int = getColumnIndexOrThrow(_stmt,
            "driverLicenseBackFileUri")
        val _columnIndexOfDriverLicenseBackUploadStatus: Int = getColumnIndexOrThrow(_stmt,
            "driverLicenseBackUploadStatus")
        val _columnIndexOfBelritraJson: Int = getColumnIndexOrThrow(_stmt, "belritraJson")
        val _columnIndexOfBelritraJsonUploadStatus: Int = getColumnIndexOrThrow(_stmt,
            "belritraJsonUploadStatus")
        val _result: UMovePickUpOrderEntity?
        if (_stmt.step()) {
          val _tmpContractId: Long
          _tmpContractId = _stmt.getLong(_columnIndexOfContractId)
          val _tmpHeadShotFileUri: String?
          if (_stmt.isNull(_columnIndexOfHeadShotFileUri)) {
            _tmpHeadShotFileUri = null
          } else {
            _tmpHeadShotFileUri = _stmt.getText(_columnIndexOfHeadShotFileUri)
          }
          val _tmpHeadShotUploadStatus: UMovePickUpOrderUploadStatus
          _tmpHeadShotUploadStatus =
              __UMovePickUpOrderUploadStatus_stringToEnum(_stmt.getText(_columnIndexOfHeadShotUploadStatus))
          val _tmpDriverLicenseFrontFileUri: String?
          if (_stmt.isNull(_columnIndexOfDriverLicenseFrontFileUri)) {
            _tmpDriverLicenseFrontFileUri = null
          } else {
            _tmpDriverLicenseFrontFileUri = _stmt.getText(_columnIndexOfDriverLicenseFrontFileUri)
          }
          val _tmpDriverLicenseFrontUploadStatus: UMovePickUpOrderUploadStatus
          _tmpDriverLicenseFrontUploadStatus =
              __UMovePickUpOrderUploadStatus_stringToEnum(_stmt.getText(_columnIndexOfDriverLicenseFrontUploadStatus))
          val _tmpDriverLicenseBackFileUri: String?
          if (_stmt.isNull(_columnIndexOfDriverLicenseBackFileUri)) {
            _tmpDriverLicenseBackFileUri = null
          } else {
            _tmpDriverLicenseBackFileUri = _stmt.getText(_columnIndexOfDriverLicenseBackFileUri)
          }
          val _tmpDriverLicenseBackUploadStatus: UMovePickUpOrderUploadStatus
          _tmpDriverLicenseBackUploadStatus =
              __UMovePickUpOrderUploadStatus_stringToEnum(_stmt.getText(_columnIndexOfDriverLicenseBackUploadStatus))
          val _tmpBelritraJson: String?
          if (_stmt.isNull(_columnIndexOfBelritraJson)) {
            _tmpBelritraJson = null
          } else {
            _tmpBelritraJson = _stmt.getText(_columnIndexOfBelritraJson)
          }
          val _tmpBelritraJsonUploadStatus: UMovePickUpOrderUploadStatus
          _tmpBelritraJsonUploadStatus =
              __UMovePickUpOrderUploadStatus_stringToEnum(_stmt.getText(_columnIndexOfBelritraJsonUploadStatus))
          _result =
              UMovePickUpOrderEntity(_tmpContractId,_tmpHeadShotFileUri,_tmpHeadShotUploadStatus,_tmpDriverLicenseFrontFileUri,_tmpDriverLicenseFrontUploadStatus,_tmpDriverLicenseBackFileUri,_tmpDriverLicenseBackUploadStatus,_tmpBelritraJson,_tmpBelritraJsonUploadStatus)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed in finally so an exception thrown by a bind or read does not
        // leak it.
        _stmt.close()
      }
    }
  }

  public override suspend fun updateHeadShotUploadStatus(
    contractId: Long,
    uploadStatus: UMovePickUpOrderUploadStatus,
  ) {
    // Each single-column update changes one field and leaves the others as stored. If no row has
    // this contractId, it does nothing and reports nothing.
    val _sql: String = "UPDATE umove_pickup_orders SET headShotUploadStatus = ? WHERE contractId = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __UMovePickUpOrderUploadStatus_enumToString(uploadStatus))
        _argIndex = 2
        _stmt.bindLong(_argIndex, contractId)
        // The result of step() is not checked, so callers cannot tell whether a row was actually
        // updated.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * headShotFileUri is non-null here, so this method cannot clear a stored URI back to null. A
   * full update or replace is needed for that.
   */
  public override suspend fun updateHeadShotFileUri(contractId: Long, headShotFileUri: String) {
    val _sql: String = "UPDATE umove_pickup_orders SET headShotFileUri = ? WHERE contractId = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, headShotFileUri)
        _argIndex = 2
        _stmt.bindLong(_argIndex, contractId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateDriverLicenseFrontUploadStatus(
    contractId: Long,
    uploadStatus: UMovePickUpOrderUploadStatus,
  ) {
    val _sql: String =
        "UPDATE umove_pickup_orders SET driverLicenseFrontUploadStatus = ? WHERE contractId = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __UMovePickUpOrderUploadStatus_enumToString(uploadStatus))
        _argIndex = 2
        _stmt.bindLong(_argIndex, contractId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateDriverLicenseFrontFileUri(contractId: Long,
      driverLicenseFrontFileUri: String) {
    val _sql: String =
        "UPDATE umove_pickup_orders SET driverLicenseFrontFileUri = ? WHERE contractId = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, driverLicenseFrontFileUri)
        _argIndex = 2
        _stmt.bindLong(_argIndex, contractId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateDriverLicenseBackUploadStatus(
    contractId: Long,
    uploadStatus: UMovePickUpOrderUploadStatus,
  ) {
    val _sql: String =
        "UPDATE umove_pickup_orders SET driverLicenseBackUploadStatus = ? WHERE contractId = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __UMovePickUpOrderUploadStatus_enumToString(uploadStatus))
        _argIndex = 2
        _stmt.bindLong(_argIndex, contractId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateDriverLicenseBackFileUri(contractId: Long,
      driverLicenseBackFileUri: String) {
    val _sql: String =
        "UPDATE umove_pickup_orders SET driverLicenseBackFileUri = ? WHERE contractId = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, driverLicenseBackFileUri)
        _argIndex = 2
        _stmt.bindLong(_argIndex, contractId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateBelritraJson(contractId: Long, belritraJson: String) {
    val _sql: String = "UPDATE umove_pickup_orders SET belritraJson = ? WHERE contractId = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, belritraJson)
        _argIndex = 2
        _stmt.bindLong(_argIndex, contractId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateBelritraJsonUploadStatus(
    contractId: Long,
    uploadStatus: UMovePickUpOrderUploadStatus,
  ) {
    val _sql: String = "UPDATE umove_pickup_orders SET belritraJsonUploadStatus = ? WHERE contractId = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __UMovePickUpOrderUploadStatus_enumToString(uploadStatus))
        _argIndex = 2
        _stmt.bindLong(_argIndex, contractId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This must stay the exact inverse of __UMovePickUpOrderUploadStatus_stringToEnum. A constant
   * added here but not there would be written fine and then fail on every read.
   */
  private fun __UMovePickUpOrderUploadStatus_enumToString(_value: UMovePickUpOrderUploadStatus):
      String = when (_value) {
    UMovePickUpOrderUploadStatus.NOT_UPLOADED -> "NOT_UPLOADED"
    UMovePickUpOrderUploadStatus.PENDING -> "PENDING"
    UMovePickUpOrderUploadStatus.UPLOADED -> "UPLOADED"
  }

  /**
   * Status columns hold the enum constant name as plain text. Any value outside these three names
   * throws, and that includes an existing row written before a constant was renamed or removed. A
   * single bad row makes getUMovePickUpOrder fail rather than return null, so renaming a constant
   * needs a data migration.
   */
  private fun __UMovePickUpOrderUploadStatus_stringToEnum(_value: String):
      UMovePickUpOrderUploadStatus = when (_value) {
    "NOT_UPLOADED" -> UMovePickUpOrderUploadStatus.NOT_UPLOADED
    "PENDING" -> UMovePickUpOrderUploadStatus.PENDING
    "UPLOADED" -> UMovePickUpOrderUploadStatus.UPLOADED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * This is empty because the status enum is mapped by the two private helpers rather than by a
     * registered type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
