/*
 * Renders OrganizerFolderList under a Compose test rule, backed by an OrganizerScreenViewModel
 * built from OrganizerWiring. Before rendering, the test creates a folder holding one item and
 * adds a second item that is in no folder. It then checks the folder's count label and that a tap
 * selects the folder. The rule chain registers ComponentActivity with Robolectric's package
 * manager before the compose rule starts. UhiLocationRepo is a proxy that throws on any call, so
 * the test fails if this path reaches location lookups.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo
import com.fenvotor.android.myuhaul.di.buildconfig.BuildConfigServiceImpl
import com.fenvotor.android.myuhaul.feature.organizer.ui.pager.OrganizerFolderList
import com.fenvotor.android.myuhaul.feature.organizer.ui.smartLabel.SmartLabelValidator
import java.lang.reflect.Proxy
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Organizer folders tab: each folder shows its item count; in select mode a tap selects the folder. */
@RunWith(RobolectricTestRunner::class)
class OrganizerFolderListTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // The compose rule launches a ComponentActivity; without this entry Robolectric could
            // not resolve it.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    private val wiring = OrganizerWiring()
    private val noLocation = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UhiLocationRepo::class.java)) { _, m, _ ->
        error("UhiLocationRepo.${m.name} not expected here")
    } as UhiLocationRepo
    private val model = OrganizerScreenViewModel(
        wiring.prefs, wiring.repo, wiring.locations, noLocation, SmartLabelValidator(BuildConfigServiceImpl()),
        wiring.app.airshipManager, wiring.app.snowplow, wiring.manager, wiring.settings,
        OrganizerLockCountdownManager(wiring.app.context),
    )

    @After
    fun stop() = wiring.stop()

    @Test
    fun folderShowsItsCountAndSelectsInSelectMode() {
        // The returned folder is kept, since its id is both the first item's folder and the
        // expected selection.
        val garage = runBlocking { wiring.repo.addNewFolder("Garage") }
        runBlocking {
            wiring.repo.saveBelonging(null, "Bike", "", null, null, emptyList(), null, null, persistentListOf(), garage)
            // This item has no folder, so the label below counts only the item filed in Garage.
            wiring.repo.saveBelonging(null, "Lamp", "", null, null, emptyList(), null, null, persistentListOf(), null)
        }
        // The test passes true as the first argument and expects a tap to select, which is the
        // select-mode behaviour.
        compose.setContent { OrganizerFolderList(true, { _, _ -> }, model = model) }
        // Polls for up to 10 seconds until exactly one node reads "Garage (1)": the folder name
        // with its one filed item.
        compose.waitUntil(10_000) { compose.onAllNodesWithTextCount("Garage (1)") == 1 }
        compose.onNodeWithText("Garage (1)").performClick()
        // Selection updates after the click, so the test waits for it before comparing ids.
        compose.waitUntil(10_000) { model.selectedFolders.value.isNotEmpty() }
        assertEquals(listOf(garage.id), model.selectedFolders.value.map { it.id })
    }

    /**
     * fetchSemanticsNodes returns an empty list when nothing matches, so waitUntil can poll this
     * count without an exception.
     */
    private fun androidx.compose.ui.test.junit4.ComposeContentTestRule.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size
}
