package com.fenvotor.android.myuhaul.core.room.organizer

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RenameColumn
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec

@Database(
    entities = [OrganizerItemEntity::class, OrganizerTagEntity::class, OrganizerItemTagRefEntity::class,
        ContactsPhoneNumberEntity::class, ContactsEmailEntity::class, OrganizerFolderEntity::class, OrganizerLocationEntity::class,
        OrganizerContainedItemEntity::class],
    version = BuildConfig.ORGANIZER_DATABASE_VERSION,
    autoMigrations = [
        AutoMigration(
           from = 1, to = 2,
            spec = OrganizerDatabase.OrganizerAutoMigrationSpecVersion_2::class
        )
    ]
)
@TypeConverters(OrganizerItemConverter::class)
abstract class OrganizerDatabase : RoomDatabase() {

    abstract fun organizerItemDao(): OrganizerItemDao

    abstract fun organizerTagDao(): OrganizerTagDao

    abstract fun organizerItemTagRefDao(): OrganizerItemTagRefDao

    abstract fun contactsPhoneNumberDao(): ContactsPhoneNumberDao

    abstract fun contactsEmailDao(): ContactsEmailDao

    abstract fun organizerFolderDao(): OrganizerFolderDao

    abstract fun organizerLocationDao(): OrganizerLocationDao

    // Helper method to create a database instance
    companion object {
        const val ORGANIZER_ITEM = "organizer_items"
        const val ORGANIZER_TAGS = "organizer_tags"
        const val ORGANIZER_ITEM_TAGS = "organizer_tags_ref"
        const val ORGANIZER_ITEM_FOLDER = "organizer_folders"
        const val ORGANIZER_CONTAINED_ITEMS = "organizer_containItem_entity"

        fun newInstance(
            appContext: Context,
            databaseFileName: String,
            typeConverters: OrganizerItemConverter
        ): OrganizerDatabase {
            // When no migration covers the installed version, every table is dropped and
            // recreated, losing data. The only upgrade paths given here are the 1 to 2 auto
            // migration and MIGRATION_2_3.
            return Room.databaseBuilder(
                appContext,
                OrganizerDatabase::class.java,
                databaseFileName
            )
                .fallbackToDestructiveMigration()
                .addTypeConverter(typeConverters)
                .enableMultiInstanceInvalidation()
                .addMigrations(MIGRATION_2_3)
                .build()
        }
    }
    /**
     * Without these pairs the auto migration would treat each old column as dropped and each new
     * one as added, discarding its data. They match the renamed selects in the 1 to 2 copy
     * statements.
     */
    @RenameColumn.Entries(
        RenameColumn(tableName = "contacts_phone_number", fromColumnName = "contactId", toColumnName = "id"),
        RenameColumn(tableName = "contacts_phone_number", fromColumnName = "number", toColumnName = "value"),
        RenameColumn(tableName = "contacts_phone_number", fromColumnName = "type", toColumnName = "phoneType"),
        RenameColumn(tableName = "contacts_email", fromColumnName = "contactId", toColumnName = "id"),
        RenameColumn(tableName = "contacts_email", fromColumnName = "email", toColumnName = "value"),
        RenameColumn(tableName = "organizer_containItem_entity", fromColumnName = "title", toColumnName = "name"),
        RenameColumn(
            tableName = "organizer_containItem_entity",
            fromColumnName = "description",
            toColumnName = "itemDescription"
        )
    )
    class OrganizerAutoMigrationSpecVersion_2 : AutoMigrationSpec
}
