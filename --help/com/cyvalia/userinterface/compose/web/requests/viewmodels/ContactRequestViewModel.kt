package com.cyvalia.userinterface.compose.web.requests.viewmodels

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvalia.fenvotor.utility.log.Logger
import com.cyvalia.userinterface.compose.contact.parser.UhiContactParser
import com.cyvalia.userinterface.hybrid.HybridRequest
import com.cyvalia.userinterface.hybrid.HybridService
import com.cyvalia.userinterface.hybrid.command.HybridContacts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactRequestViewModel(
    private val appContext: Context,
    private val hybridService: HybridService,
    val logger: Logger,
) : ViewModel() {

    fun fetchContactDetails(
        contactUri: Uri?,
        request: HybridRequest.Contacts.GetContact
    ) {
        // With no selected contact the failure is reported right away and no query or coroutine is
        // started.
        if (contactUri == null) {
            hybridService.sendCommand(HybridContacts.SendContactFailed("No Contact Selected"))
            return
        }
        // The content resolver query runs on the IO dispatcher in the view model's scope, so it
        // stops if the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val cursor = appContext.contentResolver.query(
                contactUri,
                null,
                null,
                null,
                null,
            )

            if (cursor == null) {
                hybridService.sendCommand(HybridContacts.SendContactFailed("Contact Removed Between Access"))
                return@launch
            }
            // An empty cursor means the contact is gone, so the cursor is closed before the
            // failure is reported.
            if (!cursor.moveToFirst()) {
                cursor.close()
                hybridService.sendCommand(HybridContacts.SendContactFailed("Contact Removed Between Access"))
                return@launch
            }
            // Throws if the id column is absent, and the !! below throws if its value is null.
            val id = cursor.getString(
                cursor.getColumnIndexOrThrow(
                    ContactsContract.CommonDataKinds.Phone._ID
                )
            )
            // Closed before parsing because only the id is passed on.
            cursor.close()
            val contactDetails = UhiContactParser(appContext, id!!)
                .getContactDetails()
            hybridService.sendCommand(
                HybridContacts.SendContactWithFirstAndLastName(
                    contact = contactDetails,
                    callbackFromWeb = request.callback
                )
            )
        }
    }

    fun sendFailContactPermission() {
        hybridService.sendCommand(HybridContacts.SendContactFailed("Permission Denied"))
    }
}
