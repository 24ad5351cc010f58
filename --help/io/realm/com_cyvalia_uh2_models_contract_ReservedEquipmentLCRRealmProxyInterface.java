package io.realm;

import com.cyvalia.uh2.models.contract.*;
import io.realm.RealmList;

// Realm-generated accessor interface for com.cyvalia.uh2.models.contract.ReservedEquipmentLCR (completed by hand from the model).
public interface com_cyvalia_uh2_models_contract_ReservedEquipmentLCRRealmProxyInterface {
    public RealmList realmGet$lCRRateDetail();
    public void realmSet$lCRRateDetail(RealmList lCRRateDetail);
    public Integer realmGet$reservedEquipmentLCRID();
    public void realmSet$reservedEquipmentLCRID(Integer reservedEquipmentLCRID);
}
