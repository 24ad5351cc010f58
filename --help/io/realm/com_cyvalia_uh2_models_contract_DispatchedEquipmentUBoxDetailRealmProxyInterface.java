package io.realm;

import com.cyvalia.uh2.models.contract.*;

// Realm-generated accessor interface for com.cyvalia.uh2.models.contract.DispatchedEquipmentUBoxDetail (completed by hand from the model).
public interface com_cyvalia_uh2_models_contract_DispatchedEquipmentUBoxDetailRealmProxyInterface {
    public String realmGet$changeDate();
    public String realmGet$changeState();
    public String realmGet$createDate();
    public Float realmGet$deliveryRate();
    public Integer realmGet$dispatchedEquipmentID();
    public Integer realmGet$iD();
    public Boolean realmGet$isStoragePlanned();
    public Float realmGet$loadRate();
    public String realmGet$original();
    public Float realmGet$unloadRate();
    public void realmSet$changeDate(String changeDate);
    public void realmSet$changeState(String changeState);
    public void realmSet$createDate(String createDate);
    public void realmSet$deliveryRate(Float deliveryRate);
    public void realmSet$dispatchedEquipmentID(Integer dispatchedEquipmentID);
    public void realmSet$iD(Integer iD);
    public void realmSet$isStoragePlanned(Boolean isStoragePlanned);
    public void realmSet$loadRate(Float loadRate);
    public void realmSet$original(String original);
    public void realmSet$unloadRate(Float unloadRate);
}
