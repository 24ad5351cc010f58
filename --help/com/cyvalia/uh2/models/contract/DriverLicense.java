package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_cyvalia_uh2_models_contract_DriverLicenseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DriverLicense  extends RealmObject implements com_cyvalia_uh2_models_contract_DriverLicenseRealmProxyInterface {

    @SerializedName("DriverLicenseID")
    @Expose
    private Integer driverLicenseID;
    @SerializedName("Number")
    @Expose
    private String number;
    @SerializedName("State")
    @Expose
    private String state;
    /**
     * Month and year arrive as separate strings and are stored unparsed, so any range check or
     * zero-padding is left to the caller.
     */
    @SerializedName("ExpireMonth")
    @Expose
    private String expireMonth;
    @SerializedName("ExpireYear")
    @Expose
    private String expireYear;
    @SerializedName("BirthDate")
    @Expose
    private String birthDate;

    /**
     * Runs for Realm's proxy subclass as well; only there is the object context injected, binding
     * it to its row.
     */
    public DriverLicense() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads go through realmGet$ so a managed proxy returns the stored value instead of the unset
     * Java field.
     */
    public String getBirthDate() {
        return realmGet$birthDate();
    }

    public void setBirthDate(String birthDate) {
        realmSet$birthDate(birthDate);
    }

    public Integer getDriverLicenseID() {
        return realmGet$driverLicenseID();
    }

    public void setDriverLicenseID(Integer driverLicenseID) {
        realmSet$driverLicenseID(driverLicenseID);
    }

    public String getExpireMonth() {
        return realmGet$expireMonth();
    }

    public void setExpireMonth(String expireMonth) {
        realmSet$expireMonth(expireMonth);
    }

    public String getExpireYear() {
        return realmGet$expireYear();
    }

    public void setExpireYear(String expireYear) {
        realmSet$expireYear(expireYear);
    }

    public String getNumber() {
        return realmGet$number();
    }

    public void setNumber(String number) {
        realmSet$number(number);
    }

    public String getState() {
        return realmGet$state();
    }

    public void setState(String state) {
        realmSet$state(state);
    }

    @Override
    public String realmGet$birthDate() {
        return birthDate;
    }

    @Override
    public Integer realmGet$driverLicenseID() {
        return driverLicenseID;
    }

    @Override
    public String realmGet$expireMonth() {
        return expireMonth;
    }

    @Override
    public String realmGet$expireYear() {
        return expireYear;
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$birthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    @Override
    public void realmSet$driverLicenseID(Integer driverLicenseID) {
        this.driverLicenseID = driverLicenseID;
    }

    @Override
    public void realmSet$expireMonth(String expireMonth) {
        this.expireMonth = expireMonth;
    }

    @Override
    public void realmSet$expireYear(String expireYear) {
        this.expireYear = expireYear;
    }

    @Override
    public void realmSet$number(String number) {
        this.number = number;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

}
