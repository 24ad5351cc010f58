package com.cyvalia.uh2.models.payments;

import io.realm.RealmObject;
import io.realm.com_cyvalia_uh2_models_payments_FleetCardInformationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model built like EmvCardInformation. Field names are column names, and the public
 * accessors route through realmGet$/realmSet$ so a managed proxy reaches the database.
 */
public class FleetCardInformation extends RealmObject
        implements com_cyvalia_uh2_models_payments_FleetCardInformationRealmProxyInterface {

   private String accountNumberPrefix;
   private String accountNumber;
   private String driverId;
   private String vehicleNumber;
   /**
    * Kept as Strings, so "0012" keeps its leading zeros. The odometer reading needs parsing before
    * any arithmetic.
    */
   private String odometer;

    /**
     * Binds a Realm-generated proxy to its Realm; a plain `new` gives an unmanaged object.
     */
    public FleetCardInformation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    //region Getters and Setters

    public String getAccountNumberPrefix() {
        return realmGet$accountNumberPrefix();
    }

    public void setAccountNumberPrefix(String accountNumberPrefix) {
        realmSet$accountNumberPrefix(accountNumberPrefix);
    }

    public String getAccountNumber() {
        return realmGet$accountNumber();
    }

    public void setAccountNumber(String accountNumber) {
        realmSet$accountNumber(accountNumber);
    }

    public String getDriverId() {
        return realmGet$driverId();
    }

    public void setDriverId(String driverId) {
        realmSet$driverId(driverId);
    }

    public String getVehicleNumber() {
        return realmGet$vehicleNumber();
    }

    public void setVehicleNumber(String vehicleNumber) {
        realmSet$vehicleNumber(vehicleNumber);
    }

    public String getOdometer() {
        return realmGet$odometer();
    }

    public void setOdometer(String odometer) {
        realmSet$odometer(odometer);
    }

    // endregion

    @Override
    public String realmGet$accountNumberPrefix() {
        return accountNumberPrefix;
    }

    @Override
    public void realmSet$accountNumberPrefix(String accountNumberPrefix) {
        this.accountNumberPrefix = accountNumberPrefix;
    }

    @Override
    public String realmGet$accountNumber() {
        return accountNumber;
    }

    @Override
    public void realmSet$accountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public String realmGet$driverId() {
        return driverId;
    }

    @Override
    public void realmSet$driverId(String driverId) {
        this.driverId = driverId;
    }

    @Override
    public String realmGet$vehicleNumber() {
        return vehicleNumber;
    }

    @Override
    public void realmSet$vehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    @Override
    public String realmGet$odometer() {
        return odometer;
    }

    @Override
    public void realmSet$odometer(String odometer) {
        this.odometer = odometer;
    }
}
