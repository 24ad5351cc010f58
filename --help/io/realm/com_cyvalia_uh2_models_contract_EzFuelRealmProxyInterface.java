package io.realm;

import com.cyvalia.uh2.models.contract.*;

// Realm-generated accessor interface for com.cyvalia.uh2.models.contract.EzFuel (completed by hand from the model).
public interface com_cyvalia_uh2_models_contract_EzFuelRealmProxyInterface {
    public String realmGet$changeDate();
    public String realmGet$changeState();
    public Integer realmGet$contractId();
    public String realmGet$createDate();
    public Float realmGet$creditAmount();
    public String realmGet$equipmentTrimId();
    public Float realmGet$fuelAmount();
    public Float realmGet$fuelQuantity();
    public Integer realmGet$iD();
    public String realmGet$original();
    public String realmGet$reason();
    public void realmSet$changeDate(String changeDate);
    public void realmSet$changeState(String changeState);
    public void realmSet$contractId(Integer contractId);
    public void realmSet$createDate(String createDate);
    public void realmSet$creditAmount(Float creditAmount);
    public void realmSet$equipmentTrimId(String equipmentTrimId);
    public void realmSet$fuelAmount(Float fuelAmount);
    public void realmSet$fuelQuantity(Float fuelQuantity);
    public void realmSet$iD(Integer iD);
    public void realmSet$original(String original);
    public void realmSet$reason(String reason);
}
