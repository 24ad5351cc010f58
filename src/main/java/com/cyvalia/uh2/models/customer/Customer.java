/*
 * Holds a customer record that Gson reads and writes through its @Expose and @SerializedName
 * mapping, and that Realm stores keyed by its ID. Addresses, licenses, email addresses, phones,
 * photos and vehicles are held as Realm lists. Two helpers pick the first entry flagged primary
 * from the email list and from the phone list. Two profile-strength fields have no @Expose and sit
 * beside the server fields, and the numeric strength id is mapped to and from ProfileStrengthEnum.
 * The constructor presets the type tag and an UNKNOWN strength, so a fresh or parsed object starts
 * with both set.
 */
package com.cyvalia.uh2.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cyvalia.uh2.account.ProfileStrengthEnum;
import com.cyvalia.uh2.repository.RealmHelper;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Customer extends RealmObject implements RealmHelper.RealmHelpable {

    /**
     * With deserialize = false and Gson's Expose filtering on, this tag is written out but any
     * incoming __type is ignored, so the value set in the constructor survives parsing.
     */
    @Expose(deserialize = false)
    @SerializedName("__type")
    private String type;

    @Expose
    @SerializedName("Addresses")
    private RealmList<Address> addresses;

    @Expose
    @SerializedName("AuthenticationGuid")
    private String authenticationGuid;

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
    @PrimaryKey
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

    /** UH2 domain fields below **/

    private Integer profileStrengthId;

    private Integer profileStrengthPoints;


    /**
     * No args constructor for use in serialization
     *
     */
    public Customer() {
        // Set here because the field is never read from JSON. Gson builds objects through this
        // no-args constructor, so parsed customers get the same tag.
        this.type = "Customer:#FenvoTorCustomer";
        // Starts as UNKNOWN's numeric value, so getProfileStrengthEnum finds a match before any
        // strength is assigned.
        this.profileStrengthId = ProfileStrengthEnum.UNKNOWN.value();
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
     * The authenticationGuid
     */
    public String getAuthenticationGuid() {
        return authenticationGuid;
    }

    /**
     *
     * @param authenticationGuid
     * The AuthenticationGuid
     */
    public void setAuthenticationGuid(String authenticationGuid) {
        this.authenticationGuid = authenticationGuid;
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
     * The primary email address
     */
    public EmailAddress getPrimaryEmailAddress() {
        // Scans in list order and returns the first entry flagged primary, so if two are flagged
        // the earlier one wins. An empty list or no flagged entry gives null. The list must be set
        // first, because the constructor leaves it null.
        for ( EmailAddress emailAddress : getEmailAddresses() ) {
            if ( emailAddress.isPrimary() ) {
                return emailAddress;
            }
        }
        return null;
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
     * The primary phone
     */
    public Phone getPrimaryPhone() {
        // Same rule as the email lookup: it returns the first primary phone in list order, or null
        // when there is none, and the phone list must be non-null.
        for ( Phone phone : getPhones() ) {
            if ( phone.isPrimary() ) {
                return phone;
            }
        }
        return null;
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

    public Integer getProfileStrengthId() {
        return profileStrengthId;
    }

    public void setProfileStrengthId(Integer profileStrength) {
        this.profileStrengthId = profileStrength;
    }

    public ProfileStrengthEnum getProfileStrengthEnum() {
        // Linear search over every constant for the first one whose value equals the stored id. A
        // null id skips every match and, like an id that no constant has, yields UNKNOWN. For
        // example, after setProfileStrengthEnum(X) the stored id is X.value(), so this returns X
        // or an earlier constant with the same value.
        for (ProfileStrengthEnum pse : ProfileStrengthEnum.values()) {
            if (this.profileStrengthId != null && pse.value() == this.profileStrengthId) {
                return pse;
            }
        }
        // should never return here if found before on loop
        return ProfileStrengthEnum.UNKNOWN;
    }

    public void setProfileStrengthEnum(ProfileStrengthEnum profileStrengthEnum) {
        // Stores only the enum's numeric value, so the argument must be non-null. Read it back
        // through getProfileStrengthEnum.
        setProfileStrengthId(profileStrengthEnum.value());
    }

    public Integer getProfileStrengthPoints() {
        return profileStrengthPoints;
    }

    public void setProfileStrengthPoints(Integer profileStrengthPoints) {
        this.profileStrengthPoints = profileStrengthPoints;
    }

    /** RealmHelpable implementation **/

    @Override
    public String getPrimaryKeyName() {
        // Must equal the Java field name that carries @PrimaryKey, not the JSON name "ID".
        return "iD";
    }

}
