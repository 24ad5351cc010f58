/*
 * Implements LocationDao against the uhi_locations table with Room's statement adapters. Each
 * write method runs its body through CoroutinesRoom.execute, opens a transaction, hands the entity
 * to one prebuilt adapter, and marks success only if the adapter returned without throwing. Every
 * adapter that writes whole rows binds through bindLocation, and both queries build entities
 * through readLocation, so the column layout lives in those two helpers. The two queries block the
 * calling thread and release their cursor and pooled statement in finally blocks.
 */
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
import com.fenvotor.android.myuhaul.core.room.converter.LocationServiceTypeConverter
import com.cyvalia.network.model.UhiEntityCode
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import java.util.concurrent.Callable

@Suppress("unchecked", "cast", "deprecation", "nullability", "removal")
class LocationDao_Impl(
  __db: RoomDatabase,
) : LocationDao {
  /**
   * The one database that every adapter and query runs against, and on which each write opens its
   * transaction.
   */
  private val __db: RoomDatabase

  /**
   * Backs both insert overloads: a row whose key already exists is skipped, not overwritten.
   */
  private val __insertionAdapterOfLocationEntity: EntityInsertionAdapter<LocationEntity>

  /**
   * Backs both replace overloads: SQLite deletes any conflicting row and writes the new one in its
   * place.
   */
  private val __replaceAdapterOfLocationEntity: EntityInsertionAdapter<LocationEntity>

  /**
   * Turns the exception-hour list into one text column and back. It is built here, so the database never
   * has to supply it.
   */
  private val listConverter: ListConverter = ListConverter()

  /**
   * Converts availableServices and the two weekly schedules to and from the text stored in their
   * columns.
   */
  private val serviceTypeConverter: LocationServiceTypeConverter = LocationServiceTypeConverter()

  /**
   * Backs delete only.
   */
  private val __deletionAdapterOfLocationEntity: EntityDeletionOrUpdateAdapter<LocationEntity>

  /**
   * Backs both update overloads.
   */
  private val __updateAdapterOfLocationEntity: EntityDeletionOrUpdateAdapter<LocationEntity>

  /**
   * Backs upsert only, pairing an insert with a fallback update.
   */
  private val __upsertionAdapterOfLocationEntity: EntityUpsertionAdapter<LocationEntity>
  /**
   * All adapters share __db, and every one except the delete adapter binds through bindLocation,
   * so a column change is made in one place.
   */
  init {
    this.__db = __db
    // The 23 placeholders take bindLocation's 23 binds in the same column order.
    this.__insertionAdapterOfLocationEntity = object : EntityInsertionAdapter<LocationEntity>(__db) {
      // The key is the location's own id, stored as given.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `uhi_locations` (`id`,`entityCode`,`name`,`isFenvotorOwned`,`mobilePickUpOnly`,`distance`,`availableServices`,`rating`,`latitude`,`longitude`,`address`,`address2`,`city`,`state`,`postalCode`,`county`,`country`,`phone`,`storeStatusAndHours`,`storeHoursOfOperation`,`gateHoursOfOperation`,`exceptionHours`,`lastRetrievedAtInMilli`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: LocationEntity) {
        bindLocation(statement, entity)
      }
    }
    // Same columns and binds as the insertion adapter; only the conflict clause differs.
    this.__replaceAdapterOfLocationEntity = object : EntityInsertionAdapter<LocationEntity>(__db) {
      // The key is the location's own id, stored as given.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `uhi_locations` (`id`,`entityCode`,`name`,`isFenvotorOwned`,`mobilePickUpOnly`,`distance`,`availableServices`,`rating`,`latitude`,`longitude`,`address`,`address2`,`city`,`state`,`postalCode`,`county`,`country`,`phone`,`storeStatusAndHours`,`storeHoursOfOperation`,`gateHoursOfOperation`,`exceptionHours`,`lastRetrievedAtInMilli`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: LocationEntity) {
        bindLocation(statement, entity)
      }
    }
    this.__deletionAdapterOfLocationEntity = object : EntityDeletionOrUpdateAdapter<LocationEntity>(__db) {
      // Matches on id alone. Every other field of the passed entity is ignored, and an id
      // with no row deletes nothing.
      protected override fun createQuery(): String = "DELETE FROM `uhi_locations` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: LocationEntity) {
        // Fills the single placeholder; the Int id is widened because bindLong takes a Long.
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfLocationEntity = object : EntityDeletionOrUpdateAdapter<LocationEntity>(__db) {
      // OR ABORT makes a constraint violation throw, and the enclosing transaction then rolls
      // back. An id that is not in the table updates nothing.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `uhi_locations` SET `id` = ?,`entityCode` = ?,`name` = ?,`isFenvotorOwned` = ?,`mobilePickUpOnly` = ?,`distance` = ?,`availableServices` = ?,`rating` = ?,`latitude` = ?,`longitude` = ?,`address` = ?,`address2` = ?,`city` = ?,`state` = ?,`postalCode` = ?,`county` = ?,`country` = ?,`phone` = ?,`storeStatusAndHours` = ?,`storeHoursOfOperation` = ?,`gateHoursOfOperation` = ?,`exceptionHours` = ?,`lastRetrievedAtInMilli` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: LocationEntity) {
        bindLocation(statement, entity)
        // Parameter 24 is the WHERE id. Parameter 1 binds the same id, so an update rewrites every
        // other column but never moves a row to a new key: id 7 gives SET id = 7 ... WHERE id = 7.
        statement.bindLong(24, entity.id.toLong())
      }
    }
    // EntityUpsertionAdapter runs the first adapter's insert and, when that fails on a unique
    // constraint, runs the second adapter's update with the same entity.
    this.__upsertionAdapterOfLocationEntity = EntityUpsertionAdapter<LocationEntity>(
        object : EntityInsertionAdapter<LocationEntity>(__db) {
          // This is a plain INSERT, not OR IGNORE, because the conflict has to raise for the
          // upsert to fall through to the update.
          protected override fun createQuery(): String =
              "INSERT INTO `uhi_locations` (`id`,`entityCode`,`name`,`isFenvotorOwned`,`mobilePickUpOnly`,`distance`,`availableServices`,`rating`,`latitude`,`longitude`,`address`,`address2`,`city`,`state`,`postalCode`,`county`,`country`,`phone`,`storeStatusAndHours`,`storeHoursOfOperation`,`gateHoursOfOperation`,`exceptionHours`,`lastRetrievedAtInMilli`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

          protected override fun bind(statement: SupportSQLiteStatement, entity: LocationEntity) {
            bindLocation(statement, entity)
          }
        },
        object : EntityDeletionOrUpdateAdapter<LocationEntity>(__db) {
          // A plain UPDATE still aborts on a constraint violation, since ABORT is SQLite's default
          // conflict action.
          protected override fun createQuery(): String =
              "UPDATE `uhi_locations` SET `id` = ?,`entityCode` = ?,`name` = ?,`isFenvotorOwned` = ?,`mobilePickUpOnly` = ?,`distance` = ?,`availableServices` = ?,`rating` = ?,`latitude` = ?,`longitude` = ?,`address` = ?,`address2` = ?,`city` = ?,`state` = ?,`postalCode` = ?,`county` = ?,`country` = ?,`phone` = ?,`storeStatusAndHours` = ?,`storeHoursOfOperation` = ?,`gateHoursOfOperation` = ?,`exceptionHours` = ?,`lastRetrievedAtInMilli` = ? WHERE `id` = ?"

          protected override fun bind(statement: SupportSQLiteStatement, entity: LocationEntity) {
            bindLocation(statement, entity)
            statement.bindLong(24, entity.id.toLong())
          }
        },
    )
  }

  /**
   * Returns the inserted row's id, or -1 when OR IGNORE skipped the entity because its key was
   * already present.
   */
  public override suspend fun insert(obj: LocationEntity): Long = CoroutinesRoom.execute(__db, true,
      object : Callable<Long> {
    public override fun call(): Long {
      // The adapter call sits between begin and success, so any exception skips
      // setTransactionSuccessful; endTransaction in finally then rolls the write back, and the
      // exception reaches the caller.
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
   * Yields one id per entity in list order, with -1 for each skipped one; an empty list gives an
   * empty list. One transaction covers the whole list, so an exception on any entity discards the
   * rows written before it.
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

  /**
   * Returns the row id of the written row, whether it was new or replaced an existing one.
   */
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

  /**
   * Returns one row id per entity in list order, all written in one transaction; a failure on any
   * entity undoes the whole list.
   */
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

  /**
   * The count that handle returns is dropped, so the caller cannot tell whether the id matched a
   * row.
   */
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

  /**
   * An id that matches no row passes silently, with no error.
   */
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

  /**
   * Runs the UPDATE once per entity in a single transaction; an abort on one entity rolls back
   * those already updated in this call.
   */
  public override suspend fun update(obj: List<LocationEntity>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfLocationEntity.handleMultiple(obj)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Takes one entity; each call gets its own transaction around the insert-then-update attempt.
   */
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
   * Blocking read with no suspend, so the caller picks the thread.
   */
  public override fun getLocations(): List<LocationEntity> {
    val _sql: String = "SELECT * FROM uhi_locations"
    // Takes a statement with zero arguments from Room's pool; the finally below hands it back.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Throws if the calling thread is inside a suspending Room transaction, where a blocking query
    // like this one is not allowed.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Sized to the cursor's row count; an empty table yields an empty list, never null.
      val _result: MutableList<LocationEntity> = ArrayList<LocationEntity>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        _result.add(readLocation(_cursor))
      }
      return _result
    } finally {
      // Close and release run even if readLocation throws, so no cursor is left open and the
      // statement returns to the pool.
      _cursor.close()
      _statement.release()
    }
  }

  public override fun getLocationByEntityNumber(entityCode: String): LocationEntity? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM uhi_locations WHERE entityCode = ?", 1)
    // A raw string is bound, so callers pass the same display code that bindLocation stored.
    _statement.bindString(1, entityCode)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Only the first matching row is read; any further matches are ignored, and with no match
      // the result is null.
      return if (_cursor.moveToFirst()) readLocation(_cursor) else null
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Binds the 23 columns in table order. The entity code is stored as its display code, which
   * getLocationByEntityNumber matches; lists and weeks go through the converters as JSON text.
   */
  private fun bindLocation(statement: SupportSQLiteStatement, entity: LocationEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindString(2, entity.entityCode.displayCode)
    statement.bindString(3, entity.name)
    // Booleans go in as 1 or 0; readLocation reads any non-zero value back as true.
    statement.bindLong(4, if (entity.isFenvotorOwned) 1L else 0L)
    statement.bindLong(5, if (entity.mobilePickUpOnly) 1L else 0L)
    // A null distance becomes SQL NULL, which readLocation tests with isNull before reading a
    // Double.
    entity.distance?.let { statement.bindDouble(6, it) } ?: statement.bindNull(6)
    statement.bindString(7, serviceTypeConverter.fromLocationServiceType(entity.availableServices))
    statement.bindDouble(8, entity.rating)
    statement.bindDouble(9, entity.latitude)
    statement.bindDouble(10, entity.longitude)
    // These nine fields take indices 11 to 19 by list position: address (i = 0) goes to 11, phone
    // (i = 7) to 18, storeStatusAndHours (i = 8) to 19. Reordering the list moves values into the
    // wrong columns without any error.
    listOf(entity.address, entity.address2, entity.city, entity.state, entity.postalCode, entity.county,
        entity.country, entity.phone, entity.storeStatusAndHours).forEachIndexed { i, text ->
      statement.bindString(11 + i, text)
    }
    // When the converter returns null, the column is bound as SQL NULL, and readLocation then
    // yields a null schedule without calling toWeeklyOperationDTO; the gate schedule below works
    // the same way.
    serviceTypeConverter.fromWeeklyOperationDTO(entity.storeHoursOfOperation)?.let { statement.bindString(20, it) } ?: statement.bindNull(20)
    serviceTypeConverter.fromWeeklyOperationDTO(entity.gateHoursOfOperation)?.let { statement.bindString(21, it) } ?: statement.bindNull(21)
    statement.bindString(22, listConverter.fromExceptionHourList(entity.exceptionHours))
    statement.bindLong(23, entity.lastRetrievedAtInMilli)
  }

  /** Reads one row; a missing column throws, so a schema mismatch fails at once. */
  private fun readLocation(_cursor: Cursor): LocationEntity {
    // Resolves each column by name on every row, so the read order here need not follow the table
    // order that bindLocation uses.
    fun column(name: String): Int = getColumnIndexOrThrow(_cursor, name)
    fun text(name: String): String = _cursor.getString(column(name))
    // Used only for the two schedule columns, the ones bindLocation may leave NULL.
    fun textOrNull(name: String): String? = if (_cursor.isNull(column(name))) null else text(name)
    fun real(name: String): Double = _cursor.getDouble(column(name))
    return LocationEntity(
        id = _cursor.getInt(column("id")),
        entityCode = UhiEntityCode(text("entityCode")),
        name = text("name"),
        isFenvotorOwned = _cursor.getInt(column("isFenvotorOwned")) != 0,
        mobilePickUpOnly = _cursor.getInt(column("mobilePickUpOnly")) != 0,
        distance = if (_cursor.isNull(column("distance"))) null else real("distance"),
        availableServices = serviceTypeConverter.toLocationServiceType(text("availableServices")),
        rating = real("rating"),
        latitude = real("latitude"),
        longitude = real("longitude"),
        address = text("address"),
        address2 = text("address2"),
        city = text("city"),
        state = text("state"),
        postalCode = text("postalCode"),
        county = text("county"),
        country = text("country"),
        phone = text("phone"),
        storeStatusAndHours = text("storeStatusAndHours"),
        storeHoursOfOperation = textOrNull("storeHoursOfOperation")?.let { serviceTypeConverter.toWeeklyOperationDTO(it) },
        gateHoursOfOperation = textOrNull("gateHoursOfOperation")?.let { serviceTypeConverter.toWeeklyOperationDTO(it) },
        exceptionHours = listConverter.toExceptionHourList(text("exceptionHours")),
        lastRetrievedAtInMilli = _cursor.getLong(column("lastRetrievedAtInMilli")),
    )
  }

  public companion object {

    /**
     * Returns an empty list, because both converters are constructed as fields of this class.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
