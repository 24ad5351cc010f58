package com.fenvotor.android.myuhaul.core.room.location

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.fenvotor.android.myuhaul.core.room.converter.ListConverter
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import java.util.concurrent.Callable

@Suppress("unchecked", "cast", "deprecation", "nullability", "removal")
class LocationDao_Impl(
  __db: RoomDatabase,
) : LocationDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfLocationEntity: EntityInsertionAdapter<LocationEntity>

  private val __replaceAdapterOfLocationEntity: EntityInsertionAdapter<LocationEntity>

  /**
   * Turns the services list into one text column and back. It is built here, so the database never
   * has to supply it.
   */
  private val listConverter: ListConverter = ListConverter()

  private val __deletionAdapterOfLocationEntity: EntityDeletionOrUpdateAdapter<LocationEntity>

  private val __updateAdapterOfLocationEntity: EntityDeletionOrUpdateAdapter<LocationEntity>

  private val __upsertionAdapterOfLocationEntity: EntityUpsertionAdapter<LocationEntity>
  init {
    this.__db = __db
    // INSERT OR IGNORE leaves a row whose key already exists untouched. For that entity
    // insertAndReturnId gives -1 instead of throwing.
    this.__insertionAdapterOfLocationEntity = object : EntityInsertionAdapter<LocationEntity>(__db) {
      // nullif(?, 0) turns an index of 0 into NULL, so SQLite picks the key. Any other index is
      // stored as given.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `locations` (`index`,`id`,`entityNumber`,`name`,`rating`,`address`,`phone`,`storeStatusAndHours`,`distance`,`services`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      // Bind positions start at 1 and must follow the column list in the query. If either side is
      // reordered, values land in the wrong columns without any error.
      protected override fun bind(statement: SupportSQLiteStatement, entity: LocationEntity) {
        statement.bindLong(1, entity.index.toLong())
        statement.bindLong(2, entity.id.toLong())
        statement.bindString(3, entity.entityNumber)
        statement.bindString(4, entity.name)
        statement.bindDouble(5, entity.rating)
        statement.bindString(6, entity.address)
        statement.bindString(7, entity.phone)
        statement.bindString(8, entity.storeStatusAndHours)
        statement.bindDouble(9, entity.distance)
        statement.bindString(10, listConverter.fromStringArrayList(entity.services))
        statement.bindDouble(11, entity.latitude)
        statement.bindDouble(12, entity.longitude)
      }
    }
    this.__replaceAdapterOfLocationEntity = object : EntityInsertionAdapter<LocationEntity>(__db) {
      // nullif(?, 0) turns an index of 0 into NULL, so SQLite picks the key. Any other index is
      // stored as given.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `locations` (`index`,`id`,`entityNumber`,`name`,`rating`,`address`,`phone`,`storeStatusAndHours`,`distance`,`services`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      // Bind positions start at 1 and must follow the column list in the query. If either side is
      // reordered, values land in the wrong columns without any error.
      protected override fun bind(statement: SupportSQLiteStatement, entity: LocationEntity) {
        statement.bindLong(1, entity.index.toLong())
        statement.bindLong(2, entity.id.toLong())
        statement.bindString(3, entity.entityNumber)
        statement.bindString(4, entity.name)
        statement.bindDouble(5, entity.rating)
        statement.bindString(6, entity.address)
        statement.bindString(7, entity.phone)
        statement.bindString(8, entity.storeStatusAndHours)
        statement.bindDouble(9, entity.distance)
        statement.bindString(10, listConverter.fromStringArrayList(entity.services))
        statement.bindDouble(11, entity.latitude)
        statement.bindDouble(12, entity.longitude)
      }
    }
    this.__deletionAdapterOfLocationEntity = object : EntityDeletionOrUpdateAdapter<LocationEntity>(__db) {
      // Matches on index alone. Every other field of the passed entity is ignored, and an index
      // with no row deletes nothing.
      protected override fun createQuery(): String = "DELETE FROM `locations` WHERE `index` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: LocationEntity) {
        statement.bindLong(1, entity.index.toLong())
      }
    }
    this.__updateAdapterOfLocationEntity = object : EntityDeletionOrUpdateAdapter<LocationEntity>(__db) {
      // OR ABORT makes a constraint violation throw, and the enclosing transaction then rolls
      // back. An index that is not in the table updates nothing.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `locations` SET `index` = ?,`id` = ?,`entityNumber` = ?,`name` = ?,`rating` = ?,`address` = ?,`phone` = ?,`storeStatusAndHours` = ?,`distance` = ?,`services` = ?,`latitude` = ?,`longitude` = ? WHERE `index` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: LocationEntity) {
        statement.bindLong(1, entity.index.toLong())
        statement.bindLong(2, entity.id.toLong())
        statement.bindString(3, entity.entityNumber)
        statement.bindString(4, entity.name)
        statement.bindDouble(5, entity.rating)
        statement.bindString(6, entity.address)
        statement.bindString(7, entity.phone)
        statement.bindString(8, entity.storeStatusAndHours)
        statement.bindDouble(9, entity.distance)
        statement.bindString(10, listConverter.fromStringArrayList(entity.services))
        statement.bindDouble(11, entity.latitude)
        statement.bindDouble(12, entity.longitude)
        // Parameter 13 is the WHERE key and takes the same value as parameter 1, so this statement
        // never moves a row to a new index.
        statement.bindLong(13, entity.index.toLong())
      }
    }
    // Upsert first runs the INSERT from the first adapter. Only when that fails on a key conflict
    // does it run the UPDATE from the second adapter for the same entity.
    this.__upsertionAdapterOfLocationEntity = EntityUpsertionAdapter<LocationEntity>(
        object : EntityInsertionAdapter<LocationEntity>(__db) {
          // This is a plain INSERT, not OR IGNORE, because the conflict has to raise for the
          // upsert to fall through to the update. An index of 0 always becomes a new row.
          protected override fun createQuery(): String =
              "INSERT INTO `locations` (`index`,`id`,`entityNumber`,`name`,`rating`,`address`,`phone`,`storeStatusAndHours`,`distance`,`services`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

          protected override fun bind(statement: SupportSQLiteStatement, entity: LocationEntity) {
            statement.bindLong(1, entity.index.toLong())
            statement.bindLong(2, entity.id.toLong())
            statement.bindString(3, entity.entityNumber)
            statement.bindString(4, entity.name)
            statement.bindDouble(5, entity.rating)
            statement.bindString(6, entity.address)
            statement.bindString(7, entity.phone)
            statement.bindString(8, entity.storeStatusAndHours)
            statement.bindDouble(9, entity.distance)
            statement.bindString(10, listConverter.fromStringArrayList(entity.services))
            statement.bindDouble(11, entity.latitude)
            statement.bindDouble(12, entity.longitude)
          }
        },
        object : EntityDeletionOrUpdateAdapter<LocationEntity>(__db) {
          protected override fun createQuery(): String =
              "UPDATE `locations` SET `index` = ?,`id` = ?,`entityNumber` = ?,`name` = ?,`rating` = ?,`address` = ?,`phone` = ?,`storeStatusAndHours` = ?,`distance` = ?,`services` = ?,`latitude` = ?,`longitude` = ? WHERE `index` = ?"

          protected override fun bind(statement: SupportSQLiteStatement, entity: LocationEntity) {
            statement.bindLong(1, entity.index.toLong())
            statement.bindLong(2, entity.id.toLong())
            statement.bindString(3, entity.entityNumber)
            statement.bindString(4, entity.name)
            statement.bindDouble(5, entity.rating)
            statement.bindString(6, entity.address)
            statement.bindString(7, entity.phone)
            statement.bindString(8, entity.storeStatusAndHours)
            statement.bindDouble(9, entity.distance)
            statement.bindString(10, listConverter.fromStringArrayList(entity.services))
            statement.bindDouble(11, entity.latitude)
            statement.bindDouble(12, entity.longitude)
            statement.bindLong(13, entity.index.toLong())
          }
        },
    )
  }

  /**
   * setTransactionSuccessful is reached only if the insert returns. Any exception skips it, so
   * endTransaction rolls the write back.
   */
  public override suspend fun insert(obj: LocationEntity): Long = CoroutinesRoom.execute(__db, true,
      object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __insertionAdapterOfLocationEntity.insertAndReturnId(obj)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * All rows go in one transaction. Ignored duplicates show up as -1 at their own position in the
   * returned list, which keeps input order.
   */
  public override suspend fun insert(obj: List<LocationEntity>): List<Long> =
      CoroutinesRoom.execute(__db, true, object : Callable<List<Long>> {
    public override fun call(): List<Long> {
      __db.beginTransaction()
      try {
        val _result: List<Long> = __insertionAdapterOfLocationEntity.insertAndReturnIdsList(obj)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun replace(obj: LocationEntity): Long = CoroutinesRoom.execute(__db, true,
      object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __replaceAdapterOfLocationEntity.insertAndReturnId(obj)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun replace(obj: List<LocationEntity>): List<Long> = CoroutinesRoom.execute(__db,
      true, object : Callable<List<Long>> {
    public override fun call(): List<Long> {
      __db.beginTransaction()
      try {
        val _result: List<Long> = __replaceAdapterOfLocationEntity.insertAndReturnIdsList(obj)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(obj: LocationEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfLocationEntity.handle(obj)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(obj: LocationEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfLocationEntity.handle(obj)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(obj: List<LocationEntity>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // The whole list runs in one transaction, so an abort on any element also undoes the
        // updates made before it.
        __updateAdapterOfLocationEntity.handleMultiple(obj)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun upsert(obj: LocationEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __upsertionAdapterOfLocationEntity.upsert(obj)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * This call blocks rather than suspends. The assert below rejects it inside a suspending
   * transaction.
   */
  public override fun getLocations(): List<LocationEntity> {
    val _sql: String = "SELECT * FROM locations"
    // The query takes zero bind arguments. The statement comes from a shared pool and goes back to
    // it in finally.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Throws if the result lacks a column, so a schema mismatch fails at once instead of reading
      // the wrong data.
      val _cursorIndexOfIndex: Int = getColumnIndexOrThrow(_cursor, "index")
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfEntityNumber: Int = getColumnIndexOrThrow(_cursor, "entityNumber")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfRating: Int = getColumnIndexOrThrow(_cursor, "rating")
      val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "address")
      val _cursorIndexOfPhone: Int = getColumnIndexOrThrow(_cursor, "phone")
      val _cursorIndexOfStoreStatusAndHours: Int = getColumnIndexOrThrow(_cursor, "storeStatusAndHours")
      val _cursorIndexOfDistance: Int = getColumnIndexOrThrow(_cursor, "distance")
      val _cursorIndexOfServices: Int = getColumnIndexOrThrow(_cursor, "services")
      val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
      val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
      // Sized from the row count up front.
      val _result: MutableList<LocationEntity> = ArrayList<LocationEntity>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: LocationEntity
        val _tmpIndex: Int
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex)
        val _tmpId: Int
        _tmpId = _cursor.getInt(_cursorIndexOfId)
        val _tmpEntityNumber: String
        _tmpEntityNumber = _cursor.getString(_cursorIndexOfEntityNumber)
        val _tmpName: String
        _tmpName = _cursor.getString(_cursorIndexOfName)
        val _tmpRating: Double
        _tmpRating = _cursor.getDouble(_cursorIndexOfRating)
        val _tmpAddress: String
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
        val _tmpPhone: String
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone)
        val _tmpStoreStatusAndHours: String
        _tmpStoreStatusAndHours = _cursor.getString(_cursorIndexOfStoreStatusAndHours)
        val _tmpDistance: Double
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance)
        val _tmpServices: List<String>
        val _tmp: String
        _tmp = _cursor.getString(_cursorIndexOfServices)
        // services is stored as one string and rebuilt into a list here.
        _tmpServices = listConverter.toStringArrayList(_tmp)
        val _tmpLatitude: Double
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
        val _tmpLongitude: Double
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
        _item =
            LocationEntity(_tmpIndex,_tmpId,_tmpEntityNumber,_tmpName,_tmpRating,_tmpAddress,_tmpPhone,_tmpStoreStatusAndHours,_tmpDistance,_tmpServices,_tmpLatitude,_tmpLongitude)
        _result.add(_item)
      }
      return _result
    } finally {
      // Runs even when a read throws, so the cursor is closed and the pooled statement is returned
      // in every case.
      _cursor.close()
      _statement.release()
    }
  }

  public companion object {
    /**
     * Empty because ListConverter is created directly in this class.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
