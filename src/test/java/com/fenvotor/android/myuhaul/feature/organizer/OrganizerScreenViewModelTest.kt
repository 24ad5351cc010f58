/*
 * Drives OrganizerScreenViewModel over the organizer data wiring to check the saved-items list,
 * opening a folder, deleting a selection and resolving scanned smart labels. Items are saved
 * straight through the repository. Each test then starts the view model's flows or actions and
 * waits with app.await until the expected state appears. The location repository is a proxy that
 * throws on any call, so a path that asks for the device location fails the test. One
 * BuildConfigServiceImpl feeds both the label validator and the test's own hash, so both sides use
 * the same salt.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo
import com.fenvotor.android.myuhaul.di.buildconfig.BuildConfigServiceImpl
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerSortedListSourceType
import com.fenvotor.android.myuhaul.feature.organizer.ui.smartLabel.SmartLabelValidator
import java.lang.reflect.Proxy
import java.security.MessageDigest
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** OrganizerScreenViewModel with the organizer repository, database manager and settings as the app wires them. */
@RunWith(RobolectricTestRunner::class)
class OrganizerScreenViewModelTest {
    private val wiring = OrganizerWiring()
    private val app = wiring.app
    private val repo = wiring.repo
    /** Device location is not used on these paths (only proximity sorting asks it). */
    private val noLocation = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UhiLocationRepo::class.java)) { _, m, _ ->
        error("UhiLocationRepo.${m.name} not expected here")
    } as UhiLocationRepo
    private val buildConfig = BuildConfigServiceImpl()
    private val model = OrganizerScreenViewModel(
        wiring.prefs, repo, wiring.locations, noLocation, SmartLabelValidator(buildConfig), app.airshipManager, app.snowplow, wiring.manager,
        wiring.settings, OrganizerLockCountdownManager(app.context),
    )

    @After
    fun stop() = wiring.stop()

    /**
     * Saves a belonging with no description, tags or attachments and returns whatever
     * saveBelonging returns; the label test compares that value with the scan result. code becomes
     * the stored label and folder places the belonging in that folder.
     */
    private fun belonging(name: String, code: String? = null, folder: com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity? = null) = runBlocking {
        repo.saveBelonging(null, name, "", null, null, emptyList(), null, code, persistentListOf(), folder)
    }

    /** Saved items list on the organizer screen; a folder opens the sorting screen with only its items; deleting the selection removes it. */
    @Test
    fun itemsListAndAFolderOpensWithItsOwnItems() {
        val garage = runBlocking { repo.addNewFolder("Garage") }
        belonging("Bike", folder = garage)
        belonging("Lamp")
        // Starts collecting the items list in app.scope; the await then waits until both saved
        // belongings have reached its value.
        model.organizerItems.launchIn(app.scope)
        app.await { model.organizerItems.value.size == 2 }

        var opened: Pair<OrganizerSortedListSourceType, List<OrganizerSortingItem>>? = null
        // The callback receives the source type and the items to show; only Bike, saved in Garage,
        // is expected, not Lamp, which was saved without a folder.
        model.getItemsByFolderAndNavigate("Garage", { type, items -> opened = type to items }, garage.id)
        app.await { opened != null }
        assertEquals(OrganizerSortedListSourceType.Folder("Garage", garage.id), opened!!.first)
        assertEquals(listOf("Bike"), opened!!.second.map { it.organizerItem.name })

        // Selecting only Lamp and deleting must leave Bike in place, so the deletion is limited to
        // the selection.
        model.updateSelectedItems(true, model.organizerItems.value.first { it.organizerItem.name == "Lamp" }.organizerItem)
        model.actions.deleteSelectedItems()
        app.await { model.organizerItems.value.map { it.organizerItem.name } == listOf("Bike") }
    }

    /** A scanned smart label already on a box finds it; a label whose hash does not match is refused. */
    @Test
    fun scannedSmartLabelFindsItsBoxOrIsRefused() {
        // Lowercase hex of SHA-512 over the salt followed by the label id. Each byte becomes two
        // digits, for example 10 gives 0a and -1 gives ff, so the 64 digest bytes become 128
        // characters.
        val hash = MessageDigest.getInstance("SHA-512").digest((buildConfig.smartLabelsSalt + "abc123").toByteArray())
            .joinToString("") { "%02x".format(it) }
        val label = "UhaulSmartLabelsV1/abc123/$hash"
        val box = belonging("Box 1", code = label)

        model.actions.processSmartLabelQR(label)
        app.await { model.uiState.value.scannedSmartLabelResult != null }
        assertEquals(ScannedSmartLabelResult.AlreadyExist(box, label), model.uiState.value.scannedSmartLabelResult)

        // Same prefix and id but a hash part of just 00, which cannot equal the 128-character
        // digest. The await checks for the InvalidQrCode type because a result from the first scan
        // is already set.
        model.actions.processSmartLabelQR("UhaulSmartLabelsV1/abc123/00")
        app.await { model.uiState.value.scannedSmartLabelResult is ScannedSmartLabelResult.InvalidQrCode }
    }
}
