package io.realm;

import com.cyvalia.uh2.models.customer.*;

// Realm-generated accessor interface for com.cyvalia.uh2.models.customer.Address (completed by hand from the model).
public interface com_cyvalia_uh2_models_customer_AddressRealmProxyInterface {
    public Integer realmGet$addressTypeCodeId();
    public String realmGet$apartmentNumber();
    public String realmGet$city();
    public Integer realmGet$countryCodeId();
    public String realmGet$createDate();
    public Integer realmGet$customerID();
    public Integer realmGet$iD();
    public Boolean realmGet$isPrimary();
    public String realmGet$secondaryUnit();
    public String realmGet$stateProvinceCode();
    public String realmGet$streetAddress();
    public String realmGet$streetDirection();
    public String realmGet$streetName();
    public Integer realmGet$streetNumber();
    public String realmGet$streetType();
    public String realmGet$zipCode();
    public void realmSet$addressTypeCodeId(Integer addressTypeCodeId);
    public void realmSet$apartmentNumber(String apartmentNumber);
    public void realmSet$city(String city);
    public void realmSet$countryCodeId(Integer countryCodeId);
    public void realmSet$createDate(String createDate);
    public void realmSet$customerID(Integer customerID);
    public void realmSet$iD(Integer iD);
    public void realmSet$isPrimary(Boolean isPrimary);
    public void realmSet$secondaryUnit(String secondaryUnit);
    public void realmSet$stateProvinceCode(String stateProvinceCode);
    public void realmSet$streetAddress(String streetAddress);
    public void realmSet$streetDirection(String streetDirection);
    public void realmSet$streetName(String streetName);
    public void realmSet$streetNumber(Integer streetNumber);
    public void realmSet$streetType(String streetType);
    public void realmSet$zipCode(String zipCode);
}
