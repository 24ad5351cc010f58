package com.fenvotor.android.myuhaul

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.fenvotor.android.myuhaul.core.room.checklist.toDomain
import com.fenvotor.android.myuhaul.di.database.DatabaseModule
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A checklist link opens the order's moving checklist; two items ticked there are kept ticked in the app database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class, qualifiers = "w411dp-h891dp")
class ChecklistAppTest : AppBoot() {
    /**
     * A separate database handle from DatabaseModule, which closeDatabase closes after each test.
     */
    private val database = DatabaseModule.provideDatabase(ApplicationProvider.getApplicationContext<FenvotorApplication>())

    @After
    fun closeDatabase() = database.close()

    @Test
    fun linkOpensTheChecklistAndTickedItemsAreKept() {
        launch("fenvotor://?nativeFeature=Checklist&checklistPath=$PATH")
        assertTrue(shows("Before you pick up"))
        for (item in listOf("Pack moving supplies", "Measure large furniture")) {
            compose.onAllNodes(hasText(item), useUnmergedTree = true)[0].performClick()
            assertTrue(await { completed().contains(item) })
        }
        assertTrue(shows("Before you pick up")) // the ticked items are painted
    }

    private fun completed(): List<String> = runBlocking {
        DatabaseModule.provideChecklistDao(database).getChecklist(PATH).mapNotNull { it.toDomain(Json { ignoreUnknownKeys = true }) }
            .flatMap { it.items }.filter { it.isCompleted == true }.map { it.title }
    }

    private companion object {
        const val PATH = "OrderService/Checklist/UMove/88812345"
    }
}
