package com.fenvotor.android.myuhaul

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.room.ExperimentalRoomApi
import androidx.room.MultiInstanceInvalidationService
import androidx.test.core.app.ApplicationProvider
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.encryptedshared.EncryptedSharedPreferencesImpl
import com.fenvotor.robolectric.BiometricShadow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.BackupDataInputBuilder
import org.robolectric.shadows.BackupDataOutputFactory
import java.io.ByteArrayOutputStream

/** Organizer search and settings from the tools hub, with two belongings tagged in the item editor (the device has an enrolled biometric). */
@OptIn(ExperimentalRoomApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class, qualifiers = "w411dp-h891dp", shadows = [BiometricShadow::class, BiometricShadow.Manager::class])
class OrganizerSettingsAppTest : AppBoot() {

    @Before
    fun invalidationService() {
        // The organizer database enables multi-instance invalidation: Room binds its invalidation service.
        val context = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(context, MultiInstanceInvalidationService::class.java)
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(context, MultiInstanceInvalidationService::class.java),
            Robolectric.setupService(MultiInstanceInvalidationService::class.java).onBind(intent),
        )
    }

    /** Search by a word of one item's name; the type's list in each sort order. */
    @Test
    fun searchFindsAnItemByAWordOfItsNameAndEachSortOrdersTheType() {
        organizerWithTwoTaggedItems()
        tap(beside(hasContentDescription("More"), left = true)) // the top bar's search button
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("garage")
        assertTrue(await { has(hasText(SECOND)) && !has(hasText(FIRST)) })

        onActivity { it.onBackPressedDispatcher.onBackPressed() }
        tap(hasText("Types"))
        tap(hasText("Belongings (2)"))
        val arrow = beside(hasText("Proximity"), left = false)
        tap(hasText("Name"))
        assertTrue(await { listed() == listOf(FIRST, SECOND) }) // descending
        tap(arrow)
        assertTrue(await { listed() == listOf(SECOND, FIRST) }) // ascending
        tap(hasText("Creation Date"))
        assertTrue(await { listed() == listOf(FIRST, SECOND) }) // oldest first
        tap(arrow)
        assertTrue(await { listed() == listOf(SECOND, FIRST) }) // newest first
        tap(hasText("Last Edited"))
        assertTrue(await { listed() == listOf(SECOND, FIRST) })
        tap(hasText("Proximity")) // neither has a location: the order stays
        assertTrue(await { listed() == listOf(SECOND, FIRST) })
    }

    /** Private mode on and off, the CSV export's rows, auto-backup whose restore brings the items back. */
    @Test
    fun settingsLockExportAndBackUpTheOrganizer() {
        organizerWithTwoTaggedItems(signedIn = true)
        tap(hasContentDescription("More"))
        tap(hasText("Settings"))
        val switches = compose.onAllNodes(isToggleable())
        fun checked(i: Int) = switches.fetchSemanticsNodes()[i].config[SemanticsProperties.ToggleableState] == ToggleableState.On
        switches[0].performClick() // private mode: the biometric prompt accepts the enrolled finger
        assertTrue(await { checked(0) })
        switches[0].performClick()
        assertTrue(await { !checked(0) })

        tap(hasText("Save CSV"))
        tap(hasText("Choose"))
        val doc = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Aorganizer.csv")
        val csv = ByteArrayOutputStream()
        onActivity { // the document picker: the user picks a new file
            shadowOf(it.contentResolver).registerOutputStream(doc, csv)
            shadowOf(it).receiveResult(shadowOf(it).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(doc))
        }
        assertTrue(await { csv.toString().lines().size == 4 })
        val rows = csv.toString().lines()
        assertTrue(rows[0], rows[0].startsWith("\"Id\",\"Title\""))
        // Title, code, description, folder, tags, image
        assertEquals(setOf("\"$FIRST\",\"\",\"\",\"\",\"Fragile\",\"\"", "\"$SECOND\",\"\",\"\",\"\",\"Heavy\",\"\""),
            rows.drop(1).filter { it.isNotEmpty() }.map { it.split(",").drop(1).take(6).joinToString(",") }.toSet())

        switches[2].performClick() // backup and restore
        assertTrue(await { checked(2) })
        val backup = BackupDataOutputFactory.newInstance() // the system's backup run
        Robolectric.buildBackupAgent(OrganizerDatabaseBackupAgent::class.java).create().get().onBackup(null, backup, null)
        // A new install: signed out, the database gone, the backup restored before Dana signs in again
        val model = root()
        io.launch { model.authRepository.logout() }
        assertTrue(await { model.authRepository.authState.value !is AuthState.LoggedIn })
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app.getDatabasePath("${DANA_GUID}_organizer_database.db").delete())
        listOf("-wal", "-shm").forEach { app.getDatabasePath("${DANA_GUID}_organizer_database$it").delete() }
        val input = shadowOf(backup).entities.fold(BackupDataInputBuilder.newBuilder()) { b, e -> b.addEntity(e) }.build()
        Robolectric.buildBackupAgent(OrganizerDatabaseBackupAgent::class.java).create().get().onRestore(input, 1, null)
        signInDana(model)
        onActivity { it.onBackPressedDispatcher.onBackPressed() }
        assertTrue(await { has(hasText(FIRST)) && has(hasText(SECOND)) })
    }

    /** On a new install the backup flag is not set yet; the restore still brings the items back. */
    @Test
    fun restoreOnANewInstallBringsTheItemsBack() {
        organizerWithTwoTaggedItems(signedIn = true)
        tap(hasContentDescription("More"))
        tap(hasText("Settings"))
        val backupSwitch = compose.onAllNodes(isToggleable())[2]
        backupSwitch.performClick()
        assertTrue(await { backupSwitch.fetchSemanticsNode().config[SemanticsProperties.ToggleableState] == ToggleableState.On })
        val backup = BackupDataOutputFactory.newInstance()
        Robolectric.buildBackupAgent(OrganizerDatabaseBackupAgent::class.java).create().get().onBackup(null, backup, null)
        // A new install: signed out, no database and no settings yet when the system restores the backup
        val model = root()
        io.launch { model.authRepository.logout() }
        assertTrue(await { model.authRepository.authState.value !is AuthState.LoggedIn })
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app.getDatabasePath("${DANA_GUID}_organizer_database.db").delete())
        listOf("-wal", "-shm").forEach { app.getDatabasePath("${DANA_GUID}_organizer_database$it").delete() }
        EncryptedSharedPreferencesImpl(app).remove("ORGANIZER_IS_BACKUP_ENABLED")
        val input = shadowOf(backup).entities.fold(BackupDataInputBuilder.newBuilder()) { b, e -> b.addEntity(e) }.build()
        Robolectric.buildBackupAgent(OrganizerDatabaseBackupAgent::class.java).create().get().onRestore(input, 1, null)
        signInDana(model)
        launch("fenvotor://fenvotor/compose/tools", Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) // the app opened afresh
        tap(hasText("My belongings"))
        assertTrue(await { has(hasText(FIRST)) && has(hasText(SECOND)) })
    }

    /** The two items top to bottom as the screen lists them. */
    private fun listed() = listOf(FIRST, SECOND).sortedBy { name ->
        compose.onAllNodes(hasText(name), true).fetchSemanticsNodes().singleOrNull()?.boundsInRoot?.top ?: Float.MAX_VALUE
    }

    /** The clickable node on the same row as [anchor], next to it on the given side. */
    private fun beside(anchor: SemanticsMatcher, left: Boolean) = SemanticsMatcher("clickable beside $anchor") { node ->
        val a = compose.onAllNodes(anchor, true).fetchSemanticsNodes().firstOrNull()?.boundsInRoot ?: return@SemanticsMatcher false
        val b = node.boundsInRoot
        node.config.contains(SemanticsActions.OnClick) && b.center.y in a.top..a.bottom &&
            if (left) b.right <= a.left && b.right > a.left - 60 else b.left >= a.right && b.left < a.right + 60
    }

    private fun organizerWithTwoTaggedItems(signedIn: Boolean = false) {
        launch("fenvotor://fenvotor/compose/tools")
        if (signedIn) signInDana(root()) // the backup agent backs up signed-in customers' organizers
        tap(hasText("My belongings"))
        addItem(FIRST, "Fragile")
        addItem(SECOND, "Heavy")
    }

    private fun addItem(name: String, tag: String) {
        tap(hasText("Add Item"))
        tap(hasText("Belongings"))
        assertTrue(await { has(hasSetTextAction()) && has(hasText("Save")) })
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(name)
        tap(hasContentDescription("Tags"))
        assertTrue(await { has(hasText("Enter tag name")) })
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(tag)
        compose.onAllNodes(hasSetTextAction()).onLast().performImeAction()
        tap(hasText("Save")) // the tag picker's
        assertTrue(await { has(hasText(tag)) && !has(hasText("Enter tag name")) })
        tap(hasText("Save")) // the editor's
        assertTrue(await { has(hasText(name)) && !has(hasText("Save")) })
    }

    private fun has(matcher: SemanticsMatcher) = compose.onAllNodes(matcher, true).fetchSemanticsNodes().isNotEmpty()

    /** Taps the last node that matches (the top-most window's), after the ripple delay some buttons keep. */
    private fun tap(matcher: SemanticsMatcher) {
        assertTrue("no $matcher", await { compose.mainClock.advanceTimeBy(250); has(matcher) })
        compose.onAllNodes(matcher, true).onLast().performClick()
        compose.mainClock.advanceTimeBy(250)
    }

    private companion object {
        const val FIRST = "Kitchen box"
        const val SECOND = "Garage tools"
    }
}
