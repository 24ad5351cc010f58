package com.fenvotor.android.myuhaul.core.room.organizer

import kotlinx.serialization.Serializable

/**
 * Serialized by constant name; renaming a constant breaks previously encoded values.
 */
@Serializable
enum class PhoneType {
    MOBILE,
    HOME,
    WORK
}
