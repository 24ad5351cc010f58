/*
 * Exercises AddOrEditPaymentInfoViewModel and PaymentViewModel against BackendStandIn after a
 * sign-in. A save without a billing address flags the address. A save after one is added goes
 * through, and the list reads the card back. A month-only expiry is refused before anything is
 * sent. The form helper builds a fresh form with the same typed fields each time, so a form built
 * after the address is added picks it up when it loads.
 */
package com.fenvotor.android.myuhaul.profile

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import com.cyvalia.mobileapi.customer.model.CustomerAddressType
import com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.AddOrEditPaymentInfoViewModel
import com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.PaymentViewModel
import com.fenvotor.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A card needs a billing address; once the customer has one, a card typed into the form is tokenised, saved and listed with the expiry typed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentCardsTest {
    @After
    fun stop() = BackendStandIn.stop()

    /**
     * A null saved-state argument gives an empty form for adding a card. The fields are then typed
     * as a user would, and a test may overwrite one afterwards.
     */
    private fun form(app: ProfileWiring) = AddOrEditPaymentInfoViewModel(
        SavedStateHandle(mapOf("paymentInfoModelInString" to null)), app.paymentService, app.profileService, app.customerManager,
    ).apply {
        updateNickName("Work card"); updateNameOnCard("Dana Reyes"); updateCreditCard("4111111111111111"); updateExpDate("082029") // typed as 08/2029
    }

    @Test
    fun addedCardShowsInTheList() {
        BackendStandIn.start()
        val app = ProfileWiring()
        app.signIn()
        app.await { app.customerManager.customer.value != null }
        // The first save must wait for loading to end. With no billing address on the customer, it
        // is expected to set addressHasError.
        form(app).apply { app.await { !isLoading.value }; onSave() }.also { assertNotNull(it.addressHasError.value) }

        // Adds a Billing address straight through the repository. runBlocking makes it finish
        // before the next form starts loading.
        runBlocking { app.profileRepo.addAddress(CustomerAddressDTO(0, true, "2727 N Central Ave", null, "Phoenix", "AZ", "85004", CustomerAddressType.Billing)) }
        val form = form(app)
        // The new form must have loaded the customer's data, the address included, before saving.
        app.await { form.paymentInfo.value.isNotEmpty() && !form.isLoading.value }
        form.onSave()
        // The dialog flag is taken as the sign that the save completed.
        app.await { form.isShowAddPaymentInfoDialog.value }

        val list = PaymentViewModel(app.profileService, app.customerManager)
        app.await { list.profilePayment.value != null }
        // Only the last four digits are compared; for the typed number 4111111111111111 that is
        // "1111".
        assertEquals(listOf("Work card" to "1111"), list.profilePayment.value!!.map { it.nickName to it.accountNumber.takeLast(4) })
        // The six typed digits come back split into integer month and year fields.
        assertEquals(listOf(8 to 2029), list.profilePayment.value!!.map { it.expirationMonth to it.expirationYear }) // as the backend stores it
    }

    @Test
    fun monthOnlyExpiryIsRefusedWithAnError() {
        BackendStandIn.start()
        val app = ProfileWiring()
        app.signIn()
        app.await { app.customerManager.customer.value != null }
        runBlocking { app.profileRepo.addAddress(CustomerAddressDTO(0, true, "2727 N Central Ave", null, "Phoenix", "AZ", "85004", CustomerAddressType.Billing)) }
        // Overwrites the six-digit expiry with the month alone.
        val form = form(app).apply { updateExpDate("08") } // only the month typed
        app.await { form.paymentInfo.value.isNotEmpty() && !form.isLoading.value }
        form.onSave()
        // Read straight after onSave with no await, so this expects validation to stop the save
        // before loading starts.
        assertFalse(form.isLoading.value) // nothing is sent
        assertNotNull(form.expDateHasError.value)
    }
}
