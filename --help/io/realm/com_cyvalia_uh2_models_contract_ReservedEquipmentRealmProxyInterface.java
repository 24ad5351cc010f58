package io.realm;

import com.cyvalia.uh2.models.contract.*;

// Realm-generated accessor interface for com.cyvalia.uh2.models.contract.ReservedEquipment (completed by hand from the model).
public interface com_cyvalia_uh2_models_contract_ReservedEquipmentRealmProxyInterface {
    public Integer realmGet$reservedEquipmentId();
    public void realmSet$reservedEquipmentId(Integer reservedEquipmentId);
    public String realmGet$equipmentTrimId();
    public void realmSet$equipmentTrimId(String equipmentTrimId);
    public String realmGet$model();
    public void realmSet$model(String model);
    public ModelLT realmGet$modelLT();
    public void realmSet$modelLT(ModelLT modelLT);
    public Integer realmGet$quantity();
    public void realmSet$quantity(Integer quantity);
    public Integer realmGet$insuranceTypeCodeId();
    public void realmSet$insuranceTypeCodeId(Integer insuranceTypeCodeId);
    public Float realmGet$insuranceRate();
    public void realmSet$insuranceRate(Float insuranceRate);
    public Double realmGet$rentalRate();
    public void realmSet$rentalRate(Double rentalRate);
    public ReservedEquipmentLCR realmGet$reservedEquipmentLCR();
    public void realmSet$reservedEquipmentLCR(ReservedEquipmentLCR reservedEquipmentLCR);
}
