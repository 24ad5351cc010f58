package com.fenvotor.android.myuhaul.core.room.organizer

import Ia.d6_2
import Ia.f6_2
import Ia.g6_2
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import m0.e_2
import m0.w_2
import java.time.LocalDateTime
import kotlin.Lazy

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class OrganizerItemDao_Impl(
  __db: RoomDatabase,
) : OrganizerItemDao() {
  /**
   * The converter is looked up on first use, not at construction. If the database has no
   * OrganizerItemConverter registered, checkNotNull throws IllegalStateException at the first row
   * that needs a conversion.
   */
  private val __organizerItemConverter: Lazy<OrganizerItemConverter> =
      lazy { checkNotNull(__db.getTypeConverter(OrganizerItemConverter::class)) }

  private val __deleteAdapterOfOrganizerItemEntity: EntityDeleteOrUpdateAdapter<OrganizerItemEntity>

  private fun __organizerItemConverter(): OrganizerItemConverter = __organizerItemConverter.value

  private fun __fetchRelationshiporganizerTagsAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerTagEntity(connection: SQLiteConnection, map: e_2<String, ArrayList<OrganizerTagEntity>>) {
    if (map.isEmpty()) return
    // Each key becomes one bound parameter in the IN list, so more than 999 keys are not queried
    // here directly. They are handed on with a callback that re-enters this method with each map
    // it is given, and every one of those must be 999 keys or fewer to reach the query.
    if (map.size > 999) {
      d6_2.a(map, true) { _tmpMap ->
        __fetchRelationshiporganizerTagsAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerTagEntity(connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    val _inputSize: Int = map.size
    _stringBuilder.append("SELECT `organizer_tags`.`uid` AS `uid`,`organizer_tags`.`name` AS `name`,`organizer_tags`.`isSystemTag` AS `isSystemTag`,_junction.`itemId` FROM `organizer_tags_ref` AS _junction INNER JOIN `organizer_tags` ON (_junction.`tagId` = `organizer_tags`.`uid`) WHERE _junction.`itemId` IN (")
    g6_2.a(_inputSize, _stringBuilder)
    _stringBuilder.append(")")
    val _internal_sql: String = _stringBuilder.toString()
    val _statement: SQLiteStatement = connection.prepare(_internal_sql)
    var _argIndex: Int = 1
    // Parameters are numbered from 1 and one is bound per key. The IN list therefore has to hold
    // exactly map.size placeholders. Binding order does not affect the result of IN.
    for (_item: String in map.keys) {
      _statement.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The selected columns are uid at 0, name at 1, isSystemTag at 2 and the junction's itemId
      // at 3. The item key is read from 3, so adding or reordering selected columns means moving
      // this index and the getText/getLong indexes below.
      val _itemKeyIndex: Int = 3
      while (_statement.step()) {
        val _tmpKey: String
        _tmpKey = _statement.getText(_itemKeyIndex)
        val _tmpRelation: ArrayList<OrganizerTagEntity>? = map[_tmpKey]
        // Rows whose itemId is not a key in the map are skipped. Tags are appended to the list
        // already stored for that item, so the caller's map is filled in place.
        if (_tmpRelation != null) {
          val _item_1: OrganizerTagEntity
          val _tmpUid: String
          _tmpUid = _statement.getText(0)
          val _tmpName: String
          _tmpName = _statement.getText(1)
          val _tmpIsSystemTag: Boolean
          val _tmp: Int
          _tmp = _statement.getLong(2).toInt()
          // isSystemTag is stored as an integer; any non-zero value reads as true, only 0 as
          // false.
          _tmpIsSystemTag = _tmp != 0
          _item_1 = OrganizerTagEntity(_tmpUid,_tmpName,_tmpIsSystemTag)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Closing in finally releases the statement even when a bind, step or entity constructor
      // throws partway through the rows.
      _statement.close()
    }
  }

  public companion object {
    private fun `delete$lambda$0`(impl: OrganizerItemDao_Impl, entity: OrganizerItemEntity, _connection: SQLiteConnection) {
      impl.__deleteAdapterOfOrganizerItemEntity.handle(_connection, entity)
    }

    private fun `deleteByFolderId$lambda$0`(_sql: String, folderId: String, _connection: SQLiteConnection) {
      val _statement: SQLiteStatement = _connection.prepare(_sql)
      try {
        _statement.bindText(1, folderId)
        // step() runs the delete once; any row count is not read. A folderId that matches nothing
        // simply deletes no rows.
        _statement.step()
      } finally {
        _statement.close()
      }
    }

    private fun `deleteContainsItemsByBelongingUid$lambda$0`(_sql: String, belongingUid: String, _connection: SQLiteConnection) {
      val _statement: SQLiteStatement = _connection.prepare(_sql)
      try {
        _statement.bindText(1, belongingUid)
        _statement.step()
      } finally {
        _statement.close()
      }
    }

    private fun `deleteUnrelatedItemsByBelongingUid$lambda$0`(_sql: String, belongingUid: String, uids: List<String>, _connection: SQLiteConnection) {
      val _statement: SQLiteStatement = _connection.prepare(_sql)
      try {
        _statement.bindText(1, belongingUid)
        // The listed uids are bound after the belonging uid
        var _argIndex: Int = 2
        // With an empty uids list only parameter 1 is bound. For three uids, parameters 2, 3 and 4
        // are used, so the query must declare uids.size + 1 parameters in this order.
        for (_item: String in uids) {
          _statement.bindText(_argIndex, _item)
          _argIndex++
        }
        _statement.step()
      } finally {
        _statement.close()
      }
    }

    /**
     * Runs the item query once to collect relation keys, loads every relation in batches, then
     * runs it again to build the results. Each relation costs one query per batch rather than one
     * per item.
     */
    private fun `filter$lambda$0`(_sql: String, filterText: String, impl: OrganizerItemDao_Impl, _connection: SQLiteConnection): List<OrganizerEntityWithRelations> {
      val _statement: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The query takes two parameters, and both receive the same filter text.
        _statement.bindText(1, filterText)
        _statement.bindText(2, filterText)
        val _columnIndexOfUid: Int = f6_2.d(_statement, "uid")
        val _columnIndexOfTitle: Int = f6_2.d(_statement, "title")
        val _columnIndexOfDocumentNumber: Int = f6_2.d(_statement, "documentNumber")
        val _columnIndexOfNote: Int = f6_2.d(_statement, "note")
        val _columnIndexOfImage: Int = f6_2.d(_statement, "image")
        val _columnIndexOfCode: Int = f6_2.d(_statement, "code")
        val _columnIndexOfType: Int = f6_2.d(_statement, "type")
        val _columnIndexOfDescription: Int = f6_2.d(_statement, "description")
        val _columnIndexOfFolderId: Int = f6_2.d(_statement, "folderId")
        val _columnIndexOfAttachments: Int = f6_2.d(_statement, "attachments")
        val _columnIndexOfLocationId: Int = f6_2.d(_statement, "locationId")
        val _columnIndexOfReceiptNumber: Int = f6_2.d(_statement, "receiptNumber")
        val _columnIndexOfReceiptAmount: Int = f6_2.d(_statement, "receiptAmount")
        val _columnIndexOfPurchaseDate: Int = f6_2.d(_statement, "purchaseDate")
        val _columnIndexOfCreationDate: Int = f6_2.d(_statement, "creationDate")
        val _columnIndexOfLastEdited: Int = f6_2.d(_statement, "lastEdited")
        val _columnIndexOfAccessCode: Int = f6_2.d(_statement, "accessCode")
        val _columnIndexOfContactFirstName: Int = f6_2.d(_statement, "contactFirstName")
        val _columnIndexOfContactLastName: Int = f6_2.d(_statement, "contactLastName")
        val _columnIndexOfContactNikeName: Int = f6_2.d(_statement, "contactNikeName")
        val _columnIndexOfContactEmail: Int = f6_2.d(_statement, "contactEmail")
        val _columnIndexOfContactPhone: Int = f6_2.d(_statement, "contactPhone")
        val _columnIndexOfUrl: Int = f6_2.d(_statement, "url")
        val _collectionOrganizerTags: e_2<String, ArrayList<OrganizerTagEntity>> = e_2(0)
        val _collectionOrganizerLocations: w_2<OrganizerLocationEntity?> = w_2()
        val _collectionOrganizerFolders: e_2<String, OrganizerFolderEntity?> = e_2(0)
        val _collectionContainedItems: e_2<String, ArrayList<OrganizerContainedItemEntity>> = e_2(0)
        val _collectionPhoneNumbers: e_2<String, ArrayList<ContactsPhoneNumberEntity>> = e_2(0)
        val _collectionEmails: e_2<String, ArrayList<ContactsEmailEntity>> = e_2(0)
        // First pass: collect the keys of all relations
        while (_statement.step()) {
          val _tmpTagsKey: String = _statement.getText(_columnIndexOfUid)
          // Tags, contained items, phone numbers and emails are all keyed by the item uid and get
          // an empty list up front. This way the getValue calls in the second pass never throw,
          // even for items with no related rows. A uid seen twice keeps its first list, so
          // duplicate rows share it.
          if (!_collectionOrganizerTags.containsKey(_tmpTagsKey)) {
            _collectionOrganizerTags.put(_tmpTagsKey, ArrayList())
          }
          val _tmpLocationKey: Long?
          if (_statement.isNull(_columnIndexOfLocationId)) {
            _tmpLocationKey = null
          } else {
            _tmpLocationKey = _statement.getLong(_columnIndexOfLocationId)
          }
          // Locations and folders are only registered for non-null keys, so an item without a
          // locationId or folderId gets a null relation. The same goes for a key that matches no
          // row.
          if (_tmpLocationKey != null) {
            _collectionOrganizerLocations.f(_tmpLocationKey, null)
          }
          val _tmpFolderKey: String?
          if (_statement.isNull(_columnIndexOfFolderId)) {
            _tmpFolderKey = null
          } else {
            _tmpFolderKey = _statement.getText(_columnIndexOfFolderId)
          }
          if (_tmpFolderKey != null) {
            _collectionOrganizerFolders.put(_tmpFolderKey, null)
          }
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
        // This rewinds the statement so the second pass sees the same rows again; SQLite keeps the
        // two bound filterText values across a reset. The relation maps must be fully filled
        // before rows are built, which is why every fetch runs between the two passes.
        _statement.reset()
        impl.__fetchRelationshiporganizerTagsAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerTagEntity(_connection, _collectionOrganizerTags)
        impl.__fetchRelationshiporganizerLocationsAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerLocationEntity(_connection, _collectionOrganizerLocations)
        impl.__fetchRelationshiporganizerFoldersAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerFolderEntity(_connection, _collectionOrganizerFolders)
        impl.__fetchRelationshiporganizerContainItemEntityAscomFenvotorAndroidMyuhaulCoreRoomOrganizerOrganizerContainedItemEntity(_connection, _collectionContainedItems)
        impl.__fetchRelationshipcontactsPhoneNumberAscomFenvotorAndroidMyuhaulCoreRoomOrganizerContactsPhoneNumberEntity(_connection, _collectionPhoneNumbers)
        impl.__fetchRelationshipcontactsEmailAscomFenvotorAndroidMyuhaulCoreRoomOrganizerContactsEmailEntity(_connection, _collectionEmails)
        // Second pass: build the items together with their fetched relations
        val _result: MutableList<OrganizerEntityWithRelations> = ArrayList()
        while (_statement.step()) {
          val _tmpUid: String = _statement.getText(_columnIndexOfUid)
          val _tmpTitle: String = _statement.getText(_columnIndexOfTitle)
          val _tmpDocumentNumber: String? = if (_statement.isNull(_columnIndexOfDocumentNumber)) null else _statement.getText(_columnIndexOfDocumentNumber)
          val _tmpNote: String? = if (_statement.isNull(_columnIndexOfNote)) null else _statement.getText(_columnIndexOfNote)
          val _tmpImageText: String? = if (_statement.isNull(_columnIndexOfImage)) null else _statement.getText(_columnIndexOfImage)
          // The converter is only called for non-null text; a NULL image column yields a null
          // attachment without touching it.
          val _tmpImage: OrganizerAttachment? = if (_tmpImageText == null) null else impl.__organizerItemConverter().toAttachment(_tmpImageText)
          val _tmpCode: String? = if (_statement.isNull(_columnIndexOfCode)) null else _statement.getText(_columnIndexOfCode)
          val _tmpTypeText: String = _statement.getText(_columnIndexOfType)
          val _tmpType: OrganizerItemType = impl.__organizerItemConverter().toOrganizerItemType(_tmpTypeText)
          val _tmpDescription: String? = if (_statement.isNull(_columnIndexOfDescription)) null else _statement.getText(_columnIndexOfDescription)
          val _tmpFolderId: String? = if (_statement.isNull(_columnIndexOfFolderId)) null else _statement.getText(_columnIndexOfFolderId)
          val _tmpAttachmentsText: String = _statement.getText(_columnIndexOfAttachments)
          val _tmpAttachments: List<OrganizerAttachment> = impl.__organizerItemConverter().toAttachmentList(_tmpAttachmentsText)
          val _tmpLocationId: Int? = if (_statement.isNull(_columnIndexOfLocationId)) null else _statement.getLong(_columnIndexOfLocationId).toInt()
          val _tmpReceiptNumber: String? = if (_statement.isNull(_columnIndexOfReceiptNumber)) null else _statement.getText(_columnIndexOfReceiptNumber)
          val _tmpReceiptAmount: Double? = if (_statement.isNull(_columnIndexOfReceiptAmount)) null else _statement.getDouble(_columnIndexOfReceiptAmount)
          val _tmpPurchaseDate: Long? = if (_statement.isNull(_columnIndexOfPurchaseDate)) null else _statement.getLong(_columnIndexOfPurchaseDate)
          val _tmpCreationDateText: String? = if (_statement.isNull(_columnIndexOfCreationDate)) null else _statement.getText(_columnIndexOfCreationDate)
          // A NULL creationDate column, or text the converter maps to null, fails the whole query
          // with IllegalStateException rather than skipping the row.
          val _tmpCreationDate: LocalDateTime = impl.__organizerItemConverter().localDateTimeFromString(_tmpCreationDateText)
              ?: throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpLastEditedText: String? = if (_statement.isNull(_columnIndexOfLastEdited)) null else _statement.getText(_columnIndexOfLastEdited)
          // Unlike creationDate, a null result here is kept. NULL column text is passed straight
          // to the converter instead of being checked first.
          val _tmpLastEdited: LocalDateTime? = impl.__organizerItemConverter().localDateTimeFromString(_tmpLastEditedText)
          val _tmpAccessCode: String? = if (_statement.isNull(_columnIndexOfAccessCode)) null else _statement.getText(_columnIndexOfAccessCode)
          val _tmpContactFirstName: String? = if (_statement.isNull(_columnIndexOfContactFirstName)) null else _statement.getText(_columnIndexOfContactFirstName)
          val _tmpContactLastName: String? = if (_statement.isNull(_columnIndexOfContactLastName)) null else _statement.getText(_columnIndexOfContactLastName)
          val _tmpContactNikeName: String? = if (_statement.isNull(_columnIndexOfContactNikeName)) null else _statement.getText(_columnIndexOfContactNikeName)
          val _tmpContactEmail: String? = if (_statement.isNull(_columnIndexOfContactEmail)) null else _statement.getText(_columnIndexOfContactEmail)
          val _tmpContactPhone: String? = if (_statement.isNull(_columnIndexOfContactPhone)) null else _statement.getText(_columnIndexOfContactPhone)
          val _tmpUrl: String? = if (_statement.isNull(_columnIndexOfUrl)) null else _statement.getText(_columnIndexOfUrl)
          val _tmpEntity: OrganizerItemEntity = OrganizerItemEntity(_tmpUid, _tmpTitle, _tmpDocumentNumber, _tmpNote, _tmpImage, _tmpCode, _tmpType, _tmpDescription, _tmpFolderId,
              _tmpAttachments, _tmpLocationId, _tmpReceiptNumber, _tmpReceiptAmount, _tmpPurchaseDate, _tmpCreationDate, _tmpLastEdited, _tmpAccessCode, _tmpContactFirstName, _tmpContactLastName, _tmpContactNikeName, _tmpContactEmail, _tmpContactPhone, _tmpUrl)
          // The uid is read again from the current row instead of reusing _tmpUid, and it has to
          // match a key registered in the first pass.
          val _tmpOrganizerTags: List<OrganizerTagEntity> = _collectionOrganizerTags.getValue(_statement.getText(_columnIndexOfUid))
          val _tmpLocationKey: Long?
          if (_statement.isNull(_columnIndexOfLocationId)) {
            _tmpLocationKey = null
          } else {
            _tmpLocationKey = _statement.getLong(_columnIndexOfLocationId)
          }
          val _tmpLocation: OrganizerLocationEntity?
          if (_tmpLocationKey != null) {
            _tmpLocation = _collectionOrganizerLocations.b(_tmpLocationKey)
          } else {
            _tmpLocation = null
          }
          val _tmpFolderKey: String?
          if (_statement.isNull(_columnIndexOfFolderId)) {
            _tmpFolderKey = null
          } else {
            _tmpFolderKey = _statement.getText(_columnIndexOfFolderId)
          }
          val _tmpFolder: OrganizerFolderEntity? = if (_tmpFolderKey != null) _collectionOrganizerFolders[_tmpFolderKey] else null
          // The lists come from the same maps that were filled earlier. Each item receives the
          // list instance built for its uid, not a copy made here.
          val _tmpContainedItems: List<OrganizerContainedItemEntity> = _collectionContainedItems.getValue(_statement.getText(_columnIndexOfUid))
          val _tmpPhoneNumbers: List<ContactsPhoneNumberEntity> = _collectionPhoneNumbers.getValue(_statement.getText(_columnIndexOfUid))
          val _tmpEmails: List<ContactsEmailEntity> = _collectionEmails.getValue(_statement.getText(_columnIndexOfUid))
          _result.add(OrganizerEntityWithRelations(_tmpEntity, _tmpOrganizerTags, _tmpLocation, _tmpFolder, _tmpContainedItems, _tmpPhoneNumbers, _tmpEmails))
        }
        return _result
      } finally {
        _statement.close()
      }
    }

    /**
     * Maps every row to an entity without loading relations. An empty result gives an empty list,
     * not null.
     */
    private fun `getAllItems$lambda$0`(_sql: String, impl: OrganizerItemDao_Impl, _connection: SQLiteConnection): List<OrganizerItemEntity> {
      val _statement: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUid: Int = f6_2.d(_statement, "uid")
        val _columnIndexOfTitle: Int = f6_2.d(_statement, "title")
        val _columnIndexOfDocumentNumber: Int = f6_2.d(_statement, "documentNumber")
        val _columnIndexOfNote: Int = f6_2.d(_statement, "note")
        val _columnIndexOfImage: Int = f6_2.d(_statement, "image")
        val _columnIndexOfCode: Int = f6_2.d(_statement, "code")
        val _columnIndexOfType: Int = f6_2.d(_statement, "type")
        val _columnIndexOfDescription: Int = f6_2.d(_statement, "description")
        val _columnIndexOfFolderId: Int = f6_2.d(_statement, "folderId")
        val _columnIndexOfAttachments: Int = f6_2.d(_statement, "attachments")
        val _columnIndexOfLocationId: Int = f6_2.d(_statement, "locationId")
        val _columnIndexOfReceiptNumber: Int = f6_2.d(_statement, "receiptNumber")
        val _columnIndexOfReceiptAmount: Int = f6_2.d(_statement, "receiptAmount")
        val _columnIndexOfPurchaseDate: Int = f6_2.d(_statement, "purchaseDate")
        val _columnIndexOfCreationDate: Int = f6_2.d(_statement, "creationDate")
        val _columnIndexOfLastEdited: Int = f6_2.d(_statement, "lastEdited")
        val _columnIndexOfAccessCode: Int = f6_2.d(_statement, "accessCode")
        val _columnIndexOfContactFirstName: Int = f6_2.d(_statement, "contactFirstName")
        val _columnIndexOfContactLastName: Int = f6_2.d(_statement, "contactLastName")
        val _columnIndexOfContactNikeName: Int = f6_2.d(_statement, "contactNikeName")
        val _columnIndexOfContactEmail: Int = f6_2.d(_statement, "contactEmail")
        val _columnIndexOfContactPhone: Int = f6_2.d(_statement, "contactPhone")
        val _columnIndexOfUrl: Int = f6_2.d(_statement, "url")
        val _result: MutableList<OrganizerItemEntity> = ArrayList()
        // Nullable columns are checked with isNull before reading. type, attachments, uid and
        // title are read directly and passed on as non-null.
        while (_statement.step()) {
          val _tmpUid: String = _statement.getText(_columnIndexOfUid)
          val _tmpTitle: String = _statement.getText(_columnIndexOfTitle)
          val _tmpDocumentNumber: String? = if (_statement.isNull(_columnIndexOfDocumentNumber)) null else _statement.getText(_columnIndexOfDocumentNumber)
          val _tmpNote: String? = if (_statement.isNull(_columnIndexOfNote)) null else _statement.getText(_columnIndexOfNote)
          val _tmpImageText: String? = if (_statement.isNull(_columnIndexOfImage)) null else _statement.getText(_columnIndexOfImage)
          val _tmpImage: OrganizerAttachment? = if (_tmpImageText == null) null else impl.__organizerItemConverter().toAttachment(_tmpImageText)
          val _tmpCode: String? = if (_statement.isNull(_columnIndexOfCode)) null else _statement.getText(_columnIndexOfCode)
          val _tmpTypeText: String = _statement.getText(_columnIndexOfType)
          val _tmpType: OrganizerItemType = impl.__organizerItemConverter().toOrganizerItemType(_tmpTypeText)
          val _tmpDescription: String? = if (_statement.isNull(_columnIndexOfDescription)) null else _statement.getText(_columnIndexOfDescription)
          val _tmpFolderId: String? = if (_statement.isNull(_columnIndexOfFolderId)) null else _statement.getText(_columnIndexOfFolderId)
          val _tmpAttachmentsText: String = _statement.getText(_columnIndexOfAttachments)
          val _tmpAttachments: List<OrganizerAttachment> = impl.__organizerItemConverter().toAttachmentList(_tmpAttachmentsText)
          val _tmpLocationId: Int? = if (_statement.isNull(_columnIndexOfLocationId)) null else _statement.getLong(_columnIndexOfLocationId).toInt()
          val _tmpReceiptNumber: String? = if (_statement.isNull(_columnIndexOfReceiptNumber)) null else _statement.getText(_columnIndexOfReceiptNumber)
          val _tmpReceiptAmount: Double? = if (_statement.isNull(_columnIndexOfReceiptAmount)) null else _statement.getDouble(_columnIndexOfReceiptAmount)
          val _tmpPurchaseDate: Long? = if (_statement.isNull(_columnIndexOfPurchaseDate)) null else _statement.getLong(_columnIndexOfPurchaseDate)
          val _tmpCreationDateText: String? = if (_statement.isNull(_columnIndexOfCreationDate)) null else _statement.getText(_columnIndexOfCreationDate)
          val _tmpCreationDate: LocalDateTime = impl.__organizerItemConverter().localDateTimeFromString(_tmpCreationDateText)
              ?: throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          val _tmpLastEditedText: String? = if (_statement.isNull(_columnIndexOfLastEdited)) null else _statement.getText(_columnIndexOfLastEdited)
          val _tmpLastEdited: LocalDateTime? = impl.__organizerItemConverter().localDateTimeFromString(_tmpLastEditedText)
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
      } finally {
        _statement.close()
      }
    }
  }
}
