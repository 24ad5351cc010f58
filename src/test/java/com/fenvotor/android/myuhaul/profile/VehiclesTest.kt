/*
 * Runs VehicleEditViewModel and VehiclesScreenViewModel against BackendStandIn. One test picks a
 * vehicle by year and saves it; the other opens a saved vehicle and checks that make and model
 * emit only its own values. The edit model's option flows are collected from the test, since the
 * chained picks depend on those collectors running. All collectors run on each model's
 * viewModelScope, which the await loop drives on the main looper.
 */
package com.fenvotor.android.myuhaul.profile

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileVehicle
import com.fenvotor.android.myuhaul.profile.screen.vehicle.VehicleEditViewModel
import com.fenvotor.android.myuhaul.profile.screen.vehicle.VehiclesScreenViewModel
import com.fenvotor.android.myuhaul.profile.screen.vehicle.model.VehicleVarArgs
import com.fenvotor.backend.BackendStandIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A vehicle picked by year, make and model is saved to the profile and listed with its lookup details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VehiclesTest {
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun pickedVehicleIsListed() {
        BackendStandIn.start()
        val app = ProfileWiring()
        // Built before sign-in. Waiting for isLoading to turn false shows the list stops loading
        // when no customer is signed in.
        VehiclesScreenViewModel(app.customerManager, app.profileService, app.vehicleService).also { app.await { !it.isLoading.value } } // signed out, the list stops loading
        app.signIn()
        app.await { app.customerManager.customer.value != null }
        val edit = VehicleEditViewModel(app.vehicleService, app.profileService, app.customerManager, SavedStateHandle(mapOf("vehicleVarArgsInString" to null)))
        // The waits below for make and feature depend on these collectors running, since the picks
        // after the year chain through these flows.
        with(edit) { listOf(makeOptions, modelOptions, featureOptions).forEach { f -> viewModelScope.launch { f.collect {} } } } // the form's collectors
        app.await { edit.yearOptions.value.isNotEmpty() }
        edit.updateYear(2019)
        app.await { edit.make.value == "Ford" } // the only make of that year is picked
        app.await { edit.feature.value != null } // one model, one feature: both picked
        edit.saveVehicle()
        app.await { edit.isFinished.value }

        val list = VehiclesScreenViewModel(app.customerManager, app.profileService, app.vehicleService)
        // A collector is started before waiting, as for the edit form's flows.
        list.viewModelScope.launch { list.vehicles.collect {} }
        app.await { list.vehicles.value.isNotEmpty() }
        // single() fails if more than one vehicle is listed; getOrNull unwraps that entry's
        // result.
        assertEquals("2019 Ford F-150", list.vehicles.value.single().getOrNull()!!.let { "${it.year} ${it.make} ${it.model}" })
    }

    @Test
    fun openedVehicleKeepsItsMakeAndModel() {
        BackendStandIn.start()
        val app = ProfileWiring()
        app.signIn()
        app.await { app.customerManager.customer.value != null }
        val customer = app.customerManager.customer.value!!
        // Added straight through the service with only vehicleID set. The single vehicle in the
        // response gives the ids the edit screen is opened with.
        val saved = runBlocking { app.profileService.addVehicle(customer.customerGuid, customer.authenticationGuid, ProfileVehicle(vehicleID = 102)) }
            .getOrNull()!!.vehicles.single() // the 2021 Toyota RAV4 on the profile
        // Encoded with the VehicleVarArgs serializer and placed under the vehicleVarArgsInString
        // key.
        val args = Json.encodeToString(VehicleVarArgs.serializer(), VehicleVarArgs(saved.vehicleID, saved.objectId)) // as its row opens it
        val edit = VehicleEditViewModel(app.vehicleService, app.profileService, app.customerManager, SavedStateHandle(mapOf("vehicleVarArgsInString" to args)))
        app.await { edit.model.value != null } // the saved vehicle is loaded
        // Every emitted make and model is recorded, so the checks below catch any value other than
        // the saved one.
        val makes = mutableListOf<String?>()
        val models = mutableListOf<String?>()
        edit.viewModelScope.launch { edit.make.collect { makes += it } }
        edit.viewModelScope.launch { edit.model.collect { models += it?.model } }
        // Started only after the vehicle has loaded and the recorders run, so any value the option
        // flows push into make or model gets recorded.
        with(edit) { listOf(makeOptions, modelOptions, featureOptions).forEach { f -> viewModelScope.launch { f.collect {} } } } // the form's collectors, once it shows the vehicle
        app.await { edit.feature.value != null } // its trim is preselected
        assertEquals(listOf("Toyota"), makes)
        assertEquals(listOf("RAV4"), models)
        // Saving an unchanged vehicle must still reach isFinished.
        edit.saveVehicle()
        app.await { edit.isFinished.value }
    }
}
