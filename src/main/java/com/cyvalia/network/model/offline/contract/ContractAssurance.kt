/*
 * Models a contract's assurance data for kotlinx.serialization: a list of AssuranceValue entries
 * together with a single Type that classifies them. Each Type constant is written to and read from
 * JSON as the numeric string in its SerialName, such as "3" for CreditCard, rather than as the
 * constant's name.
 */
package com.cyvalia.network.model.offline.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContractAssurance(
    @SerialName("AssuranceValues") val assuranceValues: List<AssuranceValue>,
    @SerialName("Type") val type: Type
) {

    /**
     * The codes run without gaps from "0" to "24". With default Json settings, decoding any other
     * value throws instead of falling back to a constant.
     */
    @Serializable
    enum class Type {
        /**
         * Code "0" is the one constant whose meaning the JSON does not settle.
         */
        @SerialName("0")
        Unknown,

        @SerialName("1")
        Other,

        @SerialName("2")
        MobilePhone,

        @SerialName("3")
        CreditCard,

        @SerialName("4")
        DriverLicense,

        @SerialName("5")
        GreenCard,

        @SerialName("6")
        MilitaryID,

        @SerialName("7")
        PhoneBill,

        @SerialName("8")
        StudentID,

        @SerialName("9")
        WorkID,

        @SerialName("10")
        WorkNumber,

        @SerialName("11")
        PersonalPhone,

        @SerialName("12")
        VehicleRegistration,

        @SerialName("13")
        Ssn,

        @SerialName("14")
        LeaseAgreement,

        @SerialName("15")
        Passport,

        @SerialName("16")
        RelativesInformation,

        @SerialName("17")
        EmployerInformation,

        @SerialName("18")
        StateID,

        @SerialName("19")
        PreviousContract,

        @SerialName("20")
        EmergencyContact,

        @SerialName("21")
        OkByManager,

        @SerialName("22")
        AdditionalContact,

        @SerialName("23")
        AlternateDriverLicense,

        @SerialName("24")
        Headshot,
    }

}
