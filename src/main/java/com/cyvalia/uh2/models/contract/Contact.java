/*
 * Stores a contact record as a Realm object keyed by ContactId and filled by Gson from JSON:
 * names, birth and change dates, email, customer id, a driver license, and lists of addresses,
 * phones and auto insurance entries. The constructor starts all three lists empty. The contact
 * type can be read or written either as the raw id or through ContactTypeEnum, and
 * getContactTypeCodeEnum searches the enum for a constant with a matching value.
 */
package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Contact extends RealmObject {

    @SerializedName("BirthDate")
    @Expose
    private String birthDate;
    /**
     * Each RealmList here holds ContactAddress, ContactPhone or ContractAssurance objects, which
     * Realm stores as links to separate records rather than as copies inside this row.
     */
    @SerializedName("ContactAddresses")
    @Expose
    private RealmList<ContactAddress> contactAddresses;
    @SerializedName("ContactPhones")
    @Expose
    private RealmList<ContactPhone> contactPhones;
    /**
     * The JSON key is ContactAutoInsurances while the element type is ContractAssurance; the key,
     * not the class name, decides what Gson reads.
     */
    @SerializedName("ContactAutoInsurances")
    @Expose
    private RealmList<ContractAssurance> contactAutoInsurances;
    /**
     * As the Realm primary key, ContactId cannot be shared by two stored contacts; because it is
     * an Integer, at most one row may have a null id.
     */
    @SerializedName("ContactId")
    @PrimaryKey
    @Expose
    private Integer contactId;
    @SerializedName("ContactTypeCodeId")
    @Expose
    private Integer contactTypeCodeId;
    @SerializedName("CustomerID")
    @Expose
    private String customerID;
    /**
     * DriverLicense is a single linked object that stays null when the JSON omits it.
     */
    @SerializedName("DriverLicense")
    @Expose
    private DriverLicense driverLicense;
    @SerializedName("EmailAddress")
    @Expose
    private String emailAddress;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("MiddleInitial")
    @Expose
    private String middleInitial;
    @SerializedName("ChangeDate")
    @Expose
    private String changeDate;

    /**
     * Starting each list empty lets callers add to the addresses, phones or auto insurances of a
     * new Contact without a null check. Gson calls this no-argument constructor and then
     * overwrites a list only when its key is present, so an explicit JSON null replaces the list
     * with null. Realm also requires a public no-argument constructor.
     */
    public Contact() {
        this.contactAddresses = new RealmList<>();
        this.contactAutoInsurances = new RealmList<>();
        this.contactPhones = new RealmList<>();
    }

    /**
     * @return The changeDate
     */
    public String getChangeDate() {
        return changeDate;
    }

    /**
     * @param changeDate The ChangeDate
     */
    public void setChangeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    /**
     * @return The birthDate
     */
    public String getBirthDate() {
        return birthDate;
    }

    /**
     * @param birthDate The BirthDate
     */
    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * @return The contactAddresses
     */
    public RealmList<ContactAddress> getContactAddresses() {
        return contactAddresses;
    }

    /**
     * @param contactAddresses The ContactAddresses
     */
    public void setContactAddresses(RealmList<ContactAddress> contactAddresses) {
        this.contactAddresses = contactAddresses;
    }

    /**
     * @return The contactAutoInsurances
     */
    public RealmList<ContractAssurance> getContactAutoInsurances() {
        return contactAutoInsurances;
    }

    /**
     * @param contactAutoInsurances The ContactAutoInsurances
     */
    public void setContactAutoInsurances(RealmList<ContractAssurance> contactAutoInsurances) {
        this.contactAutoInsurances = contactAutoInsurances;
    }

    /**
     * @return The contactId
     */
    public Integer getContactId() {
        return contactId;
    }

    /**
     * @param contactId The ContactId
     */
    public void setContactId(Integer contactId) {
        this.contactId = contactId;
    }

    /**
     * Returns the stored list itself, so additions made through it change this Contact.
     */
    public RealmList<ContactPhone> getContactPhones() {
        return contactPhones;
    }

    public void setContactPhones(RealmList<ContactPhone> contactPhones) {
        this.contactPhones = contactPhones;
    }

    /**
     * @return The contactTypeCodeId
     */
    public Integer getContactTypeCodeId() {
        return contactTypeCodeId;
    }

    /**
     * @param contactTypeCodeId The ContactTypeCodeId
     */
    public void setContactTypeCodeId(Integer contactTypeCodeId) {
        this.contactTypeCodeId = contactTypeCodeId;
    }

    /**
     * @return The contactTypeCodeEnum
     */
    public ContactTypeEnum getContactTypeCodeEnum() {

        // Walks the constants in declaration order and returns the first whose value() equals the
        // stored id; an id that no constant carries also falls through to UNKNOWN. The null check
        // must come before the comparison, because comparing unboxes contactTypeCodeId and would
        // throw NullPointerException on null.
        for (ContactTypeEnum contactTypeEnum : ContactTypeEnum.values()) {
            // A null id matches no constant and reaches UNKNOWN.
            if (contactTypeCodeId != null && contactTypeEnum.value() == contactTypeCodeId) {
                return contactTypeEnum;
            }
        }
        return ContactTypeEnum.UNKNOWN;
    }

    /**
     * @param contactTypeEnum The ContactTypeCodeEnum
     */
    public void setContactTypeCodeEnum(ContactTypeEnum contactTypeEnum) {
        // Stores only the enum's numeric value, so getContactTypeCodeEnum later returns the first
        // constant that carries that value; a null argument throws NullPointerException when
        // value() is called.
        this.setContactTypeCodeId(contactTypeEnum.value());
    }

    /**
     * @return The customerID
     */
    public String getCustomerID() {
        return customerID;
    }

    /**
     * @param customerID The CustomerID
     */
    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    /**
     * @return The driverLicense
     */
    public DriverLicense getDriverLicense() {
        return driverLicense;
    }

    /**
     * @param driverLicense The DriverLicense
     */
    public void setDriverLicense(DriverLicense driverLicense) {
        this.driverLicense = driverLicense;
    }

    /**
     * @return The emailAddress
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * @param emailAddress The EmailAddress
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * @return The firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * @param firstName The FirstName
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * @return The lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * @param lastName The LastName
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * @return The middleInitial
     */
    public String getMiddleInitial() {
        return middleInitial;
    }

    /**
     * @param middleInitial The MiddleInitial
     */
    public void setMiddleInitial(String middleInitial) {
        this.middleInitial = middleInitial;
    }

}
