/*
 * Builds a Contact from a contact cursor, filling only the fields whose type was requested and
 * leaving the others null. The cursor is moved to its first row, read, and closed in a finally
 * block, even when reading throws. Addresses are geocoded from the street, and the stored address
 * parts are used when the street is null or geocoding finds no match.
 */
package com.cyvalia.userinterface.hybrid.data

import android.content.Context
import android.location.Geocoder
import android.telephony.PhoneNumberUtils
import com.cyvalia.userinterface.contacts.UIContacts
import java.io.IOException
import java.util.Locale

/**
 * A null contactType requests nothing, so every field stays null; a geocoder IOException
 * propagates after the cursor is closed.
 */
@Throws(IOException::class)
internal fun UIContacts.toContact(context: Context, contactType: ContactType?): Contact {
    
    var name: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    var address: Address? = null
    
    try {
    this.moveToFirst()
    
    if (contactType?.isOfType(ContactType.Type.NAME) == true) name = this.name?.contactName?.fullName
    // The phone is read only when the contact reports a number and a phone entry exists.
    if (contactType?.isOfType(ContactType.Type.PHONE) == true && this.hasPhoneNumber() && this.phone != null) phoneNumber = this.phone?.primaryPhoneNumber?.number
    if (contactType?.isOfType(ContactType.Type.EMAIL) == true) email = this.email?.primaryEmail?.email
    if (contactType?.isOfType(ContactType.Type.ADDRESS) == true) {
        this.address?.firstAddress?.let {
            val geocoder = Geocoder(context, Locale.getDefault())
            @Suppress("DEPRECATION")
            address = it.street?.let { street -> geocoder.getFromLocationName(street, 1) }?.let { list ->
                if (list.size > 0) {
                    // Only the first match is used, and its feature name and thoroughfare are
                    // joined with a space to form the street line.
                    val addressResult = list[0]
                    Address(
                        addressResult.featureName + " " + addressResult.thoroughfare,
                        null,
                        addressResult.locality,
                        addressResult.adminArea,
                        addressResult.postalCode
                    )
                } else null
            } ?: Address(it.street, null, it.city, it.region, it.postalCode)
        }
    }
    } finally {
        this.close()
    }
    
    return Contact(
        name = name,
        email = email,
        address = address,
        phone = PhoneNumberUtils.stripSeparators(phoneNumber)
    )
}
