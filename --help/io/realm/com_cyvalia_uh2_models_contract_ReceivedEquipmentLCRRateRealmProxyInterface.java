package io.realm;

import com.cyvalia.uh2.models.contract.*;

// Realm-generated accessor interface for com.cyvalia.uh2.models.contract.ReceivedEquipmentLCRRate (completed by hand from the model).
public interface com_cyvalia_uh2_models_contract_ReceivedEquipmentLCRRateRealmProxyInterface {
    public Integer realmGet$iD();
    public void realmSet$iD(Integer iD);
    public Integer realmGet$receiveID();
    public void realmSet$receiveID(Integer receiveID);
    public Float realmGet$dailyRate();
    public void realmSet$dailyRate(Float dailyRate);
    public Integer realmGet$dailyIntervalsUsed();
    public void realmSet$dailyIntervalsUsed(Integer dailyIntervalsUsed);
    public Float realmGet$weeklyRate();
    public void realmSet$weeklyRate(Float weeklyRate);
    public Integer realmGet$weeklyIntervalsUsed();
    public void realmSet$weeklyIntervalsUsed(Integer weeklyIntervalsUsed);
    public Float realmGet$monthlyRate();
    public void realmSet$monthlyRate(Float monthlyRate);
    public Integer realmGet$monthlyIntervalsUsed();
    public void realmSet$monthlyIntervalsUsed(Integer monthlyIntervalsUsed);
    public String realmGet$createUser();
    public void realmSet$createUser(String createUser);
    public String realmGet$changeUser();
    public void realmSet$changeUser(String changeUser);
    public String realmGet$createDate();
    public void realmSet$createDate(String createDate);
    public String realmGet$changeDate();
    public void realmSet$changeDate(String changeDate);
    public String realmGet$original();
    public void realmSet$original(String original);
    public String realmGet$changeState();
    public void realmSet$changeState(String changeState);
}
