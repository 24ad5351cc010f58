/*
 * Adds items to a session's cart by posting to BackendStandIn over HttpURLConnection, much as the
 * web cart page would. The same session cookie is then set in the WebView CookieManager for the
 * app domain, and CartScreenViewModel is built over ShoppingCartRepoImpl and CartServiceImpl. The
 * test waits for a count above zero and expects it to be three.
 */
package com.fenvotor.android.myuhaul.feature.home

import android.app.Application
import android.webkit.CookieManager
import com.cyvalia.fenvotor.utility.log.AndroidLogger
import com.cyvalia.network.AppLogLevel
import com.cyvalia.network.NetworkConfig
import com.fenvotor.android.myuhaul.core.data.useCases.GetUhiLocalizedBaseUrlUseCase
import com.fenvotor.android.myuhaul.core.network.cart.CartServiceImpl
import com.fenvotor.android.myuhaul.di.buildconfig.BuildConfigServiceImpl
import com.fenvotor.android.myuhaul.feature.home.presentation.CartScreenViewModel
import com.fenvotor.android.myuhaul.feature.web.data.repo.ShoppingCartRepoImpl
import com.fenvotor.backend.BackendStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** The cart badge shows what the web cart page put in this session's cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartScreenViewModelTest {
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun badgeCountsTheSessionsCart() = runBlocking {
        // start returns the base URL, which the AddToCart path is appended to.
        val base = BackendStandIn.start()
        val cookie = "uhSession=cart-test"
        // the cart page (web) adds two boxes and a tape roll for this session
        for (body in listOf("""{"sku":"box-small","quantity":2}""", """{"sku":"tape"}""")) {
            val c = URL(base + "FenvotorComMvc/AddToCart").openConnection() as HttpURLConnection
            c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Cookie", cookie)
            c.outputStream.use { it.write(body.toByteArray()) }
            // Each add must succeed before the badge is read, or the count would differ.
            assertEquals(200, c.responseCode)
        }
        // The cookie is stored for the domain that the repository receives below, so the cart
        // request carries the same session.
        CookieManager.getInstance().setCookie("https://fenvotor.example/", cookie)

        val network = com.cyvalia.network.di.NetworkModule()
        val engine = network.provideHttpEngine(network.provideOkHttpClient(), NetworkConfig(), HttpLoggingInterceptor())
        val http = network.provideHttpClient(engine, network.provideJson(NetworkConfig()))
        // as di/NetworkModule.provideCartService builds it (backend.url set)
        val cartService = CartServiceImpl(base, http, AppLogLevel.Errors, AndroidLogger())
        // The domain passed here must match the host whose cookie was set above.
        val repo = ShoppingCartRepoImpl(cartService, CoroutineScope(Dispatchers.IO), "fenvotor.example", AndroidLogger())
        val model = CartScreenViewModel(GetUhiLocalizedBaseUrlUseCase(BuildConfigServiceImpl(), "fenvotor.example"), repo)

        // first skips any zero emitted before the cart loads, and withTimeout fails the test after
        // ten seconds.
        assertEquals(3, withTimeout(10_000) { model.cartCount.first { it > 0 } })
    }
}
