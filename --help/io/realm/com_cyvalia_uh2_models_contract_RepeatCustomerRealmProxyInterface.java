package io.realm;

import com.cyvalia.uh2.models.contract.*;

// Realm-generated accessor interface for com.cyvalia.uh2.models.contract.RepeatCustomer (completed by hand from the model).
public interface com_cyvalia_uh2_models_contract_RepeatCustomerRealmProxyInterface {
    public String realmGet$changeDate();
    public void realmSet$changeDate(String changeDate);
    public String realmGet$createDate();
    public void realmSet$createDate(String createDate);
    public String realmGet$original();
    public void realmSet$original(String original);
    public Integer realmGet$contactId();
    public void realmSet$contactId(Integer contactId);
    public Integer realmGet$customerId();
    public void realmSet$customerId(Integer customerId);
    public String realmGet$customerNumber();
    public void realmSet$customerNumber(String customerNumber);
    public String realmGet$customerRemarks();
    public void realmSet$customerRemarks(String customerRemarks);
    public String realmGet$taxNumber();
    public void realmSet$taxNumber(String taxNumber);
}
