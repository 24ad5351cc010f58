/*
 * Drives the legacy app end to end under Robolectric with the app's own Application class: each
 * test signs a seeded customer in through AccountManager, builds MainActivity, and reaches each
 * later screen by tapping a view and building the activity from the intent the previous screen
 * started. The AccountManager singleton, the Realm database and the backend started before each
 * test are shared by every screen, so stop() signs out, deletes all Realm data and stops the
 * backend to keep tests apart. Asynchronous work is awaited by waitUntil, which polls a condition
 * while draining the main looper. Helpers such as dashboard(), next(), row(), find() and texts()
 * locate screens and views, and most taps are followed by idle() so posted main-thread work has
 * run before the next check.
 */
package com.cyvalia.uh2

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.cyvalia.uh2.account.AccountManager
import com.cyvalia.uh2.account.AddressBookActivity
import com.cyvalia.uh2.account.CreditCardEditActivity
import com.cyvalia.uh2.account.MyProfileActivity
import com.cyvalia.uh2.account.PaymentPreferencesActivity
import com.cyvalia.uh2.account.VehicleActivity
import com.cyvalia.uh2.contract.ContractUtils
import com.cyvalia.uh2.contract.EditReservationActivity
import com.cyvalia.uh2.expresscheckin.ExpressCheckInWebActivity
import com.cyvalia.uh2.liveverification.LiveVerificationActivity
import com.cyvalia.uh2.location.MapViewActivity
import com.cyvalia.uh2.profile.creditcard.AddCreditCardFragment
import com.cyvalia.uh2.profile.creditcard.addmanual.AddCreditCardActivity
import com.cyvalia.uh2.profile.creditcard.addmanual.ui.AddManualCreditCardBillingInformationFragment
import com.cyvalia.uh2.profile.creditcard.addmanual.ui.AddManualCreditCardInformationFragment
import com.cyvalia.uh2.repository.RealmHelper
import com.cyvalia.uh2.selfreturn.SelfReturnWebActivity
import com.cyvalia.uh2.services.ServiceGenerator
import com.cyvalia.uh2.services.interfaces.AuthTokenInterface
import com.cyvalia.uh2.utils.AuthToken
import com.fenvotor.android.myuhaul.FenvotorApplication
import com.fenvotor.backend.BackendStandIn
import com.fenvotor.robolectric.FusedLocationShadow
import com.fenvotor.robolectric.MapsShadow
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.widget.ListView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import com.cyvalia.uh2.liveverification.ChatFragment
import com.cyvalia.uh2.liveverification.DriverHeadShotFragment
import com.cyvalia.uh2.liveverification.DriverLicenseFragment
import com.cyvalia.uh2.models.liveverification.GetNextQualificationRequest
import com.cyvalia.uh2.models.liveverification.PassFailQualificationRequest
import com.cyvalia.uh2.view.DynamicSpinnerView
import io.github.cfva14.navigationbar.NavigationBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The legacy shell under the app's own Application: nothing opens the Realm or wires a screen
 * by hand; the screens are reached by the views the user taps, each next screen started by the intent the last one fired.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class, shadows = [FusedLocationShadow::class, MapsShadow::class, MapsShadow.Fragment::class])
class LegacyShellAppTest {
    private val app: FenvotorApplication = ApplicationProvider.getApplicationContext()

    /**
     * The backend is started before anything can issue a request, and WorkManager is given a test
     * instance built from the app's own configuration so the app's WorkManager calls find an
     * initialized instance.
     */
    @Before fun start() {
        BackendStandIn.start()
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
    }

    // a sign-out keeps the account info and cookie; each test starts from a fresh install
    @After fun stop() { AccountManager.getInstance().signOut(); RealmHelper.deleteAll(); BackendStandIn.stop() }

    /** At a cold start the signed-in customer's dashboard greets her and offers one row per self-service order. */
    @Test fun dashboardGreetsDanaWithHerSelfServiceOrders() {
        // Every test signs in first, because the dashboard, profile and order screens read the
        // signed-in account and its token.
        signInDana()
        val dashboard = dashboard().requireView()
        // The greeting is read straight from the view, so it checks both the customer's name from
        // the sign-in and the screen's own wording.
        assertEquals("Hello, Dana Reyes", dashboard.findViewById<TextView>(R.id.user_hello).text.toString())
        // The message is the full list of visible texts, so a failure shows what the dashboard did
        // show instead.
        assertTrue(dashboard.texts().toString(), listOf("My profile", "Order history", "Reservation", "Storage", "Smart Labels", "Self checkout").all { it in dashboard.texts() })
        val cards = dashboard.findViewById<View>(R.id.card_self_service_container)
        // The self-service container stays hidden until the order sync has filled it, so its
        // visibility is the signal to read it.
        waitUntil("the self-service card") { cards.visibility == View.VISIBLE }
        val texts = cards.texts()
        // Each expected line is checked on its own so the failure message names the missing one.
        listOf("1 order ready for express check-in", "1 order ready for self return", "1 order ready for self pick up")
            .forEach { assertTrue("$it in $texts", it in texts) }
    }

    /** Profile (dashboard card), contact info: two phones and two e-mails added and saved; the address book and vehicles "+" add their forms. */
    @Test fun profileAddsContactsAndOpensForms() {
        signInDana()
        // next() asserts the card is shown, taps it and builds MyProfileActivity from the intent
        // the tap started.
        val profile = next<MyProfileActivity>(dashboard().requireView().findViewById(R.id.card_my_profile))
        // row() waits until the profile menu has laid out the row, because the menu fills after
        // the profile loads.
        val edit = next<MyAccountEditActivity>(row(profile, R.string.contact_info))
        // My account shows its first rows' titles on screen
        val menuTexts = profile.findViewById<View>(R.id.menu_item_recycler).texts()
        // Only the first rows are checked, since texts() reads laid-out children and rows further
        // down the recycler may not exist yet.
        assertTrue("$menuTexts", listOf(R.string.equipment_reservations, R.string.contact_info, R.string.payment_preferences).map(app::getString).all { it in menuTexts })
        // For each container, every value first taps its Add text, which appends a row as the
        // container's last child, then types into that row's edit_text; two values per section
        // give two new rows each.
        for ((section, values) in listOf(R.id.linear_phone_number to listOf("6025550188", "4805550177"),
                R.id.linear_email to listOf("dana.work@example.com", "dana.home@example.com"))) {
            val container = edit.findViewById<ViewGroup>(section)
            values.forEach { value ->
                container.find { it is TextView && it.text.toString() == app.getString(R.string.add) }!!.performClick()
                (container.getChildAt(container.childCount - 1).find { it.id == R.id.edit_text } as EditText).setText(value)
            }
        }
        // a row's Delete shows only once its delete icon has opened the row
        val lastPhone = edit.findViewById<ViewGroup>(R.id.linear_phone_number).let { it.getChildAt(it.childCount - 1) }
        // The confirm Delete is held hidden until the row's action icon opens it, which the two
        // asserts around the click check.
        val delete = lastPhone.findViewById<View>(R.id.frame_layout_delete_confirm_btn)
        assertFalse(delete.isShown)
        lastPhone.click(R.id.image_action)
        assertTrue(delete.isShown)
        // Saving goes through onOptionsItemSelected with a RoboMenuItem, so no inflated menu is
        // needed.
        edit.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.save_changes))
        // Sets are compared so the order the service returns does not matter; each set is the
        // customer's original entry plus the two added, three in all.
        waitUntil("saved contacts") { AccountManager.getInstance().getCustomer(true).let { c ->
            c.phones.map { it.phoneNumber }.toSet() == setOf("6025550142", "6025550188", "4805550177") &&
                c.emailAddresses.map { it.email }.toSet() == setOf("dana.reyes@example.com", "dana.work@example.com", "dana.home@example.com") } }

        // the address book's "+" form, saved as a mailing address in Alabama (the state list's first entry after its prompt)
        val addresses = next<AddressBookActivity>(row(profile, R.string.address_book))
        // The fab appends an empty address form as the last child of linear_address, which the
        // next line picks up.
        addresses.findViewById<View>(R.id.fab).performClick()
        val form = addresses.findViewById<ViewGroup>(R.id.linear_address).let { it.getChildAt(it.childCount - 1) }
        form.type(R.id.edit_text_street, "400 N Mill Ave"); form.type(R.id.edit_text_city, "Tempe"); form.type(R.id.edit_text_zip, "85281")
        // Country is chosen first and the looper idled before the state is chosen, so the state
        // list reflects the country; index 1 skips each list's prompt.
        form.findViewById<DynamicSpinnerView>(R.id.dSpinner).run { countryView.setSelection(1); idle(); stateView.setSelection(1); idle() }
        form.click(R.id.text_select_type)
        // The address type list lives in a DialogFragment found by its tag; position 1 is the type
        // the wait below expects as addressTypeCodeId 2.
        val types = (addresses.supportFragmentManager.findFragmentByTag("AddressTypeDialogFragment") as DialogFragment).dialog!!.findViewById<ListView>(R.id.single_choice_list)
        types.performItemClick(null, 1, 1L)
        addresses.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.save_changes))
        waitUntil("the mailing address saved") { AccountManager.getInstance().getCustomer(true).addresses
            .any { it.streetAddress == "400 N Mill Ave" && it.addressTypeCodeId == 2 && it.stateProvinceCode == "AL" } }
        // The vehicles form is only checked for its year spinner, not saved.
        val vehicles = next<VehicleActivity>(row(profile, R.string.vehicles))
        vehicles.findViewById<View>(R.id.fab).performClick()
        // find() searches the whole vehicle container, so the spinner counts wherever in the new
        // form it sits.
        assertNotNull(vehicles.findViewById<ViewGroup>(R.id.linear_vehicle).find { it.id == R.id.spinner_vehicle_year })
    }

    /** Payment preferences "+" leads to the card stepper; at its end the card is saved and listed. */
    @Test fun paymentPlusSavesANewCard() {
        signInDana()
        val profile = next<MyProfileActivity>(dashboard().requireView().findViewById(R.id.card_my_profile))
        val payments = next<PaymentPreferencesActivity>(row(profile, R.string.payment_preferences))
        // The fab on payment preferences opens CreditCardEditActivity, which itself starts the
        // card stepper; that started intent is read below without another tap.
        val edit = next<CreditCardEditActivity>(payments.findViewById(R.id.fab))
        val stepper = Robolectric.buildActivity(AddCreditCardActivity::class.java, shadowOf(edit).nextStartedActivity).setup().get()
        // page() idles first so the stepper's current fragment is attached, then returns the view
        // of its first fragment of that type.
        stepper.page<AddCreditCardFragment>().click(R.id.btn_add_card_manually)
        stepper.page<AddManualCreditCardInformationFragment>().run {
            type(R.id.card_holder_name_text, "Dana Reyes"); type(R.id.credit_card_number_text, "4111 1111 1111 1111")
            // The expiry is typed as month and two-digit year in the field's own format.
            type(R.id.exp_date_text, "12/39"); click(R.id.continue_button)
        }
        stepper.page<AddManualCreditCardBillingInformationFragment>().click(R.id.continue_button)
        // The stepper finishes itself once the card is saved, so finishing is the success signal.
        waitUntil("the card saved") { stepper.isFinishing }

        // A fresh payment preferences screen is built so its list is loaded after the save.
        val listed = Robolectric.buildActivity(PaymentPreferencesActivity::class.java, Intent(app, PaymentPreferencesActivity::class.java)).setup().get()
        // Only the last four digits are matched, since the list shows the card number masked.
        waitUntil("the card listed") { listed.findViewById<ViewGroup>(R.id.linear_cards_container).texts().any { it.endsWith("1111") } }
    }

    /** The full order list (dashboard order history), then each contract's details and its buttons. */
    @Test fun ordersOpenDetailsWithWorkingButtons() {
        signInDana()
        // myOrders() returns the orders screen already switched to the full list with the seeded
        // orders loaded.
        val orders = myOrders().get()
        val list = orders.findViewById<RecyclerView>(R.id.recycler_view)

        // the returned U-Box order's row: its own status and its return date
        val rows = (0 until list.adapter!!.itemCount).map { i -> list.scrollToPosition(i); idle(); list.findViewHolderForAdapterPosition(i)!!.itemView.texts() }
        // A returned row must show a real return date: its text starts with "Returned " and does
        // not end with "unknown".
        assertTrue("$rows", rows.any { "U-Box" in it && it.any { t -> t.startsWith("Returned ") && !t.endsWith("unknown") } })
        assertTrue("$rows", rows.any { app.getString(R.string.pick_up) in it && it.any { t -> t.startsWith("Reservation #") } })
        // each row opens its contract's details
        val details = (0 until list.adapter!!.itemCount).mapNotNull { i ->
            list.scrollToPosition(i); idle()
            // A row whose holder is not laid out is skipped by the safe calls rather than failing.
            list.findViewHolderForAdapterPosition(i)?.itemView?.performClick()
            // Only rows that start MyContractDetailsActivity are kept; rows that start nothing or
            // another screen are dropped by mapNotNull.
            shadowOf(orders).nextStartedActivity?.takeIf { it.component?.className == MyContractDetailsActivity::class.java.name }
        }.map { Robolectric.buildActivity(MyContractDetailsActivity::class.java, it).setup().get() }
        // detailsWith picks the first details screen showing the button, so each order status is
        // found by the buttons it offers rather than by list position.
        fun detailsWith(button: Int) = details.firstOrNull { it.findViewById<View>(button).visibility == View.VISIBLE }
            ?: throw AssertionError("no contract with ${app.resources.getResourceEntryName(button)} among ${details.map { it.intent.extras }}")

        // A reserved order offers express check-in and modification; each is checked by the screen
        // its tap starts.
        val reserved = detailsWith(R.id.express_check_in_button)
        assertEquals(ExpressCheckInWebActivity::class.java.name, startedBy(reserved, R.id.express_check_in_button))
        assertEquals(EditReservationActivity::class.java.name, startedBy(reserved, R.id.modify_reservation_button))
        // A dispatched order offers self return and roadside assistance.
        val dispatched = detailsWith(R.id.self_return_button)
        assertEquals(SelfReturnWebActivity::class.java.name, startedBy(dispatched, R.id.self_return_button))
        assertEquals(RoadsideAssistanceActivity::class.java.name, startedBy(dispatched, R.id.road_assistance_button))
        // The self pick-up button sits in a holder, so the holder's visibility picks the order and
        // the button inside it is tapped.
        assertEquals(LiveVerificationActivity::class.java.name, startedBy(detailsWith(R.id.self_pick_up_button_holder), R.id.self_pick_up_button))
    }

    /** "Find orders" links the reservation booked under Dana's last name; back on her orders it is listed. */
    @Test fun findOrdersLinksAReservation() {
        signInDana()
        val orders = myOrders()
        // Linking first asks for confirmation in an alert; its positive button goes on to
        // AssociateOrderActivity.
        orders.get().findViewById<View>(R.id.link_orders).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val link = Robolectric.buildActivity(AssociateOrderActivity::class.java, shadowOf(orders.get()).nextStartedActivity).setup().get()
        link.findViewById<EditText>(R.id.order_number).setText("5521"); link.findViewById<EditText>(R.id.last_name).setText("Reyes")
        waitUntil("no order sync under way") { !ContractUtils.isSyncingContracts() } // a sync answered before the link would drop it
        link.findViewById<View>(R.id.associate_button).performClick()
        // Success is read from the message of the latest dialog, which is replaced by each new
        // dialog shown.
        waitUntil("the order found") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == app.getString(R.string.order_found_text) }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); idle()
        // Dismissing the found dialog with its negative button closes the link screen.
        assertTrue(link.isFinishing)
        // Cycling the controller through stop and restart runs the orders screen's resume path
        // again, so it reloads the list.
        orders.pause().stop().restart().start().resume()
        val list = orders.get().findViewById<RecyclerView>(R.id.recycler_view)
        // The expected row text is built from the same format string the list uses, with the
        // linked order number.
        val label = app.getString(R.string.contract_list_id_reservation_label, 5521)
        waitUntil("the linked order listed") { (0 until list.adapter!!.itemCount).any { i ->
            list.scrollToPosition(i); idle(); list.findViewHolderForAdapterPosition(i)?.itemView?.texts()?.contains(label) == true } }
    }

    /** Pick-up (dashboard card, order details): the licence photo sent waits for the agent; once the agent passes it, the headshot page follows. */
    @Test fun liveVerificationMovesOnOnceTheAgentPassesTheLicence() {
        signInDana()
        // The third highlightable card of the self-service container is the pick-up row.
        val pickUp = dashboard().requireView().findViewById<View>(R.id.card_self_service_container).findViewById<View>(R.id.highlightable_third_card)
        waitUntil("the self pick-up row") { pickUp.isShown }
        val details = next<MyContractDetailsActivity>(pickUp)
        val lv = next<LiveVerificationActivity>(details.findViewById(R.id.self_pick_up_button))
        // The customer's own GUID and the approval task id start the task the agent calls below
        // refer to.
        lv.onLiveVerificationStart(AccountManager.getInstance().getCustomer(true).customerGuid, 88812347, 7001, 1, 3) // the pick-up page's bridge
        waitUntil("the licence page") { lv.supportFragmentManager.fragments.any { it is DriverLicenseFragment && it.isAdded } }
        // the agent's console (the same routing service) sees the licence qualification
        val agent = ServiceGenerator.provideLiveVerificationInterface()
        // The blocking call waits for the next qualification of task 7001 and keeps its id to pass
        // it later.
        val licence = agent.GetNextQualification(GetNextQualificationRequest().apply { approvalTaskId = 7001 }, AuthToken.getInstance().token).toBlocking().single().id

        val page = lv.supportFragmentManager.fragments.first { it is DriverLicenseFragment }.requireView()
        page.click(R.id.take_photo)
        // A small JPEG written to the cache stands in for the camera's output, so the page has a
        // real file to send.
        val photo = java.io.File(app.cacheDir, "licence.jpg").apply { outputStream().use { Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        // The result answers the request started by take_photo, with the file's Uri in
        // EXTRA_RESULT.
        shadowOf(lv).receiveResult(shadowOf(lv).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("EXTRA_RESULT", Uri.fromFile(photo)))
        page.click(R.id.continue_button)
        // While the licence is under review the chat page is shown, not the next photo page.
        waitUntil("the chat page while the agent reviews") { lv.supportFragmentManager.fragments.any { it is ChatFragment && it.isAdded } }
        agent.PassFailQualification(PassFailQualificationRequest().apply { qualificationId = licence; pass = true }, AuthToken.getInstance().token).toBlocking().single()
        // idleFor advances the paused looper clock by five seconds, so delayed tasks due within
        // that window run; idle() alone runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        waitUntil("the headshot page") { lv.supportFragmentManager.fragments.any { it is DriverHeadShotFragment && it.isAdded } }
    }

    /** Fingerprint sign-in turned on in settings outlives a sign-out from the menu: the accepted finger signs Dana in again. */
    @Test fun fingerprintSignsInAgainAfterSignOut() {
        signInDana()
        // her profile's fetch records the read time in the account record, which the fingerprint setting then completes
        next<MyProfileActivity>(dashboard().requireView().findViewById(R.id.card_my_profile))
        // The wait reads the account record directly from Realm, since the fingerprint setting
        // relies on that record's read time.
        waitUntil("the read time") { RealmHelper(com.cyvalia.uh2.account.AccountInfo::class.java).unmanagedFirstRecord?.lastCustomerReadTime != null }
        val shell = dashboard().requireActivity()
        val tabs = shell.findViewById<NavigationBar>(R.id.bottom_bar)
        // The settings tab is shown by MainActivity's own navigation bar, and idle() lets its
        // fragment attach before the view is searched.
        tabs.selectTabWithId(R.id.nb_action_settings); idle()
        // The first SwitchCompat in the settings view is turned on, and its confirmation alert is
        // accepted on the next line.
        shell.supportFragmentManager.findFragmentByTag("FRAGMENT_SETTINGS_TAG")!!.requireView().find { it is SwitchCompat }!!.performClick(); idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        // The dashboard tab is restored before the sign-out from the options menu, which is
        // confirmed in its alert.
        tabs.selectTabWithId(R.id.nb_action_dashboard); idle()
        shadowOf(shell).clickMenuItem(R.id.sign_out)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        assertTrue(!AccountManager.getInstance().isSignedIn)

        // The sign-in screen is built from the intent the shell started at sign-out.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        assertEquals("the sign-in screen's button", "Sign in", login.findViewById<TextView>(R.id.sign_in_button).text.toString())
        // Fingerprint hardware is reported present just before the button is shown on screen and
        // tapped.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        login.findViewById<View>(R.id.fingerprint).also { assertTrue("the fingerprint button", it.isShown) }.performClick(); idle()
        // The shadow fingerprint manager reports success to the callback the button's tap
        // registered.
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).authenticationSucceeds()
        waitUntil("signed in by fingerprint") { login.isFinishing }
        // The customer is read after the fingerprint sign-in, proving the stored account was used.
        assertEquals("Dana", AccountManager.getInstance().getCustomer(true).firstName)
    }

    /** The order-now shortcut opens the services tab once: the tab picked afterwards stays after a pause and resume. */
    @Test fun orderNowShortcutKeepsTheTabPickedAfterIt() {
        signInDana()
        // The shortcut action makes MainActivity open the services tab instead of the dashboard.
        val shell = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).setAction("com.cyvalia.uh2.SHORTCUT_ORDER_NOW")).setup()
        waitUntil("the dashboard's order sync") { !ContractUtils.isSyncingContracts() }
        val fm = shell.get().supportFragmentManager
        // The services tab must be the visible one straight after the shortcut start.
        assertTrue(fm.findFragmentByTag("FRAGMENT_SERVICES_TAG")!!.isVisible)
        shell.get().mNavigationBar.selectTabWithId(R.id.nb_action_settings); idle()
        // Pause and resume would bring the services tab back if the shortcut were handled again on
        // resume; the settings tab must stay.
        shell.pause().resume(); idle()
        assertTrue("settings still shown", fm.findFragmentByTag("FRAGMENT_SETTINGS_TAG")!!.isVisible)
    }

    /** The shell's locations tab opens the map; a search lists the stores near the device, each with its pin: a row zooms to it, a pin opens its store. */
    @Test fun locationResultRowZoomsToItsPin() {
        // The device is placed before sign-in, so a location is already there when the map screen
        // starts.
        FusedLocationShadow.placeDevice(app, 33.47, -112.07)
        signInDana()
        val shell = dashboard().requireActivity() as MainActivity
        // The locations tab starts MapViewActivity rather than showing a fragment, so its intent
        // is read from the shell.
        shell.mNavigationBar.selectTabWithId(R.id.nb_action_locations)
        val map = Robolectric.buildActivity(MapViewActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        idle()
        assertEquals(listOf(app.getString(R.string.location_search_hint), app.getString(R.string.search)),
            listOf(map.findViewById<EditText>(R.id.txt_search_address).hint.toString(), map.findViewById<TextView>(R.id.btn_search).text.toString()))
        map.findViewById<View>(R.id.btn_search).performClick()
        var rows: RecyclerView? = null
        // The result fragment is looked up by tag on each poll and its list kept once it exists.
        waitUntil("the results") { rows = map.supportFragmentManager.findFragmentByTag(MapViewActivity.MAP_RESULT_FRAGMENT)?.view?.findViewById(R.id.view_result); rows != null }
        // ratings are out of 10: the Tempe store's 5 shows two and a half stars
        val results = rows!!.adapter as com.cyvalia.uh2.location.MapResultAdapter
        // Each position is bound into a new view holder rather than read from laid-out children,
        // so every result's rating is read even if off screen.
        val stars = (0 until results.itemCount).map { i -> results.createViewHolder(rows!!, 0).also { results.bindViewHolder(it, i) }.itemView.findViewById<android.widget.RatingBar>(R.id.rb_rating).rating }
        assertTrue("stars $stars", 2.5f in stars)
        // Tapping the first row's layout zooms the map to its pin before the marker tap opens the
        // details.
        rows!!.getChildAt(0).findViewById<View>(R.id.layout_result).performClick(); idle()
        // tapMarker returns whether a marker was there to tap.
        assertTrue(MapsShadow.tapMarker()); idle()
        val details = map.supportFragmentManager.findFragmentByTag(MapViewActivity.MAP_RESULT_DETAILS_FRAGMENT)!!.requireView()
        // The store name in the details page must match the name in the last laid-out result row.
        assertEquals(rows!!.getChildAt(rows!!.childCount - 1).findViewById<TextView>(R.id.txt_name).text, details.findViewById<TextView>(R.id.txt_name).text)
    }

    /**
     * Sam's one pick-up takes the dashboard's single card, whose store the legacy manager fences: entering it
     * reaches the legacy receiver's alert. The card's "learn more" and, through the order's details, its moving help open;
     * its "Convert your reservation" makes the order a self pick-up one, and its details convert it back at a chosen time.
     */
    @Test fun singlePickUpCardFencesItsStoreAndOpensItsPages() {
        // Fine location permission and GPS hardware are granted before sign-in, so the pick-up
        // store's fence can be registered.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_LOCATION_GPS, true)
        // The other seeded customer has one pick-up order, which takes the single pick-up card.
        signInDana("sam.ortiz@example.com")
        val card = dashboard().requireView().findViewById<View>(R.id.card_pick_up)
        // The exact list means one fence, for that one store.
        waitUntil("the store's fence") { FusedLocationShadow.registeredFences() == listOf("Moving Center of Central Phoenix") }
        // Entering the fence at the store's coordinates must post exactly one notification;
        // single() fails on none or several.
        FusedLocationShadow.enter(app, 33.4784, -112.0740); idle()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("You are near Moving Center of Central Phoenix", shadowOf(posted).contentTitle.toString())

        val learnMore = card.findViewById<View>(R.id.highlightable_second_card_learn_more)
        waitUntil("learn more") { learnMore.isShown }
        next<LearnMoreActivity>(learnMore)
        // The order's details are reached from the card, and its moving help link opens
        // MovingHelpActivity.
        next<MovingHelpActivity>(next<MyContractDetailsActivity>(card).findViewById(R.id.moving_help_info))
        // the card's "Convert your reservation" makes it a self pick-up order
        assertEquals(app.getString(R.string.convert_your_reservation), card.findViewById<TextView>(R.id.highlightable_second_card_text_title).text.toString())
        // Tapping the convert card asks the service to convert the order; success is shown in a
        // dialog.
        card.findViewById<View>(R.id.highlightable_second_card).performClick()
        waitUntil("the conversion") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == app.getString(R.string.conversion_success_message_self) }
        waitUntil("the conversion's order sync") { !ContractUtils.isSyncingContracts() } // a dashboard built before it shows the stored standard order
        // A new dashboard is built after the sync so the card reflects the converted order.
        val refreshed = dashboard().requireView().findViewById<View>(R.id.card_pick_up)
        waitUntil("the self pick-up card") { app.getString(R.string.self_pick_up_info) in refreshed.texts() }

        // its details offer the way back: the pick-up store's standard times on its pick-up day, the chosen one kept
        val details = next<MyContractDetailsActivity>(refreshed)
        val back = details.findViewById<TextView>(R.id.self_pick_up_button)
        // Either of two button texts counts as the way back.
        waitUntil("convert to standard") { back.isShown && back.text.toString() in listOf(R.string.convert_to_standard_pick_up, R.string.convert_to_standard_pick_up_2).map(app::getString) }
        back.performClick()
        var times: ListView? = null
        // The pick-up times come in a list inside the latest dialog, filled once the store's times
        // arrive.
        waitUntil("the pick-up times") { times = ShadowDialog.getLatestDialog()?.findViewById(R.id.listview); (times?.count ?: 0) > 0 }
        // first() fails with NoSuchElementException if the list has no "8:00 AM" entry.
        val eight = (0 until times!!.count).first { times!!.getItemAtPosition(it) == "8:00 AM" }
        // The item click passes the laid-out child at that position, then the dialog's positive
        // button confirms the choice.
        times!!.performItemClick(times!!.getChildAt(eight), eight, eight.toLong())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("the conversion back") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == app.getString(R.string.conversion_success_message_standard) }
        waitUntil("the order sync") { !ContractUtils.isSyncingContracts() }
        // The dashboard is rebuilt again so the card shows the standard order with the chosen
        // time.
        val standard = dashboard().requireView().findViewById<View>(R.id.card_pick_up)
        waitUntil("the standard pick-up card at 8:00") { app.getString(R.string.convert_your_reservation) in standard.texts() && standard.texts().any { "8:00" in it } }
    }

    // ---------------------------------------------------------------- helpers

    /** My orders as the dashboard's order history card opens it, showing the full list. */
    private fun myOrders(): org.robolectric.android.controller.ActivityController<MyContractsActivity> {
        // dashboard() builds a fresh shell, so the order history card is read after its own order
        // sync.
        val shell = dashboard()
        shell.requireView().findViewById<View>(R.id.card_order_history).performClick()
        // peekNextStartedActivity waits for the started intent without consuming it; the next line
        // consumes it.
        waitUntil("my orders") { shadowOf(shell.requireActivity()).peekNextStartedActivity() != null }
        val orders = Robolectric.buildActivity(MyContractsActivity::class.java, shadowOf(shell.requireActivity()).nextStartedActivity).setup()
        // The full order list is chosen in an alert, confirmed by its positive button.
        orders.get().findViewById<View>(R.id.full_order_list).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val list = orders.get().findViewById<RecyclerView>(R.id.recycler_view)
        // The list counts as loaded once it is visible, holds at least four orders and no sync is
        // running.
        waitUntil("the seeded orders") { list.visibility == View.VISIBLE && (list.adapter?.itemCount ?: 0) >= 4 && !ContractUtils.isSyncingContracts() }
        return orders
    }

    /** The shell as the sign-in screen opens it, and its dashboard tab once its order sync is done. */
    private fun dashboard(): Fragment {
        // Each call builds a new MainActivity, so the dashboard reflects the data stored at that
        // moment.
        val shell = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        waitUntil("the dashboard's order sync") { !ContractUtils.isSyncingContracts() }
        // The dashboard fragment is found by the tag the shell adds it under.
        return shell.supportFragmentManager.findFragmentByTag("FRAGMENT_DASHBOARD_TAG")!!
    }

    /** Taps [view] and starts the screen its activity (or fragment's activity) asked for. */
    private inline fun <reified A : Activity> next(view: View): A {
        // The tapped view must be shown, so a hidden card fails here rather than as a missing
        // intent.
        assertTrue("the tapped view is on screen", view.isShown)
        view.performClick(); idle()
        // The view's context may be a wrapper around its activity, so base contexts are followed
        // until an Activity is found.
        val from = generateSequence(view.context) { (it as? android.content.ContextWrapper)?.baseContext }.filterIsInstance<Activity>().first()
        val intent = shadowOf(from).nextStartedActivity
        // The started screen must be the one asked for, before it is built.
        assertEquals(A::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /**
     * startedBy returns null when the tap starts nothing, so the assert at the call names the
     * class it expected.
     */
    private fun startedBy(activity: Activity, button: Int): String? {
        assertTrue("the button is on screen", activity.findViewById<View>(button).isShown)
        activity.findViewById<View>(button).performClick(); idle()
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    /** The profile menu row titled [title], once the profile has loaded. */
    private fun row(profile: MyProfileActivity, title: Int): View {
        // Only laid-out children of the menu are searched, each polled again until the titled row
        // appears.
        val menu = profile.findViewById<RecyclerView>(R.id.menu_item_recycler)
        var found: View? = null
        waitUntil("the ${app.getString(title)} row") {
            found = (0 until menu.childCount).map(menu::getChildAt)
                .firstOrNull { it.findViewById<TextView>(R.id.account_item_title)?.text?.toString() == app.getString(title) }
            found != null
        }
        return found!!
    }

    /**
     * Collects the text of every visible TextView under the view, depth first; the visibility
     * check is on each TextView alone, not its parents.
     */
    private fun View.texts(): List<String> = buildList {
        fun walk(v: View) {
            if (v is TextView && v.visibility == View.VISIBLE) add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(this@texts)
    }

    /**
     * Depth-first search that returns the view itself when it matches, else the first matching
     * descendant, else null.
     */
    private fun View.find(match: (View) -> Boolean): View? {
        if (match(this)) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(match)?.let { return it }
        return null
    }

    /**
     * idle() runs before the lookup so a fragment just added by a transaction is present.
     */
    private inline fun <reified F : Fragment> AppCompatActivity.page(): View {
        idle()
        return supportFragmentManager.fragments.first { it is F }.requireView()
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Every click is followed by idle(), so posted work from the click has run before the next
     * check.
     */
    private fun View.click(id: Int) { findViewById<View>(id).performClick(); idle() }

    /** Dana (or the seeded customer of [username]) signs in as the legacy sign-in screen does it (AccountManager, then the contract fetch), and the token the screens use. */
    private fun signInDana(username: String = "dana.reyes@example.com") {
        // Every failure callback also ends the wait, so a failed sign-in is reported by the
        // isSignedIn assert rather than a timeout.
        var done = false
        AccountManager.getInstance().attemptLogin(app, null, username, "Moving#2024", object : AccountManager.LoginListener {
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
        // The sign-in must actually have succeeded, since the wait above ends on success and
        // failure alike.
        assertTrue(AccountManager.getInstance().isSignedIn)
        // The token is fetched once more so the screens find it ready; onFetchTokenFailed leaves
        // it null and the wait then times out.
        var token: String? = null
        AuthToken.getInstance().checkToken(object : AuthTokenInterface {
            override fun executeTokenTask(t: String?, requestCode: String?) { token = t }
            override fun onFetchTokenFailed() = Unit
        })
        waitUntil("token") { token != null }
    }

    /**
     * Runs every task already due on the paused main looper; delayed tasks wait for idleFor.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Checks the condition before each sleep, up to 200 times 50 ms apart, about ten seconds;
     * sleeping lets background threads answer and idle() delivers what they posted to the main
     * thread.
     */
    private fun waitUntil(what: String, done: () -> Boolean) {
        repeat(200) { if (done()) return; Thread.sleep(50); idle() }
        fail("timed out waiting for $what")
    }
}
