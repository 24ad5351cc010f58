package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class ContactsPhoneNumberDao_Impl(
  __db: RoomDatabase,
) : ContactsPhoneNumberDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfContactsPhoneNumberEntity: EntityInsertAdapter<ContactsPhoneNumberEntity>

  private val __replaceAdapterOfContactsPhoneNumberEntity: EntityInsertAdapter<ContactsPhoneNumberEntity>

  private val __deleteAdapterOfContactsPhoneNumberEntity: EntityDeleteOrUpdateAdapter<ContactsPhoneNumberEntity>

  private val __updateAdapterOfContactsPhoneNumberEntity: EntityDeleteOrUpdateAdapter<ContactsPhoneNumberEntity>

  private val __upsertAdapterOfContactsPhoneNumberEntity: EntityUpsertAdapter<ContactsPhoneNumberEntity>

  /**
   * Looked up on first use so the database is fully built first. checkNotNull throws
   * IllegalStateException if no OrganizerItemConverter instance is registered with the database.
   */
  private val organizerItemConverter by lazy {
    checkNotNull(__db.getTypeConverter(OrganizerItemConverter::class))
  }

  init {
    this.__db = __db
    this.__insertAdapterOfContactsPhoneNumberEntity = object : EntityInsertAdapter<ContactsPhoneNumberEntity>() {
      // If a row with the same id already exists, the new row is skipped silently and the stored
      // row stays unchanged.
      public override fun createQuery(): String = "INSERT OR IGNORE INTO `contacts_phone_number` (`id`,`value`,`phoneType`) VALUES (?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: ContactsPhoneNumberEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.value)
        val _tmp: String = organizerItemConverter.phoneTypeToString(entity.phoneType)
        statement.bindText(3, _tmp)
      }
    }
    // On an id conflict, SQLite deletes the existing row and inserts this one, so every column is
    // taken from the entity.
    this.__replaceAdapterOfContactsPhoneNumberEntity = object : EntityInsertAdapter<ContactsPhoneNumberEntity>() {
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `contacts_phone_number` (`id`,`value`,`phoneType`) VALUES (?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: ContactsPhoneNumberEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.value)
        val _tmp: String = organizerItemConverter.phoneTypeToString(entity.phoneType)
        statement.bindText(3, _tmp)
      }
    }
    this.__deleteAdapterOfContactsPhoneNumberEntity = object : EntityDeleteOrUpdateAdapter<ContactsPhoneNumberEntity>() {
      public override fun createQuery(): String = "DELETE FROM `contacts_phone_number` WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: ContactsPhoneNumberEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfContactsPhoneNumberEntity = object : EntityDeleteOrUpdateAdapter<ContactsPhoneNumberEntity>() {
      // OR ABORT makes a constraint failure throw and undo only this statement. An entity with no
      // matching id updates zero rows without error.
      public override fun createQuery(): String = "UPDATE OR ABORT `contacts_phone_number` SET `id` = ?,`value` = ?,`phoneType` = ? WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: ContactsPhoneNumberEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.value)
        val _tmp: String = organizerItemConverter.phoneTypeToString(entity.phoneType)
        statement.bindText(3, _tmp)
        // The WHERE binding reuses entity.id, so `id` is set to the value it already has and a
        // row's key cannot change through this path.
        statement.bindText(4, entity.id)
      }
    }
    // A plain INSERT is tried first. If it hits a uniqueness conflict, Room's upsert adapter runs
    // the UPDATE below for the same entity instead.
    this.__upsertAdapterOfContactsPhoneNumberEntity = EntityUpsertAdapter<ContactsPhoneNumberEntity>(object : EntityInsertAdapter<ContactsPhoneNumberEntity>() {
      public override fun createQuery(): String = "INSERT INTO `contacts_phone_number` (`id`,`value`,`phoneType`) VALUES (?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: ContactsPhoneNumberEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.value)
        val _tmp: String = organizerItemConverter.phoneTypeToString(entity.phoneType)
        statement.bindText(3, _tmp)
      }
    }, object : EntityDeleteOrUpdateAdapter<ContactsPhoneNumberEntity>() {
      public override fun createQuery(): String = "UPDATE `contacts_phone_number` SET `id` = ?,`value` = ?,`phoneType` = ? WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: ContactsPhoneNumberEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.value)
        val _tmp: String = organizerItemConverter.phoneTypeToString(entity.phoneType)
        statement.bindText(3, _tmp)
        statement.bindText(4, entity.id)
      }
    })
  }

  /**
   * The flags are read-only false and in-transaction true, so each write, including each list
   * call, commits as a single unit.
   */
  public override suspend fun insert(obj: ContactsPhoneNumberEntity): Long = performSuspending(__db, false, true) {
    _connection ->
    val _result: Long = __insertAdapterOfContactsPhoneNumberEntity.insertAndReturnId(_connection, obj)
    _result
  }

  public override suspend fun insert(obj: List<ContactsPhoneNumberEntity>): List<Long> = performSuspending(__db, false, true) {
    _connection ->
    val _result: List<Long> = __insertAdapterOfContactsPhoneNumberEntity.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public override suspend fun replace(obj: ContactsPhoneNumberEntity): Long = performSuspending(__db, false, true) {
    _connection ->
    val _result: Long = __replaceAdapterOfContactsPhoneNumberEntity.insertAndReturnId(_connection, obj)
    _result
  }

  public override suspend fun replace(obj: List<ContactsPhoneNumberEntity>): List<Long> = performSuspending(__db, false, true) {
    _connection ->
    val _result: List<Long> = __replaceAdapterOfContactsPhoneNumberEntity.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public override suspend fun delete(obj: ContactsPhoneNumberEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfContactsPhoneNumberEntity.handle(_connection, obj)
  }

  public override suspend fun update(obj: ContactsPhoneNumberEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfContactsPhoneNumberEntity.handle(_connection, obj)
  }

  public override suspend fun update(obj: List<ContactsPhoneNumberEntity>): Unit = performSuspending(__db, false, true) {
    _connection ->
    __updateAdapterOfContactsPhoneNumberEntity.handleMultiple(_connection, obj)
  }

  public override suspend fun upsert(obj: ContactsPhoneNumberEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfContactsPhoneNumberEntity.upsert(_connection, obj)
  }

  public override suspend fun deletePhoneNumbersByContactId(contactId: String): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM contacts_phone_number WHERE id = ?")
    // The finally block closes the statement even when binding or stepping throws.
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, contactId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getPhoneNumbersByContactId(contactId: String): List<ContactsPhoneNumberEntity> {
    val _sql: String = "SELECT * FROM contacts_phone_number WHERE id = ?"
    // Opened read-only and outside a transaction. An empty result gives an empty list.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contactId)
        // Each of these throws if the named column is missing from the `SELECT *` result.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfPhoneType: Int = getColumnIndexOrThrow(_stmt, "phoneType")
        val _result: MutableList<ContactsPhoneNumberEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ContactsPhoneNumberEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          val _tmpPhoneType: PhoneType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfPhoneType)
          // An unrecognised stored phoneType fails the whole read with IllegalStateException
          // rather than skipping that row.
          _tmpPhoneType = organizerItemConverter.phoneTypeFromString(_tmp) ?:
              error("Expected NON-NULL 'com.fenvotor.android.myuhaul.core.room.organizer.PhoneType', but it was NULL.")
          _item = ContactsPhoneNumberEntity(_tmpId,_tmpValue,_tmpPhoneType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The inherited implementation runs inside one transaction, so its steps commit together or roll
   * back together if any of them throws.
   */
  public override suspend fun updatePhoneNumbers(contactId: String, phoneNumbers: List<ContactsPhoneNumberEntity>): Unit = performInTransactionSuspending(__db) {
    super@ContactsPhoneNumberDao_Impl.updatePhoneNumbers(contactId, phoneNumbers)
  }

  public companion object {
    /**
     * Room uses this list to check that each converter class is supplied when the database is
     * built.
     */
    public fun getRequiredConverters(): List<KClass<*>> = listOf(OrganizerItemConverter::class)
  }
}
