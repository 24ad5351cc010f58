package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm model with no primary key. Id is an ordinary column, so saving the same carrier again adds
 * a second row rather than replacing the first.
 */
public class UBoxCarrier extends RealmObject {

    @Expose
    @SerializedName("Email")
    private String email;
    @Expose
    @SerializedName("FaxNumber")
    private String faxNumber;
    @Expose
    @SerializedName("FirstName")
    private String firstName;
    /**
     * Boxed Integer: null when the JSON omits "Id". It is not a key and has no uniqueness rule.
     */
    @Expose
    @SerializedName("Id")
    private Integer id;
    @Expose
    @SerializedName("LastName")
    private String lastName;
    @Expose
    @SerializedName("Notes")
    private String notes;
    @Expose
    @SerializedName("PhoneExtension")
    private String phoneExtension;
    /**
     * Phone number, extension and fax are kept as strings, so leading zeros and formatting stay as
     * sent.
     */
    @Expose
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @Expose
    @SerializedName("SCACCode")
    private String sCACCode;
    @Expose
    @SerializedName("ShipperName")
    private String shipperName;

    /**
     * No args constructor for use in serialization
     * 
     */
    public UBoxCarrier() {
    }

    /**
     * 
     * @return
     *     The email
     */
    public String getEmail() {
        return email;
    }

    /**
     * 
     * @param email
     *     The Email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * 
     * @return
     *     The faxNumber
     */
    public String getFaxNumber() {
        return faxNumber;
    }

    /**
     * 
     * @param faxNumber
     *     The FaxNumber
     */
    public void setFaxNumber(String faxNumber) {
        this.faxNumber = faxNumber;
    }

    /**
     * 
     * @return
     *     The firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * 
     * @param firstName
     *     The FirstName
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The Id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * 
     * @param lastName
     *     The LastName
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * 
     * @return
     *     The notes
     */
    public String getNotes() {
        return notes;
    }

    /**
     * 
     * @param notes
     *     The Notes
     */
    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * 
     * @return
     *     The phoneExtension
     */
    public String getPhoneExtension() {
        return phoneExtension;
    }

    /**
     * 
     * @param phoneExtension
     *     The PhoneExtension
     */
    public void setPhoneExtension(String phoneExtension) {
        this.phoneExtension = phoneExtension;
    }

    /**
     * 
     * @return
     *     The phoneNumber
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * 
     * @param phoneNumber
     *     The PhoneNumber
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * 
     * @return
     *     The sCACCode
     */
    public String getSCACCode() {
        return sCACCode;
    }

    /**
     * 
     * @param sCACCode
     *     The SCACCode
     */
    public void setSCACCode(String sCACCode) {
        this.sCACCode = sCACCode;
    }

    /**
     * 
     * @return
     *     The shipperName
     */
    public String getShipperName() {
        return shipperName;
    }

    /**
     * 
     * @param shipperName
     *     The ShipperName
     */
    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

}
