package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body built in code and serialised by Gson. It is not a Realm object. Every field is
 * boxed, so anything left unset is null and is left out of the JSON under Gson's default settings.
 */
public class ContractChargesRequest {
    /**
     * Written under the JSON key "__type". The string set here is sent unchanged.
     */
    @SerializedName("__type"                ) @Expose private String type;
    @SerializedName("ChargeViewType"        ) @Expose private Integer chargeViewType;
    /**
     * Defaults to an empty list, so it is sent as [] unless replaced with null.
     */
    @SerializedName("ChargesInputs"         ) @Expose private List<ChargesInput> chargesInputs = new ArrayList<>();
    @SerializedName("ContractID"            ) @Expose private Integer contractID;
    /**
     * Typed as Object, so Gson serialises whatever runtime value is assigned. Neither this field
     * nor reimbursements has a fixed shape here.
     */
    @SerializedName("DiscountInputs"        ) @Expose private Object discountInputs;
    @SerializedName("Reimbursements"        ) @Expose private Object reimbursements;
    @SerializedName("OdometerInValue"       ) @Expose private Double odometerInValue;
    /**
     * Kept as a String, so the caller must supply the date already in the format the service
     * expects.
     */
    @SerializedName("ReceiveDate"           ) @Expose private String receiveDate;
    @SerializedName("ReceivingEntity"       ) @Expose private Integer receivingEntity;
    @SerializedName("ReceivingFuelLevel"    ) @Expose private Double receivingFuelLevel;
    @SerializedName("RentalPeriods"         ) @Expose private Integer rentalPeriods;
    /**
     * Boxed Boolean, so null, true and false are three distinct states, and null is omitted by
     * default.
     */
    @SerializedName("IsFinalReturn"         ) @Expose private Boolean isFinalReturn;
    @SerializedName("SystemSourceCodeId"    ) @Expose private Integer systemSourceCodeId;
    /**
     * These field names keep the JSON capitalisation, so the accessors are getPOUsed/setPOUsed and
     * getUDUsed/setUDUsed.
     */
    @SerializedName("POUsed"                ) @Expose private Boolean POUsed;
    @SerializedName("UDUsed"                ) @Expose private Boolean UDUsed;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getChargeViewType() {
        return chargeViewType;
    }

    public void setChargeViewType(Integer chargeViewType) {
        this.chargeViewType = chargeViewType;
    }

    public List<ChargesInput> getChargesInputs() {
        return chargesInputs;
    }

    public void setChargesInputs(List<ChargesInput> chargesInputs) {
        this.chargesInputs = chargesInputs;
    }

    public Integer getContractID() {
        return contractID;
    }

    public void setContractID(Integer contractID) {
        this.contractID = contractID;
    }

    public Object getDiscountInputs() {
        return discountInputs;
    }

    public void setDiscountInputs(Object discountInputs) {
        this.discountInputs = discountInputs;
    }

    public Object getReimbursements() {
        return reimbursements;
    }

    public void setReimbursements(Object reimbursements) {
        this.reimbursements = reimbursements;
    }

    public Double getOdometerInValue() {
        return odometerInValue;
    }

    public void setOdometerInValue(Double odometerInValue) {
        this.odometerInValue = odometerInValue;
    }

    public String getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(String receiveDate) {
        this.receiveDate = receiveDate;
    }

    public Integer getReceivingEntity() {
        return receivingEntity;
    }

    public void setReceivingEntity(Integer receivingEntity) {
        this.receivingEntity = receivingEntity;
    }

    public Double getReceivingFuelLevel() {
        return receivingFuelLevel;
    }

    public void setReceivingFuelLevel(Double receivingFuelLevel) {
        this.receivingFuelLevel = receivingFuelLevel;
    }

    public Integer getRentalPeriods() {
        return rentalPeriods;
    }

    public void setRentalPeriods(Integer rentalPeriods) {
        this.rentalPeriods = rentalPeriods;
    }

    public Boolean getIsFinalReturn() {
        return isFinalReturn;
    }

    public void setIsFinalReturn(Boolean isFinalReturn) {
        this.isFinalReturn = isFinalReturn;
    }

    public Integer getSystemSourceCodeId() {
        return systemSourceCodeId;
    }

    public void setSystemSourceCodeId(Integer systemSourceCodeId) {
        this.systemSourceCodeId = systemSourceCodeId;
    }

    public Boolean getPOUsed() {
        return POUsed;
    }

    public void setPOUsed(Boolean POUsed) {
        this.POUsed = POUsed;
    }

    public Boolean getUDUsed() {
        return UDUsed;
    }

    public void setUDUsed(Boolean UDUsed) {
        this.UDUsed = UDUsed;
    }
}
