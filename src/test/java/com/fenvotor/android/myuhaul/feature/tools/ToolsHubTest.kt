package com.fenvotor.android.myuhaul.feature.tools

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.feature.tools.model.ToolsItems
import com.fenvotor.android.myuhaul.feature.tools.model.ToolsUiState
import com.fenvotor.android.myuhaul.feature.tools.navigation.PreviewToolsNavigator
import com.fenvotor.android.myuhaul.feature.tools.navigation.ToolsNavigator
import kotlinx.collections.immutable.persistentListOf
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
 * The tools hub lists the tools the customer may use (add order only for a signed-in personal
 * account, trip planner only with its feature on), the search narrows the cards, and a card opens its tool.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToolsHubTest {
    private val compose = createComposeRule()

    // The compose rule's host activity is no activity of the app, so it is made known to the package manager first.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    @Test
    fun hubShowsTheCustomersToolsFiltersBySearchAndOpensTheChosenTool() {
        val opened = mutableListOf<ToolsItems>()
        val navigator = object : ToolsNavigator by PreviewToolsNavigator() {
            override fun navigateToToolsItem(toolsCard: ToolsItems) {
                opened += toolsCard
            }
        }
        var state by mutableStateOf(ToolsUiState(dynamicCards = persistentListOf()))
        compose.setContent {
            ToolsScreen(state, { state = state.copy(searchTerm = it) }, navigator, {}, {})
        }

        compose.onNodeWithText("My belongings").assertExists()
        compose.onNodeWithText("Moving supplies calculator").assertExists()
        compose.onNodeWithText("Trip planner").assertDoesNotExist()
        compose.onNodeWithText("Associate order").assertDoesNotExist()

        state = state.copy(isUserLoggedIn = true, accountState = UhiProfileRepo.AccountState.Personal, showTripPlanner = true)
        compose.onNodeWithText("Associate order").assertExists()
        compose.onNodeWithText("Trip planner").assertExists()

        compose.onNodeWithText("Search").performTextInput("storage")
        compose.onNodeWithText("My belongings").assertDoesNotExist()
        compose.onNodeWithText("Find my storage unit").performClick()
        compose.mainClock.advanceTimeBy(200) // the card delivers its click after the ripple (100 ms)
        compose.waitForIdle()
        assertEquals(listOf(ToolsItems.FIND_MY_STORAGE_UNIT), opened)
    }
}
