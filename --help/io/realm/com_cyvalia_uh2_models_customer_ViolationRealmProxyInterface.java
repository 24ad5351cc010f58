package io.realm;

import com.cyvalia.uh2.models.customer.*;

// Realm-generated accessor interface for com.cyvalia.uh2.models.customer.Violation (completed by hand from the model).
public interface com_cyvalia_uh2_models_customer_ViolationRealmProxyInterface {
    public String realmGet$message();
    public Integer realmGet$propertyID();
    public String realmGet$propertyTypeName();
    public Integer realmGet$type();
    public void realmSet$message(String message);
    public void realmSet$propertyID(Integer propertyID);
    public void realmSet$propertyTypeName(String propertyTypeName);
    public void realmSet$type(Integer type);
}
