/*
 * Supplies the app's databases to Hilt: one AppDatabase per application, opened with destructive
 * fallback, and an organizer database fetched from OrganizerDatabaseManager on each request. Each
 * DAO provider just asks the matching database for its DAO, so classes can inject DAOs without
 * touching the databases.
 */
package com.fenvotor.android.myuhaul.di.database

import android.content.Context

import androidx.room.Room

import com.fenvotor.android.myuhaul.core.room.checklist.ChecklistDao
import com.fenvotor.android.myuhaul.core.room.customer.CustomerDao
import com.fenvotor.android.myuhaul.core.room.geofence.StorageGeoFenceDao
import com.fenvotor.android.myuhaul.core.room.livechat.LiveChatDao
import com.fenvotor.android.myuhaul.core.room.umove.UMovePickUpOrderDao
import com.fenvotor.android.myuhaul.core.room.location.LocationDao
import com.fenvotor.android.myuhaul.core.room.organizer.ContactsEmailDao
import com.fenvotor.android.myuhaul.core.room.organizer.ContactsPhoneNumberDao
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabase
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabaseManager
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderDao
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemDao
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemTagRefDao
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationDao
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTagDao
import com.fenvotor.android.myuhaul.core.room.smartlabels.SmartLabelsDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    /**
     * Singleton scope keeps one AppDatabase for the whole SingletonComponent, and with it one set
     * of DAOs and one invalidation tracker.
     */
    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext appContext: Context): AppDatabase {
        // fallbackToDestructiveMigration means a file whose version has no full migration path to
        // 41 is wiped through dropAllTables and recreated empty, instead of failing to open.
        return Room.databaseBuilder(
            appContext,
            AppDatabase::class.java,
            "fenvotor_prod.db"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * These DAO providers are unscoped, but each accessor returns the database's single lazy DAO,
     * so every injection still gets the same instance.
     */
    @Provides
    fun provideLocationDao(database: AppDatabase): LocationDao = database.locationDao()

    @Provides
    fun provideSmartLabelsDao(database: AppDatabase): SmartLabelsDao = database.smartLabelsDao()

    @Provides
    fun provideCustomerDao(database: AppDatabase): CustomerDao = database.customerDao()

    @Provides
    fun provideChecklistDao(database: AppDatabase): ChecklistDao = database.checklistDao()

    @Provides
    fun provideLiveChatDao(database: AppDatabase): LiveChatDao = database.liveChatDao()

    @Provides
    fun provideStorageGeoFenceDao(database: AppDatabase): StorageGeoFenceDao = database.storageGeoFenceDao()

    @Provides
    fun provideUMovePickUpOrderDao(database: AppDatabase): UMovePickUpOrderDao = database.uMovePickUpOrderDao()

    /** The organizer database of the signed-in customer (or the anonymous one), as the manager holds it now. */
    @Provides
    fun provideOrganizerDatabase(databaseManager: OrganizerDatabaseManager): OrganizerDatabase = databaseManager.getDatabase()

    /**
     * The organizer providers are unscoped too, and so is the OrganizerDatabase they depend on.
     * Each injection therefore asks the manager again for its current database. A DAO keeps the
     * database it was built from, even if the manager later returns a different one.
     */
    @Provides
    fun provideOrganizerItemDao(database: OrganizerDatabase): OrganizerItemDao = database.organizerItemDao()

    @Provides
    fun provideOrganizerTagDao(database: OrganizerDatabase): OrganizerTagDao = database.organizerTagDao()

    @Provides
    fun provideOrganizerItemTagRefDao(database: OrganizerDatabase): OrganizerItemTagRefDao = database.organizerItemTagRefDao()

    @Provides
    fun provideOrganizerFolderDao(database: OrganizerDatabase): OrganizerFolderDao = database.organizerFolderDao()

    @Provides
    fun provideOrganizerLocationDao(database: OrganizerDatabase): OrganizerLocationDao = database.organizerLocationDao()

    @Provides
    fun provideContactsEmailDao(database: OrganizerDatabase): ContactsEmailDao = database.contactsEmailDao()

    @Provides
    fun provideContactsPhoneNumberDao(database: OrganizerDatabase): ContactsPhoneNumberDao = database.contactsPhoneNumberDao()
}
