/*
 * Exercises the legacy base layer: Retrofit location lookups against BackendStandIn,
 * GeofenceManager turning a looked-up location into a geofence, and ContractRepository
 * round-tripping a contract through Realm. BackendStandIn is started and stopped around every
 * test; only the contract test installs AndroidKeyStoreStandIn and initialises Realm before using
 * the store.
 */
package com.cyvalia.uh2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.cyvalia.uh2.geofencing.GeofenceItem
import com.cyvalia.uh2.geofencing.GeofenceManager
import com.cyvalia.uh2.models.contract.Contract
import com.cyvalia.uh2.models.contract.Contracts
import com.cyvalia.uh2.models.locationservice.LocationServiceRequest
import com.cyvalia.uh2.repository.ContractRepository
import com.cyvalia.uh2.repository.RealmHelper
import com.cyvalia.uh2.services.ServiceGenerator
import com.fenvotor.backend.BackendStandIn
import com.google.android.gms.maps.model.LatLng
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import standin.keystore.AndroidKeyStoreStandIn

/** The legacy module's base: its Retrofit services against the backend stand-in, geofencing, the Realm store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class LegacyBaseTest {
    private val app: MyApplication = ApplicationProvider.getApplicationContext()

    @Before fun start() { BackendStandIn.start() }

    @After fun stop() { BackendStandIn.stop() }

    /**
     * Blocks on the RxJava observable and takes its single emission, so an error response is
     * thrown to the caller, which the unknown-entity test relies on.
     */
    private fun location(entity: Int) = ServiceGenerator.provideLocationService()
        .GetLocation(LocationServiceRequest().apply { entityNumber = entity }, null).toBlocking().single()

    /** The dashboard's location goes through the routing service and becomes a geofence. */
    @Test fun dashboardLocationBecomesGeofence() {
        // Grants the permission, declares a GPS feature and enables the GPS provider on the
        // shadows, the conditions the assertion below needs from the manager.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val manager = GeofenceManager(app)
        assertTrue(manager.isPermissionGranted() && manager.deviceSupportGps())

        val response = location(701)
        val address = response.locationTypedAddress!!
        val item = GeofenceItem(response.id, response.name, LatLng(address.latitude, address.longitude))
        // A list holding an item compared with an empty list must count as a change.
        assertFalse(manager.areGeofenceListsTheSame(listOf(item), emptyList()))

        val fence = manager.generateGeofenceList(listOf(item)).single()
        // The request id expected is the location's name.
        assertEquals("Moving Center of Central Phoenix", fence.requestId)
        assertEquals(33.4784, fence.latitude, 1e-6)
        assertEquals(-112.074, fence.longitude, 1e-6)
        assertEquals(1609f, fence.radius)
    }

    /** An entity the backend does not know comes back as an HTTP error, not as an empty location. */
    @Test(expected = HttpException::class) fun unknownEntityIsAnError() {
        // No assertion: single() rethrows the HttpException, and @Test(expected) passes on it.
        location(999999)
    }

    /** The contract repository keeps a contract in the (encrypted-key) realm and reads it back detached. */
    @Test fun contractRepositoryStoresAndReadsBack() {
        // AndroidKeyStoreStandIn goes in before initRealm, the same order as in the other tests'
        // setup.
        AndroidKeyStoreStandIn.install()
        assertTrue(RealmHelper.initRealm(app))
        val contract = Contract().apply { setContractId(4242); setDocumentNumber(1001); setFromEntityCode(701) }
        ContractRepository.storeContract(Contracts().apply { setResult(RealmList<Contract>().apply { add(contract) }) })

        // Looked up by contract id; the unmanaged copy is detached from Realm, so it stays
        // readable outside a Realm transaction.
        val back = ContractRepository.getUnmanagedResult(4242)
        assertEquals(1001, back.documentNumber)
        assertEquals(701, back.getFromEntityCode())
        // The count is 1, so storing one Contracts result added exactly one contract row.
        assertEquals(1, ContractRepository.countContracts())
    }
}
