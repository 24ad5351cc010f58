package com.fenvotor.android.myuhaul.di.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.fenvotor.android.myuhaul.core.room.customer.CustomerDao
import com.fenvotor.android.myuhaul.core.room.entity.CustomerEntity
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import com.fenvotor.android.myuhaul.core.room.entity.SmartLabelsBox
import com.fenvotor.android.myuhaul.core.room.location.LocationDao
import com.fenvotor.android.myuhaul.core.room.smartlabels.SmartLabelsDao

/**
 * Adding, removing or changing an entity requires raising version; with no migrations defined,
 * upgrading then drops all stored data.
 */
@Database(
    entities = [
        CustomerEntity::class,
        SmartLabelsBox::class,
        LocationEntity::class
    ],
    version = 41,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun customerDao(): CustomerDao
    abstract fun smartLabelsDao(): SmartLabelsDao
    abstract fun locationDao(): LocationDao
}
