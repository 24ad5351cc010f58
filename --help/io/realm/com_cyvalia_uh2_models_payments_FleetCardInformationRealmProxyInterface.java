package io.realm;

import com.cyvalia.uh2.models.payments.*;

// Realm-generated accessor interface for com.cyvalia.uh2.models.payments.FleetCardInformation (completed by hand from the model).
public interface com_cyvalia_uh2_models_payments_FleetCardInformationRealmProxyInterface {
    public String realmGet$accountNumberPrefix();
    public void realmSet$accountNumberPrefix(String accountNumberPrefix);
    public String realmGet$accountNumber();
    public void realmSet$accountNumber(String accountNumber);
    public String realmGet$driverId();
    public void realmSet$driverId(String driverId);
    public String realmGet$vehicleNumber();
    public void realmSet$vehicleNumber(String vehicleNumber);
    public String realmGet$odometer();
    public void realmSet$odometer(String odometer);
}
