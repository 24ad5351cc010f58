package io.realm;

import com.cyvalia.uh2.models.contract.*;

// Realm-generated accessor interface for com.cyvalia.uh2.models.contract.ReceivedEquipmentSupplemental (completed by hand from the model).
public interface com_cyvalia_uh2_models_contract_ReceivedEquipmentSupplementalRealmProxyInterface {
    public Integer realmGet$receivedSupplementalID();
    public void realmSet$receivedSupplementalID(Integer receivedSupplementalID);
}
