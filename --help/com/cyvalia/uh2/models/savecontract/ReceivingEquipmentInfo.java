package com.cyvalia.uh2.models.savecontract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReceivingEquipmentInfo {

    /**
     * Primitive, so a missing ReceiveID reads as 0 and is always written out, never omitted.
     */
    @SerializedName("ReceiveID")
    @Expose
    private int receiveID;
    @SerializedName("EquipmentNumber")
    @Expose
    private String equipmentNumber;
    /**
     * Primitive float: an absent FuelLevel becomes 0, which is indistinguishable from an empty
     * tank.
     */
    @SerializedName("FuelLevel")
    @Expose
    private float fuelLevel;
    @SerializedName("Odometer")
    @Expose
    private Double odometer;
    @SerializedName("ReceiveDate")
    @Expose
    private String receiveDate;
    @SerializedName("BackInServiceDate")
    @Expose
    private Object backInServiceDate;
    @SerializedName("IsRentable")
    @Expose
    private Boolean isRentable;
    /**
     * The boxed Integer and Boolean fields stay null when their key is absent. The Equipments
     * model holds several of them as int, so unboxing a null during a copy throws.
     */
    @SerializedName("RentalActivityStatusCodeId")
    @Expose
    private Integer rentalActivityStatusCodeId;
    @SerializedName("TransactionTypeCodeId")
    @Expose
    private Integer transactionTypeCodeId;
    @SerializedName("Quantity")
    @Expose
    private Integer quantity;
    @SerializedName("EquipmentDamageReport")
    @Expose
    private String equipmentDamageReport;
    @SerializedName("QuickClaimDamageEstimates")
    @Expose
    private String quickClaimDamageEstimates;
    @SerializedName("RentalStatusCodeId")
    @Expose
    private Integer rentalStatusCodeId;

    public int getReceiveID() {
        return receiveID;
    }

    public void setReceiveID(int receiveID) {
        this.receiveID = receiveID;
    }

    public String getEquipmentNumber() {
        return equipmentNumber;
    }

    public void setEquipmentNumber(String equipmentNumber) {
        this.equipmentNumber = equipmentNumber;
    }

    public float getFuelLevel() {
        return fuelLevel;
    }

    public void setFuelLevel(float fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    public Double getOdometer() {
        return odometer;
    }

    public void setOdometer(Double odometer) {
        this.odometer = odometer;
    }

    public String getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(String receiveDate) {
        this.receiveDate = receiveDate;
    }

    public Object getBackInServiceDate() {
        return backInServiceDate;
    }

    public void setBackInServiceDate(Object backInServiceDate) {
        this.backInServiceDate = backInServiceDate;
    }

    /**
     * May return null, so compare before using it as a condition.
     */
    public Boolean getIsRentable() {
        return isRentable;
    }

    public void setIsRentable(Boolean isRentable) {
        this.isRentable = isRentable;
    }

    public Integer getRentalActivityStatusCodeId() {
        return rentalActivityStatusCodeId;
    }

    public void setRentalActivityStatusCodeId(Integer rentalActivityStatusCodeId) {
        this.rentalActivityStatusCodeId = rentalActivityStatusCodeId;
    }

    public Integer getTransactionTypeCodeId() {
        return transactionTypeCodeId;
    }

    public void setTransactionTypeCodeId(Integer transactionTypeCodeId) {
        this.transactionTypeCodeId = transactionTypeCodeId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getEquipmentDamageReport() {
        return equipmentDamageReport;
    }

    public void setEquipmentDamageReport(String equipmentDamageReport) {
        this.equipmentDamageReport = equipmentDamageReport;
    }

    public String getQuickClaimDamageEstimates() {
        return quickClaimDamageEstimates;
    }

    public void setQuickClaimDamageEstimates(String quickClaimDamageEstimates) {
        this.quickClaimDamageEstimates = quickClaimDamageEstimates;
    }

    public Integer getRentalStatusCodeId() {
        return rentalStatusCodeId;
    }

    public void setRentalStatusCodeId(Integer rentalStatusCodeId) {
        this.rentalStatusCodeId = rentalStatusCodeId;
    }
}
