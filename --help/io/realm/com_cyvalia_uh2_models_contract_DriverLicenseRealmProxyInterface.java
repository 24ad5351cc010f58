package io.realm;

import com.cyvalia.uh2.models.contract.*;

// Realm-generated accessor interface for com.cyvalia.uh2.models.contract.DriverLicense (completed by hand from the model).
public interface com_cyvalia_uh2_models_contract_DriverLicenseRealmProxyInterface {
    public String realmGet$birthDate();
    public Integer realmGet$driverLicenseID();
    public String realmGet$expireMonth();
    public String realmGet$expireYear();
    public String realmGet$number();
    public String realmGet$state();
    public void realmSet$birthDate(String birthDate);
    public void realmSet$driverLicenseID(Integer driverLicenseID);
    public void realmSet$expireMonth(String expireMonth);
    public void realmSet$expireYear(String expireYear);
    public void realmSet$number(String number);
    public void realmSet$state(String state);
}
