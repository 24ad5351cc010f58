package io.realm;

import com.cyvalia.uh2.models.contract.*;

// Realm-generated accessor interface for com.cyvalia.uh2.models.contract.EquipmentDamageReport (completed by hand from the model).
public interface com_cyvalia_uh2_models_contract_EquipmentDamageReportRealmProxyInterface {
    public Integer realmGet$iD();
    public void realmSet$iD(Integer iD);
}
