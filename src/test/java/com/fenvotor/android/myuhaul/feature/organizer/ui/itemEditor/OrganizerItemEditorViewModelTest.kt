/*
 * Exercises OrganizerItemEditorViewModel on the organizer data wiring, with each item type's
 * action handler created by hand as its Hilt factory would create it. The view model hands out a
 * per-type action for an item and the test types into it. The save action on screenUiAction then
 * writes through the repository, and results are checked by querying the repository directly.
 * Every editor() call gives a fresh view model whose uiState is already being collected in
 * app.scope. An edit of a stored item waits until the loaded values fill the form before changing
 * anything. The tests cover a new container box with a contained item, a refused duplicate name,
 * removing a tag and keeping the creation date.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor

import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.di.buildconfig.BuildConfigServiceImpl
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerWiring
import com.fenvotor.android.myuhaul.feature.organizer.ui.attachments.AttachmentStorageManager
import com.fenvotor.android.myuhaul.feature.organizer.ui.attachments.OrganizerAttachmentTypeDetector
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.AccessCodesUiActionHandler
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.BelongingsUiActionHandler
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.ContactsUiActionHandler
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.DocumentUiActionHandler
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.LinkUiActionHandler
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.OrganizerTypeUiActionFactory
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.PhotosUiActionHandler
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.ReceiptsUiActionHandler
import com.fenvotor.android.myuhaul.feature.organizer.ui.smartLabel.SmartLabelValidator
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** OrganizerItemEditorViewModel with its per-type action handlers built as their Hilt factories build them. */
@RunWith(RobolectricTestRunner::class)
class OrganizerItemEditorViewModelTest {
    private val wiring = OrganizerWiring()
    private val app = wiring.app
    private val repo = wiring.repo
    private val context = app.context
    /**
     * The attachment store shares the organizer settings and the app scope; of the handlers, only
     * the belongings one receives it.
     */
    private val attachments = AttachmentStorageManager(context, OrganizerAttachmentTypeDetector(context), wiring.settings, app.scope)
    /**
     * One factory per item type. Photos and receipts take plain lambdas from uid to handler; the
     * others take an object implementing their Factory interface.
     */
    private val actions = OrganizerTypeUiActionFactory(
        object : AccessCodesUiActionHandler.Factory { override fun create(editableItemUid: String?) = AccessCodesUiActionHandler(editableItemUid, repo, context) },
        object : BelongingsUiActionHandler.Factory {
            override fun create(editableItemUid: String?) =
                BelongingsUiActionHandler(editableItemUid, app.scope, SmartLabelValidator(BuildConfigServiceImpl()), repo, attachments, context)
        },
        object : ContactsUiActionHandler.Factory { override fun create(editableItemUid: String?) = ContactsUiActionHandler(editableItemUid, repo, app.scope, context) },
        object : DocumentUiActionHandler.Factory { override fun create(editableItemUid: String?) = DocumentUiActionHandler(editableItemUid, repo, context) },
        object : LinkUiActionHandler.Factory { override fun create(editableItemUid: String?) = LinkUiActionHandler(editableItemUid, repo, context) },
        { PhotosUiActionHandler(it, repo, context) },
        { ReceiptsUiActionHandler(it, repo, context) },
    )

    private fun editor() = OrganizerItemEditorViewModel(repo, wiring.locations, actions, app.airshipManager, app.snowplow, attachments, Dispatchers.IO)
        .also { it.uiState.launchIn(app.scope) }

    @After
    fun stop() = wiring.stop()

    /** A new box with an item inside is saved from the editor and found by what it holds; renaming another item to its name is refused. */
    @Test
    fun newBoxIsSavedAndASecondOfTheSameNameIsRefused() {
        val model = editor()
        // A null uid asks for a handler for a new item rather than a stored one.
        val box = model.getItemUIAction(null, OrganizerItemType.BELONGINGS) as OrganizerTypeUiAction.BelongingsUiAction
        box.onTitleChange("Kitchen box")
        box.onIsContainerChanged(true)
        box.addNewContainedItem()
        // single() also checks that addNewContainedItem created exactly one entry; its id is what
        // the title change targets.
        box.onContainItemTitleChanged((box.uIState.value as DetailSectionUiState.Belongings).containedItems.single().id, "Plates")
        model.screenUiAction.onSaveClicked(OrganizerItemType.BELONGINGS)
        app.await { model.uiState.value.saveActionSucceeded }
        // Searching for the contained item's name returns the box, so the contents were saved
        // together with it.
        assertEquals(listOf("Kitchen box"), runBlocking { repo.filter("Plates") }.map { it.organizerItem.name })

        // Renaming another item to a name in use is refused (the check leaves the item being edited out).
        val lamp = runBlocking { repo.saveBelonging(null, "Lamp", "", null, null, emptyList(), null, null, persistentListOf(), null) }
        val again = editor().also { it.setUid(lamp) }
        val edit = again.getItemUIAction(lamp, OrganizerItemType.BELONGINGS) as OrganizerTypeUiAction.BelongingsUiAction
        // The title is changed only after the stored name has reached the form, so the edit
        // applies to the loaded item.
        app.await { (edit.uIState.value as DetailSectionUiState.Belongings).name == "Lamp" }
        edit.onTitleChange("Kitchen box")
        again.screenUiAction.onSaveClicked(OrganizerItemType.BELONGINGS)
        app.await { again.uiState.value.snackbarMessage != null }
        // The snackbar text is a string resource whose only argument is the name that clashed.
        val message = again.uiState.value.snackbarMessage as UiText.StringResource
        assertEquals(R.string.item_name_exists to listOf("Kitchen box"), message.resId to message.args.toList())
        // Only the original box matches, so the refused rename was not written.
        assertEquals(1, runBlocking { repo.filter("Kitchen") }.size)
    }

    /** A tag taken off a saved belonging in the editor is no longer attached to it after saving; the edit keeps its creation date. */
    @Test
    fun tagsTakenOffASavedItemAreGone() {
        // addTag's result is used as the id to look up, giving the tag set that saveBelonging
        // takes.
        val basement = runBlocking { repo.getTagsById(setOf(repo.addTag("Basement"))) }.toImmutableSet()
        val lamp = runBlocking { repo.saveBelonging(null, "Lamp", "", basement, null, emptyList(), null, null, persistentListOf(), null) }
        val created = runBlocking { repo.getItemByUid(lamp) }!!.organizer.creationDate
        // Leaves at least 5 ms between creating the item and saving it again, so a creation date
        // rewritten on save would differ from the one recorded.
        Thread.sleep(5)
        val model = editor().also { it.setUid(lamp) }
        val edit = model.getItemUIAction(lamp, OrganizerItemType.BELONGINGS) as OrganizerTypeUiAction.BelongingsUiAction
        // Waits for both the name and the tags to load, so the clearing below acts on the item's
        // stored tags.
        app.await { (edit.uIState.value as DetailSectionUiState.Belongings).name == "Lamp" && model.uiState.value.selectedTags.isNotEmpty() }
        model.screenUiAction.onSelectedTagChanged(emptySet())
        app.await { model.uiState.value.selectedTags.isEmpty() }
        model.screenUiAction.onSaveClicked(OrganizerItemType.BELONGINGS)
        app.await { model.uiState.value.saveActionSucceeded }
        // After saving, the item has no tags left and still has the creation date recorded before
        // the edit.
        assertEquals(emptyList<String>(), runBlocking { repo.getItemByUid(lamp) }!!.tags.map { it.name })
        assertEquals(created, runBlocking { repo.getItemByUid(lamp) }!!.organizer.creationDate)
    }
}
