package com.cyvalia.uh2.models.contract

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class UBoxSummary(
        @SerializedName("DestinationDeliveryTypeId")
        var destinationDeliveryTypeId: Int? = null,

        @SerializedName("QuotedRate")
        var quotedRate: Double? = null,

        @SerializedName("DeliveryRate")
        var deliveryRate: Double? = null,

        @SerializedName("OriginDeliveryTypeId")
        var originDeliveryTypeId: Int? = null

) : RealmObject() {


    /**
     * ENUM for the [UBoxSummary.originDeliveryTypeId]
     */
    val originDeliveryTypeEnum: UboxDeliveryTypeEnum?
        get() {
            // This is a linear scan. A null id, or one with no matching constant, yields null and
            // never UNKNOWN or UNDEFINED_NEW_VALUE.
            for (t in UboxDeliveryTypeEnum.values()) {
                if (originDeliveryTypeId != null && t.value == originDeliveryTypeId!!) {
                    return t
                }
            }

            return null
        }

    fun setOriginDeliveryTypeIdEnum(uboxDeliveryTypeEnum: UboxDeliveryTypeEnum) {
        // Only the numeric value is stored, and the getter maps it back to the constant.
        this.originDeliveryTypeId = uboxDeliveryTypeEnum.value
    }

    /**
     * ENUM for the [UBoxSummary.destinationDeliveryTypeId]
     */
    val destinationDeliveryTypeEnum: UboxDeliveryTypeEnum?
        get() {
            // This uses the same lookup as the origin side, so a null or unmatched id gives null.
            for (t in UboxDeliveryTypeEnum.values()) {
                if (destinationDeliveryTypeId != null && t.value == destinationDeliveryTypeId!!) {
                    return t
                }
            }

            return null
        }

    fun setDestinationDeliveryTypeEnum(uboxDeliveryTypeEnum: UboxDeliveryTypeEnum) {
        this.destinationDeliveryTypeId = uboxDeliveryTypeEnum.value
    }

}
