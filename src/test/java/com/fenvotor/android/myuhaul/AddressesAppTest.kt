/*
 * Runs the profile's address flow on a phone-sized screen after Dana signs in through AppBoot. One
 * test saves a full address via addDanasAddress and expects it to be listed. The other leaves the
 * state unset and expects the form to refuse the save and stay open.
 */
package com.fenvotor.android.myuhaul

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Addresses: signed-in Dana adds a mailing address; her address list shows it on return. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class, qualifiers = "w411dp-h891dp")
class AddressesAppTest : AppBoot() {

    @Test
    fun addedAddressIsListedOnReturn() {
        launch(null)
        signInDana(root())
        addDanasAddress()
        assertTrue(shows("100 Main St"))
    }

    @Test
    fun addressWithoutStateIsRefused() {
        launch(null)
        signInDana(root())
        launch("fenvotor://fenvotor/compose/profile")
        click(hasText("Addresses") and hasClickAction())
        click(hasText("Add") and hasClickAction())
        assertTrue(shows("Street address"))
        // The indexes pick text fields by their order on screen. Index 1 is skipped and the state
        // picker is never opened.
        listOf(0 to "100 Main St", 2 to "Phoenix", 3 to "85004").forEach { (field, text) ->
            compose.onAllNodes(hasSetTextAction())[field].performTextInput(text)
        }
        click(hasText("Save") and hasClickAction()) // no state chosen
        assertTrue(shows("Enter valid state")) // the form says so and stays open
        assertTrue(shows("Street address"))
    }
}
