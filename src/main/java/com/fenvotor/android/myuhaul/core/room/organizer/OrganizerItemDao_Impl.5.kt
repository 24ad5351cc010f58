/*
 * Reads organizer items, their tags and their contained items from a Room database and turns each
 * result row into entity objects. Every method prepares one statement on the connection Room hands
 * it, binds arguments by 1-based index, looks up column positions by name, steps through the rows
 * and closes the statement in a finally block. Columns stored as text for images, attachment
 * lists, item types and dates go through one lazily created OrganizerItemConverter that all
 * methods share. The Flow methods rerun their query whenever Room reports a change to the tables
 * they name. getAnotherItemByName runs once as a suspending call instead.
 */
package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import collection.CompactMap
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import sqlite.SQLiteStatementWrapper
import util.CursorUtil.getColumnIndexOrThrow

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class OrganizerItemDao_Impl(
  private val __db: RoomDatabase,
) : OrganizerItemDao() {
  /**
   * Built only when a row first needs a conversion, then reused for every row of every method. The
   * default lazy delegate is synchronized, so flows running at the same time share one instance.
   */
  private val __organizerItemConverter: Lazy<OrganizerItemConverter> = lazy {
    OrganizerItemConverter()
  }

  /**
   * Every column conversion in this class goes through this accessor, so all reads use the same
   * converter instance.
   */
  private fun __organizerItemConverter(): OrganizerItemConverter = __organizerItemConverter.value

  /**
   * Emits the full item list with each item paired with its tags, and emits again when any of the
   * three named tables changes. The true argument runs the read in a transaction, so both passes
   * over the statement and the tag lookup between them read the same data.
   */
  override fun getAllItemsWithTags(): Flow<List<OrganizerItemWithTags>> {
    val _sql: String = "SELECT * FROM OrganizerItemEntity"
    return createFlow(__db, true, arrayOf("OrganizerTag", "OrganizerItemTagCrossRef", "OrganizerItemEntity")) { _connection ->
      val _stmt: SQLiteStatementWrapper = _connection.prepare(_sql)
      // The statement is closed in the finally block even when a column lookup, a converter call
      // or error() throws partway through.
      try {
        // Column positions are resolved by name once, before any row is read, and reused for every
        // row of both passes.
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
        // Collect the item keys first so their tags can be loaded in one query.
        val _collectionTags: CompactMap<String, ArrayList<OrganizerTagEntity>> = CompactMap<String, ArrayList<OrganizerTagEntity>>(0)
        // The first pass reads only uid. With no rows the map stays empty and the second loop adds
        // nothing, so an empty list is emitted.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfUid)
          // The containsKey check keeps one list per uid, so a uid seen twice still maps to a
          // single list that is never replaced.
          if (!_collectionTags.containsKey(_tmpKey)) {
            _collectionTags.put(_tmpKey, arrayListOf<OrganizerTagEntity>())
          }
        }
        // reset rewinds the statement so the second loop reads the same rows again from the first
        // one.
        _stmt.reset()
        // The map built above is passed here, and the second loop reads each uid's list back from
        // it, so this call must stay between the two passes.
        __fetchRelationshiporganizerTagsAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerTagEntity(_connection, _collectionTags)
        val _result: MutableList<OrganizerItemWithTags> = mutableListOf<OrganizerItemWithTags>()
        // The second pass builds one OrganizerItemWithTags per row. No ORDER BY is given, so the
        // list follows whatever row order SQLite returns.
        while (_stmt.step()) {
          val _item: OrganizerItemWithTags
          val _tmpUid: String
          // uid, title, type and attachments are read with no isNull check, so these columns are
          // expected never to hold NULL. Every other nullable column maps NULL to a Kotlin null.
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
          val _tmpImage: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage)
          }
          val _tmp: OrganizerAttachment?
          if (_tmpImage == null) {
            _tmp = null
          } else {
            _tmp = __organizerItemConverter().toAttachment(_tmpImage)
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
          // The stored type text becomes an OrganizerItemType through the shared converter.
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
          // The attachments column holds one text value, which the converter expands into a whole
          // list of OrganizerAttachment.
          _tmpAttachments = __organizerItemConverter().toAttachmentList(_tmp_2)
          val _tmpLocationId: Int?
          if (_stmt.isNull(_columnIndexOfLocationId)) {
            _tmpLocationId = null
          } else {
            // The value is read as a Long and narrowed with toInt(), which keeps only the low 32
            // bits: a stored 4294967297 becomes 1.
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
            // purchaseDate is kept as the raw Long. creationDate and lastEdited below are stored
            // as text and parsed into LocalDateTime.
            _tmpPurchaseDate = _stmt.getLong(_columnIndexOfPurchaseDate)
          }
          val _tmpCreationDate: LocalDateTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCreationDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCreationDate)
          }
          // A NULL creationDate column is still passed to the converter. If the converter returns
          // null for any input, error() throws IllegalStateException, which ends this run of the
          // query and surfaces through the Flow.
          val _tmp_4: LocalDateTime? = __organizerItemConverter().localDateTimeFromString(_tmp_3)
          if (_tmp_4 == null) {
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
          // lastEdited may be null, so the converter's result is kept exactly as returned, null
          // included, with no error.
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
          // The tags are taken from the map using the row's uid. The first pass already put that
          // uid in as a key, so every row finds its list.
          _item = OrganizerItemWithTags(OrganizerItemEntity(
            uid = _tmpUid,
            title = _tmpTitle,
            documentNumber = _tmpDocumentNumber,
            note = _tmpNote,
            image = _tmp,
            code = _tmpCode,
            type = _tmpType,
            description = _tmpDescription,
            folderId = _tmpFolderId,
            attachments = _tmpAttachments,
            locationId = _tmpLocationId,
            receiptNumber = _tmpReceiptNumber,
            receiptAmount = _tmpReceiptAmount,
            purchaseDate = _tmpPurchaseDate,
            creationDate = _tmpCreationDate,
            lastEdited = _tmpLastEdited,
            accessCode = _tmpAccessCode,
            contactFirstName = _tmpContactFirstName,
            contactLastName = _tmpContactLastName,
            contactNikeName = _tmpContactNikeName,
            contactEmail = _tmpContactEmail,
            contactPhone = _tmpContactPhone,
            url = _tmpUrl
          ),
              _collectionTags.getValue(_stmt.getText(_columnIndexOfUid)))
          _result.add(_item)
        }
        // The list built here is the value the Flow emits for this run of the query.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds an item whose title equals the given title and whose uid differs from organizerId. When
   * organizerId is null, any item with that title counts. Returns the first matching row, or null
   * when none matches.
   */
  override suspend fun getAnotherItemByName(
    title: String,
    organizerId: String?,
  ): OrganizerItemEntity? {
    // In SQL, uid != NULL is never true, which is why the test reads (uid != ? OR ? IS NULL). With
    // organizerId null, the second half holds and every title match passes. With organizerId "a1",
    // the row whose uid is "a1" is left out.
    val _sql: String = "SELECT * FROM OrganizerItemEntity WHERE title = ? AND (uid != ? OR ? IS NULL)"
    return performSuspending(__db, false, false) { _connection ->
      val _stmt: SQLiteStatementWrapper = _connection.prepare(_sql)
      try {
        // organizerId is bound twice, at indexes 2 and 3, once for each placeholder it fills. A
        // null value binds SQL NULL in both places.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, title)
        _argIndex = 2
        if (organizerId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, organizerId)
        }
        _argIndex = 3
        if (organizerId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, organizerId)
        }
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
          val _tmpImage: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage)
          }
          val _tmp: OrganizerAttachment?
          if (_tmpImage == null) {
            _tmp = null
          } else {
            _tmp = __organizerItemConverter().toAttachment(_tmpImage)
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
            // Like the item list above, locationId is narrowed from Long to Int and keeps only the
            // low 32 bits.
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
          // A null conversion here throws out of the suspending call instead of returning null. A
          // row with an unconvertible creationDate therefore gives the caller an exception, while
          // a missing row gives null.
          val _tmp_4: LocalDateTime? = __organizerItemConverter().localDateTimeFromString(_tmp_3)
          if (_tmp_4 == null) {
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
          _result = OrganizerItemEntity(
            uid = _tmpUid,
            title = _tmpTitle,
            documentNumber = _tmpDocumentNumber,
            note = _tmpNote,
            image = _tmp,
            code = _tmpCode,
            type = _tmpType,
            description = _tmpDescription,
            folderId = _tmpFolderId,
            attachments = _tmpAttachments,
            locationId = _tmpLocationId,
            receiptNumber = _tmpReceiptNumber,
            receiptAmount = _tmpReceiptAmount,
            purchaseDate = _tmpPurchaseDate,
            creationDate = _tmpCreationDate,
            lastEdited = _tmpLastEdited,
            accessCode = _tmpAccessCode,
            contactFirstName = _tmpContactFirstName,
            contactLastName = _tmpContactLastName,
            contactNikeName = _tmpContactNikeName,
            contactEmail = _tmpContactEmail,
            contactPhone = _tmpContactPhone,
            url = _tmpUrl
          )
        } else {
          // No matching row, including the case of an empty table, returns null rather than
          // throwing.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the contained items whose organizerItemId equals the argument, and emits again whenever
   * OrganizerContainedItemEntity changes. The false argument reads outside a transaction, since
   * there is a single query and no relation to load.
   */
  override fun getContainItems(organizerItemId: String): Flow<List<OrganizerContainedItemEntity>> {
    val _sql: String = "SELECT * FROM OrganizerContainedItemEntity WHERE organizerItemId = ?"
    return createFlow(__db, false, arrayOf("OrganizerContainedItemEntity")) { _connection ->
      val _stmt: SQLiteStatementWrapper = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, organizerItemId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfItemDescription: Int = getColumnIndexOrThrow(_stmt, "itemDescription")
        val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
        val _columnIndexOfOrganizerItemId: Int = getColumnIndexOrThrow(_stmt, "organizerItemId")
        val _columnIndexOfCreationDate: Int = getColumnIndexOrThrow(_stmt, "creationDate")
        val _result: MutableList<OrganizerContainedItemEntity> = mutableListOf<OrganizerContainedItemEntity>()
        // No ORDER BY is given, so sortIndex is read into each entity but the list is not sorted
        // by it.
        while (_stmt.step()) {
          val _item: OrganizerContainedItemEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpImage: OrganizerAttachment?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfImage)
          }
          // NULL image text stays null. Otherwise the converter turns it into an
          // OrganizerAttachment, the same way item images are decoded.
          _tmpImage = if (_tmp == null) null else __organizerItemConverter().toAttachment(_tmp)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpItemDescription: String?
          if (_stmt.isNull(_columnIndexOfItemDescription)) {
            _tmpItemDescription = null
          } else {
            _tmpItemDescription = _stmt.getText(_columnIndexOfItemDescription)
          }
          val _tmpSortIndex: Int?
          if (_stmt.isNull(_columnIndexOfSortIndex)) {
            _tmpSortIndex = null
          } else {
            // sortIndex is narrowed from Long to Int, so only the low 32 bits of a stored value
            // survive.
            _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
          }
          val _tmpOrganizerItemId: String
          // organizerItemId is read with no isNull check. Every row here matched the bound id, so
          // the value equals the argument.
          _tmpOrganizerItemId = _stmt.getText(_columnIndexOfOrganizerItemId)
          val _tmpCreationDate: LocalDateTime
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCreationDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCreationDate)
          }
          // creationDate is required here too. A NULL or unconvertible value throws and stops this
          // emission of the Flow.
          val _tmp_2: LocalDateTime? = __organizerItemConverter().localDateTimeFromString(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpCreationDate = _tmp_2
          }
          _item = OrganizerContainedItemEntity(
            id = _tmpId,
            image = _tmpImage,
            name = _tmpName,
            itemDescription = _tmpItemDescription,
            sortIndex = _tmpSortIndex,
            organizerItemId = _tmpOrganizerItemId,
            creationDate = _tmpCreationDate
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits how many distinct items have a non-null contactEmail, and reruns when
   * OrganizerItemEntity changes.
   */
  override fun getCustomerOrganizerItemsCount(): Flow<Int> {
    // NOTNULL is SQLite's shorthand for IS NOT NULL. Counting DISTINCT uid counts each item once
    // even if a uid value appears in several rows.
    val _sql: String = "SELECT COUNT(DISTINCT uid) FROM OrganizerItemEntity WHERE contactEmail NOTNULL"
    return createFlow(__db, false, arrayOf("OrganizerItemEntity")) { _connection ->
      val _stmt: SQLiteStatementWrapper = _connection.prepare(_sql)
      try {
        val _result: Int
        // An aggregate without GROUP BY returns exactly one row, so with no matching items COUNT
        // itself yields 0. The else branch gives 0 only if no row comes back at all.
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 is the only result column, the count, and it is narrowed from Long to Int.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the items that carry every tag id in tagIds. The SQL text is built before the Flow,
   * because its IN list needs one placeholder per id and so changes with the list size.
   */
  override fun getItemByTags(tagIds: List<Int>): Flow<List<OrganizerItemEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // Every item column is selected for the entity read below; GROUP_CONCAT gathers each item's
    // matching tag ids into one comma-separated text value named organizerTagIds.
    _stringBuilder.append("SELECT OrganizerItemEntity.*, GROUP_CONCAT(DISTINCT oic.organizerTagId) AS organizerTagIds FROM OrganizerItemEntity")
    _stringBuilder.appendLine()
    _stringBuilder.append("    INNER JOIN OrganizerItemTagCrossRef oic ON OrganizerItemEntity.uid = oic.organizerItemId")
    _stringBuilder.appendLine()
    _stringBuilder.append("    WHERE oic.organizerTagId IN (")
    val _inputSize: Int = tagIds.size
    // appendPlaceholders writes one ? per id, separated by commas. For three ids it writes ?,?,?
    // inside the parentheses.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.appendLine()
    // The join yields one row per matching tag link, and GROUP BY uid folds those rows back into
    // one row per item.
    _stringBuilder.append("    GROUP BY uid")
    _stringBuilder.appendLine()
    // An item qualifies only when it carries every listed tag: one placeholder for the count.
    _stringBuilder.append("    HAVING COUNT(DISTINCT oic.organizerTagId) = ")
    // The HAVING count is tagIds.size, bound as the last argument. For [2, 5] the arguments are 2,
    // 5 and then 2. An item tagged 2, 5 and 9 joins on two rows, has a distinct count of 2 and
    // passes. An item tagged only 2 has a count of 1 and is dropped. A list with duplicates such
    // as [3, 3] binds 2 as the count while at most one distinct id can match, so nothing is
    // returned.
    val _inputSize_1: Int = tagIds.size
    appendPlaceholders(_stringBuilder, 1)
    val _sql: String = _stringBuilder.toString()
    // The tag and cross-reference tables are observed along with the item table, so adding or
    // removing a tag link makes the list emit again.
    return createFlow(__db, true, arrayOf("OrganizerTag", "OrganizerItemTagCrossRef", "OrganizerItemEntity")) { _connection ->
      val _stmt: SQLiteStatementWrapper = _connection.prepare(_sql)
      try {
        // Bindings follow placeholder order: tag ids go to indexes 1 through n, and the count goes
        // to n+1, which is where _argIndex stands after the loop.
        var _argIndex: Int = 1
        for (_item in tagIds) {
          _stmt.bindInt(_argIndex, _item)
          _argIndex++
        }
        _stmt.bindInt(_argIndex, _inputSize_1)
        // The extra organizerTagIds column from GROUP_CONCAT is never looked up. Only the item
        // columns are mapped, and the concatenated ids go unread.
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
        val _result: MutableList<OrganizerItemEntity> = mutableListOf<OrganizerItemEntity>()
        // An empty tagIds leaves an empty IN list, which SQLite accepts and which matches no row,
        // so an empty list is emitted.
        while (_stmt.step()) {
          val _item_2: OrganizerItemEntity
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
          val _tmpImage: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage)
          }
          val _tmp: OrganizerAttachment?
          if (_tmpImage == null) {
            _tmp = null
          } else {
            _tmp = __organizerItemConverter().toAttachment(_tmpImage)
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
          // As in the other item reads, a creationDate the converter cannot turn into a value
          // throws and ends this emission instead of skipping the row.
          val _tmp_4: LocalDateTime? = __organizerItemConverter().localDateTimeFromString(_tmp_3)
          if (_tmp_4 == null) {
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
          _item_2 = OrganizerItemEntity(
            uid = _tmpUid,
            title = _tmpTitle,
            documentNumber = _tmpDocumentNumber,
            note = _tmpNote,
            image = _tmp,
            code = _tmpCode,
            type = _tmpType,
            description = _tmpDescription,
            folderId = _tmpFolderId,
            attachments = _tmpAttachments,
            locationId = _tmpLocationId,
            receiptNumber = _tmpReceiptNumber,
            receiptAmount = _tmpReceiptAmount,
            purchaseDate = _tmpPurchaseDate,
            creationDate = _tmpCreationDate,
            lastEdited = _tmpLastEdited,
            accessCode = _tmpAccessCode,
            contactFirstName = _tmpContactFirstName,
            contactLastName = _tmpContactLastName,
            contactNikeName = _tmpContactNikeName,
            contactEmail = _tmpContactEmail,
            contactPhone = _tmpContactPhone,
            url = _tmpUrl
          )
          // Rows with duplicate uid cannot appear here, because GROUP BY uid leaves one row per
          // item.
          _result.add(_item_2)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
}
