/*
 * Drives the contact view models against BackendStandIn after a real sign-in through
 * ProfileWiring. Each test starts the backend, builds the wiring and signs in. It then waits until
 * the contact screen's profile and the customer have loaded, because the forms act on that loaded
 * state. Results arrive asynchronously, so every check follows an await that runs the main looper
 * until the value appears.
 */
package com.fenvotor.android.myuhaul.profile

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.fenvotor.android.myuhaul.profile.screen.contact.ContactScreenViewModel
import com.fenvotor.android.myuhaul.profile.screen.contact.EditEmailViewModel
import com.fenvotor.android.myuhaul.profile.screen.contact.EditPhoneViewModel
import com.fenvotor.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Contact info: a phone typed into the add-phone form is saved and listed on the contact screen; a bad number is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditContactTest {
    /**
     * Runs after each test, pass or fail, so the next test's start begins from a stopped backend.
     */
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun addedPhoneIsListedAndABadNumberIsRefused() {
        BackendStandIn.start()
        val app = ProfileWiring()
        app.signIn()
        val contact = ContactScreenViewModel(app.profileRepo)
        // Both must be loaded before a form is built. The later full-list comparison also relies
        // on the profile already holding the stored phone.
        app.await { contact.profile.value != null && app.customerManager.customer.value != null }

        // The saved-state key holds null, so no existing phone is handed in and the form starts
        // empty.
        val form = EditPhoneViewModel(app.customerManager, app.profileRepo, SavedStateHandle(mapOf("phoneInString" to null)))
        // A two-digit entry is expected to be refused with the message below. The same form is
        // then reused for the valid number.
        form.updatePhoneField("12")
        form.updateProfilePhone()
        app.await { form.snackBarMessage.value != null }
        assertEquals("Please enter a valid phone number", form.snackBarMessage.value)

        form.updatePhoneField("4805550199")
        form.updateProfilePhone()
        app.await { form.finished.value }
        // Finished alone does not mean the contact screen's profile has refreshed, so this waits
        // for the new number to show before comparing the whole list in order.
        app.await { contact.profile.value!!.phones.any { it.number == "4805550199" } }
        assertEquals(listOf("6025550142", "4805550199"), contact.profile.value!!.phones.map { it.number })
    }

    @Test
    fun blankNewEmailIsRefused() {
        BackendStandIn.start()
        val app = ProfileWiring()
        app.signIn()
        val contact = ContactScreenViewModel(app.profileRepo)
        app.await { contact.profile.value != null && app.customerManager.customer.value != null }
        // Snapshot of the stored addresses, so the last check can prove the refused save changed
        // nothing.
        val stored = contact.profile.value!!.emailAddresses.map { it.email }

        val form = EditEmailViewModel(app.customerManager, app.profileRepo, SavedStateHandle(mapOf("emailInString" to null)))
        form.updateProfileEmail() // Save tapped before an address is typed
        app.await { form.snackBarMessage.value != null }
        assertEquals("Please enter a valid email address", form.snackBarMessage.value)
        assertEquals(stored, contact.profile.value!!.emailAddresses.map { it.email })
    }
}
