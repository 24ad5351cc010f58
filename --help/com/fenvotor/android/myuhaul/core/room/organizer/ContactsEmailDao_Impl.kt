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

/**
 * Generated DAO for the contacts_email table. The email address in `value` is the primary key, and
 * one contact id may own many rows.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class ContactsEmailDao_Impl(
  __db: RoomDatabase,
) : ContactsEmailDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfContactsEmailEntity: EntityInsertAdapter<ContactsEmailEntity>

  private val __insertAdapterOfContactsEmailEntity_1: EntityInsertAdapter<ContactsEmailEntity>

  private val __deleteAdapterOfContactsEmailEntity: EntityDeleteOrUpdateAdapter<ContactsEmailEntity>

  private val __updateAdapterOfContactsEmailEntity: EntityDeleteOrUpdateAdapter<ContactsEmailEntity>

  private val __upsertAdapterOfContactsEmailEntity: EntityUpsertAdapter<ContactsEmailEntity>
  init {
    this.__db = __db
    // Used by insert(): a row whose email already exists is skipped. Room then returns -1 for that
    // row instead of a row id.
    this.__insertAdapterOfContactsEmailEntity = object : EntityInsertAdapter<ContactsEmailEntity>() {
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `contacts_email` (`id`,`value`) VALUES (?,?)"

      public override fun bind(statement: SQLiteStatement, entity: ContactsEmailEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.value)
      }
    }
    // Used by replace(): an existing row with the same email is overwritten. That can move the
    // address to a different contact id.
    this.__insertAdapterOfContactsEmailEntity_1 = object : EntityInsertAdapter<ContactsEmailEntity>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `contacts_email` (`id`,`value`) VALUES (?,?)"

      public override fun bind(statement: SQLiteStatement, entity: ContactsEmailEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.value)
      }
    }
    // Rows are matched only by email, the primary key. The entity's id plays no part in choosing
    // the row.
    this.__deleteAdapterOfContactsEmailEntity = object : EntityDeleteOrUpdateAdapter<ContactsEmailEntity>() {
      public override fun createQuery(): String = "DELETE FROM `contacts_email` WHERE `value` = ?"

      public override fun bind(statement: SQLiteStatement, entity: ContactsEmailEntity) {
        statement.bindText(1, entity.value)
      }
    }
    this.__updateAdapterOfContactsEmailEntity = object : EntityDeleteOrUpdateAdapter<ContactsEmailEntity>() {
      public override fun createQuery(): String =
          "UPDATE OR ABORT `contacts_email` SET `id` = ?,`value` = ? WHERE `value` = ?"

      // Parameters 2 and 3 both bind `value`, so update() can reassign an email's contact id but
      // never change the address itself. An entity whose email is not stored updates nothing.
      public override fun bind(statement: SQLiteStatement, entity: ContactsEmailEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.value)
        statement.bindText(3, entity.value)
      }
    }
    // Upsert tries the plain INSERT first. If that hits the primary-key conflict, it falls back to
    // the UPDATE keyed on the email.
    this.__upsertAdapterOfContactsEmailEntity = EntityUpsertAdapter(object : EntityInsertAdapter<ContactsEmailEntity>() {
      public override fun createQuery(): String =
          "INSERT INTO `contacts_email` (`id`,`value`) VALUES (?,?)"

      public override fun bind(statement: SQLiteStatement, entity: ContactsEmailEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.value)
      }
    }, object : EntityDeleteOrUpdateAdapter<ContactsEmailEntity>() {
      public override fun createQuery(): String =
          "UPDATE `contacts_email` SET `id` = ?,`value` = ? WHERE `value` = ?"

      public override fun bind(statement: SQLiteStatement, entity: ContactsEmailEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.value)
        statement.bindText(3, entity.value)
      }
    })
  }

  public override suspend fun deleteEmailByContactId(contactId: String) {
    // Arguments are read-only false and in-transaction true. Every write here runs inside a
    // transaction.
    return performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM contacts_email WHERE id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contactId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insert(obj: ContactsEmailEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfContactsEmailEntity.insertAndReturnId(_connection, obj)
    _result
  }

  public override suspend fun insert(obj: List<ContactsEmailEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfContactsEmailEntity.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public override suspend fun replace(obj: ContactsEmailEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfContactsEmailEntity_1.insertAndReturnId(_connection, obj)
    _result
  }

  public override suspend fun replace(obj: List<ContactsEmailEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfContactsEmailEntity_1.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public override suspend fun delete(obj: ContactsEmailEntity) {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfContactsEmailEntity.handle(_connection, obj)
    }
  }

  public override suspend fun update(obj: ContactsEmailEntity) {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfContactsEmailEntity.handle(_connection, obj)
    }
  }

  public override suspend fun update(obj: List<ContactsEmailEntity>) {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfContactsEmailEntity.handleMultiple(_connection, obj)
    }
  }

  public override suspend fun upsert(obj: ContactsEmailEntity) {
    performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfContactsEmailEntity.upsert(_connection, obj)
    }
  }

  public override suspend fun getEmailByContactId(contactId: String): List<ContactsEmailEntity> {
    val _sql: String = "SELECT * FROM contacts_email WHERE id = ?"
    // Read-only access with no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contactId)
        // Column positions are resolved once before stepping. A missing column throws here rather
        // than per row.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _result: MutableList<ContactsEmailEntity> = mutableListOf<ContactsEmailEntity>()
        // A contact with no emails yields an empty list, not null.
        while (_stmt.step()) {
          val _item: ContactsEmailEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          _item = ContactsEmailEntity(_tmpId, _tmpValue)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Runs the base implementation inside a single transaction.
  public override suspend fun updateEmails(contactId: String, emails: List<ContactsEmailEntity>) {
    performInTransactionSuspending(__db) {
      super@ContactsEmailDao_Impl.updateEmails(contactId, emails)
    }
  }

  public companion object {
    /**
     * Both columns are plain Strings, so no type converters are required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
