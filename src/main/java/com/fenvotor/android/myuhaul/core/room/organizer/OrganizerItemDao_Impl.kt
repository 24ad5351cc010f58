/*
 * Maps organizer items and their contained items between Kotlin entities and SQLite tables through
 * Room's connection API. Entity writes use prebuilt adapters held in fields and created once in
 * init; each adapter binds an entity's fields to numbered statement parameters, and one lazily
 * fetched converter turns attachments, item types and dates into text. The remaining writes and
 * all reads go through two small helpers, __write and __query, which prepare, bind, run and close
 * a single statement. Plain reads turn rows into item entities. Reads with relations make two
 * passes over the result, collecting keys first, then running one batched IN query per relation
 * (tags, location, folder, contained items, phone numbers, emails) before building each result.
 * Suspending calls run on a connection from performSuspending, flows come from createFlow and
 * re-run when an observed table changes, and saveBelongings and moveItemByIndex run the parent
 * class's logic inside one transaction.
 */
package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.time.LocalDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Room DAO implementation: sets up the adapters for organizer items and their contained items
// (insert, delete, update and upsert).
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class OrganizerItemDao_Impl(
  __db: RoomDatabase,
) : OrganizerItemDao() {
  /**
   * The database that every adapter call, helper query, flow and transaction in the class runs
   * against; it is set once in init and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Held as a Lazy so the converter is fetched from the database with getTypeConverter on first
   * use, not while the DAO is being built. Every access goes through the
   * __organizerItemConverter() function, so each bind and read shares one converter instance.
   */
  private val __organizerItemConverter: Lazy<OrganizerItemConverter>

  /**
   * Used by both insert overloads. Its statement uses OR IGNORE, so an item whose key already
   * exists leaves the stored row untouched, and Room reports -1 instead of a row id for a row
   * skipped this way.
   */
  private val __insertAdapterOfOrganizerItemEntity:
      EntityInsertAdapter<OrganizerItemEntity>

  /**
   * Used by both replace overloads. Its statement uses OR REPLACE, so a row with a clashing key is
   * removed and the new values are inserted in its place instead of failing the call.
   */
  private val __insertAdapterOfOrganizerItemEntity_1:
      EntityInsertAdapter<OrganizerItemEntity>

  /**
   * Used by delete(); only the entity's uid reaches the statement, so the other field values play
   * no part in which row is removed.
   */
  private val __deleteAdapterOfOrganizerItemEntity:
      EntityDeleteOrUpdateAdapter<OrganizerItemEntity>

  /**
   * Used by both update overloads. It matches the stored row by uid and rewrites all 23 columns,
   * and an entity whose uid is not in the table changes nothing.
   */
  private val __updateAdapterOfOrganizerItemEntity:
      EntityDeleteOrUpdateAdapter<OrganizerItemEntity>

  /**
   * Pairs a plain INSERT with a plain UPDATE for upsert(). Room tries the insert first and runs
   * the update when the insert fails on a key conflict, so a new item is added and an existing one
   * is overwritten.
   */
  private val __upsertAdapterOfOrganizerItemEntity:
      EntityUpsertAdapter<OrganizerItemEntity>

  /**
   * Same insert-then-update pairing as the item upsert adapter, for rows of
   * organizer_containItem_entity; updateContainItems writes a whole list through it.
   */
  private val __upsertAdapterOfOrganizerContainedItemEntity:
      EntityUpsertAdapter<OrganizerContainedItemEntity>

  init {
    this.__db = __db
    // The lambda captures the constructor's database, and lazy runs it at most once, so the
    // converter lookup happens when the first bind or read needs it.
    this.__organizerItemConverter = lazy { __db.getTypeConverter(OrganizerItemConverter::class) }
    // Shared column binding: positions 1 to 23 follow the column list in the SQL text, so adding,
    // removing or reordering a column means changing the query string and every bind index below
    // together, in all four item adapters.
    this.__insertAdapterOfOrganizerItemEntity = object :
        EntityInsertAdapter<OrganizerItemEntity>() {
      // OR IGNORE makes a key clash a silent no-op instead of an exception, which is what lets
      // insert() be called for items that may already exist.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `organizer_items` (`uid`,`title`,`documentNumber`,`note`,`image`,`code`,`type`,`description`,`folderId`,`attachments`,`locationId`,`receiptNumber`,`receiptAmount`,`purchaseDate`,`creationDate`,`lastEdited`,`accessCode`,`contactFirstName`,`contactLastName`,`contactNikeName`,`contactEmail`,`contactPhone`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills the 23 placeholders from one entity. The statement may be bound again for the next
      // entity of a list, so every nullable column explicitly gets either a value or NULL; that
      // way no value from an earlier bind can stay on a parameter.
      protected override fun bind(statement: SQLiteStatement, entity: OrganizerItemEntity) {
        // uid and title are non-null on the entity and bound straight away; uid is also the key
        // the delete and update statements match on.
        statement.bindText(1, entity.uid)
        statement.bindText(2, entity.title)
        val _tmpDocumentNumber: String? = entity.documentNumber
        // The pattern used for every nullable text column: a null field becomes SQL NULL, and any
        // other value is bound as text. For example a null documentNumber binds NULL at position
        // 3, and "A-17" binds that text.
        if (_tmpDocumentNumber == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDocumentNumber)
        }
        val _tmpNote: String? = entity.note
        if (_tmpNote == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpNote)
        }
        // The image goes through two null checks: a null attachment skips the converter and binds
        // NULL, and a non-null attachment is converted to text, whose result is checked again
        // before binding at position 5.
        val _tmpImage: OrganizerAttachment? = entity.image
        val _tmp: String?
        if (_tmpImage == null) {
          _tmp = null
        } else {
          _tmp = __organizerItemConverter().fromAttachment(_tmpImage)
        }
        // Guards the converter's result, which is declared nullable, so a converter that yields
        // null for an attachment stores NULL rather than failing in bindText.
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp)
        }
        val _tmpCode: String? = entity.code
        if (_tmpCode == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCode)
        }
        // The item type is non-null and always stored as the converter's text form; the read side
        // turns that text back with toOrganizerItemType, and count queries compare against the
        // same text.
        statement.bindText(7, __organizerItemConverter().fromOrganizerItemType(entity.type))
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDescription)
        }
        val _tmpFolderId: String? = entity.folderId
        if (_tmpFolderId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpFolderId)
        }
        // Attachments are non-null and stored as a single text value built by the converter from
        // the whole list; an empty list is still stored as whatever text the converter produces,
        // never as NULL.
        statement.bindText(10, __organizerItemConverter().fromAttachmentList(entity.attachments))
        val _tmpLocationId: Int? = entity.locationId
        if (_tmpLocationId == null) {
          statement.bindNull(11)
        } else {
          // SQLite integers are 64-bit, so the Int location id is widened to Long for binding; the
          // read side narrows it back with toInt(), and relation loading uses the Long value as
          // the LongSparseArray key.
          statement.bindLong(11, _tmpLocationId.toLong())
        }
        val _tmpReceiptNumber: String? = entity.receiptNumber
        if (_tmpReceiptNumber == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpReceiptNumber)
        }
        val _tmpReceiptAmount: Double? = entity.receiptAmount
        if (_tmpReceiptAmount == null) {
          statement.bindNull(13)
        } else {
          // A non-null receipt amount is stored as a floating-point REAL value, and the readers
          // fetch it back with getDouble.
          statement.bindDouble(13, _tmpReceiptAmount)
        }
        val _tmpPurchaseDate: Long? = entity.purchaseDate
        if (_tmpPurchaseDate == null) {
          statement.bindNull(14)
        } else {
          // purchaseDate is bound as the raw Long held on the entity, with no converter involved,
          // and read back the same way.
          statement.bindLong(14, _tmpPurchaseDate)
        }
        // creationDate is turned into text by the converter. A null converter result stores NULL,
        // but both row readers throw IllegalStateException when they meet a creationDate that
        // converts to null, so such a row can be written but not read back.
        val _tmp_1: String? =
            __organizerItemConverter().toString(entity.creationDate)
        if (_tmp_1 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmp_1)
        }
        val _tmp_2: LocalDateTime? = entity.lastEdited
        // lastEdited may be null and is handed to the converter as is; a null text result stores
        // NULL, which the readers accept and keep as a null lastEdited.
        val _tmp_3: String? = __organizerItemConverter().toString(_tmp_2)
        if (_tmp_3 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_3)
        }
        // The remaining optional text fields, from the access code through the contact fields and
        // url at positions 17 to 23, all follow the same null-or-text pattern.
        val _tmpAccessCode: String? = entity.accessCode
        if (_tmpAccessCode == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpAccessCode)
        }
        val _tmpContactFirstName: String? = entity.contactFirstName
        if (_tmpContactFirstName == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpContactFirstName)
        }
        val _tmpContactLastName: String? = entity.contactLastName
        if (_tmpContactLastName == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpContactLastName)
        }
        val _tmpContactNikeName: String? = entity.contactNikeName
        if (_tmpContactNikeName == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpContactNikeName)
        }
        val _tmpContactEmail: String? = entity.contactEmail
        if (_tmpContactEmail == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpContactEmail)
        }
        val _tmpContactPhone: String? = entity.contactPhone
        if (_tmpContactPhone == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpContactPhone)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpUrl)
        }
      }
    }
    // Same column list and binding as the OR IGNORE adapter; only the conflict clause in the SQL
    // differs, so a change to one bind body has to be repeated in the other.
    this.__insertAdapterOfOrganizerItemEntity_1 = object :
        EntityInsertAdapter<OrganizerItemEntity>() {
      // OR REPLACE resolves a key clash by dropping the old row, so a call never fails on a
      // duplicate uid and the stored row ends up with exactly the new entity's values.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `organizer_items` (`uid`,`title`,`documentNumber`,`note`,`image`,`code`,`type`,`description`,`folderId`,`attachments`,`locationId`,`receiptNumber`,`receiptAmount`,`purchaseDate`,`creationDate`,`lastEdited`,`accessCode`,`contactFirstName`,`contactLastName`,`contactNikeName`,`contactEmail`,`contactPhone`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 23 match the column order of the query above, the same as in the OR IGNORE
      // adapter.
      protected override fun bind(statement: SQLiteStatement, entity: OrganizerItemEntity) {
        statement.bindText(1, entity.uid)
        statement.bindText(2, entity.title)
        val _tmpDocumentNumber: String? = entity.documentNumber
        if (_tmpDocumentNumber == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDocumentNumber)
        }
        val _tmpNote: String? = entity.note
        if (_tmpNote == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpNote)
        }
        val _tmpImage: OrganizerAttachment? = entity.image
        val _tmp: String?
        if (_tmpImage == null) {
          _tmp = null
        } else {
          _tmp = __organizerItemConverter().fromAttachment(_tmpImage)
        }
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp)
        }
        val _tmpCode: String? = entity.code
        if (_tmpCode == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCode)
        }
        statement.bindText(7, __organizerItemConverter().fromOrganizerItemType(entity.type))
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDescription)
        }
        val _tmpFolderId: String? = entity.folderId
        if (_tmpFolderId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpFolderId)
        }
        statement.bindText(10, __organizerItemConverter().fromAttachmentList(entity.attachments))
        val _tmpLocationId: Int? = entity.locationId
        if (_tmpLocationId == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpLocationId.toLong())
        }
        val _tmpReceiptNumber: String? = entity.receiptNumber
        if (_tmpReceiptNumber == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpReceiptNumber)
        }
        val _tmpReceiptAmount: Double? = entity.receiptAmount
        if (_tmpReceiptAmount == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpReceiptAmount)
        }
        val _tmpPurchaseDate: Long? = entity.purchaseDate
        if (_tmpPurchaseDate == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpPurchaseDate)
        }
        val _tmp_1: String? =
            __organizerItemConverter().toString(entity.creationDate)
        if (_tmp_1 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmp_1)
        }
        val _tmp_2: LocalDateTime? = entity.lastEdited
        val _tmp_3: String? = __organizerItemConverter().toString(_tmp_2)
        if (_tmp_3 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_3)
        }
        val _tmpAccessCode: String? = entity.accessCode
        if (_tmpAccessCode == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpAccessCode)
        }
        val _tmpContactFirstName: String? = entity.contactFirstName
        if (_tmpContactFirstName == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpContactFirstName)
        }
        val _tmpContactLastName: String? = entity.contactLastName
        if (_tmpContactLastName == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpContactLastName)
        }
        val _tmpContactNikeName: String? = entity.contactNikeName
        if (_tmpContactNikeName == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpContactNikeName)
        }
        val _tmpContactEmail: String? = entity.contactEmail
        if (_tmpContactEmail == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpContactEmail)
        }
        val _tmpContactPhone: String? = entity.contactPhone
        if (_tmpContactPhone == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpContactPhone)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpUrl)
        }
      }
    }
    // Deletes by primary key alone; a uid with no stored row deletes nothing and raises no error.
    this.__deleteAdapterOfOrganizerItemEntity = object :
        EntityDeleteOrUpdateAdapter<OrganizerItemEntity>() {
      protected override fun createQuery(): String =
          "DELETE FROM `organizer_items` WHERE `uid` = ?"

      // One placeholder, the uid for the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: OrganizerItemEntity) {
        statement.bindText(1, entity.uid)
      }
    }
    // The update statement sets all 23 columns and then matches on uid, so it needs 24 bound
    // values, one more than the insert adapters.
    this.__updateAdapterOfOrganizerItemEntity = object :
        EntityDeleteOrUpdateAdapter<OrganizerItemEntity>() {
      // OR ABORT makes a constraint violation fail the statement and undo its change instead of
      // being skipped; a uid that matches no row is not a violation and simply updates nothing.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `organizer_items` SET `uid` = ?,`title` = ?,`documentNumber` = ?,`note` = ?,`image` = ?,`code` = ?,`type` = ?,`description` = ?,`folderId` = ?,`attachments` = ?,`locationId` = ?,`receiptNumber` = ?,`receiptAmount` = ?,`purchaseDate` = ?,`creationDate` = ?,`lastEdited` = ?,`accessCode` = ?,`contactFirstName` = ?,`contactLastName` = ?,`contactNikeName` = ?,`contactEmail` = ?,`contactPhone` = ?,`url` = ? WHERE `uid` = ?"

      // Positions 1 to 23 fill the SET list in the same order as the inserts; position 24 then
      // feeds the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: OrganizerItemEntity) {
        statement.bindText(1, entity.uid)
        statement.bindText(2, entity.title)
        val _tmpDocumentNumber: String? = entity.documentNumber
        if (_tmpDocumentNumber == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDocumentNumber)
        }
        val _tmpNote: String? = entity.note
        if (_tmpNote == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpNote)
        }
        val _tmpImage: OrganizerAttachment? = entity.image
        val _tmp: String?
        if (_tmpImage == null) {
          _tmp = null
        } else {
          _tmp = __organizerItemConverter().fromAttachment(_tmpImage)
        }
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp)
        }
        val _tmpCode: String? = entity.code
        if (_tmpCode == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCode)
        }
        statement.bindText(7, __organizerItemConverter().fromOrganizerItemType(entity.type))
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDescription)
        }
        val _tmpFolderId: String? = entity.folderId
        if (_tmpFolderId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpFolderId)
        }
        statement.bindText(10, __organizerItemConverter().fromAttachmentList(entity.attachments))
        val _tmpLocationId: Int? = entity.locationId
        if (_tmpLocationId == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpLocationId.toLong())
        }
        val _tmpReceiptNumber: String? = entity.receiptNumber
        if (_tmpReceiptNumber == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpReceiptNumber)
        }
        val _tmpReceiptAmount: Double? = entity.receiptAmount
        if (_tmpReceiptAmount == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpReceiptAmount)
        }
        val _tmpPurchaseDate: Long? = entity.purchaseDate
        if (_tmpPurchaseDate == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpPurchaseDate)
        }
        val _tmp_1: String? =
            __organizerItemConverter().toString(entity.creationDate)
        if (_tmp_1 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmp_1)
        }
        val _tmp_2: LocalDateTime? = entity.lastEdited
        val _tmp_3: String? = __organizerItemConverter().toString(_tmp_2)
        if (_tmp_3 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_3)
        }
        val _tmpAccessCode: String? = entity.accessCode
        if (_tmpAccessCode == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpAccessCode)
        }
        val _tmpContactFirstName: String? = entity.contactFirstName
        if (_tmpContactFirstName == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpContactFirstName)
        }
        val _tmpContactLastName: String? = entity.contactLastName
        if (_tmpContactLastName == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpContactLastName)
        }
        val _tmpContactNikeName: String? = entity.contactNikeName
        if (_tmpContactNikeName == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpContactNikeName)
        }
        val _tmpContactEmail: String? = entity.contactEmail
        if (_tmpContactEmail == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpContactEmail)
        }
        val _tmpContactPhone: String? = entity.contactPhone
        if (_tmpContactPhone == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpContactPhone)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpUrl)
        }
        // The uid is bound a second time for WHERE `uid` = ?, so the row is found by its current
        // key and its uid column is rewritten with the same value.
        statement.bindText(24, entity.uid)
      }
    }
    // The first object is the insert half and the second the update half of the upsert; Room
    // chooses between them per entity at call time.
    this.__upsertAdapterOfOrganizerItemEntity =
        EntityUpsertAdapter(
      object : EntityInsertAdapter<OrganizerItemEntity>() {
        // No conflict clause here: the insert has to raise an error on a duplicate key so that the
        // upsert can switch to the update half; with OR IGNORE or OR REPLACE that switch would
        // never happen.
        protected override fun createQuery(): String =
            "INSERT INTO `organizer_items` (`uid`,`title`,`documentNumber`,`note`,`image`,`code`,`type`,`description`,`folderId`,`attachments`,`locationId`,`receiptNumber`,`receiptAmount`,`purchaseDate`,`creationDate`,`lastEdited`,`accessCode`,`contactFirstName`,`contactLastName`,`contactNikeName`,`contactEmail`,`contactPhone`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Same 23 positions as the other item adapters.
        protected override fun bind(statement: SQLiteStatement, entity: OrganizerItemEntity) {
          statement.bindText(1, entity.uid)
          statement.bindText(2, entity.title)
          val _tmpDocumentNumber: String? = entity.documentNumber
          if (_tmpDocumentNumber == null) {
            statement.bindNull(3)
          } else {
            statement.bindText(3, _tmpDocumentNumber)
          }
          val _tmpNote: String? = entity.note
          if (_tmpNote == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmpNote)
          }
          val _tmpImage: OrganizerAttachment? = entity.image
          val _tmp: String?
          if (_tmpImage == null) {
            _tmp = null
          } else {
            _tmp = __organizerItemConverter().fromAttachment(_tmpImage)
          }
          if (_tmp == null) {
            statement.bindNull(5)
          } else {
            statement.bindText(5, _tmp)
          }
          val _tmpCode: String? = entity.code
          if (_tmpCode == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmpCode)
          }
          statement.bindText(7, __organizerItemConverter().fromOrganizerItemType(entity.type))
          val _tmpDescription: String? = entity.description
          if (_tmpDescription == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, _tmpDescription)
          }
          val _tmpFolderId: String? = entity.folderId
          if (_tmpFolderId == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpFolderId)
          }
          statement.bindText(10, __organizerItemConverter().fromAttachmentList(entity.attachments))
          val _tmpLocationId: Int? = entity.locationId
          if (_tmpLocationId == null) {
            statement.bindNull(11)
          } else {
            statement.bindLong(11, _tmpLocationId.toLong())
          }
          val _tmpReceiptNumber: String? = entity.receiptNumber
          if (_tmpReceiptNumber == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmpReceiptNumber)
          }
          val _tmpReceiptAmount: Double? = entity.receiptAmount
          if (_tmpReceiptAmount == null) {
            statement.bindNull(13)
          } else {
            statement.bindDouble(13, _tmpReceiptAmount)
          }
          val _tmpPurchaseDate: Long? = entity.purchaseDate
          if (_tmpPurchaseDate == null) {
            statement.bindNull(14)
          } else {
            statement.bindLong(14, _tmpPurchaseDate)
          }
          val _tmp_1: String? =
              __organizerItemConverter().toString(entity.creationDate)
          if (_tmp_1 == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, _tmp_1)
          }
          val _tmp_2: LocalDateTime? = entity.lastEdited
          val _tmp_3: String? = __organizerItemConverter().toString(_tmp_2)
          if (_tmp_3 == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmp_3)
          }
          val _tmpAccessCode: String? = entity.accessCode
          if (_tmpAccessCode == null) {
            statement.bindNull(17)
          } else {
            statement.bindText(17, _tmpAccessCode)
          }
          val _tmpContactFirstName: String? = entity.contactFirstName
          if (_tmpContactFirstName == null) {
            statement.bindNull(18)
          } else {
            statement.bindText(18, _tmpContactFirstName)
          }
          val _tmpContactLastName: String? = entity.contactLastName
          if (_tmpContactLastName == null) {
            statement.bindNull(19)
          } else {
            statement.bindText(19, _tmpContactLastName)
          }
          val _tmpContactNikeName: String? = entity.contactNikeName
          if (_tmpContactNikeName == null) {
            statement.bindNull(20)
          } else {
            statement.bindText(20, _tmpContactNikeName)
          }
          val _tmpContactEmail: String? = entity.contactEmail
          if (_tmpContactEmail == null) {
            statement.bindNull(21)
          } else {
            statement.bindText(21, _tmpContactEmail)
          }
          val _tmpContactPhone: String? = entity.contactPhone
          if (_tmpContactPhone == null) {
            statement.bindNull(22)
          } else {
            statement.bindText(22, _tmpContactPhone)
          }
          val _tmpUrl: String? = entity.url
          if (_tmpUrl == null) {
            statement.bindNull(23)
          } else {
            statement.bindText(23, _tmpUrl)
          }
        }
      },
      object : EntityDeleteOrUpdateAdapter<OrganizerItemEntity>() {
        // The update half of the upsert, matched by uid, and only run after the insert half failed
        // on an existing key.
        protected override fun createQuery(): String =
            "UPDATE `organizer_items` SET `uid` = ?,`title` = ?,`documentNumber` = ?,`note` = ?,`image` = ?,`code` = ?,`type` = ?,`description` = ?,`folderId` = ?,`attachments` = ?,`locationId` = ?,`receiptNumber` = ?,`receiptAmount` = ?,`purchaseDate` = ?,`creationDate` = ?,`lastEdited` = ?,`accessCode` = ?,`contactFirstName` = ?,`contactLastName` = ?,`contactNikeName` = ?,`contactEmail` = ?,`contactPhone` = ?,`url` = ? WHERE `uid` = ?"

        // Same 23 SET positions as the update adapter, followed by the uid for the WHERE clause.
        protected override fun bind(statement: SQLiteStatement, entity: OrganizerItemEntity) {
          statement.bindText(1, entity.uid)
          statement.bindText(2, entity.title)
          val _tmpDocumentNumber: String? = entity.documentNumber
          if (_tmpDocumentNumber == null) {
            statement.bindNull(3)
          } else {
            statement.bindText(3, _tmpDocumentNumber)
          }
          val _tmpNote: String? = entity.note
          if (_tmpNote == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmpNote)
          }
          val _tmpImage: OrganizerAttachment? = entity.image
          val _tmp: String?
          if (_tmpImage == null) {
            _tmp = null
          } else {
            _tmp = __organizerItemConverter().fromAttachment(_tmpImage)
          }
          if (_tmp == null) {
            statement.bindNull(5)
          } else {
            statement.bindText(5, _tmp)
          }
          val _tmpCode: String? = entity.code
          if (_tmpCode == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmpCode)
          }
          statement.bindText(7, __organizerItemConverter().fromOrganizerItemType(entity.type))
          val _tmpDescription: String? = entity.description
          if (_tmpDescription == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, _tmpDescription)
          }
          val _tmpFolderId: String? = entity.folderId
          if (_tmpFolderId == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpFolderId)
          }
          statement.bindText(10, __organizerItemConverter().fromAttachmentList(entity.attachments))
          val _tmpLocationId: Int? = entity.locationId
          if (_tmpLocationId == null) {
            statement.bindNull(11)
          } else {
            statement.bindLong(11, _tmpLocationId.toLong())
          }
          val _tmpReceiptNumber: String? = entity.receiptNumber
          if (_tmpReceiptNumber == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmpReceiptNumber)
          }
          val _tmpReceiptAmount: Double? = entity.receiptAmount
          if (_tmpReceiptAmount == null) {
            statement.bindNull(13)
          } else {
            statement.bindDouble(13, _tmpReceiptAmount)
          }
          val _tmpPurchaseDate: Long? = entity.purchaseDate
          if (_tmpPurchaseDate == null) {
            statement.bindNull(14)
          } else {
            statement.bindLong(14, _tmpPurchaseDate)
          }
          val _tmp_1: String? =
              __organizerItemConverter().toString(entity.creationDate)
          if (_tmp_1 == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, _tmp_1)
          }
          val _tmp_2: LocalDateTime? = entity.lastEdited
          val _tmp_3: String? = __organizerItemConverter().toString(_tmp_2)
          if (_tmp_3 == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmp_3)
          }
          val _tmpAccessCode: String? = entity.accessCode
          if (_tmpAccessCode == null) {
            statement.bindNull(17)
          } else {
            statement.bindText(17, _tmpAccessCode)
          }
          val _tmpContactFirstName: String? = entity.contactFirstName
          if (_tmpContactFirstName == null) {
            statement.bindNull(18)
          } else {
            statement.bindText(18, _tmpContactFirstName)
          }
          val _tmpContactLastName: String? = entity.contactLastName
          if (_tmpContactLastName == null) {
            statement.bindNull(19)
          } else {
            statement.bindText(19, _tmpContactLastName)
          }
          val _tmpContactNikeName: String? = entity.contactNikeName
          if (_tmpContactNikeName == null) {
            statement.bindNull(20)
          } else {
            statement.bindText(20, _tmpContactNikeName)
          }
          val _tmpContactEmail: String? = entity.contactEmail
          if (_tmpContactEmail == null) {
            statement.bindNull(21)
          } else {
            statement.bindText(21, _tmpContactEmail)
          }
          val _tmpContactPhone: String? = entity.contactPhone
          if (_tmpContactPhone == null) {
            statement.bindNull(22)
          } else {
            statement.bindText(22, _tmpContactPhone)
          }
          val _tmpUrl: String? = entity.url
          if (_tmpUrl == null) {
            statement.bindNull(23)
          } else {
            statement.bindText(23, _tmpUrl)
          }
          // As in the update adapter, the 24th value is the uid used to find the row to overwrite.
          statement.bindText(24, entity.uid)
        }
      }
        )
    // Contained items have seven columns and their own text id key; organizerItemId ties each one
    // to the item it belongs to.
    this.__upsertAdapterOfOrganizerContainedItemEntity =
        EntityUpsertAdapter(
      object : EntityInsertAdapter<OrganizerContainedItemEntity>() {
        // Column positions 1 to 7 here are the order the bind below follows; the contained-item
        // loader selects the same seven columns in the same order and reads them by index.
        protected override fun createQuery(): String =
            "INSERT INTO `organizer_containItem_entity` (`id`,`image`,`name`,`itemDescription`,`sortIndex`,`organizerItemId`,`creationDate`) VALUES (?,?,?,?,?,?,?)"

        // id and organizerItemId are non-null and bound directly; the image, name, description,
        // sort index and creation date are optional at this layer.
        protected override fun bind(statement: SQLiteStatement, entity: OrganizerContainedItemEntity) {
          statement.bindText(1, entity.id)
          val _tmpImage: OrganizerAttachment? = entity.image
          val _tmp: String?
          if (_tmpImage == null) {
            _tmp = null
          } else {
            _tmp = __organizerItemConverter().fromAttachment(_tmpImage)
          }
          if (_tmp == null) {
            statement.bindNull(2)
          } else {
            statement.bindText(2, _tmp)
          }
          val _tmpName: String? = entity.name
          if (_tmpName == null) {
            statement.bindNull(3)
          } else {
            statement.bindText(3, _tmpName)
          }
          val _tmpItemDescription: String? = entity.itemDescription
          if (_tmpItemDescription == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmpItemDescription)
          }
          // A null sortIndex is stored as NULL. Such rows fall outside every sortIndex BETWEEN
          // range and never match sortIndex = ?, so the shift and move queries skip them.
          val _tmpSortIndex: Int? = entity.sortIndex
          if (_tmpSortIndex == null) {
            statement.bindNull(5)
          } else {
            statement.bindLong(5, _tmpSortIndex.toLong())
          }
          // The owning item's uid; deleteContainsItemsByBelongingUid, the shift queries and the
          // relation loader all select rows by this column.
          statement.bindText(6, entity.organizerItemId)
          // The creation date goes through the converter; a NULL stored here makes
          // loadContainedItemRelation throw when the row is read back.
          val _tmp_1: String? =
              __organizerItemConverter().toString(entity.creationDate)
          if (_tmp_1 == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmp_1)
          }
        }
      },
      object : EntityDeleteOrUpdateAdapter<OrganizerContainedItemEntity>() {
        // The update half of the contained-item upsert; it rewrites all seven columns of the row
        // whose id matches.
        protected override fun createQuery(): String =
            "UPDATE `organizer_containItem_entity` SET `id` = ?,`image` = ?,`name` = ?,`itemDescription` = ?,`sortIndex` = ?,`organizerItemId` = ?,`creationDate` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: OrganizerContainedItemEntity) {
          statement.bindText(1, entity.id)
          val _tmpImage: OrganizerAttachment? = entity.image
          val _tmp: String?
          if (_tmpImage == null) {
            _tmp = null
          } else {
            _tmp = __organizerItemConverter().fromAttachment(_tmpImage)
          }
          if (_tmp == null) {
            statement.bindNull(2)
          } else {
            statement.bindText(2, _tmp)
          }
          val _tmpName: String? = entity.name
          if (_tmpName == null) {
            statement.bindNull(3)
          } else {
            statement.bindText(3, _tmpName)
          }
          val _tmpItemDescription: String? = entity.itemDescription
          if (_tmpItemDescription == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmpItemDescription)
          }
          val _tmpSortIndex: Int? = entity.sortIndex
          if (_tmpSortIndex == null) {
            statement.bindNull(5)
          } else {
            statement.bindLong(5, _tmpSortIndex.toLong())
          }
          statement.bindText(6, entity.organizerItemId)
          val _tmp_1: String? =
              __organizerItemConverter().toString(entity.creationDate)
          if (_tmp_1 == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmp_1)
          }
          // The id is bound again as the eighth value, for WHERE `id` = ?.
          statement.bindText(8, entity.id)
        }
      }
        )
  }

  /**
   * Fills the lists in _map, keyed by item uid, with rows of contacts_email whose id equals a key.
   * The caller creates an empty list per key beforehand, so a key with no matching row keeps an
   * empty list rather than a missing entry.
   */
  private fun loadContactsEmailRelation(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<ContactsEmailEntity>>) {
    // An empty map returns before any SQL is built, which avoids preparing a query with an empty
    // IN list.
    if (_map.isEmpty()) return
    // More than 999 keys would exceed the bound-parameter count SQLite is assumed to allow, so the
    // helper splits the map into chunks of at most 999 and calls this method once per chunk. The
    // true flag marks the values as lists that are filled in place, so nothing has to be copied
    // back.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) {
          _tmpMap ->
        loadContactsEmailRelation(_connection, _tmpMap)
      }
      return
    }
    // Builds SELECT ... WHERE `id` IN (?,?,?) with one placeholder per key; three keys produce
    // three placeholders bound at positions 1 to 3.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`value` FROM `contacts_email` WHERE `id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Keys are bound in the map's iteration order, and that order has no effect on the result,
    // because each row is matched back to its list by key.
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Looks up the key column by name; if it is absent the method returns early and every list
      // stays empty, while the finally block still closes the statement.
      val _stmtIndex: Int = getColumnIndex(_stmt, "id")
      if (_stmtIndex == -1) {
        return
      }
      // Each row steps once; a row whose key is not in the map is skipped, and a key with several
      // rows collects all of them in query order.
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_stmtIndex)
        val _tmpRelation: MutableList<ContactsEmailEntity>? = _map[_key]
        if (_tmpRelation != null) {
          val _item_1: ContactsEmailEntity
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpValue: String
          _tmpValue = _stmt.getText(1)
          // Columns are read by fixed positions 0 and 1, which only holds while the SELECT list
          // keeps id and value in that order.
          _item_1 = ContactsEmailEntity(_tmpId,_tmpValue)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same batching, chunking and key matching as the email loader, for contacts_phone_number rows
   * that also carry a phone type.
   */
  private fun loadContactsPhoneNumberRelation(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<ContactsPhoneNumberEntity>>) {
    if (_map.isEmpty()) return
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) {
          _tmpMap ->
        loadContactsPhoneNumberRelation(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`value`,`phoneType` FROM `contacts_phone_number` WHERE `id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _stmtIndex: Int = getColumnIndex(_stmt, "id")
      if (_stmtIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_stmtIndex)
        val _tmpRelation: MutableList<ContactsPhoneNumberEntity>? = _map[_key]
        if (_tmpRelation != null) {
          val _item_1: ContactsPhoneNumberEntity
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpValue: String
          _tmpValue = _stmt.getText(1)
          val _tmpPhoneType: PhoneType
          val _tmp: String
          _tmp = _stmt.getText(2)
          // The stored phone type text is turned into a PhoneType by the converter; a null result
          // means the row cannot become an entity, and error() then aborts the whole read with an
          // IllegalStateException.
          val _tmp_1: PhoneType? = __organizerItemConverter().phoneTypeFromString(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'com.fenvotor.android.myuhaul.core.room.organizer.PhoneType', but it was NULL.")
          } else {
            _tmpPhoneType = _tmp_1
          }
          _item_1 = ContactsPhoneNumberEntity(_tmpId,_tmpValue,_tmpPhoneType)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads contained items for a set of item uids. Rows are matched on organizerItemId, not on
   * their own id, so each list ends up with all contained items of one belonging. getContainItems
   * also calls this with a one-key map.
   */
  private fun loadContainedItemRelation(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<OrganizerContainedItemEntity>>) {
    if (_map.isEmpty()) return
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) {
          _tmpMap ->
        loadContainedItemRelation(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The query has no ORDER BY, so each list follows the order SQLite returns rows in, not
    // sortIndex.
    _stringBuilder.append("SELECT `id`,`image`,`name`,`itemDescription`,`sortIndex`,`organizerItemId`,`creationDate` FROM `organizer_containItem_entity` WHERE `organizerItemId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The key column here is organizerItemId, column 5 of the SELECT list, while the entity
      // fields below are read by fixed positions 0 to 6.
      val _stmtIndex: Int = getColumnIndex(_stmt, "organizerItemId")
      if (_stmtIndex == -1) {
        return
      }
      while (_stmt.step()) {
        // The key is read as text, so it has to equal the uid text used as the map key exactly for
        // the row to be kept.
        val _key: String = _stmt.getText(_stmtIndex)
        val _tmpRelation: MutableList<OrganizerContainedItemEntity>? = _map[_key]
        if (_tmpRelation != null) {
          val _item_1: OrganizerContainedItemEntity
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpImage: OrganizerAttachment?
          val _tmp: String?
          _tmp = if (_stmt.isNull(1)) null else _stmt.getText(1)
          _tmpImage = if (_tmp == null) {
            null
          } else {
            __organizerItemConverter().toAttachment(_tmp)
          }
          val _tmpName: String?
          _tmpName = if (_stmt.isNull(2)) null else _stmt.getText(2)
          val _tmpItemDescription: String?
          _tmpItemDescription = if (_stmt.isNull(3)) null else _stmt.getText(3)
          val _tmpSortIndex: Int?
          if (_stmt.isNull(4)) {
            _tmpSortIndex = null
          } else {
            // sortIndex is stored as a 64-bit integer and narrowed to Int; NULL stays null rather
            // than becoming 0.
            _tmpSortIndex = _stmt.getLong(4).toInt()
          }
          val _tmpOrganizerItemId: String
          _tmpOrganizerItemId = _stmt.getText(5)
          val _tmpCreationDate: LocalDateTime
          val _tmp_1: String?
          _tmp_1 = if (_stmt.isNull(6)) null else _stmt.getText(6)
          // A NULL creation date passes null into the converter, and a null result aborts the read
          // with IllegalStateException, so one bad row fails the whole load.
          val _tmp_2: LocalDateTime? = __organizerItemConverter().localDateTimeFromString(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpCreationDate = _tmp_2
          }
          _item_1 = OrganizerContainedItemEntity(_tmpId,_tmpImage,_tmpName,_tmpItemDescription,_tmpSortIndex,_tmpOrganizerItemId,_tmpCreationDate)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Unlike the list loaders, each key here maps to a single folder or null. The caller puts null
   * for every folder id, and this method replaces the null with the entity when a row is found, so
   * an id with no folder row stays mapped to null.
   */
  private fun loadFolderRelationEntries(_connection: SQLiteConnection,
      _map: ArrayMap<String, OrganizerFolderEntity?>) {
    if (_map.isEmpty()) return
    if (_map.size > 999) {
      // With false the helper treats each value as a single object and copies each chunk's results
      // back into _map, since there are no shared lists to fill in place.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        loadFolderRelationEntries(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`name`,`creationDate`,`lastEdited` FROM `organizer_folders` WHERE `id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _stmtIndex: Int = getColumnIndex(_stmt, "id")
      if (_stmtIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_stmtIndex)
        // containsKey is used rather than a null check because every value starts as null;
        // checking the value would skip every key.
        if (_map.containsKey(_tmpKey)) {
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          val _tmpCreationDate: LocalDateTime
          val _tmp: String?
          _tmp = if (_stmt.isNull(2)) null else _stmt.getText(2)
          val _tmp_1: LocalDateTime? = __organizerItemConverter().localDateTimeFromString(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpCreationDate = _tmp_1
          }
          val _tmpLastEdited: LocalDateTime
          val _tmp_2: String?
          _tmp_2 = if (_stmt.isNull(3)) null else _stmt.getText(3)
          // Both folder dates are required: a null converter result for creationDate or lastEdited
          // throws, in contrast to items, where lastEdited may be null.
          val _tmp_3: LocalDateTime? = __organizerItemConverter().localDateTimeFromString(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpLastEdited = _tmp_3
          }
          // Overwrites the placeholder null, so after the loop the map holds a folder for every
          // key that had a row.
          _map[_tmpKey] = OrganizerFolderEntity(_tmpId,_tmpName,_tmpCreationDate,_tmpLastEdited)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills a LongSparseArray keyed by location id; like the folder loader, each key starts as null
   * and gets the entity when a row is found. LongSparseArray has no chunking helper here, so the
   * split into batches of 999 is done in this method.
   */
  private fun loadLocationRelation(_connection: SQLiteConnection,
      _map: LongSparseArray<OrganizerLocationEntity?>) {
    if (_map.isEmpty()) return
    if (_map.size() > 999) {
      // Load the keys in chunks of 999 and copy each chunk's results back into the map.
      val _fetchBlock: (LongSparseArray<OrganizerLocationEntity?>) -> Unit = { _chunk ->
        loadLocationRelation(_connection, _chunk)
      }
      // The chunk map is reused for every batch; the clear() after each batch lets it start empty
      // for the next one.
      val _tmpMap: LongSparseArray<OrganizerLocationEntity?> = LongSparseArray(999)
      val _mapSize: Int = _map.size()
      var _tmpIndex: Int = 0
      // Walks every key and sends a batch each time 999 keys have been gathered. For 2000 keys,
      // batches go out at the 999th and the 1998th key, and the last two keys are sent by the
      // check after the loop.
      for (_i: Int in 0 until _mapSize) {
        _tmpMap.put(_map.keyAt(_i), null)
        _tmpIndex++
        if (_tmpIndex == 999) {
          // Each recursive call has at most 999 keys, so it takes the direct query path below
          // instead of splitting again.
          _fetchBlock(_tmpMap)
          for (_j: Int in 0 until _tmpMap.size()) {
            // Results are copied back key by key, overwriting the null placeholders in the
            // caller's map, because the chunk is a separate array.
            _map.put(_tmpMap.keyAt(_j), _tmpMap.valueAt(_j))
          }
          _tmpMap.clear()
          _tmpIndex = 0
        }
      }
      // Sends the remainder smaller than 999; when the key count is an exact multiple of 999,
      // _tmpIndex is 0 here and nothing more is queried.
      if (_tmpIndex > 0) {
        _fetchBlock(_tmpMap)
        for (_j: Int in 0 until _tmpMap.size()) {
          _map.put(_tmpMap.keyAt(_j), _tmpMap.valueAt(_j))
        }
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`nickname`,`street1`,`street2`,`city`,`stateProvince`,`postalCode`,`latitude`,`longitude` FROM `organizer_locations` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: Int in 0 until _map.size()) {
      // keyAt walks keys in ascending order, and each becomes one Long parameter; duplicates
      // cannot occur because the sparse array holds each key once.
      _stmt.bindLong(_argIndex, _map.keyAt(_item))
      _argIndex++
    }
    try {
      val _stmtIndex: Int = getColumnIndex(_stmt, "id")
      if (_stmtIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_stmtIndex)
        // indexOfKey returns a negative value for an unknown key, so only locations that were
        // asked for are stored.
        if (_map.indexOfKey(_tmpKey) >= 0) {
          val _tmpId: Int
          // The location id is read from column 0 and narrowed to Int for the entity, while the
          // map key stays the Long read from the id column.
          _tmpId = _stmt.getLong(0).toInt()
          val _tmpNickname: String
          _tmpNickname = _stmt.getText(1)
          val _tmpStreet1: String
          _tmpStreet1 = _stmt.getText(2)
          val _tmpStreet2: String?
          _tmpStreet2 = if (_stmt.isNull(3)) null else _stmt.getText(3)
          val _tmpLocality: String
          _tmpLocality = _stmt.getText(4)
          val _tmpRegion: String
          _tmpRegion = _stmt.getText(5)
          val _tmpPostalCode: String
          _tmpPostalCode = _stmt.getText(6)
          val _tmpLatitude: Double?
          if (_stmt.isNull(7)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(7)
          }
          val _tmpLongitude: Double?
          if (_stmt.isNull(8)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(8)
          }
          val _value: OrganizerLocationEntity =
              OrganizerLocationEntity(_tmpId,_tmpNickname,_tmpStreet1,_tmpStreet2,_tmpLocality,_tmpRegion,_tmpPostalCode,_tmpLatitude,_tmpLongitude)
          // put replaces the null placeholder for this key; locations with no row keep null, and
          // the reader then gives the item a null location.
          _map.put(_tmpKey, _value)
        }
      }
    } finally {
      _stmt.close()
    }
  }
  /**
   * Fills per-item tag lists through the organizer_tags_ref junction table, joining each link to
   * its tag. Batching, empty-map handling and chunking follow the other list loaders.
   */
  private fun __fetchRelationshiporganizerTagsAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerTagEntity(connection: SQLiteConnection, map: ArrayMap<String, MutableList<OrganizerTagEntity>>) {
    if (map.isEmpty()) return
    if (map.size > 999) {
      recursiveFetchArrayMap(map, true) { _tmpMap ->
        __fetchRelationshiporganizerTagsAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerTagEntity(connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    val _inputSize: Int = map.size
    // Each result row is one link between an item and a tag, with the item's id appended as a
    // fourth column; an item with three tags yields three rows for the same key.
    _stringBuilder.append("SELECT `organizer_tags`.`uid` AS `uid`,`organizer_tags`.`name` AS `name`,`organizer_tags`.`isSystemTag` AS `isSystemTag`,_junction.`itemId` FROM `organizer_tags_ref` AS _junction INNER JOIN `organizer_tags` ON (_junction.`tagId` = `organizer_tags`.`uid`) WHERE _junction.`itemId` IN (")
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _internal_sql: String = _stringBuilder.toString()
    val _statement: SQLiteStatement = connection.prepare(_internal_sql)
    var _argIndex: Int = 1
    for (_item: String in map.keys) {
      _statement.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The item key is read from a fixed index: it is the fourth column of the SELECT list, so
      // index 3 has to change if that list changes.
      val _itemKeyIndex: Int = 3
      while (_statement.step()) {
        val _tmpKey: String
        _tmpKey = _statement.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<OrganizerTagEntity>? = map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: OrganizerTagEntity
          val _tmpUid: String
          _tmpUid = _statement.getText(0)
          val _tmpName: String
          _tmpName = _statement.getText(1)
          val _tmpIsSystemTag: Boolean
          val _tmp: Int
          // isSystemTag is stored as an integer; any non-zero value becomes true, so 1 reads as
          // true and 0 as false.
          _tmp = _statement.getLong(2).toInt()
          _tmpIsSystemTag = _tmp != 0
          _item_1 = OrganizerTagEntity(_tmpUid,_tmpName,_tmpIsSystemTag)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _statement.close()
    }
  }
  /**
   * Builds items with all their relations from an already bound statement. The first pass collects
   * relation keys, reset() rewinds the statement, six loaders fill the maps with one batched query
   * each, and the second pass re-reads every row and attaches the loaded relations. Its callers
   * run it in a transaction, so both passes and the loader queries see the same data.
   */
  private fun __readItemsWithRelations(_statement: SQLiteStatement, _connection: SQLiteConnection): List<OrganizerEntityWithRelations> {
      run {
        // getColumnIndexOrThrow throws when a column is missing from the result, so every query
        // passed in must select all item columns under these names; the queries here use SELECT *
        // or i.*.
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_statement, "uid")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_statement, "title")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_statement, "documentNumber")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_statement, "note")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_statement, "image")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_statement, "code")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_statement, "type")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_statement, "description")
        val _columnIndexOfFolderId: Int = getColumnIndexOrThrow(_statement, "folderId")
        val _columnIndexOfAttachments: Int = getColumnIndexOrThrow(_statement, "attachments")
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_statement, "locationId")
        val _columnIndexOfReceiptNumber: Int = getColumnIndexOrThrow(_statement, "receiptNumber")
        val _columnIndexOfReceiptAmount: Int = getColumnIndexOrThrow(_statement, "receiptAmount")
        val _columnIndexOfPurchaseDate: Int = getColumnIndexOrThrow(_statement, "purchaseDate")
        val _columnIndexOfCreationDate: Int = getColumnIndexOrThrow(_statement, "creationDate")
        val _columnIndexOfLastEdited: Int = getColumnIndexOrThrow(_statement, "lastEdited")
        val _columnIndexOfAccessCode: Int = getColumnIndexOrThrow(_statement, "accessCode")
        val _columnIndexOfContactFirstName: Int = getColumnIndexOrThrow(_statement, "contactFirstName")
        val _columnIndexOfContactLastName: Int = getColumnIndexOrThrow(_statement, "contactLastName")
        val _columnIndexOfContactNikeName: Int = getColumnIndexOrThrow(_statement, "contactNikeName")
        val _columnIndexOfContactEmail: Int = getColumnIndexOrThrow(_statement, "contactEmail")
        val _columnIndexOfContactPhone: Int = getColumnIndexOrThrow(_statement, "contactPhone")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_statement, "url")
        // One map per relation. List relations are keyed by item uid, location by location id and
        // folder by folder id; null values are placeholders until the loaders fill them.
        val _collectionOrganizerTags: ArrayMap<String, MutableList<OrganizerTagEntity>> = ArrayMap()
        val _collectionOrganizerLocations: LongSparseArray<OrganizerLocationEntity?> = LongSparseArray()
        val _collectionOrganizerFolders: ArrayMap<String, OrganizerFolderEntity?> = ArrayMap()
        val _collectionContainedItems: ArrayMap<String, MutableList<OrganizerContainedItemEntity>> = ArrayMap()
        val _collectionPhoneNumbers: ArrayMap<String, MutableList<ContactsPhoneNumberEntity>> = ArrayMap()
        val _collectionEmails: ArrayMap<String, MutableList<ContactsEmailEntity>> = ArrayMap()
        // First pass: collect the keys of all relations
        while (_statement.step()) {
          val _tmpTagsKey: String = _statement.getText(_columnIndexOfUid)
          // containsKey keeps the list made for the first row, so a uid that appears twice shares
          // one list rather than getting a new one.
          if (!_collectionOrganizerTags.containsKey(_tmpTagsKey)) {
            _collectionOrganizerTags.put(_tmpTagsKey, ArrayList())
          }
          val _tmpLocationKey: Long?
          if (_statement.isNull(_columnIndexOfLocationId)) {
            _tmpLocationKey = null
          } else {
            _tmpLocationKey = _statement.getLong(_columnIndexOfLocationId)
          }
          // Only non-null location ids become keys; several items in the same location add one key
          // and cost one query parameter.
          if (_tmpLocationKey != null) {
            _collectionOrganizerLocations.put(_tmpLocationKey, null)
          }
          val _tmpFolderKey: String?
          if (_statement.isNull(_columnIndexOfFolderId)) {
            _tmpFolderKey = null
          } else {
            _tmpFolderKey = _statement.getText(_columnIndexOfFolderId)
          }
          // Items without a folder add no key and get a null folder in the second pass.
          if (_tmpFolderKey != null) {
            _collectionOrganizerFolders.put(_tmpFolderKey, null)
          }
          // Contained items, phone numbers and emails are all keyed by the item's own uid, so each
          // gets a list entry even when its relation has no rows.
          val _tmpContainedKey: String = _statement.getText(_columnIndexOfUid)
          if (!_collectionContainedItems.containsKey(_tmpContainedKey)) {
            _collectionContainedItems.put(_tmpContainedKey, ArrayList())
          }
          val _tmpPhoneKey: String = _statement.getText(_columnIndexOfUid)
          if (!_collectionPhoneNumbers.containsKey(_tmpPhoneKey)) {
            _collectionPhoneNumbers.put(_tmpPhoneKey, ArrayList())
          }
          val _tmpEmailKey: String = _statement.getText(_columnIndexOfUid)
          if (!_collectionEmails.containsKey(_tmpEmailKey)) {
            _collectionEmails.put(_tmpEmailKey, ArrayList())
          }
        }
        // reset() rewinds the statement to run again with the same bound values; without it the
        // second loop would see no rows at all.
        _statement.reset()
        // The loaders prepare their own statements on the same connection while this statement
        // stays open, and they must finish before the second pass so that every map is complete
        // when items are built.
        __fetchRelationshiporganizerTagsAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerTagEntity(_connection, _collectionOrganizerTags)
        loadLocationRelation(_connection, _collectionOrganizerLocations)
        loadFolderRelationEntries(_connection, _collectionOrganizerFolders)
        loadContainedItemRelation(_connection, _collectionContainedItems)
        loadContactsPhoneNumberRelation(_connection, _collectionPhoneNumbers)
        loadContactsEmailRelation(_connection, _collectionEmails)
        // Second pass: build the items together with their fetched relations
        val _result: MutableList<OrganizerEntityWithRelations> = ArrayList()
        while (_statement.step()) {
          val _tmpUid: String = _statement.getText(_columnIndexOfUid)
          val _tmpTitle: String = _statement.getText(_columnIndexOfTitle)
          val _tmpDocumentNumber: String? = if (_statement.isNull(_columnIndexOfDocumentNumber)) null else _statement.getText(_columnIndexOfDocumentNumber)
          val _tmpNote: String? = if (_statement.isNull(_columnIndexOfNote)) null else _statement.getText(_columnIndexOfNote)
          val _tmpImageText: String? = if (_statement.isNull(_columnIndexOfImage)) null else _statement.getText(_columnIndexOfImage)
          val _tmpImage: OrganizerAttachment? = if (_tmpImageText == null) null else __organizerItemConverter().toAttachment(_tmpImageText)
          val _tmpCode: String? = if (_statement.isNull(_columnIndexOfCode)) null else _statement.getText(_columnIndexOfCode)
          val _tmpTypeText: String = _statement.getText(_columnIndexOfType)
          val _tmpType: OrganizerItemType = __organizerItemConverter().toOrganizerItemType(_tmpTypeText)
          val _tmpDescription: String? = if (_statement.isNull(_columnIndexOfDescription)) null else _statement.getText(_columnIndexOfDescription)
          val _tmpFolderId: String? = if (_statement.isNull(_columnIndexOfFolderId)) null else _statement.getText(_columnIndexOfFolderId)
          val _tmpAttachmentsText: String = _statement.getText(_columnIndexOfAttachments)
          val _tmpAttachments: List<OrganizerAttachment> = __organizerItemConverter().toAttachmentList(_tmpAttachmentsText)
          val _tmpLocationId: Int? = if (_statement.isNull(_columnIndexOfLocationId)) null else _statement.getLong(_columnIndexOfLocationId).toInt()
          val _tmpReceiptNumber: String? = if (_statement.isNull(_columnIndexOfReceiptNumber)) null else _statement.getText(_columnIndexOfReceiptNumber)
          val _tmpReceiptAmount: Double? = if (_statement.isNull(_columnIndexOfReceiptAmount)) null else _statement.getDouble(_columnIndexOfReceiptAmount)
          val _tmpPurchaseDate: Long? = if (_statement.isNull(_columnIndexOfPurchaseDate)) null else _statement.getLong(_columnIndexOfPurchaseDate)
          val _tmpCreationDateText: String? = if (_statement.isNull(_columnIndexOfCreationDate)) null else _statement.getText(_columnIndexOfCreationDate)
          // creationDate is required: a NULL column or a null converter result throws
          // IllegalStateException and fails the whole read.
          val _tmpCreationDate: LocalDateTime = __organizerItemConverter().localDateTimeFromString(_tmpCreationDateText)
              ?: throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpLastEditedText: String? = if (_statement.isNull(_columnIndexOfLastEdited)) null else _statement.getText(_columnIndexOfLastEdited)
          // lastEdited is optional, so a null conversion is kept as null instead of throwing.
          val _tmpLastEdited: LocalDateTime? = __organizerItemConverter().localDateTimeFromString(_tmpLastEditedText)
          val _tmpAccessCode: String? = if (_statement.isNull(_columnIndexOfAccessCode)) null else _statement.getText(_columnIndexOfAccessCode)
          val _tmpContactFirstName: String? = if (_statement.isNull(_columnIndexOfContactFirstName)) null else _statement.getText(_columnIndexOfContactFirstName)
          val _tmpContactLastName: String? = if (_statement.isNull(_columnIndexOfContactLastName)) null else _statement.getText(_columnIndexOfContactLastName)
          val _tmpContactNikeName: String? = if (_statement.isNull(_columnIndexOfContactNikeName)) null else _statement.getText(_columnIndexOfContactNikeName)
          val _tmpContactEmail: String? = if (_statement.isNull(_columnIndexOfContactEmail)) null else _statement.getText(_columnIndexOfContactEmail)
          val _tmpContactPhone: String? = if (_statement.isNull(_columnIndexOfContactPhone)) null else _statement.getText(_columnIndexOfContactPhone)
          val _tmpUrl: String? = if (_statement.isNull(_columnIndexOfUrl)) null else _statement.getText(_columnIndexOfUrl)
          val _tmpEntity: OrganizerItemEntity = OrganizerItemEntity(_tmpUid, _tmpTitle, _tmpDocumentNumber, _tmpNote, _tmpImage, _tmpCode, _tmpType, _tmpDescription, _tmpFolderId,
              _tmpAttachments, _tmpLocationId, _tmpReceiptNumber, _tmpReceiptAmount, _tmpPurchaseDate, _tmpCreationDate, _tmpLastEdited, _tmpAccessCode, _tmpContactFirstName, _tmpContactLastName, _tmpContactNikeName, _tmpContactEmail, _tmpContactPhone, _tmpUrl)
          // getValue cannot miss here, because the first pass added a list for every uid that the
          // second pass sees, both passes running on the same data.
          val _tmpOrganizerTags: List<OrganizerTagEntity> = _collectionOrganizerTags.getValue(_statement.getText(_columnIndexOfUid))
          val _tmpLocationKey: Long?
          if (_statement.isNull(_columnIndexOfLocationId)) {
            _tmpLocationKey = null
          } else {
            _tmpLocationKey = _statement.getLong(_columnIndexOfLocationId)
          }
          val _tmpLocation: OrganizerLocationEntity?
          if (_tmpLocationKey != null) {
            // LongSparseArray.get returns null both for a key that was never added and for a
            // location with no row, so either case leaves the item with a null location.
            _tmpLocation = _collectionOrganizerLocations.get(_tmpLocationKey)
          } else {
            _tmpLocation = null
          }
          val _tmpFolderKey: String?
          if (_statement.isNull(_columnIndexOfFolderId)) {
            _tmpFolderKey = null
          } else {
            _tmpFolderKey = _statement.getText(_columnIndexOfFolderId)
          }
          // A folder id that found no row leaves the placeholder null, so the item gets a null
          // folder even though folderId is set.
          val _tmpFolder: OrganizerFolderEntity? = if (_tmpFolderKey != null) _collectionOrganizerFolders[_tmpFolderKey] else null
          val _tmpContainedItems: List<OrganizerContainedItemEntity> = _collectionContainedItems.getValue(_statement.getText(_columnIndexOfUid))
          val _tmpPhoneNumbers: List<ContactsPhoneNumberEntity> = _collectionPhoneNumbers.getValue(_statement.getText(_columnIndexOfUid))
          val _tmpEmails: List<ContactsEmailEntity> = _collectionEmails.getValue(_statement.getText(_columnIndexOfUid))
          // The relation lists are the same list objects held in the maps, so two result rows with
          // the same uid share their lists.
          _result.add(OrganizerEntityWithRelations(_tmpEntity, _tmpOrganizerTags, _tmpLocation, _tmpFolder, _tmpContainedItems, _tmpPhoneNumbers, _tmpEmails))
        }
        return _result
      }
  }

  /**
   * Single-pass reader for item rows without relations; it needs the same 23 column names as the
   * relation reader and applies the same null rules, including the exception on a creationDate
   * that converts to null.
   */
  private fun __readItems(_statement: SQLiteStatement): List<OrganizerItemEntity> {
      run {
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_statement, "uid")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_statement, "title")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_statement, "documentNumber")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_statement, "note")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_statement, "image")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_statement, "code")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_statement, "type")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_statement, "description")
        val _columnIndexOfFolderId: Int = getColumnIndexOrThrow(_statement, "folderId")
        val _columnIndexOfAttachments: Int = getColumnIndexOrThrow(_statement, "attachments")
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_statement, "locationId")
        val _columnIndexOfReceiptNumber: Int = getColumnIndexOrThrow(_statement, "receiptNumber")
        val _columnIndexOfReceiptAmount: Int = getColumnIndexOrThrow(_statement, "receiptAmount")
        val _columnIndexOfPurchaseDate: Int = getColumnIndexOrThrow(_statement, "purchaseDate")
        val _columnIndexOfCreationDate: Int = getColumnIndexOrThrow(_statement, "creationDate")
        val _columnIndexOfLastEdited: Int = getColumnIndexOrThrow(_statement, "lastEdited")
        val _columnIndexOfAccessCode: Int = getColumnIndexOrThrow(_statement, "accessCode")
        val _columnIndexOfContactFirstName: Int = getColumnIndexOrThrow(_statement, "contactFirstName")
        val _columnIndexOfContactLastName: Int = getColumnIndexOrThrow(_statement, "contactLastName")
        val _columnIndexOfContactNikeName: Int = getColumnIndexOrThrow(_statement, "contactNikeName")
        val _columnIndexOfContactEmail: Int = getColumnIndexOrThrow(_statement, "contactEmail")
        val _columnIndexOfContactPhone: Int = getColumnIndexOrThrow(_statement, "contactPhone")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_statement, "url")
        val _result: MutableList<OrganizerItemEntity> = ArrayList()
        while (_statement.step()) {
          val _tmpUid: String = _statement.getText(_columnIndexOfUid)
          val _tmpTitle: String = _statement.getText(_columnIndexOfTitle)
          val _tmpDocumentNumber: String? = if (_statement.isNull(_columnIndexOfDocumentNumber)) null else _statement.getText(_columnIndexOfDocumentNumber)
          val _tmpNote: String? = if (_statement.isNull(_columnIndexOfNote)) null else _statement.getText(_columnIndexOfNote)
          val _tmpImageText: String? = if (_statement.isNull(_columnIndexOfImage)) null else _statement.getText(_columnIndexOfImage)
          val _tmpImage: OrganizerAttachment? = if (_tmpImageText == null) null else __organizerItemConverter().toAttachment(_tmpImageText)
          val _tmpCode: String? = if (_statement.isNull(_columnIndexOfCode)) null else _statement.getText(_columnIndexOfCode)
          val _tmpTypeText: String = _statement.getText(_columnIndexOfType)
          val _tmpType: OrganizerItemType = __organizerItemConverter().toOrganizerItemType(_tmpTypeText)
          val _tmpDescription: String? = if (_statement.isNull(_columnIndexOfDescription)) null else _statement.getText(_columnIndexOfDescription)
          val _tmpFolderId: String? = if (_statement.isNull(_columnIndexOfFolderId)) null else _statement.getText(_columnIndexOfFolderId)
          val _tmpAttachmentsText: String = _statement.getText(_columnIndexOfAttachments)
          val _tmpAttachments: List<OrganizerAttachment> = __organizerItemConverter().toAttachmentList(_tmpAttachmentsText)
          val _tmpLocationId: Int? = if (_statement.isNull(_columnIndexOfLocationId)) null else _statement.getLong(_columnIndexOfLocationId).toInt()
          val _tmpReceiptNumber: String? = if (_statement.isNull(_columnIndexOfReceiptNumber)) null else _statement.getText(_columnIndexOfReceiptNumber)
          val _tmpReceiptAmount: Double? = if (_statement.isNull(_columnIndexOfReceiptAmount)) null else _statement.getDouble(_columnIndexOfReceiptAmount)
          val _tmpPurchaseDate: Long? = if (_statement.isNull(_columnIndexOfPurchaseDate)) null else _statement.getLong(_columnIndexOfPurchaseDate)
          val _tmpCreationDateText: String? = if (_statement.isNull(_columnIndexOfCreationDate)) null else _statement.getText(_columnIndexOfCreationDate)
          // A row whose creationDate cannot be converted aborts the whole list, not just that one
          // item.
          val _tmpCreationDate: LocalDateTime = __organizerItemConverter().localDateTimeFromString(_tmpCreationDateText)
              ?: throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpLastEditedText: String? = if (_statement.isNull(_columnIndexOfLastEdited)) null else _statement.getText(_columnIndexOfLastEdited)
          val _tmpLastEdited: LocalDateTime? = __organizerItemConverter().localDateTimeFromString(_tmpLastEditedText)
          val _tmpAccessCode: String? = if (_statement.isNull(_columnIndexOfAccessCode)) null else _statement.getText(_columnIndexOfAccessCode)
          val _tmpContactFirstName: String? = if (_statement.isNull(_columnIndexOfContactFirstName)) null else _statement.getText(_columnIndexOfContactFirstName)
          val _tmpContactLastName: String? = if (_statement.isNull(_columnIndexOfContactLastName)) null else _statement.getText(_columnIndexOfContactLastName)
          val _tmpContactNikeName: String? = if (_statement.isNull(_columnIndexOfContactNikeName)) null else _statement.getText(_columnIndexOfContactNikeName)
          val _tmpContactEmail: String? = if (_statement.isNull(_columnIndexOfContactEmail)) null else _statement.getText(_columnIndexOfContactEmail)
          val _tmpContactPhone: String? = if (_statement.isNull(_columnIndexOfContactPhone)) null else _statement.getText(_columnIndexOfContactPhone)
          val _tmpUrl: String? = if (_statement.isNull(_columnIndexOfUrl)) null else _statement.getText(_columnIndexOfUrl)
          _result.add(OrganizerItemEntity(_tmpUid, _tmpTitle, _tmpDocumentNumber, _tmpNote, _tmpImage, _tmpCode, _tmpType, _tmpDescription, _tmpFolderId, _tmpAttachments, _tmpLocationId, _tmpReceiptNumber,
              _tmpReceiptAmount, _tmpPurchaseDate, _tmpCreationDate, _tmpLastEdited, _tmpAccessCode, _tmpContactFirstName, _tmpContactLastName, _tmpContactNikeName, _tmpContactEmail, _tmpContactPhone, _tmpUrl))
        }
        return _result
      }
  }


  /**
   * Every converter use in the class goes through here, which is what makes the lazy lookup happen
   * on first use.
   */
  private fun __organizerItemConverter(): OrganizerItemConverter = __organizerItemConverter.value

  /**
   * Runs as a write (read-only false) inside a transaction; the result is the new row id, or -1
   * when OR IGNORE skipped the row.
   */
  public override suspend fun insert(obj: OrganizerItemEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOrganizerItemEntity.insertAndReturnId(_connection, obj)
  }

  /**
   * On a key clash the old row is replaced instead of kept, and the returned id is that of the
   * newly written row.
   */
  public override suspend fun replace(obj: OrganizerItemEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOrganizerItemEntity_1.insertAndReturnId(_connection, obj)
  }

  /**
   * All items go in within one transaction; the returned ids follow the input order, with -1 for
   * each item skipped as a duplicate.
   */
  public override suspend fun insert(obj: List<OrganizerItemEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOrganizerItemEntity.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * As replace() for one item, with one returned id per entity in input order.
   */
  public override suspend fun replace(obj: List<OrganizerItemEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOrganizerItemEntity_1.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Returns nothing, so callers cannot tell whether the item was inserted or an existing row was
   * updated.
   */
  public override suspend fun upsert(obj: OrganizerItemEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfOrganizerItemEntity.upsert(_connection, obj)
  }

  public override suspend fun delete(obj: OrganizerItemEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfOrganizerItemEntity.handle(_connection, obj)
    // The adapter's result, the count of deleted rows, is dropped and the block returns Unit
    // instead.
    Unit
  }

  /**
   * Matches by uid; a uid that is not stored updates nothing and raises no error, and the
   * changed-row count is dropped.
   */
  public override suspend fun update(obj: OrganizerItemEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfOrganizerItemEntity.handle(_connection, obj)
    Unit
  }

  /**
   * All entities are updated within one transaction, so a failure such as an ABORT on one entity
   * undoes the whole list.
   */
  public override suspend fun update(obj: List<OrganizerItemEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfOrganizerItemEntity.handleMultiple(_connection, obj)
    Unit
  }

  /** Contained items are written through their upsert adapter, so new ones are inserted and known ones updated. */
  public override suspend fun updateContainItems(items: List<OrganizerContainedItemEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfOrganizerContainedItemEntity.upsert(_connection, items)
  }

  /**
   * The body lives in the parent class; wrapping it in performInTransactionSuspending makes every
   * DAO call it makes commit together or roll back together if one throws.
   */
  public override suspend fun saveBelongings(item: OrganizerItemEntity, containItem: List<OrganizerContainedItemEntity>): Unit =
      performInTransactionSuspending(__db) { super@OrganizerItemDao_Impl.saveBelongings(item, containItem) }

  /**
   * Like saveBelongings, the parent's logic runs inside one transaction, so a move made of several
   * sortIndex updates is never seen or kept half done.
   */
  public override suspend fun moveItemByIndex(organizerItemId: String, fromIndex: Int, toIndex: Int): Unit =
      performInTransactionSuspending(__db) { super@OrganizerItemDao_Impl.moveItemByIndex(organizerItemId, fromIndex, toIndex) }

  /**
   * Runs one write statement on an open connection and closes it even if binding or stepping
   * throws. Only String and Int arguments are supported: anything else, null included, fails the
   * cast in the binding lambda.
   */
  private fun __execute(_connection: SQLiteConnection, _sql: String, vararg args: Any) {
    val _statement: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Parameters are 1-based in SQLite, so the argument at position i in args is bound to
      // placeholder i + 1.
      args.forEachIndexed { i, arg -> if (arg is String) _statement.bindText(i + 1, arg) else _statement.bindLong(i + 1, (arg as Int).toLong()) }
      // A single step runs the whole statement, since none of the callers' DELETE or UPDATE
      // statements return rows to read.
      _statement.step()
    } finally {
      _statement.close()
    }
  }

  /**
   * Every raw-SQL write goes through here, as a write in its own transaction; the spread operator
   * passes the varargs on unchanged.
   */
  private suspend fun __write(_sql: String, vararg args: Any): Unit = performSuspending(__db, false, true) { _connection -> __execute(_connection, _sql, *args) }

  /**
   * Removes the item row itself; the contained-item rows are cleared separately through
   * deleteContainsItemsByBelongingUid.
   */
  public override suspend fun removeItemByUid(uid: String): Unit = __write("DELETE FROM organizer_items WHERE uid = ?", uid)

  /**
   * Same effect as deleteByFolderId below; both delete every item whose folderId equals the
   * argument, and a null folderId never matches.
   */
  public override suspend fun removeItemsByFolder(folderId: String): Unit = __write("DELETE FROM organizer_items WHERE organizer_items.folderId = ?", folderId)

  public override suspend fun deleteByFolderId(folderId: String): Unit = __write("DELETE FROM organizer_items WHERE folderId = ?", folderId)

  /**
   * Removes all contained items of one belonging, matched on organizerItemId.
   */
  public override suspend fun deleteContainsItemsByBelongingUid(belongingUId: String): Unit =
      __write("DELETE FROM organizer_containItem_entity WHERE organizerItemId = ?", belongingUId)

  // Sort indexes live on the contained items of a belonging (organizer_containItem_entity.sortIndex);
  // the shifts make room in the belonging's list and the moved row is then placed at its index.
  public override suspend fun updateSortIndex(itemId: String, toIndex: Int): Unit =
      __write("UPDATE organizer_containItem_entity SET sortIndex = ? WHERE id = ?", toIndex, itemId)

  /**
   * BETWEEN includes both ends. With start 2 and end 4, sortIndex values 2, 3, 4 become 3, 4, 5.
   * Nothing changes when start is greater than end, and only rows of the given belonging are touched.
   */
  public override suspend fun shiftDown(organizerItemId: String, start: Int, end: Int): Unit = __write(
      "\n    UPDATE organizer_containItem_entity\n    SET sortIndex = sortIndex + 1\n    WHERE organizerItemId = ?\n      AND sortIndex BETWEEN ? AND ?\n    ",
      organizerItemId, start, end)

  /**
   * The reverse of shiftDown: with start 3 and end 5, sortIndex values 3, 4 and 5 become 2, 3 and
   * 4 in that belonging only, and nothing changes when start is greater than end.
   */
  public override suspend fun shiftUp(organizerItemId: String, start: Int, end: Int): Unit =
      __write("UPDATE organizer_containItem_entity SET sortIndex = sortIndex - 1 WHERE organizerItemId = ? AND sortIndex BETWEEN ? AND ?", organizerItemId, start, end)

  /**
   * Moves whatever row of the belonging sits at fromIndex to toIndex. Every row with that index is
   * changed, and if no row has it nothing happens; ordering it against the shifts is up to the
   * caller.
   */
  public override suspend fun updateItemAtIndex(organizerItemId: String, fromIndex: Int, toIndex: Int): Unit =
      __write("UPDATE organizer_containItem_entity SET sortIndex = ? WHERE organizerItemId = ? AND sortIndex = ?", toIndex, organizerItemId, fromIndex)

  /**
   * Keeps only the listed contained items of a belonging and deletes the rest. For ids ["a", "b"]
   * the SQL ends in NOT IN (?,?), and the arguments bind as belongingUId, "a", "b". SQLite accepts
   * an empty list, so an empty relatedItemsIDs deletes every contained item of that belonging.
   */
  public override suspend fun deleteUnrelatedItemsByBelongingUid(belongingUId: String, relatedItemsIDs: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder("DELETE FROM organizer_containItem_entity WHERE organizerItemId = ? AND id NOT IN (")
    appendPlaceholders(_stringBuilder, relatedItemsIDs.size)
    _stringBuilder.append(")")
    // The belonging uid must come first in the arguments because its placeholder comes first in
    // the SQL text.
    return __write(_stringBuilder.toString(), belongingUId, *relatedItemsIDs.toTypedArray())
  }

  /**
   * Prepares, binds and reads one query, closing the statement in finally. The read lambda must
   * consume everything it needs before returning, since the statement is closed right after.
   */
  private fun <T> __query(_connection: SQLiteConnection, _sql: String, args: List<Any?>, read: (SQLiteStatement) -> T): T {
    val _statement: SQLiteStatement = _connection.prepare(_sql)
    try {
      // String and Int are bound directly and an OrganizerItemType is bound as the converter's
      // text, matching how types are written. Any other value, null included, binds NULL, and a
      // NULL comparison in a WHERE clause matches no row.
      args.forEachIndexed { i, arg ->
        when (arg) {
          is String -> _statement.bindText(i + 1, arg)
          is Int -> _statement.bindLong(i + 1, arg.toLong())
          is OrganizerItemType -> _statement.bindText(i + 1, __organizerItemConverter().fromOrganizerItemType(arg))
          else -> _statement.bindNull(i + 1)
        }
      }
      // Returning from inside try still runs the finally block, so the statement is closed after
      // read finishes or throws.
      return read(_statement)
    } finally {
      _statement.close()
    }
  }

  /**
   * A read-only connection without a transaction, fine for the single-pass item reader.
   */
  private suspend fun __items(_sql: String, vararg args: Any?): List<OrganizerItemEntity> =
      performSuspending(__db, true, false) { _connection -> __query(_connection, _sql, args.toList(), ::__readItems) }

  /**
   * The flow re-runs the query whenever organizer_items changes and only then, since it is the
   * only table it observes.
   */
  private fun __itemsFlow(_sql: String, vararg args: Any?): Flow<List<OrganizerItemEntity>> =
      createFlow(__db, false, arrayOf("organizer_items")) { _connection -> __query(_connection, _sql, args.toList(), ::__readItems) }

  /**
   * Read-only but inside a transaction, because the relation reader runs the main query twice plus
   * the loader queries and needs them all to see the same data.
   */
  private suspend fun __withRelations(_sql: String, vararg args: Any?): List<OrganizerEntityWithRelations> =
      performSuspending(__db, true, true) { _connection -> __query(_connection, _sql, args.toList()) { __readItemsWithRelations(it, _connection) } }

  /**
   * Observes all eight tables the relation reader touches, so a change to a tag, tag link,
   * location, folder, contained item, phone number or email also re-emits, not only a change to
   * items.
   */
  private fun __withRelationsFlow(_sql: String, vararg args: Any?): Flow<List<OrganizerEntityWithRelations>> =
      createFlow(__db, true, arrayOf("organizer_tags_ref", "organizer_tags", "organizer_locations", "organizer_folders",
          "organizer_containItem_entity", "contacts_phone_number", "contacts_email", "organizer_items")) { _connection ->
        __query(_connection, _sql, args.toList()) { __readItemsWithRelations(it, _connection) }
      }

  /**
   * Returns the first column of the first row as an Int; a query with no row yields 0.
   */
  private suspend fun __count(_sql: String, vararg args: Any?): Int =
      performSuspending(__db, true, false) { _connection -> __query(_connection, _sql, args.toList()) { if (it.step()) it.getLong(0).toInt() else 0 } }

  /**
   * Reads tag rows by column name, so the queries passed in must expose uid, name and isSystemTag;
   * joined columns from organizer_tags_ref do not get in the way.
   */
  private suspend fun __tags(_sql: String, vararg args: Any?): List<OrganizerTagEntity> = performSuspending(__db, true, false) { _connection ->
    __query(_connection, _sql, args.toList()) { _statement ->
      val _columnIndexOfUid: Int = getColumnIndexOrThrow(_statement, "uid")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_statement, "name")
      val _columnIndexOfIsSystemTag: Int = getColumnIndexOrThrow(_statement, "isSystemTag")
      val _result: MutableList<OrganizerTagEntity> = ArrayList()
      while (_statement.step()) {
        // As in the tag relation loader, a non-zero isSystemTag becomes true.
        _result.add(OrganizerTagEntity(_statement.getText(_columnIndexOfUid), _statement.getText(_columnIndexOfName), _statement.getLong(_columnIndexOfIsSystemTag).toInt() != 0))
      }
      _result
    }
  }

  /**
   * Emits every item row without relations and re-emits on each change to organizer_items.
   */
  public override fun getAllItemsWithTags(): Flow<List<OrganizerItemEntity>> = __itemsFlow("SELECT * FROM organizer_items")

  /**
   * The query has no LIMIT, so when several rows match, the first one returned is emitted; no
   * match emits null.
   */
  public override fun getItemsByCodeFlow(code: String, type: OrganizerItemType): Flow<OrganizerItemEntity?> =
      __itemsFlow("SELECT * FROM organizer_items WHERE code = ? AND type = ?", code, type).map { it.firstOrNull() }

  /**
   * Emits null while no item has this uid and the item once it is written, since the flow re-runs
   * on each table change.
   */
  public override fun getItemByUidFlow(id: String): Flow<OrganizerItemEntity?> =
      __itemsFlow("SELECT * FROM organizer_items WHERE uid = ? LIMIT 1", id).map { it.firstOrNull() }

  /**
   * Unlike the flow version this does not return null: an empty result throws
   * IllegalStateException through error().
   */
  public override suspend fun getItemsByCode(code: String, type: OrganizerItemType): OrganizerItemEntity =
      __items("SELECT * FROM organizer_items WHERE code = ? AND type = ?", code, type).firstOrNull()
          ?: error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemEntity>.")

  /**
   * Title and type must both match exactly (= rather than LIKE); an empty result throws
   * IllegalStateException.
   */
  public override suspend fun getItemsByName(name: String, type: OrganizerItemType): OrganizerItemEntity =
      __items("SELECT * FROM organizer_items WHERE organizer_items.title = ? AND type=? LIMIT 1", name, type).firstOrNull()
          ?: error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemEntity>.")

  /**
   * Finds an item with the same title but a different uid, or null when none exists.
   */
  public override suspend fun getAnotherItemByName(name: String, uid: String?): OrganizerItemEntity? =
      __items("SELECT * FROM organizer_items WHERE title = ? AND uid != ?", name, uid).firstOrNull()

  /**
   * Emits all items with relations, re-running whenever any of the eight observed tables changes.
   */
  public override fun getAllItemsWithRelationsFlow(): Flow<List<OrganizerEntityWithRelations>> = __withRelationsFlow("SELECT * FROM organizer_items")

  /**
   * One-shot version of the flow above, read in a single transaction.
   */
  public override suspend fun getAllItemsWithRelations(): List<OrganizerEntityWithRelations> = __withRelations("SELECT * FROM organizer_items")

  /** The title or any contained item's name matches; the keyword is bound twice. */
  public override suspend fun filter(keyword: String): List<OrganizerEntityWithRelations> = __withRelations(
      "SELECT DISTINCT i.* FROM organizer_items AS i LEFT JOIN organizer_containItem_entity AS c ON i.uid = c.organizerItemId " +
          "WHERE i.title LIKE '%' || ? || '%' OR c.name LIKE '%' || ? || '%'", keyword, keyword)

  /**
   * One-shot read of all item rows with no relations loaded.
   */
  public override suspend fun getAllItems(): List<OrganizerItemEntity> = __items("SELECT * FROM organizer_items")

  /**
   * The type is bound as converter text by __query, so it matches exactly what the adapters
   * stored.
   */
  public override fun getItemsWithTagsByType(type: OrganizerItemType): Flow<List<OrganizerEntityWithRelations>> =
      __withRelationsFlow("SELECT * FROM organizer_items WHERE type = ?", type)

  /**
   * Plain items of one type, re-emitted on changes to organizer_items only.
   */
  public override fun getItemsByType(type: OrganizerItemType): Flow<List<OrganizerItemEntity>> = __itemsFlow("SELECT * FROM organizer_items WHERE type = ?", type)

  /**
   * The Int location id is bound with bindLong and compared to the stored locationId.
   */
  public override fun getItemsWithTagsByLocation(locationId: Int): Flow<List<OrganizerEntityWithRelations>> =
      __withRelationsFlow("SELECT * FROM organizer_items WHERE locationId = ?", locationId)

  /**
   * Items in one folder with their relations; a folder with no items emits an empty list.
   */
  public override fun getItemsByFolder(folderId: String): Flow<List<OrganizerEntityWithRelations>> =
      __withRelationsFlow("SELECT * FROM organizer_items WHERE folderId = ?", folderId)

  /**
   * Returns null when no item has this uid.
   */
  public override suspend fun getItemByUid(uid: String): OrganizerItemEntity? = __items("SELECT * FROM organizer_items WHERE uid = ? LIMIT 1", uid).firstOrNull()

  /**
   * Runs the two-pass relation reader on at most one row, so each relation loader queries for a
   * single key.
   */
  public override suspend fun getItemWithRelationsByUid(uid: String): OrganizerEntityWithRelations? =
      __withRelations("SELECT * FROM organizer_items WHERE uid =? LIMIT 1", uid).firstOrNull()

  /**
   * Reuses the relation loader with a one-key map, so the result has the loader's row order, which
   * the query does not sort by sortIndex.
   */
  public override suspend fun getContainItems(belongingUId: String): List<OrganizerContainedItemEntity> = performSuspending(__db, true, false) { _connection ->
    val _map: ArrayMap<String, MutableList<OrganizerContainedItemEntity>> = ArrayMap()
    _map.put(belongingUId, ArrayList())
    loadContainedItemRelation(_connection, _map)
    // getValue cannot miss: the key was put in just above, and the loader only adds to the list,
    // so an unknown uid yields an empty list.
    _map.getValue(belongingUId)
  }

  /**
   * Returns the tags linked to one item through the junction table; an item with no links gives an
   * empty list.
   */
  public override suspend fun getOrganizerItemTags(itemId: String): List<OrganizerTagEntity> = __tags(
      "SELECT tags.* FROM organizer_tags AS tags\n            INNER JOIN organizer_tags_ref AS relations ON tags.uid = relations.tagId\n            WHERE relations.itemId = ?", itemId)

  /**
   * SELECT * over the join also returns the junction columns, but __tags reads only uid, name and
   * isSystemTag by name.
   */
  public override suspend fun getItemTags(id: Int): List<OrganizerTagEntity> = __tags(
      "SELECT * FROM organizer_tags INNER JOIN organizer_tags_ref ON organizer_tags.uid = organizer_tags_ref.tagId WHERE organizer_tags_ref.itemId = ?", id)

  /**
   * Counts every item row; an empty table gives 0.
   */
  public override suspend fun getItemCount(): Int = __count("SELECT COUNT(*) FROM organizer_items")

  /**
   * The type is bound as converter text, the same form the adapters store.
   */
  public override suspend fun getItemsTypeCount(type: OrganizerItemType): Int = __count("SELECT Count(*) FROM organizer_items WHERE type = ?", type)

  /** The quoted literals must match how the type is stored; only BOX and FOLDER rows are counted. */
  public override suspend fun getCustomerOrganizerItemsCount(): Int = __count("SELECT Count(*) FROM organizer_items WHERE type IN ('BOX', 'FOLDER')")

  /**
   * Builds IN (?,?,...) with one placeholder per tag id. An item linked to several of the tags is
   * returned once per matching link, and an empty list gives IN (), which matches nothing.
   */
  public override suspend fun getItemByTags(tags: List<Int>): List<OrganizerItemEntity> {
    val _stringBuilder: StringBuilder = StringBuilder("\n            SELECT * FROM organizer_items INNER JOIN organizer_tags_ref\n              ON organizer_items.uid = organizer_tags_ref.itemId\n              WHERE organizer_tags_ref.tagId IN (")
    appendPlaceholders(_stringBuilder, tags.size)
    _stringBuilder.append(")")
    // Tag ids are Ints, so __query binds each with bindLong.
    return __items(_stringBuilder.toString(), *tags.toTypedArray())
  }

  /**
   * Lists the converter class this DAO fetches from the database through getTypeConverter.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf(OrganizerItemConverter::class)
  }
}
