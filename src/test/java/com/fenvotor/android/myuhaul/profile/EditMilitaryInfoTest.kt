/*
 * Checks MilitaryInfoViewModel's path from the service's empty result, through the country, branch
 * and rank pickers, to a save and a re-read. It then checks that MilitaryInfoScreen shows the
 * model's message. The rule chain registers ComponentActivity with Robolectric's package manager
 * before the compose rule starts, since the compose rule hosts its content in that activity. The
 * picker calls depend on one another: the branch list is awaited only after a country is chosen,
 * and the rank list only after a branch.
 */
package com.fenvotor.android.myuhaul.profile

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import com.fenvotor.android.myuhaul.profile.navigation.PreviewProfileNavigator
import com.fenvotor.android.myuhaul.profile.screen.military.MilitaryInfoScreen
import com.cyvalia.mobileapi.customer.model.UhiMilitaryCountry
import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.profile.screen.military.MilitaryInfoViewModel
import com.fenvotor.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Military info: branch and rank are picked from the lists the country and branch give, saved, and read back; the
 * screen shows the messages its model posts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditMilitaryInfoTest {
    /**
     * Carries no rule annotation itself; it runs as the inner rule of the chain below, so the
     * activity is registered first.
     */
    private val compose = createComposeRule()

    /**
     * outerRule's before() runs ahead of the compose rule; with the order reversed, the activity
     * would not be registered when compose starts.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun savedRankIsReadBackAfterPickingFromTheOfferedLists() {
        BackendStandIn.start()
        val app = ProfileWiring()
        app.signIn()
        val model = MilitaryInfoViewModel(app.profileRepo, app.logger, app.context)
        // Nothing is saved yet: the service's 404 shows as "not found", not as a server error.
        app.await { model.snackbarMsg.value != null && !model.uiState.value.isLoading }
        // The message is a string-resource UiText, so the check compares resource ids rather than
        // text.
        assertEquals(ComponentResources.string.resource_not_found, (model.snackbarMsg.value!!.message as UiText.StringResource).resId)
        // Loading again brings the same message again, as a new event the screen shows once more.
        val first = model.snackbarMsg.value
        model.getMilitaryInfo()
        app.await { model.snackbarMsg.value !== first }

        model.onCountrySelected(UhiMilitaryCountry.US)
        // isLoading must also be false, so the branch list is final before a branch is picked.
        app.await { model.uiState.value.militaryBranchList.isNotEmpty() && !model.uiState.value.isLoading }
        assertEquals(listOf("Army", "Navy"), model.uiState.value.militaryBranchList)
        model.onBranchSelected("Navy")
        app.await { model.uiState.value.militaryRankList.isNotEmpty() && !model.uiState.value.isLoading }
        // onRankSelected takes an item of the loaded list, not a string, so the rank is found by
        // name first.
        model.onRankSelected(model.uiState.value.militaryRankList.first { it.rankName == "Lieutenant" })
        model.onDodIdentificationNumberChanged("1234567890")
        model.updateMilitaryInfo()
        app.await { model.uiState.value.updateMilitaryInfoFinished }

        // Reloads, so the assertion reads what the backend stored rather than the form's own
        // fields.
        model.getMilitaryInfo()
        app.await { model.uiState.value.hasMilitaryInfo && !model.uiState.value.isLoading }
        assertEquals("Navy" to "Lieutenant", model.uiState.value.militaryInfo!!.let { it.branchName to it.rankName })
    }

    @Test
    fun militaryScreenShowsWhatItsModelReports() {
        BackendStandIn.start()
        val app = ProfileWiring()
        app.signIn()
        val model = MilitaryInfoViewModel(app.profileRepo, app.logger, app.context)
        // The model built above is handed to the screen, and its initial load is what posts the
        // not-found message.
        compose.setContent { MilitaryInfoScreen(PreviewProfileNavigator(), {}, viewModel = model) }
        // Nothing is saved yet: the service's "not found" is shown on the screen.
        val notFound = app.context.getString(ComponentResources.string.resource_not_found)
        // Polls for up to ten seconds for any node carrying the resolved resource text.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(notFound).fetchSemanticsNodes().isNotEmpty() }
    }
}
