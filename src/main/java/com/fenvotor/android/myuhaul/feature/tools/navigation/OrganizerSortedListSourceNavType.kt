package com.fenvotor.android.myuhaul.feature.tools.navigation

import android.net.Uri
import android.os.Bundle
import cm.a_2
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerSortedListSourceType
import gm.d_2
import r3.b0_2

/**
 * Bundle values use the injected json, while route parsing and serialization use d_2.d, so both
 * must encode the same format.
 */
class OrganizerSortedListSourceNavType(
    private val json: d_2
) : b0_2<OrganizerSortedListSourceType>(false) {
    override fun get(bundle: Bundle, key: String): OrganizerSortedListSourceType? {
        // A missing key returns null instead of raising a decoding error.
        return bundle.getString(key)?.let {
            // decoded with the nullable serializer
            json.b(a_2.d(OrganizerSortedListSourceType.serializer()), it)
        }
    }

    override fun parseValue(value: String): OrganizerSortedListSourceType {
        return d_2.d.b(OrganizerSortedListSourceType.serializer(), value)
    }

    override fun put(bundle: Bundle, key: String, value: OrganizerSortedListSourceType) {
        return bundle.putString(key, json.d(OrganizerSortedListSourceType.serializer(), value))
    }

    override fun serializeAsValue(value: OrganizerSortedListSourceType): String =
        Uri.encode(d_2.d.d(OrganizerSortedListSourceType.serializer(), value))
}
