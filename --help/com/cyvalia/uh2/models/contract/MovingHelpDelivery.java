package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

@SuppressWarnings("ALL")
public class MovingHelpDelivery  extends RealmObject {

    @SerializedName("ID")
    @Expose
    private Integer iD;
    /**
     * Numbers are boxed, so a key missing from the JSON leaves null rather than 0. Callers must
     * check for null before unboxing.
     */
    @SerializedName("ContactId")
    @Expose
    private Integer contactId;
    @SerializedName("MovingHelperID")
    @Expose
    private Integer movingHelperID;
    /**
     * Held as a String, under the same JSON key as MovingHelpOrder's movingHelpOrderID.
     */
    @SerializedName("MovingHelpOrderID")
    @Expose
    private String movingHelpOrderID;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("PhoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("EmailAddress")
    @Expose
    private String emailAddress;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("CrewSize")
    @Expose
    private Integer crewSize;
    @SerializedName("CrewSizeValue")
    @Expose
    private Integer crewSizeValue;
    @SerializedName("Quantity")
    @Expose
    private Integer quantity;
    /**
     * Dates are kept as the strings received. Nothing here parses them or checks their format.
     */
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("ChangeDate")
    @Expose
    private String changeDate;
    @SerializedName("Original")
    @Expose
    private String original;
    @SerializedName("ChangeState")
    @Expose
    private String changeState;

    /**
     * 
     * @return
     *     The iD
     */
    public Integer getID() {
        return iD;
    }

    /**
     * 
     * @param iD
     *     The ID
     */
    public void setID(Integer iD) {
        this.iD = iD;
    }

    /**
     * 
     * @return
     *     The contactId
     */
    public Integer getContactId() {
        return contactId;
    }

    /**
     * 
     * @param contactId
     *     The ContactId
     */
    public void setContactId(Integer contactId) {
        this.contactId = contactId;
    }

    /**
     * 
     * @return
     *     The movingHelperID
     */
    public Integer getMovingHelperID() {
        return movingHelperID;
    }

    /**
     * 
     * @param movingHelperID
     *     The MovingHelperID
     */
    public void setMovingHelperID(Integer movingHelperID) {
        this.movingHelperID = movingHelperID;
    }

    /**
     * 
     * @return
     *     The movingHelpOrderID
     */
    public String getMovingHelpOrderID() {
        return movingHelpOrderID;
    }

    /**
     * 
     * @param movingHelpOrderID
     *     The MovingHelpOrderID
     */
    public void setMovingHelpOrderID(String movingHelpOrderID) {
        this.movingHelpOrderID = movingHelpOrderID;
    }

    /**
     * 
     * @return
     *     The companyName
     */
    public String getCompanyName() {
        return companyName;
    }

    /**
     * 
     * @param companyName
     *     The CompanyName
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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
     *     The emailAddress
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * 
     * @param emailAddress
     *     The EmailAddress
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * 
     * @return
     *     The address
     */
    public String getAddress() {
        return address;
    }

    /**
     * 
     * @param address
     *     The Address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 
     * @return
     *     The crewSize
     */
    public Integer getCrewSize() {
        return crewSize;
    }

    /**
     * 
     * @param crewSize
     *     The CrewSize
     */
    public void setCrewSize(Integer crewSize) {
        this.crewSize = crewSize;
    }

    /**
     * 
     * @return
     *     The crewSizeValue
     */
    public Integer getCrewSizeValue() {
        return crewSizeValue;
    }

    /**
     * 
     * @param crewSizeValue
     *     The CrewSizeValue
     */
    public void setCrewSizeValue(Integer crewSizeValue) {
        this.crewSizeValue = crewSizeValue;
    }

    /**
     * 
     * @return
     *     The quantity
     */
    public Integer getQuantity() {
        return quantity;
    }

    /**
     * 
     * @param quantity
     *     The Quantity
     */
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * 
     * @return
     *     The createDate
     */
    public String getCreateDate() {
        return createDate;
    }

    /**
     * 
     * @param createDate
     *     The CreateDate
     */
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * 
     * @return
     *     The changeDate
     */
    public String getChangeDate() {
        return changeDate;
    }

    /**
     * 
     * @param changeDate
     *     The ChangeDate
     */
    public void setChangeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    /**
     * 
     * @return
     *     The original
     */
    public String getOriginal() {
        return original;
    }

    /**
     * 
     * @param original
     *     The Original
     */
    public void setOriginal(String original) {
        this.original = original;
    }

    /**
     * 
     * @return
     *     The changeState
     */
    public String getChangeState() {
        return changeState;
    }

    /**
     * 
     * @param changeState
     *     The ChangeState
     */
    public void setChangeState(String changeState) {
        this.changeState = changeState;
    }

}
