/*
 * Checks LocationSelectionScreen against a real OrganizerDatabase file. Two locations are stored
 * through OrganizerLocationRepoImpl, and the screen is composed with its view model over that
 * repository. A tap on one location followed by Save must report that location's id through the
 * callback. Robolectric is prepared first so the compose rule can start ComponentActivity and Room
 * can bind its invalidation service. The database is closed after each test.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.location

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.cyvalia.network.NetworkConfig
import com.cyvalia.network.di.NetworkModule
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabase
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemConverter
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity
import com.fenvotor.android.myuhaul.di.database.DatabaseModule
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerLocationRepoImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The location picker lists the stored locations and hands the one tapped back on save. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(androidx.room.ExperimentalRoomApi::class)
class LocationSelectionScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    /**
     * Declared before database because property initialisers run in order, so the binding is
     * registered before newInstance opens the database. The shadow hands the binder of a
     * Robolectric-created service to any bindService call with this intent.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>().also { app ->
        // The organizer database enables multi-instance invalidation: Room binds its invalidation service.
        val intent = android.content.Intent(app, androidx.room.MultiInstanceInvalidationService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, androidx.room.MultiInstanceInvalidationService::class.java),
            org.robolectric.Robolectric.setupService(androidx.room.MultiInstanceInvalidationService::class.java).onBind(intent),
        )
    }
    /**
     * A named database file; the converter gets its Json from NetworkModule's provider, built with
     * a default NetworkConfig.
     */
    private val database = OrganizerDatabase.newInstance(
        context, "test_location_selection.db", OrganizerItemConverter(NetworkModule().provideJson(NetworkConfig()))
    )

    @After
    fun close() = database.close()

    @Test
    fun savingHandsBackTheTappedLocation() {
        val repo = OrganizerLocationRepoImpl(DatabaseModule.provideOrganizerLocationDao(database), Dispatchers.IO, context)
        val stored = runBlocking {
            repo.save(OrganizerLocationEntity(nickname = "Home", street1 = "1 Main St", city = "Phoenix", stateProvince = "AZ", postalCode = "85001"))
            repo.save(OrganizerLocationEntity(nickname = "Storage", street1 = "9 Elm St", city = "Tempe", stateProvince = "AZ", postalCode = "85281"))
            // first() takes the first emitted list; the single() lookups below need both saved
            // locations to be in it.
            repo.getAll().first()
        }
        // single() also requires each nickname to appear exactly once.
        val home = stored.single { it.nickname == "Home" }.id
        val storage = stored.single { it.nickname == "Storage" }.id
        val results = mutableListOf<Int?>()

        compose.setContent {
            // Home's id goes in as the first argument and the other two callbacks do nothing.
            // Every value the first callback receives is recorded.
            LocationSelectionScreen(home, { results += it }, {}, {}, model = LocationSelectionScreenViewModel(repo))
        }
        // The list loads from the database asynchronously, so the test waits up to five seconds
        // for the Storage row before tapping it.
        compose.waitUntil(5_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Storage")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Storage").performClick()
        compose.onNodeWithText("Save").performClick()
        compose.waitForIdle()

        // Exactly one callback, carrying Storage's id: the tapped location replaces Home, and Save
        // reports it once.
        assertEquals(listOf<Int?>(storage), results)
    }
}
