package com.fenvotor.android.myuhaul.profile

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.profile.screen.vehicle.VehicleEditViewModel
import com.fenvotor.android.myuhaul.profile.screen.vehicle.VehiclesScreenViewModel
import com.fenvotor.backend.BackendStandIn
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 18: a vehicle picked by year, make and model is saved to the profile and listed with its lookup details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VehiclesTest {
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun pickedVehicleIsListed() {
        BackendStandIn.start()
        val app = ProfileWiring()
        app.signIn()
        app.await { app.customerManager.customer.value != null }
        val edit = VehicleEditViewModel(app.vehicleService, app.profileService, app.customerManager, SavedStateHandle(mapOf("vehicleVarArgsInString" to null)))
        with(edit) { listOf(makeOptions, modelOptions, featureOptions).forEach { f -> viewModelScope.launch { f.collect {} } } } // the form's collectors
        app.await { edit.yearOptions.value.isNotEmpty() }
        edit.updateYear(2019)
        app.await { edit.make.value == "Ford" } // the only make of that year is picked
        app.await { edit.feature.value != null } // one model, one feature: both picked
        edit.saveVehicle()
        app.await { edit.isFinished.value }

        val list = VehiclesScreenViewModel(app.customerManager, app.profileService, app.vehicleService)
        list.viewModelScope.launch { list.vehicles.collect {} }
        app.await { list.vehicles.value.isNotEmpty() }
        assertEquals("2019 Ford F-150", list.vehicles.value.single().getOrNull()!!.let { "${it.year} ${it.make} ${it.model}" })
    }
}
