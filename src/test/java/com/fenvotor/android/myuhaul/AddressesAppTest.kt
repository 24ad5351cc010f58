package com.fenvotor.android.myuhaul

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 15, addresses: signed-in Dana adds a mailing address; her address list shows it on return. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class, qualifiers = "w411dp-h891dp")
class AddressesAppTest : AppBoot() {

    @Test
    fun addedAddressIsListedOnReturn() {
        launch(null)
        signInDana(root())
        launch("fenvotor://fenvotor/compose/profile") // her profile, as its link opens it
        click(hasText("Profile address") and hasClickAction())
        click(hasText("Add") and hasClickAction()) // mailing addresses
        assertTrue(shows("Profile address street"))
        listOf(0 to "100 Main St", 2 to "Phoenix", 3 to "85004").forEach { (field, text) ->
            compose.onAllNodes(hasSetTextAction())[field].performTextInput(text)
        }
        compose.onAllNodes(hasText("State province"), useUnmergedTree = true)[0].performClick() // opens the state list
        click(hasText("Arizona"))
        click(hasText("Save") and hasClickAction())
        assertTrue(await { compose.onAllNodes(hasText("Profile address street"), useUnmergedTree = true).fetchSemanticsNodes().isEmpty() }) // back on the list
        assertTrue(shows("100 Main St"))
    }
}
