package io.realm;

import com.cyvalia.uh2.models.customer.*;

// Realm-generated accessor interface for com.cyvalia.uh2.models.customer.Phone (completed by hand from the model).
public interface com_cyvalia_uh2_models_customer_PhoneRealmProxyInterface {
    public String realmGet$__type();
    public void realmSet$__type(String value);
    public String realmGet$createDate();
    public void realmSet$createDate(String value);
    public Integer realmGet$customerID();
    public void realmSet$customerID(Integer value);
    public Integer realmGet$iD();
    public void realmSet$iD(Integer value);
    public Boolean realmGet$isPrimary();
    public void realmSet$isPrimary(Boolean value);
    public Boolean realmGet$isVerified();
    public void realmSet$isVerified(Boolean value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public Integer realmGet$phoneTypeCodeId();
    public void realmSet$phoneTypeCodeId(Integer value);
    public Integer realmGet$state();
    public void realmSet$state(Integer value);
}
