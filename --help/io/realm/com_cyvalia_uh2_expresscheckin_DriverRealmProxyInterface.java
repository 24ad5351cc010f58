package io.realm;

import com.cyvalia.uh2.expresscheckin.*;

// Realm-generated accessor interface for com.cyvalia.uh2.expresscheckin.Driver (completed by hand from the model).
public interface com_cyvalia_uh2_expresscheckin_DriverRealmProxyInterface {
    public String realmGet$alternatePhoneNum();
    public Integer realmGet$contactId();
    public String realmGet$customerGUID();
    public String realmGet$dob();
    public String realmGet$driversLicenseExpDate();
    public String realmGet$driversLicenseNum();
    public String realmGet$driversLicenseState();
    public String realmGet$firstName();
    public int realmGet$id();
    public String realmGet$lastName();
    public boolean realmGet$nonUSCanadian();
    public void realmSet$alternatePhoneNum(String alternatePhoneNum);
    public void realmSet$contactId(Integer contactId);
    public void realmSet$customerGUID(String customerGUID);
    public void realmSet$dob(String dob);
    public void realmSet$driversLicenseExpDate(String driversLicenseExpDate);
    public void realmSet$driversLicenseNum(String driversLicenseNum);
    public void realmSet$driversLicenseState(String driversLicenseState);
    public void realmSet$firstName(String firstName);
    public void realmSet$id(int id);
    public void realmSet$lastName(String lastName);
    public void realmSet$nonUSCanadian(boolean nonUSCanadian);
}
