/*
 * Realm-stored, Gson-mapped phone record holding an id, a number and an integer type code, with a
 * pair of methods that convert between that code and PhoneTypeCodeEnum.
 */
package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ContactPhone extends RealmObject {
    @SerializedName("ContactPhoneId") @Expose private Integer contactPhoneId;
    @SerializedName("PhoneNumber") @Expose private String phoneNumber;
    @SerializedName("PhoneTypeCodeId") @Expose private Integer phoneTypeCodeId;

    public Integer getContactPhoneId() {
        return contactPhoneId;
    }

    public void setContactPhoneId(Integer contactPhoneId) {
        this.contactPhoneId = contactPhoneId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Integer getPhoneTypeCodeId() {
        return phoneTypeCodeId;
    }

    public void setPhoneTypeCodeId(Integer phoneTypeCodeId) {
        this.phoneTypeCodeId = phoneTypeCodeId;
    }

    /**
     * Returns the first constant whose value() equals the stored code; a null code or an unmatched
     * one falls through to UNKNOWN.
     */
    public PhoneTypeCodeEnum getPhoneTypeCodeEnum() {
        for (PhoneTypeCodeEnum ptce : PhoneTypeCodeEnum.values()) {
            if (getPhoneTypeCodeId() != null && ptce.value() == getPhoneTypeCodeId()) {
                return ptce;
            }
        }
        return PhoneTypeCodeEnum.UNKNOWN;
    }

    /**
     * Overload that stores ptce.value() as the code, so a later getPhoneTypeCodeEnum returns the
     * first constant with that value; a null argument throws NullPointerException.
     */
    public void setPhoneTypeCodeId(PhoneTypeCodeEnum ptce) {
        setPhoneTypeCodeId(ptce.value());
    }
}
