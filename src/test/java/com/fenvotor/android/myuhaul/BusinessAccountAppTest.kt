/*
 * Signs Dana in, waits until her profile lists corporate accounts and her account state is
 * Personal, and confirms the CorporateAccounts feature is on before switching to her first
 * corporate account. The home then loads a Business web page for that account. The topmost
 * clickable node is taken as the bell that opens the inbox and its unread messages.
 */
package com.fenvotor.android.myuhaul

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performClick
import com.fenvotor.android.myuhaul.core.data.repository.FeatureItem
import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Dana switches to her company's account (what the account drawer's row does); the home turns into the
 * Business web page of that account, whose bell opens the inbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class)
class BusinessAccountAppTest : AppBoot() {

    @Test
    fun corporateAccountShowsTheBusinessHome() {
        launch(null)
        val root = root()
        signInDana(root)
        val profiles = root.profileRepository
        assertTrue(await { profiles.profile.value?.corporateAccounts.orEmpty().isNotEmpty() })
        assertTrue(await { profiles.accountState.value is UhiProfileRepo.AccountState.Personal })

        var corporateAccounts = false // the feature toggle, as the backend answers it for Dana
        lateinit var features: FeatureManager
        onActivity { features = it.featureManager }
        // Collected on AppBoot's io scope, which shutDown cancels, so the collection does not
        // outlive the test.
        io.launch { features.isFeatureEnabled(FeatureItem.CorporateAccounts).collect { corporateAccounts = it } }
        assertTrue(await { corporateAccounts })

        profiles.switchAccount(profiles.profile.value!!.corporateAccounts.first())

        // With sync set, Compose lays out each round, so the web view's load shows up as
        // lastLoadedUrl.
        assertTrue(await(sync = true) { webView()?.let { shadowOf(it).lastLoadedUrl }?.endsWith("/Business?accountNumber=C-40112") == true })
        val clickable = compose.onAllNodes(hasClickAction())
        // The bell is found by position: it is the clickable node whose bounds have the smallest
        // top.
        val bell = clickable.fetchSemanticsNodes().withIndex().minBy { it.value.boundsInRoot.top }.index
        clickable[bell].performClick()
        assertTrue(shows("Your truck is reserved")) // her Airship inbox
        assertTrue(await { compose.onAllNodes(hasContentDescription("Unread"), useUnmergedTree = true).fetchSemanticsNodes().size == 2 })
    }
}
