package com.cyvalia.uh2.models.contract

import com.google.gson.annotations.SerializedName
import com.cyvalia.uh2.models.print.ModelCategoryCodeEnum
import io.realm.RealmObject
import java.util.regex.Matcher
import java.util.regex.Pattern

open class MobileEquipmentSummary(

        @SerializedName("InsuranceRate")
        var insuranceRate: Double? = null,

        @SerializedName("Quantity")
        var quantity: Int? = null,

        @SerializedName("EquipmentNumber")
        var equipmentNumber: String? = null,

        @SerializedName("ModelCategoryCodeId")
        var modelCategoryCodeId: Int? = null,

        @SerializedName("RentalRate")
        var rentalRate: Double? = null,

        @SerializedName("InsuranceTypeCodeId")
        var insuranceTypeCodeId: Int? = null

) : RealmObject() {
    /**
     * Has no backing field, so it is derived from equipmentNumber on every read. For "AB12345" it
     * gives "AB". Null or one-character numbers are returned unchanged.
     */
    val model: String?
        get() {
            var m: Matcher?
            if (equipmentNumber != null) {
                // The match is case-insensitive, so "0000ab0000" matches too and yields "ab" with
                // its case kept.
                m = Pattern.compile("^0000([A-Z0-9]{2})0000$", Pattern.CASE_INSENSITIVE).matcher(equipmentNumber!!)
                if (m.matches()) {
                    return m.group(1)
                } else if (equipmentNumber!!.length >= 2) {
                    return equipmentNumber!!.substring(0, 2)
                }
            }
            return equipmentNumber
        }

    /**
     * Returns characters 2 to 5, so "AB12345" gives "1234". It is empty for the 0000XX0000 form,
     * for null, and for anything shorter than six characters.
     */
    val serial: String
        get() {
            var m: Matcher?
            if (equipmentNumber != null) {
                m = Pattern.compile("^0000([A-Z0-9]{2})0000$", Pattern.CASE_INSENSITIVE).matcher(equipmentNumber!!)
                if (m.matches()) {
                    return ""
                } else if (equipmentNumber!!.length >= 6) {
                    return equipmentNumber!!.substring(2, 6)
                }
            }
            return ""
        }

    /**
     * Returns only the character at index 6, so "AB12345" gives "5". Characters after that are
     * dropped.
     */
    val suffix: String
        get() {
            var m: Matcher?
            if (equipmentNumber != null) {
                m = Pattern.compile("^0000([A-Z0-9]{2})0000$", Pattern.CASE_INSENSITIVE).matcher(equipmentNumber!!)
                if (m.matches()) {
                    return ""
                } else if (equipmentNumber!!.length > 6) {
                    return equipmentNumber!!.substring(6, 7)
                }
            }
            return ""
        }


    /**
     * ENUM for the insuranceTypeCodeId
     */
    val insuranceTypeCodeEnum: InsuranceTypeCodeEnum?
        get() {
            // A null or unmatched id returns null rather than a fallback constant.
            for (t in InsuranceTypeCodeEnum.values()) {
                if (insuranceTypeCodeId != null && t.value() == insuranceTypeCodeId!!) {
                    return t
                }
            }

            return null
        }

    fun setInsuranceTypeCodeEnum(insuranceTypeCodeEnum: InsuranceTypeCodeEnum) {
        this.insuranceTypeCodeId = insuranceTypeCodeEnum.value()
    }

    /**
     * ENUM for the modelCategoryCodeId
     */
    val modelCategoryCodeEnum: ModelCategoryCodeEnum?
        get() {
            for (t in ModelCategoryCodeEnum.values()) {
                if (modelCategoryCodeId != null && t.value() == modelCategoryCodeId!!) {
                    return t
                }
            }

            return null
        }

    fun setModelCategoryCodeEnum(modelCategoryCodeEnum: ModelCategoryCodeEnum) {
        this.modelCategoryCodeId = modelCategoryCodeEnum.value()
    }
}
