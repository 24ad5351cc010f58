package com.fenvotor.android.myuhaul.core.room.organizer

import dbutil.MigrationPreparer
import dbutil.TableInfoReader
import sqlutil.SqlExecutor
import migration.AutoMigrationSpec
import migration.Migration
import schema.ForeignKeySpec
import schema.TableColumn
import schema.TableSchema
import androidx.room.RoomOpenDelegate
import androidx.room.InvalidationTracker
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "LocalVariableName")
public class OrganizerDatabase_Impl : OrganizerDatabase() {
  /**
   * Each DAO is built on first access and then reused for the life of this database instance.
   * Kotlin's default lazy is synchronized, so concurrent first calls receive the same object.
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

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // 4 is the schema version. If either hash or the version changes, createAllTables and
    // onValidateSchema must describe the same layout.
    val _openDelegate = object : RoomOpenDelegate(4,
        "98aa82e81e27df12d713cff1d90e3f62", "f5cecb4cba77ade7c59ae45078d6b74c") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // `folderId` and `locationId` declare no foreign key, so deleting a folder or location
        // does nothing to items that refer to it. `creationDate` and `lastEdited` are stored as
        // TEXT while `purchaseDate` is INTEGER, so these columns sort and compare differently.
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `organizer_items` (`uid` TEXT NOT NULL, `title` TEXT NOT NULL, `documentNumber` TEXT, `note` TEXT, `image` TEXT, `code` TEXT, `type` TEXT NOT NULL, `description` TEXT, `folderId` TEXT, `attachments` TEXT NOT NULL, `locationId` INTEGER, `receiptNumber` TEXT, `receiptAmount` REAL, `purchaseDate` INTEGER, `creationDate` TEXT NOT NULL, `lastEdited` TEXT, `accessCode` TEXT, `contactFirstName` TEXT, `contactLastName` TEXT, `contactNikeName` TEXT, `contactEmail` TEXT, `contactPhone` TEXT, `url` TEXT, PRIMARY KEY(`uid`))", connection)
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `organizer_tags` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, `isSystemTag` INTEGER NOT NULL, PRIMARY KEY(`uid`))", connection)
        // Deleting either an item or a tag removes the matching ref rows. Updates are NO ACTION,
        // so changing an item's or tag's `uid` while refs point at it fails with a constraint
        // error instead of following the change. The contacts tables and contained items use ON
        // UPDATE CASCADE instead.
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `organizer_tags_ref` (`itemId` TEXT NOT NULL, `tagId` TEXT NOT NULL, PRIMARY KEY(`itemId`, `tagId`), FOREIGN KEY(`itemId`) REFERENCES `organizer_items`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tagId`) REFERENCES `organizer_tags`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection)
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `organizer_folders` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `creationDate` TEXT NOT NULL, `lastEdited` TEXT NOT NULL, PRIMARY KEY(`id`))", connection)
        // AUTOINCREMENT keeps ids from being reused after the highest row is deleted. Items store
        // this id in `locationId`.
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `organizer_locations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nickname` TEXT NOT NULL, `street1` TEXT NOT NULL, `street2` TEXT, `city` TEXT NOT NULL, `stateProvince` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `latitude` REAL, `longitude` REAL)", connection)
        // `id` is both the primary key and the reference to `organizer_items.uid`, so an item can
        // have at most one phone number row.
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `contacts_phone_number` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, `phoneType` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `organizer_items`(`uid`) ON UPDATE CASCADE ON DELETE CASCADE )", connection)
        // The primary key here is `value`, not `id`, so one email string can appear in only one
        // row across all items. Storing the same address for a second item collides with the first
        // row. Any number of emails may point at one item.
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `contacts_email` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`value`), FOREIGN KEY(`id`) REFERENCES `organizer_items`(`uid`) ON UPDATE CASCADE ON DELETE CASCADE )", connection)
        // Rows inserted without a `creationDate` get the text '0', not NULL. That default keeps
        // the NOT NULL constraint satisfiable for rows that had no value.
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `organizer_containItem_entity` (`id` TEXT NOT NULL, `image` TEXT, `name` TEXT, `itemDescription` TEXT, `sortIndex` INTEGER, `organizerItemId` TEXT NOT NULL, `creationDate` TEXT NOT NULL DEFAULT '0', PRIMARY KEY(`id`), FOREIGN KEY(`organizerItemId`) REFERENCES `organizer_items`(`uid`) ON UPDATE CASCADE ON DELETE CASCADE )", connection)
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection)
        // The hash stored here is the same literal as the first hash given to RoomOpenDelegate.
        // Room compares the two on open, so they must change together. INSERT OR REPLACE keeps a
        // single row under this id when the statement runs again.
        SqlExecutor.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '98aa82e81e27df12d713cff1d90e3f62')", connection)
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        SqlExecutor.execute("DROP TABLE IF EXISTS `organizer_items`", connection)
        SqlExecutor.execute("DROP TABLE IF EXISTS `organizer_tags`", connection)
        SqlExecutor.execute("DROP TABLE IF EXISTS `organizer_tags_ref`", connection)
        SqlExecutor.execute("DROP TABLE IF EXISTS `organizer_folders`", connection)
        SqlExecutor.execute("DROP TABLE IF EXISTS `organizer_locations`", connection)
        SqlExecutor.execute("DROP TABLE IF EXISTS `contacts_phone_number`", connection)
        SqlExecutor.execute("DROP TABLE IF EXISTS `contacts_email`", connection)
        SqlExecutor.execute("DROP TABLE IF EXISTS `organizer_containItem_entity`", connection)
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // SQLite leaves foreign key enforcement off on each new connection, so this must run on
        // every open. Without it none of the ON DELETE CASCADE or ON UPDATE CASCADE clauses in the
        // schema take effect, and deleting an item would leave its tag refs, contacts and
        // contained items behind.
        SqlExecutor.execute("PRAGMA foreign_keys = ON", connection)
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        MigrationPreparer.prepare(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Compares the expected layout of every table with the one found in the database.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsOrganizerItems: MutableMap<String, TableColumn> = linkedMapOf()
        // The first number is the column's position in the primary key, where 0 means not part of
        // it. The boolean mirrors NOT NULL. Every entry here must match its CREATE TABLE
        // statement.
        _columnsOrganizerItems.put("uid", TableColumn(1, 1, "uid", "TEXT", true, null))
        _columnsOrganizerItems.put("title", TableColumn(0, 1, "title", "TEXT", true, null))
        _columnsOrganizerItems.put("documentNumber", TableColumn(0, 1, "documentNumber", "TEXT",
            false, null))
        _columnsOrganizerItems.put("note", TableColumn(0, 1, "note", "TEXT", false, null))
        _columnsOrganizerItems.put("image", TableColumn(0, 1, "image", "TEXT", false, null))
        _columnsOrganizerItems.put("code", TableColumn(0, 1, "code", "TEXT", false, null))
        _columnsOrganizerItems.put("type", TableColumn(0, 1, "type", "TEXT", true, null))
        _columnsOrganizerItems.put("description", TableColumn(0, 1, "description", "TEXT", false,
            null))
        _columnsOrganizerItems.put("folderId", TableColumn(0, 1, "folderId", "TEXT", false, null))
        _columnsOrganizerItems.put("attachments", TableColumn(0, 1, "attachments", "TEXT", true,
            null))
        _columnsOrganizerItems.put("locationId", TableColumn(0, 1, "locationId", "INTEGER", false,
            null))
        _columnsOrganizerItems.put("receiptNumber", TableColumn(0, 1, "receiptNumber", "TEXT",
            false, null))
        _columnsOrganizerItems.put("receiptAmount", TableColumn(0, 1, "receiptAmount", "REAL",
            false, null))
        _columnsOrganizerItems.put("purchaseDate", TableColumn(0, 1, "purchaseDate", "INTEGER",
            false, null))
        _columnsOrganizerItems.put("creationDate", TableColumn(0, 1, "creationDate", "TEXT", true,
            null))
        _columnsOrganizerItems.put("lastEdited", TableColumn(0, 1, "lastEdited", "TEXT", false,
            null))
        _columnsOrganizerItems.put("accessCode", TableColumn(0, 1, "accessCode", "TEXT", false,
            null))
        _columnsOrganizerItems.put("contactFirstName", TableColumn(0, 1, "contactFirstName", "TEXT",
            false, null))
        _columnsOrganizerItems.put("contactLastName", TableColumn(0, 1, "contactLastName", "TEXT",
            false, null))
        _columnsOrganizerItems.put("contactNikeName", TableColumn(0, 1, "contactNikeName", "TEXT",
            false, null))
        _columnsOrganizerItems.put("contactEmail", TableColumn(0, 1, "contactEmail", "TEXT", false,
            null))
        _columnsOrganizerItems.put("contactPhone", TableColumn(0, 1, "contactPhone", "TEXT", false,
            null))
        _columnsOrganizerItems.put("url", TableColumn(0, 1, "url", "TEXT", false, null))
        val _foreignKeysOrganizerItems: MutableSet<ForeignKeySpec> = linkedSetOf()
        val _indicesOrganizerItems: MutableSet<String> = linkedSetOf()
        val _infoOrganizerItems: TableSchema = TableSchema("organizer_items",
            _columnsOrganizerItems, _foreignKeysOrganizerItems, _indicesOrganizerItems)
        val _existingOrganizerItems: TableSchema =
            TableInfoReader.read("organizer_items", connection)
        // Validation stops at the first table that differs, and later tables are not checked. The
        // message carries both layouts so the mismatch can be read directly.
        if (_infoOrganizerItems != _existingOrganizerItems) {
          return ValidationResult(false,
              "organizer_items(com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemEntity).\n"
                  + " Expected:\n" + _infoOrganizerItems + "\n" + " Found:\n" +
                  _existingOrganizerItems)
        }
        val _columnsOrganizerTags: MutableMap<String, TableColumn> = linkedMapOf()
        _columnsOrganizerTags.put("uid", TableColumn(1, 1, "uid", "TEXT", true, null))
        _columnsOrganizerTags.put("name", TableColumn(0, 1, "name", "TEXT", true, null))
        _columnsOrganizerTags.put("isSystemTag", TableColumn(0, 1, "isSystemTag", "INTEGER", true,
            null))
        val _foreignKeysOrganizerTags: MutableSet<ForeignKeySpec> = linkedSetOf()
        val _indicesOrganizerTags: MutableSet<String> = linkedSetOf()
        val _infoOrganizerTags: TableSchema = TableSchema("organizer_tags", _columnsOrganizerTags,
            _foreignKeysOrganizerTags, _indicesOrganizerTags)
        val _existingOrganizerTags: TableSchema = TableInfoReader.read("organizer_tags", connection)
        if (_infoOrganizerTags != _existingOrganizerTags) {
          return ValidationResult(false,
              "organizer_tags(com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTagEntity).\n"
                  + " Expected:\n" + _infoOrganizerTags + "\n" + " Found:\n" +
                  _existingOrganizerTags)
        }
        val _columnsOrganizerTagsRef: MutableMap<String, TableColumn> = linkedMapOf()
        // In a composite key, `itemId` is 1 and `tagId` is 2, following the order in PRIMARY
        // KEY(`itemId`, `tagId`).
        _columnsOrganizerTagsRef.put("itemId", TableColumn(1, 1, "itemId", "TEXT", true, null))
        _columnsOrganizerTagsRef.put("tagId", TableColumn(2, 1, "tagId", "TEXT", true, null))
        val _foreignKeysOrganizerTagsRef: MutableSet<ForeignKeySpec> = linkedSetOf()
        // The arguments follow the SQL clause: the referenced table, the ON DELETE action, the
        // child columns, the parent columns, then the ON UPDATE action. "CASCADE" ... "NO ACTION"
        // matches ON DELETE CASCADE ON UPDATE NO ACTION.
        _foreignKeysOrganizerTagsRef.add(ForeignKeySpec("organizer_items", "CASCADE",
            listOf("itemId"), listOf("uid"), "NO ACTION"))
        _foreignKeysOrganizerTagsRef.add(ForeignKeySpec("organizer_tags", "CASCADE",
            listOf("tagId"), listOf("uid"), "NO ACTION"))
        val _indicesOrganizerTagsRef: MutableSet<String> = linkedSetOf()
        val _infoOrganizerTagsRef: TableSchema = TableSchema("organizer_tags_ref",
            _columnsOrganizerTagsRef, _foreignKeysOrganizerTagsRef, _indicesOrganizerTagsRef)
        val _existingOrganizerTagsRef: TableSchema =
            TableInfoReader.read("organizer_tags_ref", connection)
        if (_infoOrganizerTagsRef != _existingOrganizerTagsRef) {
          return ValidationResult(false,
              "organizer_tags_ref(com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemTagRefEntity).\n"
                  + " Expected:\n" + _infoOrganizerTagsRef + "\n" + " Found:\n" +
                  _existingOrganizerTagsRef)
        }
        val _columnsOrganizerFolders: MutableMap<String, TableColumn> = linkedMapOf()
        _columnsOrganizerFolders.put("id", TableColumn(1, 1, "id", "TEXT", true, null))
        _columnsOrganizerFolders.put("name", TableColumn(0, 1, "name", "TEXT", true, null))
        _columnsOrganizerFolders.put("creationDate", TableColumn(0, 1, "creationDate", "TEXT", true,
            null))
        _columnsOrganizerFolders.put("lastEdited", TableColumn(0, 1, "lastEdited", "TEXT", true,
            null))
        val _foreignKeysOrganizerFolders: MutableSet<ForeignKeySpec> = linkedSetOf()
        val _indicesOrganizerFolders: MutableSet<String> = linkedSetOf()
        val _infoOrganizerFolders: TableSchema = TableSchema("organizer_folders",
            _columnsOrganizerFolders, _foreignKeysOrganizerFolders, _indicesOrganizerFolders)
        val _existingOrganizerFolders: TableSchema =
            TableInfoReader.read("organizer_folders", connection)
        if (_infoOrganizerFolders != _existingOrganizerFolders) {
          return ValidationResult(false,
              "organizer_folders(com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity).\n"
                  + " Expected:\n" + _infoOrganizerFolders + "\n" + " Found:\n" +
                  _existingOrganizerFolders)
        }
        val _columnsOrganizerLocations: MutableMap<String, TableColumn> = linkedMapOf()
        _columnsOrganizerLocations.put("id", TableColumn(1, 1, "id", "INTEGER", true, null))
        _columnsOrganizerLocations.put("nickname", TableColumn(0, 1, "nickname", "TEXT", true,
            null))
        _columnsOrganizerLocations.put("street1", TableColumn(0, 1, "street1", "TEXT", true, null))
        _columnsOrganizerLocations.put("street2", TableColumn(0, 1, "street2", "TEXT", false, null))
        _columnsOrganizerLocations.put("city", TableColumn(0, 1, "city", "TEXT", true, null))
        _columnsOrganizerLocations.put("stateProvince", TableColumn(0, 1, "stateProvince", "TEXT",
            true, null))
        _columnsOrganizerLocations.put("postalCode", TableColumn(0, 1, "postalCode", "TEXT", true,
            null))
        _columnsOrganizerLocations.put("latitude", TableColumn(0, 1, "latitude", "REAL", false,
            null))
        _columnsOrganizerLocations.put("longitude", TableColumn(0, 1, "longitude", "REAL", false,
            null))
        val _foreignKeysOrganizerLocations: MutableSet<ForeignKeySpec> = linkedSetOf()
        val _indicesOrganizerLocations: MutableSet<String> = linkedSetOf()
        val _infoOrganizerLocations: TableSchema = TableSchema("organizer_locations",
            _columnsOrganizerLocations, _foreignKeysOrganizerLocations, _indicesOrganizerLocations)
        val _existingOrganizerLocations: TableSchema =
            TableInfoReader.read("organizer_locations", connection)
        if (_infoOrganizerLocations != _existingOrganizerLocations) {
          return ValidationResult(false,
              "organizer_locations(com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity).\n"
                  + " Expected:\n" + _infoOrganizerLocations + "\n" + " Found:\n" +
                  _existingOrganizerLocations)
        }
        val _columnsContactsPhoneNumber: MutableMap<String, TableColumn> = linkedMapOf()
        _columnsContactsPhoneNumber.put("id", TableColumn(1, 1, "id", "TEXT", true, null))
        _columnsContactsPhoneNumber.put("value", TableColumn(0, 1, "value", "TEXT", true, null))
        _columnsContactsPhoneNumber.put("phoneType", TableColumn(0, 1, "phoneType", "TEXT", true,
            null))
        val _foreignKeysContactsPhoneNumber: MutableSet<ForeignKeySpec> = linkedSetOf()
        _foreignKeysContactsPhoneNumber.add(ForeignKeySpec("organizer_items", "CASCADE",
            listOf("id"), listOf("uid"), "CASCADE"))
        val _indicesContactsPhoneNumber: MutableSet<String> = linkedSetOf()
        val _infoContactsPhoneNumber: TableSchema = TableSchema("contacts_phone_number",
            _columnsContactsPhoneNumber, _foreignKeysContactsPhoneNumber,
            _indicesContactsPhoneNumber)
        val _existingContactsPhoneNumber: TableSchema =
            TableInfoReader.read("contacts_phone_number", connection)
        if (_infoContactsPhoneNumber != _existingContactsPhoneNumber) {
          return ValidationResult(false,
              "contacts_phone_number(com.fenvotor.android.myuhaul.core.room.organizer.ContactsPhoneNumberEntity).\n"
                  + " Expected:\n" + _infoContactsPhoneNumber + "\n" + " Found:\n" +
                  _existingContactsPhoneNumber)
        }
        val _columnsContactsEmail: MutableMap<String, TableColumn> = linkedMapOf()
        // `id` is 0 and `value` is 1 because this table keys on `value`.
        _columnsContactsEmail.put("id", TableColumn(0, 1, "id", "TEXT", true, null))
        _columnsContactsEmail.put("value", TableColumn(1, 1, "value", "TEXT", true, null))
        val _foreignKeysContactsEmail: MutableSet<ForeignKeySpec> = linkedSetOf()
        _foreignKeysContactsEmail.add(ForeignKeySpec("organizer_items", "CASCADE", listOf("id"),
            listOf("uid"), "CASCADE"))
        val _indicesContactsEmail: MutableSet<String> = linkedSetOf()
        val _infoContactsEmail: TableSchema = TableSchema("contacts_email", _columnsContactsEmail,
            _foreignKeysContactsEmail, _indicesContactsEmail)
        val _existingContactsEmail: TableSchema =
            TableInfoReader.read("contacts_email", connection)
        if (_infoContactsEmail != _existingContactsEmail) {
          return ValidationResult(false,
              "contacts_email(com.fenvotor.android.myuhaul.core.room.organizer.ContactsEmailEntity).\n"
                  + " Expected:\n" + _infoContactsEmail + "\n" + " Found:\n" +
                  _existingContactsEmail)
        }
        val _columnsOrganizerContainItemEntity: MutableMap<String, TableColumn> = linkedMapOf()
        _columnsOrganizerContainItemEntity.put("id", TableColumn(1, 1, "id", "TEXT", true, null))
        _columnsOrganizerContainItemEntity.put("image", TableColumn(0, 1, "image", "TEXT", false,
            null))
        _columnsOrganizerContainItemEntity.put("name", TableColumn(0, 1, "name", "TEXT", false,
            null))
        _columnsOrganizerContainItemEntity.put("itemDescription", TableColumn(0, 1,
            "itemDescription", "TEXT", false, null))
        _columnsOrganizerContainItemEntity.put("sortIndex", TableColumn(0, 1, "sortIndex",
            "INTEGER", false, null))
        _columnsOrganizerContainItemEntity.put("organizerItemId", TableColumn(0, 1,
            "organizerItemId", "TEXT", true, null))
        // The last argument is the default exactly as SQL text, quotes included ("'0'"). It has to
        // match the DEFAULT clause in createAllTables or validation fails on a freshly created
        // table.
        _columnsOrganizerContainItemEntity.put("creationDate", TableColumn(0, 1, "creationDate",
            "TEXT", true, "'0'"))
        val _foreignKeysOrganizerContainItemEntity: MutableSet<ForeignKeySpec> = linkedSetOf()
        _foreignKeysOrganizerContainItemEntity.add(ForeignKeySpec("organizer_items", "CASCADE",
            listOf("organizerItemId"), listOf("uid"), "CASCADE"))
        val _indicesOrganizerContainItemEntity: MutableSet<String> = linkedSetOf()
        val _infoOrganizerContainItemEntity: TableSchema =
            TableSchema("organizer_containItem_entity", _columnsOrganizerContainItemEntity,
            _foreignKeysOrganizerContainItemEntity, _indicesOrganizerContainItemEntity)
        val _existingOrganizerContainItemEntity: TableSchema =
            TableInfoReader.read("organizer_containItem_entity", connection)
        if (_infoOrganizerContainItemEntity != _existingOrganizerContainItemEntity) {
          return ValidationResult(false,
              "organizer_containItem_entity(com.fenvotor.android.myuhaul.core.room.organizer.OrganizerContainedItemEntity).\n"
                  + " Expected:\n" + _infoOrganizerContainItemEntity + "\n" + " Found:\n" +
                  _existingOrganizerContainItemEntity)
        }
        // Reached only when all eight tables matched their expected layout.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Observers are notified only for tables named here, so a new table must be added to this list
    // as well as to createAllTables. The empty maps mean no views or shadow tables are tracked.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "organizer_items",
        "organizer_tags", "organizer_tags_ref", "organizer_folders", "organizer_locations",
        "contacts_phone_number", "contacts_email", "organizer_containItem_entity")
  }

  public override fun clearAllTables() {
    // Every table is listed, so clearing removes all rows, including rows in tables that have no
    // DAO accessor on this class.
    super.performClear(true, "organizer_items", "organizer_tags", "organizer_tags_ref",
        "organizer_folders", "organizer_locations", "contacts_phone_number", "contacts_email",
        "organizer_containItem_entity")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // The map is keyed by DAO interface, with the converter classes each DAO implementation
    // reports as required.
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

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // The set is empty, so no auto migration here needs a spec instance.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // Only the 1→2 and 3→4 steps are produced here.
    _autoMigrations.add(OrganizerDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(OrganizerDatabase_AutoMigration_3_4_Impl())
    return _autoMigrations
  }

  public override fun organizerItemDao(): OrganizerItemDao = _organizerItemDao.value

  public override fun organizerFolderDao(): OrganizerFolderDao = _organizerFolderDao.value

  public override fun organizerTagDao(): OrganizerTagDao = _organizerTagDao.value

  public override fun organizerItemTagRefDao(): OrganizerItemTagRefDao = _organizerItemTagRefDao.value

  public override fun organizerLocationDao(): OrganizerLocationDao = _organizerLocationDao.value

  public override fun contactsPhoneNumberDao(): ContactsPhoneNumberDao = _contactsPhoneNumberDao.value

  public override fun contactsEmailDao(): ContactsEmailDao = _contactsEmailDao.value
}
