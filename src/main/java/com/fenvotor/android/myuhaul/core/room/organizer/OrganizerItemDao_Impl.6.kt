/*
 * Reads organizer items from the organizer_item table through a RoomDatabase, mapping each SQLite
 * row to an OrganizerItemEntity column by column and using OrganizerItemConverter for the image,
 * type, attachments and date columns. Single-item lookups run once as suspending reads through
 * performSuspending, or repeatedly as a Flow through createFlow. A count query returns the table
 * size, and a join lists the tags linked to an item. The relations lookup reads its item row
 * twice: a first pass gathers the keys each relation needs, relationship fetchers receive maps
 * keyed by them, and a second pass builds the item and attaches the matching values. Every method
 * prepares its own statement and closes it in a finally block, so no statement outlives its call.
 */
package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

/**
 * Implements OrganizerItemDao on a single RoomDatabase. Apart from the database, the only
 * per-instance state is the lazily resolved converter, which every row-mapping step below shares.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class OrganizerItemDao_Impl(
  private val __db: RoomDatabase,
) : OrganizerItemDao() {
  /**
   * Resolved from the database's registered type converters on first use instead of at
   * construction, so the count and tag queries never look it up. The same instance then serves the
   * image, type, attachments, creationDate and lastEdited columns in every method.
   */
  private val __organizerItemConverter: Lazy<OrganizerItemConverter> = lazy {
    __db.getTypeConverter(OrganizerItemConverter::class)
  }

  /**
   * Returns the row whose uid matches, or null when none does. The LIMIT 1 means at most one
   * entity is built, even if uid appeared on several rows.
   */
  public override suspend fun getItemByUid(uid: String): OrganizerItemEntity? {
    // The leading newline and indentation are part of the SQL text. SQLite ignores that
    // whitespace, so only the SELECT itself matters.
    val _sql: String =
        "\n"                                                                               + 
        "        SELECT * FROM organizer_item WHERE uid = ? LIMIT 1\n" +
        "    "
    // The two flags ask Room for a read-only connection with no enclosing transaction. The block
    // runs on that connection, and its return value becomes the suspend result.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement whether mapping succeeds or throws, for example
      // when creationDate converts to null.
      try {
        var _argIndex: Int = 1
        // Bind indexes are 1-based, so index 1 fills the single ? placeholder with uid.
        _stmt.bindText(_argIndex, uid)
        // Looking each column up by name keeps the mapping independent of the table's column
        // order. A renamed or missing column throws here, before any row is read.
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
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
        // Declared without a value, so each branch below must assign it exactly once, which Kotlin
        // enforces for a val.
        val _result: OrganizerItemEntity?
        if (_stmt.step()) {
          // uid and title are read with no null check, because the entity takes them as non-null
          // Strings.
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
          // image is stored as text and handed to the converter only when present, so a NULL
          // column yields a null attachment without calling toAttachment.
          val _tmpImage: OrganizerAttachment?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfImage)
          }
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
          // type is non-null text that the converter turns into an OrganizerItemType. What happens
          // to a value it does not recognise is up to toOrganizerItemType.
          val _tmpType: OrganizerItemType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfType)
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
          // attachments has no null path, unlike image. The stored text is always passed to
          // toAttachmentList, and the entity always receives a list.
          val _tmpAttachments: List<OrganizerAttachment>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfAttachments)
          _tmpAttachments = __organizerItemConverter().toAttachmentList(_tmp_2)
          // The column is read as a 64-bit value and narrowed with toInt(), which keeps only the
          // low 32 bits. A stored 4294967297 would come back as 1.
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
          // receiptAmount is read as a Double and purchaseDate below as a raw Long. Neither passes
          // through the converter.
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
          // creationDate is required. The text, or null for a NULL column, goes to
          // localDateTimeFromString, and a null result makes error() throw IllegalStateException.
          // That aborts the whole read instead of returning a partial entity.
          val _tmpCreationDate: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCreationDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCreationDate)
          }
          val _tmp_4: LocalDateTime?
          _tmp_4 = __organizerItemConverter().localDateTimeFromString(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpCreationDate = _tmp_4
          }
          // lastEdited uses the same converter, but a null result is kept, so the entity simply
          // has no edit time.
          val _tmpLastEdited: LocalDateTime?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLastEdited)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLastEdited)
          }
          _tmpLastEdited = __organizerItemConverter().localDateTimeFromString(_tmp_5)
          val _tmpAccessCode: String?
          if (_stmt.isNull(_columnIndexOfAccessCode)) {
            _tmpAccessCode = null
          } else {
            _tmpAccessCode = _stmt.getText(_columnIndexOfAccessCode)
          }
          // The contact fields and url below all follow the same rule: a NULL column becomes null,
          // and anything else is read as text unchanged.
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
          // Arguments are positional, so their order must match OrganizerItemEntity's constructor.
          // Swapping two adjacent String? columns here would still compile and silently misplace
          // data.
          _result = OrganizerItemEntity(_tmpUid,_tmpTitle,_tmpDocumentNumber,_tmpNote,_tmpImage,_tmpCode,_tmpType,_tmpDescription,_tmpFolderId,_tmpAttachments,_tmpLocationId,_tmpReceiptNumber,_tmpReceiptAmount,_tmpPurchaseDate,_tmpCreationDate,_tmpLastEdited,_tmpAccessCode,_tmpContactFirstName,_tmpContactLastName,_tmpContactNikeName,_tmpContactEmail,_tmpContactPhone,_tmpUrl)
        } else {
          // step() returned false, meaning no row matched, so the result is null rather than an
          // exception.
          _result = null
        }
        // Returning at the lambda label hands the entity back through performSuspending. The
        // finally block runs first and closes the statement.
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same query and mapping as getItemByUid, wrapped in createFlow. While collected, it
   * emits a fresh entity, or null, each time Room reports the organizer_item table changed.
   */
  public override fun getItemByUidFlow(uid: String): Flow<OrganizerItemEntity?> {
    val _sql: String =
        "\n"                                                                               + 
        "        SELECT * FROM organizer_item WHERE uid = ? LIMIT 1\n" +
        "    "
    // false runs each evaluation outside a transaction. The array lists the only table observed,
    // so changes to other tables do not trigger a re-query.
    return createFlow(__db, false, arrayOf("organizer_item")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // uid is captured by the lambda and bound again on each re-evaluation, because every run
        // prepares a new statement.
        _stmt.bindText(_argIndex, uid)
        // This column list and the mapping below repeat getItemByUid and
        // getItemWithRelationsByUid. A schema or conversion change must be made in all three
        // places.
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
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
          // A NULL image again yields null without calling the converter.
          val _tmpImage: OrganizerAttachment?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfImage)
          }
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
          val _tmpType: OrganizerItemType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfType)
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
          val _tmpAttachments: List<OrganizerAttachment>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfAttachments)
          _tmpAttachments = __organizerItemConverter().toAttachmentList(_tmp_2)
          // Same narrowing as before: the Long column is cut to its low 32 bits.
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
          // A creationDate that converts to null throws inside the flow body, so the failure
          // reaches the collector instead of being emitted as null.
          val _tmpCreationDate: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCreationDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCreationDate)
          }
          val _tmp_4: LocalDateTime?
          _tmp_4 = __organizerItemConverter().localDateTimeFromString(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpCreationDate = _tmp_4
          }
          // lastEdited may stay null here, as in the one-shot lookup.
          val _tmpLastEdited: LocalDateTime?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLastEdited)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLastEdited)
          }
          _tmpLastEdited = __organizerItemConverter().localDateTimeFromString(_tmp_5)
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
          // Positional arguments must follow the entity constructor's order, exactly as in
          // getItemByUid.
          _result = OrganizerItemEntity(_tmpUid,_tmpTitle,_tmpDocumentNumber,_tmpNote,_tmpImage,_tmpCode,_tmpType,_tmpDescription,_tmpFolderId,_tmpAttachments,_tmpLocationId,_tmpReceiptNumber,_tmpReceiptAmount,_tmpPurchaseDate,_tmpCreationDate,_tmpLastEdited,_tmpAccessCode,_tmpContactFirstName,_tmpContactLastName,_tmpContactNikeName,_tmpContactEmail,_tmpContactPhone,_tmpUrl)
        } else {
          _result = null
        }
        // Each evaluation yields one value to the flow, and its statement is closed before the
        // next evaluation prepares another.
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts every row in organizer_item in a read-only call with no transaction.
   */
  public override suspend fun getItemCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM organizer_item"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) always produces exactly one row, so the else branch is only a fallback that
        // yields 0.
        if (_stmt.step()) {
          // Column 0 holds the count. toInt() would wrap a count above Int.MAX_VALUE.
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists the tags linked to itemId through organizer_item_tag_cross. An item with no links yields
   * an empty list, not null.
   */
  public override suspend fun getItemTags(itemId: Int): List<OrganizerTagEntity> {
    // The alias oi names organizer_tag, and SELECT oi.* returns only its columns. So uid, name and
    // isSystemTag below resolve to the tag table, not the cross table.
    val _sql: String =
        "\n"                                                                               + 
        "        SELECT oi.* FROM organizer_tag oi\n" +
        "        INNER JOIN organizer_item_tag_cross oitc ON oi.uid = oitc.tagId\n" +
        "        WHERE oitc.itemId = ?\n" +
        "    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // itemId is widened from Int to Long for binding and compared only with oitc.itemId.
        _stmt.bindLong(_argIndex, itemId.toLong())
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIsSystemTag: Int = getColumnIndexOrThrow(_stmt, "isSystemTag")
        val _result: MutableList<OrganizerTagEntity> = ArrayList<OrganizerTagEntity>()
        // One entity is added per joined row, in whatever order SQLite returns them, since there
        // is no ORDER BY. A tag linked twice to the same item appears twice.
        while (_stmt.step()) {
          val _tmpUid: String
          _tmpUid = _stmt.getText(_columnIndexOfUid)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIsSystemTag: Boolean
          // The flag is stored as an integer. Any nonzero value, such as 1 or 2, maps to true, and
          // 0 maps to false.
          _tmpIsSystemTag = _stmt.getLong(_columnIndexOfIsSystemTag).toInt() != 0
          _result.add(OrganizerTagEntity(_tmpUid,_tmpName,_tmpIsSystemTag))
        }
        // The list is returned even when empty; the statement is closed in finally first.
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads the item with its tags, location, folder, contained items, phone numbers and emails, or
   * returns null when no row matches uid.
   */
  public override suspend fun getItemWithRelationsByUid(uid: String): OrganizerEntityWithRelations? {
    val _sql: String =
        "\n"                                                                               + 
        "        SELECT * FROM organizer_item WHERE uid = ? LIMIT 1\n" +
        "    "
    // The third flag runs the block in a transaction. The item row and every relationship fetch
    // therefore read the same database state.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDocumentNumber: Int = getColumnIndexOrThrow(_stmt, "documentNumber")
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
        // Each map is keyed by the value that links a relation to the item. uid keys the four list
        // relations, locationId the location, and folderId the folder.
        val _collectionOrganizerTags: ArrayMap<String, ArrayList<OrganizerTagEntity>> = ArrayMap<String, ArrayList<OrganizerTagEntity>>()
        // Location keys are full Longs here, unlike the entity's locationId, which is narrowed to
        // Int.
        val _collectionOrganizerLocations: LongSparseArray<OrganizerLocationEntity?> = LongSparseArray<OrganizerLocationEntity?>()
        val _collectionFolders: ArrayMap<String, OrganizerFolderEntity?> = ArrayMap<String, OrganizerFolderEntity?>()
        val _collectionOrganizerContainItems: ArrayMap<String, ArrayList<OrganizerContainedItemEntity>> = ArrayMap<String, ArrayList<OrganizerContainedItemEntity>>()
        val _collectionContactPhoneNumbers: ArrayMap<String, ArrayList<ContactsPhoneNumberEntity>> = ArrayMap<String, ArrayList<ContactsPhoneNumberEntity>>()
        val _collectionContactEmails: ArrayMap<String, ArrayList<ContactsEmailEntity>> = ArrayMap<String, ArrayList<ContactsEmailEntity>>()
        // First pass collects the keys of all relations; the rows are read again after reset.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfUid)
          // Every uid gets an empty list before any fetch runs. That is why getValue in the second
          // pass can rely on the key existing, and why an item with no tags ends with an empty
          // list.
          if (!_collectionOrganizerTags.containsKey(_tmpKey)) {
            _collectionOrganizerTags[_tmpKey] = ArrayList<OrganizerTagEntity>()
          }
          val _tmpKey_1: Long?
          if (_stmt.isNull(_columnIndexOfLocationId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfLocationId)
          }
          // A NULL locationId registers no key, so no location is requested for that row. The null
          // value is a placeholder in the map.
          if (_tmpKey_1 != null) {
            _collectionOrganizerLocations.put(_tmpKey_1, null)
          }
          val _tmpKey_2: String?
          if (_stmt.isNull(_columnIndexOfFolderId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfFolderId)
          }
          // As with locations, only non-null folder ids are registered, with a null placeholder.
          if (_tmpKey_2 != null) {
            _collectionFolders[_tmpKey_2] = null
          }
          val _tmpKey_3: String
          // uid is reread for each list relation. With LIMIT 1, each map holds at most one key.
          _tmpKey_3 = _stmt.getText(_columnIndexOfUid)
          if (!_collectionOrganizerContainItems.containsKey(_tmpKey_3)) {
            _collectionOrganizerContainItems[_tmpKey_3] = ArrayList<OrganizerContainedItemEntity>()
          }
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_columnIndexOfUid)
          if (!_collectionContactPhoneNumbers.containsKey(_tmpKey_4)) {
            _collectionContactPhoneNumbers[_tmpKey_4] = ArrayList<ContactsPhoneNumberEntity>()
          }
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_columnIndexOfUid)
          if (!_collectionContactEmails.containsKey(_tmpKey_5)) {
            _collectionContactEmails[_tmpKey_5] = ArrayList<ContactsEmailEntity>()
          }
        }
        // reset() rewinds the statement so the same row can be stepped again in the second pass.
        // Bindings made earlier stay in place, so uid is not bound again.
        _stmt.reset()
        // The fetchers run after the first pass and before the second step, each receiving the
        // shared connection and one map of keys. The second pass reads only what the maps hold
        // afterwards.
        __fetchRelationshiporganizerTagsAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerTagEntity(_connection, _collectionOrganizerTags)
        __fetchRelationshiporganizerLocationsAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerLocationEntity(_connection, _collectionOrganizerLocations)
        __fetchRelationshiporganizerFoldersAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerFolderEntity(_connection, _collectionFolders)
        __fetchRelationshiporganizerContainItemEntityAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerContainedItemEntity(_connection, _collectionOrganizerContainItems)
        __fetchRelationshipcontactsPhoneNumberAscomFenvotorAndroidMyuhaulCoreRoomOrganizerContactsPhoneNumberEntity(_connection, _collectionContactPhoneNumbers)
        __fetchRelationshipcontactsEmailAscomFenvotorAndroidMyuhaulCoreRoomOrganizerContactsEmailEntity(_connection, _collectionContactEmails)
        // Stays null when the second step finds no row, which also means the first pass registered
        // no keys.
        val _result: OrganizerEntityWithRelations?
        if (_stmt.step()) {
          // The item is built with the same column mapping as getItemByUid, including the
          // creationDate rule that throws on null.
          val _tmpItem: OrganizerItemEntity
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
          val _tmpImage: OrganizerAttachment?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfImage)
          }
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
          val _tmpType: OrganizerItemType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfType)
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
          val _tmpAttachments: List<OrganizerAttachment>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfAttachments)
          _tmpAttachments = __organizerItemConverter().toAttachmentList(_tmp_2)
          val _tmpLocationId: Int?
          if (_stmt.isNull(_columnIndexOfLocationId)) {
            _tmpLocationId = null
          } else {
            // The entity gets the narrowed Int, while the location lookup below uses the full Long
            // read again from the row.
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
          val _tmpCreationDate: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCreationDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCreationDate)
          }
          val _tmp_4: LocalDateTime?
          _tmp_4 = __organizerItemConverter().localDateTimeFromString(_tmp_3)
          if (_tmp_4 == null) {
            // A null creationDate aborts the whole call, after the relationship fetches have
            // already run.
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpCreationDate = _tmp_4
          }
          val _tmpLastEdited: LocalDateTime?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLastEdited)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLastEdited)
          }
          _tmpLastEdited = __organizerItemConverter().localDateTimeFromString(_tmp_5)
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
          // Argument order must match OrganizerItemEntity's constructor, exactly as in the
          // single-item lookups.
          _tmpItem = OrganizerItemEntity(_tmpUid,_tmpTitle,_tmpDocumentNumber,_tmpNote,_tmpImage,_tmpCode,_tmpType,_tmpDescription,_tmpFolderId,_tmpAttachments,_tmpLocationId,_tmpReceiptNumber,_tmpReceiptAmount,_tmpPurchaseDate,_tmpCreationDate,_tmpLastEdited,_tmpAccessCode,_tmpContactFirstName,_tmpContactLastName,_tmpContactNikeName,_tmpContactEmail,_tmpContactPhone,_tmpUrl)
          val _tmpOrganizerTagsCollection: ArrayList<OrganizerTagEntity>
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_columnIndexOfUid)
          // getValue throws NoSuchElementException for a missing key. The first pass inserted this
          // uid, so the key exists when the same row is re-read after reset.
          _tmpOrganizerTagsCollection = _collectionOrganizerTags.getValue(_tmpKey_6)
          val _tmpOrganizerLocation: OrganizerLocationEntity?
          val _tmpKey_7: Long?
          if (_stmt.isNull(_columnIndexOfLocationId)) {
            _tmpKey_7 = null
          } else {
            _tmpKey_7 = _stmt.getLong(_columnIndexOfLocationId)
          }
          if (_tmpKey_7 != null) {
            // LongSparseArray.get returns null for a key it does not hold, so a location id with
            // no entry leaves the location null.
            _tmpOrganizerLocation = _collectionOrganizerLocations.get(_tmpKey_7)
          } else {
            _tmpOrganizerLocation = null
          }
          val _tmpOrganizerFolder: OrganizerFolderEntity?
          val _tmpKey_8: String?
          if (_stmt.isNull(_columnIndexOfFolderId)) {
            _tmpKey_8 = null
          } else {
            _tmpKey_8 = _stmt.getText(_columnIndexOfFolderId)
          }
          // A NULL folderId skips the lookup and gives no folder. An id the map does not hold also
          // yields null from the ArrayMap index lookup.
          if (_tmpKey_8 != null) {
            _tmpOrganizerFolder = _collectionFolders[_tmpKey_8]
          } else {
            _tmpOrganizerFolder = null
          }
          val _tmpOrganizerContainItemsCollection: ArrayList<OrganizerContainedItemEntity>
          val _tmpKey_9: String
          _tmpKey_9 = _stmt.getText(_columnIndexOfUid)
          // The contained items, phone numbers and emails come from maps seeded with this uid in
          // the first pass, so getValue finds each key.
          _tmpOrganizerContainItemsCollection = _collectionOrganizerContainItems.getValue(_tmpKey_9)
          val _tmpContactPhoneNumbersCollection: ArrayList<ContactsPhoneNumberEntity>
          val _tmpKey_10: String
          _tmpKey_10 = _stmt.getText(_columnIndexOfUid)
          _tmpContactPhoneNumbersCollection = _collectionContactPhoneNumbers.getValue(_tmpKey_10)
          val _tmpContactEmailsCollection: ArrayList<ContactsEmailEntity>
          val _tmpKey_11: String
          _tmpKey_11 = _stmt.getText(_columnIndexOfUid)
          _tmpContactEmailsCollection = _collectionContactEmails.getValue(_tmpKey_11)
          // Positional order must match OrganizerEntityWithRelations: item, tags, location,
          // folder, contained items, phone numbers, emails.
          _result = OrganizerEntityWithRelations(_tmpItem,_tmpOrganizerTagsCollection,_tmpOrganizerLocation,_tmpOrganizerFolder,_tmpOrganizerContainItemsCollection,_tmpContactPhoneNumbersCollection,_tmpContactEmailsCollection)
        } else {
          // No row matched uid, so no wrapper is built and the caller receives null.
          _result = null
        }
        return@performSuspending _result
      } finally {
        // Closing in finally releases the statement whether the call returns, finds nothing, or
        // throws while converting.
        _stmt.close()
      }
    }
  }
}
