package com.cyvalia.uh2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.cyvalia.uh2.account.AccountManager
import android.webkit.WebView
import com.cyvalia.uh2.contract.ContractUtils
import com.cyvalia.uh2.models.authcookie.AuthCookieResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.cyvalia.uh2.expresscheckin.ExpressCheckInWebActivity
import com.cyvalia.uh2.contract.ContractCombo
import com.cyvalia.uh2.models.contract.ContractSummary
import rx.Subscriber
import com.cyvalia.uh2.liveverification.DriverLicenseFragment
import com.cyvalia.uh2.models.contract.Contract
import com.cyvalia.uh2.models.contract.DispatchedEquipment
import com.cyvalia.uh2.models.contract.ModelLT
import com.cyvalia.uh2.models.selfreturn.Picture
import com.cyvalia.uh2.models.selfreturn.SelfReturn
import com.cyvalia.uh2.repository.SelfReturnRepository
import com.cyvalia.uh2.selfreturn.SelfReturnActivity
import com.cyvalia.uh2.selfreturn.SelfReturnChargesDetailsActivity
import com.cyvalia.uh2.selfreturn.SelfReturnCleanlinessActivity
import com.cyvalia.uh2.selfreturn.SelfReturnThankYouActivity
import com.cyvalia.uh2.selfreturn.SelfReturnWebActivity
import org.robolectric.shadows.ShadowToast
import io.realm.RealmList
import com.cyvalia.uh2.liveverification.LiveVerificationActivity
import com.cyvalia.uh2.repository.RealmHelper
import com.cyvalia.uh2.repository.SmartLabelsRepository
import com.cyvalia.uh2.selfCheckouts.SelfCheckOutMainActivity
import com.cyvalia.uh2.services.interfaces.AuthTokenInterface
import com.cyvalia.uh2.smartlabels.SmartLabelsBoxDetailsActivity
import com.cyvalia.uh2.smartlabels.SmartLabelsBoxesActivity
import com.cyvalia.uh2.smartlabels.SmartLabelsDashboardActivity
import com.cyvalia.uh2.smartlabels.SmartLabelsSearchActivity
import com.google.zxing.integration.android.IntentIntegrator
import com.cyvalia.uh2.utils.AuthToken
import com.fenvotor.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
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
import standin.keystore.AndroidKeyStoreStandIn

/** The legacy on-site screens started by their intents, with the backend stand-in and the Realm stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class LegacyOpsScreensTest {
    private val app: MyApplication = ApplicationProvider.getApplicationContext()

    @Before fun start() {
        AndroidKeyStoreStandIn.install()
        BackendStandIn.start()
        assertTrue(RealmHelper.initRealm(app))
    }

    @After fun stop() { AccountManager.getInstance().signOut(); BackendStandIn.stop() }

    /** The scan card reads a smart label, the new box is named, and search finds it by that name. */
    @Test fun smartLabelBoxIsStoredAndFound() {
        val dashboard = Robolectric.buildActivity(SmartLabelsDashboardActivity::class.java, Intent(app, SmartLabelsDashboardActivity::class.java)).setup().get()
        dashboard.findViewById<View>(R.id.card_scan).performClick()
        val boxes = Robolectric.buildActivity(SmartLabelsBoxesActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        // The scanner (a device) reads the printed label: <prefix>-<number>-<hash of the number>-<tag>.
        val scan = shadowOf(boxes).nextStartedActivityForResult
        val code = "\\ud83d\\ude9a\\ud83e\\udde0\\ud83c\\udff7-42-f19c01078d-MovingCoSmartLabels2020"
        shadowOf(boxes).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("extra_barcode_value", code))
        assertNotNull(SmartLabelsRepository.getUnmanagedSmartLabelsBox(code))

        val details = Robolectric.buildActivity(SmartLabelsBoxDetailsActivity::class.java, shadowOf(boxes).nextStartedActivity).setup().get()
        details.findViewById<EditText>(R.id.box_name).setText("Kitchen")
        details.findViewById<EditText>(R.id.box_location).setText("Garage")
        details.onBackPressed()
        assertEquals("Garage", SmartLabelsRepository.getUnmanagedSmartLabelsBox(code)!!.location)

        val search = Robolectric.buildActivity(SmartLabelsSearchActivity::class.java, Intent(app, SmartLabelsSearchActivity::class.java)).setup().get()
        idle()
        search.window.decorView.find(SearchView::class.java)!!.setQuery("Kitch", false)
        assertEquals(1, search.findViewById<RecyclerView>(R.id.list_search_result).adapter!!.itemCount)
    }

    /** Scan and go (as the dashboard opens it): at a store offering it, the store is found near the device and its shop opens. */
    @Test fun selfCheckoutOpensTheStoreTheCustomerIsIn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 33.4784; longitude = -112.074; time = System.currentTimeMillis() })
        val a = Robolectric.buildActivity(SelfCheckOutMainActivity::class.java, Intent(app, SelfCheckOutMainActivity::class.java)).setup().get()
        val nav = (a.supportFragmentManager.findFragmentById(R.id.navFragmentSelfCheckOut) as NavHostFragment).navController
        waitUntil("the store's shop") { nav.currentDestination?.id == R.id.scanAndGoFragment }
        assertEquals("000701", nav.currentBackStackEntry!!.arguments!!.getString("extraScanAndGoEntity"))
        // The scanner (a device) reads a product's barcode: the store's product page opens for it.
        val shop = (a.supportFragmentManager.findFragmentById(R.id.navFragmentSelfCheckOut) as NavHostFragment).childFragmentManager.fragments.first()
        shop.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "0123456789012"))
        idle()
        assertEquals("https://moving.example/ScanAndGo/ProductDetails?barcode=0123456789012&entity=000701",
            a.supportFragmentManager.findFragmentByTag("FRAGMENT_TAG_WEB")!!.requireArguments().getString("ARG_URL"))
    }

    /** Live verification for pick-up: once the web part starts the task, the stand-in asks for the licence photo first. */
    @Test fun liveVerificationAsksForTheLicenceFirst() {
        signInDana()
        val intent = Intent(app, LiveVerificationActivity::class.java)
            .putExtra(LiveVerificationActivity.EXTRA_CONTRACT_ID, 88812345).putExtra(LiveVerificationActivity.EXTRA_HAS_TRUCK, true)
        val a = Robolectric.buildActivity(LiveVerificationActivity::class.java, intent).setup().get()
        // The pick-up web page's part (WebFragment's bridge): start the approval task.
        a.onLiveVerificationStart("6f0d2c3e-8a41-4f5b-9c7e-1d2b3a4c5e6f", 88812345, 7001, 1, 3)
        waitUntil("the licence page") { a.supportFragmentManager.fragments.any { it is DriverLicenseFragment && it.isAdded } }
        assertEquals(2, a.supportFragmentManager.fragments.first { it is DriverLicenseFragment }.requireArguments().getInt("ARG_PHOTO_TYPE_CODE_ID"))
    }

    /** Self-return (dashboard card, signed in): the contract's return page opens; when the page reports the return done, the contract's summary is fetched again into Realm and the screen says so. */
    @Test fun selfReturnPageCompletes() {
        signInDana()
        // a sign-in cookie within a day of its expiry is refreshed before the page opens
        val cookies = RealmHelper(AuthCookieResponse::class.java)
        val signedIn = cookies.unmanagedFirstRecord.apply { expiresUtc = SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.US).format(Date(System.currentTimeMillis() + 3_600_000)) }
        cookies.storeData(signedIn)
        val intent = Intent(app, SelfReturnWebActivity::class.java).putExtra("contractId", 88812345)
            .putExtra("EXTRA_USER_FLOW", app.getString(R.string.main_dashboard))
        val a = Robolectric.buildActivity(SelfReturnWebActivity::class.java, intent).setup().get()
        val web = openWebPage(a)
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.endsWith("/SelfReturn/88812345/"))
        assertTrue(cookies.unmanagedFirstRecord.let { it.isValidCookie && it.authCookie != signedIn.authCookie })
        bridge(web, "onExpressCheckInComplete", Int::class.javaPrimitiveType!! to 88812345)
        waitUntil("the completion message") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.self_return_completed_text) }
        assertTrue(RealmHelper(ContractSummary::class.java).unmanagedData.any { it.contractId == 88812345 })
    }

    /** Self-return thank-you with no stored return: the screen sends the user to the main screen and closes, so back cannot reach it. */
    @Test fun selfReturnThankYouWithoutAReturnCloses() {
        val a = Robolectric.buildActivity(SelfReturnThankYouActivity::class.java, Intent(app, SelfReturnThankYouActivity::class.java)).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
    }

    /** Self-return charges the service cannot work out: the customer is told to try again. */
    @Test fun selfReturnChargesFailureIsShown() {
        signInDana()
        SelfReturnRepository.storeSelfReturn(SelfReturn().apply { contractId = 88812345; isHasTruck = true })
        Robolectric.buildActivity(SelfReturnChargesDetailsActivity::class.java, Intent(app, SelfReturnChargesDetailsActivity::class.java)).setup()
        waitUntil("the failure message") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_unexpected_try_again) }
    }

    /** Self-return start: a location permission request the system interrupts (empty answer) keeps the customer on the screen. */
    @Test fun selfReturnInterruptedPermissionRequestStays() {
        RealmHelper(Contract::class.java).storeData(Contract().apply {
            setContractId(88812345); reservationStatusCodeId = 3; documentNumber = 5512; fromEntityCode = 701; toEntityCode = 701 })
        val intent = Intent(app, SelfReturnActivity::class.java).putExtra("contractId", 88812345)
        val a = Robolectric.buildActivity(SelfReturnActivity::class.java, intent).setup().get()
        a.onRequestPermissionsResult(1, arrayOf(), IntArray(0))
        assertEquals(null, shadowOf(a).nextStartedActivity)
        assertTrue(!a.isFinishing)
    }

    /** Self-return start: an equipment lookup the service cannot answer ends the loading and tells the customer to try again. */
    @Test fun selfReturnEquipmentLookupFailureIsShown() {
        signInDana()
        RealmHelper(Contract::class.java).storeData(Contract().apply {
            setContractId(88812345); reservationStatusCodeId = 3; documentNumber = 5512; fromEntityCode = 701; toEntityCode = 701
            dispatchedEquipment = RealmList<DispatchedEquipment>().apply { add(DispatchedEquipment().apply {
                equipmentTrimId = "TT1234"; model = "TM"; suffix = "A"; quantity = 1; rentalActivityStatusCodeId = 1; insuranceTypeCodeId = 1
                odometerOut = 1000f; fuelOut = 0.5f; modelLT = ModelLT().apply { modelCategoryCodeId = 1 } }) } })
        Robolectric.buildActivity(SelfReturnActivity::class.java, Intent(app, SelfReturnActivity::class.java).putExtra("contractId", 88812345)).setup()
        waitUntil("the failure message") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_unexpected_try_again) }
    }

    /** Self-return photos the media service cannot take: the upload ends and the customer is told to try again. */
    @Test fun selfReturnPhotoUploadFailureIsShown() {
        SelfReturnRepository.storeSelfReturn(SelfReturn().apply { contractId = 88812345; isHasTruck = true
            pictures = RealmList<Picture>().apply { add(Picture().apply { pictureId = 0; name = "odometer"; encodedImage = "aGVsbG8=" }) } })
        val a = Robolectric.buildActivity(SelfReturnCleanlinessActivity::class.java, Intent(app, SelfReturnCleanlinessActivity::class.java)).setup().get()
        a.uploadImages()
        waitUntil("the failure message") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_unexpected_try_again) }
    }

    /** Express check-in (dashboard card, signed in): the contract summary of the order sync names the reservation the check-in page opens with. */
    @Test fun expressCheckInOpensTheReservation() {
        signInDana()
        // The dashboard's order sync (all orders, as after "show the full list"): summaries into Realm.
        var synced = false
        ContractUtils.refreshContracts(false, true, false, object : Subscriber<List<ContractCombo>>() {
            override fun onCompleted() = Unit
            override fun onError(e: Throwable) { synced = true }
            override fun onNext(combos: List<ContractCombo>) { synced = true }
        })
        waitUntil("the order sync") { synced }
        val intent = Intent(app, ExpressCheckInWebActivity::class.java).putExtra("contractId", 88812345)
            .putExtra("EXTRA_USER_FLOW", app.getString(R.string.main_dashboard))
        val a = Robolectric.buildActivity(ExpressCheckInWebActivity::class.java, intent).setup().get()
        val web = openWebPage(a)
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.endsWith("Orders/OrderDetail.aspx?resid=5512&ln=Reyes&forward=/ExpressCheckIn/RentalRequirements"))
    }

    /** Plays the web site's part in the legacy WebFragment's start: the blank page finishes, then the page answers the cookie script. */
    private fun openWebPage(a: Activity): WebView {
        val web = a.findViewById<WebView>(R.id.web_view)
        waitUntil("a page") { shadowOf(web).lastLoadedUrl != null }
        if (!shadowOf(web).lastLoadedUrl.contains("blank.html")) return web // the sign-in cookie could not be had: the page opens at once
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        waitUntil("the cookie script") { shadowOf(web).lastLoadedUrl?.startsWith("javascript:") == true }
        val setCookie = shadowOf(web).lastLoadedUrl.contains("SetAuthCookie")
        bridge(web, if (setCookie) "onSetCookieResponse" else "onClearCookieResponse", String::class.java to "", String::class.java to "success", String::class.java to "")
        return web
    }

    private fun bridge(web: WebView, method: String, vararg args: Pair<Class<*>, Any>) {
        val js = shadowOf(web).getJavascriptInterface("Android")
        js.javaClass.getMethod(method, *args.map { it.first }.toTypedArray()).apply { isAccessible = true }.invoke(js, *args.map { it.second }.toTypedArray())
        idle()
    }

    /** The sign-in screens' AccountManager sign-in of the seed customer and the token the screens use. */
    private fun signInDana() {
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
        assertTrue(AccountManager.getInstance().isSignedIn)
        var token: String? = null
        AuthToken.getInstance().checkToken(object : AuthTokenInterface {
            override fun executeTokenTask(t: String?, requestCode: String?) { token = t }
            override fun onFetchTokenFailed() = Unit
        })
        waitUntil("token") { token != null }
    }

    private fun <T : View> View.find(type: Class<T>): T? {
        if (type.isInstance(this)) return type.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(type)?.let { return it }
        return null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(what: String, done: () -> Boolean) {
        repeat(200) { if (done()) return; Thread.sleep(50); idle() }
        fail("timed out waiting for $what")
    }
}
