/*
 * Reads organizer item rows through a Room-supplied SQLite connection and turns each row into an
 * OrganizerItemEntity. Stored text becomes attachments, item types and LocalDateTime values
 * through an OrganizerItemConverter that is fetched lazily. Two helpers bind a code and a type and
 * return the first matching row or null. A third binds a folder id, walks its result twice and
 * wraps each row with related rows loaded in between. Each helper prepares its own statement from
 * the SQL it is given and closes it in a finally block, so the caller keeps the connection and
 * never sees the statement. Column positions are looked up by name before any row is stepped, so
 * the SQL must select every listed column.
 */
package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.time.LocalDateTime

// Query bodies that read single organizer items, and item lists together with their tags,
// location, folder, contained items, phone numbers and e-mails.
public class OrganizerItemDao_Impl(
  __db: RoomDatabase,
) : OrganizerItemDao() {
  /**
   * Shared by all three helpers for every text-to-value conversion. It is resolved once, on first
   * use, from the converters registered with the database, not when the DAO is constructed.
   */
  private val __organizerItemConverter: Lazy<OrganizerItemConverter>

  init {
    // The lazy block only runs when the value is first read. A missing OrganizerItemConverter
    // registration therefore fails with checkNotNull's IllegalStateException at the first query,
    // not at construction.
    this.__organizerItemConverter =
        lazy { checkNotNull(__db.getTypeConverter(OrganizerItemConverter::class)) }
  }

  /**
   * Binds code to the first placeholder and the converted type to the second, then maps at most
   * one row. If several rows match, only the first is read and the rest are never stepped. No row
   * gives null rather than an exception.
   */
  private fun getItemsByCodeQuery(
    _sql: String,
    code: String,
    type: OrganizerItemType,
    _connection: SQLiteConnection,
  ): OrganizerItemEntity? {
    // Everything after prepare sits inside try, so the statement is closed even when a column
    // lookup, a converter call or the creation-date check throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // SQLite parameter indices start at 1. Code must go to the first placeholder and the type to
      // the second, or each value is compared against the other column.
      _stmt.bindText(_argIndex, code)
      _argIndex = 2
      // The type is bound as the converter's text form, so it only matches rows whose type column
      // holds that same text representation.
      _stmt.bindText(_argIndex, __organizerItemConverter().fromOrganizerItemType(type))
      // Every column index is resolved by name once, before stepping. getColumnIndexOrThrow fails
      // here if the SQL's result lacks any of these columns, even one that would be NULL.
      val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt,
          "documentNumber")
      val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
      val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
      val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfFolderId: Int = getColumnIndexOrThrow(_stmt, "folderId")
      val _columnIndexOfAttachments: Int = getColumnIndexOrThrow(_stmt, "attachments")
      val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
      val _columnIndexOfReceiptNumber: Int = getColumnIndexOrThrow(_stmt, "receiptNumber")
      val _columnIndexOfReceiptAmount: Int = getColumnIndexOrThrow(_stmt, "receiptAmount")
      val _columnIndexOfPurchaseDate: Int = getColumnIndexOrThrow(_stmt, "purchaseDate")
      val _columnIndexOfCreationDate: Int = getColumnIndexOrThrow(_stmt, "creationDate")
      val _columnIndexOfLastEdited: Int = getColumnIndexOrThrow(_stmt, "lastEdited")
      val _columnIndexOfAccessCode: Int = getColumnIndexOrThrow(_stmt, "accessCode")
      val _columnIndexOfContactFirstName: Int = getColumnIndexOrThrow(_stmt, "contactFirstName")
      val _columnIndexOfContactLastName: Int = getColumnIndexOrThrow(_stmt, "contactLastName")
      val _columnIndexOfContactNikeName: Int = getColumnIndexOrThrow(_stmt, "contactNikeName")
      val _columnIndexOfContactEmail: Int = getColumnIndexOrThrow(_stmt, "contactEmail")
      val _columnIndexOfContactPhone: Int = getColumnIndexOrThrow(_stmt, "contactPhone")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _result: OrganizerItemEntity?
      if (_stmt.step()) {
        val _tmpUid: String
        // uid, title, type and attachments are read with no isNull check, matching their non-null
        // types in the entity. Every other column is checked first and becomes null when NULL.
        _tmpUid = _stmt.getText(_columnIndexOfUid)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpDocumentNumber: String?
        if (_stmt.isNull(_columnIndexOfDocumentNumber)) {
          _tmpDocumentNumber = null
        } else {
          _tmpDocumentNumber = _stmt.getText(_columnIndexOfDocumentNumber)
        }
        val _tmpNote: String?
        if (_stmt.isNull(_columnIndexOfNote)) {
          _tmpNote = null
        } else {
          _tmpNote = _stmt.getText(_columnIndexOfNote)
        }
        // The image is read in two stages: raw text first, then the converter. A NULL column skips
        // the converter entirely and leaves image null.
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfImage)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfImage)
        }
        val _tmpImage: OrganizerAttachment?
        if (_tmp == null) {
          _tmpImage = null
        } else {
          _tmpImage = __organizerItemConverter().toAttachment(_tmp)
        }
        val _tmpCode: String?
        if (_stmt.isNull(_columnIndexOfCode)) {
          _tmpCode = null
        } else {
          _tmpCode = _stmt.getText(_columnIndexOfCode)
        }
        val _tmp_1: String
        // Type text goes straight to the converter. What happens with text it does not recognise
        // is up to toOrganizerItemType.
        _tmp_1 = _stmt.getText(_columnIndexOfType)
        val _tmpType: OrganizerItemType
        _tmpType = __organizerItemConverter().toOrganizerItemType(_tmp_1)
        val _tmpDescription: String?
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        }
        val _tmpFolderId: String?
        if (_stmt.isNull(_columnIndexOfFolderId)) {
          _tmpFolderId = null
        } else {
          _tmpFolderId = _stmt.getText(_columnIndexOfFolderId)
        }
        val _tmp_2: String
        // The attachments column is always converted, even when empty, so the entity gets a list
        // and never null.
        _tmp_2 = _stmt.getText(_columnIndexOfAttachments)
        val _tmpAttachments: List<OrganizerAttachment>
        _tmpAttachments = __organizerItemConverter().toAttachmentList(_tmp_2)
        val _tmpLocationId: Int?
        if (_stmt.isNull(_columnIndexOfLocationId)) {
          _tmpLocationId = null
        } else {
          // The column is read as a 64-bit Long and narrowed with toInt(), which keeps the low 32
          // bits. Small ids such as 7 pass through unchanged.
          _tmpLocationId = _stmt.getLong(_columnIndexOfLocationId).toInt()
        }
        val _tmpReceiptNumber: String?
        if (_stmt.isNull(_columnIndexOfReceiptNumber)) {
          _tmpReceiptNumber = null
        } else {
          _tmpReceiptNumber = _stmt.getText(_columnIndexOfReceiptNumber)
        }
        val _tmpReceiptAmount: Double?
        if (_stmt.isNull(_columnIndexOfReceiptAmount)) {
          _tmpReceiptAmount = null
        } else {
          _tmpReceiptAmount = _stmt.getDouble(_columnIndexOfReceiptAmount)
        }
        val _tmpPurchaseDate: Long?
        if (_stmt.isNull(_columnIndexOfPurchaseDate)) {
          _tmpPurchaseDate = null
        } else {
          // purchaseDate stays the raw stored Long. No converter is applied, unlike creationDate
          // and lastEdited.
          _tmpPurchaseDate = _stmt.getLong(_columnIndexOfPurchaseDate)
        }
        // The raw text, possibly null, is handed to localDateTimeFromString, and the converter
        // alone decides the LocalDateTime.
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfCreationDate)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfCreationDate)
        }
        val _tmpCreationDate: LocalDateTime
        val _result_1: LocalDateTime? = __organizerItemConverter().localDateTimeFromString(_tmp_3)
        // creationDate is non-null in the entity. If the converter returns null for this row,
        // error() throws IllegalStateException and the whole query fails instead of returning a
        // partial entity.
        if (_result_1 == null) {
          error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpCreationDate = _result_1
        }
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfLastEdited)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfLastEdited)
        }
        val _tmpLastEdited: LocalDateTime?
        val _result_2: LocalDateTime? = __organizerItemConverter().localDateTimeFromString(_tmp_4)
        _tmpLastEdited = _result_2
        val _tmpAccessCode: String?
        if (_stmt.isNull(_columnIndexOfAccessCode)) {
          _tmpAccessCode = null
        } else {
          _tmpAccessCode = _stmt.getText(_columnIndexOfAccessCode)
        }
        val _tmpContactFirstName: String?
        if (_stmt.isNull(_columnIndexOfContactFirstName)) {
          _tmpContactFirstName = null
        } else {
          _tmpContactFirstName = _stmt.getText(_columnIndexOfContactFirstName)
        }
        val _tmpContactLastName: String?
        if (_stmt.isNull(_columnIndexOfContactLastName)) {
          _tmpContactLastName = null
        } else {
          _tmpContactLastName = _stmt.getText(_columnIndexOfContactLastName)
        }
        val _tmpContactNikeName: String?
        if (_stmt.isNull(_columnIndexOfContactNikeName)) {
          _tmpContactNikeName = null
        } else {
          _tmpContactNikeName = _stmt.getText(_columnIndexOfContactNikeName)
        }
        val _tmpContactEmail: String?
        if (_stmt.isNull(_columnIndexOfContactEmail)) {
          _tmpContactEmail = null
        } else {
          _tmpContactEmail = _stmt.getText(_columnIndexOfContactEmail)
        }
        val _tmpContactPhone: String?
        if (_stmt.isNull(_columnIndexOfContactPhone)) {
          _tmpContactPhone = null
        } else {
          _tmpContactPhone = _stmt.getText(_columnIndexOfContactPhone)
        }
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        // Each field is passed by name, so the constructor's parameter order does not matter. Each
        // named field must still exist on OrganizerItemEntity.
        _result = OrganizerItemEntity(uid = _tmpUid, title = _tmpTitle,
            documentNumber = _tmpDocumentNumber, note = _tmpNote, image = _tmpImage,
            code = _tmpCode, type = _tmpType, description = _tmpDescription, folderId =
                _tmpFolderId, attachments = _tmpAttachments, locationId = _tmpLocationId,
            receiptNumber = _tmpReceiptNumber, receiptAmount = _tmpReceiptAmount,
            purchaseDate = _tmpPurchaseDate, creationDate = _tmpCreationDate, lastEdited =
                _tmpLastEdited, accessCode = _tmpAccessCode, contactFirstName =
                _tmpContactFirstName, contactLastName = _tmpContactLastName, contactNikeName
            = _tmpContactNikeName, contactEmail = _tmpContactEmail, contactPhone =
                _tmpContactPhone, url = _tmpUrl)
      } else {
        // Reached only when the first step found no row.
        _result = null
      }
      return _result
    } finally {
      // Runs on both the return path and the exception path, so no prepared statement outlives the
      // call.
      _stmt.close()
    }
  }

  /**
   * Its binding, column lookups and row mapping match getItemsByCodeQuery step for step. A change
   * to either mapping, such as a new column, has to be made in both helpers to keep them returning
   * the same entity.
   */
  private fun getItemsByCodeFlowQuery(
    _sql: String,
    code: String,
    type: OrganizerItemType,
    _connection: SQLiteConnection,
  ): OrganizerItemEntity? {
    // Statement ownership is the same as in the other helpers: prepared here and closed in the
    // finally block.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, code)
      _argIndex = 2
      // The same two-placeholder order applies: code first, then the converter's text for the
      // type.
      _stmt.bindText(_argIndex, __organizerItemConverter().fromOrganizerItemType(type))
      val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt,
          "documentNumber")
      val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
      val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
      val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfFolderId: Int = getColumnIndexOrThrow(_stmt, "folderId")
      val _columnIndexOfAttachments: Int = getColumnIndexOrThrow(_stmt, "attachments")
      val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
      val _columnIndexOfReceiptNumber: Int = getColumnIndexOrThrow(_stmt, "receiptNumber")
      val _columnIndexOfReceiptAmount: Int = getColumnIndexOrThrow(_stmt, "receiptAmount")
      val _columnIndexOfPurchaseDate: Int = getColumnIndexOrThrow(_stmt, "purchaseDate")
      val _columnIndexOfCreationDate: Int = getColumnIndexOrThrow(_stmt, "creationDate")
      val _columnIndexOfLastEdited: Int = getColumnIndexOrThrow(_stmt, "lastEdited")
      val _columnIndexOfAccessCode: Int = getColumnIndexOrThrow(_stmt, "accessCode")
      val _columnIndexOfContactFirstName: Int = getColumnIndexOrThrow(_stmt, "contactFirstName")
      val _columnIndexOfContactLastName: Int = getColumnIndexOrThrow(_stmt, "contactLastName")
      val _columnIndexOfContactNikeName: Int = getColumnIndexOrThrow(_stmt, "contactNikeName")
      val _columnIndexOfContactEmail: Int = getColumnIndexOrThrow(_stmt, "contactEmail")
      val _columnIndexOfContactPhone: Int = getColumnIndexOrThrow(_stmt, "contactPhone")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _result: OrganizerItemEntity?
      if (_stmt.step()) {
        val _tmpUid: String
        _tmpUid = _stmt.getText(_columnIndexOfUid)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpDocumentNumber: String?
        if (_stmt.isNull(_columnIndexOfDocumentNumber)) {
          _tmpDocumentNumber = null
        } else {
          _tmpDocumentNumber = _stmt.getText(_columnIndexOfDocumentNumber)
        }
        val _tmpNote: String?
        if (_stmt.isNull(_columnIndexOfNote)) {
          _tmpNote = null
        } else {
          _tmpNote = _stmt.getText(_columnIndexOfNote)
        }
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfImage)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfImage)
        }
        val _tmpImage: OrganizerAttachment?
        if (_tmp == null) {
          _tmpImage = null
        } else {
          _tmpImage = __organizerItemConverter().toAttachment(_tmp)
        }
        val _tmpCode: String?
        if (_stmt.isNull(_columnIndexOfCode)) {
          _tmpCode = null
        } else {
          _tmpCode = _stmt.getText(_columnIndexOfCode)
        }
        val _tmp_1: String
        _tmp_1 = _stmt.getText(_columnIndexOfType)
        val _tmpType: OrganizerItemType
        _tmpType = __organizerItemConverter().toOrganizerItemType(_tmp_1)
        val _tmpDescription: String?
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        }
        val _tmpFolderId: String?
        if (_stmt.isNull(_columnIndexOfFolderId)) {
          _tmpFolderId = null
        } else {
          _tmpFolderId = _stmt.getText(_columnIndexOfFolderId)
        }
        val _tmp_2: String
        _tmp_2 = _stmt.getText(_columnIndexOfAttachments)
        val _tmpAttachments: List<OrganizerAttachment>
        _tmpAttachments = __organizerItemConverter().toAttachmentList(_tmp_2)
        val _tmpLocationId: Int?
        if (_stmt.isNull(_columnIndexOfLocationId)) {
          _tmpLocationId = null
        } else {
          _tmpLocationId = _stmt.getLong(_columnIndexOfLocationId).toInt()
        }
        val _tmpReceiptNumber: String?
        if (_stmt.isNull(_columnIndexOfReceiptNumber)) {
          _tmpReceiptNumber = null
        } else {
          _tmpReceiptNumber = _stmt.getText(_columnIndexOfReceiptNumber)
        }
        val _tmpReceiptAmount: Double?
        if (_stmt.isNull(_columnIndexOfReceiptAmount)) {
          _tmpReceiptAmount = null
        } else {
          _tmpReceiptAmount = _stmt.getDouble(_columnIndexOfReceiptAmount)
        }
        val _tmpPurchaseDate: Long?
        if (_stmt.isNull(_columnIndexOfPurchaseDate)) {
          _tmpPurchaseDate = null
        } else {
          _tmpPurchaseDate = _stmt.getLong(_columnIndexOfPurchaseDate)
        }
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfCreationDate)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfCreationDate)
        }
        val _tmpCreationDate: LocalDateTime
        // A null creationDate from the converter aborts this query with IllegalStateException,
        // just as in the non-flow helper.
        val _result_1: LocalDateTime? = __organizerItemConverter().localDateTimeFromString(_tmp_3)
        if (_result_1 == null) {
          error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpCreationDate = _result_1
        }
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfLastEdited)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfLastEdited)
        }
        val _tmpLastEdited: LocalDateTime?
        val _result_2: LocalDateTime? = __organizerItemConverter().localDateTimeFromString(_tmp_4)
        _tmpLastEdited = _result_2
        val _tmpAccessCode: String?
        if (_stmt.isNull(_columnIndexOfAccessCode)) {
          _tmpAccessCode = null
        } else {
          _tmpAccessCode = _stmt.getText(_columnIndexOfAccessCode)
        }
        val _tmpContactFirstName: String?
        if (_stmt.isNull(_columnIndexOfContactFirstName)) {
          _tmpContactFirstName = null
        } else {
          _tmpContactFirstName = _stmt.getText(_columnIndexOfContactFirstName)
        }
        val _tmpContactLastName: String?
        if (_stmt.isNull(_columnIndexOfContactLastName)) {
          _tmpContactLastName = null
        } else {
          _tmpContactLastName = _stmt.getText(_columnIndexOfContactLastName)
        }
        val _tmpContactNikeName: String?
        if (_stmt.isNull(_columnIndexOfContactNikeName)) {
          _tmpContactNikeName = null
        } else {
          _tmpContactNikeName = _stmt.getText(_columnIndexOfContactNikeName)
        }
        val _tmpContactEmail: String?
        if (_stmt.isNull(_columnIndexOfContactEmail)) {
          _tmpContactEmail = null
        } else {
          _tmpContactEmail = _stmt.getText(_columnIndexOfContactEmail)
        }
        val _tmpContactPhone: String?
        if (_stmt.isNull(_columnIndexOfContactPhone)) {
          _tmpContactPhone = null
        } else {
          _tmpContactPhone = _stmt.getText(_columnIndexOfContactPhone)
        }
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        _result = OrganizerItemEntity(uid = _tmpUid, title = _tmpTitle,
            documentNumber = _tmpDocumentNumber, note = _tmpNote, image = _tmpImage,
            code = _tmpCode, type = _tmpType, description = _tmpDescription, folderId =
                _tmpFolderId, attachments = _tmpAttachments, locationId = _tmpLocationId,
            receiptNumber = _tmpReceiptNumber, receiptAmount = _tmpReceiptAmount,
            purchaseDate = _tmpPurchaseDate, creationDate = _tmpCreationDate, lastEdited =
                _tmpLastEdited, accessCode = _tmpAccessCode, contactFirstName =
                _tmpContactFirstName, contactLastName = _tmpContactLastName, contactNikeName
            = _tmpContactNikeName, contactEmail = _tmpContactEmail, contactPhone =
                _tmpContactPhone, url = _tmpUrl)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Binds folderId to the only placeholder and returns one OrganizerEntityWithRelations per result
   * row, in step order. No rows gives an empty list. The relation fetches below still run, with
   * empty key maps.
   */
  private fun getItemsByFolderQuery(
    _sql: String,
    folderId: String,
    _connection: SQLiteConnection,
  ): List<OrganizerEntityWithRelations> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // This query has a single parameter, so there is no second bind here.
      _stmt.bindText(_argIndex, folderId)
      val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt,
          "documentNumber")
      val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
      val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
      val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfFolderId: Int = getColumnIndexOrThrow(_stmt, "folderId")
      val _columnIndexOfAttachments: Int = getColumnIndexOrThrow(_stmt, "attachments")
      val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
      val _columnIndexOfReceiptNumber: Int = getColumnIndexOrThrow(_stmt, "receiptNumber")
      val _columnIndexOfReceiptAmount: Int = getColumnIndexOrThrow(_stmt, "receiptAmount")
      val _columnIndexOfPurchaseDate: Int = getColumnIndexOrThrow(_stmt, "purchaseDate")
      val _columnIndexOfCreationDate: Int = getColumnIndexOrThrow(_stmt, "creationDate")
      val _columnIndexOfLastEdited: Int = getColumnIndexOrThrow(_stmt, "lastEdited")
      val _columnIndexOfAccessCode: Int = getColumnIndexOrThrow(_stmt, "accessCode")
      val _columnIndexOfContactFirstName: Int = getColumnIndexOrThrow(_stmt, "contactFirstName")
      val _columnIndexOfContactLastName: Int = getColumnIndexOrThrow(_stmt, "contactLastName")
      val _columnIndexOfContactNikeName: Int = getColumnIndexOrThrow(_stmt, "contactNikeName")
      val _columnIndexOfContactEmail: Int = getColumnIndexOrThrow(_stmt, "contactEmail")
      val _columnIndexOfContactPhone: Int = getColumnIndexOrThrow(_stmt, "contactPhone")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      // Each of these maps is keyed by what the matching relation joins on. Tags, contained items,
      // phones and e-mails are keyed by item uid and hold a list per item. Location is keyed by
      // the Long location id. Folder is keyed by the folder id text.
      val _collectionTags: ArrayMap<String, ArrayList<OrganizerTagEntity>> =
          ArrayMap<String, ArrayList<OrganizerTagEntity>>()
      // Location keys are full Long values read with getLong, while the entity's locationId field
      // is the narrowed Int. The lookup in the second pass therefore also uses getLong, not the
      // entity field.
      val _collectionLocation: LongSparseArray<OrganizerLocationEntity?> =
          LongSparseArray<OrganizerLocationEntity?>()
      // Values start as null placeholders. Only the keys matter until the relation fetch for
      // folders runs.
      val _collectionFolders: ArrayMap<String, OrganizerFolderEntity?> =
          ArrayMap<String, OrganizerFolderEntity?>()
      val _collectionItems: ArrayMap<String, ArrayList<OrganizerContainedItemEntity>> =
          ArrayMap<String, ArrayList<OrganizerContainedItemEntity>>()
      val _collectionPhones: ArrayMap<String, ArrayList<ContactsPhoneNumberEntity>> =
          ArrayMap<String, ArrayList<ContactsPhoneNumberEntity>>()
      val _collectionEmails: ArrayMap<String, ArrayList<ContactsEmailEntity>> =
          ArrayMap<String, ArrayList<ContactsEmailEntity>>()
      // First pass collects the relation keys, the related rows are then loaded in bulk
      // and the second pass builds the results.
      while (_stmt.step()) {
        // The empty list is added only when the uid is new. If the result repeats a uid, both rows
        // share one list instead of the second replacing the first.
        val _tmpKey: String = _stmt.getText(_columnIndexOfUid)
        if (!_collectionTags.containsKey(_tmpKey)) {
          _collectionTags.put(_tmpKey, ArrayList<OrganizerTagEntity>())
        }
        val _tmpKey_1: Long?
        if (_stmt.isNull(_columnIndexOfLocationId)) {
          _tmpKey_1 = null
        } else {
          _tmpKey_1 = _stmt.getLong(_columnIndexOfLocationId)
        }
        if (_tmpKey_1 != null) {
          // put with a null value registers the key. For example, rows "a" and "b" that both have
          // location 7 leave one key, 7, so location 7 is fetched once and both results read it.
          _collectionLocation.put(_tmpKey_1, null)
        }
        val _tmpKey_2: String?
        if (_stmt.isNull(_columnIndexOfFolderId)) {
          _tmpKey_2 = null
        } else {
          _tmpKey_2 = _stmt.getText(_columnIndexOfFolderId)
        }
        // The folder key follows the same rule as location: NULL adds nothing, and repeated folder
        // ids collapse to one key.
        if (_tmpKey_2 != null) {
          _collectionFolders.put(_tmpKey_2, null)
        }
        // The uid is read again for each one-to-many map. Every map ends up with exactly the same
        // set of uid keys as the tags map.
        val _tmpKey_3: String = _stmt.getText(_columnIndexOfUid)
        if (!_collectionItems.containsKey(_tmpKey_3)) {
          _collectionItems.put(_tmpKey_3, ArrayList<OrganizerContainedItemEntity>())
        }
        val _tmpKey_4: String = _stmt.getText(_columnIndexOfUid)
        if (!_collectionPhones.containsKey(_tmpKey_4)) {
          _collectionPhones.put(_tmpKey_4, ArrayList<ContactsPhoneNumberEntity>())
        }
        val _tmpKey_5: String = _stmt.getText(_columnIndexOfUid)
        if (!_collectionEmails.containsKey(_tmpKey_5)) {
          _collectionEmails.put(_tmpKey_5, ArrayList<ContactsEmailEntity>())
        }
      }
      // reset rewinds the statement to before its first row so the second loop can read the same
      // rows again. The androidx.sqlite reset keeps bound parameters, so folderId stays bound.
      _stmt.reset()
      // Each fetch gets its own key map and the same open connection. All of them run after the
      // first pass has collected every key and before the second pass reads the maps back.
      __fetchRelationshiporganizerTagsAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerTagEntity(_connection, _collectionTags)
      __fetchRelationshiporganizerLocationsAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerLocationEntity(_connection, _collectionLocation)
      __fetchRelationshiporganizerFoldersAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerFolderEntity(_connection, _collectionFolders)
      __fetchRelationshiporganizerContainItemEntityAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerContainedItemEntity(_connection, _collectionItems)
      __fetchRelationshipcontactsPhoneNumberAscomFenvotorAndroidMyuhaulCoreRoomOrganizerContactsPhoneNumberEntity(_connection, _collectionPhones)
      __fetchRelationshipcontactsEmailAscomFenvotorAndroidMyuhaulCoreRoomOrganizerContactsEmailEntity(_connection, _collectionEmails)
      val _result: MutableList<OrganizerEntityWithRelations> =
          mutableListOf<OrganizerEntityWithRelations>()
      // Second pass: each row is mapped exactly as in the code queries and then paired with the
      // related rows that the fetch calls left in the maps.
      while (_stmt.step()) {
        val _item_1: OrganizerEntityWithRelations
        val _tmpUid: String
        // Column reads repeat the single-row mapping, including the non-null reads of uid, title,
        // type and attachments.
        _tmpUid = _stmt.getText(_columnIndexOfUid)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpDocumentNumber: String?
        if (_stmt.isNull(_columnIndexOfDocumentNumber)) {
          _tmpDocumentNumber = null
        } else {
          _tmpDocumentNumber = _stmt.getText(_columnIndexOfDocumentNumber)
        }
        val _tmpNote: String?
        if (_stmt.isNull(_columnIndexOfNote)) {
          _tmpNote = null
        } else {
          _tmpNote = _stmt.getText(_columnIndexOfNote)
        }
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfImage)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfImage)
        }
        val _tmpImage: OrganizerAttachment?
        if (_tmp == null) {
          _tmpImage = null
        } else {
          _tmpImage = __organizerItemConverter().toAttachment(_tmp)
        }
        val _tmpCode: String?
        if (_stmt.isNull(_columnIndexOfCode)) {
          _tmpCode = null
        } else {
          _tmpCode = _stmt.getText(_columnIndexOfCode)
        }
        val _tmp_1: String
        _tmp_1 = _stmt.getText(_columnIndexOfType)
        val _tmpType: OrganizerItemType
        _tmpType = __organizerItemConverter().toOrganizerItemType(_tmp_1)
        val _tmpDescription: String?
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        }
        val _tmpFolderId: String?
        if (_stmt.isNull(_columnIndexOfFolderId)) {
          _tmpFolderId = null
        } else {
          _tmpFolderId = _stmt.getText(_columnIndexOfFolderId)
        }
        val _tmp_2: String
        _tmp_2 = _stmt.getText(_columnIndexOfAttachments)
        val _tmpAttachments: List<OrganizerAttachment>
        _tmpAttachments = __organizerItemConverter().toAttachmentList(_tmp_2)
        val _tmpLocationId: Int?
        if (_stmt.isNull(_columnIndexOfLocationId)) {
          _tmpLocationId = null
        } else {
          _tmpLocationId = _stmt.getLong(_columnIndexOfLocationId).toInt()
        }
        val _tmpReceiptNumber: String?
        if (_stmt.isNull(_columnIndexOfReceiptNumber)) {
          _tmpReceiptNumber = null
        } else {
          _tmpReceiptNumber = _stmt.getText(_columnIndexOfReceiptNumber)
        }
        val _tmpReceiptAmount: Double?
        if (_stmt.isNull(_columnIndexOfReceiptAmount)) {
          _tmpReceiptAmount = null
        } else {
          _tmpReceiptAmount = _stmt.getDouble(_columnIndexOfReceiptAmount)
        }
        val _tmpPurchaseDate: Long?
        if (_stmt.isNull(_columnIndexOfPurchaseDate)) {
          _tmpPurchaseDate = null
        } else {
          _tmpPurchaseDate = _stmt.getLong(_columnIndexOfPurchaseDate)
        }
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfCreationDate)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfCreationDate)
        }
        val _tmpCreationDate: LocalDateTime
        // A null creationDate from the converter throws here, partway through the list, so no
        // partial list is returned.
        val _result_1: LocalDateTime? = __organizerItemConverter().localDateTimeFromString(_tmp_3)
        if (_result_1 == null) {
          error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpCreationDate = _result_1
        }
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfLastEdited)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfLastEdited)
        }
        val _tmpLastEdited: LocalDateTime?
        val _result_2: LocalDateTime? = __organizerItemConverter().localDateTimeFromString(_tmp_4)
        _tmpLastEdited = _result_2
        val _tmpAccessCode: String?
        if (_stmt.isNull(_columnIndexOfAccessCode)) {
          _tmpAccessCode = null
        } else {
          _tmpAccessCode = _stmt.getText(_columnIndexOfAccessCode)
        }
        val _tmpContactFirstName: String?
        if (_stmt.isNull(_columnIndexOfContactFirstName)) {
          _tmpContactFirstName = null
        } else {
          _tmpContactFirstName = _stmt.getText(_columnIndexOfContactFirstName)
        }
        val _tmpContactLastName: String?
        if (_stmt.isNull(_columnIndexOfContactLastName)) {
          _tmpContactLastName = null
        } else {
          _tmpContactLastName = _stmt.getText(_columnIndexOfContactLastName)
        }
        val _tmpContactNikeName: String?
        if (_stmt.isNull(_columnIndexOfContactNikeName)) {
          _tmpContactNikeName = null
        } else {
          _tmpContactNikeName = _stmt.getText(_columnIndexOfContactNikeName)
        }
        val _tmpContactEmail: String?
        if (_stmt.isNull(_columnIndexOfContactEmail)) {
          _tmpContactEmail = null
        } else {
          _tmpContactEmail = _stmt.getText(_columnIndexOfContactEmail)
        }
        val _tmpContactPhone: String?
        if (_stmt.isNull(_columnIndexOfContactPhone)) {
          _tmpContactPhone = null
        } else {
          _tmpContactPhone = _stmt.getText(_columnIndexOfContactPhone)
        }
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        // Tag, item, phone and e-mail lists use getValue, which never misses because the first
        // pass put every uid into every map. Location and folder use get and can yield null when
        // nothing was stored for the key. A NULL id column gives null without a lookup.
        _item_1 = OrganizerEntityWithRelations(
            item =
                OrganizerItemEntity(uid = _tmpUid, title = _tmpTitle,
                    documentNumber = _tmpDocumentNumber, note = _tmpNote, image = _tmpImage,
                    code = _tmpCode, type = _tmpType, description = _tmpDescription, folderId =
                        _tmpFolderId, attachments = _tmpAttachments, locationId = _tmpLocationId,
                    receiptNumber = _tmpReceiptNumber, receiptAmount = _tmpReceiptAmount,
                    purchaseDate = _tmpPurchaseDate, creationDate = _tmpCreationDate, lastEdited =
                        _tmpLastEdited, accessCode = _tmpAccessCode, contactFirstName =
                        _tmpContactFirstName, contactLastName = _tmpContactLastName, contactNikeName
                    = _tmpContactNikeName, contactEmail = _tmpContactEmail, contactPhone =
                        _tmpContactPhone, url = _tmpUrl),
            tags = _collectionTags.getValue(_stmt.getText(_columnIndexOfUid)),
            location =
                if ((_stmt.isNull(_columnIndexOfLocationId))) null else _collectionLocation.get(_stmt.getLong(_columnIndexOfLocationId)),
            folder =
                if ((_stmt.isNull(_columnIndexOfFolderId))) null else _collectionFolders.get(_stmt.getText(_columnIndexOfFolderId)),
            containedItems = _collectionItems.getValue(_stmt.getText(_columnIndexOfUid)),
            phoneNumbers = _collectionPhones.getValue(_stmt.getText(_columnIndexOfUid)),
            emails = _collectionEmails.getValue(_stmt.getText(_columnIndexOfUid)),
        )
        // Results keep the statement's row order. Rows that share a uid each produce their own
        // entry, and those entries share the same related lists.
        _result.add(_item_1)
      }
      // The list is returned before the finally block closes the statement. Every value in it has
      // already been copied out of the statement.
      return _result
    } finally {
      _stmt.close()
    }
  }
}
