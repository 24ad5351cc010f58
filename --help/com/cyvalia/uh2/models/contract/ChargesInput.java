package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One charge to price in a contract charges request.
 */
public class ChargesInput {

    @SerializedName("ChargeType")
    @Expose
    private Integer chargeType;
    @SerializedName("Amount")
    @Expose
    private double amount;
    @SerializedName("EquipmentTrimId")
    @Expose
    private String equipmentTrimId;

    public Integer getChargeType() {
        return chargeType;
    }

    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getEquipmentTrimId() {
        return equipmentTrimId;
    }

    public void setEquipmentTrimId(String equipmentTrimId) {
        this.equipmentTrimId = equipmentTrimId;
    }
}
