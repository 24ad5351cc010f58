/*
 * Declares the app's Room database: seven entity classes map to its tables at schema version 41.
 * AppDatabase_Impl fills in one abstract accessor per DAO. Nested AutoMigrationSpec classes
 * describe which columns and tables the auto migrations remove between older versions.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.Database
import androidx.room.DeleteColumn
import androidx.room.DeleteTable
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec

import com.fenvotor.android.myuhaul.core.room.checklist.ChecklistDao
import com.fenvotor.android.myuhaul.core.room.checklist.ChecklistEntity
import com.fenvotor.android.myuhaul.core.room.customer.CustomerDao
import com.fenvotor.android.myuhaul.core.room.entity.GeoFenceEntity
import com.fenvotor.android.myuhaul.core.room.entity.UMovePickUpOrderEntity
import com.fenvotor.android.myuhaul.core.room.geofence.StorageGeoFenceDao
import com.fenvotor.android.myuhaul.core.room.livechat.LiveChatDao
import com.fenvotor.android.myuhaul.core.room.livechat.LiveChatMediaMessageEntity
import com.fenvotor.android.myuhaul.core.room.umove.UMovePickUpOrderDao
import com.fenvotor.android.myuhaul.core.room.entity.CustomerEntity
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import com.fenvotor.android.myuhaul.core.room.entity.SmartLabelsBox
import com.fenvotor.android.myuhaul.core.room.location.LocationDao
import com.fenvotor.android.myuhaul.core.room.smartlabels.SmartLabelsDao

/**
 * The version here must equal the one given to RoomOpenHelper.Delegate in AppDatabase_Impl.
 * Raising it without a matching migration sends existing installs to the destructive fallback set
 * in DatabaseModule.
 */
@Database(
    entities = [
        CustomerEntity::class,
        SmartLabelsBox::class,
        LocationEntity::class,
        ChecklistEntity::class,
        LiveChatMediaMessageEntity::class,
        GeoFenceEntity::class,
        UMovePickUpOrderEntity::class,
    ],
    version = 41,
)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Callers reach DAOs only through these accessors, and AppDatabase_Impl backs each one with a
     * single lazily built instance, so repeated calls share one DAO.
     */
    abstract fun customerDao(): CustomerDao
    abstract fun smartLabelsDao(): SmartLabelsDao
    abstract fun locationDao(): LocationDao
    abstract fun checklistDao(): ChecklistDao
    abstract fun liveChatDao(): LiveChatDao
    abstract fun storageGeoFenceDao(): StorageGeoFenceDao
    abstract fun uMovePickUpOrderDao(): UMovePickUpOrderDao

    // The specs of the auto migrations (AppDatabase_AutoMigration_*_Impl): what each removes.
    @DeleteColumn(tableName = "customers", columnName = "authenticationGuid")
    class DeleteAuthGuid : AutoMigrationSpec

    /**
     * This spec and the one below both drop columns from organizer_items, a table that
     * RemoveOrganizerTablesSpec also deletes outright.
     */
    @DeleteColumn(tableName = "organizer_items", columnName = "organizerLocation")
    class DeleteOrganizerLocationColumn : AutoMigrationSpec

    @DeleteColumn(tableName = "organizer_items", columnName = "folder")
    class DeleteFolderColumnInItemsTable : AutoMigrationSpec

    class DeletePhoneAnEmailColumnInItemsTable : AutoMigrationSpec

    /**
     * Entries groups several DeleteTable annotations on one spec, so the migration that uses it
     * drops all eight organizer and contact tables together.
     */
    @DeleteTable.Entries(
        DeleteTable(tableName = "organizer_items"), DeleteTable(tableName = "organizer_tags"),
        DeleteTable(tableName = "organizer_tags_ref"), DeleteTable(tableName = "organizer_folders"),
        DeleteTable(tableName = "organizer_locations"), DeleteTable(tableName = "contacts_phone_number"),
        DeleteTable(tableName = "contacts_email"), DeleteTable(tableName = "OrganizerContainItemEntity"),
    )
    class RemoveOrganizerTablesSpec : AutoMigrationSpec

    /**
     * The table removed is `locations`; the live location data sits in `uhi_locations`, which this
     * spec leaves untouched.
     */
    @DeleteTable(tableName = "locations")
    class DeleteLocationTableSpec : AutoMigrationSpec
}
