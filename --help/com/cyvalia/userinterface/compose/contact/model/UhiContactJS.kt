package com.cyvalia.userinterface.compose.contact.model

import kotlinx.serialization.Serializable

class UhiContactJS {

    /**
     * Fields are nullable but have no defaults, so decoding still requires each key.
     */
    @Serializable
    data class Contact(val name: String?, val firstName: String?, val lastName: String?, val address: Address?, val email: String?, val phone: String?)

    @Serializable
    data class Address(val street: String?, val street2: String?, val city: String?, val stateProvince: String?, val postalCode: String?)

}
