/*
 * Holds the editable state of a contact in the organizer item editor and turns user actions into
 * new copies of that state. Each handler lambda changes the single MutableStateFlow through
 * update, and the UI reads it through uIState. setState fills the form from a stored ContactsItem,
 * with phones and emails fetched on the IO scope, while save hands the current snapshot, together
 * with tags, location, attachments and folder, to the repository. Edits to the first and last name
 * rerun validation, which sets the error strings and isFormValid.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTag
import android.content.Context
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItem
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity
import com.fenvotor.android.myuhaul.core.room.organizer.PhoneType
import com.fenvotor.android.myuhaul.feature.organizer.R as OrganizerResources
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.AddOrEditEmailDialogUiState
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.AddOrEditPhoneDialogUiState
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.DetailSectionUiState
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerTypeUiAction
import com.cyvalia.network.di.IOScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * itemUid is placed in the initial state and passed unchanged to saveContact, so a null value
 * reaches the repository as is.
 */
class ContactsUiActionHandler @AssistedInject constructor(
    @Assisted private val itemUid: String?,
    val repo: OrganizerRepository,
    @IOScope private val ioScope: CoroutineScope,
    @param:ApplicationContext private val context: Context,
) : OrganizerTypeUiAction.ContactsUiAction {

    /**
     * Lets the caller supply the item uid at runtime while Hilt injects the repository, scope and
     * context.
     */
    @AssistedFactory
    interface Factory {
        fun create(editableItemUid: String?): ContactsUiActionHandler
    }

    /**
     * The initial state sets only the uid; every other field keeps the default that Contact
     * declares.
     */
    private val stateFlow = MutableStateFlow(DetailSectionUiState.Contact(uid = itemUid))

    override val uIState: StateFlow<DetailSectionUiState.Contact>
        get() = stateFlow

    /**
     * Note and nickname changes skip validation, because only the first and last names are
     * checked.
     */
    override val onNoteChange: (String) -> Unit = { notes ->
        stateFlow.update { it.copy(note = notes) }
    }

    /**
     * Validation runs on every change, so the error text appears as soon as the field is blank; a
     * value of only spaces such as "  " also counts as blank.
     */
    override val onFirstNameChange: (String) -> Unit = { firstName ->
        stateFlow.update { it.copy(firstName = firstName).updateFormValidation() }
    }

    override val onLastNameChange: (String) -> Unit = { lastName ->
        stateFlow.update { it.copy(lastName = lastName).updateFormValidation() }
    }

    override val onNickNameChange: (String) -> Unit = { nickName ->
        stateFlow.update { it.copy(nickName = nickName) }
    }

    /**
     * Setting the dialog state to null is what closes the dialog; the click handlers below open it
     * by setting a non-null value.
     */
    override val hideContactEmailDialog: () -> Unit = {
        stateFlow.update { it.copy(addOrEditEmailDialogUiState = null) }
    }

    override val hideContactPhoneDialog: () -> Unit = {
        stateFlow.update { it.copy(adOrEditPhoneNumberDialogUiState = null) }
    }

    /**
     * Emails are kept in a set, so adding an address that is already present leaves the set
     * unchanged.
     */
    override val onEmailAdded: (String) -> Unit = { email ->
        stateFlow.update { contact ->
            val emails = contact.email.toMutableSet().also { it.add(email) }.toImmutableSet()
            val updated = contact.copy(email = emails)
            updated
        }
    }

    /**
     * Phone numbers are map keys pointing to their type, so adding a number that already exists
     * overwrites its type instead of adding a second entry.
     */
    override val onPhoneAdded: (String, PhoneType) -> Unit = { phone, phoneType ->
        stateFlow.update { contact ->
            val phones = contact.phoneNumbers.toMutableMap().also {
                it[phone] = phoneType
            }.toImmutableMap()
            contact.copy(phoneNumbers = phones)
        }
    }

    /**
     * The old address is removed before the new one is added. If oldEmail is absent, newEmail is
     * still added, so the edit acts as an add. If newEmail matches another existing address, the
     * set keeps only one of them.
     */
    override val onEmailEdited: (String, String) -> Unit = { oldEmail, newEmail ->
        stateFlow.update { contact ->
            val emails = contact.email.toMutableSet().also {
                it.remove(oldEmail)
                it.add(newEmail)
            }.toImmutableSet()
            val updated = contact.copy(email = emails)
            updated
        }
    }

    /**
     * Unlike the email edit, the new number is written only when oldNumber exists, so an unknown
     * oldNumber leaves the map untouched. Because removal comes before insertion, changing only
     * the type works: with oldNumber equal to newPhoneNumber, the entry is removed and then put
     * back with the new type.
     */
    override val onPhoneEmailed: (String, String, PhoneType) -> Unit = { oldNumber, newPhoneNumber, phoneType ->
        stateFlow.update { contact ->
            val phones = contact.phoneNumbers.toMutableMap().also {
                if (it.containsKey(oldNumber)) {
                    it.remove(oldNumber)
                    it[newPhoneNumber] = phoneType
                }
            }.toImmutableMap()
            contact.copy(phoneNumbers = phones)
        }
    }

    /**
     * Opening the dialog prefilled with the address marks it as an edit, while onAddEmailClicked
     * opens it with default values.
     */
    override val onEditEmailClicked: (String) -> Unit = { email ->
        stateFlow.update {
            it.copy(addOrEditEmailDialogUiState = AddOrEditEmailDialogUiState(email = email))
        }
    }

    override val onEditPhoneClicked: (String, PhoneType) -> Unit = { phoneNumber, type ->
        stateFlow.update {
            it.copy(adOrEditPhoneNumberDialogUiState = AddOrEditPhoneDialogUiState(phoneNumber = phoneNumber, type = type))
        }
    }

    override val onAddEmailClicked: () -> Unit = {
        stateFlow.update {
            it.copy(addOrEditEmailDialogUiState = AddOrEditEmailDialogUiState())
        }
    }

    override val onAddPhoneClicked: () -> Unit = {
        stateFlow.update {
            it.copy(adOrEditPhoneNumberDialogUiState = AddOrEditPhoneDialogUiState())
        }
    }

    /**
     * Reads the state once when called, so changes made after this point are not part of this
     * save.
     */
    override suspend fun save(
        selectedTags: ImmutableSet<OrganizerTag>?,
        selectedLocation: OrganizerLocationEntity?,
        attachments: List<OrganizerAttachment>,
        folder: OrganizerFolderEntity?,
    ) {
        val contact = stateFlow.value

        repo.saveContact(
            uid = contact.uid,
            firstName = contact.firstName,
            lastName = contact.lastName,
            nickName = contact.nickName,
            note = contact.note,
            selectedTags = selectedTags,
            selectedLocation = selectedLocation,
            attachments = attachments,
            phoneNumbers = contact.phoneNumbers,
            emails = contact.email,
            folder = folder,
        )
    }

    /**
     * Items of any other kind leave the state as it is. The phone and email load is launched first
     * but completes later on ioScope, so the names appear in the state right away and the numbers
     * and addresses arrive in a separate update.
     */
    override fun setState(item: OrganizerItem) {
        when (item) {
            is OrganizerItem.ContactsItem -> {
                setPhoneAndEmails(item.uid)
                stateFlow.update {
                    it.copy(
                        firstName = item.firstName,
                        lastName = item.lastName,
                        nickName = item.nickname.orEmpty(),
                        note = item.note,
                    ).updateFormValidation()
                }
            }

            else -> Unit
        }
    }

    /**
     * Returns as soon as the coroutine is launched. Each async block is awaited right away, so the
     * phone query finishes before the email query starts.
     */
    private fun setPhoneAndEmails(contactId: String) {
        ioScope.launch {
            // Loads the stored phone numbers and emails of the contact into the state
            stateFlow.update { contact ->
                contact.copy(
                    phoneNumbers = async {
                        // associate keeps the last type when the same number value appears twice.
                        repo.getContactsPhoneNumber(contactId).associate { it.value to it.phoneType }
                            .toImmutableMap()
                    }.await(),
                    email = async { repo.getContactsEmail(contactId).map { it.value }.toImmutableSet() }.await(),
                )
            }
        }
    }

    /**
     * Both names must be non-blank, and the messages come from localized resources through the
     * application context. For example, firstName "Ann" with an empty lastName gives no
     * firstNameError, sets lastNameError, and makes isFormValid false.
     */
    private fun DetailSectionUiState.Contact.updateFormValidation(): DetailSectionUiState.Contact {
        val firstNameError = if (firstName.isBlank()) {
            context.getString(OrganizerResources.string.enter_valid_contact_first_name)
        } else {
            null
        }

        val lastNameError = if (lastName.isBlank()) {
            context.getString(OrganizerResources.string.enter_valid_contact_last_name)
        } else {
            null
        }

        // isFormValid is true only when both errors are null, that is, when both names contain
        // non-whitespace text.
        return copy(
            firstNameError = firstNameError,
            lastNameError = lastNameError,
            // todo : this would not do here,
            //  but when to check form validation? How to decouple from action handler?
            isFormValid = firstNameError == null && lastNameError == null,
        )
    }
}
