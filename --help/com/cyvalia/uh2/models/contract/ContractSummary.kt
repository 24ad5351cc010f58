package com.cyvalia.uh2.models.contract

import com.google.gson.annotations.SerializedName
import com.cyvalia.uh2.repository.RealmHelper

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ContractSummary(
    @SerializedName("ContractTypeCodeId")
    var contractTypeCodeId: Int? = null,
    @SerializedName("IsExpressCheckin")
    var expressCheckin: Boolean? = null,
    @SerializedName("UBoxSummary")
    var uBoxSummary: UBoxSummary? = null,
    @SerializedName("OrderID")
    var orderID: Int? = null,
    @SerializedName("IsSelfDispatch")
    var selfDispatch: Boolean? = null,
    @SerializedName("ReceiveDate")
    var receiveDate: String? = null,
    @SerializedName("ContractPayments")
    var contractPayments: RealmList<ContractPayment> = RealmList(),
    @SerializedName("ContactSummaries")
    var contactSummaries: RealmList<ContactSummaryItem> = RealmList(),
    @SerializedName("__type")
    var type: String? = null,
    @SerializedName("TotalPaid")
    var totalPaid: Double? = null,
    @SerializedName("OrderTypeId")
    var orderTypeId: Int? = null,
    @SerializedName("ReservationCovered")
    var reservationCovered: Boolean? = null,
    @SerializedName("EquipmentSummaries")
    var equipmentSummaries: RealmList<MobileEquipmentSummary> = RealmList(),
    @SerializedName("ExpectedReceiveDate")
    var expectedReceiveDate: String? = null,
    @SerializedName("ContractStatusCodeId")
    var contractStatusCodeId: Int? = null,
    @SerializedName("RateDiscounts")
    var rateDiscounts: RealmList<RateDiscount> = RealmList(),
    @PrimaryKey
    @SerializedName("ContractId")
    override var contractId: Int? = null,
    @SerializedName("DocumentNumber")
    var documentNumber: Int? = null,
    @SerializedName("ReservationScheduled")
    var reservationScheduled: Boolean? = null,
    @SerializedName("PickupDate")
    var pickupDate: String? = null,
    @SerializedName("RatePerDistance")
    var ratePerDistance: Double? = null,
    @SerializedName("MovingHelpOrderID")
    var movingHelpOrderID: String? = null,
    @SerializedName("ToEntityCode")
    var toEntityCode: Int? = null,
    @SerializedName("Equipment")
    var equipment: RealmList<String> = RealmList(),
    @SerializedName("PreferredPickupDate")
    var preferredPickupDate: String? = null,
    @SerializedName("PreferredPickupEntityCode")
    var preferredPickupEntityCode: Int? = null,
    @SerializedName("MinutesRequested")
    var minutesRequested: Int? = null,
    @SerializedName("FromEntityCode")
    var originalFromEntityCode:  Int? = null,
    @SerializedName("SalesItems")
    var salesItems: RealmList<String> = RealmList()
) : RealmObject(),
    RealmHelper.RealmHelpable, RelatedContract {
    // Must name the property that carries @PrimaryKey, contractId.
    override fun getPrimaryKeyName(): String {
        return "contractId"
    }

    // Forces the Java getter name to isAssociatedOrder rather than getAssociatedOrder.
    @get:JvmName("isAssociatedOrder")
    var associatedOrder: Boolean = false

    // A null flag counts as not express check-in.
    val isExpressCheckIn: Boolean
        get() = if (expressCheckin != null && expressCheckin!!) true else false

    // True whenever a UBoxSummary object is present, whatever its contents.
    val isUbox: Boolean
        get() = uBoxSummary != null

    val isReservationCovered: Boolean
        get() = reservationCovered == true

    val isReservationScheduled: Boolean
        get() = reservationScheduled == true

    val isSelfDispatch: Boolean
        get() = selfDispatch == true

    private var fromEntityCode:  Int? = null

    fun setFromEntityCode(value: Int?) {
        fromEntityCode = value
    }

    // Uses the preferred pickup location for unscheduled orders whose original code ends in "008".
    fun getFromEntityCode(): Int? {
        // Copied to a local so the mutable property can be smart-cast to a non-null Int for the
        // comparison below.
        val prefPickupEntityCode = preferredPickupEntityCode
        if (prefPickupEntityCode != null) {
            // Only when reservationScheduled is exactly false; null does not qualify. The code is
            // tested as its decimal text, so 752008 or 8008 matches and 8 does not. For example,
            // original 752008, preferred 752010, unscheduled gives 752010; a preferred code of 0
            // or less keeps the original.
            if (reservationScheduled == false &&
                (originalFromEntityCode != null && originalFromEntityCode.toString().endsWith("008")) &&
                (prefPickupEntityCode > 0)) {
                return prefPickupEntityCode
            }
        }
        // Otherwise returns the value read from FromEntityCode unchanged, null included; the value
        // set through setFromEntityCode is not read here.
        return originalFromEntityCode ?: return this.originalFromEntityCode
    }

    /**
     * Get the status enum for the contract. Will be null where the status ID is null, or no
     * corresponding status code is found. If, at a later point, the contract is supplied with a
     * new status code, it should be supported here by creating an enumeration value and making
     * this implicit value mapping aware of it.
     *
     * @return Matching status code enum value or null if no match
     */
    fun getContractStatusCodeEnum(): ContractSummaryStatusTypeCodeEnum? {
        for (stsCodeEnum in ContractSummaryStatusTypeCodeEnum.values()) {
            // Compares the boxed Int with equals, so a null id never matches and the method
            // returns null; if two constants share a value, the first declared wins.
            if (contractStatusCodeId != null && stsCodeEnum.value.equals(contractStatusCodeId)) {
                return stsCodeEnum
            }
        }
        return null
    }

    // Stores only the raw id, so getContractStatusCodeEnum returns this same constant afterwards.
    fun setContractStatusCodeEnum(contractStatusCodeEnum: ContractSummaryStatusTypeCodeEnum) {
        this.contractStatusCodeId = contractStatusCodeEnum.value
    }

    /**
     * Get the type enum for this contract. Will return null when the type value is has no matching
     * type code. If a new type is later supported as an implicit conversion, this function should
     * be update to reflect the new enum value.
     *
     * @return Enum representing the contract type or null if there is no match
     */
    fun getContractTypeCodeEnum(): ContractSummaryTypeCodeEnum? {
        for (stsCodeEnum in ContractSummaryTypeCodeEnum.values()) {
            if (contractTypeCodeId != null && stsCodeEnum.value.equals(contractTypeCodeId)) {
                return stsCodeEnum
            }
        }
        return null
    }

    fun setContractTypeCodeEnum(contractTypeCodeEnum: ContractSummaryTypeCodeEnum) {
        this.contractTypeCodeId = contractTypeCodeEnum.value
    }

    fun getOrderTypeCodeEnum(): OrderTypeCodeEnum? {
        for (stsCodeEnum in OrderTypeCodeEnum.values()) {
            if (orderTypeId != null && stsCodeEnum.value().equals(orderTypeId)) {
                return stsCodeEnum
            }
        }
        return null
    }

    fun setOrderTypeCodeEnum(orderTypeCodeEnum: OrderTypeCodeEnum) {
        this.orderTypeId = orderTypeCodeEnum.value()
    }
}
