/*
 * Turns the rows of a prepared statement into OrganizerEntityWithRelations objects, each pairing
 * one OrganizerItemEntity with its tags, location, folder, contained items, phone numbers and
 * e-mails. Both private lambdas make the same two passes over one statement. The first pass
 * records one key per row in a map for each relation. The connection and those maps are then
 * handed to the six fetch helpers. After reset(), the second pass builds the entities and takes
 * each row's relation values from the maps. The maps are created fresh in every call, so the
 * converter held in the Lazy field is the only state the lambdas share.
 */
package com.fenvotor.android.myuhaul.core.room.organizer

import Ia.f6_2
import S3.b_2
import androidx.sqlite.SQLiteConnection
import java.time.LocalDateTime
import m0.e_2
import m0.w_2

/**
 * Both lambdas carry identical copies of the column reading and entity building, so a change to
 * the column list or to a constructor must be made in both.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "LocalVariableName", "RedundantNullableReturnType", "SENSELESS_COMPARISON", "UNCHECKED_CAST", "UNNECESSARY_NOT_NULL_ASSERTION", "UnusedVariable", "NAME_SHADOWING", "REDUNDANT_CALL_OF_CONVERSION_METHOD", "USELESS_CAST", "KotlinRedundantDiagnosticSuppress"])
public class OrganizerItemDao_Impl : OrganizerItemDao() {
  /**
   * Every decode of the image, type, attachments, creationDate and lastEdited columns in both
   * lambdas goes through this one Lazy converter.
   */
  private val __organizerItemConverter: Lazy<OrganizerItemConverter>

  // Reads every organizer item row and attaches its tags, location, folder, contained items,
  // phone numbers and e-mails, which are loaded in one batch per relation.
  private fun getAllItemsWithRelationsLambda(uid: String, _connection: SQLiteConnection):
      List<OrganizerEntityWithRelations> {
    // The uid argument is passed to prepare as it stands. From here the try block owns the
    // statement, and the finally closes it on every exit, including the error thrown for a missing
    // creation date.
    val _stmt: b_2 = _connection.prepare(uid)
    try {
      // Each _cursorIndexOf value is taken once from f6_2.d by column name before any row is read,
      // and the same values serve every row in both passes. A renamed column in the query must be
      // matched here.
      val _cursorIndexOfUid: Int = f6_2.d(_stmt, "uid")
      val _cursorIndexOfTitle: Int = f6_2.d(_stmt, "title")
      val _cursorIndexOfDocumentNumber: Int = f6_2.d(_stmt, "documentNumber")
      val _cursorIndexOfNote: Int = f6_2.d(_stmt, "note")
      val _cursorIndexOfImage: Int = f6_2.d(_stmt, "image")
      val _cursorIndexOfCode: Int = f6_2.d(_stmt, "code")
      val _cursorIndexOfType: Int = f6_2.d(_stmt, "type")
      val _cursorIndexOfDescription: Int = f6_2.d(_stmt, "description")
      val _cursorIndexOfFolderId: Int = f6_2.d(_stmt, "folderId")
      val _cursorIndexOfAttachments: Int = f6_2.d(_stmt, "attachments")
      val _cursorIndexOfLocationId: Int = f6_2.d(_stmt, "locationId")
      val _cursorIndexOfReceiptNumber: Int = f6_2.d(_stmt, "receiptNumber")
      val _cursorIndexOfReceiptAmount: Int = f6_2.d(_stmt, "receiptAmount")
      val _cursorIndexOfPurchaseDate: Int = f6_2.d(_stmt, "purchaseDate")
      val _cursorIndexOfCreationDate: Int = f6_2.d(_stmt, "creationDate")
      val _cursorIndexOfLastEdited: Int = f6_2.d(_stmt, "lastEdited")
      val _cursorIndexOfAccessCode: Int = f6_2.d(_stmt, "accessCode")
      val _cursorIndexOfContactFirstName: Int = f6_2.d(_stmt, "contactFirstName")
      val _cursorIndexOfContactLastName: Int = f6_2.d(_stmt, "contactLastName")
      val _cursorIndexOfContactNikeName: Int = f6_2.d(_stmt, "contactNikeName")
      val _cursorIndexOfContactEmail: Int = f6_2.d(_stmt, "contactEmail")
      val _cursorIndexOfContactPhone: Int = f6_2.d(_stmt, "contactPhone")
      val _cursorIndexOfUrl: Int = f6_2.d(_stmt, "url")
      // One container per relation, each created empty before the first pass. Tags, contained
      // items, phone numbers and e-mails are keyed by item uid with a list each. Locations go into
      // a w_2 keyed by the Long location id, and folders go into a map keyed by folder id with
      // null values.
      val _collectionTags: e_2<String, ArrayList<OrganizerTagEntity>> = e_2<String,
          ArrayList<OrganizerTagEntity>>(0)
      val _collectionLocations: w_2<OrganizerLocationEntity?> =
          w_2<OrganizerLocationEntity?>()
      val _collectionFolders: e_2<String, OrganizerFolderEntity?> = e_2<String,
          OrganizerFolderEntity?>(0)
      val _collectionContainedItems: e_2<String, ArrayList<OrganizerContainedItemEntity>> =
          e_2<String, ArrayList<OrganizerContainedItemEntity>>(0)
      val _collectionPhoneNumbers: e_2<String, ArrayList<ContactsPhoneNumberEntity>> =
          e_2<String, ArrayList<ContactsPhoneNumberEntity>>(0)
      val _collectionEmails: e_2<String, ArrayList<ContactsEmailEntity>> =
          e_2<String, ArrayList<ContactsEmailEntity>>(0)
      // The first pass builds no entities; it only records keys, so nothing is added to _result
      // until the second loop runs.
      while (_stmt.Y0()) {
        val _tmpKey: String = _stmt.F0(_cursorIndexOfUid)
        // The containsKey check keeps the first list stored for a uid. If the query returns the
        // same uid twice, both rows share one list and the second row does not replace it.
        if (!_collectionTags.containsKey(_tmpKey)) {
          _collectionTags.put(_tmpKey, ArrayList<OrganizerTagEntity>())
        }
        // A null locationId adds no key, so that row gets a null location in the second pass
        // without any lookup.
        val _tmpKey_1: Long?
        if (_stmt.isNull(_cursorIndexOfLocationId)) {
          _tmpKey_1 = null
        } else {
          _tmpKey_1 = _stmt.getLong(_cursorIndexOfLocationId)
        }
        if (_tmpKey_1 != null) {
          _collectionLocations.f(_tmpKey_1, null)
        }
        val _tmpKey_2: String?
        if (_stmt.isNull(_cursorIndexOfFolderId)) {
          _tmpKey_2 = null
        } else {
          _tmpKey_2 = _stmt.F0(_cursorIndexOfFolderId)
        }
        if (_tmpKey_2 != null) {
          // Rows in the same folder collapse to one key. For example, rows with folderId f1, f1
          // and f2 leave two keys, f1 and f2, each holding null before the folder fetch runs.
          _collectionFolders.put(_tmpKey_2, null)
        }
        // The uid is read again for each map instead of reusing _tmpKey. It is the same column of
        // the same row, so all four list maps end with the same key set.
        val _tmpKey_3: String = _stmt.F0(_cursorIndexOfUid)
        if (!_collectionContainedItems.containsKey(_tmpKey_3)) {
          _collectionContainedItems.put(_tmpKey_3, ArrayList<OrganizerContainedItemEntity>())
        }
        val _tmpKey_4: String = _stmt.F0(_cursorIndexOfUid)
        if (!_collectionPhoneNumbers.containsKey(_tmpKey_4)) {
          _collectionPhoneNumbers.put(_tmpKey_4, ArrayList<ContactsPhoneNumberEntity>())
        }
        val _tmpKey_5: String = _stmt.F0(_cursorIndexOfUid)
        if (!_collectionEmails.containsKey(_tmpKey_5)) {
          _collectionEmails.put(_tmpKey_5, ArrayList<ContactsEmailEntity>())
        }
      }
      // reset() sits between the key pass and the fetches. The second loop below depends on it to
      // read the rows again from the first one.
      _stmt.reset()
      // The six fetch helpers run between the two passes, each given the same connection and one
      // of the first-pass maps. The build loop reads relation values only from these maps
      // afterwards.
      __fetchRelationshiporganizerTagsAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerTagEntity(_connection,
          _collectionTags)
      __fetchRelationshiporganizerLocationsAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerLocationEntity(_connection,
          _collectionLocations)
      __fetchRelationshiporganizerFoldersAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerFolderEntity(_connection,
          _collectionFolders)
      __fetchRelationshiporganizerContainItemEntityAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerContainedItemEntity(_connection,
          _collectionContainedItems)
      __fetchRelationshipcontactsPhoneNumberAscomFenvotorAndroidMyuhaulCoreRoomOrganizerContactsPhoneNumberEntity(_connection,
          _collectionPhoneNumbers)
      __fetchRelationshipcontactsEmailAscomFenvotorAndroidMyuhaulCoreRoomOrganizerContactsEmailEntity(_connection,
          _collectionEmails)
      // The second pass appends one result per row, in the order the statement yields the rows.
      // Duplicate uids stay as separate entries.
      val _result: MutableList<OrganizerEntityWithRelations> = mutableListOf<OrganizerEntityWithRelations>()
      while (_stmt.Y0()) {
        val _tmpUid: String
        // uid and title are read without an isNull check. The optional columns that follow turn a
        // null column into a null field.
        _tmpUid = _stmt.F0(_cursorIndexOfUid)
        val _tmpTitle: String
        _tmpTitle = _stmt.F0(_cursorIndexOfTitle)
        val _tmpDocumentNumber: String?
        if (_stmt.isNull(_cursorIndexOfDocumentNumber)) {
          _tmpDocumentNumber = null
        } else {
          _tmpDocumentNumber = _stmt.F0(_cursorIndexOfDocumentNumber)
        }
        val _tmpNote: String?
        if (_stmt.isNull(_cursorIndexOfNote)) {
          _tmpNote = null
        } else {
          _tmpNote = _stmt.F0(_cursorIndexOfNote)
        }
        val _tmp: String?
        if (_stmt.isNull(_cursorIndexOfImage)) {
          _tmp = null
        } else {
          _tmp = _stmt.F0(_cursorIndexOfImage)
        }
        // The image text is decoded only when the column is non-null. A null image column skips
        // the converter and leaves the image null.
        val _tmpImage: OrganizerAttachment?
        if (_tmp == null) {
          _tmpImage = null
        } else {
          _tmpImage = __organizerItemConverter().toAttachment(_tmp)
        }
        val _tmpCode: String?
        if (_stmt.isNull(_cursorIndexOfCode)) {
          _tmpCode = null
        } else {
          _tmpCode = _stmt.F0(_cursorIndexOfCode)
        }
        val _tmp_1: String
        // type and attachments have no null branch, so their values always come from
        // toOrganizerItemType and toAttachmentList.
        _tmp_1 = _stmt.F0(_cursorIndexOfType)
        val _tmpType: OrganizerItemType
        _tmpType = __organizerItemConverter().toOrganizerItemType(_tmp_1)
        val _tmpDescription: String?
        if (_stmt.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.F0(_cursorIndexOfDescription)
        }
        val _tmpFolderId: String?
        if (_stmt.isNull(_cursorIndexOfFolderId)) {
          _tmpFolderId = null
        } else {
          _tmpFolderId = _stmt.F0(_cursorIndexOfFolderId)
        }
        val _tmp_2: String
        _tmp_2 = _stmt.F0(_cursorIndexOfAttachments)
        val _tmpAttachments: List<OrganizerAttachment>
        _tmpAttachments = __organizerItemConverter().toAttachmentList(_tmp_2)
        val _tmpLocationId: Int?
        if (_stmt.isNull(_cursorIndexOfLocationId)) {
          _tmpLocationId = null
        } else {
          // The entity receives the location id narrowed to Int with toInt(), while the key used
          // for the location lookup further down stays a Long. A stored id of 5 is 5 in both
          // places.
          _tmpLocationId = _stmt.getLong(_cursorIndexOfLocationId).toInt()
        }
        val _tmpReceiptNumber: String?
        if (_stmt.isNull(_cursorIndexOfReceiptNumber)) {
          _tmpReceiptNumber = null
        } else {
          _tmpReceiptNumber = _stmt.F0(_cursorIndexOfReceiptNumber)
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
          // purchaseDate is kept as the raw Long from the column with no converter, unlike the two
          // date-time columns below.
          _tmpPurchaseDate = _stmt.getLong(_cursorIndexOfPurchaseDate)
        }
        val _tmp_3: String?
        if (_stmt.isNull(_cursorIndexOfCreationDate)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.F0(_cursorIndexOfCreationDate)
        }
        val _tmpCreationDate: LocalDateTime
        // creationDate must decode to a value. A null column, or a string that
        // localDateTimeFromString maps to null, makes error() throw an IllegalStateException. That
        // aborts the whole list, not just this row.
        val _result_1: LocalDateTime? = __organizerItemConverter().localDateTimeFromString(_tmp_3)
        if (_result_1 == null) {
          error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpCreationDate = _result_1
        }
        val _tmp_4: String?
        if (_stmt.isNull(_cursorIndexOfLastEdited)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.F0(_cursorIndexOfLastEdited)
        }
        val _tmpLastEdited: LocalDateTime?
        _tmpLastEdited = __organizerItemConverter().localDateTimeFromString(_tmp_4)
        val _tmpAccessCode: String?
        if (_stmt.isNull(_cursorIndexOfAccessCode)) {
          _tmpAccessCode = null
        } else {
          _tmpAccessCode = _stmt.F0(_cursorIndexOfAccessCode)
        }
        val _tmpContactFirstName: String?
        if (_stmt.isNull(_cursorIndexOfContactFirstName)) {
          _tmpContactFirstName = null
        } else {
          _tmpContactFirstName = _stmt.F0(_cursorIndexOfContactFirstName)
        }
        val _tmpContactLastName: String?
        if (_stmt.isNull(_cursorIndexOfContactLastName)) {
          _tmpContactLastName = null
        } else {
          _tmpContactLastName = _stmt.F0(_cursorIndexOfContactLastName)
        }
        val _tmpContactNikeName: String?
        if (_stmt.isNull(_cursorIndexOfContactNikeName)) {
          _tmpContactNikeName = null
        } else {
          _tmpContactNikeName = _stmt.F0(_cursorIndexOfContactNikeName)
        }
        val _tmpContactEmail: String?
        if (_stmt.isNull(_cursorIndexOfContactEmail)) {
          _tmpContactEmail = null
        } else {
          _tmpContactEmail = _stmt.F0(_cursorIndexOfContactEmail)
        }
        val _tmpContactPhone: String?
        if (_stmt.isNull(_cursorIndexOfContactPhone)) {
          _tmpContactPhone = null
        } else {
          _tmpContactPhone = _stmt.F0(_cursorIndexOfContactPhone)
        }
        val _tmpUrl: String?
        if (_stmt.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.F0(_cursorIndexOfUrl)
        }
        val _tmpItem: OrganizerItemEntity
        // The constructor takes 23 arguments by position, in column order. Adding or moving a
        // column means changing this call in both lambdas.
        _tmpItem = OrganizerItemEntity(_tmpUid,_tmpTitle,_tmpDocumentNumber,_tmpNote,_tmpImage,_tmpCode,_tmpType,_tmpDescription,_tmpFolderId,_tmpAttachments,_tmpLocationId,_tmpReceiptNumber,_tmpReceiptAmount,_tmpPurchaseDate,_tmpCreationDate,_tmpLastEdited,_tmpAccessCode,_tmpContactFirstName,_tmpContactLastName,_tmpContactNikeName,_tmpContactEmail,_tmpContactPhone,_tmpUrl)
        val _tmpTags: List<OrganizerTagEntity>
        // getValue has an entry for every row because the first pass seeded a list under each uid.
        _tmpTags = _collectionTags.getValue(_stmt.F0(_cursorIndexOfUid))
        val _tmpLocation: OrganizerLocationEntity?
        val _tmpKey_6: Long?
        if (_stmt.isNull(_cursorIndexOfLocationId)) {
          _tmpKey_6 = null
        } else {
          _tmpKey_6 = _stmt.getLong(_cursorIndexOfLocationId)
        }
        // The location key is read again as a Long and passed to b only when non-null. Otherwise
        // the location is null and the w_2 is not touched.
        if (_tmpKey_6 != null) {
          _tmpLocation = _collectionLocations.b(_tmpKey_6)
        } else {
          _tmpLocation = null
        }
        val _tmpFolder: OrganizerFolderEntity?
        val _tmpKey_7: String?
        if (_stmt.isNull(_cursorIndexOfFolderId)) {
          _tmpKey_7 = null
        } else {
          _tmpKey_7 = _stmt.F0(_cursorIndexOfFolderId)
        }
        if (_tmpKey_7 != null) {
          // get can return null even for a non-null folderId, because the first pass stored null
          // under every folder key. The nullable field type accepts that.
          _tmpFolder = _collectionFolders.get(_tmpKey_7)
        } else {
          _tmpFolder = null
        }
        val _tmpContainedItems: List<OrganizerContainedItemEntity>
        // The three remaining lists follow the same seeded-key rule as tags, so each getValue here
        // finds an entry for this uid.
        _tmpContainedItems = _collectionContainedItems.getValue(_stmt.F0(_cursorIndexOfUid))
        val _tmpPhoneNumbers: List<ContactsPhoneNumberEntity>
        _tmpPhoneNumbers = _collectionPhoneNumbers.getValue(_stmt.F0(_cursorIndexOfUid))
        val _tmpEmails: List<ContactsEmailEntity>
        _tmpEmails = _collectionEmails.getValue(_stmt.F0(_cursorIndexOfUid))
        // The item and its six relation values are combined by position in this order.
        _result.add(OrganizerEntityWithRelations(_tmpItem,_tmpTags,_tmpLocation,_tmpFolder,_tmpContainedItems,_tmpPhoneNumbers,_tmpEmails))
      }
      // With an empty result set, both loop bodies are skipped and an empty list is returned,
      // after the fetch helpers have been called with empty maps.
      return _result
    } finally {
      // Runs on return and on any exception from the reads, the converters or the fetch helpers,
      // so the statement does not outlive the call.
      _stmt.close()
    }
  }

  // Same row reading and relation loading as above, used by the Flow query.
  private fun getAllItemsWithRelationsFlowLambda(uid: String, _connection: SQLiteConnection):
      List<OrganizerEntityWithRelations> {
    // The uid argument goes to prepare exactly as in the lambda above, and this lambda likewise
    // owns the statement until its finally block.
    val _stmt: b_2 = _connection.prepare(uid)
    try {
      // Column lookups happen once, before the first row, with the same 23 names as above. The two
      // lists must stay in step with each other and with the query.
      val _cursorIndexOfUid: Int = f6_2.d(_stmt, "uid")
      val _cursorIndexOfTitle: Int = f6_2.d(_stmt, "title")
      val _cursorIndexOfDocumentNumber: Int = f6_2.d(_stmt, "documentNumber")
      val _cursorIndexOfNote: Int = f6_2.d(_stmt, "note")
      val _cursorIndexOfImage: Int = f6_2.d(_stmt, "image")
      val _cursorIndexOfCode: Int = f6_2.d(_stmt, "code")
      val _cursorIndexOfType: Int = f6_2.d(_stmt, "type")
      val _cursorIndexOfDescription: Int = f6_2.d(_stmt, "description")
      val _cursorIndexOfFolderId: Int = f6_2.d(_stmt, "folderId")
      val _cursorIndexOfAttachments: Int = f6_2.d(_stmt, "attachments")
      val _cursorIndexOfLocationId: Int = f6_2.d(_stmt, "locationId")
      val _cursorIndexOfReceiptNumber: Int = f6_2.d(_stmt, "receiptNumber")
      val _cursorIndexOfReceiptAmount: Int = f6_2.d(_stmt, "receiptAmount")
      val _cursorIndexOfPurchaseDate: Int = f6_2.d(_stmt, "purchaseDate")
      val _cursorIndexOfCreationDate: Int = f6_2.d(_stmt, "creationDate")
      val _cursorIndexOfLastEdited: Int = f6_2.d(_stmt, "lastEdited")
      val _cursorIndexOfAccessCode: Int = f6_2.d(_stmt, "accessCode")
      val _cursorIndexOfContactFirstName: Int = f6_2.d(_stmt, "contactFirstName")
      val _cursorIndexOfContactLastName: Int = f6_2.d(_stmt, "contactLastName")
      val _cursorIndexOfContactNikeName: Int = f6_2.d(_stmt, "contactNikeName")
      val _cursorIndexOfContactEmail: Int = f6_2.d(_stmt, "contactEmail")
      val _cursorIndexOfContactPhone: Int = f6_2.d(_stmt, "contactPhone")
      val _cursorIndexOfUrl: Int = f6_2.d(_stmt, "url")
      // Fresh maps are built on every call, so each run of this lambda starts from empty maps and
      // loads the relations for the current rows.
      val _collectionTags: e_2<String, ArrayList<OrganizerTagEntity>> = e_2<String,
          ArrayList<OrganizerTagEntity>>(0)
      val _collectionLocations: w_2<OrganizerLocationEntity?> =
          w_2<OrganizerLocationEntity?>()
      val _collectionFolders: e_2<String, OrganizerFolderEntity?> = e_2<String,
          OrganizerFolderEntity?>(0)
      val _collectionContainedItems: e_2<String, ArrayList<OrganizerContainedItemEntity>> =
          e_2<String, ArrayList<OrganizerContainedItemEntity>>(0)
      val _collectionPhoneNumbers: e_2<String, ArrayList<ContactsPhoneNumberEntity>> =
          e_2<String, ArrayList<ContactsPhoneNumberEntity>>(0)
      val _collectionEmails: e_2<String, ArrayList<ContactsEmailEntity>> =
          e_2<String, ArrayList<ContactsEmailEntity>>(0)
      // The key pass adds nothing to _result, which is filled only after the relation fetches.
      while (_stmt.Y0()) {
        val _tmpKey: String = _stmt.F0(_cursorIndexOfUid)
        // Seeding an empty list per uid here gives the getValue calls near the end an entry for
        // every row, including a row with no related records.
        if (!_collectionTags.containsKey(_tmpKey)) {
          _collectionTags.put(_tmpKey, ArrayList<OrganizerTagEntity>())
        }
        val _tmpKey_1: Long?
        if (_stmt.isNull(_cursorIndexOfLocationId)) {
          _tmpKey_1 = null
        } else {
          _tmpKey_1 = _stmt.getLong(_cursorIndexOfLocationId)
        }
        if (_tmpKey_1 != null) {
          // Only non-null location ids reach _collectionLocations.f, and each is paired with null.
          _collectionLocations.f(_tmpKey_1, null)
        }
        val _tmpKey_2: String?
        if (_stmt.isNull(_cursorIndexOfFolderId)) {
          _tmpKey_2 = null
        } else {
          _tmpKey_2 = _stmt.F0(_cursorIndexOfFolderId)
        }
        if (_tmpKey_2 != null) {
          // put on an existing folder key writes null over null, so a folder shared by many items
          // still appears as one key.
          _collectionFolders.put(_tmpKey_2, null)
        }
        val _tmpKey_3: String = _stmt.F0(_cursorIndexOfUid)
        if (!_collectionContainedItems.containsKey(_tmpKey_3)) {
          _collectionContainedItems.put(_tmpKey_3, ArrayList<OrganizerContainedItemEntity>())
        }
        val _tmpKey_4: String = _stmt.F0(_cursorIndexOfUid)
        if (!_collectionPhoneNumbers.containsKey(_tmpKey_4)) {
          _collectionPhoneNumbers.put(_tmpKey_4, ArrayList<ContactsPhoneNumberEntity>())
        }
        val _tmpKey_5: String = _stmt.F0(_cursorIndexOfUid)
        if (!_collectionEmails.containsKey(_tmpKey_5)) {
          _collectionEmails.put(_tmpKey_5, ArrayList<ContactsEmailEntity>())
        }
      }
      // The order is the same as above: reset() comes between the key pass and the fetches, so the
      // build loop can read the rows again from the first one.
      _stmt.reset()
      // All six fetch calls finish before the build loop starts, so every lookup in that loop sees
      // the maps as the helpers left them.
      __fetchRelationshiporganizerTagsAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerTagEntity(_connection,
          _collectionTags)
      __fetchRelationshiporganizerLocationsAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerLocationEntity(_connection,
          _collectionLocations)
      __fetchRelationshiporganizerFoldersAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerFolderEntity(_connection,
          _collectionFolders)
      __fetchRelationshiporganizerContainItemEntityAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerContainedItemEntity(_connection,
          _collectionContainedItems)
      __fetchRelationshipcontactsPhoneNumberAscomFenvotorAndroidMyuhaulCoreRoomOrganizerContactsPhoneNumberEntity(_connection,
          _collectionPhoneNumbers)
      __fetchRelationshipcontactsEmailAscomFenvotorAndroidMyuhaulCoreRoomOrganizerContactsEmailEntity(_connection,
          _collectionEmails)
      val _result: MutableList<OrganizerEntityWithRelations> = mutableListOf<OrganizerEntityWithRelations>()
      // For a query returning rows A, B and C, this loop appends three results in that order, each
      // with relations taken from the maps.
      while (_stmt.Y0()) {
        val _tmpUid: String
        _tmpUid = _stmt.F0(_cursorIndexOfUid)
        val _tmpTitle: String
        _tmpTitle = _stmt.F0(_cursorIndexOfTitle)
        val _tmpDocumentNumber: String?
        if (_stmt.isNull(_cursorIndexOfDocumentNumber)) {
          _tmpDocumentNumber = null
        } else {
          _tmpDocumentNumber = _stmt.F0(_cursorIndexOfDocumentNumber)
        }
        val _tmpNote: String?
        if (_stmt.isNull(_cursorIndexOfNote)) {
          _tmpNote = null
        } else {
          _tmpNote = _stmt.F0(_cursorIndexOfNote)
        }
        val _tmp: String?
        if (_stmt.isNull(_cursorIndexOfImage)) {
          _tmp = null
        } else {
          _tmp = _stmt.F0(_cursorIndexOfImage)
        }
        val _tmpImage: OrganizerAttachment?
        if (_tmp == null) {
          _tmpImage = null
        } else {
          _tmpImage = __organizerItemConverter().toAttachment(_tmp)
        }
        val _tmpCode: String?
        if (_stmt.isNull(_cursorIndexOfCode)) {
          _tmpCode = null
        } else {
          _tmpCode = _stmt.F0(_cursorIndexOfCode)
        }
        val _tmp_1: String
        _tmp_1 = _stmt.F0(_cursorIndexOfType)
        val _tmpType: OrganizerItemType
        // The type column is required: it is read directly and passed to toOrganizerItemType
        // without a null branch.
        _tmpType = __organizerItemConverter().toOrganizerItemType(_tmp_1)
        val _tmpDescription: String?
        if (_stmt.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.F0(_cursorIndexOfDescription)
        }
        val _tmpFolderId: String?
        if (_stmt.isNull(_cursorIndexOfFolderId)) {
          _tmpFolderId = null
        } else {
          _tmpFolderId = _stmt.F0(_cursorIndexOfFolderId)
        }
        val _tmp_2: String
        _tmp_2 = _stmt.F0(_cursorIndexOfAttachments)
        val _tmpAttachments: List<OrganizerAttachment>
        _tmpAttachments = __organizerItemConverter().toAttachmentList(_tmp_2)
        val _tmpLocationId: Int?
        if (_stmt.isNull(_cursorIndexOfLocationId)) {
          _tmpLocationId = null
        } else {
          // As in the first lambda, the entity's location id is narrowed with toInt(), and the
          // Long key for the location lookup is read separately further down.
          _tmpLocationId = _stmt.getLong(_cursorIndexOfLocationId).toInt()
        }
        val _tmpReceiptNumber: String?
        if (_stmt.isNull(_cursorIndexOfReceiptNumber)) {
          _tmpReceiptNumber = null
        } else {
          _tmpReceiptNumber = _stmt.F0(_cursorIndexOfReceiptNumber)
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
        val _tmp_3: String?
        if (_stmt.isNull(_cursorIndexOfCreationDate)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.F0(_cursorIndexOfCreationDate)
        }
        val _tmpCreationDate: LocalDateTime
        // A null creation date, or a string the converter maps to null, stops the whole call
        // through error(). No partial list is returned, and the finally below still closes the
        // statement.
        val _result_1: LocalDateTime? = __organizerItemConverter().localDateTimeFromString(_tmp_3)
        if (_result_1 == null) {
          error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
        } else {
          _tmpCreationDate = _result_1
        }
        val _tmp_4: String?
        if (_stmt.isNull(_cursorIndexOfLastEdited)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.F0(_cursorIndexOfLastEdited)
        }
        val _tmpLastEdited: LocalDateTime?
        _tmpLastEdited = __organizerItemConverter().localDateTimeFromString(_tmp_4)
        val _tmpAccessCode: String?
        if (_stmt.isNull(_cursorIndexOfAccessCode)) {
          _tmpAccessCode = null
        } else {
          _tmpAccessCode = _stmt.F0(_cursorIndexOfAccessCode)
        }
        val _tmpContactFirstName: String?
        if (_stmt.isNull(_cursorIndexOfContactFirstName)) {
          _tmpContactFirstName = null
        } else {
          _tmpContactFirstName = _stmt.F0(_cursorIndexOfContactFirstName)
        }
        val _tmpContactLastName: String?
        if (_stmt.isNull(_cursorIndexOfContactLastName)) {
          _tmpContactLastName = null
        } else {
          _tmpContactLastName = _stmt.F0(_cursorIndexOfContactLastName)
        }
        val _tmpContactNikeName: String?
        if (_stmt.isNull(_cursorIndexOfContactNikeName)) {
          _tmpContactNikeName = null
        } else {
          _tmpContactNikeName = _stmt.F0(_cursorIndexOfContactNikeName)
        }
        val _tmpContactEmail: String?
        if (_stmt.isNull(_cursorIndexOfContactEmail)) {
          _tmpContactEmail = null
        } else {
          _tmpContactEmail = _stmt.F0(_cursorIndexOfContactEmail)
        }
        val _tmpContactPhone: String?
        if (_stmt.isNull(_cursorIndexOfContactPhone)) {
          _tmpContactPhone = null
        } else {
          _tmpContactPhone = _stmt.F0(_cursorIndexOfContactPhone)
        }
        val _tmpUrl: String?
        if (_stmt.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.F0(_cursorIndexOfUrl)
        }
        val _tmpItem: OrganizerItemEntity
        // This positional call must match the OrganizerItemEntity parameter order exactly, and the
        // matching call in the first lambda must change with it.
        _tmpItem = OrganizerItemEntity(_tmpUid,_tmpTitle,_tmpDocumentNumber,_tmpNote,_tmpImage,_tmpCode,_tmpType,_tmpDescription,_tmpFolderId,_tmpAttachments,_tmpLocationId,_tmpReceiptNumber,_tmpReceiptAmount,_tmpPurchaseDate,_tmpCreationDate,_tmpLastEdited,_tmpAccessCode,_tmpContactFirstName,_tmpContactLastName,_tmpContactNikeName,_tmpContactEmail,_tmpContactPhone,_tmpUrl)
        val _tmpTags: List<OrganizerTagEntity>
        // The uid is read once more for each lookup, and the value equals _tmpUid for this row.
        _tmpTags = _collectionTags.getValue(_stmt.F0(_cursorIndexOfUid))
        val _tmpLocation: OrganizerLocationEntity?
        val _tmpKey_6: Long?
        if (_stmt.isNull(_cursorIndexOfLocationId)) {
          _tmpKey_6 = null
        } else {
          _tmpKey_6 = _stmt.getLong(_cursorIndexOfLocationId)
        }
        if (_tmpKey_6 != null) {
          // b is called only with a non-null Long key, one the key pass also passed to f.
          _tmpLocation = _collectionLocations.b(_tmpKey_6)
        } else {
          _tmpLocation = null
        }
        val _tmpFolder: OrganizerFolderEntity?
        val _tmpKey_7: String?
        if (_stmt.isNull(_cursorIndexOfFolderId)) {
          _tmpKey_7 = null
        } else {
          _tmpKey_7 = _stmt.F0(_cursorIndexOfFolderId)
        }
        if (_tmpKey_7 != null) {
          // A folder key recorded in the key pass can still give null here, and the nullable
          // _tmpFolder carries that through.
          _tmpFolder = _collectionFolders.get(_tmpKey_7)
        } else {
          _tmpFolder = null
        }
        val _tmpContainedItems: List<OrganizerContainedItemEntity>
        // Contained items, phone numbers and e-mails come from maps seeded with one list per uid,
        // so each of these getValue calls finds its key.
        _tmpContainedItems = _collectionContainedItems.getValue(_stmt.F0(_cursorIndexOfUid))
        val _tmpPhoneNumbers: List<ContactsPhoneNumberEntity>
        _tmpPhoneNumbers = _collectionPhoneNumbers.getValue(_stmt.F0(_cursorIndexOfUid))
        val _tmpEmails: List<ContactsEmailEntity>
        _tmpEmails = _collectionEmails.getValue(_stmt.F0(_cursorIndexOfUid))
        // Each row yields exactly one result. Two rows sharing a uid give two results that share
        // the same relation lists.
        _result.add(OrganizerEntityWithRelations(_tmpItem,_tmpTags,_tmpLocation,_tmpFolder,_tmpContainedItems,_tmpPhoneNumbers,_tmpEmails))
      }
      // With no rows, the loops do nothing and an empty list is returned after the fetch helpers
      // have run with empty maps.
      return _result
    } finally {
      // Closing here covers a normal return and every exception path, so a failing conversion
      // leaves no open statement.
      _stmt.close()
    }
  }
}
