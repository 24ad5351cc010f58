package com.cyvalia.uh2.models.certificateservice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One certificate as returned by the series lookup. Every field is boxed, so any key the service
 * omits stays null. Unboxing one of them (for example testing getValid() in an if) then throws
 * NullPointerException.
 */
public class GetCertificateSeriesResponse {

    @SerializedName("Number")
    @Expose
    private String number;
    @SerializedName("Guid")
    @Expose
    private String guid;
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Valid")
    @Expose
    private Boolean valid;
    @SerializedName("ValidationDescription")
    @Expose
    private String validationDescription;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * The available and amount fields are Integer, so Gson only accepts whole numbers here. A
     * fractional JSON value such as 12.5 makes parsing fail instead of being truncated.
     */
    @SerializedName("AvailableUSD")
    @Expose
    private Integer availableUSD;
    @SerializedName("AvailableCAD")
    @Expose
    private Integer availableCAD;
    @SerializedName("Currency")
    @Expose
    private String currency;
    @SerializedName("Amount")
    @Expose
    private Integer amount;
    @SerializedName("AmountRedeemed")
    @Expose
    private Integer amountRedeemed;
    @SerializedName("AmountCredit")
    @Expose
    private Integer amountCredit;
    @SerializedName("AmountReversed")
    @Expose
    private Integer amountReversed;
    /**
     * The dates stay as the raw strings the service sent. No parsing or time zone handling is done
     * in this class.
     */
    @SerializedName("DateIssued")
    @Expose
    private String dateIssued;
    @SerializedName("DateActive")
    @Expose
    private String dateActive;
    @SerializedName("DateExpired")
    @Expose
    private String dateExpired;
    /**
     * This stays null when the key is absent. Because the element type is Object, Gson fills it
     * with its default types: maps for JSON objects and Double for numbers.
     */
    @SerializedName("StoreCredit")
    @Expose
    private List<Object> storeCredit = null;
    @SerializedName("CAFReferenceNumber")
    @Expose
    private String cAFReferenceNumber;
    @SerializedName("ContractNumber")
    @Expose
    private String contractNumber;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    public String getValidationDescription() {
        return validationDescription;
    }

    public void setValidationDescription(String validationDescription) {
        this.validationDescription = validationDescription;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getAvailableUSD() {
        return availableUSD;
    }

    public void setAvailableUSD(Integer availableUSD) {
        this.availableUSD = availableUSD;
    }

    public Integer getAvailableCAD() {
        return availableCAD;
    }

    public void setAvailableCAD(Integer availableCAD) {
        this.availableCAD = availableCAD;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getAmountRedeemed() {
        return amountRedeemed;
    }

    public void setAmountRedeemed(Integer amountRedeemed) {
        this.amountRedeemed = amountRedeemed;
    }

    public Integer getAmountCredit() {
        return amountCredit;
    }

    public void setAmountCredit(Integer amountCredit) {
        this.amountCredit = amountCredit;
    }

    public Integer getAmountReversed() {
        return amountReversed;
    }

    public void setAmountReversed(Integer amountReversed) {
        this.amountReversed = amountReversed;
    }

    public String getDateIssued() {
        return dateIssued;
    }

    public void setDateIssued(String dateIssued) {
        this.dateIssued = dateIssued;
    }

    public String getDateActive() {
        return dateActive;
    }

    public void setDateActive(String dateActive) {
        this.dateActive = dateActive;
    }

    public String getDateExpired() {
        return dateExpired;
    }

    public void setDateExpired(String dateExpired) {
        this.dateExpired = dateExpired;
    }

    public List<Object> getStoreCredit() {
        return storeCredit;
    }

    public void setStoreCredit(List<Object> storeCredit) {
        this.storeCredit = storeCredit;
    }

    public String getCAFReferenceNumber() {
        return cAFReferenceNumber;
    }

    public void setCAFReferenceNumber(String cAFReferenceNumber) {
        this.cAFReferenceNumber = cAFReferenceNumber;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }
}
