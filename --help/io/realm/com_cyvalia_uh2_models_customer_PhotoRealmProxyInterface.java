package io.realm;

import com.cyvalia.uh2.models.customer.*;

// Realm-generated accessor interface for com.cyvalia.uh2.models.customer.Photo (completed by hand from the model).
public interface com_cyvalia_uh2_models_customer_PhotoRealmProxyInterface {
    public Integer realmGet$customerID();
    public void realmSet$customerID(Integer value);
    public String realmGet$dateCreated();
    public void realmSet$dateCreated(String value);
    public Integer realmGet$iD();
    public void realmSet$iD(Integer value);
    public String realmGet$mimeType();
    public void realmSet$mimeType(String value);
    public byte[] realmGet$photoBytes();
    public void realmSet$photoBytes(byte[] value);
    public Integer realmGet$photoTypeCodeId();
    public void realmSet$photoTypeCodeId(Integer value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
