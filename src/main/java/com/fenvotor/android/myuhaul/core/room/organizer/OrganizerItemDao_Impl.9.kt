package com.fenvotor.android.myuhaul.core.room.organizer

import callbacks.IntParamCallback
import callbacks.IntAndObjectCallback

import lambdas.ThreeArgCallback

import dbutil.SqlPlaceholders
import dbutil.MigrationPreparer
import dbutil.RoomFlowHelper
import text.ComposerHelper
import statements.IdStatementBlock
import flow.Flow2

import androidx.room.RoomDatabase
import com.fenvotor.android.myuhaul.core.form.FormPreviewLambda
import kotlin.reflect.KClass

/**
 * Every call hands a shared callable class plus a trailing int that picks which statement it runs,
 * so each int must stay paired with the query this method expects.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class OrganizerItemDao_Impl(
  private val __db: RoomDatabase,
) : OrganizerItemDao() {
  override suspend fun deleteByFolderId(folderId: String) {
    return MigrationPreparer.performSuspending(__db, false, true, IdStatementBlock(folderId, 22))
  }

  override suspend fun deleteContainsItemsByBelongingUid(belongingUId: String) {
    return MigrationPreparer.performSuspending(__db, false, true, IdStatementBlock(belongingUId, 21))
  }

  /**
   * With an empty relatedItemsIDs the statement ends in "NOT IN ()", which SQLite accepts as
   * matching every row, so every contained item of belongingUId is deleted.
   */
  override suspend fun deleteUnrelatedItemsByBelongingUid(belongingUId: String,
      relatedItemsIDs: List<String>) {
    val _stringBuilder: StringBuilder =
        ComposerHelper.newBuilder("DELETE FROM organizer_containItem_entity WHERE organizerItemId = ? AND id NOT IN (")
    // One "?" per id, so the placeholder count always equals the number of values bound after
    // belongingUId.
    SqlPlaceholders.append(relatedItemsIDs.size, _stringBuilder)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return MigrationPreparer.performSuspending(__db, false, true,
        ThreeArgCallback(_sql, belongingUId, relatedItemsIDs, 25))
  }

  override suspend fun filter(keyword: String): List<OrganizerEntityWithRelations> {
    return MigrationPreparer.performSuspending(__db, true, true, KeyedItemCallable(keyword, this, 1))
  }

  override suspend fun getAllItems(): List<OrganizerItemEntity> {
    return MigrationPreparer.performSuspending(__db, true, false, OrganizerItemListCallable(this, 2))
  }

  override suspend fun getAllItemsWithRelations(): List<OrganizerEntityWithRelations> {
    return MigrationPreparer.performSuspending(__db, true, true, OrganizerItemListCallable(this, 3))
  }

  /**
   * These are the tables the relation query reads; a change to any of them makes the flow query
   * again, so a table dropped from this list would stop those edits from reaching observers.
   */
  override fun getAllItemsWithRelationsFlow(): Flow2<List<OrganizerEntityWithRelations>> {
    val _tables: Array<String> = arrayOf("organizer_tags_ref", "organizer_tags",
        "organizer_locations", "organizer_folders", "organizer_containItem_entity",
        "contacts_phone_number", "contacts_email", "organizer_items")
    return RoomFlowHelper.createFlow(__db, true, _tables, OrganizerItemListCallable(this, 1))
  }

  override fun getAllItemsWithTags(): Flow2<List<OrganizerEntityWithTags>> {
    val _tables: Array<String> = arrayOf("organizer_tags_ref", "organizer_tags", "organizer_items")
    return RoomFlowHelper.createFlow(__db, true, _tables, OrganizerItemListCallable(this, 0))
  }

  override suspend fun getAnotherItemByName(name: String, uid: String?): OrganizerItemEntity? {
    return MigrationPreparer.performSuspending(__db, true, false, ThreeArgCallback(name, uid, this, 24))
  }

  override suspend fun getContainItems(belongingUId: String): List<OrganizerContainedItemEntity> {
    return MigrationPreparer.performSuspending(__db, true, false, KeyedItemCallable(belongingUId, this, 0))
  }

  override suspend fun getCustomerOrganizerItemsCount(): Int {
    return MigrationPreparer.performSuspending(__db, true, false, FormPreviewLambda(29))
  }

  /**
   * Because of the join, an item tagged with several of the given ids comes back once per matching
   * tag.
   */
  override suspend fun getItemByTags(tags: List<Int>): List<OrganizerItemEntity> {
    val _stringBuilder: StringBuilder =
        ComposerHelper.newBuilder("\n            SELECT * FROM organizer_items INNER JOIN organizer_tags_ref\n              ON organizer_items.uid = organizer_tags_ref.itemId\n              WHERE organizer_tags_ref.tagId IN (")
    val _inputSize: Int = tags.size
    // The placeholder count follows tags.size, and the tags are bound in list order.
    SqlPlaceholders.append(_inputSize, _stringBuilder)
    _stringBuilder.append(")")
    _stringBuilder.appendLine()
    _stringBuilder.append("        ")
    val _sql: String = _stringBuilder.toString()
    return MigrationPreparer.performSuspending(__db, true, false, ThreeArgCallback(_sql, tags, this, 23))
  }

  override suspend fun getItemByUid(uid: String): OrganizerItemEntity? {
    return MigrationPreparer.performSuspending(__db, true, true, KeyedItemCallable(uid, this, 2))
  }

  override fun getItemByUidFlow(id: String): Flow2<OrganizerItemEntity?> {
    val _tables: Array<String> = arrayOf("organizer_items")
    return RoomFlowHelper.createFlow(__db, false, _tables, KeyedItemCallable(id, this, 4))
  }

  override suspend fun getItemCount(): Int {
    return MigrationPreparer.performSuspending(__db, true, false, IntentCallback(0))
  }

  override suspend fun getItemTags(id: Int): List<OrganizerTagEntity> {
    return MigrationPreparer.performSuspending(__db, true, false, IntParamCallback(id, 2))
  }

  override suspend fun getItemWithRelationsByUid(uid: String): OrganizerEntityWithRelations? {
    return MigrationPreparer.performSuspending(__db, true, true, KeyedItemCallable(uid, this, 5))
  }

  override suspend fun getItemsByCode(code: String, type: OrganizerItemType): OrganizerItemEntity? {
    return MigrationPreparer.performSuspending(__db, true, false, CodeTypeCallable(code, this, type, 2))
  }

  override fun getItemsByCodeFlow(code: String, type: OrganizerItemType):
      Flow2<OrganizerItemEntity> {
    val _tables: Array<String> = arrayOf("organizer_items")
    return RoomFlowHelper.createFlow(__db, false, _tables, CodeTypeCallable(code, this, type, 0))
  }

  /**
   * Watches the same tables as getAllItemsWithRelationsFlow, since both load the same relations.
   */
  override fun getItemsByFolder(folderId: String): Flow2<List<OrganizerEntityWithRelations>> {
    val _tables: Array<String> = arrayOf("organizer_tags_ref", "organizer_tags",
        "organizer_locations", "organizer_folders", "organizer_containItem_entity",
        "contacts_phone_number", "contacts_email", "organizer_items")
    return RoomFlowHelper.createFlow(__db, false, _tables, KeyedItemCallable(folderId, this, 3))
  }

  override suspend fun getItemsByName(name: String, type: OrganizerItemType): OrganizerItemEntity?
      {
    return MigrationPreparer.performSuspending(__db, true, false, CodeTypeCallable(name, this, type, 1))
  }

  override fun getItemsByType(`type`: OrganizerItemType): Flow2<List<OrganizerItemEntity?>> {
    val _tables: Array<String> = arrayOf("organizer_items")
    return RoomFlowHelper.createFlow(__db, false, _tables, ExitButtonTappedAction(this, `type`, 2))
  }

  override suspend fun getItemsTypeCount(`type`: OrganizerItemType): Int {
    return MigrationPreparer.performSuspending(__db, true, false, ExitButtonTappedAction(this, `type`, 1))
  }

  /**
   * Only tag and item tables are watched, so location changes alone do not trigger a new query.
   */
  override fun getItemsWithTagsByLocation(locationId: Int): Flow2<List<OrganizerEntityWithTags>> {
    val _tables: Array<String> = arrayOf("organizer_tags_ref", "organizer_tags", "organizer_items")
    return RoomFlowHelper.createFlow(__db, false, _tables, IntAndObjectCallback(locationId, this, 2))
  }

  public override fun getItemsWithTagsByType(`type`: OrganizerItemType):
      Flow2<List<OrganizerEntityWithTags>> {
    val _tables: Array<String> = arrayOf("organizer_tags_ref", "organizer_tags", "organizer_items")
    return RoomFlowHelper.createFlow(__db, true, _tables, ExitButtonTappedAction(this, `type`, 0))
  }

  override suspend fun getOrganizerItemTags(itemId: String): List<OrganizerTagEntity> {
    return MigrationPreparer.performSuspending(__db, true, false, IdStatementBlock(itemId, 19))
  }

  /**
   * The inherited multi-step move runs inside one transaction, so it either commits entirely or
   * rolls back; other writers never see a half-reordered list.
   */
  public override suspend fun moveItemByIndex(
    organizerItemId: String,
    fromIndex: Int,
    toIndex: Int
  ): Unit = MigrationPreparer.performInTransactionSuspending(__db) {
    super.moveItemByIndex(organizerItemId, fromIndex, toIndex)
  }

  override suspend fun removeItemByUid(uid: String) {
    return MigrationPreparer.performSuspending(__db, false, true, IdStatementBlock(uid, 18))
  }

  override suspend fun removeItemsByFolder(folderId: String) {
    return MigrationPreparer.performSuspending(__db, false, true, IdStatementBlock(folderId, 20))
  }

  /**
   * The item and its contained items are saved inside one transaction, so a failure partway
   * through leaves neither written.
   */
  public override suspend fun saveBelongings(item: OrganizerItemEntity,
      containItem: List<OrganizerContainedItemEntity>): Unit =
      MigrationPreparer.performInTransactionSuspending(__db) {
    super.saveBelongings(item, containItem)
  }

  override suspend fun shiftDown(
    organizerItemId: String,
    start: Int,
    end: Int
  ) {
    // shiftDown and shiftUp take identical arguments and differ only in the selector, 2 versus 1.
    return MigrationPreparer.performSuspending(__db, false, true,
        ListButtonTappedAction(organizerItemId, start, end, 2))
  }

  override suspend fun shiftUp(
    organizerItemId: String,
    start: Int,
    end: Int
  ) {
    return MigrationPreparer.performSuspending(__db, false, true,
        ListButtonTappedAction(organizerItemId, start, end, 1))
  }

  override suspend fun updateContainItems(items: List<OrganizerContainedItemEntity>) {
    return MigrationPreparer.performSuspending(__db, false, true, OrganizerItemEntityListCallable(this, items, 0))
  }

  override suspend fun updateItemAtIndex(
    organizerItemId: String,
    fromIndex: Int,
    toIndex: Int
  ) {
    // Unlike the shift calls, toIndex is passed before organizerItemId, and no selector is given.
    return MigrationPreparer.performSuspending(__db, false, true,
        ListButtonTappedAction(toIndex, organizerItemId, fromIndex))
  }

  override suspend fun updateSortIndex(itemId: String, toIndex: Int) {
    return MigrationPreparer.performSuspending(__db, false, true, IntAndObjectCallback(toIndex, itemId, 3))
  }

  public companion object {
    /**
     * Type converters that must be registered on the database before this DAO can map its columns.
     */
    public fun getRequiredConverters(): List<KClass<*>> = listOf(OrganizerItemConverter::class)
  }
}
