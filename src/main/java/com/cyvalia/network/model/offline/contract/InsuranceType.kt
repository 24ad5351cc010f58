/*
 * Maps insurance product codes, written as the strings "0" through "15", to enum constants for
 * kotlinx.serialization.
 */
package com.cyvalia.network.model.offline.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class InsuranceType() {
    /**
     * Unknown only covers code "0"; under default settings an unlisted code such as "16" fails
     * decoding rather than landing here.
     */
    @SerialName("0") Unknown,
    @SerialName("1") SafeMove,
    @SerialName("2") SafeTow,
    @SerialName("3") SuperSafeMove,
    @SerialName("4") SafeTow5k,
    @SerialName("5") SafeTow10k,
    @SerialName("6") SafeTow15k,
    @SerialName("7") SafeTow20k,
    @SerialName("8") CollisionDamageWaiver,
    @SerialName("9") SafeStorMobile,
    @SerialName("10") SafeStorMobile1K,
    @SerialName("11") SafeStorMobile5K,
    @SerialName("12") SafeStorMobile10K,
    @SerialName("13") SafeStorMobile15K,
    @SerialName("14") SafeStorMobile20K,
    /**
     * Matches only the literal text "15".
     */
    @SerialName("15") SafeTrip
}
