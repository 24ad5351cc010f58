/*
 * Implements AppDatabase on top of Room's SQLite open helper. createOpenHelper builds a
 * RoomOpenHelper delegate that creates, drops, opens and validates the schema at version 41, and
 * hands that callback to the configured SupportSQLiteOpenHelper factory. The invalidation tracker
 * is told which tables exist, so queries observing them are refreshed after writes. DAO
 * implementations are built lazily against this database on first use and then reused.
 * clearAllTables empties the tables in one transaction and compacts the file, while
 * getAutoMigrations supplies the steps Room chains when an older file is opened.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.fenvotor.android.myuhaul.core.room.checklist.ChecklistDao
import com.fenvotor.android.myuhaul.core.room.checklist.ChecklistDao_Impl
import com.fenvotor.android.myuhaul.core.room.customer.CustomerDao
import com.fenvotor.android.myuhaul.core.room.geofence.StorageGeoFenceDao
import com.fenvotor.android.myuhaul.core.room.geofence.StorageGeoFenceDao_Impl
import com.fenvotor.android.myuhaul.core.room.livechat.LiveChatDao
import com.fenvotor.android.myuhaul.core.room.livechat.LiveChatDao_Impl
import com.fenvotor.android.myuhaul.core.room.umove.UMovePickUpOrderDao
import com.fenvotor.android.myuhaul.core.room.umove.UMovePickUpOrderDao_Impl
import com.fenvotor.android.myuhaul.core.room.customer.CustomerDao_Impl
import com.fenvotor.android.myuhaul.core.room.location.LocationDao
import com.fenvotor.android.myuhaul.core.room.location.LocationDao_Impl
import com.fenvotor.android.myuhaul.core.room.smartlabels.SmartLabelsDao
import com.fenvotor.android.myuhaul.core.room.smartlabels.SmartLabelsDao_Impl

@Suppress("CAST_NEVER_SUCCEEDS", "ArrayInDataClass", "ArrayInEnum",
    "ArrayInNamedClass", "ArrayInObject")
/**
 * The seven table names appear in four places that must stay in step: createAllTables,
 * dropAllTables, createInvalidationTracker and clearAllTables. A table missing from one of them
 * would be skipped by that step.
 */
public class AppDatabase_Impl : AppDatabase() {
  /**
   * lazy uses Kotlin's default synchronized mode, so even with concurrent first calls each DAO
   * implementation is built once and bound to this database instance.
   */
  private val _customerDao: Lazy<CustomerDao> = lazy {
    CustomerDao_Impl(this)
  }

  private val _smartLabelsDao: Lazy<SmartLabelsDao> = lazy {
    SmartLabelsDao_Impl(this)
  }

  private val _locationDao: Lazy<LocationDao> = lazy {
    LocationDao_Impl(this)
  }

  private val _checklistDao: Lazy<ChecklistDao> = lazy { ChecklistDao_Impl(this) }

  private val _liveChatDao: Lazy<LiveChatDao> = lazy { LiveChatDao_Impl(this) }

  private val _storageGeoFenceDao: Lazy<StorageGeoFenceDao> = lazy { StorageGeoFenceDao_Impl(this) }

  private val _uMovePickUpOrderDao: Lazy<UMovePickUpOrderDao> = lazy { UMovePickUpOrderDao_Impl(this) }

  /**
   * Room calls this while setting up the database. The returned helper opens the file named in
   * config and routes create, upgrade and open events through the RoomOpenHelper callback built
   * here.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 41 passed to Delegate is the schema version the file is brought to, and it must equal
    // the version in AppDatabase's @Database annotation.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(41) {
      // Runs for a new file or after dropAllTables, and IF NOT EXISTS keeps it harmless when a
      // table is already present. The column lists here define what onValidateSchema expects, so
      // an edit to one needs the same edit to the other.
      public override fun createAllTables(db: SupportSQLiteDatabase): Unit {
        db.execSQL("CREATE TABLE IF NOT EXISTS `customers` (`customerGuid` BLOB NOT NULL, `authenticationGuid` BLOB NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `activeUser` INTEGER NOT NULL, `cookie_name` TEXT NOT NULL, `cookie` TEXT NOT NULL, `cookie_expires_time` INTEGER NOT NULL, PRIMARY KEY(`customerGuid`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `smart_labels` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, `location` TEXT NOT NULL, `image` TEXT, `barcode` TEXT, `customerGuid` TEXT NOT NULL, `itemsList` TEXT NOT NULL, PRIMARY KEY(`uid`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `uhi_locations` (`id` INTEGER NOT NULL, `entityCode` TEXT NOT NULL, `name` TEXT NOT NULL, `isFenvotorOwned` INTEGER NOT NULL DEFAULT 0, `mobilePickUpOnly` INTEGER NOT NULL DEFAULT 0, `distance` REAL, `availableServices` TEXT NOT NULL DEFAULT '[]', `rating` REAL NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT NOT NULL, `address2` TEXT NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `postalCode` TEXT NOT NULL DEFAULT '0', `county` TEXT NOT NULL, `country` TEXT NOT NULL, `phone` TEXT NOT NULL, `storeStatusAndHours` TEXT NOT NULL, `storeHoursOfOperation` TEXT, `gateHoursOfOperation` TEXT, `exceptionHours` TEXT NOT NULL DEFAULT '[]', `lastRetrievedAtInMilli` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `checklist` (`urlPath` TEXT NOT NULL, `checklistJson` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`urlPath`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `live_chat_media_messages` (`sid` TEXT NOT NULL, `mediaUri` TEXT, `mediaDownloadId` INTEGER, `mediaDownloadState` INTEGER NOT NULL, PRIMARY KEY(`sid`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `storage_geofence` (`id` TEXT NOT NULL, `lastUpdated` INTEGER, `contractIds` TEXT NOT NULL, `gateHours` TEXT DEFAULT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `umove_pickup_orders` (`contractId` INTEGER NOT NULL, `headShotFileUri` TEXT, `headShotUploadStatus` TEXT NOT NULL, `driverLicenseFrontFileUri` TEXT, `driverLicenseFrontUploadStatus` TEXT NOT NULL, `driverLicenseBackFileUri` TEXT, `driverLicenseBackUploadStatus` TEXT NOT NULL, `belritraJson` TEXT, `belritraJsonUploadStatus` TEXT NOT NULL, PRIMARY KEY(`contractId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The identity hash written here is the same one passed to RoomOpenHelper below. On open,
        // Room compares the stored value with it, so the two strings must change together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '88a99638a65b5d401fa03159c0f18b13')")
      }

      // Used on destructive migration: each app table is dropped, and createAllTables then
      // rebuilds them empty, so all stored rows are lost.
      public override fun dropAllTables(db: SupportSQLiteDatabase): Unit {
        db.execSQL("DROP TABLE IF EXISTS `customers`")
        db.execSQL("DROP TABLE IF EXISTS `smart_labels`")
        db.execSQL("DROP TABLE IF EXISTS `uhi_locations`")
        db.execSQL("DROP TABLE IF EXISTS `checklist`")
        db.execSQL("DROP TABLE IF EXISTS `live_chat_media_messages`")
        db.execSQL("DROP TABLE IF EXISTS `storage_geofence`")
        db.execSQL("DROP TABLE IF EXISTS `umove_pickup_orders`")
        val _callbacks: List<RoomDatabase.Callback>? = null // Room 2.7: mCallbacks is always null; the builder's callbacks run in its connection manager
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase): Unit {
        val _callbacks: List<RoomDatabase.Callback>? = null // Room 2.7: mCallbacks is always null; the builder's callbacks run in its connection manager
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase): Unit {
        // The connection is stored and the invalidation tracker is set up before user callbacks
        // run, so a callback that queries through this database finds it ready.
        // Room 2.7 keeps the open connection itself (mDatabase is always null)
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = null // Room 2.7: mCallbacks is always null; the builder's callbacks run in its connection manager
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // dropFtsSyncTriggers removes Room's FTS sync triggers before migrations run, so the
      // migration SQL does not fire them.
      public override fun onPreMigrate(db: SupportSQLiteDatabase): Unit {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase): Unit {
      }

      // Each checked table is compared as a whole. The expected TableInfo built from the entity is
      // matched against what read() finds in the file. The first table that differs ends the check
      // with a false result whose message shows both versions.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The initial capacity equals the column count, eight here, just as 7 and 23 do for the
        // tables below.
        val _columnsCustomers: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        // Column arguments are name, SQL type, NOT NULL flag, position in the primary key (1 for
        // the first key column, 0 for a non-key column) and default value as SQL text. Here
        // customerGuid is the only key column.
        _columnsCustomers.put("customerGuid", TableInfo.Column("customerGuid", "BLOB", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomers.put("authenticationGuid", TableInfo.Column("authenticationGuid", "BLOB",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomers.put("firstName", TableInfo.Column("firstName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomers.put("lastName", TableInfo.Column("lastName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomers.put("activeUser", TableInfo.Column("activeUser", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomers.put("cookie_name", TableInfo.Column("cookie_name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomers.put("cookie", TableInfo.Column("cookie", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomers.put("cookie_expires_time", TableInfo.Column("cookie_expires_time",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCustomers: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCustomers: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCustomers: TableInfo = TableInfo("customers", _columnsCustomers, _foreignKeysCustomers,
            _indicesCustomers)
        // read() inspects the table's columns, foreign keys and indices in the open file, so even
        // a column added outside Room's schema counts as a mismatch.
        val _existingCustomers: TableInfo = read(db, "customers")
        // A false result makes Room stop opening the database with an error containing this
        // message, rather than run on a differing schema.
        if (!_infoCustomers.equals(_existingCustomers)) {
          return RoomOpenHelper.ValidationResult(false, """
              |customers(com.fenvotor.android.myuhaul.core.room.entity.CustomerEntity).
              | Expected:
              |""".trimMargin() + _infoCustomers + """
              |
              | Found:
              |""".trimMargin() + _existingCustomers)
        }
        val _columnsSmartLabels: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsSmartLabels.put("uid", TableInfo.Column("uid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSmartLabels.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSmartLabels.put("location", TableInfo.Column("location", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSmartLabels.put("image", TableInfo.Column("image", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSmartLabels.put("barcode", TableInfo.Column("barcode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSmartLabels.put("customerGuid", TableInfo.Column("customerGuid", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSmartLabels.put("itemsList", TableInfo.Column("itemsList", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSmartLabels: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSmartLabels: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSmartLabels: TableInfo = TableInfo("smart_labels", _columnsSmartLabels,
            _foreignKeysSmartLabels, _indicesSmartLabels)
        val _existingSmartLabels: TableInfo = read(db, "smart_labels")
        if (!_infoSmartLabels.equals(_existingSmartLabels)) {
          return RoomOpenHelper.ValidationResult(false, """
              |smart_labels(com.fenvotor.android.myuhaul.core.room.entity.SmartLabelsBox).
              | Expected:
              |""".trimMargin() + _infoSmartLabels + """
              |
              | Found:
              |""".trimMargin() + _existingSmartLabels)
        }
        // Rows below are destructured into component1..component5, so each inner list needs
        // exactly five entries in the order name, type, notNull, pk, default. A shorter list
        // throws IndexOutOfBoundsException, and a misplaced value fails its cast. Defaults copy
        // the DEFAULT clause text, quotes included: availableServices expects '[]' and
        // isFenvotorOwned expects 0.
        val _columnsLocations: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(23)
        // name to type, NOT NULL, primary-key position and default, as in the CREATE TABLE above.
        listOf(
            listOf("id", "INTEGER", true, 1, null), listOf("entityCode", "TEXT", true, 0, null),
            listOf("name", "TEXT", true, 0, null), listOf("isFenvotorOwned", "INTEGER", true, 0, "0"),
            listOf("mobilePickUpOnly", "INTEGER", true, 0, "0"), listOf("distance", "REAL", false, 0, null),
            listOf("availableServices", "TEXT", true, 0, "'[]'"), listOf("rating", "REAL", true, 0, null),
            listOf("latitude", "REAL", true, 0, null), listOf("longitude", "REAL", true, 0, null),
            listOf("address", "TEXT", true, 0, null), listOf("address2", "TEXT", true, 0, null),
            listOf("city", "TEXT", true, 0, null), listOf("state", "TEXT", true, 0, null),
            listOf("postalCode", "TEXT", true, 0, "'0'"), listOf("county", "TEXT", true, 0, null),
            listOf("country", "TEXT", true, 0, null), listOf("phone", "TEXT", true, 0, null),
            listOf("storeStatusAndHours", "TEXT", true, 0, null), listOf("storeHoursOfOperation", "TEXT", false, 0, null),
            listOf("gateHoursOfOperation", "TEXT", false, 0, null), listOf("exceptionHours", "TEXT", true, 0, "'[]'"),
            listOf("lastRetrievedAtInMilli", "INTEGER", true, 0, "0"),
        ).forEach { (name, type, notNull, pk, default) ->
          _columnsLocations.put(name as String, TableInfo.Column(name, type as String, notNull as Boolean,
              pk as Int, default as String?, TableInfo.CREATED_FROM_ENTITY))
        }
        val _foreignKeysLocations: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLocations: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLocations: TableInfo = TableInfo("uhi_locations", _columnsLocations, _foreignKeysLocations,
            _indicesLocations)
        val _existingLocations: TableInfo = read(db, "uhi_locations")
        if (!_infoLocations.equals(_existingLocations)) {
          return RoomOpenHelper.ValidationResult(false, """
              |uhi_locations(com.fenvotor.android.myuhaul.core.room.entity.LocationEntity).
              | Expected:
              |""".trimMargin() + _infoLocations + """
              |
              | Found:
              |""".trimMargin() + _existingLocations)
        }
        // Reached only when no compared table differed, so Room goes on opening with a null
        // message.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "88a99638a65b5d401fa03159c0f18b13", "3adb468da02960c86b6aec4a016c51ae")
    // The open helper takes the file name from config, so the name given to Room.databaseBuilder
    // decides which file is opened; a null name would give an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The !! throws NullPointerException if Room's configuration carries no helper factory.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  /**
   * Lists the tables whose writes notify observers. There are no FTS shadow tables and no views,
   * so both maps are empty.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "customers", "smart_labels",
        "uhi_locations", "checklist", "live_chat_media_messages", "storage_geofence", "umove_pickup_orders")
  }

  /**
   * Empties all seven tables but keeps their schema. A failure in any DELETE rolls the whole batch
   * back, because setTransactionSuccessful is reached only after the last one.
   */
  public override fun clearAllTables(): Unit {
    // Throws when called on the main thread, since the deletes and the VACUUM below block for as
    // long as the file takes to rewrite.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `customers`")
      _db.execSQL("DELETE FROM `smart_labels`")
      _db.execSQL("DELETE FROM `uhi_locations`")
      _db.execSQL("DELETE FROM `checklist`")
      _db.execSQL("DELETE FROM `live_chat_media_messages`")
      _db.execSQL("DELETE FROM `storage_geofence`")
      _db.execSQL("DELETE FROM `umove_pickup_orders`")
      super.setTransactionSuccessful()
    } finally {
      // The finally block runs even when a DELETE throws: the transaction is ended, committed or
      // rolled back, and the checkpoint and vacuum still run.
      super.endTransaction()
      // A full WAL checkpoint first copies pending write-ahead log pages into the main file, so
      // VACUUM then rebuilds the file from the data as it stands after the deletes. The returned
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite cannot run VACUUM inside a transaction, so it is skipped when this call is nested
      // in an outer transaction still open on the connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each listed DAO interface to the converter classes its implementation reports as needed,
   * so Room can check the converters supplied to the builder against them.
   */
  protected override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(CustomerDao::class.java, com.fenvotor.android.myuhaul.core.room.customer.CustomerDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SmartLabelsDao::class.java,
        com.fenvotor.android.myuhaul.core.room.smartlabels.SmartLabelsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocationDao::class.java, com.fenvotor.android.myuhaul.core.room.location.LocationDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * The automatic migrations 8 -> 41; a version with no path (the manual steps are not added)
   * falls through to destructive fallback.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // Room migrates only along an unbroken chain from the file's version to 41. Traced through
    // this list: 8 reaches 15, 16 reaches 33, 35 reaches 37, and only a file at 40 reaches 41,
    // through the last entry.
    val _autoMigrations: ArrayList<Migration> = ArrayList<Migration>()
    _autoMigrations.addAll(listOf(
        AppDatabase_AutoMigration_8_9_Impl(),
        AppDatabase_AutoMigration_9_10_Impl(),
        AppDatabase_AutoMigration_10_11_Impl(),
        AppDatabase_AutoMigration_11_12_Impl(),
        AppDatabase_AutoMigration_12_13_Impl(),
        AppDatabase_AutoMigration_13_14_Impl(),
        AppDatabase_AutoMigration_14_15_Impl(),
        AppDatabase_AutoMigration_16_17_Impl(),
        AppDatabase_AutoMigration_17_18_Impl(),
        AppDatabase_AutoMigration_18_19_Impl(),
        AppDatabase_AutoMigration_19_20_Impl(),
        AppDatabase_AutoMigration_20_21_Impl(),
        AppDatabase_AutoMigration_21_22_Impl(),
        AppDatabase_AutoMigration_22_23_Impl(),
        AppDatabase_AutoMigration_23_24_Impl(),
        AppDatabase_AutoMigration_24_25_Impl(),
        AppDatabase_AutoMigration_25_26_Impl(),
        AppDatabase_AutoMigration_26_27_Impl(),
        AppDatabase_AutoMigration_27_28_Impl(),
        AppDatabase_AutoMigration_28_29_Impl(),
        AppDatabase_AutoMigration_29_30_Impl(),
        AppDatabase_AutoMigration_30_31_Impl(),
        AppDatabase_AutoMigration_31_32_Impl(),
        AppDatabase_AutoMigration_32_33_Impl(),
        AppDatabase_AutoMigration_35_36_Impl(),
        AppDatabase_AutoMigration_36_37_Impl(),
        AppDatabase_AutoMigration_40_41_Impl(),
    ))
    return _autoMigrations
  }

  /**
   * Each accessor returns the lazily built instance, so repeated calls and all DAO providers share
   * one object per database.
   */
  public override fun customerDao(): CustomerDao = _customerDao.value

  public override fun smartLabelsDao(): SmartLabelsDao = _smartLabelsDao.value

  public override fun locationDao(): LocationDao = _locationDao.value

  public override fun checklistDao(): ChecklistDao = _checklistDao.value

  public override fun liveChatDao(): LiveChatDao = _liveChatDao.value

  public override fun storageGeoFenceDao(): StorageGeoFenceDao = _storageGeoFenceDao.value

  public override fun uMovePickUpOrderDao(): UMovePickUpOrderDao = _uMovePickUpOrderDao.value
}
