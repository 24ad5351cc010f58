/*
 * Defines the organizer database's SQLite schema at version 4 and hands out its data access
 * objects. The open delegate from createOpenDelegate creates eight tables on a new file. It also
 * turns on foreign keys each time the file opens and checks every table's columns and foreign keys
 * against the layout spelled out in onValidateSchema. The same eight table names are repeated in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so adding or renaming a table means editing all five together. Each DAO is built on first
 * request and then shared.
 */
package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.room.RoomOpenDelegate
import androidx.room.InvalidationTracker
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "LocalVariableName")
public class OrganizerDatabase_Impl : OrganizerDatabase() {
  /**
   * Kotlin's lazy defaults to synchronized mode, so this DAO is built once, on the first call to
   * organizerItemDao, even if several threads ask at the same moment, and the same instance is
   * returned from then on; the six DAO fields below work the same way.
   */
  private val _organizerItemDao: Lazy<OrganizerItemDao> = lazy {
    OrganizerItemDao_Impl(this)
  }

  private val _organizerFolderDao: Lazy<OrganizerFolderDao> = lazy {
    OrganizerFolderDao_Impl(this)
  }

  private val _organizerTagDao: Lazy<OrganizerTagDao> = lazy {
    OrganizerTagDao_Impl(this)
  }

  private val _organizerItemTagRefDao: Lazy<OrganizerItemTagRefDao> = lazy {
    OrganizerItemTagRefDao_Impl(this)
  }

  private val _organizerLocationDao: Lazy<OrganizerLocationDao> = lazy {
    OrganizerLocationDao_Impl(this)
  }

  private val _contactsPhoneNumberDao: Lazy<ContactsPhoneNumberDao> = lazy {
    ContactsPhoneNumberDao_Impl(this)
  }

  private val _contactsEmailDao: Lazy<ContactsEmailDao> = lazy {
    ContactsEmailDao_Impl(this)
  }

  /**
   * Room calls the hooks of this delegate while opening the file; the first argument is schema
   * version 4, and the two strings are the identity hash and a legacy hash that the library
   * compares with the hash stored in room_master_table to decide whether the file's schema matches
   * this class.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate = object : RoomOpenDelegate(4,
        "98aa82e81e27df12d713cff1d90e3f62", "f5fcdbb532e9ede40a90b8a14bfa1407") {
      // Builds every table from scratch; IF NOT EXISTS keeps a repeated run from failing on tables
      // that already exist.
      public override fun createAllTables(connection: SQLiteConnection) {
        // organizer_items declares no foreign keys, so folderId and locationId are plain values:
        // deleting a folder or location does not touch the items that name it, and validation
        // expects the foreign-key set for this table to stay empty.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `organizer_items` (`uid` TEXT NOT NULL, `title` TEXT NOT NULL, `documentNumber` TEXT, `note` TEXT, `image` TEXT, `code` TEXT, `type` TEXT NOT NULL, `description` TEXT, `folderId` TEXT, `attachments` TEXT NOT NULL, `locationId` INTEGER, `receiptNumber` TEXT, `receiptAmount` REAL, `purchaseDate` INTEGER, `creationDate` TEXT NOT NULL, `lastEdited` TEXT, `accessCode` TEXT, `contactFirstName` TEXT, `contactLastName` TEXT, `contactNikeName` TEXT, `contactEmail` TEXT, `contactPhone` TEXT, `url` TEXT, PRIMARY KEY(`uid`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `organizer_tags` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, `isSystemTag` INTEGER NOT NULL, PRIMARY KEY(`uid`))")
        // Join table between items and tags with the composite key (itemId, tagId), so a tag links
        // to a given item at most once; deleting either the item or the tag removes the link
        // through the cascade, but a changed uid is not passed on because updates are NO ACTION.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `organizer_tags_ref` (`itemId` TEXT NOT NULL, `tagId` TEXT NOT NULL, PRIMARY KEY(`itemId`, `tagId`), FOREIGN KEY(`itemId`) REFERENCES `organizer_items`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tagId`) REFERENCES `organizer_tags`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `organizer_folders` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `creationDate` TEXT NOT NULL, `lastEdited` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // organizer_locations is the only table with an integer auto-increment key;
        // organizer_items.locationId stores that integer without any foreign key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `organizer_locations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nickname` TEXT NOT NULL, `street1` TEXT NOT NULL, `street2` TEXT, `city` TEXT NOT NULL, `stateProvince` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `latitude` REAL, `longitude` REAL)")
        // The primary key id is also the foreign key to organizer_items.uid, so each item can have
        // at most one phone row; changing or deleting that item's uid updates or deletes the row
        // with it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `contacts_phone_number` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, `phoneType` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `organizer_items`(`uid`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Here the primary key is the email value, not id, so one item may own many email rows,
        // but one address can exist only once across all items; inserting the same value for a
        // second item collides on the key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `contacts_email` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`value`), FOREIGN KEY(`id`) REFERENCES `organizer_items`(`uid`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // creationDate has DEFAULT '0' so that rows written without it still satisfy NOT NULL;
        // validation expects this default as the exact text with its quotes.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `organizer_containItem_entity` (`id` TEXT NOT NULL, `image` TEXT, `name` TEXT, `itemDescription` TEXT, `sortIndex` INTEGER, `organizerItemId` TEXT NOT NULL, `creationDate` TEXT NOT NULL DEFAULT '0', PRIMARY KEY(`id`), FOREIGN KEY(`organizerItemId`) REFERENCES `organizer_items`(`uid`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // room_master_table is the library's own bookkeeping table: the row with id 42 holds the
        // identity hash, and INSERT OR REPLACE overwrites an older row with that id instead of
        // adding a second one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '98aa82e81e27df12d713cff1d90e3f62')")
      }

      // Drops the eight entity tables but leaves room_master_table in place; a later
      // createAllTables then replaces its hash row through INSERT OR REPLACE.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `organizer_items`")
        connection.execSQL("DROP TABLE IF EXISTS `organizer_tags`")
        connection.execSQL("DROP TABLE IF EXISTS `organizer_tags_ref`")
        connection.execSQL("DROP TABLE IF EXISTS `organizer_folders`")
        connection.execSQL("DROP TABLE IF EXISTS `organizer_locations`")
        connection.execSQL("DROP TABLE IF EXISTS `contacts_phone_number`")
        connection.execSQL("DROP TABLE IF EXISTS `contacts_email`")
        connection.execSQL("DROP TABLE IF EXISTS `organizer_containItem_entity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      // Removes FTS content-sync triggers before any migration step runs.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Compares the expected layout of every table with the one found in the database.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // TableInfo.Column takes the name, the SQL type, a not-null flag, the primary-key position
        // (0 means not in the key, 1 means first key column), the default as SQL text, and a
        // marker for where the definition came from; uid is key column 1 and every other column
        // here has 0.
        val _columnsOrganizerItems: MutableMap<String, TableInfo.Column> = linkedMapOf()
        _columnsOrganizerItems.put("uid", TableInfo.Column("uid", "TEXT", true, 1, null, 1))
        _columnsOrganizerItems.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsOrganizerItems.put("documentNumber", TableInfo.Column("documentNumber", "TEXT", false, 0, null, 1))
        _columnsOrganizerItems.put("note", TableInfo.Column("note", "TEXT", false, 0, null, 1))
        _columnsOrganizerItems.put("image", TableInfo.Column("image", "TEXT", false, 0, null, 1))
        _columnsOrganizerItems.put("code", TableInfo.Column("code", "TEXT", false, 0, null, 1))
        _columnsOrganizerItems.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsOrganizerItems.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsOrganizerItems.put("folderId", TableInfo.Column("folderId", "TEXT", false, 0, null, 1))
        _columnsOrganizerItems.put("attachments", TableInfo.Column("attachments", "TEXT", true, 0, null, 1))
        _columnsOrganizerItems.put("locationId", TableInfo.Column("locationId", "INTEGER", false, 0, null, 1))
        _columnsOrganizerItems.put("receiptNumber", TableInfo.Column("receiptNumber", "TEXT", false, 0, null, 1))
        _columnsOrganizerItems.put("receiptAmount", TableInfo.Column("receiptAmount", "REAL", false, 0, null, 1))
        _columnsOrganizerItems.put("purchaseDate", TableInfo.Column("purchaseDate", "INTEGER", false, 0, null, 1))
        _columnsOrganizerItems.put("creationDate", TableInfo.Column("creationDate", "TEXT", true, 0, null, 1))
        _columnsOrganizerItems.put("lastEdited", TableInfo.Column("lastEdited", "TEXT", false, 0, null, 1))
        _columnsOrganizerItems.put("accessCode", TableInfo.Column("accessCode", "TEXT", false, 0, null, 1))
        _columnsOrganizerItems.put("contactFirstName", TableInfo.Column("contactFirstName", "TEXT", false, 0, null, 1))
        _columnsOrganizerItems.put("contactLastName", TableInfo.Column("contactLastName", "TEXT", false, 0, null, 1))
        _columnsOrganizerItems.put("contactNikeName", TableInfo.Column("contactNikeName", "TEXT", false, 0, null, 1))
        _columnsOrganizerItems.put("contactEmail", TableInfo.Column("contactEmail", "TEXT", false, 0, null, 1))
        _columnsOrganizerItems.put("contactPhone", TableInfo.Column("contactPhone", "TEXT", false, 0, null, 1))
        _columnsOrganizerItems.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
        // Both sets stay empty because organizer_items has no foreign keys or indices;
        // TableInfo.read builds the same parts from the live table, so a foreign key added on disk
        // also makes the comparison fail.
        val _foreignKeysOrganizerItems: MutableSet<TableInfo.ForeignKey> = linkedSetOf()
        val _indicesOrganizerItems: MutableSet<TableInfo.Index> = linkedSetOf()
        val _infoOrganizerItems: TableInfo = TableInfo("organizer_items",
            _columnsOrganizerItems, _foreignKeysOrganizerItems, _indicesOrganizerItems)
        val _existingOrganizerItems: TableInfo =
            TableInfo.read(connection, "organizer_items")
        // Returns at the first table that differs, so the message names only that table and its
        // entity class and prints both layouts; tables after it are not checked in that run.
        if (_infoOrganizerItems != _existingOrganizerItems) {
          return ValidationResult(false,
              "organizer_items(com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemEntity).\n"
                  + " Expected:\n" + _infoOrganizerItems + "\n" + " Found:\n" +
                  _existingOrganizerItems)
        }
        // Every remaining table follows the same steps: describe the expected columns, foreign
        // keys and indices, read the live table, and stop at the first difference.
        val _columnsOrganizerTags: MutableMap<String, TableInfo.Column> = linkedMapOf()
        _columnsOrganizerTags.put("uid", TableInfo.Column("uid", "TEXT", true, 1, null, 1))
        _columnsOrganizerTags.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsOrganizerTags.put("isSystemTag", TableInfo.Column("isSystemTag", "INTEGER", true, 0, null, 1))
        val _foreignKeysOrganizerTags: MutableSet<TableInfo.ForeignKey> = linkedSetOf()
        val _indicesOrganizerTags: MutableSet<TableInfo.Index> = linkedSetOf()
        val _infoOrganizerTags: TableInfo = TableInfo("organizer_tags", _columnsOrganizerTags,
            _foreignKeysOrganizerTags, _indicesOrganizerTags)
        val _existingOrganizerTags: TableInfo = TableInfo.read(connection, "organizer_tags")
        if (_infoOrganizerTags != _existingOrganizerTags) {
          return ValidationResult(false,
              "organizer_tags(com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTagEntity).\n"
                  + " Expected:\n" + _infoOrganizerTags + "\n" + " Found:\n" +
                  _existingOrganizerTags)
        }
        val _columnsOrganizerTagsRef: MutableMap<String, TableInfo.Column> = linkedMapOf()
        _columnsOrganizerTagsRef.put("itemId", TableInfo.Column("itemId", "TEXT", true, 1, null, 1))
        // Key positions 1 and 2 set the composite key order to itemId then tagId, which has to
        // match PRIMARY KEY(itemId, tagId) in createAllTables.
        _columnsOrganizerTagsRef.put("tagId", TableInfo.Column("tagId", "TEXT", true, 2, null, 1))
        val _foreignKeysOrganizerTagsRef: MutableSet<TableInfo.ForeignKey> = linkedSetOf()
        // ForeignKey arguments are the referenced table, the on-delete action, the on-update
        // action, the local columns and the referenced columns; here that is CASCADE on delete and
        // NO ACTION on update, matching the DDL.
        _foreignKeysOrganizerTagsRef.add(TableInfo.ForeignKey("organizer_items", "CASCADE", "NO ACTION", listOf("itemId"), listOf("uid")))
        _foreignKeysOrganizerTagsRef.add(TableInfo.ForeignKey("organizer_tags", "CASCADE", "NO ACTION", listOf("tagId"), listOf("uid")))
        val _indicesOrganizerTagsRef: MutableSet<TableInfo.Index> = linkedSetOf()
        val _infoOrganizerTagsRef: TableInfo = TableInfo("organizer_tags_ref",
            _columnsOrganizerTagsRef, _foreignKeysOrganizerTagsRef, _indicesOrganizerTagsRef)
        val _existingOrganizerTagsRef: TableInfo =
            TableInfo.read(connection, "organizer_tags_ref")
        if (_infoOrganizerTagsRef != _existingOrganizerTagsRef) {
          return ValidationResult(false,
              "organizer_tags_ref(com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemTagRefEntity).\n"
                  + " Expected:\n" + _infoOrganizerTagsRef + "\n" + " Found:\n" +
                  _existingOrganizerTagsRef)
        }
        val _columnsOrganizerFolders: MutableMap<String, TableInfo.Column> = linkedMapOf()
        // lastEdited is NOT NULL for folders but nullable in organizer_items; each table's flags
        // must match its own DDL.
        _columnsOrganizerFolders.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsOrganizerFolders.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsOrganizerFolders.put("creationDate", TableInfo.Column("creationDate", "TEXT", true, 0, null, 1))
        _columnsOrganizerFolders.put("lastEdited", TableInfo.Column("lastEdited", "TEXT", true, 0, null, 1))
        val _foreignKeysOrganizerFolders: MutableSet<TableInfo.ForeignKey> = linkedSetOf()
        val _indicesOrganizerFolders: MutableSet<TableInfo.Index> = linkedSetOf()
        val _infoOrganizerFolders: TableInfo = TableInfo("organizer_folders",
            _columnsOrganizerFolders, _foreignKeysOrganizerFolders, _indicesOrganizerFolders)
        val _existingOrganizerFolders: TableInfo =
            TableInfo.read(connection, "organizer_folders")
        if (_infoOrganizerFolders != _existingOrganizerFolders) {
          return ValidationResult(false,
              "organizer_folders(com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity).\n"
                  + " Expected:\n" + _infoOrganizerFolders + "\n" + " Found:\n" +
                  _existingOrganizerFolders)
        }
        val _columnsOrganizerLocations: MutableMap<String, TableInfo.Column> = linkedMapOf()
        // The Column built here has no autoincrement flag, so id is checked only as a not-null
        // INTEGER in key position 1.
        _columnsOrganizerLocations.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsOrganizerLocations.put("nickname", TableInfo.Column("nickname", "TEXT", true, 0, null, 1))
        _columnsOrganizerLocations.put("street1", TableInfo.Column("street1", "TEXT", true, 0, null, 1))
        _columnsOrganizerLocations.put("street2", TableInfo.Column("street2", "TEXT", false, 0, null, 1))
        _columnsOrganizerLocations.put("city", TableInfo.Column("city", "TEXT", true, 0, null, 1))
        _columnsOrganizerLocations.put("stateProvince", TableInfo.Column("stateProvince", "TEXT", true, 0, null, 1))
        _columnsOrganizerLocations.put("postalCode", TableInfo.Column("postalCode", "TEXT", true, 0, null, 1))
        _columnsOrganizerLocations.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, 1))
        _columnsOrganizerLocations.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, 1))
        val _foreignKeysOrganizerLocations: MutableSet<TableInfo.ForeignKey> = linkedSetOf()
        val _indicesOrganizerLocations: MutableSet<TableInfo.Index> = linkedSetOf()
        val _infoOrganizerLocations: TableInfo = TableInfo("organizer_locations",
            _columnsOrganizerLocations, _foreignKeysOrganizerLocations, _indicesOrganizerLocations)
        val _existingOrganizerLocations: TableInfo =
            TableInfo.read(connection, "organizer_locations")
        if (_infoOrganizerLocations != _existingOrganizerLocations) {
          return ValidationResult(false,
              "organizer_locations(com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity).\n"
                  + " Expected:\n" + _infoOrganizerLocations + "\n" + " Found:\n" +
                  _existingOrganizerLocations)
        }
        val _columnsContactsPhoneNumber: MutableMap<String, TableInfo.Column> = linkedMapOf()
        _columnsContactsPhoneNumber.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsContactsPhoneNumber.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        _columnsContactsPhoneNumber.put("phoneType", TableInfo.Column("phoneType", "TEXT", true, 0, null, 1))
        val _foreignKeysContactsPhoneNumber: MutableSet<TableInfo.ForeignKey> = linkedSetOf()
        // Unlike organizer_tags_ref, both actions are CASCADE, matching ON UPDATE CASCADE ON
        // DELETE CASCADE in the DDL.
        _foreignKeysContactsPhoneNumber.add(TableInfo.ForeignKey("organizer_items", "CASCADE", "CASCADE", listOf("id"), listOf("uid")))
        val _indicesContactsPhoneNumber: MutableSet<TableInfo.Index> = linkedSetOf()
        val _infoContactsPhoneNumber: TableInfo = TableInfo("contacts_phone_number",
            _columnsContactsPhoneNumber, _foreignKeysContactsPhoneNumber,
            _indicesContactsPhoneNumber)
        val _existingContactsPhoneNumber: TableInfo =
            TableInfo.read(connection, "contacts_phone_number")
        if (_infoContactsPhoneNumber != _existingContactsPhoneNumber) {
          return ValidationResult(false,
              "contacts_phone_number(com.fenvotor.android.myuhaul.core.room.organizer.ContactsPhoneNumberEntity).\n"
                  + " Expected:\n" + _infoContactsPhoneNumber + "\n" + " Found:\n" +
                  _existingContactsPhoneNumber)
        }
        val _columnsContactsEmail: MutableMap<String, TableInfo.Column> = linkedMapOf()
        // id has key position 0 and value has position 1, the reverse of the phone table, because
        // value alone is this table's primary key.
        _columnsContactsEmail.put("id", TableInfo.Column("id", "TEXT", true, 0, null, 1))
        _columnsContactsEmail.put("value", TableInfo.Column("value", "TEXT", true, 1, null, 1))
        val _foreignKeysContactsEmail: MutableSet<TableInfo.ForeignKey> = linkedSetOf()
        _foreignKeysContactsEmail.add(TableInfo.ForeignKey("organizer_items", "CASCADE", "CASCADE", listOf("id"), listOf("uid")))
        val _indicesContactsEmail: MutableSet<TableInfo.Index> = linkedSetOf()
        val _infoContactsEmail: TableInfo = TableInfo("contacts_email", _columnsContactsEmail,
            _foreignKeysContactsEmail, _indicesContactsEmail)
        val _existingContactsEmail: TableInfo =
            TableInfo.read(connection, "contacts_email")
        if (_infoContactsEmail != _existingContactsEmail) {
          return ValidationResult(false,
              "contacts_email(com.fenvotor.android.myuhaul.core.room.organizer.ContactsEmailEntity).\n"
                  + " Expected:\n" + _infoContactsEmail + "\n" + " Found:\n" +
                  _existingContactsEmail)
        }
        val _columnsOrganizerContainItemEntity: MutableMap<String, TableInfo.Column> = linkedMapOf()
        _columnsOrganizerContainItemEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsOrganizerContainItemEntity.put("image", TableInfo.Column("image", "TEXT", false, 0, null, 1))
        _columnsOrganizerContainItemEntity.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsOrganizerContainItemEntity.put("itemDescription", TableInfo.Column("itemDescription", "TEXT", false, 0, null, 1))
        _columnsOrganizerContainItemEntity.put("sortIndex", TableInfo.Column("sortIndex", "INTEGER", false, 0, null, 1))
        _columnsOrganizerContainItemEntity.put("organizerItemId", TableInfo.Column("organizerItemId", "TEXT", true, 0, null, 1))
        // The default is stored as the literal SQL text "'0'", quotes included; it must equal what
        // the database reports for DEFAULT '0', or validation of this table fails.
        _columnsOrganizerContainItemEntity.put("creationDate", TableInfo.Column("creationDate", "TEXT", true, 0, "'0'", 1))
        val _foreignKeysOrganizerContainItemEntity: MutableSet<TableInfo.ForeignKey> = linkedSetOf()
        _foreignKeysOrganizerContainItemEntity.add(TableInfo.ForeignKey("organizer_items", "CASCADE", "CASCADE", listOf("organizerItemId"), listOf("uid")))
        val _indicesOrganizerContainItemEntity: MutableSet<TableInfo.Index> = linkedSetOf()
        val _infoOrganizerContainItemEntity: TableInfo =
            TableInfo("organizer_containItem_entity", _columnsOrganizerContainItemEntity,
            _foreignKeysOrganizerContainItemEntity, _indicesOrganizerContainItemEntity)
        val _existingOrganizerContainItemEntity: TableInfo =
            TableInfo.read(connection, "organizer_containItem_entity")
        if (_infoOrganizerContainItemEntity != _existingOrganizerContainItemEntity) {
          return ValidationResult(false,
              "organizer_containItem_entity(com.fenvotor.android.myuhaul.core.room.organizer.OrganizerContainedItemEntity).\n"
                  + " Expected:\n" + _infoOrganizerContainItemEntity + "\n" + " Found:\n" +
                  _existingOrganizerContainItemEntity)
        }
        // Reached only after all eight tables have matched; a null message marks success.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Lists every table whose writes notify observers; both maps are empty because no FTS shadow
   * tables or views are declared, and a table left out of the list would change without telling
   * observers.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "organizer_items",
        "organizer_tags", "organizer_tags_ref", "organizer_folders", "organizer_locations",
        "contacts_phone_number", "contacts_email", "organizer_containItem_entity")
  }

  /**
   * Deletes all rows but keeps the tables; true tells the base class that these tables carry
   * foreign keys.
   */
  public override fun clearAllTables() {
    super.performClear(true, "organizer_items", "organizer_tags", "organizer_tags_ref",
        "organizer_folders", "organizer_locations", "contacts_phone_number", "contacts_email",
        "organizer_containItem_entity")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports, so the library
   * can check that every required converter was supplied.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(OrganizerItemDao::class, OrganizerItemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OrganizerFolderDao::class,
        OrganizerFolderDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OrganizerTagDao::class, OrganizerTagDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OrganizerItemTagRefDao::class,
        OrganizerItemTagRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OrganizerLocationDao::class,
        OrganizerLocationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ContactsPhoneNumberDao::class,
        ContactsPhoneNumberDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ContactsEmailDao::class, ContactsEmailDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set: no automatic migration here needs a spec object, which is why
   * createAutoMigrations never reads its argument.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // Registers the two automatic steps, 1→2 and 3→4, each moving the schema forward by one
    // version.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(OrganizerDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(OrganizerDatabase_AutoMigration_3_4_Impl())
    return _autoMigrations
  }

  /**
   * Each accessor returns the shared lazily built DAO; the first call constructs it with this
   * database instance.
   */
  public override fun organizerItemDao(): OrganizerItemDao = _organizerItemDao.value

  public override fun organizerFolderDao(): OrganizerFolderDao = _organizerFolderDao.value

  public override fun organizerTagDao(): OrganizerTagDao = _organizerTagDao.value

  public override fun organizerItemTagRefDao(): OrganizerItemTagRefDao = _organizerItemTagRefDao.value

  public override fun organizerLocationDao(): OrganizerLocationDao = _organizerLocationDao.value

  public override fun contactsPhoneNumberDao(): ContactsPhoneNumberDao = _contactsPhoneNumberDao.value

  public override fun contactsEmailDao(): ContactsEmailDao = _contactsEmailDao.value
}
