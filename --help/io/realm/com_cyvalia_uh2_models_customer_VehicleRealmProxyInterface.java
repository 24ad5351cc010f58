package io.realm;

import com.cyvalia.uh2.models.customer.*;
import com.cyvalia.uh2.account.VehicleInfo;

// Realm-generated accessor interface for com.cyvalia.uh2.models.customer.Vehicle (completed by hand from the model).
public interface com_cyvalia_uh2_models_customer_VehicleRealmProxyInterface {
    public Integer realmGet$ballRating();
    public String realmGet$createDate();
    public Integer realmGet$customerID();
    public Integer realmGet$drawbarRating();
    public Integer realmGet$hitchRating();
    public Integer realmGet$iD();
    public String realmGet$licensePlateNumber();
    public String realmGet$licensePlateState();
    public String realmGet$type();
    public Integer realmGet$vehicleID();
    public VehicleInfo realmGet$vehicleInfo();
    public void realmSet$ballRating(Integer ballRating);
    public void realmSet$createDate(String createDate);
    public void realmSet$customerID(Integer customerID);
    public void realmSet$drawbarRating(Integer drawbarRating);
    public void realmSet$hitchRating(Integer hitchRating);
    public void realmSet$iD(Integer iD);
    public void realmSet$licensePlateNumber(String licensePlateNumber);
    public void realmSet$licensePlateState(String licensePlateState);
    public void realmSet$type(String type);
    public void realmSet$vehicleID(Integer vehicleID);
    public void realmSet$vehicleInfo(VehicleInfo vehicleInfo);
}
