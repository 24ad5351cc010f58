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

/**
 * Room-style DAO for the organizer_locations table. Every write goes through one of the adapters
 * built in init, and every read maps rows by column name. Each field list and parameter index here
 * must stay in step with OrganizerLocationEntity's constructor order and the table's column names.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class OrganizerLocationDao_Impl(
  private val __db: RoomDatabase,
) : OrganizerLocationDao() {
  /**
   * Used by insert(): a row whose key already exists is skipped by OR IGNORE rather than raising
   * an error, and the existing row is left as it was.
   */
  private val __insertAdapterOfOrganizerLocationEntity: EntityInsertAdapter<OrganizerLocationEntity>

  /**
   * Used by replace(): on a key conflict SQLite deletes the existing row and inserts the new one,
   * so every column is overwritten, including street2, latitude and longitude when they are null.
   */
  private val __insertOrReplaceAdapterOfOrganizerLocationEntity: EntityInsertAdapter<OrganizerLocationEntity>

  private val __deleteAdapterOfOrganizerLocationEntity: EntityDeleteOrUpdateAdapter<OrganizerLocationEntity>

  private val __updateAdapterOfOrganizerLocationEntity: EntityDeleteOrUpdateAdapter<OrganizerLocationEntity>

  /**
   * Holds a plain INSERT and a plain UPDATE. The INSERT has no conflict clause, so a duplicate key
   * raises a constraint error, and the upsert adapter answers that by running the UPDATE.
   */
  private val __upsertAdapterOfOrganizerLocationEntity: EntityUpsertAdapter<OrganizerLocationEntity>
  init {
    this.__insertAdapterOfOrganizerLocationEntity = object : EntityInsertAdapter<OrganizerLocationEntity>() {
      // nullif(?, 0) sends an id of 0 as NULL. For example, an entity built with id 0 is inserted
      // without an id of its own, so 0 works as "not yet stored" and is never written as a real
      // key.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `organizer_locations` (`id`,`nickname`,`street1`,`street2`,`city`,`stateProvince`,`postalCode`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      // Parameter numbers follow the column list above, from 1 for id to 9 for longitude. Adding
      // or reordering a column means renumbering every bind in all five adapters.
      protected override fun bind(statement: SQLiteStatement, entity: OrganizerLocationEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.nickname)
        statement.bindText(3, entity.street1)
        // street2, latitude and longitude are the only nullable fields. A null is bound as SQL
        // NULL, and the read paths turn it back into null.
        val _tmpStreet2: String? = entity.street2
        if (_tmpStreet2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpStreet2)
        }
        statement.bindText(5, entity.city)
        statement.bindText(6, entity.stateProvince)
        statement.bindText(7, entity.postalCode)
        val _tmpLatitude: Double? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpLatitude)
        }
        val _tmpLongitude: Double? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpLongitude)
        }
      }
    }
    // Same SQL and bindings as the OR IGNORE adapter; only the conflict rule differs.
    this.__insertOrReplaceAdapterOfOrganizerLocationEntity = object : EntityInsertAdapter<OrganizerLocationEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `organizer_locations` (`id`,`nickname`,`street1`,`street2`,`city`,`stateProvince`,`postalCode`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OrganizerLocationEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.nickname)
        statement.bindText(3, entity.street1)
        val _tmpStreet2: String? = entity.street2
        if (_tmpStreet2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpStreet2)
        }
        statement.bindText(5, entity.city)
        statement.bindText(6, entity.stateProvince)
        statement.bindText(7, entity.postalCode)
        val _tmpLatitude: Double? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpLatitude)
        }
        val _tmpLongitude: Double? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpLongitude)
        }
      }
    }
    this.__deleteAdapterOfOrganizerLocationEntity = object : EntityDeleteOrUpdateAdapter<OrganizerLocationEntity>() {
      // Matches on id alone, so only the entity's id matters. No matching row means nothing is
      // deleted and no error is raised.
      protected override fun createQuery(): String = "DELETE FROM `organizer_locations` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: OrganizerLocationEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfOrganizerLocationEntity = object : EntityDeleteOrUpdateAdapter<OrganizerLocationEntity>() {
      // OR ABORT rolls back this statement's changes if it breaks a constraint.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `organizer_locations` SET `id` = ?,`nickname` = ?,`street1` = ?,`street2` = ?,`city` = ?,`stateProvince` = ?,`postalCode` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: OrganizerLocationEntity) {
        // id is bound twice, as the SET value and as the WHERE key at index 10, so an update never
        // changes a row's key. An entity whose id has no row updates nothing.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.nickname)
        statement.bindText(3, entity.street1)
        val _tmpStreet2: String? = entity.street2
        if (_tmpStreet2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpStreet2)
        }
        statement.bindText(5, entity.city)
        statement.bindText(6, entity.stateProvince)
        statement.bindText(7, entity.postalCode)
        val _tmpLatitude: Double? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpLatitude)
        }
        val _tmpLongitude: Double? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpLongitude)
        }
        statement.bindLong(10, entity.id.toLong())
      }
    }
    this.__upsertAdapterOfOrganizerLocationEntity = EntityUpsertAdapter<OrganizerLocationEntity>(object :
        EntityInsertAdapter<OrganizerLocationEntity>() {
      // No OR IGNORE or OR REPLACE here on purpose. The conflict error is what sends the upsert
      // adapter on to the UPDATE below.
      protected override fun createQuery(): String =
          "INSERT INTO `organizer_locations` (`id`,`nickname`,`street1`,`street2`,`city`,`stateProvince`,`postalCode`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OrganizerLocationEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.nickname)
        statement.bindText(3, entity.street1)
        val _tmpStreet2: String? = entity.street2
        if (_tmpStreet2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpStreet2)
        }
        statement.bindText(5, entity.city)
        statement.bindText(6, entity.stateProvince)
        statement.bindText(7, entity.postalCode)
        val _tmpLatitude: Double? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpLatitude)
        }
        val _tmpLongitude: Double? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpLongitude)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<OrganizerLocationEntity>() {
      // Fallback for upsert. It binds the same ten values as the update adapter, with the id
      // repeated at index 10 for the WHERE clause.
      protected override fun createQuery(): String = "UPDATE `organizer_locations` SET `id` = ?,`nickname` = ?,`street1` = ?,`street2` = ?,`city` = ?,`stateProvince` = ?,`postalCode` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: OrganizerLocationEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.nickname)
        statement.bindText(3, entity.street1)
        val _tmpStreet2: String? = entity.street2
        if (_tmpStreet2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpStreet2)
        }
        statement.bindText(5, entity.city)
        statement.bindText(6, entity.stateProvince)
        statement.bindText(7, entity.postalCode)
        val _tmpLatitude: Double? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpLatitude)
        }
        val _tmpLongitude: Double? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpLongitude)
        }
        statement.bindLong(10, entity.id.toLong())
      }
    })
  }

  /**
   * Insert-then-update for one entity: a new key adds a row, and an existing key has its columns
   * overwritten in place.
   */
  public override suspend fun upsert(obj: OrganizerLocationEntity): Unit = performSuspending(__db, false, true,
      object : Function1<SQLiteConnection, Unit> {
    override fun invoke(p0: SQLiteConnection) {
      upsertEntityOnConnection(this@OrganizerLocationDao_Impl, obj, p0)
    }
  })

  /**
   * Returns the id reported for the insert. Because of OR IGNORE, a duplicate key leaves the
   * stored row unchanged.
   */
  public override suspend fun insert(obj: OrganizerLocationEntity): Long = performSuspending(__db, false, true,
      object : Function1<SQLiteConnection, Long> {
    override fun invoke(p0: SQLiteConnection) = insertEntityOnConnection(this@OrganizerLocationDao_Impl, obj, p0)
  })

  /**
   * Inserts in list order and returns one id per item in that same order. An empty list inserts
   * nothing.
   */
  public override suspend fun insert(obj: List<OrganizerLocationEntity>): List<Long> = performSuspending(__db, false,
      true, object : Function1<SQLiteConnection, List<Long>> {
    override fun invoke(p0: SQLiteConnection) = insertAllOnConnection(this@OrganizerLocationDao_Impl, obj, p0)
  })

  /**
   * Unlike insert(), an existing row with the same key is removed and replaced in full.
   */
  public override suspend fun replace(obj: OrganizerLocationEntity): Long = performSuspending(__db, false, true,
      object : Function1<SQLiteConnection, Long> {
    override fun invoke(p0: SQLiteConnection) = replaceEntityOnConnection(this@OrganizerLocationDao_Impl, obj, p0)
  })

  public override suspend fun replace(obj: List<OrganizerLocationEntity>): List<Long> = performSuspending(__db, false,
      true, object : Function1<SQLiteConnection, List<Long>> {
    override fun invoke(p0: SQLiteConnection) = replaceAllOnConnection(this@OrganizerLocationDao_Impl, obj, p0)
  })

  public override suspend fun update(obj: OrganizerLocationEntity) {
    performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
      override fun invoke(p0: SQLiteConnection) {
        updateEntityOnConnection(this@OrganizerLocationDao_Impl, obj, p0)
      }
    })
  }

  /**
   * All items go through the one update adapter. Items whose id has no row are passed over without
   * error.
   */
  public override suspend fun update(obj: List<OrganizerLocationEntity>) {
    performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
      override fun invoke(p0: SQLiteConnection) {
        updateAllOnConnection(this@OrganizerLocationDao_Impl, obj, p0)
      }
    })
  }

  public override suspend fun delete(obj: OrganizerLocationEntity) {
    performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
      override fun invoke(p0: SQLiteConnection) {
        deleteEntityOnConnection(this@OrganizerLocationDao_Impl, obj, p0)
      }
    })
  }

  /**
   * The table list names the one table the query reads. A query that later joins another table
   * must add that table's name here too.
   */
  public override fun getAllLocationsFlow(): Flow<List<OrganizerLocationEntity>> = createFlow(__db,
      false, arrayOf("organizer_locations"), object : Function1<SQLiteConnection, List<OrganizerLocationEntity>>
      {
    override fun invoke(p0: SQLiteConnection) = queryAllLocationsFlow(p0)
  })

  /**
   * Returns null when no row has this id.
   */
  public override suspend fun getById(id: Int): OrganizerLocationEntity? {
    val sql: String = "SELECT * FROM organizer_locations WHERE id = ?"
    return performSuspending(__db, true, false, object : Function1<SQLiteConnection, OrganizerLocationEntity?> {
      override fun invoke(_connection: SQLiteConnection) = runGetById(sql, id, _connection)
    })
  }

  /**
   * Deleting an id that does not exist does nothing and raises no error.
   */
  public override suspend fun deleteById(id: Int): Unit {
    val sql: String = "DELETE FROM organizer_locations WHERE id = ?"
    return performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
      override fun invoke(_connection: SQLiteConnection) = runDeleteById(sql, id, _connection)
    })
  }

  /**
   * Unlike getById(), this throws IllegalStateException when no row matches, so callers must only
   * pass ids known to exist.
   */
  public override suspend fun getLocationById(locationId: Int): OrganizerLocationEntity {
    val sql: String = "SELECT * FROM organizer_locations WHERE id = ? LIMIT 1"
    return performSuspending(__db, true, false, object : Function1<SQLiteConnection, OrganizerLocationEntity> {
      override fun invoke(_connection: SQLiteConnection) = runGetLocationById(sql, locationId, _connection)
    })
  }

  public override suspend fun getAllLocations(): List<OrganizerLocationEntity> {
    val sql: String = "SELECT * FROM organizer_locations"
    return performSuspending(__db, true, false, object : Function1<SQLiteConnection, List<OrganizerLocationEntity>> {
      override fun invoke(_connection: SQLiteConnection) = runGetAllLocations(sql, _connection)
    })
  }

  /**
   * Writes to organizer_items, not organizer_locations, even though it lives in this DAO.
   */
  public override suspend fun deleteLocationOrganizerItems(locationId: Int): Unit {
    val sql: String = "DELETE FROM organizer_items WHERE locationId = ?"
    return performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
      override fun invoke(_connection: SQLiteConnection) = runDeleteLocationOrganizerItems(sql, locationId,
          _connection)
    })
  }

  /**
   * The item delete and the location delete inside the base method either both commit or both roll
   * back, so a failure partway leaves neither half applied.
   */
  public override suspend fun deleteLocationWithItems(locationId: Int) {
    // Runs the base implementation inside one transaction.
    performInTransactionSuspending(__db) {
      super@OrganizerLocationDao_Impl.deleteLocationWithItems(locationId)
    }
  }

  public companion object {
    /**
     * The entity needs no type converters: every field is an Int, String or Double that maps
     * straight to an SQLite type.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun upsertEntityOnConnection(
      __dao: OrganizerLocationDao_Impl,
      entity: OrganizerLocationEntity,
      _connection: SQLiteConnection,
    ) {
      __dao.__upsertAdapterOfOrganizerLocationEntity.upsert(_connection, entity)
    }

    private fun insertEntityOnConnection(
      __dao: OrganizerLocationDao_Impl,
      item: OrganizerLocationEntity,
      _connection: SQLiteConnection,
    ): Long = __dao.__insertAdapterOfOrganizerLocationEntity.insertAndReturnId(_connection, item)

    private fun insertAllOnConnection(
      __dao: OrganizerLocationDao_Impl,
      items: List<OrganizerLocationEntity>,
      _connection: SQLiteConnection,
    ): List<Long> = __dao.__insertAdapterOfOrganizerLocationEntity.insertAndReturnIdsList(_connection, items)

    private fun replaceEntityOnConnection(
      __dao: OrganizerLocationDao_Impl,
      item: OrganizerLocationEntity,
      _connection: SQLiteConnection,
    ): Long = __dao.__insertOrReplaceAdapterOfOrganizerLocationEntity.insertAndReturnId(_connection, item)

    private fun replaceAllOnConnection(
      __dao: OrganizerLocationDao_Impl,
      items: List<OrganizerLocationEntity>,
      _connection: SQLiteConnection,
    ): List<Long> = __dao.__insertOrReplaceAdapterOfOrganizerLocationEntity.insertAndReturnIdsList(_connection, items)

    private fun updateEntityOnConnection(
      __dao: OrganizerLocationDao_Impl,
      item: OrganizerLocationEntity,
      _connection: SQLiteConnection,
    ) {
      __dao.__updateAdapterOfOrganizerLocationEntity.handle(_connection, item)
    }

    private fun updateAllOnConnection(
      __dao: OrganizerLocationDao_Impl,
      items: List<OrganizerLocationEntity>,
      _connection: SQLiteConnection,
    ) {
      __dao.__updateAdapterOfOrganizerLocationEntity.handleMultiple(_connection, items)
    }

    private fun deleteEntityOnConnection(
      __dao: OrganizerLocationDao_Impl,
      entity: OrganizerLocationEntity,
      _connection: SQLiteConnection,
    ) {
      __dao.__deleteAdapterOfOrganizerLocationEntity.handle(_connection, entity)
    }

    /**
     * Runs again each time the flow re-queries, so it prepares its own statement and closes it
     * before returning.
     */
    private fun queryAllLocationsFlow(_connection: SQLiteConnection): List<OrganizerLocationEntity> {
      val _sql: String = "SELECT * FROM organizer_locations"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, not position, so the column order of SELECT * does not affect
        // the mapping.
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _columnIndexOfNickname: Int = getColumnIndex(_stmt, "nickname")
        val _columnIndexOfStreet1: Int = getColumnIndex(_stmt, "street1")
        val _columnIndexOfStreet2: Int = getColumnIndex(_stmt, "street2")
        val _columnIndexOfCity: Int = getColumnIndex(_stmt, "city")
        val _columnIndexOfStateProvince: Int = getColumnIndex(_stmt, "stateProvince")
        val _columnIndexOfPostalCode: Int = getColumnIndex(_stmt, "postalCode")
        val _columnIndexOfLatitude: Int = getColumnIndex(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndex(_stmt, "longitude")
        val _result: MutableList<OrganizerLocationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: OrganizerLocationEntity
          val _tmpId: Int
          // The stored integer is narrowed to Int, so a value outside the Int range would wrap
          // rather than fail.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpNickname: String
          // Non-nullable fields are read without a null check, so these columns are expected never
          // to hold NULL.
          _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          val _tmpStreet1: String
          _tmpStreet1 = _stmt.getText(_columnIndexOfStreet1)
          // Checked with isNull first so a NULL street2 becomes null rather than being read as
          // text.
          val _tmpStreet2: String?
          if (_stmt.isNull(_columnIndexOfStreet2)) {
            _tmpStreet2 = null
          } else {
            _tmpStreet2 = _stmt.getText(_columnIndexOfStreet2)
          }
          val _tmpCity: String
          _tmpCity = _stmt.getText(_columnIndexOfCity)
          val _tmpStateProvince: String
          _tmpStateProvince = _stmt.getText(_columnIndexOfStateProvince)
          val _tmpPostalCode: String
          _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          // Argument order must match the entity's constructor: id, nickname, street1, street2,
          // city, stateProvince, postalCode, latitude, longitude.
          _item = OrganizerLocationEntity(_tmpId,_tmpNickname,_tmpStreet1,_tmpStreet2,_tmpCity,_tmpStateProvince,_tmpPostalCode,_tmpLatitude,_tmpLongitude)
          _result.add(_item)
        }
        return _result
      } finally {
        // The statement is closed even if binding or reading throws.
        _stmt.close()
      }
    }

    private fun runGetById(
      sql: String,
      id: Int,
      _connection: SQLiteConnection,
    ): OrganizerLocationEntity? {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        // The SQL has a single placeholder, so index 1 is the only one bound.
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _columnIndexOfNickname: Int = getColumnIndex(_stmt, "nickname")
        val _columnIndexOfStreet1: Int = getColumnIndex(_stmt, "street1")
        val _columnIndexOfStreet2: Int = getColumnIndex(_stmt, "street2")
        val _columnIndexOfCity: Int = getColumnIndex(_stmt, "city")
        val _columnIndexOfStateProvince: Int = getColumnIndex(_stmt, "stateProvince")
        val _columnIndexOfPostalCode: Int = getColumnIndex(_stmt, "postalCode")
        val _columnIndexOfLatitude: Int = getColumnIndex(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndex(_stmt, "longitude")
        val _result: OrganizerLocationEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpNickname: String
          _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          val _tmpStreet1: String
          _tmpStreet1 = _stmt.getText(_columnIndexOfStreet1)
          val _tmpStreet2: String?
          if (_stmt.isNull(_columnIndexOfStreet2)) {
            _tmpStreet2 = null
          } else {
            _tmpStreet2 = _stmt.getText(_columnIndexOfStreet2)
          }
          val _tmpCity: String
          _tmpCity = _stmt.getText(_columnIndexOfCity)
          val _tmpStateProvince: String
          _tmpStateProvince = _stmt.getText(_columnIndexOfStateProvince)
          val _tmpPostalCode: String
          _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          _result = OrganizerLocationEntity(_tmpId,_tmpNickname,_tmpStreet1,_tmpStreet2,_tmpCity,_tmpStateProvince,_tmpPostalCode,_tmpLatitude,_tmpLongitude)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun runDeleteById(
      sql: String,
      id: Int,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // A single step runs the DELETE. It returns no rows, so the result is not checked.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun runGetLocationById(
      sql: String,
      locationId: Int,
      _connection: SQLiteConnection,
    ): OrganizerLocationEntity {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, locationId.toLong())
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _columnIndexOfNickname: Int = getColumnIndex(_stmt, "nickname")
        val _columnIndexOfStreet1: Int = getColumnIndex(_stmt, "street1")
        val _columnIndexOfStreet2: Int = getColumnIndex(_stmt, "street2")
        val _columnIndexOfCity: Int = getColumnIndex(_stmt, "city")
        val _columnIndexOfStateProvince: Int = getColumnIndex(_stmt, "stateProvince")
        val _columnIndexOfPostalCode: Int = getColumnIndex(_stmt, "postalCode")
        val _columnIndexOfLatitude: Int = getColumnIndex(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndex(_stmt, "longitude")
        val _result: OrganizerLocationEntity
        // Unlike runGetById, an empty result is an error here, not a null.
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpNickname: String
          _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          val _tmpStreet1: String
          _tmpStreet1 = _stmt.getText(_columnIndexOfStreet1)
          val _tmpStreet2: String?
          if (_stmt.isNull(_columnIndexOfStreet2)) {
            _tmpStreet2 = null
          } else {
            _tmpStreet2 = _stmt.getText(_columnIndexOfStreet2)
          }
          val _tmpCity: String
          _tmpCity = _stmt.getText(_columnIndexOfCity)
          val _tmpStateProvince: String
          _tmpStateProvince = _stmt.getText(_columnIndexOfStateProvince)
          val _tmpPostalCode: String
          _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          _result = OrganizerLocationEntity(_tmpId,_tmpNickname,_tmpStreet1,_tmpStreet2,_tmpCity,_tmpStateProvince,_tmpPostalCode,_tmpLatitude,_tmpLongitude)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity>.")
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Returns an empty list when the table has no rows.
     */
    private fun runGetAllLocations(sql: String, _connection: SQLiteConnection): List<OrganizerLocationEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _columnIndexOfNickname: Int = getColumnIndex(_stmt, "nickname")
        val _columnIndexOfStreet1: Int = getColumnIndex(_stmt, "street1")
        val _columnIndexOfStreet2: Int = getColumnIndex(_stmt, "street2")
        val _columnIndexOfCity: Int = getColumnIndex(_stmt, "city")
        val _columnIndexOfStateProvince: Int = getColumnIndex(_stmt, "stateProvince")
        val _columnIndexOfPostalCode: Int = getColumnIndex(_stmt, "postalCode")
        val _columnIndexOfLatitude: Int = getColumnIndex(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndex(_stmt, "longitude")
        val _result: MutableList<OrganizerLocationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: OrganizerLocationEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpNickname: String
          _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          val _tmpStreet1: String
          _tmpStreet1 = _stmt.getText(_columnIndexOfStreet1)
          val _tmpStreet2: String?
          if (_stmt.isNull(_columnIndexOfStreet2)) {
            _tmpStreet2 = null
          } else {
            _tmpStreet2 = _stmt.getText(_columnIndexOfStreet2)
          }
          val _tmpCity: String
          _tmpCity = _stmt.getText(_columnIndexOfCity)
          val _tmpStateProvince: String
          _tmpStateProvince = _stmt.getText(_columnIndexOfStateProvince)
          val _tmpPostalCode: String
          _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          _item = OrganizerLocationEntity(_tmpId,_tmpNickname,_tmpStreet1,_tmpStreet2,_tmpCity,_tmpStateProvince,_tmpPostalCode,_tmpLatitude,_tmpLongitude)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun runDeleteLocationOrganizerItems(
      sql: String,
      locationId: Int,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, locationId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
