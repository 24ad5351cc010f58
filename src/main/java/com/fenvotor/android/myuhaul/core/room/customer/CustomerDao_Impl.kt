/*
 * Implements CustomerDao against a Room database, turning CustomerEntity values into rows of the
 * customers table and back. The init block builds one adapter per write style: ignore on insert,
 * replace, delete, update and upsert. Each adapter holds its SQL and binds the entity's fields to
 * positional parameters. Each write method runs a single adapter call inside its own transaction,
 * passed to CoroutinesRoom.execute so that suspending callers do not block. Both reads map the
 * first cursor row into a CustomerEntity with a nested AuthCookieEntity, or return null when no
 * row matches. getLoggedInCustomer runs its query again each time the customers table changes.
 */
package com.fenvotor.android.myuhaul.core.room.customer

import android.database.Cursor

import androidx.room.CoroutinesRoom
import androidx.room.CoroutinesRoom.Companion.createFlow
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import com.fenvotor.android.myuhaul.core.room.converter.InstantConverter
import com.fenvotor.android.myuhaul.core.room.entity.AuthCookieEntity
import com.fenvotor.android.myuhaul.core.room.entity.CustomerEntity

import java.time.Instant
import java.util.UUID
import java.util.concurrent.Callable

import kotlinx.coroutines.flow.Flow

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
public class CustomerDao_Impl(
  __db: RoomDatabase,
) : CustomerDao {
  /**
   * The single database that every adapter, transaction and query in this class runs against.
   */
  private val __db: RoomDatabase

  /**
   * Converts between Instant and a nullable Long for the cookie_expires_time column, in both
   * directions. Writes call instantToTimestamp and reads call fromTimestamp, so the stored form is
   * whatever this converter defines.
   */
  internal val __instantConverter: InstantConverter = InstantConverter

  /**
   * Uses INSERT OR IGNORE, so a row that breaks a table constraint is skipped rather than raising
   * an error. In that case insertAndReturnId reports -1 instead of a row id.
   */
  private val __insertionAdapterOfCustomerEntity: EntityInsertionAdapter<CustomerEntity>

  /**
   * Uses INSERT OR REPLACE, so on a constraint conflict the existing row is removed and the new
   * one is written in its place.
   */
  private val __replaceAdapterOfCustomerEntity: EntityInsertionAdapter<CustomerEntity>

  /**
   * Matches rows only by customerGuid. No other field of the passed entity affects which row is
   * deleted.
   */
  private val __deletionAdapterOfCustomerEntity: EntityDeletionOrUpdateAdapter<CustomerEntity>

  /**
   * Rewrites every column of the row whose customerGuid matches the entity's customerGuid.
   */
  private val __updateAdapterOfCustomerEntity: EntityDeletionOrUpdateAdapter<CustomerEntity>

  /**
   * Pairs a plain INSERT with an UPDATE. The plain INSERT aborts on a conflict, and the upsertion
   * adapter then retries the same entity as an update.
   */
  private val __upsertionAdapterOfCustomerEntity: EntityUpsertionAdapter<CustomerEntity>

  init {
    this.__db = __db
    this.__insertionAdapterOfCustomerEntity = object :
        EntityInsertionAdapter<CustomerEntity>(__db) {
      // The column order here fixes parameter positions 1 to 8 used in bind below. Adding or
      // moving a column means changing both places together.
      override fun createQuery(): String = "INSERT OR IGNORE INTO `customers` (`customerGuid`,`authenticationGuid`,`firstName`,`lastName`,`activeUser`,`cookie_name`,`cookie`,`cookie_expires_time`) VALUES (?,?,?,?,?,?,?,?)"

      // Flattens the entity into eight parameters. The UUIDs become blobs through
      // convertUUIDToByte, activeUser becomes 0 or 1, and the three AuthCookieEntity fields become
      // three separate columns.
      override fun bind(statement: SupportSQLiteStatement, `entity`: CustomerEntity) {
        statement.bindBlob(1, convertUUIDToByte(entity.customerGuid))
        statement.bindBlob(2, convertUUIDToByte(entity.authenticationGuid))
        statement.bindString(3, entity.firstName)
        statement.bindString(4, entity.lastName)
        val _tmp: Int = if (entity.activeUser) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindString(6, entity.authCookie.name)
        statement.bindString(7, entity.authCookie.cookie)
        // If the converter yields null, the expiry column is bound as SQL NULL rather than as a
        // number.
        val _tmp_1: Long? = __instantConverter.instantToTimestamp(entity.authCookie.expiresTime)
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_1)
        }
      }
    }
    this.__replaceAdapterOfCustomerEntity = object :
        EntityInsertionAdapter<CustomerEntity>(__db) {
      // Uses the same columns and the same binding as the insert-or-ignore adapter; only the
      // conflict clause differs.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `customers` (`customerGuid`,`authenticationGuid`,`firstName`,`lastName`,`activeUser`,`cookie_name`,`cookie`,`cookie_expires_time`) VALUES (?,?,?,?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, `entity`: CustomerEntity) {
        statement.bindBlob(1, convertUUIDToByte(entity.customerGuid))
        statement.bindBlob(2, convertUUIDToByte(entity.authenticationGuid))
        statement.bindString(3, entity.firstName)
        statement.bindString(4, entity.lastName)
        val _tmp: Int = if (entity.activeUser) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindString(6, entity.authCookie.name)
        statement.bindString(7, entity.authCookie.cookie)
        val _tmp_1: Long? = __instantConverter.instantToTimestamp(entity.authCookie.expiresTime)
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_1)
        }
      }
    }
    this.__deletionAdapterOfCustomerEntity = object :
        EntityDeletionOrUpdateAdapter<CustomerEntity>(__db) {
      // Binds just the key blob; no other column is read from the entity.
      override fun createQuery(): String = "DELETE FROM `customers` WHERE `customerGuid` = ?"

      override fun bind(statement: SupportSQLiteStatement, `entity`: CustomerEntity) {
        statement.bindBlob(1, convertUUIDToByte(entity.customerGuid))
      }
    }
    this.__updateAdapterOfCustomerEntity = object :
        EntityDeletionOrUpdateAdapter<CustomerEntity>(__db) {
      // Takes nine parameters: eight SET values, then the WHERE key. OR ABORT makes a constraint
      // violation fail the statement instead of skipping it.
      override fun createQuery(): String = "UPDATE OR ABORT `customers` SET `customerGuid` = ?,`authenticationGuid` = ?,`firstName` = ?,`lastName` = ?,`activeUser` = ?,`cookie_name` = ?,`cookie` = ?,`cookie_expires_time` = ? WHERE `customerGuid` = ?"

      override fun bind(statement: SupportSQLiteStatement, `entity`: CustomerEntity) {
        statement.bindBlob(1, convertUUIDToByte(entity.customerGuid))
        statement.bindBlob(2, convertUUIDToByte(entity.authenticationGuid))
        statement.bindString(3, entity.firstName)
        statement.bindString(4, entity.lastName)
        val _tmp: Int = if (entity.activeUser) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindString(6, entity.authCookie.name)
        statement.bindString(7, entity.authCookie.cookie)
        val _tmp_1: Long? = __instantConverter.instantToTimestamp(entity.authCookie.expiresTime)
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_1)
        }
        // The key is bound a second time for the WHERE clause. It has the same value as parameter
        // 1, so an update never moves a row to a different customerGuid. A customerGuid with no
        // stored row changes nothing and raises no error.
        statement.bindBlob(9, convertUUIDToByte(entity.customerGuid))
      }
    }
    this.__upsertionAdapterOfCustomerEntity = EntityUpsertionAdapter<CustomerEntity>(object :
        EntityInsertionAdapter<CustomerEntity>(__db) {
      // Plain INSERT with no conflict clause, so a conflict throws. That throw is what sends the
      // upsert down its update path.
      override fun createQuery(): String = "INSERT INTO `customers` (`customerGuid`,`authenticationGuid`,`firstName`,`lastName`,`activeUser`,`cookie_name`,`cookie`,`cookie_expires_time`) VALUES (?,?,?,?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, `entity`: CustomerEntity) {
        statement.bindBlob(1, convertUUIDToByte(entity.customerGuid))
        statement.bindBlob(2, convertUUIDToByte(entity.authenticationGuid))
        statement.bindString(3, entity.firstName)
        statement.bindString(4, entity.lastName)
        val _tmp: Int = if (entity.activeUser) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindString(6, entity.authCookie.name)
        statement.bindString(7, entity.authCookie.cookie)
        val _tmp_1: Long? = __instantConverter.instantToTimestamp(entity.authCookie.expiresTime)
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_1)
        }
      }
    }, object : EntityDeletionOrUpdateAdapter<CustomerEntity>(__db) {
      // The update half of the upsert binds the same nine parameters as the update adapter above.
      override fun createQuery(): String = "UPDATE `customers` SET `customerGuid` = ?,`authenticationGuid` = ?,`firstName` = ?,`lastName` = ?,`activeUser` = ?,`cookie_name` = ?,`cookie` = ?,`cookie_expires_time` = ? WHERE `customerGuid` = ?"

      override fun bind(statement: SupportSQLiteStatement, `entity`: CustomerEntity) {
        statement.bindBlob(1, convertUUIDToByte(entity.customerGuid))
        statement.bindBlob(2, convertUUIDToByte(entity.authenticationGuid))
        statement.bindString(3, entity.firstName)
        statement.bindString(4, entity.lastName)
        val _tmp: Int = if (entity.activeUser) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindString(6, entity.authCookie.name)
        statement.bindString(7, entity.authCookie.cookie)
        val _tmp_1: Long? = __instantConverter.instantToTimestamp(entity.authCookie.expiresTime)
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_1)
        }
        statement.bindBlob(9, convertUUIDToByte(entity.customerGuid))
      }
    })
  }

  /**
   * Returns the new row id, or -1 when INSERT OR IGNORE skips the row. setTransactionSuccessful
   * must come before endTransaction. If the adapter throws, that call is skipped and
   * endTransaction rolls the transaction back.
   */
  public override suspend fun insert(obj: CustomerEntity): Long = CoroutinesRoom.execute(__db,
      true, object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __insertionAdapterOfCustomerEntity.insertAndReturnId(obj)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * All entities are inserted in one transaction. The returned ids follow the input order, with -1
   * for each skipped entity. Inserting [A, B] where B conflicts, for example, gives [idA, -1].
   */
  public override suspend fun insert(obj: List<CustomerEntity>): List<Long> =
      CoroutinesRoom.execute(__db, true, object : Callable<List<Long>> {
    public override fun call(): List<Long> {
      __db.beginTransaction()
      try {
        val _result: List<Long> = __insertionAdapterOfCustomerEntity.insertAndReturnIdsList(obj)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns the row id of the newly written row, including when it replaced an older one.
   */
  public override suspend fun replace(obj: CustomerEntity): Long = CoroutinesRoom.execute(__db, true,
      object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __replaceAdapterOfCustomerEntity.insertAndReturnId(obj)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Replaces the whole list in one transaction. An exception partway through rolls back the rows
   * already written.
   */
  public override suspend fun replace(obj: List<CustomerEntity>): List<Long> = CoroutinesRoom.execute(__db,
      true, object : Callable<List<Long>> {
    public override fun call(): List<Long> {
      __db.beginTransaction()
      try {
        val _result: List<Long> = __replaceAdapterOfCustomerEntity.insertAndReturnIdsList(obj)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deleting an entity whose customerGuid is not stored affects no rows and completes normally.
   */
  public override suspend fun delete(obj: CustomerEntity): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfCustomerEntity.handle(obj)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The count of changed rows that handle returns is dropped, so callers cannot tell whether any
   * row matched.
   */
  public override suspend fun update(obj: CustomerEntity): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfCustomerEntity.handle(obj)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * handleMultiple runs the update for each entity inside this one transaction, so either all
   * changes apply or none do.
   */
  public override suspend fun update(obj: List<CustomerEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfCustomerEntity.handleMultiple(obj)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Inserts the entity when it is new; on a conflict the adapter falls back to updating the row by
   * customerGuid.
   */
  public override suspend fun upsert(obj: CustomerEntity): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __upsertionAdapterOfCustomerEntity.upsert(obj)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The UUID is bound as a blob before the query runs, in the same byte form the writers store.
   * The false argument runs the query outside a transaction. The cancellation signal lets
   * cancelling the coroutine stop the query.
   */
  public override suspend fun getCustomer(customerGuid: UUID): CustomerEntity? {
    val _sql: String = "SELECT * FROM customers WHERE customerGuid= ?"
    val _stmt: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _stmt.bindBlob(_argIndex, convertUUIDToByte(customerGuid))
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<CustomerEntity?> {
      public override fun call(): CustomerEntity? {
        // Opens the cursor directly on the pooled statement. The finally block below must close
        // the cursor and release the statement on every path.
        val _cursor: Cursor = query(__db, _stmt, false, null)
        try {
          // Column positions are looked up by name because the query is SELECT *. A missing column
          // throws here instead of returning a malformed entity.
          val _cursorIndexOfCustomerGuid: Int = getColumnIndexOrThrow(_cursor, "customerGuid")
          val _cursorIndexOfAuthenticationGuid: Int = getColumnIndexOrThrow(_cursor,
              "authenticationGuid")
          val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
          val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
          val _cursorIndexOfActiveUser: Int = getColumnIndexOrThrow(_cursor, "activeUser")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "cookie_name")
          val _cursorIndexOfCookie: Int = getColumnIndexOrThrow(_cursor, "cookie")
          val _cursorIndexOfExpiresTime: Int = getColumnIndexOrThrow(_cursor, "cookie_expires_time")
          val _result: CustomerEntity?
          if (_cursor.moveToFirst()) {
            val _tmpCustomerGuid: UUID
            val _tmp: ByteArray
            _tmp = _cursor.getBlob(_cursorIndexOfCustomerGuid)
            _tmpCustomerGuid = convertByteToUUID(_tmp)
            val _tmpAuthenticationGuid: UUID
            val _tmp_1: ByteArray
            _tmp_1 = _cursor.getBlob(_cursorIndexOfAuthenticationGuid)
            _tmpAuthenticationGuid = convertByteToUUID(_tmp_1)
            val _tmpFirstName: String
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
            val _tmpLastName: String
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
            val _tmpActiveUser: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfActiveUser)
            // Any nonzero stored value counts as true, not just 1.
            _tmpActiveUser = _tmp_2 != 0
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpCookie: String
            _tmpCookie = _cursor.getString(_cursorIndexOfCookie)
            val _tmpExpiresTime: Instant
            val _tmp_3: Long?
            if (_cursor.isNull(_cursorIndexOfExpiresTime)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfExpiresTime)
            }
            val _tmp_4: Instant? =
              __instantConverter.fromTimestamp(_tmp_3)
            // If the expiry is NULL, or the converter maps it to null, the read throws
            // IllegalStateException instead of returning an entity without an expiry.
            if (_tmp_4 == null) {
              error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            } else {
              _tmpExpiresTime = _tmp_4
            }
            _result = CustomerEntity(_tmpCustomerGuid, _tmpAuthenticationGuid, _tmpFirstName,
                _tmpLastName, _tmpActiveUser, AuthCookieEntity(_tmpName, _tmpCookie,
                _tmpExpiresTime))
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed before the statement is released back to the pool, and both steps
          // run even when mapping throws.
          _cursor.close()
          _stmt.release()
        }
      }
    })
  }

  /**
   * Sets activeUser to 0 on every row except the given customerGuid, and leaves that row's own
   * flag as it was. For example, with rows A (0), B (1) and C (1), a call with A leaves all three
   * at 0.
   */
  public override suspend fun deactivateOtherUsers(customerGuid: UUID): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      // The statement is compiled before the transaction begins. The finally block closes it only
      // after endTransaction has run.
      val _stmt = __db.compileStatement("UPDATE customers SET activeUser = 0 WHERE customerGuid != ?")
      _stmt.bindBlob(1, convertUUIDToByte(customerGuid))
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        _stmt.close()
      }
    }
  })

  /**
   * The query binds no parameters, so it is acquired with a count of 0. LIMIT 1 with no ORDER BY
   * leaves the choice open to SQLite when several rows are marked active.
   */
  public override fun getLoggedInCustomer(): Flow<CustomerEntity?> {
    val _sql: String = "SELECT * FROM customers WHERE activeUser = 1 LIMIT 1"
    val _stmt: RoomSQLiteQuery = acquire(_sql, 0)
    // createFlow watches the customers table. Every committed change to it, including writes from
    // this class, runs call again and emits the new result, which may be null.
    return createFlow(__db, false, arrayOf("customers"), object : Callable<CustomerEntity?> {
      public override fun call(): CustomerEntity? {
        // The cursor is closed after each emission, but the statement is kept so the flow can run
        // it again.
        val _cursor: Cursor = query(__db, _stmt, false, null)
        try {
          val _cursorIndexOfCustomerGuid: Int = getColumnIndexOrThrow(_cursor, "customerGuid")
          val _cursorIndexOfAuthenticationGuid: Int = getColumnIndexOrThrow(_cursor,
              "authenticationGuid")
          val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
          val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
          val _cursorIndexOfActiveUser: Int = getColumnIndexOrThrow(_cursor, "activeUser")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "cookie_name")
          val _cursorIndexOfCookie: Int = getColumnIndexOrThrow(_cursor, "cookie")
          val _cursorIndexOfExpiresTime: Int = getColumnIndexOrThrow(_cursor, "cookie_expires_time")
          val _result: CustomerEntity?
          if (_cursor.moveToFirst()) {
            val _tmpCustomerGuid: UUID
            val _tmp: ByteArray
            _tmp = _cursor.getBlob(_cursorIndexOfCustomerGuid)
            _tmpCustomerGuid = convertByteToUUID(_tmp)
            val _tmpAuthenticationGuid: UUID
            val _tmp_1: ByteArray
            _tmp_1 = _cursor.getBlob(_cursorIndexOfAuthenticationGuid)
            _tmpAuthenticationGuid = convertByteToUUID(_tmp_1)
            val _tmpFirstName: String
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
            val _tmpLastName: String
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
            val _tmpActiveUser: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfActiveUser)
            _tmpActiveUser = _tmp_2 != 0
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpCookie: String
            _tmpCookie = _cursor.getString(_cursorIndexOfCookie)
            val _tmpExpiresTime: Instant
            val _tmp_3: Long?
            if (_cursor.isNull(_cursorIndexOfExpiresTime)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfExpiresTime)
            }
            val _tmp_4: Instant? =
              __instantConverter.fromTimestamp(_tmp_3)
            // This check is the same as in getCustomer. A NULL expiry in the active row makes this
            // emission throw, and the exception ends the flow for its collector.
            if (_tmp_4 == null) {
              error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            } else {
              _tmpExpiresTime = _tmp_4
            }
            _result = CustomerEntity(_tmpCustomerGuid, _tmpAuthenticationGuid, _tmpFirstName,
                _tmpLastName, _tmpActiveUser, AuthCookieEntity(_tmpName, _tmpCookie,
                _tmpExpiresTime))
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The statement is shared by every emission of the flow, so it is released only
      // once the callable itself is collected.
      protected fun finalize() {
        _stmt.release()
      }
    })
  }

  public companion object {
    /**
     * Returns no classes, so Room is not asked to supply any converter instances for this DAO.
     * InstantConverter is referenced directly by __instantConverter instead.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
