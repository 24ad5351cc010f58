package com.fenvotor.android.myuhaul.core.room.smartlabels

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.fenvotor.android.myuhaul.core.room.entity.SmartLabelsBox
import java.util.concurrent.Callable
import kotlin.jvm.JvmStatic

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class SmartLabelsDao_Impl(
  __db: RoomDatabase,
) : SmartLabelsDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfSmartLabelsBox: EntityInsertionAdapter<SmartLabelsBox>

  private val __deletionAdapterOfSmartLabelsBox: EntityDeletionOrUpdateAdapter<SmartLabelsBox>

  /**
   * Turns itemsList into JSON text for column 7 on insert and back into a list when reading rows;
   * one instance serves every query here.
   */
  private val __smartLabelsItemListConverter: SmartLabelsItemListConverter =
      SmartLabelsItemListConverter()
  init {
    this.__db = __db
    // Bind positions 1 to 7 follow the column order in the INSERT statement, so changing one means
    // changing the other.
    this.__insertionAdapterOfSmartLabelsBox = object : EntityInsertionAdapter<SmartLabelsBox>(__db)
        {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `smart_labels` (`uid`,`name`,`location`,`image`,`barcode`,`customerGuid`,`itemsList`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: SmartLabelsBox) {
        statement.bindString(1, entity.uid)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.location)
        // image and barcode are the only nullable columns, so they are bound as SQL NULL instead
        // of a string.
        val _tmpImage: String? = entity.image
        if (_tmpImage == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpImage)
        }
        val _tmpBarcode: String? = entity.barcode
        if (_tmpBarcode == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpBarcode)
        }
        statement.bindString(6, entity.customerGuid)
        val _tmp: String = __smartLabelsItemListConverter.fromSmartLabelsItemList(entity.itemsList)
        statement.bindString(7, _tmp)
      }
    }
    // Deletion matches on uid alone; the other fields of the passed box are ignored, and a uid
    // with no row deletes nothing.
    this.__deletionAdapterOfSmartLabelsBox = object : EntityDeletionOrUpdateAdapter<SmartLabelsBox>(__db)
        {
      protected override fun createQuery(): String =
          "DELETE FROM `smart_labels` WHERE `uid` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: SmartLabelsBox) {
        statement.bindString(1, entity.uid)
      }
    }
  }

  public override fun insertSmartLabelsBox(smartLabelsBox: SmartLabelsBox): Unit {
    // Rejects this blocking call if the thread is inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // change back.
    try {
      __insertionAdapterOfSmartLabelsBox.insert(smartLabelsBox)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteSmartLabelsBox(smartLabelsBox: SmartLabelsBox): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfSmartLabelsBox.handle(smartLabelsBox)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun getSmartLabelsBoxes(): LiveData<List<SmartLabelsBox>> {
    val _sql: String = "SELECT * FROM smart_labels"
    // The same statement runs again each time the LiveData refreshes, so it is released only in
    // finalize, once the callable is garbage-collected, not after each query.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // Runs call() again whenever smart_labels is written; false means the query is not wrapped in
    // a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("smart_labels"), false, object :
        Callable<List<SmartLabelsBox>?> {
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): List<SmartLabelsBox>? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are found by name, so the order returned by SELECT * does not matter; a
          // missing column throws.
          val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfLocation: Int = getColumnIndexOrThrow(_cursor, "location")
          val _cursorIndexOfImage: Int = getColumnIndexOrThrow(_cursor, "image")
          val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
          val _cursorIndexOfCustomerGuid: Int = getColumnIndexOrThrow(_cursor, "customerGuid")
          val _cursorIndexOfItemsList: Int = getColumnIndexOrThrow(_cursor, "itemsList")
          // Presized to the row count; an empty table gives an empty list.
          val _result: MutableList<SmartLabelsBox> = ArrayList<SmartLabelsBox>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: SmartLabelsBox
            val _tmpUid: String
            _tmpUid = _cursor.getString(_cursorIndexOfUid)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpLocation: String
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation)
            val _tmpImage: String?
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage)
            }
            val _tmpBarcode: String?
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode)
            }
            val _tmpCustomerGuid: String
            _tmpCustomerGuid = _cursor.getString(_cursorIndexOfCustomerGuid)
            val _tmpItemsList: List<SmartLabelsBox.SmartLabelsItem>
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfItemsList)
            // Malformed JSON in itemsList makes the Gson parse throw, which fails the whole query.
            _tmpItemsList = __smartLabelsItemListConverter.toSmartLabelsItemList(_tmp)
            _item = SmartLabelsBox(_tmpUid,_tmpName,_tmpLocation,_tmpImage,_tmpBarcode,_tmpCustomerGuid,_tmpItemsList.toMutableList())
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  public override fun getSmartLabelsBoxByUid(uid: String): LiveData<SmartLabelsBox?> {
    val _sql: String = "SELECT * FROM smart_labels WHERE uid = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, uid)
    return __db.invalidationTracker.createLiveData(arrayOf("smart_labels"), false, object :
        Callable<SmartLabelsBox?> {
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): SmartLabelsBox? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfLocation: Int = getColumnIndexOrThrow(_cursor, "location")
          val _cursorIndexOfImage: Int = getColumnIndexOrThrow(_cursor, "image")
          val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
          val _cursorIndexOfCustomerGuid: Int = getColumnIndexOrThrow(_cursor, "customerGuid")
          val _cursorIndexOfItemsList: Int = getColumnIndexOrThrow(_cursor, "itemsList")
          val _result: SmartLabelsBox?
          if (_cursor.moveToFirst()) {
            val _tmpUid: String
            _tmpUid = _cursor.getString(_cursorIndexOfUid)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpLocation: String
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation)
            val _tmpImage: String?
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage)
            }
            val _tmpBarcode: String?
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode)
            }
            val _tmpCustomerGuid: String
            _tmpCustomerGuid = _cursor.getString(_cursorIndexOfCustomerGuid)
            val _tmpItemsList: List<SmartLabelsBox.SmartLabelsItem>
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfItemsList)
            _tmpItemsList = __smartLabelsItemListConverter.toSmartLabelsItemList(_tmp)
            _result = SmartLabelsBox(_tmpUid,_tmpName,_tmpLocation,_tmpImage,_tmpBarcode,_tmpCustomerGuid,_tmpItemsList.toMutableList())
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  public override fun getSmartLabelsBoxByBarcode(barcode: String): LiveData<SmartLabelsBox?> {
    val _sql: String = "SELECT * FROM smart_labels WHERE barcode = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, barcode)
    return __db.invalidationTracker.createLiveData(arrayOf("smart_labels"), false, object :
        Callable<SmartLabelsBox?> {
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): SmartLabelsBox? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfLocation: Int = getColumnIndexOrThrow(_cursor, "location")
          val _cursorIndexOfImage: Int = getColumnIndexOrThrow(_cursor, "image")
          val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
          val _cursorIndexOfCustomerGuid: Int = getColumnIndexOrThrow(_cursor, "customerGuid")
          val _cursorIndexOfItemsList: Int = getColumnIndexOrThrow(_cursor, "itemsList")
          val _result: SmartLabelsBox?
          if (_cursor.moveToFirst()) {
            val _tmpUid: String
            _tmpUid = _cursor.getString(_cursorIndexOfUid)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpLocation: String
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation)
            val _tmpImage: String?
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage)
            }
            val _tmpBarcode: String?
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode)
            }
            val _tmpCustomerGuid: String
            _tmpCustomerGuid = _cursor.getString(_cursorIndexOfCustomerGuid)
            val _tmpItemsList: List<SmartLabelsBox.SmartLabelsItem>
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfItemsList)
            _tmpItemsList = __smartLabelsItemListConverter.toSmartLabelsItemList(_tmp)
            _result = SmartLabelsBox(_tmpUid,_tmpName,_tmpLocation,_tmpImage,_tmpBarcode,_tmpCustomerGuid,_tmpItemsList.toMutableList())
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  /**
   * Empty because the item list converter is created directly in this class rather than supplied
   * by the database.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
