package com.cyvalia.uh2.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Carries the same JSON fields as Customer, but has no "__type", no primary key and no profile
 * strength fields.
 */
public class CustomerToValidate extends RealmObject {

    @Expose
    @SerializedName("Addresses")
    private RealmList<Address> addresses;

    @Expose
    @SerializedName("CreateDate")
    private String createDate;

    @Expose
    @SerializedName("CustomerGuid")
    private String customerGuid;

    @Expose
    @SerializedName("CustomerTypeBitCodeId")
    private Integer customerTypeBitCodeId;

    @Expose
    @SerializedName("DriversLicenses")
    private RealmList<DriversLicense> driversLicenses;

    @Expose
    @SerializedName("EmailAddresses")
    private RealmList<EmailAddress> emailAddresses;

    @Expose
    @SerializedName("FirstName")
    private String firstName;

    @Expose
    @SerializedName("ID")
    private Integer iD;

    @Expose
    @SerializedName("LastName")
    private String lastName;

    @Expose
    @SerializedName("Phones")
    private RealmList<Phone> phones;

    @Expose
    @SerializedName("Photos")
    private RealmList<Photo> photos;

    @Expose
    @SerializedName("TaxExemptNumber")
    private String taxExemptNumber;

    @Expose
    @SerializedName("Username")
    private String username;

    @Expose
    @SerializedName("Vehicles")
    private RealmList<Vehicle> vehicles;

    /**
     * No args constructor for use in serialization
     *
     */
    public CustomerToValidate() {
        // All lists start empty, so a new object never returns null from its list getters and
        // callers can add items directly. Gson runs this no-args constructor, so lists missing
        // from incoming JSON stay empty rather than null. Empty lists also serialize as [] rather
        // than being dropped like null fields. A setter can still put null back.
        addresses = new RealmList<>();
        driversLicenses = new RealmList<>();
        emailAddresses = new RealmList<>();
        phones = new RealmList<>();
        photos = new RealmList<>();
        vehicles = new RealmList<>();
    }

    /**
     *
     * @return
     * The addresses
     */
    public RealmList<Address> getAddresses() {
        return addresses;
    }

    /**
     *
     * @param addresses
     * The Addresses
     */
    public void setAddresses(RealmList<Address> addresses) {
        this.addresses = addresses;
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
     * The customerGuid
     */
    public String getCustomerGuid() {
        return customerGuid;
    }

    /**
     *
     * @param customerGuid
     * The CustomerGuid
     */
    public void setCustomerGuid(String customerGuid) {
        this.customerGuid = customerGuid;
    }

    /**
     *
     * @return
     * The customerTypeBitCodeId
     */
    public Integer getCustomerTypeBitCodeId() {
        return customerTypeBitCodeId;
    }

    /**
     *
     * @param customerTypeBitCodeId
     * The CustomerTypeBitCodeId
     */
    public void setCustomerTypeBitCodeId(Integer customerTypeBitCodeId) {
        this.customerTypeBitCodeId = customerTypeBitCodeId;
    }

    /**
     *
     * @return
     * The driversLicenses
     */
    public RealmList<DriversLicense> getDriversLicenses() {
        return driversLicenses;
    }

    /**
     *
     * @param driversLicenses
     * The DriversLicenses
     */
    public void setDriversLicenses(RealmList<DriversLicense> driversLicenses) {
        this.driversLicenses = driversLicenses;
    }

    /**
     *
     * @return
     * The emailAddresses
     */
    public RealmList<EmailAddress> getEmailAddresses() {
        return emailAddresses;
    }

    /**
     *
     * @param emailAddresses
     * The EmailAddresses
     */
    public void setEmailAddresses(RealmList<EmailAddress> emailAddresses) {
        this.emailAddresses = emailAddresses;
    }

    /**
     *
     * @return
     * The firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     *
     * @param firstName
     * The FirstName
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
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
     * The lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     *
     * @param lastName
     * The LastName
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     *
     * @return
     * The phones
     */
    public RealmList<Phone> getPhones() {
        return phones;
    }

    /**
     *
     * @param phones
     * The Phones
     */
    public void setPhones(RealmList<Phone> phones) {
        this.phones = phones;
    }

    /**
     *
     * @return
     * The photos
     */
    public RealmList<Photo> getPhotos() {
        return photos;
    }

    /**
     *
     * @param photos
     * The Photos
     */
    public void setPhotos(RealmList<Photo> photos) {
        this.photos = photos;
    }

    /**
     *
     * @return
     * The taxExemptNumber
     */
    public String getTaxExemptNumber() {
        return taxExemptNumber;
    }

    /**
     *
     * @param taxExemptNumber
     * The TaxExemptNumber
     */
    public void setTaxExemptNumber(String taxExemptNumber) {
        this.taxExemptNumber = taxExemptNumber;
    }

    /**
     *
     * @return
     * The username
     */
    public String getUsername() {
        return username;
    }

    /**
     *
     * @param username
     * The Username
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     *
     * @return
     * The vehicles
     */
    public RealmList<Vehicle> getVehicles() {
        return vehicles;
    }

    /**
     *
     * @param vehicles
     * The Vehicles
     */
    public void setVehicles(RealmList<Vehicle> vehicles) {
        this.vehicles = vehicles;
    }

}
