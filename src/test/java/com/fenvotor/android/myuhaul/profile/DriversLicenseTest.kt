/*
 * Adds a licence through AddDriverLicenseViewModel and reads it back through a fresh
 * DriverLicenseViewModel after signing in with ProfileWiring. The form's navigation arguments
 * arrive as JSON under driverLicenseInString in a SavedStateHandle. The test sets the fields and
 * calls addNewDriver, then waits for the dialog flag before building the list model, so the list
 * reads the profile after the save. The licence must come back with the state as a two-letter code
 * and the expiry as a date.
 */
package com.fenvotor.android.myuhaul.profile

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.AddDriverLicenseViewModel
import com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.DriverLicenseViewModel
import com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.model.DriverLicenseNavArgs
import com.fenvotor.backend.BackendStandIn
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A licence typed into the add form is saved to the profile and listed on the licence screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DriversLicenseTest {
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun addedLicenceIsListed() {
        BackendStandIn.start()
        val app = ProfileWiring()
        app.signIn()
        // The customer must be loaded before the form reads it in getCustomer.
        app.await { app.customerManager.customer.value != null }
        val route = SavedStateHandle(mapOf("driverLicenseInString" to Json.encodeToString(DriverLicenseNavArgs(title = "Add", isNew = true))))
        val form = AddDriverLicenseViewModel(route, app.profileService, app.customerManager)
        form.getCustomer()
        form.updateLicenseNumber("D08154711")
        form.updateSelectedItem("Arizona")
        form.updateBirthDate("04/12/1990")
        form.updateExpDate("04/12/2030")
        form.addNewDriver()
        app.await { form.isShowAddDriverDialog.value }

        val list = DriverLicenseViewModel(app.profileService, app.customerManager)
        app.await { list.userProfile.value != null }
        val licence = list.userProfile.value!!.driversLicenses.single()
        // "04/12/2030" is read month first, so the expiry comes back as 2030-04-12.
        assertEquals(listOf("D08154711", "AZ", "2030-04-12"), listOf(licence.licenseNumber, licence.stateProvinceCode, licence.expirationDate.toLocalDate().toString()))
    }
}
