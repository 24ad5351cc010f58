/*
 * Runs the self-checkout flow in SelfCheckoutViewModel against the backend whose address
 * BackendStandIn.start() returns. A postal code search lists stores and the first store's entity
 * number is saved. A second view model then builds the scan-and-go address for a barcode from that
 * saved number. The backend is started and the main dispatcher replaced before each test, and both
 * are undone afterwards.
 */
package com.fenvotor.android.myuhaul.feature.selfcheckout

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.fenvotor.android.myuhaul.core.network.location.GeoCodeServiceImpl
import com.fenvotor.android.myuhaul.core.network.location.LocationServiceImpl
import com.fenvotor.android.myuhaul.di.buildconfig.BuildConfigServiceImpl
import com.fenvotor.android.myuhaul.encryptedshared.EncryptedSharedPreferencesImpl
import com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutViewModel
import com.fenvotor.backend.BackendStandIn
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.keystore.AndroidKeyStoreStandIn

/** Self-checkout finds the stores of a typed postal code; a barcode scanned there opens the product page of that store. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelfCheckoutTest {
    private lateinit var backend: String

    @Before
    fun start() {
        backend = BackendStandIn.start()
        // With an unconfined main dispatcher, work started in viewModelScope runs eagerly on the
        // calling thread until it first suspends.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Installed before viewModel() creates any EncryptedSharedPreferencesImpl.
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stop() {
        Dispatchers.resetMain()
        BackendStandIn.stop()
    }

    // As the app's network module builds the services (backend.url in place of the production endpoints).
    private fun viewModel() = SelfCheckoutViewModel(
        LocationServiceImpl("test-key", backend, OkHttp.create()),
        GeoCodeServiceImpl("test-key", backend, OkHttp.create()),
        EncryptedSharedPreferencesImpl(ApplicationProvider.getApplicationContext()),
    ).apply { buildConfig = BuildConfigServiceImpl() }

    @Test
    fun postalCodeListsItsStoresAndTheScanOpensTheStoresProductPage() = runBlocking {
        val model = viewModel()
        model.getLocationsByPostalCode("85004")
        // Waits up to ten seconds for the first state that has a list and is no longer loading.
        val state = withTimeout(10_000) { model.selfCheckoutUiState.first { it.locationsList != null && !it.loading } }
        val nearest = state.locationsList!!.first()
        assertEquals("Moving Center of Central Phoenix", nearest.name)

        // The chosen store is kept in the encrypted preferences; the next screen's model scans for it.
        model.saveEntityNumber(nearest.entityNumber)
        // A fresh model can only learn the saved store from the preferences, so the entity in the
        // expected address has to come from there.
        val scanner = viewModel()
        scanner.getScanAndGoURL("0042")
        assertEquals(
            "https://shop.example/ScanAndGo/ProductDetails?barcode=0042&entity=000701",
            scanner.selfCheckoutUiState.value.barcodeUrl,
        )
    }
}
