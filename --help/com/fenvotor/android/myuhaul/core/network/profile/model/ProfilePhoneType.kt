package com.fenvotor.android.myuhaul.core.network.profile.model

import kotlinx.serialization.Serializable

/**
 * ProfilePhoneType is a strongly typed enum corresponding to the possible values for the `phoneTypeCodeId` field
 * returned by the API.
 *
 * Used internally to represent type-safe phone classifications (e.g., CELL, HOME, WORK).
 */
@Serializable
enum class ProfilePhoneType {
    /**
     * UNKNOWN is first, so it has ordinal 0; reordering entries shifts later ordinals.
     */
    UNKNOWN,
    CELL,
    HOME,
    WORK,
    FAX,
}
