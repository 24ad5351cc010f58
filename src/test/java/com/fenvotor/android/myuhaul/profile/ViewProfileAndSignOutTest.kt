package com.fenvotor.android.myuhaul.profile

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.profile.viewmodel.ProfileScreenViewModel
import com.fenvotor.backend.BackendStandIn
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 14: the profile screen's view model shows the signed-in customer; signing out leaves no customer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewProfileAndSignOutTest {
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun profileShowsTheCustomerAndSignOutEndsTheSession() {
        BackendStandIn.start()
        val app = ProfileWiring()
        app.signIn()
        val model = ProfileScreenViewModel(app.customerManager, app.profileRepo)
        model.viewModelScope.launch { model.profile.collect {} } // the screen's collector
        app.await { model.profile.value != null && app.customerManager.customer.value != null }
        assertEquals("Dana Reyes", model.profile.value!!.let { "${it.firstName} ${it.lastName}" })

        model.logout(app.context)
        app.await { app.customerManager.customer.value == null }
        assertNull(app.customerManager.customer.value)
    }
}
