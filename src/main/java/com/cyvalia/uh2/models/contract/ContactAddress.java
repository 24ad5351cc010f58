/*
 * Realm-stored, Gson-mapped contact address that also builds display text and resolves its type
 * code. Each field is read from and written to the JSON key named in its @SerializedName, and
 * @Expose keeps it included when Gson is set to handle only exposed fields. getAddressString and
 * getCityState read the fields through the getters, and getAddressTypeEnum turns the stored
 * integer code into a ContactAddressTypeEnum.
 */
package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cyvalia.uh2.utils.GenUtils;

import io.realm.RealmObject;

public class ContactAddress extends RealmObject {
    @SerializedName("Address1"           ) @Expose private String address1;
    @SerializedName("AddressTypeCodeId"  ) @Expose private Integer addressTypeCodeId;
    @SerializedName("ApartmentNumber"    ) @Expose private String apartmentNumber;
    @SerializedName("City"               ) @Expose private String city;
    @SerializedName("ContactAddressId"   ) @Expose private Integer contactAddressId;
    @SerializedName("Address2"           ) @Expose private String address2;
    @SerializedName("StateCode"          ) @Expose private String stateCode;
    @SerializedName("CountryCode"        ) @Expose private String countryCode;
    @SerializedName("Zip"                ) @Expose private String zip;
    @SerializedName("ChangeDate"         ) @Expose private String changeDate;

    /**
     * Joins city and state code with a comma and a space and checks neither for blanks, so a null
     * part appears as the text null through string concatenation; city Springfield and state IL
     * give Springfield, IL.
     */
    public String getCityState() {
        return getCity() + ", " + getStateCode();
    }

    /**
     * Appends each part that GenUtils.isEmptyOrWhitespaceOnly does not reject, in the order
     * address1, address2, apartment, city, state, zip. Parts after address1 are preceded by a
     * comma and a space, and the zip by a single space. With address1 12 Main St, city
     * Springfield, state IL, zip 62701 and the rest blank, the result is 12 Main St, Springfield,
     * IL 62701. If every part is rejected the result is empty, and the country code is never
     * included.
     */
    public String getAddressString() {
        StringBuilder sb = new StringBuilder();
        if (!GenUtils.isEmptyOrWhitespaceOnly(getAddress1())) {
            sb.append(getAddress1());
        }
        if (!GenUtils.isEmptyOrWhitespaceOnly(getAddress2())) {
            sb.append(", ");
            sb.append(getAddress2());
        }
        if (!GenUtils.isEmptyOrWhitespaceOnly(getApartmentNumber())) {
            sb.append(", ");
            sb.append(getApartmentNumber());
        }
        if (!GenUtils.isEmptyOrWhitespaceOnly(getCity())) {
            sb.append(", ");
            sb.append(getCity());
        }
        if (!GenUtils.isEmptyOrWhitespaceOnly(getStateCode())) {
            sb.append(", ");
            sb.append(getStateCode());
        }
        if (!GenUtils.isEmptyOrWhitespaceOnly(getZip())) {
            sb.append(" ");
            sb.append(getZip());
        }
        return sb.toString();
    }

    public String getChangeDate() {
        return changeDate;
    }
    public void setChangeDate(String changeDate) {
        this.changeDate = changeDate;
    }
    public String getAddress1() {
        return address1;
    }
    public void setAddress1(String address1) {
        this.address1 = address1;
    }
    public String getAddress2() {
        return address2;
    }
    public void setAddress2(String address2) {
        this.address2 = address2;
    }
    public Integer getAddressTypeCodeId() {
        return addressTypeCodeId;
    }
    /**
     * Scans every ContactAddressTypeEnum constant for one whose code id equals the stored code; a
     * null stored code, or a code with no match, gives UNKNOWN rather than null.
     */
    public ContactAddressTypeEnum getAddressTypeEnum() {
        for (ContactAddressTypeEnum cate : ContactAddressTypeEnum.values()) {
            if (getAddressTypeCodeId() != null && cate.getCodeID() == getAddressTypeCodeId()) {
                return cate;
            }
        }
        return ContactAddressTypeEnum.UNKNOWN;
    }
    public void setAddressTypeCodeId(Integer addressTypeCodeId) {
        this.addressTypeCodeId = addressTypeCodeId;
    }
    public String getApartmentNumber() {
        return apartmentNumber;
    }
    public void setApartmentNumber(String apartmentNumber) {
        this.apartmentNumber = apartmentNumber;
    }
    public String getCity() {
        return city;
    }
    public void setCity(String city) {
        this.city = city;
    }
    public Integer getContactAddressId() {
        return contactAddressId;
    }
    public void setContactAddressId(Integer contactAddressId) {
        this.contactAddressId = contactAddressId;
    }
    public String getCountryCode() {
        return countryCode;
    }
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
    public String getStateCode() {
        return stateCode;
    }
    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }
    public String getZip() {
        return zip;
    }
    public void setZip(String zip) {
        this.zip = zip;
    }
}
