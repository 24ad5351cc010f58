package com.cyvalia.userinterface.compose.contact.model

import kotlinx.serialization.Serializable

/**
 * Only groups the contact types; holds no state.
 */
class UhiContactContent {
    /**
     * Nullable fields have no defaults, so kotlinx.serialization still requires every key when
     * decoding; only an explicit null is accepted.
     */
    @Serializable
    data class Name(
        val firstName: String?,
        val lastName: String?,
        val name: String?
    )

    @Serializable
    data class UhiContactPhone(
        val isPrimary: Boolean,
        val phone: String,
        val type: String
    )

    @Serializable
    data class UhiContactEmail(
        val isPrimary: Boolean,
        val email: String,
        val type: String
    )

    @Serializable
    data class UhiContactAddress(
        val isPrimary: Boolean,
        val type: String,
        val street: String?,
        val city: String?,
        val state: String?,
        val postCode: String?,
        val country: String?
    )
}
