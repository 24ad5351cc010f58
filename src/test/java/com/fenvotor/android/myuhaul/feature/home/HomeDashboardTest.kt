/*
 * Renders the home screen under Robolectric with a navigator that records calls instead of
 * navigating, and feeds its view model a CustomerManager that reads an in-memory Room customer
 * table. Because of that wiring, writing a logged-in customer row is what moves the screen from
 * the signed-out services list to the signed-in path. The rule chain registers the host activity
 * before the compose rule launches it. The second half of the test alternates main-looper idling
 * with polling, because the row change is delivered on another thread.
 */
package com.fenvotor.android.myuhaul.feature.home

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.fenvotor.android.myuhaul.core.network.location.LocationServiceImpl
import com.fenvotor.android.myuhaul.core.room.entity.AuthCookieEntity
import com.fenvotor.android.myuhaul.core.room.entity.CustomerEntity
import com.fenvotor.android.myuhaul.core.utils.networkmanager.NetworkManagerImpl
import com.fenvotor.android.myuhaul.di.database.AppDatabase
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavigator
import com.fenvotor.android.myuhaul.feature.home.navigation.PreviewHomeNavigator
import com.fenvotor.android.myuhaul.feature.home.presentation.HomeScreen
import com.fenvotor.android.myuhaul.feature.home.presentation.HomeScreenViewModel
import com.fenvotor.android.myuhaul.local.CustomerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.keystore.AndroidKeyStoreStandIn
import java.util.UUID

/**
 * The default home shows the reservation services to a signed-out customer and opens a tapped service's
 * page in the tab; once a customer is signed in, the home hands over to the signed-in web home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeDashboardTest {
    /**
     * This field carries no rule annotation of its own; it runs only through the chain below,
     * inside the activity registration.
     */
    private val compose = createComposeRule()

    // The compose rule's host activity is no activity of the app, so it is made known to the package manager first.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // outerRule wraps around(compose), so this runs before the compose rule launches its
        // activity; the activity must be registered before that launch.
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    @Test
    fun signedOutHomeOpensServicePagesAndSignedInHomeGoesToTheWebHome() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        // Both scope arguments get this one main-dispatcher scope, so under Robolectric its work
        // runs only when the main looper is idled, as the loop further down does.
        val scope = CoroutineScope(Dispatchers.Main)
        AndroidKeyStoreStandIn.install() // CustomerManager keeps its credentials in encrypted preferences
        // as di/CustomerModule and NetworkModule provide them
        val model = HomeScreenViewModel(
            CustomerManager("example.com", database.customerDao(), scope, scope),
            NetworkManagerImpl(context),
            LocationServiceImpl("key", "http://127.0.0.1/"),
        )
        // Each in-tab open is recorded as a url to title pair; the first check expects exactly one
        // pair.
        val inTab = mutableListOf<Pair<String, String?>>()
        val urls = mutableListOf<Action.Url>()
        // Every other navigation call is delegated to PreviewHomeNavigator, so only these two
        // kinds of call are recorded.
        val navigator = object : HomeNavigator by PreviewHomeNavigator() {
            override fun onNavToInTabUrl(url: String, title: String?) { inTab += url to title }
            override fun onNavigateToUrl(url: Action.Url) { urls += url }
        }
        // The bottom bar is empty and a fresh SnackbarHostState is used, so the screen's own
        // content is all that is tested.
        compose.setContent {
            HomeScreen(bottomBar = {}, navigator = navigator, coroutineScope = rememberCoroutineScope(), snackbarHostState = SnackbarHostState(), model = model)
        }

        compose.onNodeWithText("Start a reservation").assertExists()
        // Tapping Trucks must produce an in-tab open with the service's title and must not produce
        // a URL action, so urls stays empty below.
        compose.onNodeWithText("Trucks").performClick()
        compose.waitForIdle()
        assertEquals(listOf("https://movingco.example/Truck-Rentals/" to "Trucks"), inTab)
        assertEquals(emptyList<Action.Url>(), urls)

        // The DAO call suspends, so it runs in runBlocking; the row has activeUser set, and the
        // loop below waits for the model to pick it up.
        runBlocking {
            database.customerDao().updateLoggedInCustomer(
                CustomerEntity(UUID.randomUUID(), UUID.randomUUID(), "Dana", "Reyes", activeUser = true, authCookie = AuthCookieEntity()),
            )
        }
        // Room announces the change on its own thread; the customer reaches the screen through the main looper
        val end = System.currentTimeMillis() + 10_000
        // The loop ends when the customer arrives or after ten seconds; running out of time raises
        // no error here, and the waitUntil below fails instead.
        while (model.loggedInCustomer.value == null && System.currentTimeMillis() < end) {
            // Each pass runs the tasks queued on the main looper, then sleeps 20 ms so Room's
            // thread has time to deliver.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The signed-in home shows itself through onNavigateToUrl; waitUntil throws if no URL
        // action is recorded within five seconds.
        compose.waitUntil(5_000) { urls.isNotEmpty() }
        // Once the signed-in path is taken, the signed-out reservation section must be gone.
        compose.onNodeWithText("Start a reservation").assertDoesNotExist()
    }
}
