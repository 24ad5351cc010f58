package com.fenvotor.android.myuhaul

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.navigation.RootNavHostViewModel
import com.fenvotor.backend.BackendStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Boots the app as AppStartTest does (backend stand-in, WorkManager, MainActivity); the *AppTest classes extend it. */
abstract class AppBoot {

    @get:Rule
    val compose = createEmptyComposeRule()

    private var scenario: ActivityScenario<MainActivity>? = null
    protected val io = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Before
    fun boot() {
        BackendStandIn.start()
        standin.keystore.AndroidKeyStoreStandIn.install()
        ApplicationProvider.getApplicationContext<FenvotorApplication>().let { // the app's Hilt worker factory
            androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(it, it.workManagerConfiguration)
        }
    }

    @After
    fun shutDown() {
        scenario?.close()
        io.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        BackendStandIn.stop()
    }

    /** [flags] FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK: a link from outside, as the relaunched task receives it. */
    protected fun launch(uri: String?, flags: Int = 0): ActivityScenario<MainActivity> {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = (if (uri == null) Intent(Intent.ACTION_MAIN) else Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            .setClass(context, MainActivity::class.java).addFlags(flags)
        return ActivityScenario.launch<MainActivity>(intent).also { scenario = it }
    }

    /** [sync]: let Compose lay out each round (an AndroidView's web view loads its page then). */
    protected fun await(sync: Boolean = false, condition: () -> Boolean): Boolean {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            if (sync) compose.waitForIdle()
            if (condition()) return true
            Thread.sleep(50)
        }
        println(compose.onAllNodes(isRoot(), useUnmergedTree = true).printToString(Int.MAX_VALUE)) // what the screens show instead
        return false
    }

    protected fun shows(text: String) = await {
        compose.onAllNodes(hasText(text, substring = true, ignoreCase = true), useUnmergedTree = true)
            .fetchSemanticsNodes().isNotEmpty()
    }

    /** Waits for a node [matcher] finds and clicks the first; a row in a scrolling list (or a card's ripple) delivers its press after a delay. */
    protected fun click(matcher: SemanticsMatcher) {
        assertTrue(await { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() })
        compose.onAllNodes(matcher)[0].performClick()
        compose.mainClock.advanceTimeBy(250)
    }

    /** Signed-in Dana adds the mailing address 100 Main St, Phoenix, AZ 85004 from her profile and is back on her address list. */
    protected fun addDanasAddress() {
        launch("fenvotor://fenvotor/compose/profile") // her profile, as its link opens it
        click(hasText("Addresses") and hasClickAction())
        click(hasText("Add") and hasClickAction())
        assertTrue(shows("Street address"))
        listOf(0 to "100 Main St", 2 to "Phoenix", 3 to "85004").forEach { (field, text) ->
            compose.onAllNodes(hasSetTextAction())[field].performTextInput(text)
        }
        compose.onAllNodes(hasText("State/Province"), useUnmergedTree = true)[0].performClick() // opens the state list
        click(hasText("Arizona"))
        click(hasText("Save") and hasClickAction())
        assertTrue(await { compose.onAllNodes(hasText("Street address"), useUnmergedTree = true).fetchSemanticsNodes().isEmpty() }) // back on the list
    }

    /** A lazy list (or pager) composes a row only once it is scrolled into view: scrolls the [list] until it shows [text]. */
    protected fun scrolledTo(text: String, list: SemanticsMatcher = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)) =
        await { runCatching { compose.onNode(hasScrollToIndexAction() and list).performScrollToNode(hasText(text, substring = true)) }.isSuccess }

    protected fun onActivity(block: (MainActivity) -> Unit) {
        scenario!!.onActivity { block(it) }
    }

    /** The root view model of the running MainActivity (its auth and profile repositories are the app's singletons). */
    protected fun root(): RootNavHostViewModel {
        lateinit var model: RootNavHostViewModel
        scenario!!.onActivity { model = ViewModelProvider(it)[RootNavHostViewModel::class.java] }
        return model
    }

    /** Dana signs in with a code sent to her e-mail, through the app's AuthRepository. */
    protected fun signInDana(model: RootNavHostViewModel) {
        io.launch {
            model.authRepository.sendSignInCode(DANA_GUID, DANA_EMAIL)
            model.authRepository.verifySignInCode(DANA_GUID, DANA_EMAIL, BackendStandIn.sentCode(DANA_EMAIL)!!)
        }
        check(await { model.authRepository.authState.value is AuthState.LoggedIn })
    }

    /** The web view the screen shows now, if any. */
    protected fun webView(): WebView? {
        var found: WebView? = null
        fun View.search() {
            if (this is WebView) found = this
            if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).search()
        }
        scenario!!.onActivity { it.window.decorView.search() }
        return found
    }

    protected companion object {
        const val DANA_GUID = "6f0d2c3e-8a41-4f5b-9c7e-1d2b3a4c5e6f"
        const val DANA_EMAIL = "dana.reyes@example.com"
    }
}
