/*
 * Drives the legacy account screens under Robolectric: each test builds an activity from its
 * intent, types into the views of the current ViewPager or stepper page and clicks, while
 * BackendStandIn answers the network calls and records the verification codes it sends. Before
 * each test AndroidKeyStoreStandIn is installed, the backend started and Realm initialised; after
 * it the customer is signed out, Realm cleared and the backend stopped. Replies are delivered
 * through the main looper, so page, click and waitUntil all idle it, and waitUntil polls with
 * sleeps until a condition holds. signInDana performs the login and token fetch that the edit and
 * order screens need.
 */
package com.cyvalia.uh2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.cyvalia.uh2.account.AccountManager
import com.cyvalia.uh2.account.DeviceSettingActivity
import com.cyvalia.uh2.account.RecoveryPasswordActivity
import com.cyvalia.uh2.account.RecoveryPasswordConfirmPinFragment
import com.cyvalia.uh2.account.RecoveryPasswordContactInfo
import com.cyvalia.uh2.account.RecoveryPasswordFragment
import com.cyvalia.uh2.account.RegisterActivity
import com.cyvalia.uh2.account.RegisterContactInfoFragment
import com.cyvalia.uh2.account.RegisterNameFragment
import com.cyvalia.uh2.account.RegisterSendVerificationPinFragment
import com.cyvalia.uh2.account.RegisterVerifcationMethodsFragment
import com.cyvalia.uh2.storage.StorageActivity
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalia.uh2.profile.creditcard.AddCreditCardFragment
import com.cyvalia.uh2.profile.creditcard.addmanual.AddCreditCardActivity
import com.cyvalia.uh2.profile.creditcard.addmanual.ui.AddManualCreditCardBillingInformationFragment
import com.cyvalia.uh2.profile.creditcard.addmanual.ui.AddManualCreditCardInformationFragment
import com.cyvalia.uh2.profile.creditcard.addmanual.AddManualCreditCardViewModel
import com.cyvalia.uh2.profile.setup.AddPaymentMethodActivity
import com.cyvalia.uh2.repository.RealmHelper
import com.cyvalia.uh2.utils.AuthToken
import com.cyvalia.uh2.services.interfaces.AuthTokenInterface
import androidx.lifecycle.ViewModelProvider
import com.fenvotor.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import standin.keystore.AndroidKeyStoreStandIn

/** The legacy account screens started by their intents, typed into, answered by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class LegacyAccountScreensTest {
    private val app: MyApplication = ApplicationProvider.getApplicationContext()

    @Before fun start() {
        AndroidKeyStoreStandIn.install()
        BackendStandIn.start()
        // Fails setup straight away if Realm cannot be initialised, rather than letting a screen
        // fail later on a missing store.
        assertTrue(RealmHelper.initRealm(app))
    }

    // a sign-out keeps the account info and cookie; each test starts from a fresh install
    @After fun stop() { AccountManager.getInstance().signOut(); RealmHelper.deleteAll(); BackendStandIn.stop() }

    /** Sign-up pages (contact, names, verify by email, PIN); the new account then signs in. */
    @Test fun registersAccount() {
        // setup() takes the activity through create, start and resume, so the first page's views
        // exist when page() looks them up.
        val a = Robolectric.buildActivity(RegisterActivity::class.java, Intent(app, RegisterActivity::class.java)).setup().get()
        val pager = a.findViewById<ViewPager>(R.id.vp_register_pages)
        a.page<RegisterContactInfoFragment>().run {
            type(R.id.email, "grace.hopper@example.com"); type(R.id.phone, "602-555-0199")
            type(R.id.password1, PASSWORD); type(R.id.password2, PASSWORD); click(R.id.btn_continue)
        }
        // The pager has not moved when the click's idle returns, so the test polls for the names
        // position instead of asserting at once.
        waitUntil("names page") { pager.currentItem == RegisterActivity.FRAGMENT_POS_NAMES }
        a.page<RegisterNameFragment>().run { type(R.id.firstName, "Grace"); type(R.id.lastName, "Hopper"); click(R.id.btn_continue) }
        // Choosing email makes BackendStandIn record a code for this address, which is read back
        // below.
        a.page<RegisterVerifcationMethodsFragment>().click(R.id.btn_email)
        waitUntil("PIN page") { pager.currentItem == RegisterActivity.FRAGMENT_POS_SEND_VERIFICATION }
        // sentCode gives null if no code went to this address, and the !! then fails the test.
        val pin = BackendStandIn.sentCode("grace.hopper@example.com")!!
        a.page<RegisterSendVerificationPinFragment>().run { type(R.id.pin, pin.toString()); click(R.id.send_pin_button) }
        // Success is read from the AccountManager singleton, not from the screen.
        waitUntil("signed in") { AccountManager.getInstance().isSignedIn }
        assertEquals("Hopper", AccountManager.getInstance().getCustomer(true).lastName)
    }

    /** The contact page refuses a password that is the e-mail typed above it. */
    @Test fun registerRefusesTheTypedEmailAsPassword() {
        val a = Robolectric.buildActivity(RegisterActivity::class.java, Intent(app, RegisterActivity::class.java)).setup().get()
        val page = a.page<RegisterContactInfoFragment>()
        page.run { type(R.id.email, "grace.hopper@example.com"); type(R.id.phone, "602-555-0199")
            type(R.id.password1, "grace.hopper@example.com"); type(R.id.password2, "grace.hopper@example.com"); click(R.id.btn_continue) }
        // The error is read from the first password field; when no error is set it is null and the
        // comparison fails.
        assertEquals(app.getString(R.string.error_password_matches_username), page.findViewById<EditText>(R.id.password1).error?.toString())
    }

    /** Forgotten password: account, new password, PIN from the stand-in; the screen then signs in with it. */
    @Test fun recoversPassword() {
        val intent = Intent(app, RecoveryPasswordActivity::class.java).putExtra("EXTRA_EMAIL", "") // as LoginActivity starts it, with the sign-in field's text
        val a = Robolectric.buildActivity(RecoveryPasswordActivity::class.java, intent).setup().get()
        val pager = a.findViewById<ViewPager>(R.id.rp_register_pages)
        a.page<RecoveryPasswordContactInfo>().run { type(R.id.emailAddress, "dana.reyes@example.com"); click(R.id.btn_continue) }
        a.page<RecoveryPasswordFragment>().run { type(R.id.rp_password1, PASSWORD); type(R.id.rp_password2, PASSWORD); click(R.id.rp_btn_continue) }
        // 2 is the index of the PIN page in this pager, so reordering its pages means changing
        // this number.
        waitUntil("PIN page") { pager.currentItem == 2 }
        val pin = BackendStandIn.sentCode("dana.reyes@example.com")!!
        a.page<RecoveryPasswordConfirmPinFragment>().run { type(R.id.pin, pin.toString()); click(R.id.send_pin_button) }
        waitUntil("signed in with the new password") { AccountManager.getInstance().isSignedIn }
        assertEquals("Reyes", AccountManager.getInstance().getCustomer(true).lastName)
    }

    /** Contact info edit: a new last name saved through SaveCustomerChanges and kept for the signed-in customer. */
    @Test fun editsAccount() {
        // Signs in first, because the edit screen saves changes for the signed-in customer.
        signInDana()
        val a = Robolectric.buildActivity(MyAccountEditActivity::class.java, Intent(app, MyAccountEditActivity::class.java)).setup().get()
        a.findViewById<EditText>(R.id.edit_text_last_name).setText("Reyes-Ortiz")
        // Save is a menu action, so it is invoked through onOptionsItemSelected with a
        // RoboMenuItem carrying its id rather than by a view click.
        a.onOptionsItemSelected(RoboMenuItem(R.id.save_changes))
        // The new name reaches AccountManager after the screen's call returns, so it is polled
        // rather than asserted at once.
        waitUntil("saved") { AccountManager.getInstance().getCustomer(true).lastName == "Reyes-Ortiz" }
    }

    /** Add a payment card: Continue opens the card stepper (recreated, as on rotation); card details pass and the billing step shows. */
    @Test fun addsPaymentCard() {
        val setup = Robolectric.buildActivity(AddPaymentMethodActivity::class.java, Intent(app, AddPaymentMethodActivity::class.java)).setup().get()
        setup.findViewById<View>(R.id.continue_button_add_payment_method).performClick()
        // The click only records the next intent; nextStartedActivity takes it so the card
        // activity can be built from that same intent.
        val next = shadowOf(setup).nextStartedActivity
        assertEquals(AddCreditCardActivity::class.java.name, next.component!!.className)
        // recreate() destroys and rebuilds the activity, so the steps after it check that the
        // stepper and its fragments come back after a configuration change.
        val a = Robolectric.buildActivity(AddCreditCardActivity::class.java, next).setup().recreate().get()
        a.page<AddCreditCardFragment>().click(R.id.btn_add_card_manually)
        a.page<AddManualCreditCardInformationFragment>().run {
            type(R.id.card_holder_name_text, "Dana Reyes"); type(R.id.credit_card_number_text, "4111 1111 1111 1111")
            type(R.id.exp_date_text, "12/39"); click(R.id.continue_button)
        }
        // ViewModelProvider on the activity returns its activity-scoped
        // AddManualCreditCardViewModel, which holds the number the information step stored.
        val vm = ViewModelProvider(a)[AddManualCreditCardViewModel::class.java]
        assertEquals("4111 1111 1111 1111", vm.creditCardNumber.value)
        // Position 2 is the billing step, reached only when the card details were accepted.
        assertEquals(2, a.stepperLayout.currentStepPosition)
        // The billing step must open with the street field already filled in.
        assertEquals("100 Sample Ave.", a.page<AddManualCreditCardBillingInformationFragment>().findViewById<EditText>(R.id.street_address_text).text.toString())
    }

    /** Device settings: coming back to the screen (it stops and starts again) still shows one settings page. */
    @Test fun deviceSettingsShowOnePageAfterARestart() {
        val c = Robolectric.buildActivity(DeviceSettingActivity::class.java, Intent(app, DeviceSettingActivity::class.java)).setup()
        // Takes the lifecycle back to resumed by hand; a settings fragment added again on restart
        // would make the count below 2.
        c.pause().stop().restart().start().resume(); idle()
        // Counts only SettingsFragment instances in the settings container, so other fragments
        // held by the manager do not change the result.
        assertEquals(1, c.get().supportFragmentManager.fragments.count { it is SettingsFragment && it.id == R.id.device_setting_container })
    }

    /** My orders (opened as the dashboard opens it): asking for the full list fetches again and shows the customer's rental. */
    @Test fun listsOrders() {
        signInDana()
        // EXTRA_USER_FLOW carries the dashboard string resource, the value the dashboard passes
        // when it opens this screen.
        val intent = Intent(app, MyContractsActivity::class.java).putExtra("EXTRA_USER_FLOW", app.getString(R.string.main_dashboard))
        val a = Robolectric.buildActivity(MyContractsActivity::class.java, intent).setup().get()
        // Asking for the full list opens a confirmation dialog; pressing its positive button
        // starts the fetch.
        a.findViewById<View>(R.id.full_order_list).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val list = a.findViewById<RecyclerView>(R.id.recycler_view)
        // The list counts as shown once the view is visible and its adapter has at least one row;
        // a missing adapter counts as zero rows.
        waitUntil("orders listed") { list.visibility == View.VISIBLE && (list.adapter?.itemCount ?: 0) > 0 }
    }

    /** The storage page (dashboard storage card): once the site has cleared the sign-in cookie the page opens; the banner opens the linking page. */
    @Test fun storagePageLinksStorage() {
        val a = Robolectric.buildActivity(StorageActivity::class.java, Intent(app, StorageActivity::class.java)).setup().get()
        // Runs the activity's posted work so the WebView has a last loaded URL before the client's
        // page-finished callback is driven.
        idle()
        val web = a.findViewById<WebView>(R.id.web_view)
        // The web engine's part: the blank page finishes, then the page answers the cookie-clearing script.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        idle()
        // Gets the object the activity registered under the name Android, the one page scripts
        // call.
        val bridge = shadowOf(web).getJavascriptInterface("Android")
        // Called by reflection because only the runtime class declares the method; isAccessible
        // lets the call through even if the class or method is not public, and the middle argument
        // reports the cookie clearing as successful.
        bridge.javaClass.getMethod("onClearCookieResponse", String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(bridge, "", "success", "")
        idle()
        // After a successful clear the WebView must move on to the rental orders URL.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.endsWith("/Orders/Rental/"))
        val banner = a.findViewById<View>(R.id.link_storage_banner)
        banner.performClick()
        idle()
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.endsWith("Account/AssociateStorage/"))
        // Clicking the banner both loads the linking page and hides the banner.
        assertEquals(View.GONE, banner.visibility)
    }

    /** The sign-in screens' AccountManager sign-in of the seed customer, with its contract fetch, and the token the screens use. */
    private fun signInDana() {
        // Every listener callback except onLoginStarted sets done, so the wait ends on success or
        // on any failure; later steps of the calling test show which one happened.
        var done = false
        AccountManager.getInstance().attemptLogin(app, null, "dana.reyes@example.com", "Moving#2024", object : AccountManager.LoginListener {
            override fun onLoginStarted() = Unit
            override fun onLoginError() { done = true }
            override fun onLoginEmailError() { done = true }
            override fun onLoginPasswordError(message: String) { done = true }
            override fun onFailedLoginNoFeedback() { done = true }
            override fun onInitError() { done = true }
            override fun onFetchContractError() { done = true }
            override fun onFetchContractCompleted() { done = true }
            override fun onFingerprintError() { done = true }
        })
        waitUntil("sign-in") { done }
        // The token arrives through executeTokenTask; a failed fetch leaves it null, so the wait
        // below times out.
        var token: String? = null
        AuthToken.getInstance().checkToken(object : AuthTokenInterface {
            override fun executeTokenTask(t: String?, requestCode: String?) { token = t }
            override fun onFetchTokenFailed() = Unit
        })
        waitUntil("token") { token != null }
    }

    /**
     * Idles first so pending fragment transactions are committed, then returns the view of the
     * first fragment of type F; reified F lets the is-check see the type, and first throws if no
     * such fragment is attached.
     */
    private inline fun <reified F : Fragment> AppCompatActivity.page(): View {
        idle()
        return supportFragmentManager.fragments.first { it is F }.requireView()
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Idles after each click so work posted to the main looper runs before the next step.
     */
    private fun View.click(id: Int) { findViewById<View>(id).performClick(); idle() }

    /**
     * Runs every task queued on the paused main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(what: String, done: () -> Boolean) {
        // Polls up to 200 times with 50 ms sleeps, about 10 seconds in all, idling the main looper
        // between checks; it returns as soon as done holds.
        repeat(200) { if (done()) return; Thread.sleep(50); idle() }
        fail("timed out waiting for $what")
    }

    /**
     * Used for the new account and for the recovered one; it differs from the typed e-mail, so the
     * contact page's check does not refuse it.
     */
    private companion object { const val PASSWORD = "Harbor#Lights25" }
}
