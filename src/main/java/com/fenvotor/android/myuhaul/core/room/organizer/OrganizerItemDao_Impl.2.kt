package com.fenvotor.android.myuhaul.core.room.organizer

import Ia.d6_2
import Ia.f6_2
import Ia.g6_2
import androidx.room.J_2
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.time.LocalDateTime
import m0.e_2
import m0.w_2

public class OrganizerItemDao_Impl : OrganizerItemDao() {
  private val __organizerItemConverter: Lazy<OrganizerItemConverter>

  private fun loadContactsEmailRelation(_connection: SQLiteConnection,
      _map: e_2<String, MutableList<ContactsEmailEntity?>?>) {
    if (_map.isEmpty()) return
    // Over 999 keys this path is used for the same parameter-limit reason as the location loader.
    // The callback comes back into this method, so each map it passes runs through the empty and
    // size checks again.
    if (_map.size > 999) {
      d6_2.a(_map, true) {
          _tmpMap ->
        fetchContactsEmailRelation(this,
            _connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`value` FROM `contacts_email` WHERE `id` IN (")
    val _inputSize: Int = _map.size
    g6_2.a(_inputSize, _stringBuilder)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // SQLite parameter indexes start at 1, so the keys take 1 through the map size, one for each
    // placeholder appended for _inputSize.
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _stmtIndex: Int = f6_2.c(_stmt, "id")
      // Without the key column, no row can be matched to a requested key, so the lists stay as
      // they were. The finally block still closes the statement.
      if (_stmtIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_stmtIndex)
        // Rows for ids that were not requested, or whose list is null, are skipped. Matches are
        // appended, so entries already in a list are kept.
        val _tmpRelation: MutableList<ContactsEmailEntity?>? = _map[_key]
        if (_tmpRelation != null) {
          val _item_1: ContactsEmailEntity
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpValue: String
          _tmpValue = _stmt.getText(1)
          _item_1 = ContactsEmailEntity(_tmpId,_tmpValue)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun loadContactsPhoneNumberRelation(_connection: SQLiteConnection,
      _map: e_2<String, MutableList<ContactsPhoneNumberEntity?>?>) {
    if (_map.isEmpty()) return
    if (_map.size > 999) {
      d6_2.a(_map, true) {
          _tmpMap ->
        fetchContactsPhoneNumberRelation(this,
            _connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`value`,`phoneType` FROM `contacts_phone_number` WHERE `id` IN (")
    val _inputSize: Int = _map.size
    g6_2.a(_inputSize, _stringBuilder)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _stmtIndex: Int = f6_2.c(_stmt, "id")
      if (_stmtIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_stmtIndex)
        val _tmpRelation: MutableList<ContactsPhoneNumberEntity?>? = _map[_key]
        if (_tmpRelation != null) {
          val _item_1: ContactsPhoneNumberEntity
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpValue: String
          _tmpValue = _stmt.getText(1)
          val _tmpPhoneType: PhoneType
          val _tmp: String
          _tmp = _stmt.getText(2)
          val _tmp_1: PhoneType? = __organizerItemConverter().phoneTypeFromString(_tmp)
          // A phone type the converter cannot map aborts the whole load with
          // IllegalStateException. The finally block still closes the statement, and rows added
          // before the failure stay in their lists.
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

  private fun loadContainedItemRelation(_connection: SQLiteConnection,
      _map: e_2<String, MutableList<OrganizerContainedItemEntity?>?>) {
    if (_map.isEmpty()) return
    if (_map.size > 999) {
      d6_2.a(_map, true) {
          _tmpMap ->
        loadContainedItemRelationBlock(this,
            _connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`image`,`name`,`itemDescription`,`sortIndex`,`organizerItemId`,`creationDate` FROM `organizer_containItem_entity` WHERE `organizerItemId` IN (")
    val _inputSize: Int = _map.size
    g6_2.a(_inputSize, _stringBuilder)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Contained items are grouped by their parent's organizerItemId, not by their own id, so one
      // key can collect many rows.
      val _stmtIndex: Int = f6_2.c(_stmt, "organizerItemId")
      if (_stmtIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_stmtIndex)
        val _tmpRelation: MutableList<OrganizerContainedItemEntity?>? = _map[_key]
        if (_tmpRelation != null) {
          val _item_1: OrganizerContainedItemEntity
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpImage: OrganizerAttachment?
          val _tmp: String?
          _tmp = if (_stmt.isNull(1)) null else _stmt.getText(1)
          // A NULL image column stays null, and the converter is not called for it.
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
            _tmpSortIndex = _stmt.getLong(4).toInt()
          }
          val _tmpOrganizerItemId: String
          _tmpOrganizerItemId = _stmt.getText(5)
          val _tmpCreationDate: LocalDateTime
          val _tmp_1: String?
          _tmp_1 = if (_stmt.isNull(6)) null else _stmt.getText(6)
          // A NULL creationDate column is still handed to the converter; only a null result
          // throws.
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

  private fun loadFolderRelationEntries(_connection: SQLiteConnection,
      _map: e_2<String, OrganizerFolderEntity?>) {
    if (_map.isEmpty()) return
    if (_map.size > 999) {
      d6_2.a(_map, false) { _tmpMap ->
        loadFolderRelationEntriesBlock(this,
            _connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`name`,`creationDate`,`lastEdited` FROM `organizer_folders` WHERE `id` IN (")
    val _inputSize: Int = _map.size
    g6_2.a(_inputSize, _stringBuilder)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _stmtIndex: Int = f6_2.c(_stmt, "id")
      if (_stmtIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_stmtIndex)
        // Each key holds one folder: a matching row replaces the map's value, and a key with no
        // row keeps the value it came in with.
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
          val _tmp_3: LocalDateTime? = __organizerItemConverter().localDateTimeFromString(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
          } else {
            _tmpLastEdited = _tmp_3
          }
          _map[_tmpKey] = OrganizerFolderEntity(_tmpId,_tmpName,_tmpCreationDate,_tmpLastEdited)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun loadLocationRelation(_connection: SQLiteConnection,
      _map: w_2<OrganizerLocationEntity?>) {
    // An empty key set has nothing to look up, so no statement is prepared.
    if (_map.d()) return
    // More than 999 keys would need more than 999 bound parameters in one IN list, the classic
    // SQLite limit, so the keys go in chunks instead. With 2500 keys, three queries run, for 999,
    // 999 and 502 keys.
    if (_map.h() > 999) {
      // Load the keys in chunks of 999 and copy each chunk's results back into the map.
      val _fetchBlock: (w_2<OrganizerLocationEntity?>) -> Unit = { _chunk ->
        loadLocationRelationBlock(this,
            _connection, _chunk)
      }
      val _tmpMap: w_2<OrganizerLocationEntity?> = w_2(999)
      val _mapSize: Int = _map.h()
      var _tmpIndex: Int = 0
      // Each key is staged with a null value; the chunk fetch fills in the values it finds, and
      // the copy-back writes every staged value into the full map, including null for keys with no
      // row.
      for (_i: Int in 0 until _mapSize) {
        _tmpMap.f(_map.e(_i), null)
        _tmpIndex++
        if (_tmpIndex == 999) {
          _fetchBlock(_tmpMap)
          for (_j: Int in 0 until _tmpMap.h()) {
            _map.f(_tmpMap.e(_j), _tmpMap.i(_j))
          }
          // Clearing after each full chunk keeps the next chunk from re-sending the previous
          // chunk's keys.
          _tmpMap.a()
          _tmpIndex = 0
        }
      }
      // Picks up the remainder when the key count is not a multiple of 999, such as the last 502
      // of 2500.
      if (_tmpIndex > 0) {
        _fetchBlock(_tmpMap)
        for (_j: Int in 0 until _tmpMap.h()) {
          _map.f(_tmpMap.e(_j), _tmpMap.i(_j))
        }
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`nickname`,`street1`,`street2`,`city`,`stateProvince`,`postalCode`,`latitude`,`longitude` FROM `organizer_locations` WHERE `id` IN (")
    val _inputSize: Int = _map.h()
    g6_2.a(_inputSize, _stringBuilder)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: Int in 0 until _map.h()) {
      // Location keys are numeric, so they bind as longs, not as text.
      _stmt.bindLong(_argIndex, _map.e(_item))
      _argIndex++
    }
    try {
      val _stmtIndex: Int = f6_2.c(_stmt, "id")
      if (_stmtIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_stmtIndex)
        if (_map.c(_tmpKey) >= 0) {
          val _tmpId: Int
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
          _map.f(_tmpKey, _value)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    fun createOrganizerItemConverter(__db: J_2): OrganizerItemConverter =
        __organizerItemConverter(__db)

    fun insertItems(
      __dao: OrganizerItemDao_Impl,
      list: List<OrganizerItemEntity>,
      _connection: SQLiteConnection,
    ): List<Long> {
      return insert(__dao,list,_connection)
    }

    fun updateItem(
      __dao: OrganizerItemDao_Impl,
      entity: OrganizerItemEntity,
      _connection: SQLiteConnection,
    ) {
      update(__dao,entity,_connection)
    }

    fun replaceItem(
      __dao: OrganizerItemDao_Impl,
      entity: OrganizerItemEntity,
      _connection: SQLiteConnection,
    ): Long = replace(__dao,entity,_connection)

    fun getItemCount(_connection: SQLiteConnection): Int {
      val _sql: String = "SELECT COUNT(*) FROM organizer_items"
      return getItemCount(_sql, _connection)
    }

    fun getItemTags(itemId: Int, _connection: SQLiteConnection): List<OrganizerTagEntity> {
      // SELECT * over the join returns the columns of both the tag table and the reference table.
      val _sql: String = "SELECT * FROM organizer_tags INNER JOIN organizer_tags_ref ON organizer_tags.uid = organizer_tags_ref.tagId WHERE organizer_tags_ref.itemId = ?"
      return getItemTags(_sql, itemId, _connection)
    }

    fun getAllItemsWithTags(__dao: OrganizerItemDao_Impl, _connection: SQLiteConnection):
        List<OrganizerItemEntity> {
      val _sql: String = "SELECT * FROM organizer_items"
      return getAllItemsWithTags(_sql, __dao, _connection)
    }

    fun getItemWithRelationsByUid(
      uid: String,
      __dao: OrganizerItemDao_Impl,
      _connection: SQLiteConnection,
    ): OrganizerEntityWithRelations? {
      // Returns null when no item has this uid.
      val _sql: String = "SELECT * FROM organizer_items WHERE uid =? LIMIT 1"
      return getItemWithRelationsByUid(_sql, uid, __dao, _connection)
    }

    fun searchItems(
      query: String,
      __dao: OrganizerItemDao_Impl,
      _connection: SQLiteConnection,
    ): List<OrganizerItemEntity> {
      // The LEFT JOIN keeps items that have no contained items, so a title match alone still
      // counts. DISTINCT folds the one row per matching contained item back into one row per item.
      // Any '%' or '_' in the query acts as a LIKE wildcard.
      val _sql: String =
           """
        |
        |    SELECT DISTINCT i.*
        |      FROM organizer_items AS i
        |      LEFT JOIN organizer_containItem_entity AS c
        |        ON i.uid = c.organizerItemId
        |     WHERE i.title LIKE '%' || ? || '%'
        |        OR c.name LIKE '%' || ? || '%'
        |  
        """.trimMargin()
      return filter(_sql, query, __dao, _connection)
    }

    fun getItemByName(
      title: String,
      __dao: OrganizerItemDao_Impl,
      type: OrganizerItemType,
      _connection: SQLiteConnection,
    ): OrganizerItemEntity? {
      // LIMIT 1 returns a single row even when several items share the title and type. With no
      // ORDER BY, which of them comes back is not fixed.
      val _sql: String = "SELECT * FROM organizer_items WHERE organizer_items.title = ? AND type=? LIMIT 1"
      return getItemsByName(_sql, title, __dao, type, _connection)
    }

    fun getAllItemsWithRelations(__dao: OrganizerItemDao_Impl, _connection: SQLiteConnection):
        List<OrganizerEntityWithRelations> {
      val _sql: String = "SELECT * FROM organizer_items"
      return getAllItemsWithRelations(_sql, __dao, _connection)
    }

    fun getItemsByType(
      __dao: OrganizerItemDao_Impl,
      type: OrganizerItemType,
      _connection: SQLiteConnection,
    ): List<OrganizerItemEntity> {
      val _sql: String = "SELECT * FROM organizer_items WHERE type = ?"
      return getItemsByType(_sql, __dao, type, _connection)
    }

    fun getItemsWithTagsByLocation(
      locationId: Int,
      _connection: SQLiteConnection,
      __dao: OrganizerItemDao_Impl,
    ): List<OrganizerItemEntity> {
      val _sql: String = "SELECT * FROM organizer_items WHERE locationId = ?"
      return getItemsWithTagsByLocation(_sql, locationId, __dao, _connection)
    }

    fun removeItemsByFolder(folderId: String, _connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM organizer_items WHERE organizer_items.folderId = ?"
      removeItemsByFolder(_sql, folderId, _connection)
    }

    fun deleteByFolderId(folderId: String, _connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM organizer_items WHERE folderId = ?"
      deleteByFolderId(_sql, folderId, _connection)
    }

    fun shiftSortIndexDown(
      fromIndex: Int,
      toIndex: Int,
      _connection: SQLiteConnection,
      itemId: String,
    ) {
      // BETWEEN includes both ends. With fromIndex 2 and toIndex 4, sortIndex values 2, 3, 4
      // become 3, 4, 5. Nothing changes when fromIndex is greater than toIndex, and only rows of
      // the given itemId are touched.
      val _sql: String =
           """
        |
        |    UPDATE organizer_containItem_entity
        |    SET sortIndex = sortIndex + 1
        |    WHERE organizerItemId = ?
        |      AND sortIndex BETWEEN ? AND ?
        |    
        """.trimMargin()
      shiftDown(_sql, itemId, fromIndex, toIndex, _connection)
    }

    fun getAllItems(__dao: OrganizerItemDao_Impl, _connection: SQLiteConnection):
        List<OrganizerItemEntity> {
      val _sql: String = "SELECT * FROM organizer_items"
      return getAllItems(_sql, __dao, _connection)
    }

    fun queryTagsByItemId(id: String, _connection: SQLiteConnection):
        List<OrganizerTagEntity> {
      val _sql: String = "SELECT tags.* FROM organizer_tags AS tags\n            INNER JOIN organizer_tags_ref AS relations ON tags.uid = relations.tagId\n            WHERE relations.itemId = ?"
      return getOrganizerItemTags(_sql, id, _connection)
    }

    /**
     * The SQL text comes from the caller and is passed on unchanged with the tag list.
     */
    fun findItemsByTags(
      _sql: String,
      tags: List<String>,
      __dao: OrganizerItemDao_Impl,
      _connection: SQLiteConnection,
    ): List<OrganizerItemEntity> {
      return getItemByTags(_sql, tags, __dao, _connection)
    }

    /**
     * This is the chunk callback for the email loader, and it re-enters that loader with the chunk
     * map.
     */
    private fun fetchContactsEmailRelationBlock(
      __dao: OrganizerItemDao_Impl,
      _connection: SQLiteConnection,
      _tmpMap: e_2<String, MutableList<ContactsEmailEntity?>?>,
    ) {
      __dao.loadContactsEmailRelation(_connection, _tmpMap)
    }

    fun fetchContactsEmailRelation(
      __dao: OrganizerItemDao_Impl,
      _connection: SQLiteConnection,
      _tmpMap: e_2<String, MutableList<ContactsEmailEntity?>?>,
    ) {
      return fetchContactsEmailRelationBlock(__dao,_connection,_tmpMap)
    }

    private fun fetchContactsPhoneNumberRelationBlock(
      __dao: OrganizerItemDao_Impl,
      _connection: SQLiteConnection,
      _tmpMap: e_2<String, MutableList<ContactsPhoneNumberEntity?>?>,
    ) {
      __dao.loadContactsPhoneNumberRelation(_connection, _tmpMap)
    }

    fun fetchContactsPhoneNumberRelation(
      __dao: OrganizerItemDao_Impl,
      _connection: SQLiteConnection,
      _tmpMap: e_2<String, MutableList<ContactsPhoneNumberEntity?>?>,
    ) {
      return fetchContactsPhoneNumberRelationBlock(__dao,_connection,_tmpMap)
    }

    private fun loadContainedItemRelationBlock(
      __dao: OrganizerItemDao_Impl,
      _connection: SQLiteConnection,
      _tmpMap: e_2<String, MutableList<OrganizerContainedItemEntity?>?>,
    ) {
      __dao.loadContainedItemRelation(_connection, _tmpMap)
    }

    fun fetchOrganizerTagsRelation(
      __dao: OrganizerItemDao_Impl,
      _connection: SQLiteConnection,
      _tmpMap: e_2<String, MutableList<OrganizerTagEntity?>?>,
    ) {
      return fetchOrganizerTagsRelationBlock(__dao,_connection,_tmpMap)
    }

    private fun loadFolderRelationEntriesBlock(
      __dao: OrganizerItemDao_Impl,
      _connection: SQLiteConnection,
      _tmpMap: e_2<String, OrganizerFolderEntity?>,
    ) {
      __dao.loadFolderRelationEntries(_connection, _tmpMap)
    }

    private fun loadLocationRelationBlock(
      __dao: OrganizerItemDao_Impl,
      _connection: SQLiteConnection,
      _tmpMap: w_2<OrganizerLocationEntity?>,
    ) {
      __dao.loadLocationRelation(_connection, _tmpMap)
    }
  }
}
