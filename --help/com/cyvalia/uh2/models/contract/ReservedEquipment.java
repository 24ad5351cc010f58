package com.cyvalia.uh2.models.contract;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_cyvalia_uh2_models_contract_ReservedEquipmentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * This Realm model is also Parcelable. Only equipmentTrimId, model and modelLT travel through a
 * Parcel. The ID, quantity, insurance fields, rental rate and LCR come back null on the receiving
 * side.
 */
public class ReservedEquipment extends RealmObject implements Parcelable,
        com_cyvalia_uh2_models_contract_ReservedEquipmentRealmProxyInterface {

    /**
     * reservedEquipmentId is the primary key that copyToRealmOrUpdate matches on. It is not
     * parcelled, so an unparcelled copy has a null ID and will not match its original row.
     */
    @SerializedName("ReservedEquipmentId")
    @Expose
    @PrimaryKey
    private Integer reservedEquipmentId;
    @SerializedName("EquipmentTrimId")
    @Expose
    private String equipmentTrimId;
    @SerializedName("Model")
    @Expose
    private String model;
    @SerializedName("ModelLT")
    @Expose
    private ModelLT modelLT;
    @SerializedName("Quantity")
    @Expose
    private Integer quantity;
    @SerializedName("InsuranceTypeCodeId")
    @Expose
    private Integer insuranceTypeCodeId;
    @SerializedName("InsuranceRate")
    @Expose
    private Float insuranceRate;
    /**
     * RentalRate is a Double while InsuranceRate is a Float. Mixing the two in arithmetic widens
     * the float, so 0.1f becomes 0.10000000149011612.
     */
    @SerializedName("RentalRate")
    @Expose
    private Double rentalRate;
    @SerializedName("ReservedEquipmentLCR")
    @Expose
    private ReservedEquipmentLCR reservedEquipmentLCR;

    /**
     * No args constructor for use in serialization
     */
    public ReservedEquipment() {
        // Realm proxies need their object context bound on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * cONSTRUCTOR USED TO CREATE, IF YOU ADD, DELETE ATTRIBUTES PLEASE CHANGE PARCELABLE METHODS
     */
    protected ReservedEquipment(Parcel in) {
        // This is the same proxy check as in the no-args constructor. CREATOR always builds a
        // plain instance, so the result here is unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$equipmentTrimId(in.readString());
        realmSet$model(in.readString());
        // modelLT may be null: writeParcelable records a null marker and readParcelable returns
        // null. ModelLT's class loader is passed so its CREATOR can be found.
        realmSet$modelLT(in.readParcelable(ModelLT.class.getClassLoader()));
    }

    public String getEquipmentTrimId() {
        return realmGet$equipmentTrimId();
    }

    public void setEquipmentTrimId(String equipmentTrimId) {
        realmSet$equipmentTrimId(equipmentTrimId);
    }

    public String getModel() {
        return realmGet$model();
    }

    public void setModel(String model) {
        this.realmSet$model(model);
    }

    public ModelLT getModelLT() {
        return realmGet$modelLT();
    }

    public void setModelLT(ModelLT modelLT) {
        this.realmSet$modelLT(modelLT);
    }

    public Integer getQuantity() {
        return realmGet$quantity();
    }

    public void setQuantity(Integer quantity) {
        this.realmSet$quantity(quantity);
    }

    public Float getInsuranceRate() {
        return realmGet$insuranceRate();
    }

    public void setInsuranceRate(Float insuranceRate) {
        realmSet$insuranceRate(insuranceRate);
    }

    public Integer getInsuranceTypeCodeId() {
        return realmGet$insuranceTypeCodeId();
    }

    public void setInsuranceTypeCodeId(Integer insuranceTypeCodeId) {
        realmSet$insuranceTypeCodeId(insuranceTypeCodeId);
    }

    public Double getRentalRate() {
        return realmGet$rentalRate();
    }

    public void setRentalRate(Double rentalRate) {
        realmSet$rentalRate(rentalRate);
    }

    public Integer getReservedEquipmentId() {
        return realmGet$reservedEquipmentId();
    }

    public void setReservedEquipmentId(Integer reservedEquipmentId) {
        realmSet$reservedEquipmentId(reservedEquipmentId);
    }

    public ReservedEquipmentLCR getReservedEquipmentLCR() {
        return realmGet$reservedEquipmentLCR();
    }

    public void setReservedEquipmentLCR(ReservedEquipmentLCR reservedEquipmentLCR) {
        realmSet$reservedEquipmentLCR(reservedEquipmentLCR);
    }

    @Override
    public Integer realmGet$reservedEquipmentId() {
        return reservedEquipmentId;
    }

    @Override
    public void realmSet$reservedEquipmentId(Integer reservedEquipmentId) {
        this.reservedEquipmentId = reservedEquipmentId;
    }

    @Override
    public String realmGet$equipmentTrimId() {
        return equipmentTrimId;
    }

    @Override
    public void realmSet$equipmentTrimId(String equipmentTrimId) {
        this.equipmentTrimId = equipmentTrimId;
    }

    @Override
    public String realmGet$model() {
        return model;
    }

    @Override
    public void realmSet$model(String model) {
        this.model = model;
    }

    @Override
    public ModelLT realmGet$modelLT() {
        return modelLT;
    }

    @Override
    public void realmSet$modelLT(ModelLT modelLT) {
        this.modelLT = modelLT;
    }

    @Override
    public Integer realmGet$quantity() {
        return quantity;
    }

    @Override
    public void realmSet$quantity(Integer quantity) {
        this.quantity = quantity;
    }

    @Override
    public Integer realmGet$insuranceTypeCodeId() {
        return insuranceTypeCodeId;
    }

    @Override
    public void realmSet$insuranceTypeCodeId(Integer insuranceTypeCodeId) {
        this.insuranceTypeCodeId = insuranceTypeCodeId;
    }

    @Override
    public Float realmGet$insuranceRate() {
        return insuranceRate;
    }

    @Override
    public void realmSet$insuranceRate(Float insuranceRate) {
        this.insuranceRate = insuranceRate;
    }

    @Override
    public Double realmGet$rentalRate() {
        return rentalRate;
    }

    @Override
    public void realmSet$rentalRate(Double rentalRate) {
        this.rentalRate = rentalRate;
    }

    @Override
    public ReservedEquipmentLCR realmGet$reservedEquipmentLCR() {
        return reservedEquipmentLCR;
    }

    @Override
    public void realmSet$reservedEquipmentLCR(ReservedEquipmentLCR reservedEquipmentLCR) {
        this.reservedEquipmentLCR = reservedEquipmentLCR;
    }


    public static final Creator<ReservedEquipment> CREATOR = new Creator<ReservedEquipment>() {
        @Override
        public ReservedEquipment createFromParcel(Parcel in) {
            return new ReservedEquipment(in);
        }

        @Override
        public ReservedEquipment[] newArray(int size) {
            // Creator requires this to unparcel arrays; every slot starts null.
            return new ReservedEquipment[size];
        }
    };

    @Override
    public int describeContents() {
        // This returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * The write order must match the read order in ReservedEquipment(Parcel): equipmentTrimId,
     * model, then modelLT. A new field has to go at the same position in both places. On a managed
     * object these getters read the database, so this must run on the thread that owns its Realm.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$equipmentTrimId());
        dest.writeString(realmGet$model());
        dest.writeParcelable(realmGet$modelLT(),flags);
    }
}
