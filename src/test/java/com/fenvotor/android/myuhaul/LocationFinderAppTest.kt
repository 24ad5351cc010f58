package com.fenvotor.android.myuhaul

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ApplicationProvider
import com.fenvotor.robolectric.FusedLocationShadow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** On the Locations tab, Search in area lists the stores around the device; a store opens its info. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class, shadows = [FusedLocationShadow::class], qualifiers = "w411dp-h891dp")
class LocationFinderAppTest : AppBoot() {

    @Test
    fun searchInAreaListsTheStoresAndOneOpensItsInfo() {
        FusedLocationShadow.placeDevice(ApplicationProvider.getApplicationContext(), 33.4790, -112.0735)
        launch(null)
        click(hasText("Locations") and hasClickAction())
        click(hasText("Search in area") and hasClickAction())
        assertTrue(shows("Moving Center of Central Phoenix"))
        click(hasText("Moving Center of Central Phoenix") and hasClickAction())
        assertTrue(shows("(602) 555-0170")) // the store info page: its phone
    }
}
