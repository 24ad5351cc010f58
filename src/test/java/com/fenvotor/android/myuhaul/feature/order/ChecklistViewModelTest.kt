/*
 * Tests ChecklistViewModel over a ChecklistRepo wired by hand from NetworkModule's Json and HTTP
 * client, the app database and ChecklistServiceImpl, pointed at the URL in the backend.url system
 * property. One test fetches a checklist from a deep link and ticks an item. The other seeds the
 * database with a nested checklist and follows navigation from a group into one of its rooms. Main
 * is swapped for an UnconfinedTestDispatcher before each test and restored after it. The local
 * await polls a nullable read until it yields a value.
 */
package com.fenvotor.android.myuhaul.feature.order

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cyvalia.mobileapi.checklist.ChecklistServiceImpl
import com.cyvalia.mobileapi.checklist.model.Checklist
import com.cyvalia.mobileapi.checklist.model.ChecklistItem
import com.cyvalia.mobileapi.common.FeatureToggleConfig
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.network.NetworkConfig
import com.fenvotor.android.myuhaul.core.data.model.ChecklistParam
import com.fenvotor.android.myuhaul.core.data.repository.ChecklistRepo
import com.fenvotor.android.myuhaul.core.room.checklist.toEntity
import com.fenvotor.android.myuhaul.di.NativeServiceCustomerProviderImpl
import com.fenvotor.android.myuhaul.di.database.DatabaseModule
import com.fenvotor.android.myuhaul.feature.order.checklist.ChecklistIntent
import com.fenvotor.android.myuhaul.feature.order.checklist.ChecklistViewModel
import com.fenvotor.android.myuhaul.feature.order.navigation.OrderNavigator
import com.fenvotor.backend.BackendStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The moving checklist of an order is fetched once, kept in the app database, and a ticked item stays ticked. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChecklistViewModelTest {
    private val database = DatabaseModule.provideDatabase(ApplicationProvider.getApplicationContext<Context>())

    /**
     * With Main replaced by an unconfined dispatcher, work the view model launches on Main starts
     * at once on the calling thread.
     */
    @Before
    fun main() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun stop() {
        // Main is restored first, then the database is closed and the backend stopped.
        Dispatchers.resetMain()
        database.close()
        BackendStandIn.stop()
    }

    /**
     * Tries read up to 500 times with 20 ms sleeps, about 10 seconds, and the non-local return
     * hands back the first non-null value. fail returns normally as far as Kotlin can tell, so the
     * trailing throw gives the function an ending without a T.
     */
    private fun <T : Any> await(read: () -> T?): T {
        repeat(500) { read()?.let { return it }; Thread.sleep(20) }
        fail("timed out"); throw AssertionError()
    }

    @Test
    fun tickedItemIsKept() {
        BackendStandIn.start()
        val network = com.cyvalia.network.di.NetworkModule()
        val json = network.provideJson(NetworkConfig())
        val http = network.provideHttpClient(network.provideHttpEngine(network.provideOkHttpClient(), NetworkConfig(), HttpLoggingInterceptor()), json)
        // Only the base URL comes from the environment. The other config values are fixed for the
        // test.
        val config = MobileApiConfig("key", "Android", "3.0.8", "app", System.getProperty("backend.url"), FeatureToggleConfig("UHAA"))
        // The repo and the customer provider share this scope, and it is never cancelled here.
        val io = CoroutineScope(Dispatchers.IO)
        val service = ChecklistServiceImpl(config, http, NativeServiceCustomerProviderImpl(database.customerDao(), io))
        val model = ChecklistViewModel(ChecklistRepo(json, database.checklistDao(), service, io))
        // Every call on this proxy returns null, so intents that try to navigate have no effect in
        // this test.
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderNavigator::class.java)) { _, _, _ -> null } as OrderNavigator

        model.loadChecklist(ChecklistParam("fenvotor://?nativeFeature=Checklist&checklistPath=OrderService/Checklist/UMove/88812345"))
        // Holds the first non-null checklist in the state; the title check shows it is the one the
        // link names.
        val loaded = await { model.uiStateFlow.value.checklist }
        assertEquals("Before you pick up", loaded.title)

        val packing = loaded.items.first { it.title == "Pack moving supplies" }
        model.onIntent(ChecklistIntent.OnManualCompletedClick(packing), navigator)
        // This await is the assertion: if no item with that title turns completed, it fails with
        // "timed out". Matching by title avoids relying on the same item instance.
        await { model.uiStateFlow.value.checklist?.items?.firstOrNull { it.title == packing.title && it.isCompleted == true } }
    }

    @Test
    fun nestedItemOpensItsOwnChildren() {
        BackendStandIn.start()
        val network = com.cyvalia.network.di.NetworkModule()
        val json = network.provideJson(NetworkConfig())
        val http = network.provideHttpClient(network.provideHttpEngine(network.provideOkHttpClient(), NetworkConfig(), HttpLoggingInterceptor()), json)
        val config = MobileApiConfig("key", "Android", "3.0.8", "app", System.getProperty("backend.url"), FeatureToggleConfig("UHAA"))
        val io = CoroutineScope(Dispatchers.IO)
        val repo = ChecklistRepo(json, database.checklistDao(), ChecklistServiceImpl(config, http, NativeServiceCustomerProviderImpl(database.customerDao(), io)), io)
        // the order's checklist as an earlier visit kept it: a packing group whose rooms have their own items
        val kitchen = ChecklistItem("Kitchen", items = listOf(ChecklistItem("Wrap dishes", requiresManualCompletion = true), ChecklistItem("Box pots and pans", requiresManualCompletion = true)))
        val packing = ChecklistItem("Pack your home", items = listOf(kitchen, ChecklistItem("Bedroom", items = listOf(ChecklistItem("Strip the beds", requiresManualCompletion = true)))))
        val link = "fenvotor://?nativeFeature=Checklist&checklistPath=OrderService/Checklist/UMove/88812346"
        // The entity is stored under the link's urlPath, so loading with the same link finds this
        // seeded tree.
        runBlocking { database.checklistDao().replace(Checklist("Before you pick up", items = listOf(packing)).toEntity(json, ChecklistParam(link).urlPath)) }
        var opened: ChecklistParam? = null
        // Records the ChecklistParam handed to navigateToChecklist; every other call is ignored
        // and returns null.
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderNavigator::class.java)) { _, method, args ->
            if (method.name == "navigateToChecklist") opened = args[0] as ChecklistParam
            null
        } as OrderNavigator

        // the packing group is open; the kitchen, one level further down, is tapped
        val group = ChecklistViewModel(repo)
        // currentParentId is the packing group's title, so the list shown is its children, the
        // rooms.
        group.loadChecklist(ChecklistParam(link, currentParentId = packing.title))
        val rooms = await { group.uiStateFlow.value.getCheckListToDisplay() }
        group.onIntent(ChecklistIntent.OnChecklistActionClick(rooms.items.first { it.title == kitchen.title }, isCompletedChange = false), navigator)

        // A second view model on the same repo plays the screen that navigation opens. It loads
        // the recorded param, which is awaited because the proxy sets it.
        val room = ChecklistViewModel(repo)
        room.loadChecklist(await { opened })
        val shown = await { room.uiStateFlow.value.getCheckListToDisplay() }
        // Only the kitchen's two children show, in order, not the rooms or the bedroom's item.
        assertEquals(listOf("Wrap dishes", "Box pots and pans"), shown.items.map { it.title })
    }
}
