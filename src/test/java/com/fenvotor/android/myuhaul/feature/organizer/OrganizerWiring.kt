package com.fenvotor.android.myuhaul.feature.organizer

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.room.ExperimentalRoomApi
import androidx.room.MultiInstanceInvalidationService
import androidx.work.testing.WorkManagerTestInitHelper
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemConverter
import com.fenvotor.android.myuhaul.di.database.DatabaseModule
import com.fenvotor.android.myuhaul.di.database.OrganizerDatabaseManagerImpl
import com.fenvotor.android.myuhaul.encryptedshared.EncryptedSharedPreferencesImpl
import com.fenvotor.android.myuhaul.feature.login.LoginWiring
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerLocationRepoImpl
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepositoryImpl
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepoImpl
import com.fenvotor.backend.BackendStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The organizer's data side as the app's Hilt modules wire it (OrganizerDatabaseManagerImpl, the DAOs
 * from DatabaseModule, OrganizerRepositoryImpl on the sign-in side of [LoginWiring]). Starts the backend stand-in.
 */
@OptIn(ExperimentalRoomApi::class)
class OrganizerWiring {
    val app = run { BackendStandIn.start(); LoginWiring() }

    init {
        WorkManagerTestInitHelper.initializeTestWorkManager(app.context)
        // The organizer database enables multi-instance invalidation: Room binds its invalidation service.
        val intent = Intent(app.context, MultiInstanceInvalidationService::class.java)
        shadowOf(app.context as Application).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app.context, MultiInstanceInvalidationService::class.java),
            Robolectric.setupService(MultiInstanceInvalidationService::class.java).onBind(intent),
        )
    }

    // Unconfined: the manager's first database switch (on the current auth state) is over before the DAOs below are taken.
    val manager = OrganizerDatabaseManagerImpl(app.context, app.authRepository, CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined, OrganizerItemConverter(app.json))
    private val db = manager.getDatabase()
    val locations = OrganizerLocationRepoImpl(DatabaseModule.provideOrganizerLocationDao(db), Dispatchers.IO, app.context)
    val repo = OrganizerRepositoryImpl(
        DatabaseModule.provideOrganizerFolderDao(db), DatabaseModule.provideOrganizerTagDao(db), DatabaseModule.provideOrganizerItemDao(db),
        DatabaseModule.provideContactsEmailDao(db), DatabaseModule.provideContactsPhoneNumberDao(db),
        DatabaseModule.provideOrganizerItemTagRefDao(db), app.authRepository, locations, Dispatchers.IO, app.context, manager, app.json,
    )
    val prefs = EncryptedSharedPreferencesImpl(app.context)
    val settings = OrganizerSettingRepoImpl(app.scope, app.context, prefs)

    fun stop() = BackendStandIn.stop()
}
