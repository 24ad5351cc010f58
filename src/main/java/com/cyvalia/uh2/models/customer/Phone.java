/*
 * Stores one customer phone number as a Realm object keyed by ID, filled by Gson from capitalized
 * JSON keys mapped onto lower-case fields. Each public accessor goes through a realmGet$/realmSet$
 * pair, so a Realm proxy can answer from the stored row while a plain instance reads its own
 * fields. The integer phoneTypeCodeId is turned into a PhoneTypeCodeEnum on read and back into its
 * code on write. Unlike Photo and GetOrdersForCustomerResult, it is not RealmHelpable and has no
 * getPrimaryKeyName.
 */
package com.cyvalia.uh2.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_cyvalia_uh2_models_customer_PhoneRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Phone extends RealmObject implements com_cyvalia_uh2_models_customer_PhoneRealmProxyInterface {


    /**
     * Holds the JSON "__type" tag as a plain string, stored with the row like any other field.
     */
    @Expose
    @SerializedName("__type")
    private String __type;
    @Expose
    @SerializedName("CreateDate")
    private String createDate;
    @Expose
    @SerializedName("CustomerID")
    private Integer customerID;
    /**
     * Realm keys rows by this value, so two Phones with the same ID cannot be stored as separate
     * rows.
     */
    @Expose
    @SerializedName("ID")
    @PrimaryKey()
    private Integer iD;
    @Expose
    @SerializedName("IsPrimary")
    private Boolean isPrimary;
    @Expose
    @SerializedName("IsVerified")
    private Boolean isVerified;
    @Expose
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @Expose
    @SerializedName("PhoneTypeCodeId")
    private Integer phoneTypeCodeId;
    @Expose
    @SerializedName("State")
    private Integer state;

    public Phone() {
        // Realm proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String get__type() {
        return realmGet$__type();
    }

    public void set__type(String __type) {
        realmSet$__type(__type);
    }

    public Integer getState() {
        return realmGet$state();
    }

    public void setState(Integer state) {
        realmSet$state(state);
    }

    public String getCreateDate() {
        return realmGet$createDate();
    }

    public void setCreateDate(String createDate) {
        realmSet$createDate(createDate);
    }

    public Integer getCustomerID() {
        return realmGet$customerID();
    }

    public void setCustomerID(Integer customerID) {
        realmSet$customerID(customerID);
    }

    public Integer getID() {
        return realmGet$iD();
    }

    public void setID(Integer iD) {
        realmSet$iD(iD);
    }

    public Boolean getIsPrimary() {
        return realmGet$isPrimary();
    }

    /**
     * Null-safe: an isPrimary the server left out counts as false, while getIsPrimary returns the
     * null.
     */
    public boolean isPrimary() {
        return realmGet$isPrimary() != null && realmGet$isPrimary();
    }

    public void setIsPrimary(Boolean isPrimary) {
        realmSet$isPrimary(isPrimary);
    }

    public Boolean getIsVerified() {
        return realmGet$isVerified();
    }

    public void setIsVerified(Boolean isVerified) {
        realmSet$isVerified(isVerified);
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public void setPhoneNumber(String phoneNumber) {
        realmSet$phoneNumber(phoneNumber);
    }

    public Integer getPhoneTypeCodeId() {
        return realmGet$phoneTypeCodeId();
    }

    public void setPhoneTypeCodeId(Integer phoneTypeCodeId) {
        realmSet$phoneTypeCodeId(phoneTypeCodeId);
    }

    /**
     * Compares the stored code against each constant's value(). Code 3 gives WORK and code 7
     * matches nothing and gives UNKNOWN. A null code skips the comparison and also gives UNKNOWN,
     * as does 0, since UNKNOWN holds 0.
     */
    public PhoneTypeCodeEnum getPhoneTypeCodeEnum() {
        for (PhoneTypeCodeEnum en : PhoneTypeCodeEnum.values()) {
            if (realmGet$phoneTypeCodeId() != null && en.value() == realmGet$phoneTypeCodeId().intValue()) {
                return en;
            }
        }
        return PhoneTypeCodeEnum.UNKNOWN;
    }

    /**
     * Writes only the integer, so a null argument throws NullPointerException.
     */
    public void setPhoneTypeCodeEnum(PhoneTypeCodeEnum codeEnum) {
        setPhoneTypeCodeId(codeEnum.value());
    }

    /**
     * Plain field access that a Realm proxy overrides, which is why the public accessors call
     * these instead of the fields.
     */
    public String realmGet$__type() {
        return this.__type;
    }

    public void realmSet$__type(String value) {
        this.__type = value;
    }

    public String realmGet$createDate() {
        return this.createDate;
    }

    public void realmSet$createDate(String value) {
        this.createDate = value;
    }

    public Integer realmGet$customerID() {
        return this.customerID;
    }

    public void realmSet$customerID(Integer value) {
        this.customerID = value;
    }

    public Integer realmGet$iD() {
        return this.iD;
    }

    public void realmSet$iD(Integer value) {
        this.iD = value;
    }

    public Boolean realmGet$isPrimary() {
        return this.isPrimary;
    }

    public void realmSet$isPrimary(Boolean value) {
        this.isPrimary = value;
    }

    public Boolean realmGet$isVerified() {
        return this.isVerified;
    }

    public void realmSet$isVerified(Boolean value) {
        this.isVerified = value;
    }

    public String realmGet$phoneNumber() {
        return this.phoneNumber;
    }

    public void realmSet$phoneNumber(String value) {
        this.phoneNumber = value;
    }

    public Integer realmGet$phoneTypeCodeId() {
        return this.phoneTypeCodeId;
    }

    public void realmSet$phoneTypeCodeId(Integer value) {
        this.phoneTypeCodeId = value;
    }

    public Integer realmGet$state() {
        return this.state;
    }

    public void realmSet$state(Integer value) {
        this.state = value;
    }
}
