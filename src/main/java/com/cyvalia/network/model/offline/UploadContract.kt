/*
 * Describes one contract record for kotlinx.serialization: the data class fixes each JSON key
 * through @SerialName, and its four nested enums turn status, type and reservation values into
 * short code strings such as "0" or "1". No property has a default value, so under default Json
 * settings decoding needs every key to be present, including the nullable ones, which accept an
 * explicit null. The two ZonedDateTime fields are @Contextual, so a ZonedDateTime serializer must
 * be registered in the format's serializers module before this class can be encoded or decoded.
 */
package com.cyvalia.network.model.offline

import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.network.model.offline.contract.Contact
import com.cyvalia.network.model.offline.contract.ContractAssurance
import com.cyvalia.network.model.offline.contract.ContractBase
import com.cyvalia.network.model.offline.contract.ContractNote
import com.cyvalia.network.model.offline.contract.ContractRentalCharge
import com.cyvalia.network.model.offline.contract.CorporateAccount
import com.cyvalia.network.model.offline.contract.DispatchedEquipment
import com.cyvalia.network.model.offline.contract.PaymentBase
import com.cyvalia.network.model.offline.contract.ReceivedEquipment
import com.cyvalia.network.model.offline.contract.ReservedEquipment
import com.cyvalia.network.model.offline.contract.TaxExempt
import com.cyvalia.network.model.offline.contract.Towing
import com.cyvalia.network.model.offline.contract.UboxContract
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.ZonedDateTime

@Serializable
data class UploadContract(
    @SerialName("DocumentGuid") val documentGuid: String,
    @SerialName("Contacts") val contacts: List<Contact>,
    @SerialName("ContractPayments") val contractPayments: List<PaymentBase>,
    @SerialName("ContractStatusCodeId") val contractStatusCodeId: Status,
    @SerialName("ContractSubStatusCodeId") val contractSubStatusCodeId: Status,
    @SerialName("ContractTowings") val contractTowings: List<Towing>,
    @SerialName("ContractTypeCodeId") val contractTypeCodeId: Type,
    @SerialName("ContractRentalCharges") val contractRentalCharges: List<ContractRentalCharge>,
    @SerialName("CorporateAccount") val corporateAccount: CorporateAccount,
    @SerialName("TaxExempt") val taxExempt: TaxExempt,
    @SerialName("PreferredPickupDate") @Contextual val preferredPickupDate: ZonedDateTime?,
    @SerialName("ExpectedReceiveDate") @Contextual val expectedReceiveDate: ZonedDateTime?,
    @SerialName("RentalDurationAllowed") val rentalDurationAllowed: Int?,
    @SerialName("RentalDistanceAllowed") val rentalDistanceAllowed: Int?,
    @SerialName("FromCity") val fromCity: String,
    @SerialName("FromState") val fromState: String,
    @SerialName("FromEntityCode") val fromEntityCode: UhiEntityCode?,
    @SerialName("ToCity") val toCity: String,
    @SerialName("ToState") val toState: String,
    @SerialName("ToEntityCode") val toEntityCode: UhiEntityCode?,
    @SerialName("contractAssurances") val contractAssurances: List<ContractAssurance>,
    @SerialName("DispatchedEquipment") val dispatchedEquipment: List<DispatchedEquipment>?,
    @SerialName("EstimatedDistance") val estimatedDistance: Double,
    @SerialName("RequestedFromCity") val requestedFromCity: String,
    @SerialName("RequestedFromState") val requestedFromState: String,
    @SerialName("RequestedToCity") val requestedToCity: String,
    @SerialName("RequestedToState") val requestedToState: String,
    @SerialName("ReservationScheduled") val reservationScheduled: Boolean,
    @SerialName("ReservationStatusCodeId") val reservationStatusCodeId: ReservationStatus,
    @SerialName("ReservationTypeCodeId") val reservationTypeCodeId: ReservationType,
    @SerialName("ReceivedEquipment") val receivedEquipment: List<ReceivedEquipment>?,
    @SerialName("ReservedEquipments") val reservedEquipments: List<ReservedEquipment>?,
    @SerialName("ToDestinationCode") val toDestinationCode: Int?,
    @SerialName("ContractBase") val contractBase: ContractBase,
    @SerialName("ReservationCrossReferenceContractNumber") val reservationCrossReferenceContractNumber: Int,
    @SerialName("ContractNotes") val contractNotes: List<ContractNote>,
    @SerialName("Ubox") val ubox: UboxContract?,
    @SerialName("InitiatingSystemUserTypeId") val initiatingSystemUserTypeId: Int
) {
    // Each entry is encoded as its SerialName text, not as its Kotlin name or ordinal. OneWay
    // becomes "1", and the string "2" decodes to InTown. Any text outside "0" to "2" has no
    // matching entry, so decoding fails with a SerializationException.
    @Suppress("EnumEntryName", "EnumNaming", "unused")
    @Serializable
    enum class ReservationType {
        @SerialName("0")
        SaleOrHitch,

        @SerialName("1")
        OneWay,

        @SerialName("2")
        InTown,
    }

    // Codes belong to each enum separately. "1" decodes to Oneway here, to OneWay in
    // ReservationType and to Confirmed in ReservationStatus, so the enum a property declares
    // decides what a code means.
    @Suppress("EnumEntryName", "EnumNaming", "unused")
    @Serializable
    enum class Status {
        @SerialName("0")
        Unknown,

        @SerialName("1")
        Oneway,

        @SerialName("2")
        InTown,

        @SerialName("3")
        RemoteDeposit,

        /**
         * Cancelled is "4" here but "2" in ReservationStatus, so moving a value between the two
         * enums by its code text would change its meaning.
         */
        @SerialName("4")
        Cancelled,

        @SerialName("5")
        Dispatched,

        @SerialName("6")
        Received,
    }

    // Entries follow the sequence "0" to "37", and decoding matches each SerialName's text exactly,
    // so a new entry needs its own distinct SerialName.
    @Suppress("EnumEntryName", "EnumNaming", "unused", "SpellCheckingInspection")
    @Serializable
    enum class ReservationStatus {
        /**
         * Ordinals here also run from 0, so each entry's ordinal happens to equal its code. The
         * serializer reads only the SerialName, though, so reordering entries leaves their encoded
         * codes unchanged.
         */
        @SerialName("0")
        Unknown,

        @SerialName("1")
        Confirmed,

        @SerialName("2")
        Cancelled,

        @SerialName("3")
        CorporateMove,

        @SerialName("4")
        ConfirmationCall,

        @SerialName("5")
        Scheduled,

        @SerialName("6")
        Move,

        @SerialName("7")
        OnHold,

        @SerialName("8")
        OffHold,

        @SerialName("9")
        BiznetNote,

        @SerialName("10")
        Bounceback,

        @SerialName("11")
        OnewayModify,

        @SerialName("12")
        CoveredEquipmentNotFilled,

        @SerialName("13")
        CoveredScheduledEquipmentNotFilled,

        @SerialName("14")
        CoveredScheduledEquipmentFilled,

        @SerialName("15")
        CoveredEquipmentFilled,

        @SerialName("16")
        DemandLetterSent,

        @SerialName("17")
        EmergencyAid,

        @SerialName("18")
        CallLogLeftMessage,

        @SerialName("19")
        CallLogBusyOrNoAnswer,

        @SerialName("20")
        CallLogOther,

        @SerialName("21")
        CallLogSpokeToCustomer,

        @SerialName("22")
        CallLogSpokeToSomeoneBesidesCustomer,

        @SerialName("23")
        CallLogWrongNumber,

        /**
         * The three Lnr entries (24 to 26) and the four AmtLnr entries (29 to 32) are separate
         * codes. Decoding treats them as unrelated entries, with no grouping between them.
         */
        @SerialName("24")
        LnrNotReturned,

        @SerialName("25")
        LnrStolenFromLotOrCustomer,

        @SerialName("26")
        LnrReturnedToAnotherLocation,

        @SerialName("27")
        Tentative,

        @SerialName("28")
        Quote,

        @SerialName("29")
        AmtLnrDemandLetterRequested,

        @SerialName("30")
        AmtLnrStolenFromCustomer,

        @SerialName("31")
        AmtLnrStolenByCustomer,

        @SerialName("32")
        AmtLnrReturnedToAnotherLocation,

        @SerialName("33")
        OnewayReturnedLocal,

        @SerialName("34")
        OnewayReturnedLocalReversal,

        @SerialName("35")
        InTownNotReturned,

        @SerialName("36")
        ReturnFromLnrReversal,

        @SerialName("37")
        OnewayEmergencyAidReversal,
    }

    // This enum types ContractTypeCodeId. Like the other enums, it is encoded as quoted code text,
    // so the output holds "1" rather than the JSON number 1.
    @Suppress("EnumEntryName", "EnumNaming", "unused")
    @Serializable
    enum class Type {
        @SerialName("0")
        Unknown,

        @SerialName("1")
        Reservation,

        @SerialName("2")
        Dispatch,

        @SerialName("3")
        Receive,

        /**
         * The codes jump from "3" to "7", so from here on ordinals no longer match codes.
         * TransferOut has ordinal 4 but encodes as "7", and the texts "4", "5" and "6" match no
         * entry, so decoding them fails.
         */
        @SerialName("7")
        TransferOut,

        /**
         * TransferIn is "8", the highest code in this enum, directly above TransferOut's "7".
         */
        @SerialName("8")
        TransferIn,
    }
}
