/*
 * Exercises LocationDao against the Room database built by DatabaseModule. A location is upserted
 * twice under the same id, the second copy renamed and given a distance. A lookup by the six-digit
 * entity number must return exactly that second copy, hours and exception days included. A number
 * with no stored row returns null.
 */
package com.fenvotor.android.myuhaul.core.room.location

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cyvalia.mobileapi.locationfinder.model.ServiceId
import com.cyvalia.network.model.UhiEntityCode
import com.fenvotor.android.myuhaul.core.network.location.model.DailyHoursOfOperationDTO
import com.fenvotor.android.myuhaul.core.network.location.model.LocationExceptionHour
import com.fenvotor.android.myuhaul.core.network.location.model.WeeklyOperationDTO
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import com.fenvotor.android.myuhaul.di.database.DatabaseModule
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The location cache (uhi_locations) that UhiLocationRepoImpl reads before asking the location finder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationDaoTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val database = DatabaseModule.provideDatabase(context)

    @After
    fun close() = database.close()

    @Test
    fun aRefetchedLocationReplacesTheStoredOneAndIsFoundByItsEntityCode() = runBlocking {
        val dao = DatabaseModule.provideLocationDao(database)
        // Opens 7:00 and closes 19:00. It fills the five middle slots of the weekly hours, and the
        // first and last of the seven slots are null.
        val weekday = DailyHoursOfOperationDTO(1, LocalTime.of(7, 0), LocalTime.of(19, 0), false, null, null)
        val stored = LocationEntity(
            id = 702, entityCode = UhiEntityCode("702"), name = "Moving & Storage of Tempe", isFenvotorOwned = true,
            availableServices = listOf(ServiceId.SELF_STORAGES, ServiceId.PROPANE), latitude = 33.42, longitude = -111.94,
            storeHoursOfOperation = WeeklyOperationDTO(null, weekday, weekday, weekday, weekday, weekday, null),
            exceptionHours = listOf(LocationExceptionHour(false, false, LocalDate.of(2026, 12, 25), LocalDate.of(2026, 12, 25), null, null)),
        )
        dao.upsert(stored)
        // Same id 702, so the test expects this to replace the first row rather than add a second
        // one.
        dao.upsert(stored.copy(name = "U-Haul Moving & Storage of Tempe", distance = 2.5))

        // The row stored with entity code "702" is expected to be found by "000702". The lookup
        // runs on an IO thread, off the test's own thread.
        val found = withContext(Dispatchers.IO) { dao.getLocationByEntityNumber("000702") }

        // Whole-entity equality, so any field lost in the round trip through the database fails
        // here.
        assertEquals(stored.copy(name = "U-Haul Moving & Storage of Tempe", distance = 2.5), found)
        // No location was stored for 701, so the lookup gives null.
        assertNull(withContext(Dispatchers.IO) { dao.getLocationByEntityNumber("000701") })
    }
}
