package com.fenvotor.android.myuhaul.core.network.profile.model

import kotlinx.serialization.Serializable

/**
 * Constants are encoded by their exact names, so renaming one changes the wire value.
 */
@Serializable
@Suppress("EnumNaming")
enum class CountryType {
    UNKNOWN,
    UNITED_STATES,
    CANADA
}
