/*
 * Checks which contract RoadSideAssistanceViewModel picks from the signed-in customer's orders.
 * signedInOrders starts BackendStandIn, signs in through the LoginWiring auth repository, waits
 * for the customer row and builds a LocalOrderRepoImpl on the native order service. Each test then
 * refreshes orders on the wiring scope and waits on earilestActiveContractId. The second test
 * edits the seed JSON and sets backend.seed before signedInOrders calls BackendStandIn.start, and
 * stop clears that property after every test.
 */
package com.fenvotor.android.myuhaul.feature.support.presentation.roadsideassistance

import android.app.Application
import com.cyvalia.mobileapi.order.NativeOrderServiceImpl
import com.cyvalia.mobileapi.order.repo.NativeOrderRepoImpl
import com.cyvalia.network.NetworkConfig
import com.cyvalia.network.di.NetworkModule
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepoImpl
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.di.MobileApiModule
import com.fenvotor.android.myuhaul.feature.login.LoginWiring
import com.fenvotor.backend.BackendStandIn
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The roadside assistance page is opened for the customer's dispatched truck contract. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoadsideAssistanceTest {
    @After
    fun stop() {
        BackendStandIn.stop()
        // Cleared even when the test did not set it, so a seed path written by one test is never
        // read by a later test in the same JVM.
        System.clearProperty("backend.seed")
    }

    @Test
    fun roadsidePageTargetsTheDispatchedTruckContract() {
        val (w, orders) = signedInOrders()
        val model = RoadSideAssistanceViewModel(orders)
        w.scope.launch { orders.refreshOrders() }
        // The await condition is the whole check here: no assertion follows, so a different id
        // shows up only as the wait never being met.
        w.await { model.earilestActiveContractId.value == 88812345L }
    }

    @Test
    fun roadsidePageTargetsTheTruckDueBackFirst() {
        // Dana's second truck is out too, listed after the first but due back an hour earlier
        val seed = File("stubs/backend-seed.json").readText()
            .replace("\"status\": \"Reservation\", \"documentNumber\": 5513", "\"status\": \"Dispatched\", \"documentNumber\": 5513")
            .replace("\"pickupDate\": \"today+2T09:00:00\", \"expectedReceiveDate\": \"today+3T09:00:00\"",
                "\"pickupDate\": \"today-1T08:00:00\", \"expectedReceiveDate\": \"today+1T08:00:00\"")
        // The edited text goes into a temp file removed at JVM exit; if either replace finds no
        // match, the seed is written unchanged and the test runs on the default orders.
        System.setProperty("backend.seed", File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed) }.path)
        val (w, orders) = signedInOrders()
        val model = RoadSideAssistanceViewModel(orders)
        w.scope.launch { orders.refreshOrders() }
        w.await { model.earilestActiveContractId.value != null }
        // Waiting only for a non-null id and then asserting lets a wrong pick fail with the chosen
        // id reported.
        assertEquals(88812346L, model.earilestActiveContractId.value)
    }

    /** Dana signed in, and her order repository as di/OrderModule and MobileApiModule wire it. */
    private fun signedInOrders(): Pair<LoginWiring, LocalOrderRepoImpl> {
        BackendStandIn.start()
        val w = LoginWiring()
        w.scope.launch {
            w.authRepository.sendSignInCode(GUID, "dana.reyes@example.com")
            // Both calls run in one coroutine, so verification follows the send; the !! fails the
            // test if no code was recorded for the address.
            w.authRepository.verifySignInCode(GUID, "dana.reyes@example.com", BackendStandIn.sentCode("dana.reyes@example.com")!!)
        }
        w.await { w.authRepository.authState.value is AuthState.LoggedIn }
        val network = NetworkModule()
        val http = network.provideHttpClient(network.provideHttpEngine(network.provideOkHttpClient(), NetworkConfig(), HttpLoggingInterceptor()), w.json)
        val customers = MobileApiModule().provideNativeServiceCustomerProvider(w.database.customerDao(), w.scope)
        w.await { customers.loggedInCustomer.value != null } // read from the signed-in row, as the app has long before
        // The order service and NativeOrderRepoImpl share one customer provider, so orders are
        // fetched for the customer awaited just above.
        return w to LocalOrderRepoImpl(NativeOrderRepoImpl(NativeOrderServiceImpl(w.config, http, customers), customers), w.scope, "https://example.com/truckshare", w.authRepository, w.logger)
    }

    private companion object {
        const val GUID = "6f0d2c3e-8a41-4f5b-9c7e-1d2b3a4c5e6f"
    }
}
