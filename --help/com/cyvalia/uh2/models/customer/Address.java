package com.cyvalia.uh2.models.customer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cyvalia.uh2.utils.GenUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_cyvalia_uh2_models_customer_AddressRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;

/**
 * Realm-stored address that Gson maps from JSON and that can be sent through a Parcel. Public
 * accessors go through realmGet$/realmSet$ so a Realm-managed subclass can take over the storage.
 */
public class Address extends RealmObject implements Parcelable, com_cyvalia_uh2_models_customer_AddressRealmProxyInterface {

    @Expose
    @SerializedName("AddressTypeCodeId")
    private Integer addressTypeCodeId;
    @Expose
    @SerializedName("ApartmentNumber")
    private String apartmentNumber;
    @Expose
    @SerializedName("City")
    private String city;
    @Expose
    @SerializedName("CountryCodeId")
    private Integer countryCodeId;
    @Expose
    @SerializedName("CreateDate")
    private String createDate;
    @Expose
    @SerializedName("CustomerID")
    private Integer customerID;
    /**
     * Primary key, so two addresses with the same ID are the same stored row.
     */
    @Expose
    @SerializedName("ID")
    @PrimaryKey
    private Integer iD;
    @Expose
    @SerializedName("IsPrimary")
    private Boolean isPrimary;
    @Expose
    @SerializedName("SecondaryUnit")
    private String secondaryUnit;
    @Expose
    @SerializedName("StateProvinceCode")
    private String stateProvinceCode;
    @Expose
    @SerializedName("StreetAddress")
    private String streetAddress;
    @Expose
    @SerializedName("StreetDirection")
    private String streetDirection;
    @Expose
    @SerializedName("StreetName")
    private String streetName;
    @Expose
    @SerializedName("StreetNumber")
    private Integer streetNumber;
    @Expose
    @SerializedName("StreetType")
    private String streetType;
    @Expose
    @SerializedName("ZipCode")
    private String zipCode;

    /**
     * Keys must be upper case because lookups upper-case their input first. "CA" resolves to
     * Canada here.
     */
    private static final HashMap<String, Integer> country2IDMap = new HashMap<>();

    static {
        country2IDMap.put("US", CountryCode.UNITED_STATE.value());
        country2IDMap.put("U.S", CountryCode.UNITED_STATE.value());
        country2IDMap.put("USA", CountryCode.UNITED_STATE.value());
        country2IDMap.put("U.S.A", CountryCode.UNITED_STATE.value());
        country2IDMap.put("UNITED STATES", CountryCode.UNITED_STATE.value());
        country2IDMap.put("UNITED STATES OF AMERICA", CountryCode.UNITED_STATE.value());


        country2IDMap.put("CANADA", CountryCode.CANADA.value());
        country2IDMap.put("CAN", CountryCode.CANADA.value());
        country2IDMap.put("CA", CountryCode.CANADA.value());

    }

    /**
     * Returns the CountryCode id for a known spelling, otherwise UNKNOWN (0), including for null.
     * Input is not trimmed and the keys have no trailing dot, so " US" and "U.S." both give 0.
     */
    public static int getCountryCodeID(String code) {
       if (code != null && country2IDMap.containsKey(code.toUpperCase())) {
           return country2IDMap.get(code.toUpperCase());
       }
        return CountryCode.UNKNOWN.value();
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them. A missing, added or
     * swapped line shifts every later field.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            Address instance = new Address();
            // readValue returns null where null was written, so absent fields stay null rather
            // than becoming 0 or false.
            instance.setAddressTypeCodeId(((Integer) in.readValue((Integer.class.getClassLoader()))));
            instance.setApartmentNumber(((String) in.readValue((String.class.getClassLoader()))));
            instance.setCity(((String) in.readValue((String.class.getClassLoader()))));
            instance.setCountryCodeId(((Integer) in.readValue((Integer.class.getClassLoader()))));
            instance.setCreateDate(((String) in.readValue((String.class.getClassLoader()))));
            instance.setCustomerID(((Integer) in.readValue((Integer.class.getClassLoader()))));
            instance.setID(((Integer) in.readValue((Integer.class.getClassLoader()))));
            instance.setIsPrimary(((Boolean) in.readValue((Boolean.class.getClassLoader()))));
            instance.setSecondaryUnit(((String) in.readValue((String.class.getClassLoader()))));
            instance.setStateProvinceCode(((String) in.readValue((String.class.getClassLoader()))));
            instance.setStreetAddress(((String) in.readValue((String.class.getClassLoader()))));
            instance.setStreetDirection(((String) in.readValue((String.class.getClassLoader()))));
            instance.setStreetName(((String) in.readValue((String.class.getClassLoader()))));
            instance.setStreetNumber(((Integer) in.readValue((Integer.class.getClassLoader()))));
            instance.setStreetType(((String) in.readValue((String.class.getClassLoader()))));
            instance.setZipCode(((String) in.readValue((String.class.getClassLoader()))));

            return instance;
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    /**
     * Blank or whitespace-only parts are dropped along with their separator. Street "12 Main St",
     * city "Springfield", state "IL", zip "62701" gives "12 Main St, Springfield, IL 62701". Each
     * separator belongs to the part before it, so with a blank zip the result ends "IL ", and with
     * every part blank it is "".
     */
    public String getFullAddress() {
        return (GenUtils.isEmptyOrWhitespaceOnly(realmGet$streetAddress())?"":realmGet$streetAddress()+", ")
                +
                (GenUtils.isEmptyOrWhitespaceOnly(realmGet$city())?"":realmGet$city()+", ")
                +
                (GenUtils.isEmptyOrWhitespaceOnly(realmGet$stateProvinceCode())?"":realmGet$stateProvinceCode()+" ")
                +
                (GenUtils.isEmptyOrWhitespaceOnly(realmGet$zipCode()) ? "" : realmGet$zipCode());
    }

    public Address(){
        // Realm-managed proxies need their object context set up
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer getAddressTypeCodeId() {
        return realmGet$addressTypeCodeId();
    }

    public void setAddressTypeCodeId(Integer addressTypeCodeId) {
        realmSet$addressTypeCodeId(addressTypeCodeId);
    }

    public String getApartmentNumber() {
        return realmGet$apartmentNumber();
    }

    public void setApartmentNumber(String apartmentNumber) {
        realmSet$apartmentNumber(apartmentNumber);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public Integer getCountryCodeId() {
        return realmGet$countryCodeId();
    }

    public void setCountryCodeId(Integer countryCodeId) {
        realmSet$countryCodeId(countryCodeId);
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
     * A null flag counts as not primary. Use getIsPrimary to tell null apart from false.
     */
    public boolean isPrimary() {
        return realmGet$isPrimary() != null && realmGet$isPrimary();
    }

    public void setIsPrimary(Boolean isPrimary) {
        realmSet$isPrimary(isPrimary);
    }

    public String getStateProvinceCode() {
        return realmGet$stateProvinceCode();
    }

    public void setStateProvinceCode(String stateProvinceCode) {
        realmSet$stateProvinceCode(stateProvinceCode);
    }

    public String getStreetAddress() {
        return realmGet$streetAddress();
    }

    public void setStreetAddress(String streetAddress) {
        realmSet$streetAddress(streetAddress);
    }

    public String getZipCode() {
        return realmGet$zipCode();
    }

    public void setZipCode(String zipCode) {
        realmSet$zipCode(zipCode);
    }

    public String getSecondaryUnit() {
        return realmGet$secondaryUnit();
    }

    public void setSecondaryUnit(String secondaryUnit) {
        realmSet$secondaryUnit(secondaryUnit);
    }

    public String getStreetDirection() {
        return realmGet$streetDirection();
    }

    public void setStreetDirection(String streetDirection) {
        realmSet$streetDirection(streetDirection);
    }

    public String getStreetName() {
        return realmGet$streetName();
    }

    public void setStreetName(String streetName) {
        realmSet$streetName(streetName);
    }

    public Integer getStreetNumber() {
        return realmGet$streetNumber();
    }

    public void setStreetNumber(Integer streetNumber) {
        realmSet$streetNumber(streetNumber);
    }

    public String getStreetType() {
        return realmGet$streetType();
    }

    public void setStreetType(String streetType) {
        realmSet$streetType(streetType);
    }

    /**
     * Only street and apartment are joined. Unlike getFullAddress, only null is skipped, not blank
     * text. Street "12 Main St" with apartment "4B" gives "12 Main St, 4B". A null street with
     * apartment "4B" gives ", 4B".
     */
    public String getAddressInOneLine(){
        StringBuilder builder = new StringBuilder();
        if (realmGet$streetAddress() != null){
            builder.append(realmGet$streetAddress());
        }
        if (realmGet$apartmentNumber() != null){
            builder.append(", ");
            builder.append(realmGet$apartmentNumber());
        }
        return builder.toString();
    }
    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    /**
     * The write order here is the read order in CREATOR. Change both together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // writeValue tags each value's type, so null Integer, Boolean and String fields round-trip
        // as null.
        dest.writeValue(realmGet$addressTypeCodeId());
        dest.writeValue(realmGet$apartmentNumber());
        dest.writeValue(realmGet$city());
        dest.writeValue(realmGet$countryCodeId());
        dest.writeValue(realmGet$createDate());
        dest.writeValue(realmGet$customerID());
        dest.writeValue(realmGet$iD());
        dest.writeValue(realmGet$isPrimary());
        dest.writeValue(realmGet$secondaryUnit());
        dest.writeValue(realmGet$stateProvinceCode());
        dest.writeValue(realmGet$streetAddress());
        dest.writeValue(realmGet$streetDirection());
        dest.writeValue(realmGet$streetName());
        dest.writeValue(realmGet$streetNumber());
        dest.writeValue(realmGet$streetType());
        dest.writeValue(realmGet$zipCode());
    }

    /**
     * Plain field access for an unmanaged instance. The getters above call these rather than the
     * fields so that a Realm proxy's overrides are used.
     */
    @Override
    public Integer realmGet$addressTypeCodeId() {
        return addressTypeCodeId;
    }

    @Override
    public String realmGet$apartmentNumber() {
        return apartmentNumber;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public Integer realmGet$countryCodeId() {
        return countryCodeId;
    }

    @Override
    public String realmGet$createDate() {
        return createDate;
    }

    @Override
    public Integer realmGet$customerID() {
        return customerID;
    }

    @Override
    public Integer realmGet$iD() {
        return iD;
    }

    @Override
    public Boolean realmGet$isPrimary() {
        return isPrimary;
    }

    @Override
    public String realmGet$secondaryUnit() {
        return secondaryUnit;
    }

    @Override
    public String realmGet$stateProvinceCode() {
        return stateProvinceCode;
    }

    @Override
    public String realmGet$streetAddress() {
        return streetAddress;
    }

    @Override
    public String realmGet$streetDirection() {
        return streetDirection;
    }

    @Override
    public String realmGet$streetName() {
        return streetName;
    }

    @Override
    public Integer realmGet$streetNumber() {
        return streetNumber;
    }

    @Override
    public String realmGet$streetType() {
        return streetType;
    }

    @Override
    public String realmGet$zipCode() {
        return zipCode;
    }

    @Override
    public void realmSet$addressTypeCodeId(Integer addressTypeCodeId) {
        this.addressTypeCodeId = addressTypeCodeId;
    }

    @Override
    public void realmSet$apartmentNumber(String apartmentNumber) {
        this.apartmentNumber = apartmentNumber;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$countryCodeId(Integer countryCodeId) {
        this.countryCodeId = countryCodeId;
    }

    @Override
    public void realmSet$createDate(String createDate) {
        this.createDate = createDate;
    }

    @Override
    public void realmSet$customerID(Integer customerID) {
        this.customerID = customerID;
    }

    @Override
    public void realmSet$iD(Integer iD) {
        this.iD = iD;
    }

    @Override
    public void realmSet$isPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    @Override
    public void realmSet$secondaryUnit(String secondaryUnit) {
        this.secondaryUnit = secondaryUnit;
    }

    @Override
    public void realmSet$stateProvinceCode(String stateProvinceCode) {
        this.stateProvinceCode = stateProvinceCode;
    }

    @Override
    public void realmSet$streetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    @Override
    public void realmSet$streetDirection(String streetDirection) {
        this.streetDirection = streetDirection;
    }

    @Override
    public void realmSet$streetName(String streetName) {
        this.streetName = streetName;
    }

    @Override
    public void realmSet$streetNumber(Integer streetNumber) {
        this.streetNumber = streetNumber;
    }

    @Override
    public void realmSet$streetType(String streetType) {
        this.streetType = streetType;
    }

    @Override
    public void realmSet$zipCode(String zipCode) {
        this.zipCode = zipCode;
    }

}
