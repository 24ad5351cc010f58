package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import java.time.LocalDateTime

// Room DAO implementation: sets up the adapters for organizer items and their contained items
// (insert, delete, update and upsert).
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class OrganizerItemDao_Impl(
  __db: RoomDatabase,
) : OrganizerItemDao() {
  private val __db: RoomDatabase

  private val __organizerItemConverter: Lazy<OrganizerItemConverter>

  private val __insertAdapterOfOrganizerItemEntity:
      EntityInsertAdapter<OrganizerItemEntity>

  /**
   * The _1 suffix marks the OR REPLACE variant. The unsuffixed adapter above uses OR IGNORE, so
   * choosing between them decides whether an existing row is kept or overwritten.
   */
  private val __insertAdapterOfOrganizerItemEntity_1:
      EntityInsertAdapter<OrganizerItemEntity>

  private val __deleteAdapterOfOrganizerItemEntity:
      EntityDeleteOrUpdateAdapter<OrganizerItemEntity>

  private val __updateAdapterOfOrganizerItemEntity:
      EntityDeleteOrUpdateAdapter<OrganizerItemEntity>

  private val __upsertAdapterOfOrganizerItemEntity:
      EntityUpsertAdapter<OrganizerItemEntity>

  private val __upsertAdapterOfOrganizerContainedItemEntity:
      EntityUpsertAdapter<OrganizerContainedItemEntity>

  init {
    this.__db = __db
    // The converter is fetched from the database on first use, not while this DAO is built. Every
    // adapter below shares that one instance.
    this.__organizerItemConverter = lazy { __db.getTypeConverter(OrganizerItemConverter::class) }
    this.__insertAdapterOfOrganizerItemEntity = object :
        EntityInsertAdapter<OrganizerItemEntity>() {
      // With OR IGNORE, a row whose uid already exists is skipped without an error and the stored
      // row stays unchanged. The same happens for any other constraint conflict, so a batch keeps
      // going past such rows.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `organizer_items` (`uid`,`title`,`documentNumber`,`note`,`image`,`code`,`type`,`description`,`folderId`,`attachments`,`locationId`,`receiptNumber`,`receiptAmount`,`purchaseDate`,`creationDate`,`lastEdited`,`accessCode`,`contactFirstName`,`contactLastName`,`contactNikeName`,`contactEmail`,`contactPhone`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter n binds the n-th column in the list above: 23 columns, counted from 1. Adding,
      // removing or reordering a column means changing the query and every index together. The
      // same applies to the other binders for this table, which must keep the same order.
      protected override fun bind(statement: SQLiteStatement, entity: OrganizerItemEntity) {
        // uid and title are bound without a null check, so both are always written. Every insert,
        // update and delete for this table matches rows by uid alone.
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
          // A null image becomes NULL without calling the converter. A null result from the
          // converter also ends up as NULL in column 5.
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
        // type goes through bindText, so the converter has to give a non-null string for every
        // type value.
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
        // The attachment list is always written as text, never as NULL. An empty list is stored as
        // whatever text the converter produces for it.
        statement.bindText(10, __organizerItemConverter().fromAttachmentList(entity.attachments))
        val _tmpLocationId: Int? = entity.locationId
        if (_tmpLocationId == null) {
          statement.bindNull(11)
        } else {
          // The Int is widened to Long because integers are bound as 64-bit values. For example,
          // 42 is stored as 42L with no change in value.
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
          // receiptAmount is stored as a binary double. Decimal amounts are therefore not exact;
          // for example, 0.1 + 0.2 is stored as 0.30000000000000004.
          statement.bindDouble(13, _tmpReceiptAmount)
        }
        val _tmpPurchaseDate: Long? = entity.purchaseDate
        if (_tmpPurchaseDate == null) {
          // purchaseDate is stored as the raw Long, while creationDate and lastEdited are stored
          // as converter text. SQL comparisons between these columns compare a number with text.
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpPurchaseDate)
        }
        // A null string from the converter is stored as NULL rather than failing the bind.
        val _tmp_1: String? =
            __organizerItemConverter().toString(entity.creationDate)
        if (_tmp_1 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmp_1)
        }
        val _tmp_2: LocalDateTime = entity.lastEdited
        // lastEdited is non-null, but the converter may still return null, and that result is
        // stored as NULL in column 16.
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
    this.__insertAdapterOfOrganizerItemEntity_1 = object :
        EntityInsertAdapter<OrganizerItemEntity>() {
      // With OR REPLACE, a uid conflict makes SQLite delete the old row and insert this one. Every
      // column takes the new values, nulls included, and nothing from the old row survives.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `organizer_items` (`uid`,`title`,`documentNumber`,`note`,`image`,`code`,`type`,`description`,`folderId`,`attachments`,`locationId`,`receiptNumber`,`receiptAmount`,`purchaseDate`,`creationDate`,`lastEdited`,`accessCode`,`contactFirstName`,`contactLastName`,`contactNikeName`,`contactEmail`,`contactPhone`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // This binding must stay identical, position by position, to the OR IGNORE adapter's
      // binding. Only the conflict clause in the query differs.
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
        val _tmp_2: LocalDateTime = entity.lastEdited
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
    this.__deleteAdapterOfOrganizerItemEntity = object :
        EntityDeleteOrUpdateAdapter<OrganizerItemEntity>() {
      // Only the uid is bound, and every other field of the entity is ignored. An entity whose uid
      // matches no row deletes nothing.
      protected override fun createQuery(): String =
          "DELETE FROM `organizer_items` WHERE `uid` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: OrganizerItemEntity) {
        statement.bindText(1, entity.uid)
      }
    }
    this.__updateAdapterOfOrganizerItemEntity = object :
        EntityDeleteOrUpdateAdapter<OrganizerItemEntity>() {
      // OR ABORT makes a constraint failure undo this statement's changes and throw. uid appears
      // in both SET and WHERE, and both get the same value, so the key is written back unchanged.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `organizer_items` SET `uid` = ?,`title` = ?,`documentNumber` = ?,`note` = ?,`image` = ?,`code` = ?,`type` = ?,`description` = ?,`folderId` = ?,`attachments` = ?,`locationId` = ?,`receiptNumber` = ?,`receiptAmount` = ?,`purchaseDate` = ?,`creationDate` = ?,`lastEdited` = ?,`accessCode` = ?,`contactFirstName` = ?,`contactLastName` = ?,`contactNikeName` = ?,`contactEmail` = ?,`contactPhone` = ?,`url` = ? WHERE `uid` = ?"

      // Positions 1 to 23 follow the SET list in order, and position 24 is the WHERE uid.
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
        val _tmp_2: LocalDateTime = entity.lastEdited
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
        // Position 24 is the WHERE key and repeats the uid from position 1, so this update never
        // moves a row to a new uid. A uid with no matching row updates nothing and inserts
        // nothing.
        statement.bindText(24, entity.uid)
      }
    }
    // Upsert pairs a plain insert with an update. The insert runs first, and only when it fails on
    // a uniqueness conflict does the update below run for the same entity. A row is never both
    // inserted and updated.
    this.__upsertAdapterOfOrganizerItemEntity =
        EntityUpsertAdapter(
      object : EntityInsertAdapter<OrganizerItemEntity>() {
        // This is a plain INSERT, not OR IGNORE or OR REPLACE, so a duplicate uid raises the
        // conflict that the upsert turns into an update. Adding a conflict clause here would stop
        // the update fallback from ever running.
        protected override fun createQuery(): String =
            "INSERT INTO `organizer_items` (`uid`,`title`,`documentNumber`,`note`,`image`,`code`,`type`,`description`,`folderId`,`attachments`,`locationId`,`receiptNumber`,`receiptAmount`,`purchaseDate`,`creationDate`,`lastEdited`,`accessCode`,`contactFirstName`,`contactLastName`,`contactNikeName`,`contactEmail`,`contactPhone`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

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
          val _tmp_2: LocalDateTime = entity.lastEdited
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
        // This is a plain UPDATE keyed by uid. It only runs after the insert above has conflicted,
        // so its bindings must match the insert's 23 positions plus the key at 24.
        protected override fun createQuery(): String =
            "UPDATE `organizer_items` SET `uid` = ?,`title` = ?,`documentNumber` = ?,`note` = ?,`image` = ?,`code` = ?,`type` = ?,`description` = ?,`folderId` = ?,`attachments` = ?,`locationId` = ?,`receiptNumber` = ?,`receiptAmount` = ?,`purchaseDate` = ?,`creationDate` = ?,`lastEdited` = ?,`accessCode` = ?,`contactFirstName` = ?,`contactLastName` = ?,`contactNikeName` = ?,`contactEmail` = ?,`contactPhone` = ?,`url` = ? WHERE `uid` = ?"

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
          val _tmp_2: LocalDateTime = entity.lastEdited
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
          // The key rule is the same as in the standalone update: position 24 repeats the uid from
          // position 1.
          statement.bindText(24, entity.uid)
        }
      }
        )
    // This upsert covers contained items and is keyed by id. It uses the same insert-then-update
    // fallback as the organizer item upsert.
    this.__upsertAdapterOfOrganizerContainedItemEntity =
        EntityUpsertAdapter(
      object : EntityInsertAdapter<OrganizerContainedItemEntity>() {
        // Seven columns and seven placeholders. Like uid, organizerItemId is bound with bindText
        // and is never stored as NULL.
        protected override fun createQuery(): String =
            "INSERT INTO `organizer_containItem_entity` (`id`,`image`,`name`,`itemDescription`,`sortIndex`,`organizerItemId`,`creationDate`) VALUES (?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: OrganizerContainedItemEntity) {
          statement.bindText(1, entity.id)
          val _tmpImage: OrganizerAttachment? = entity.image
          val _tmp: String?
          if (_tmpImage == null) {
            _tmp = null
          } else {
            // The image follows the same rule as for organizer items: a null attachment or a null
            // converter result both give NULL in column 2.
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
            // A null sortIndex is stored as NULL, not 0. In an ascending SQLite sort, such rows
            // come before every numbered row.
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
        }
      },
      object : EntityDeleteOrUpdateAdapter<OrganizerContainedItemEntity>() {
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
          // Position 8 is the WHERE key and repeats the id from position 1, so an update never
          // changes a row's id. A missing id updates nothing.
          statement.bindText(8, entity.id)
        }
      }
        )
  }
}
