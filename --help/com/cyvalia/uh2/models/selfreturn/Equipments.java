package com.cyvalia.uh2.models.selfreturn;

import io.realm.RealmObject;

/**
 * Realm counterpart of ReceivingEquipmentInfo with narrower types. backInServiceDate is a String
 * here, the status, transaction and quantity ids are primitive int, and there is no
 * rentalStatusCodeId. Values copied across need explicit conversion and null handling.
 */
public class Equipments extends RealmObject {
    private int receiveId;

    public int getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(int receiveId) {
        this.receiveId = receiveId;
    }

    private String equipmentNumber;

    public String getEquipmentNumber() {
        return equipmentNumber;
    }

    public void setEquipmentNumber(String equipmentNumber) {
        this.equipmentNumber = equipmentNumber;
    }

    private float fuelLevel;

    public float getFuelLevel() {
        return fuelLevel;
    }

    public void setFuelLevel(float fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    private Double odometer;

    public Double getOdometer() {
        return odometer;
    }

    public void setOdometer(Double odometer) {
        this.odometer = odometer;
    }

    private String receiveDate;

    public String getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(String receiveDate) {
        this.receiveDate = receiveDate;
    }

    /**
     * String rather than Object, so a non-string value from the service must be converted before
     * storing.
     */
    private String backInServiceDate;

    public String getBackInServiceDate() {
        return backInServiceDate;

    }

    public void setBackInServiceDate(String backInServiceDate) {
        this.backInServiceDate = backInServiceDate;
    }

    /**
     * Column name isRentable, exposed as getRentable/setRentable. Use the field name in queries.
     * The value may be null.
     */
    private Boolean isRentable;

    public Boolean getRentable() {
        return isRentable;
    }

    public void setRentable(Boolean rentable) {
        isRentable = rentable;
    }

    private int rentalActivityStatusCodeId;

    public int getRentalActivityStatusCodeId() {
        return rentalActivityStatusCodeId;
    }

    public void setRentalActivityStatusCodeId(int rentalActivityStatusCodeId) {
        this.rentalActivityStatusCodeId = rentalActivityStatusCodeId;
    }

    private int transactionTypeCodeId;

    public int getTransactionTypeCodeId() {
        return transactionTypeCodeId;
    }

    public void setTransactionTypeCodeId(int transactionTypeCodeId) {
        this.transactionTypeCodeId = transactionTypeCodeId;
    }

    private int quantity;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    private String equipmentDamageReport;

    public String getEquipmentDamageReport() {
        return equipmentDamageReport;
    }

    public void setEquipmentDamageReport(String equipmentDamageReport) {
        this.equipmentDamageReport = equipmentDamageReport;
    }

    private String quickClaimDamageEstimates;

    public String getQuickClaimDamageEstimates() {
        return quickClaimDamageEstimates;
    }

    public void setQuickClaimDamageEstimates(String quickClaimDamageEstimates) {
        this.quickClaimDamageEstimates = quickClaimDamageEstimates;
    }

}
