package com.fenvotor.android.myuhaul

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasAnyDescendant
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Signed-in Dana adds an address, then a card whose billing address she adds with the form's "+" and selects; her card list shows it on return. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class, qualifiers = "w411dp-h891dp")
class PaymentCardsAppTest : AppBoot() {

    private val form = hasAnyDescendant(hasText("Credit card information")) // the card form's list (the home tab's activity has one too)

    @Test
    fun addedCardIsListedOnReturn() {
        launch(null)
        signInDana(root())
        addDanasAddress()
        onActivity { it.onBackPressedDispatcher.onBackPressed() } // to her profile
        click(hasText("Payment methods") and hasClickAction())
        click(hasContentDescription("content description") and hasClickAction()) // the add button beside "Payment methods"
        listOf(0 to "Travel", 1 to "Dana Reyes", 2 to "4111111111111111", 3 to "042030").forEach { (field, text) ->
            compose.onAllNodes(hasSetTextAction())[field].performTextInput(text)
        }
        assertTrue(scrolledTo("100 Main St", form)) // her address is offered as the billing address
        click(hasAnySibling(hasText("Billing address")) and SemanticsMatcher("the \"+\" beside it, a button without text") {
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && SemanticsProperties.Text !in it.config
        })
        assertTrue(await { compose.onAllNodes(hasText("Credit card information")).fetchSemanticsNodes().isEmpty() } && shows("Street address"))
        listOf(0 to "200 Oak Ave", 2 to "Tempe", 3 to "85281").forEach { (field, text) ->
            compose.onAllNodes(hasSetTextAction())[field].performTextInput(text)
        }
        compose.onAllNodes(hasText("State/Province"), useUnmergedTree = true)[0].performClick()
        click(hasText("Arizona"))
        click(hasText("Save") and hasClickAction())
        assertTrue(scrolledTo("200 Oak Ave", form)) // back on the card form, which lists the new address
        assertTrue(await { compose.mainClock.advanceTimeBy(1_000); compose.onAllNodes(hasText("Address added")).fetchSemanticsNodes().isEmpty() }) // the snackbars over the new row leave
        compose.onAllNodes(isSelectable()).onLast().performClick()
        compose.onAllNodes(isSelectable()).onLast().assertIsSelected()
        click(hasText("Save") and hasClickAction())
        assertTrue(await { compose.onAllNodes(hasText("Credit card information"), useUnmergedTree = true).fetchSemanticsNodes().isEmpty() }) // back on the list
        assertTrue(shows("************1111"))
    }
}
