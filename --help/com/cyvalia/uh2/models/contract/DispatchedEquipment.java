package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm copy of one dispatched equipment record, filled by Gson from capitalised JSON keys. Every
 * field is boxed, so any key absent from the JSON reads back as null.
 */
public class DispatchedEquipment extends RealmObject {
    /**
     * equipmentTrimId, model and suffix are strings as received; no format is checked here.
     */
    @SerializedName("EquipmentTrimId")
    @Expose
    private String equipmentTrimId;
    @SerializedName("Model")
    @Expose
    private String model;
    /**
     * Nested object read from the ModelLT key; null when the key is missing.
     */
    @SerializedName("ModelLT")
    @Expose
    private ModelLT modelLT;
    /**
     * A missing Quantity reads back as null, not 0, so check before unboxing.
     */
    @SerializedName("Quantity")
    @Expose
    private Integer quantity;
    @SerializedName("RentalActivityStatusCodeId")
    @Expose
    private Integer rentalActivityStatusCodeId;
    @SerializedName("Suffix")
    @Expose
    private String suffix;
    /**
     * The key is the dispatch, not the equipment: two records sharing a DispatchID cannot coexist
     * as separate rows, and saving with update keeps only the later one.
     */
    @PrimaryKey
    @SerializedName("DispatchID")
    @Expose
    private Integer dispatchID;
    /**
     * The fuel, odometer and rate readings are nullable Float columns; unbox only after a null
     * check.
     */
    @SerializedName("FuelOut")
    @Expose
    private Float fuelOut;
    @SerializedName("InsuranceRate")
    @Expose
    private Float insuranceRate;
    @SerializedName("InsuranceTypeCodeId")
    @Expose
    private Integer insuranceTypeCodeId;
    @SerializedName("OdometerOut")
    @Expose
    private Float odometerOut;
    @SerializedName("RentalRate")
    @Expose
    private Float rentalRate;

    /**
     * No args constructor for use in serialization
     */
    public DispatchedEquipment() {
    }

    /**
     * @return The equipmentTrimId
     */
    public String getEquipmentTrimId() {
        return equipmentTrimId;
    }

    /**
     * @param equipmentTrimId The EquipmentTrimId
     */
    public void setEquipmentTrimId(String equipmentTrimId) {
        this.equipmentTrimId = equipmentTrimId;
    }

    /**
     * @return The model
     */
    public String getModel() {
        return model;
    }

    /**
     * @param model The Model
     */
    public void setModel(String model) {
        this.model = model;
    }

    /**
     * @return The modelLT
     */
    public ModelLT getModelLT() {
        return modelLT;
    }

    /**
     * @param modelLT The ModelLT
     */
    public void setModelLT(ModelLT modelLT) {
        this.modelLT = modelLT;
    }

    /**
     * @return The quantity
     */
    public Integer getQuantity() {
        return quantity;
    }

    /**
     * @param quantity The Quantity
     */
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * @return The rentalActivityStatusCodeId
     */
    public Integer getRentalActivityStatusCodeId() {
        return rentalActivityStatusCodeId;
    }

    /**
     * @param rentalActivityStatusCodeId The RentalActivityStatusCodeId
     */
    public void setRentalActivityStatusCodeId(Integer rentalActivityStatusCodeId) {
        this.rentalActivityStatusCodeId = rentalActivityStatusCodeId;
    }

    /**
     * @return The suffix
     */
    public String getSuffix() {
        return suffix;
    }

    /**
     * @param suffix The Suffix
     */
    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * @return The dispatchID
     */
    public Integer getDispatchID() {
        return dispatchID;
    }

    /**
     * @param dispatchID The DispatchID
     */
    public void setDispatchID(Integer dispatchID) {
        this.dispatchID = dispatchID;
    }

    /**
     * @return The fuelOut
     */
    public Float getFuelOut() {
        return fuelOut;
    }

    /**
     * @param fuelOut The FuelOut
     */
    public void setFuelOut(Float fuelOut) {
        this.fuelOut = fuelOut;
    }

    /**
     * @return The insuranceRate
     */
    public Float getInsuranceRate() {
        return insuranceRate;
    }

    /**
     * @param insuranceRate The InsuranceRate
     */
    public void setInsuranceRate(Float insuranceRate) {
        this.insuranceRate = insuranceRate;
    }

    /**
     * @return The insuranceTypeCodeId
     */
    public Integer getInsuranceTypeCodeId() {
        return insuranceTypeCodeId;
    }

    /**
     * @param insuranceTypeCodeId The InsuranceTypeCodeId
     */
    public void setInsuranceTypeCodeId(Integer insuranceTypeCodeId) {
        this.insuranceTypeCodeId = insuranceTypeCodeId;
    }

    /**
     * @return The odometerOut
     */
    public Float getOdometerOut() {
        return odometerOut;
    }

    /**
     * @param odometerOut The OdometerOut
     */
    public void setOdometerOut(Float odometerOut) {
        this.odometerOut = odometerOut;
    }

    /**
     * @return The rentalRate
     */
    public Float getRentalRate() {
        return rentalRate;
    }

    /**
     * @param rentalRate The RentalRate
     */
    public void setRentalRate(Float rentalRate) {
        this.rentalRate = rentalRate;
    }

}
