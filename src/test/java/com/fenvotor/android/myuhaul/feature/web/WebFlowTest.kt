/*
 * Starts FenvotorWebViewActivity under Robolectric the way the app's navigator starts it, then
 * checks what its web view loads and where a followed link goes. App implements
 * GeneratedComponentManager and returns whatever component start assigns: a chain of dynamic
 * proxies from component that hands out the view models and member injection built from
 * ProfileWiring. start launches a plain host activity and lets navigateToWeb fill an intent. It
 * then builds the web activity from that intent. Every ActivityController is recorded and
 * destroyed in reverse after each test. The main looper is then drained and the backend stopped.
 */
package com.fenvotor.android.myuhaul.feature.web

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.webkit.WebView
import androidx.lifecycle.ViewModel
import com.fenvotor.android.myuhaul.core.component.navigation.BottomNavTab
import com.fenvotor.android.myuhaul.core.component.navigation.NavigationBarViewModel
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigatorActivityImpl
import com.fenvotor.android.myuhaul.core.navigation.navigateToWeb
import com.fenvotor.android.myuhaul.core.utils.networkmanager.NetworkManagerImpl
import com.fenvotor.android.myuhaul.di.airship.UhiNotificationServiceImpl
import com.fenvotor.android.myuhaul.di.buildconfig.BuildConfigServiceImpl
import com.fenvotor.android.myuhaul.profile.ProfileWiring
import com.fenvotor.backend.BackendStandIn
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * View container: the web screen started as the app's navigator starts it (FenvotorActivity.WEB, NavigatorExt
 * extras) shows its nav graph's container, whose web fragment loads the given URL; a link followed in a screen opened
 * with openInNewInstance starts a new web screen for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WebFlowTest.App::class)
class WebFlowTest {
    /** Plays the Hilt application: its component answers what the committed component's entries for these classes do. */
    class App : Application(), GeneratedComponentManager<Any> {
        /**
         * start assigns this before any activity is built; reading it earlier throws, since it is
         * lateinit.
         */
        lateinit var component: Any
        override fun generatedComponent(): Any = component
    }

    /**
     * Every controller that start builds, host first, so stop can destroy them all.
     */
    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    // Destroyed, so their tab bar's composition does not outlive the test.
    @After
    fun stop() {
        // Reversed, so the web screen is destroyed before the host that started it.
        started.reversed().forEach { it.destroy() }
        // Runs work posted to the main looper during destruction before the backend goes away.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        BackendStandIn.stop()
    }

    private fun start(extras: Intent.() -> Unit): Pair<FenvotorWebViewActivity, WebView> {
        BackendStandIn.start()
        val wiring = ProfileWiring()
        // FenvotorWebViewViewModel_Factory and FenvotorWebViewFragment_MembersInjector with the app's bindings.
        val viewModels = mapOf<Class<*>, Provider<ViewModel>>(
            FenvotorWebViewViewModel::class.java to Provider {
                // The view model is created from the profile wiring, then given its build config
                // by field injection after construction.
                FenvotorWebViewViewModel_Factory.newInstance(wiring.customerManager, wiring.profileRepo, NetworkManagerImpl(wiring.context))
                    .also { FenvotorWebViewViewModel_MembersInjector.injectBuildConfig(it, BuildConfigServiceImpl()) }
            },
            // The tab bar's hiltViewModel(), as AirshipModule provides its notification service.
            NavigationBarViewModel::class.java to Provider { NavigationBarViewModel(wiring.customerManager, UhiNotificationServiceImpl(wiring.scope)) },
        )
        (wiring.context as App).component = component(viewModels) { FenvotorWebViewFragment_MembersInjector.injectCustomerManager(it, wiring.customerManager) }

        // A plain host activity, only so the navigator has something to start from; the intent it
        // starts is captured, not launched.
        val host = Robolectric.buildActivity(Activity::class.java).also { started += it }.setup().get()
        // extras run on the navigator's intent, adding the test's values to what navigateToWeb
        // puts there.
        FenvotorNavigatorActivityImpl(host, host::finish).navigateToWeb { it.extras() }
        val intent = shadowOf(host).nextStartedActivity
        // Built from the captured intent, so the web activity sees exactly the extras that the
        // navigator and the test set.
        val activity = Robolectric.buildActivity(FenvotorWebViewActivity::class.java, intent).also { started += it }.setup().get()
        // Idling lets the nav graph's fragments commit and the web fragment load its URL before
        // the caller inspects the web view.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The web view is found by the id in the library's R class, not the app's.
        return activity to activity.findViewById(com.cyvalia.userinterface.common.R.id.internal_webview)
    }

    @Test
    fun webScreenLoadsTheUrlItWasStartedWith() {
        val (activity, webView) = start { putExtra("initialUrl", "https://movingco.example/Orders/CartB/"); putExtra("title", "Cart"); putExtra("selectedTab", BottomNavTab.HOME.name) }
        // lastLoadedUrl is the URL last passed to loadUrl on the shadowed web view.
        assertEquals("https://movingco.example/Orders/CartB/", shadowOf(webView).lastLoadedUrl)
        // Root domain, not the dashboard: the top bar offers the cart.
        assertTrue(activity.viewModels().showCart.value)
    }

    @Test
    fun linkInANewInstanceScreenOpensAnotherWebScreen() {
        val (activity, webView) = start {
            putExtra("initialUrl", "https://www.movingco.example/Orders/Rental/"); putExtra("title", ""); putExtra("selectedTab", BottomNavTab.HOME.name)
            putExtra("openInNewInstance", true)
        }
        // The client the fragment set on the web view; calling it directly plays a tapped link
        // without any page being loaded.
        val client = shadowOf(webView).webViewClient
        // A main-frame GET with a gesture and no redirect, the shape of a user tapping a link.
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse("https://www.movingco.example/Trucks/")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the web view does not load the URL itself; with openInNewInstance the link
        // goes to a new screen instead.
        assertTrue(client.shouldOverrideUrlLoading(webView, request))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The new screen is read from the intents the web activity started, after the main looper
        // has been idled.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FenvotorWebViewActivity::class.java.name, next.component?.className)
        assertEquals("https://www.movingco.example/Trucks/", next.getStringExtra("initialUrl"))
    }

    /**
     * ViewModelProvider(this) uses the activity's own store and default factory, so it gives the
     * instance the screen already holds.
     */
    private fun FenvotorWebViewActivity.viewModels() =
        androidx.lifecycle.ViewModelProvider(this)[FenvotorWebViewViewModel::class.java]

    // The retained-component entry points sit in a package-private class.
    private fun managers(name: String) = Class.forName("dagger.hilt.android.internal.managers.$name")

    // One proxy per component level: builders return themselves, build() gives the next level.
    private fun component(viewModels: Map<Class<*>, Provider<ViewModel>>, injectFragment: (FenvotorWebViewFragment) -> Unit): Any {
        // Each level is a dynamic proxy implementing the given interfaces plus GeneratedComponent,
        // answering calls by method name alone. Builder setters such as activity or
        // savedStateHandle return the proxy itself, so calls chain. build picks the next level's
        // interfaces from its return type. Any other component type falls to a level exposing
        // ViewModelFactoriesEntryPoint, whose getHiltViewModelMap returns the viewModels map. The
        // internal factory factory is built by reflection with every key mapped to true. hashCode,
        // equals and toString answer by identity, so proxies can sit in maps.
        fun level(vararg types: Class<*>): Any = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(*types, GeneratedComponent::class.java)) { self, m, args ->
            when (m.name) {
                "retainedComponentBuilder" -> level(ActivityRetainedComponentBuilder::class.java)
                "activityComponentBuilder" -> level(ActivityComponentBuilder::class.java)
                "fragmentComponentBuilder" -> level(FragmentComponentBuilder::class.java)
                "savedStateHandleHolder", "activity", "fragment", "savedStateHandle", "viewModelLifecycle" -> self
                "build" -> when (m.returnType) {
                    // The retained level must offer the activity component builder and the
                    // retained lifecycle entry points.
                    dagger.hilt.android.components.ActivityRetainedComponent::class.java -> level(
                        m.returnType, ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java,
                        managers("ActivityRetainedComponentManager\$ActivityRetainedLifecycleEntryPoint"),
                    )
                    // The activity level injects FenvotorWebViewActivity, supplies the activity's
                    // view model factory and builds the fragment level.
                    dagger.hilt.android.components.ActivityComponent::class.java -> level(
                        m.returnType, FenvotorWebViewActivity_GeneratedInjector::class.java,
                        DefaultViewModelFactories.ActivityEntryPoint::class.java, FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java,
                        Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint"),
                    )
                    // One fragment level serves both the container fragment and the web fragment;
                    // only the web fragment's injection reaches injectFragment.
                    dagger.hilt.android.components.FragmentComponent::class.java -> level(
                        m.returnType, FenvotorWebViewContainerFragment_GeneratedInjector::class.java,
                        FenvotorWebViewFragment_GeneratedInjector::class.java, DefaultViewModelFactories.FragmentEntryPoint::class.java,
                    )
                    else -> level(m.returnType, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java)
                }
                "getActivityRetainedLifecycle" -> RetainedLifecycleImpl()
                "getHiltInternalFactoryFactory" -> DefaultViewModelFactories.InternalFactoryFactory::class.java
                    .getDeclaredConstructor(Map::class.java, ViewModelComponentBuilder::class.java)
                    .apply { isAccessible = true }
                    .newInstance(viewModels.keys.associateWith { true }, level(ViewModelComponentBuilder::class.java))
                "getHiltViewModelMap" -> viewModels
                "getViewModelKeys" -> viewModels.keys.associateWith { true }
                "getViewModelComponentBuilder" -> level(ViewModelComponentBuilder::class.java)
                "getDisableFragmentGetContextFix" -> emptySet<Boolean>()
                "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
                "injectFenvotorWebViewFragment" -> injectFragment(args[0] as FenvotorWebViewFragment)
                "hashCode" -> System.identityHashCode(self)
                "equals" -> self === args[0]
                "toString" -> "component"
                else -> null // the activity and container fragment have no injected fields
            }
        }
        // The root answers the retained component builder entry point and the fragment context fix
        // entry point, whose flag set is empty.
        return level(managers("ActivityRetainedComponentManager\$ActivityRetainedComponentBuilderEntryPoint"), FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java)
    }
}
