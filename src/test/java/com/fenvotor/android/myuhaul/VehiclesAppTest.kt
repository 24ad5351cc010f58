package com.fenvotor.android.myuhaul

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Signed-in Dana adds the vehicle the form offers (the first year, make and model); her vehicle list shows it on return. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class, qualifiers = "w411dp-h891dp")
class VehiclesAppTest : AppBoot() {

    @Test
    fun savedVehicleIsListedOnReturn() {
        launch(null)
        signInDana(root())
        launch("fenvotor://fenvotor/compose/profile") // her profile, as its link opens it
        click(hasText("Vehicles") and hasClickAction())
        click(hasText("Add") and hasClickAction())
        assertTrue(shows("RAV4"))
        click(hasText("Save") and hasClickAction() and isEnabled()) // enabled once the trim has loaded
        assertTrue(shows("2021 Toyota"))
    }
}
