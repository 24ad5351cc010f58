/*
 * Turns a picked contact Uri into contact details off the main thread and hands the outcome to a
 * callback as a HybridCommand. The Uri is queried once for its _ID, the cursor is closed, and the
 * id goes to UhiContactParser. The parsed contact is then wrapped according to the request type. A
 * missing selection, an empty cursor or a null cursor becomes a SendContactFailed message.
 */
package com.cyvalia.userinterface.compose.contact

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvalia.userinterface.compose.contact.parser.UhiContactParser
import com.cyvalia.userinterface.hybrid.HybridCommand
import com.cyvalia.userinterface.hybrid.command.HybridContacts
import com.cyvalia.userinterface.hybrid.request.contacts.HybridContactsRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class HybridContactsViewModel @Inject constructor(
    @ApplicationContext private val appContext : Context
) : ViewModel() {
    fun getContactDetails(
        contactUri: Uri?,
        request : HybridContactsRequest,
        onResult: (HybridCommand) -> Unit
    ) {
        // A null Uri fails at once, without starting a coroutine.
        if (contactUri == null) {
            onResult(HybridContacts.SendContactFailed("No Contact Selected"))
            return
        }
        // From here on, onResult is called on an IO thread rather than the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            appContext.contentResolver.query(contactUri, null, null, null, null)?.apply {
                // An empty cursor means the row is gone. The cursor is closed before returning
                // because apply does not close it.
                if (!moveToFirst()) {
                    close()
                    onResult(HybridContacts.SendContactFailed("Contact Removed Between Access"))
                    return@launch
                }
                // Only _ID is read. The cursor is closed before parsing, so it is not held open
                // during that work.
                val contactId = getString(getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                close()
                val contact = UhiContactParser(
                    appContext = appContext,
                    contactId = contactId!!
                ).getContactDetails()
                // The request's callback is passed through with the parsed contact.
                when(request) {
                    is HybridContactsRequest.GetContact ->
                        onResult(HybridContacts.SendContactWithFirstAndLastName(contact, request.callback))
                }
            } ?: onResult(HybridContacts.SendContactFailed("Contact Removed Between Access"))
        }
    }
}
