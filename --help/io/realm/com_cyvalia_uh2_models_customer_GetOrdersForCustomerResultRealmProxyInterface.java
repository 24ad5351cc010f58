package io.realm;

import com.cyvalia.uh2.models.customer.*;

// Realm-generated accessor interface for com.cyvalia.uh2.models.customer.GetOrdersForCustomerResult (completed by hand from the model).
public interface com_cyvalia_uh2_models_customer_GetOrdersForCustomerResultRealmProxyInterface {
    public Integer realmGet$ContractTypeCodeId();
    public void realmSet$ContractTypeCodeId(Integer value);
    public String realmGet$CreateDate();
    public void realmSet$CreateDate(String value);
    public Integer realmGet$CustomerID();
    public void realmSet$CustomerID(Integer value);
    public String realmGet$ExternalKey();
    public void realmSet$ExternalKey(String value);
    public Integer realmGet$ID();
    public void realmSet$ID(Integer value);
    public String realmGet$SystemKey();
    public void realmSet$SystemKey(String value);
    public boolean realmGet$associatedOrder();
    public void realmSet$associatedOrder(boolean value);
}
