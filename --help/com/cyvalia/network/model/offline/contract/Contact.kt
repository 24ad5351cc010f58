package com.cyvalia.network.model.offline.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A contact associated with a contract.
 *
 * @property emailAddress Email address for the associated contact.
 * @property firstName First name for the associated contact.
 * @property lastName Last name for the associated contact.
 * @property contactTypeCodeId The associated contact type, serialized by its numeric code.
 * @property contactPhones The list of contact phone numbers for the associated contact.
 * @property driverLicense The driver license for the associated contact.
 * @property contactAddresses The list of associated contact's addresses.
 * @property address The associated contact's address.
 * @property city The associated contact's city.
 * @property state The associated contact's state.
 * @property zipCode The associated contact's zip code.
 */
@Serializable
data class Contact(

    @SerialName("EmailAddress")
    val emailAddress: String,

    @SerialName("FirstName")
    val firstName: String,

    @SerialName("LastName")
    val lastName: String,

    @SerialName("ContactTypeCodeId")
    val contactTypeCodeId: Type,

    /**
     * A list of contact phones.
     */
    @SerialName("contactPhones")
    val contactPhones: List<ContactPhone>,

    /**
     * Driver license for the associated contact.
     */
    @SerialName("DriverLicense")
    val driverLicense: DriverLicense?,

    /**
     * List of the associated contact's addresses.
     */
    @SerialName("ContactAddresses")
    val contactAddresses: List<ContactAddress>,

    /**
     * Address for the associated contact.
     */
    @SerialName("Address")
    val address: String,

    /**
     * City for the associated contact.
     */
    @SerialName("City")
    val city: String,

    /**
     * State for the associated contact.
     */
    @SerialName("State")
    val state: String,

    /**
     * Zip Code for the associated contact.
     */
    @SerialName("ZipCode")
    val zipCode: String,

) {
    @Serializable
    enum class Type {
        /**
         * Unknown covers only code "0"; other unrecognized codes are not mapped to it.
         */
        @SerialName("0")
        Unknown,

        @SerialName("1")
        Owner,

        @SerialName("2")
        Driver,

        @SerialName("3")
        Pickup,

        @SerialName("4")
        Alternate,

        @SerialName("5")
        UboxDelivery,
    }
}
