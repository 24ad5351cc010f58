package com.cyvalia.userinterface.compose.contact.parser

import android.content.Context
import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import com.cyvalia.userinterface.compose.contact.model.UhiContactContent
import com.cyvalia.userinterface.compose.contact.model.UhiContactJS

public class UhiContactParser(
    private val appContext: Context,
    contactId: String
) {

    /**
     * All four queries reuse this filter, and contactId is placed into it exactly as given.
     */
    private val selection: String = "contact_id = $contactId"

    private fun getAddress(selection: String): List<UhiContactContent.UhiContactAddress> {
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.StructuredPostal.IS_PRIMARY,
            ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
            ContactsContract.CommonDataKinds.StructuredPostal.LABEL,
            ContactsContract.CommonDataKinds.StructuredPostal.STREET,
            ContactsContract.CommonDataKinds.StructuredPostal.POBOX,
            ContactsContract.CommonDataKinds.StructuredPostal.CITY,
            ContactsContract.CommonDataKinds.StructuredPostal.REGION,
            ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE,
            ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,
        )

        // The postal URI is narrowed to postal rows again here, so only structured postal data
        // rows of this contact come back.
        val mutableSelection = (selection + " AND " + ContactsContract.Data.MIMETYPE + " = '" + ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE + "'")

        appContext.contentResolver.query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI, projection,
            mutableSelection, null, null)?.use { cur ->
            val addressResults = mutableListOf<UhiContactContent.UhiContactAddress>()
            while (cur.moveToNext()) {
                addressResults.add(
                    UhiContactContent.UhiContactAddress(
                        cur.getInt(0) == 1,
                        ContactsContract.CommonDataKinds.StructuredPostal.getTypeLabel(appContext.resources, cur.getInt(1), cur.getString(2)).toString(),
                        cur.getString(3) ?: cur.getString(4),
                        cur.getString(5),
                        cur.getString(6),
                        cur.getString(7),
                        cur.getString(8),
                    )
                )
            }
            return addressResults
        }
        // A null cursor from the resolver gives an empty list rather than an error.
        return emptyList()
    }

    private fun getEmailList(selection: String): List<UhiContactContent.UhiContactEmail> {
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Email.IS_PRIMARY,
            ContactsContract.CommonDataKinds.Email.ADDRESS,
            ContactsContract.CommonDataKinds.Email.TYPE,
            ContactsContract.CommonDataKinds.Email.LABEL
        )
        // Email.CONTENT_URI already holds only email rows, so no MIMETYPE clause is added to the
        // selection.
        appContext.contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, projection,
            selection, null, null)?.use { cur ->
            val emailResults = mutableListOf<UhiContactContent.UhiContactEmail>()
            while (cur.moveToNext()) {
                emailResults.add(
                    UhiContactContent.UhiContactEmail(
                        cur.getInt(0) == 1,
                        cur.getString(1),
                        ContactsContract.CommonDataKinds.Email.getTypeLabel(appContext.resources, cur.getInt(2), cur.getString(3)).toString()
                    )
                )
            }
            return emailResults
        }
        return emptyList()
    }

    private fun getFirstAndLastName(selection: String): UhiContactContent.Name {
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
            ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,
            ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME
        )
        // Data.CONTENT_URI holds every kind of data row, so without this MIMETYPE clause the first
        // row could be an email or phone row.
        val mutableSelection = (selection + " AND " + ContactsContract.Data.MIMETYPE + " = '" + ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE + "'")

        appContext.contentResolver.query(ContactsContract.Data.CONTENT_URI, projection,
            mutableSelection, null, null)?.use { cur ->
            if (cur.moveToFirst()) {
                // Only the first name row is read; any of the three fields may be null.
                return UhiContactContent.Name(cur.getString(0), cur.getString(1), cur.getString(2))
            }
        }
        // No name row or no cursor yields a name with every field null.
        return UhiContactContent.Name(null, null, null)
    }

    private fun getPhones(selection: String): List<UhiContactContent.UhiContactPhone> {
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.IS_PRIMARY,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE,
            ContactsContract.CommonDataKinds.Phone.LABEL,
        )

        // Phone.CONTENT_URI is limited to phone rows, so the contact filter alone is enough.
        appContext.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
            selection, null, null)?.use { cur ->
            val phoneResults = mutableListOf<UhiContactContent.UhiContactPhone>()
            while (cur.moveToNext()) {
                phoneResults.add(
                    UhiContactContent.UhiContactPhone(
                        cur.getInt(0) == 1,
                        cur.getString(1),
                        ContactsContract.CommonDataKinds.Phone.getTypeLabel(appContext.resources, cur.getInt(2), cur.getString(3)).toString()
                    )
                )
            }
            return phoneResults
        }

        return emptyList()
    }

    /**
     * Runs four resolver queries one after another on the calling thread.
     */
    public fun getContactDetails(): UhiContactJS.Contact {
        val name = getFirstAndLastName(selection)
        val emails = getEmailList(selection)
        val phones = getPhones(selection)
        val addresses = getAddress(selection)

        // Prefer the primary entry of each kind, falling back to the first one
        return UhiContactJS.Contact(name.name, name.firstName, name.lastName,
            addresses.firstOrNull { it.isPrimary }?.let { address ->
                UhiContactJS.Address(
                    address.street, null, address.city, address.state, address.postCode
                )
            } ?: addresses.firstOrNull()?.let { address ->
                UhiContactJS.Address(
                    address.street, null, address.city, address.state, address.postCode
                )
            },
            emails.firstOrNull { it.isPrimary }?.email ?: emails.firstOrNull()?.email,
            PhoneNumberUtils.stripSeparators(
                phones.firstOrNull { it.isPrimary }?.phone ?: phones.firstOrNull()?.phone
            )
        )
    }
}
