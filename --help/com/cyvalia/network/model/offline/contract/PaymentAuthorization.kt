package com.cyvalia.network.model.offline.contract

import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.network.model.UhiEntityCodeSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDate

/**
 * The LocalDate fields are Contextual, so the Json instance needs a LocalDate serializer in its
 * module. Without one, encoding and decoding fail.
 */
@Serializable
data class PaymentAuthorization(
    @SerialName("AuthCode")
    val authCode: String,
    @SerialName("AuthTypeCodeId")
    val authTypeCodeId: Type,
    @SerialName("Amount")
    val amount: Double,
    @SerialName("AuthDate")
    @Contextual
    val authDate: LocalDate,
    @SerialName("CreateDate")
    @Contextual
    val createDate: LocalDate,
    @SerialName("ReportingEntityCode")
    @Serializable(with = UhiEntityCodeSerializer::class)
    val reportingEntityCode: UhiEntityCode?,
    @SerialName("IsForPrepaid")
    val isForPrepaid: Boolean,
    @SerialName("MerchantID")
    val merchantID: String,
    @SerialName("TerminalID")
    val terminalID: String,
) {
    /**
     * Encoded as the string names below, not as ordinals. A code missing from this list fails
     * decoding.
     */
    @Serializable
    enum class Type {
        @SerialName("-1")
        Unknown,

        @SerialName("0")
        Other,

        @SerialName("1")
        Payment,

        @SerialName("2")
        AddressVerification,

        @SerialName("3")
        CardSecurityVerification,

        @SerialName("4")
        Preauth,

        @SerialName("5")
        Capture,

        @SerialName("6")
        Charger,

        @SerialName("7")
        Purchase,

        @SerialName("8")
        Refund,

        @SerialName("9")
        VoiceAuth,

        @SerialName("10")
        Void,

        @SerialName("11")
        Manual,

        @SerialName("12")
        Declined,
    }
}
