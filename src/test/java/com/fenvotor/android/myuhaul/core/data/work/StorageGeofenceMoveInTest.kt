package com.fenvotor.android.myuhaul.core.data.work

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import com.cyvalia.fenvotor.utility.log.AndroidLogger
import com.cyvalia.mobileapi.auth.AuthNativeServiceImpl
import com.cyvalia.mobileapi.common.FeatureToggleConfig
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.mobileapi.customer.repo.DeviceTokenDataStore
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomer
import com.cyvalia.mobileapi.customer.repo.SampleNativeServiceCustomerProvider
import com.cyvalia.mobileapi.geofence.GeofenceServiceImpl
import com.cyvalia.network.NetworkConfig
import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.di.NetworkModule
import com.cyvalia.network.error.HttpError
import com.fenvotor.android.myuhaul.core.data.repository.FenvotorAlarmManager
import com.fenvotor.android.myuhaul.core.room.entity.GeoFenceEntity
import com.fenvotor.android.myuhaul.di.database.DatabaseModule
import com.fenvotor.android.myuhaul.encryptedshared.EncryptedSharedPreferencesImpl
import com.fenvotor.backend.BackendStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.keystore.AndroidKeyStoreStandIn

/** Entering a storage facility's geofence runs StorageGeofenceWorker, which moves the reserved unit in at the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageGeofenceMoveInTest {
    /**
     * A fresh database per test instance, closed in stop.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val database = DatabaseModule.provideDatabase(context)

    @After
    fun stop() {
        database.close()
        BackendStandIn.stop()
    }

    @Test
    fun enteringTheFacilityMovesTheReservedUnitIn() = runBlocking {
        BackendStandIn.start()
        AndroidKeyStoreStandIn.install()
        val network = NetworkModule()
        // NetworkModule's providers are chained in dependency order: the OkHttp client goes into
        // the engine, and the engine plus Json go into the HTTP client.
        val engine = network.provideHttpEngine(network.provideOkHttpClient(), NetworkConfig(), HttpLoggingInterceptor())
        val http = network.provideHttpClient(engine, network.provideJson(NetworkConfig()))
        // The backend address is read from the backend.url system property, and "MYUH" is the
        // feature toggle passed to the config.
        val config = MobileApiConfig("key", "Android", "3.0.8", "app", System.getProperty("backend.url"), FeatureToggleConfig("MYUH"))
        val devices = DeviceTokenDataStore(context, CoroutineScope(Dispatchers.IO))
        // The Success cast and the !! make a failed sign-in or a missing cookie throw right here.
        val cookie = (AuthNativeServiceImpl(config, http, devices).authenticate("dana.reyes@example.com", "Moving#2024")
            as ApiResult.Success).value.authenticationCookie!!
        // The cookie's customer guid and value become the logged-in customer that the geofence
        // service draws from this provider.
        val customers = SampleNativeServiceCustomerProvider().apply { setLoggedInCustomer(NativeServiceCustomer(cookie.customerGuid, cookie.value)) }
        val geofenceService = GeofenceServiceImpl(config, http, customers)
        val dao = DatabaseModule.provideStorageGeoFenceDao(database)
        // What StorageGeofenceRepo registers for the facility of Dana's storage reservation.
        dao.upsert(GeoFenceEntity(id = "000702", contractIds = listOf("ST-220045")))
        val logger = AndroidLogger()
        // A custom WorkerFactory is needed because StorageGeofenceWorker takes the DAO, service,
        // logger, preferences and alarm manager as constructor arguments. The input id "000702"
        // matches the entity upserted above.
        val worker = TestListenableWorkerBuilder<StorageGeofenceWorker>(context)
            .setInputData(workDataOf("GeofenceEntityId" to "000702"))
            .setWorkerFactory(object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                    StorageGeofenceWorker(appContext, workerParameters, dao, geofenceService, logger,
                        EncryptedSharedPreferencesImpl(appContext), FenvotorAlarmManager(appContext, logger))
            }).build()

        // doWork is called directly inside runBlocking, so no WorkManager scheduling is involved.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        // A non-null lastUpdated shows the worker wrote back to the stored entity.
        assertNotNull(dao.getGeoFenceEntity("000702")!!.lastUpdated)
        // The unit is moved in now, so the backend has nothing left to move in (409).
        val again = geofenceService.storageGeofenceEntered("ST-220045") as ApiResult.Failure
        // The status code is read from the response inside the HttpError's exception.
        assertEquals(409, (again.error as HttpError).exception.response.status.value)
    }
}
