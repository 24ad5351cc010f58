package com.cyvalia.uh2.models.contract

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Kept open with defaulted arguments because Realm needs subclassable model classes and a
 * no-argument constructor.
 */
open class ContactSummaryItem(
    @SerializedName("ContactAddresses") var contactAddresses: RealmList<ContactAddress> = RealmList(),
    @SerializedName("LastName" )         var lastName: String? = null,
    @SerializedName("ContactTypeCodeId") var contactTypeCodeId: Int? = null
) : RealmObject() {

    // Falls back to UNKNOWN when the code id matches no enum value
    var contactTypeCodeEnum: ContactTypeEnum
        get() {
        for(cte in ContactTypeEnum.values()) {
            if(cte.value() == this.contactTypeCodeId) return cte
        }
        return ContactTypeEnum.UNKNOWN
    }
        set(contactTypeCodeEnum) {
        // This property has no backing field, so only the numeric code id is stored.
        this.contactTypeCodeId = contactTypeCodeEnum.value()
    }
}
