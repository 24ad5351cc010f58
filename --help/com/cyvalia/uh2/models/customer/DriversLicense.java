package com.cyvalia.uh2.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-stored driver's license, keyed by its own ID and parsed from the same JSON shape as the
 * "DriversLicenses" entries in Customer. The constructor sets nothing, so every field is null
 * until parsed or set.
 */
public class DriversLicense extends RealmObject {

    /**
     * Unlike Customer, "__type" here is also read from JSON and has no default.
     */
    @Expose
    @SerializedName("__type")
    private String type;

    @Expose
    @SerializedName("CreateDate")
    private String createDate;

    /**
     * Plain number copied from JSON. Realm does not link it to, or keep it in step with,
     * Customer.iD.
     */
    @Expose
    @SerializedName("CustomerID")
    private Integer customerID;

    /**
     * Dates are kept as the strings received and are not parsed here. Sorting or comparing them
     * orders by text, not by time.
     */
    @Expose
    @SerializedName("DateOfBirth")
    private String dateOfBirth;

    @Expose
    @SerializedName("ExpirationDate")
    private String expirationDate;

    /**
     * Realm primary key. Two licenses with the same ID cannot both be stored, so an
     * insert-or-update replaces the earlier one.
     */
    @Expose
    @SerializedName("ID")
    @PrimaryKey
    private Integer iD;

    @Expose
    @SerializedName("LicenseNumber")
    private String licenseNumber;

    @Expose
    @SerializedName("StateProvinceCode")
    private String stateProvinceCode;

    /**
     * No args constructor for use in serialization
     *
     */
    public DriversLicense() {
    }

    /**
     *
     * @return
     * The type
     */
    public String getType() {
        return type;
    }

    /**
     *
     * @param type
     * The __type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     *
     * @return
     * The createDate
     */
    public String getCreateDate() {
        return createDate;
    }

    /**
     *
     * @param createDate
     * The CreateDate
     */
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     *
     * @return
     * The customerID
     */
    public Integer getCustomerID() {
        return customerID;
    }

    /**
     *
     * @param customerID
     * The CustomerID
     */
    public void setCustomerID(Integer customerID) {
        this.customerID = customerID;
    }

    /**
     *
     * @return
     * The dateOfBirth
     */
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     *
     * @param dateOfBirth
     * The DateOfBirth
     */
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     *
     * @return
     * The expirationDate
     */
    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     *
     * @param expirationDate
     * The ExpirationDate
     */
    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    /**
     *
     * @return
     * The iD
     */
    public Integer getID() {
        return iD;
    }

    /**
     *
     * @param iD
     * The ID
     */
    public void setID(Integer iD) {
        this.iD = iD;
    }

    /**
     *
     * @return
     * The licenseNumber
     */
    public String getLicenseNumber() {
        return licenseNumber;
    }

    /**
     *
     * @param licenseNumber
     * The LicenseNumber
     */
    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    /**
     *
     * @return
     * The stateProvinceCode
     */
    public String getStateProvinceCode() {
        return stateProvinceCode;
    }

    /**
     *
     * @param stateProvinceCode
     * The StateProvinceCode
     */
    public void setStateProvinceCode(String stateProvinceCode) {
        this.stateProvinceCode = stateProvinceCode;
    }

}
