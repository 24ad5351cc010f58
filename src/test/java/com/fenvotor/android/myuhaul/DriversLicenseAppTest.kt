package com.fenvotor.android.myuhaul

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Signed-in Dana adds her driver's licence from her profile; the licence list shows it on return. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class, qualifiers = "w411dp-h891dp")
class DriversLicenseAppTest : AppBoot() {

    /** Opens the form's date picker by the field's [label] and types [date] (MMDDYYYY) in its text input. */
    private fun pickDate(label: String, date: String) {
        compose.onAllNodes(hasText(label), useUnmergedTree = true)[0].performClick()
        assertTrue(shows("Select date"))
        if (compose.onAllNodes(hasContentDescription("Switch to text input mode")).fetchSemanticsNodes().isNotEmpty()) {
            click(hasContentDescription("Switch to text input mode"))
        }
        compose.onAllNodes(hasSetTextAction()).let { it[it.fetchSemanticsNodes().size - 1].performTextReplacement(date) }
        click(hasText("OK") and hasClickAction())
    }

    @Test
    fun addedLicenceIsListedOnReturn() {
        launch(null)
        signInDana(root())
        launch("fenvotor://fenvotor/compose/profile") // her profile, as its link opens it
        click(hasText("Driver's licenses") and hasClickAction())
        click(hasText("Add") and hasClickAction())
        assertTrue(shows("License number"))
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("D08154711")
        compose.onAllNodes(hasText("State/Province"), useUnmergedTree = true)[0].performClick() // opens the state list
        click(hasText("Arizona"))
        pickDate("Exp date", "04122030")
        pickDate("Date of birth", "04121990")
        click(hasText("Save") and hasClickAction())
        assertTrue(await { compose.onAllNodes(hasText("Add new driver"), useUnmergedTree = true).fetchSemanticsNodes().isEmpty() }) // back on the list
        assertTrue(shows("D08154711"))
        assertTrue(shows("04/12/2030"))
    }
}
