/*
 * Reads organizer items from SQLite through prepared statements and turns each row into an
 * OrganizerItemEntity, a list of them, a count, or items paired with their tags. Every helper
 * follows the same path: prepare the SQL, bind the arguments, look up the column positions by
 * name, step through the rows, convert the stored text through the shared OrganizerItemConverter,
 * and close the statement in a finally block. The helpers share only the lazily built converter.
 * The tag helper reads its statement twice, with a reset and a relationship fetch between the two
 * passes.
 */
package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.time.LocalDateTime
import kotlin.Lazy

// Private query helpers of the organizer item DAO implementation.
// Each helper runs one prepared statement, reads the rows into entities, lists or tagged items,
// and closes the statement.
public class OrganizerItemDao_Impl(__db: RoomDatabase) : OrganizerItemDao() {
  /**
   * Built by the lazy block on first use and then cached for the life of this DAO instance, so any
   * helper can be the one that triggers it. Kotlin's default lazy is synchronized, so concurrent
   * first calls get the same converter. Type values are turned into text by fromOrganizerItemType
   * when binding and parsed back by toOrganizerItemType when reading, so both directions must
   * agree on the stored form.
   */
  private val __organizerItemConverter: Lazy<OrganizerItemConverter> = lazy { __db.getTypeConverter(OrganizerItemConverter::class) }

  /**
   * Returns the first row matching the bound name and type as one entity, or null when the
   * statement yields no row. Any further rows are never stepped to and are ignored. The caller
   * supplies the SQL, which must have exactly two placeholders in the order name, then type. Its
   * result must contain every column looked up below, or getColumnIndexOrThrow fails before any
   * row is read.
   */
  private fun readItemByName(_sql: String, name: String, type: OrganizerItemType, _connection: SQLiteConnection): OrganizerItemEntity? {
    // The statement is prepared before the try, so a failing prepare has nothing to close. From
    // here on, the finally block closes it on every exit, including throws from binding, column
    // lookup or the creation-date check.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    return try {
      // Bind positions are 1-based, so the name goes to the first placeholder and the converted
      // type to the second.
      _stmt.bindText(1, name)
      _stmt.bindText(2, __organizerItemConverter().fromOrganizerItemType(type))
      // Column positions are resolved by name once, before stepping, so the SQL may order its
      // columns freely. A missing column throws here, before any row is read.
      val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
      val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _cursorIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
      val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
      val _cursorIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
      val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _cursorIndexOfFolderId: Int = getColumnIndexOrThrow(_stmt, "folderId")
      val _cursorIndexOfAttachments: Int = getColumnIndexOrThrow(_stmt, "attachments")
      val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
      val _cursorIndexOfReceiptNumber: Int = getColumnIndexOrThrow(_stmt, "receiptNumber")
      val _cursorIndexOfReceiptAmount: Int = getColumnIndexOrThrow(_stmt, "receiptAmount")
      val _cursorIndexOfPurchaseDate: Int = getColumnIndexOrThrow(_stmt, "purchaseDate")
      val _cursorIndexOfCreationDate: Int = getColumnIndexOrThrow(_stmt, "creationDate")
      val _cursorIndexOfLastEdited: Int = getColumnIndexOrThrow(_stmt, "lastEdited")
      val _cursorIndexOfAccessCode: Int = getColumnIndexOrThrow(_stmt, "accessCode")
      val _cursorIndexOfContactFirstName: Int = getColumnIndexOrThrow(_stmt, "contactFirstName")
      val _cursorIndexOfContactLastName: Int = getColumnIndexOrThrow(_stmt, "contactLastName")
      val _cursorIndexOfContactNikeName: Int = getColumnIndexOrThrow(_stmt, "contactNikeName")
      val _cursorIndexOfContactEmail: Int = getColumnIndexOrThrow(_stmt, "contactEmail")
      val _cursorIndexOfContactPhone: Int = getColumnIndexOrThrow(_stmt, "contactPhone")
      val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      val _result: OrganizerItemEntity?
      if (_stmt.step()) {
        // The uid and title columns are read with getText and no isNull check, unlike the nullable
        // columns that follow. The entity's non-null String fields receive them as they are.
        val _tmpUid: String
        _tmpUid = _stmt.getText(_cursorIndexOfUid)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
        val _tmpDocumentNumber: String?
        if (_stmt.isNull(_cursorIndexOfDocumentNumber)) {
          _tmpDocumentNumber = null
        } else {
          _tmpDocumentNumber = _stmt.getText(_cursorIndexOfDocumentNumber)
        }
        val _tmpNote: String?
        if (_stmt.isNull(_cursorIndexOfNote)) {
          _tmpNote = null
        } else {
          _tmpNote = _stmt.getText(_cursorIndexOfNote)
        }
        val _tmpImage: String?
        if (_stmt.isNull(_cursorIndexOfImage)) {
          _tmpImage = null
        } else {
          _tmpImage = _stmt.getText(_cursorIndexOfImage)
        }
        // The image column is stored as text and converted to a single OrganizerAttachment only
        // when it is non-null. The safe call skips the converter for NULL, so a missing image
        // stays null and is never parsed.
        val _tmpImage_1: OrganizerAttachment?
        _tmpImage_1 = _tmpImage?.let { __organizerItemConverter().toAttachment(it) }
        val _tmpCode: String?
        if (_stmt.isNull(_cursorIndexOfCode)) {
          _tmpCode = null
        } else {
          _tmpCode = _stmt.getText(_cursorIndexOfCode)
        }
        val _tmp: String
        // The type text is read without a null check and must be a value toOrganizerItemType
        // accepts. It is the same form fromOrganizerItemType produced when binding, which keeps
        // lookups and reads consistent.
        _tmp = _stmt.getText(_cursorIndexOfType)
        val _tmpType: OrganizerItemType
        _tmpType = __organizerItemConverter().toOrganizerItemType(_tmp)
        val _tmpDescription: String?
        if (_stmt.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_cursorIndexOfDescription)
        }
        val _tmpFolderId: String?
        if (_stmt.isNull(_cursorIndexOfFolderId)) {
          _tmpFolderId = null
        } else {
          _tmpFolderId = _stmt.getText(_cursorIndexOfFolderId)
        }
        // Attachments are a non-null column holding a serialized list. It is always passed to
        // toAttachmentList, unlike the single image, which is only converted when present.
        val _tmp_1: String
        _tmp_1 = _stmt.getText(_cursorIndexOfAttachments)
        val _tmpAttachments: List<OrganizerAttachment>
        _tmpAttachments = __organizerItemConverter().toAttachmentList(_tmp_1)
        // SQLite integers arrive as Long and are narrowed with toInt, which keeps the low 32 bits.
        // For example, 42 stays 42, but 4294967297 would become 1.
        val _tmpLocationId: Int?
        if (_stmt.isNull(_cursorIndexOfLocationId)) {
          _tmpLocationId = null
        } else {
          _tmpLocationId = _stmt.getLong(_cursorIndexOfLocationId).toInt()
        }
        val _tmpReceiptNumber: String?
        if (_stmt.isNull(_cursorIndexOfReceiptNumber)) {
          _tmpReceiptNumber = null
        } else {
          _tmpReceiptNumber = _stmt.getText(_cursorIndexOfReceiptNumber)
        }
        val _tmpReceiptAmount: Double?
        if (_stmt.isNull(_cursorIndexOfReceiptAmount)) {
          _tmpReceiptAmount = null
        } else {
          _tmpReceiptAmount = _stmt.getDouble(_cursorIndexOfReceiptAmount)
        }
        // The purchase date stays a raw Long, with no converter involved. Creation and last-edited
        // dates, by contrast, are stored as text and parsed into LocalDateTime.
        val _tmpPurchaseDate: Long?
        if (_stmt.isNull(_cursorIndexOfPurchaseDate)) {
          _tmpPurchaseDate = null
        } else {
          _tmpPurchaseDate = _stmt.getLong(_cursorIndexOfPurchaseDate)
        }
        val _tmp_2: String?
        if (_stmt.isNull(_cursorIndexOfCreationDate)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_cursorIndexOfCreationDate)
        }
        val _tmpCreationDate: LocalDateTime
        // The creation date is required. If the converter returns null, because the column was
        // NULL or for any other reason, error throws IllegalStateException with this message, the
        // finally block closes the statement, and the caller gets the exception instead of an
        // entity.
        _tmpCreationDate = __organizerItemConverter().localDateTimeFromString(_tmp_2) ?:
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        val _tmp_3: String?
        if (_stmt.isNull(_cursorIndexOfLastEdited)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_cursorIndexOfLastEdited)
        }
        // The last-edited date uses the same converter, but a null result is simply kept, so an
        // item that was never edited reads back with lastEdited null.
        val _tmpLastEdited: LocalDateTime?
        _tmpLastEdited = __organizerItemConverter().localDateTimeFromString(_tmp_3)
        val _tmpAccessCode: String?
        if (_stmt.isNull(_cursorIndexOfAccessCode)) {
          _tmpAccessCode = null
        } else {
          _tmpAccessCode = _stmt.getText(_cursorIndexOfAccessCode)
        }
        val _tmpContactFirstName: String?
        if (_stmt.isNull(_cursorIndexOfContactFirstName)) {
          _tmpContactFirstName = null
        } else {
          _tmpContactFirstName = _stmt.getText(_cursorIndexOfContactFirstName)
        }
        val _tmpContactLastName: String?
        if (_stmt.isNull(_cursorIndexOfContactLastName)) {
          _tmpContactLastName = null
        } else {
          _tmpContactLastName = _stmt.getText(_cursorIndexOfContactLastName)
        }
        val _tmpContactNikeName: String?
        if (_stmt.isNull(_cursorIndexOfContactNikeName)) {
          _tmpContactNikeName = null
        } else {
          _tmpContactNikeName = _stmt.getText(_cursorIndexOfContactNikeName)
        }
        val _tmpContactEmail: String?
        if (_stmt.isNull(_cursorIndexOfContactEmail)) {
          _tmpContactEmail = null
        } else {
          _tmpContactEmail = _stmt.getText(_cursorIndexOfContactEmail)
        }
        val _tmpContactPhone: String?
        if (_stmt.isNull(_cursorIndexOfContactPhone)) {
          _tmpContactPhone = null
        } else {
          _tmpContactPhone = _stmt.getText(_cursorIndexOfContactPhone)
        }
        val _tmpUrl: String?
        if (_stmt.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
        }
        // The constructor arguments are positional and must follow the OrganizerItemEntity
        // parameter order exactly. Two String arguments swapped here would still compile and
        // silently put each value in the other's field.
        _result = OrganizerItemEntity(_tmpUid,_tmpTitle,_tmpDocumentNumber,_tmpNote,_tmpImage_1,_tmpCode,_tmpType,_tmpDescription,_tmpFolderId,_tmpAttachments,_tmpLocationId,_tmpReceiptNumber,_tmpReceiptAmount,_tmpPurchaseDate,_tmpCreationDate,_tmpLastEdited,_tmpAccessCode,_tmpContactFirstName,_tmpContactLastName,_tmpContactNikeName,_tmpContactEmail,_tmpContactPhone,_tmpUrl)
      } else {
        // No matching row is a normal outcome and yields null rather than an exception.
        _result = null
      }
      _result
    } finally {
      // Closing in finally releases the native statement whether the method returns an entity,
      // returns null, or throws.
      _stmt.close()
    }
  }

  /**
   * Returns every row whose type matches the bound value, in the order the SQL yields them. No
   * match gives an empty list, not null. The single placeholder receives the converted type, and
   * the row-to-entity mapping matches readItemByName field for field.
   */
  private fun readItemsByType(_sql: String, type: OrganizerItemType, _connection: SQLiteConnection): List<OrganizerItemEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    return try {
      // Only one placeholder is bound here, so the SQL passed in must have exactly one, for the
      // type.
      _stmt.bindText(1, __organizerItemConverter().fromOrganizerItemType(type))
      val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
      val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _cursorIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
      val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
      val _cursorIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
      val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _cursorIndexOfFolderId: Int = getColumnIndexOrThrow(_stmt, "folderId")
      val _cursorIndexOfAttachments: Int = getColumnIndexOrThrow(_stmt, "attachments")
      val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
      val _cursorIndexOfReceiptNumber: Int = getColumnIndexOrThrow(_stmt, "receiptNumber")
      val _cursorIndexOfReceiptAmount: Int = getColumnIndexOrThrow(_stmt, "receiptAmount")
      val _cursorIndexOfPurchaseDate: Int = getColumnIndexOrThrow(_stmt, "purchaseDate")
      val _cursorIndexOfCreationDate: Int = getColumnIndexOrThrow(_stmt, "creationDate")
      val _cursorIndexOfLastEdited: Int = getColumnIndexOrThrow(_stmt, "lastEdited")
      val _cursorIndexOfAccessCode: Int = getColumnIndexOrThrow(_stmt, "accessCode")
      val _cursorIndexOfContactFirstName: Int = getColumnIndexOrThrow(_stmt, "contactFirstName")
      val _cursorIndexOfContactLastName: Int = getColumnIndexOrThrow(_stmt, "contactLastName")
      val _cursorIndexOfContactNikeName: Int = getColumnIndexOrThrow(_stmt, "contactNikeName")
      val _cursorIndexOfContactEmail: Int = getColumnIndexOrThrow(_stmt, "contactEmail")
      val _cursorIndexOfContactPhone: Int = getColumnIndexOrThrow(_stmt, "contactPhone")
      val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      // Each row that passes step is appended, so three matching rows give a list of size three.
      val _result: MutableList<OrganizerItemEntity> = mutableListOf()
      // step returns false once the rows are exhausted. An exception in the middle of the loop
      // discards the partly built list, and the statement is still closed.
      while (_stmt.step()) {
        val _item: OrganizerItemEntity
        val _tmpUid: String
        _tmpUid = _stmt.getText(_cursorIndexOfUid)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
        val _tmpDocumentNumber: String?
        if (_stmt.isNull(_cursorIndexOfDocumentNumber)) {
          _tmpDocumentNumber = null
        } else {
          _tmpDocumentNumber = _stmt.getText(_cursorIndexOfDocumentNumber)
        }
        val _tmpNote: String?
        if (_stmt.isNull(_cursorIndexOfNote)) {
          _tmpNote = null
        } else {
          _tmpNote = _stmt.getText(_cursorIndexOfNote)
        }
        val _tmpImage: String?
        if (_stmt.isNull(_cursorIndexOfImage)) {
          _tmpImage = null
        } else {
          _tmpImage = _stmt.getText(_cursorIndexOfImage)
        }
        val _tmpImage_1: OrganizerAttachment?
        _tmpImage_1 = _tmpImage?.let { __organizerItemConverter().toAttachment(it) }
        val _tmpCode: String?
        if (_stmt.isNull(_cursorIndexOfCode)) {
          _tmpCode = null
        } else {
          _tmpCode = _stmt.getText(_cursorIndexOfCode)
        }
        val _tmp: String
        _tmp = _stmt.getText(_cursorIndexOfType)
        val _tmpType: OrganizerItemType
        _tmpType = __organizerItemConverter().toOrganizerItemType(_tmp)
        val _tmpDescription: String?
        if (_stmt.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_cursorIndexOfDescription)
        }
        val _tmpFolderId: String?
        if (_stmt.isNull(_cursorIndexOfFolderId)) {
          _tmpFolderId = null
        } else {
          _tmpFolderId = _stmt.getText(_cursorIndexOfFolderId)
        }
        val _tmp_1: String
        _tmp_1 = _stmt.getText(_cursorIndexOfAttachments)
        val _tmpAttachments: List<OrganizerAttachment>
        _tmpAttachments = __organizerItemConverter().toAttachmentList(_tmp_1)
        val _tmpLocationId: Int?
        if (_stmt.isNull(_cursorIndexOfLocationId)) {
          _tmpLocationId = null
        } else {
          _tmpLocationId = _stmt.getLong(_cursorIndexOfLocationId).toInt()
        }
        val _tmpReceiptNumber: String?
        if (_stmt.isNull(_cursorIndexOfReceiptNumber)) {
          _tmpReceiptNumber = null
        } else {
          _tmpReceiptNumber = _stmt.getText(_cursorIndexOfReceiptNumber)
        }
        val _tmpReceiptAmount: Double?
        if (_stmt.isNull(_cursorIndexOfReceiptAmount)) {
          _tmpReceiptAmount = null
        } else {
          _tmpReceiptAmount = _stmt.getDouble(_cursorIndexOfReceiptAmount)
        }
        val _tmpPurchaseDate: Long?
        if (_stmt.isNull(_cursorIndexOfPurchaseDate)) {
          _tmpPurchaseDate = null
        } else {
          _tmpPurchaseDate = _stmt.getLong(_cursorIndexOfPurchaseDate)
        }
        val _tmp_2: String?
        if (_stmt.isNull(_cursorIndexOfCreationDate)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_cursorIndexOfCreationDate)
        }
        val _tmpCreationDate: LocalDateTime
        // A single row with an unparseable or NULL creation date aborts the whole list, not just
        // that row.
        _tmpCreationDate = __organizerItemConverter().localDateTimeFromString(_tmp_2) ?:
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        val _tmp_3: String?
        if (_stmt.isNull(_cursorIndexOfLastEdited)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_cursorIndexOfLastEdited)
        }
        val _tmpLastEdited: LocalDateTime?
        _tmpLastEdited = __organizerItemConverter().localDateTimeFromString(_tmp_3)
        val _tmpAccessCode: String?
        if (_stmt.isNull(_cursorIndexOfAccessCode)) {
          _tmpAccessCode = null
        } else {
          _tmpAccessCode = _stmt.getText(_cursorIndexOfAccessCode)
        }
        val _tmpContactFirstName: String?
        if (_stmt.isNull(_cursorIndexOfContactFirstName)) {
          _tmpContactFirstName = null
        } else {
          _tmpContactFirstName = _stmt.getText(_cursorIndexOfContactFirstName)
        }
        val _tmpContactLastName: String?
        if (_stmt.isNull(_cursorIndexOfContactLastName)) {
          _tmpContactLastName = null
        } else {
          _tmpContactLastName = _stmt.getText(_cursorIndexOfContactLastName)
        }
        val _tmpContactNikeName: String?
        if (_stmt.isNull(_cursorIndexOfContactNikeName)) {
          _tmpContactNikeName = null
        } else {
          _tmpContactNikeName = _stmt.getText(_cursorIndexOfContactNikeName)
        }
        val _tmpContactEmail: String?
        if (_stmt.isNull(_cursorIndexOfContactEmail)) {
          _tmpContactEmail = null
        } else {
          _tmpContactEmail = _stmt.getText(_cursorIndexOfContactEmail)
        }
        val _tmpContactPhone: String?
        if (_stmt.isNull(_cursorIndexOfContactPhone)) {
          _tmpContactPhone = null
        } else {
          _tmpContactPhone = _stmt.getText(_cursorIndexOfContactPhone)
        }
        val _tmpUrl: String?
        if (_stmt.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
        }
        // A new entity is built for every row, with no deduplication. Two rows with the same uid
        // give two separate list entries.
        _item = OrganizerItemEntity(_tmpUid,_tmpTitle,_tmpDocumentNumber,_tmpNote,_tmpImage_1,_tmpCode,_tmpType,_tmpDescription,_tmpFolderId,_tmpAttachments,_tmpLocationId,_tmpReceiptNumber,_tmpReceiptAmount,_tmpPurchaseDate,_tmpCreationDate,_tmpLastEdited,_tmpAccessCode,_tmpContactFirstName,_tmpContactLastName,_tmpContactNikeName,_tmpContactEmail,_tmpContactPhone,_tmpUrl)
        _result.add(_item)
      }
      // Returned as the declared List type, although the object built here is a MutableList.
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the integer in the first column of the first row, or 0 when the statement yields no
   * row. No column names are looked up, so the SQL's first result column is taken as the count
   * whatever it is called.
   */
  private fun readItemsTypeCount(_sql: String, type: OrganizerItemType, _connection: SQLiteConnection): Int {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    return try {
      // As in the other type helpers, the type is bound through the converter, so the count is
      // taken over the same stored text form.
      _stmt.bindText(1, __organizerItemConverter().fromOrganizerItemType(type))
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        // Column positions are 0-based while bind positions are 1-based, so getLong(0) reads the
        // first column. A count of 5 arrives as 5L and becomes 5.
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        // An empty result gives 0, the same value a count over no matching rows would give.
        _result = 0
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns items whose location matches the bound id, each paired with a tag list. It reads the
   * statement twice. The first pass collects the uids, the relationship helper is then called once
   * with all of them, and the second pass builds the entities and attaches each one's list from
   * the map.
   */
  private fun readItemsWithTagsByLocation(_sql: String, locationId: Int, _connection: SQLiteConnection): List<OrganizerItemWithTags> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    return try {
      // The Int location id is widened to Long for binding, which loses no value.
      _stmt.bindLong(1, locationId.toLong())
      val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
      val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _cursorIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
      val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
      val _cursorIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
      val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _cursorIndexOfFolderId: Int = getColumnIndexOrThrow(_stmt, "folderId")
      val _cursorIndexOfAttachments: Int = getColumnIndexOrThrow(_stmt, "attachments")
      val _cursorIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
      val _cursorIndexOfReceiptNumber: Int = getColumnIndexOrThrow(_stmt, "receiptNumber")
      val _cursorIndexOfReceiptAmount: Int = getColumnIndexOrThrow(_stmt, "receiptAmount")
      val _cursorIndexOfPurchaseDate: Int = getColumnIndexOrThrow(_stmt, "purchaseDate")
      val _cursorIndexOfCreationDate: Int = getColumnIndexOrThrow(_stmt, "creationDate")
      val _cursorIndexOfLastEdited: Int = getColumnIndexOrThrow(_stmt, "lastEdited")
      val _cursorIndexOfAccessCode: Int = getColumnIndexOrThrow(_stmt, "accessCode")
      val _cursorIndexOfContactFirstName: Int = getColumnIndexOrThrow(_stmt, "contactFirstName")
      val _cursorIndexOfContactLastName: Int = getColumnIndexOrThrow(_stmt, "contactLastName")
      val _cursorIndexOfContactNikeName: Int = getColumnIndexOrThrow(_stmt, "contactNikeName")
      val _cursorIndexOfContactEmail: Int = getColumnIndexOrThrow(_stmt, "contactEmail")
      val _cursorIndexOfContactPhone: Int = getColumnIndexOrThrow(_stmt, "contactPhone")
      val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
      // First pass collects the item keys so all tags are fetched at once; the statement is then reset and read again.
      val _collectionOrganizerTags: ArrayMap<String, MutableList<OrganizerTagEntity>> = ArrayMap()
      // Only the uid column is read in this pass. The other column positions were resolved above
      // and stay valid after the reset.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_cursorIndexOfUid)
        // The containsKey check keeps one list per uid. If the same uid appeared twice, both later
        // rows would receive that same list object.
        if (!_collectionOrganizerTags.containsKey(_tmpKey)) {
          _collectionOrganizerTags.put(_tmpKey, mutableListOf())
        }
      }
      // reset rewinds the statement to before its first row and keeps the bound location id.
      // Without it the second loop would find no rows and return an empty list.
      _stmt.reset()
      // Called only after every uid is in the map and before any result row is built. The lists
      // read back below are the ones held in this map after the call returns.
      __fetchRelationshiporganizerTagsAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerTagEntity(_connection, _collectionOrganizerTags)
      val _result: MutableList<OrganizerItemWithTags> = mutableListOf()
      // This pass rebuilds each item the same way readItemsByType does, so a change to the column
      // mapping has to be made in every helper.
      while (_stmt.step()) {
        val _item: OrganizerItemWithTags
        val _tmpOrganizerItem: OrganizerItemEntity
        val _tmpUid: String
        _tmpUid = _stmt.getText(_cursorIndexOfUid)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
        val _tmpDocumentNumber: String?
        if (_stmt.isNull(_cursorIndexOfDocumentNumber)) {
          _tmpDocumentNumber = null
        } else {
          _tmpDocumentNumber = _stmt.getText(_cursorIndexOfDocumentNumber)
        }
        val _tmpNote: String?
        if (_stmt.isNull(_cursorIndexOfNote)) {
          _tmpNote = null
        } else {
          _tmpNote = _stmt.getText(_cursorIndexOfNote)
        }
        val _tmpImage: String?
        if (_stmt.isNull(_cursorIndexOfImage)) {
          _tmpImage = null
        } else {
          _tmpImage = _stmt.getText(_cursorIndexOfImage)
        }
        val _tmpImage_1: OrganizerAttachment?
        _tmpImage_1 = _tmpImage?.let { __organizerItemConverter().toAttachment(it) }
        val _tmpCode: String?
        if (_stmt.isNull(_cursorIndexOfCode)) {
          _tmpCode = null
        } else {
          _tmpCode = _stmt.getText(_cursorIndexOfCode)
        }
        val _tmp: String
        _tmp = _stmt.getText(_cursorIndexOfType)
        val _tmpType: OrganizerItemType
        _tmpType = __organizerItemConverter().toOrganizerItemType(_tmp)
        val _tmpDescription: String?
        if (_stmt.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_cursorIndexOfDescription)
        }
        val _tmpFolderId: String?
        if (_stmt.isNull(_cursorIndexOfFolderId)) {
          _tmpFolderId = null
        } else {
          _tmpFolderId = _stmt.getText(_cursorIndexOfFolderId)
        }
        val _tmp_1: String
        _tmp_1 = _stmt.getText(_cursorIndexOfAttachments)
        val _tmpAttachments: List<OrganizerAttachment>
        _tmpAttachments = __organizerItemConverter().toAttachmentList(_tmp_1)
        val _tmpLocationId: Int?
        if (_stmt.isNull(_cursorIndexOfLocationId)) {
          _tmpLocationId = null
        } else {
          _tmpLocationId = _stmt.getLong(_cursorIndexOfLocationId).toInt()
        }
        val _tmpReceiptNumber: String?
        if (_stmt.isNull(_cursorIndexOfReceiptNumber)) {
          _tmpReceiptNumber = null
        } else {
          _tmpReceiptNumber = _stmt.getText(_cursorIndexOfReceiptNumber)
        }
        val _tmpReceiptAmount: Double?
        if (_stmt.isNull(_cursorIndexOfReceiptAmount)) {
          _tmpReceiptAmount = null
        } else {
          _tmpReceiptAmount = _stmt.getDouble(_cursorIndexOfReceiptAmount)
        }
        val _tmpPurchaseDate: Long?
        if (_stmt.isNull(_cursorIndexOfPurchaseDate)) {
          _tmpPurchaseDate = null
        } else {
          _tmpPurchaseDate = _stmt.getLong(_cursorIndexOfPurchaseDate)
        }
        val _tmp_2: String?
        if (_stmt.isNull(_cursorIndexOfCreationDate)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_cursorIndexOfCreationDate)
        }
        val _tmpCreationDate: LocalDateTime
        _tmpCreationDate = __organizerItemConverter().localDateTimeFromString(_tmp_2) ?:
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        val _tmp_3: String?
        if (_stmt.isNull(_cursorIndexOfLastEdited)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_cursorIndexOfLastEdited)
        }
        val _tmpLastEdited: LocalDateTime?
        _tmpLastEdited = __organizerItemConverter().localDateTimeFromString(_tmp_3)
        val _tmpAccessCode: String?
        if (_stmt.isNull(_cursorIndexOfAccessCode)) {
          _tmpAccessCode = null
        } else {
          _tmpAccessCode = _stmt.getText(_cursorIndexOfAccessCode)
        }
        val _tmpContactFirstName: String?
        if (_stmt.isNull(_cursorIndexOfContactFirstName)) {
          _tmpContactFirstName = null
        } else {
          _tmpContactFirstName = _stmt.getText(_cursorIndexOfContactFirstName)
        }
        val _tmpContactLastName: String?
        if (_stmt.isNull(_cursorIndexOfContactLastName)) {
          _tmpContactLastName = null
        } else {
          _tmpContactLastName = _stmt.getText(_cursorIndexOfContactLastName)
        }
        val _tmpContactNikeName: String?
        if (_stmt.isNull(_cursorIndexOfContactNikeName)) {
          _tmpContactNikeName = null
        } else {
          _tmpContactNikeName = _stmt.getText(_cursorIndexOfContactNikeName)
        }
        val _tmpContactEmail: String?
        if (_stmt.isNull(_cursorIndexOfContactEmail)) {
          _tmpContactEmail = null
        } else {
          _tmpContactEmail = _stmt.getText(_cursorIndexOfContactEmail)
        }
        val _tmpContactPhone: String?
        if (_stmt.isNull(_cursorIndexOfContactPhone)) {
          _tmpContactPhone = null
        } else {
          _tmpContactPhone = _stmt.getText(_cursorIndexOfContactPhone)
        }
        val _tmpUrl: String?
        if (_stmt.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
        }
        _tmpOrganizerItem = OrganizerItemEntity(_tmpUid,_tmpTitle,_tmpDocumentNumber,_tmpNote,_tmpImage_1,_tmpCode,_tmpType,_tmpDescription,_tmpFolderId,_tmpAttachments,_tmpLocationId,_tmpReceiptNumber,_tmpReceiptAmount,_tmpPurchaseDate,_tmpCreationDate,_tmpLastEdited,_tmpAccessCode,_tmpContactFirstName,_tmpContactLastName,_tmpContactNikeName,_tmpContactEmail,_tmpContactPhone,_tmpUrl)
        val _tmpOrganizerTagsCollection: MutableList<OrganizerTagEntity>
        val _tmpKey_1: String
        // The uid is read again here for the map lookup, even though the same value was already
        // read into the entity above.
        _tmpKey_1 = _stmt.getText(_cursorIndexOfUid)
        // getValue throws NoSuchElementException for an absent key. Every uid seen in the first
        // pass was put in the map, so the lookup succeeds as long as the reset statement yields
        // the same rows.
        _tmpOrganizerTagsCollection = _collectionOrganizerTags.getValue(_tmpKey_1)
        // Each result pairs the freshly built entity with its uid's list. An item with no tags
        // gets the empty list created in the first pass, never null.
        _item = OrganizerItemWithTags(_tmpOrganizerItem,_tmpOrganizerTagsCollection)
        _result.add(_item)
      }
      _result
    } finally {
      // The finally block closes the statement after both passes, or at once if the relationship
      // fetch or any row conversion throws.
      _stmt.close()
    }
  }
}
