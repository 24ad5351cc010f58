package com.cyvalia.uh2.models.certificateservice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Details of a gifted certificate. Every value is a String, including the entity, MCO and district
 * fields, so no numeric conversion happens on the way in or out.
 */
public class Gift {
    /**
     * The key is "EnteredById", unlike "EnteredByID" in DealerCertificate. Each class must keep
     * its own spelling.
     */
    @SerializedName("EnteredById")
    @Expose
    private String enteredById;
    @SerializedName("EnteredNameLast")
    @Expose
    private String enteredNameLast;
    @SerializedName("EnteredNameFirst")
    @Expose
    private String enteredNameFirst;
    @SerializedName("EnteredEntity")
    @Expose
    private String enteredEntity;
    @SerializedName("EnteredMCO")
    @Expose
    private String enteredMCO;
    @SerializedName("EnteredDistrict")
    @Expose
    private String enteredDistrict;
    @SerializedName("RecipientEmail")
    @Expose
    private String recipientEmail;
    @SerializedName("RecipientMessage")
    @Expose
    private String recipientMessage;
    /**
     * The token is carried as an opaque string. This class neither checks nor formats it.
     */
    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("ReceiptId")
    @Expose
    private String receiptId;
    @SerializedName("Website")
    @Expose
    private String website;
    @SerializedName("TransactionId")
    @Expose
    private String transactionId;
    @SerializedName("PaymentType")
    @Expose
    private String paymentType;
    @SerializedName("ReceiptURL")
    @Expose
    private String receiptURL;


    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getReceiptURL() {
        return receiptURL;
    }

    public void setReceiptURL(String receiptURL) {
        this.receiptURL = receiptURL;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getEnteredNameFirst() {
        return enteredNameFirst;
    }

    public void setEnteredNameFirst(String enteredNameFirst) {
        this.enteredNameFirst = enteredNameFirst;
    }

    public String getEnteredById() {
        return enteredById;
    }

    public void setEnteredById(String enteredById) {
        this.enteredById = enteredById;
    }

    public String getEnteredNameLast() {
        return enteredNameLast;
    }

    public void setEnteredNameLast(String enteredNameLast) {
        this.enteredNameLast = enteredNameLast;
    }

    public String getEnteredEntity() {
        return enteredEntity;
    }

    public void setEnteredEntity(String enteredEntity) {
        this.enteredEntity = enteredEntity;
    }

    public String getEnteredMCO() {
        return enteredMCO;
    }

    public void setEnteredMCO(String enteredMCO) {
        this.enteredMCO = enteredMCO;
    }

    public String getEnteredDistrict() {
        return enteredDistrict;
    }

    public void setEnteredDistrict(String enteredDistrict) {
        this.enteredDistrict = enteredDistrict;
    }

    public String getRecipientEmail() {
        return recipientEmail;
    }

    public void setRecipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    public String getRecipientMessage() {
        return recipientMessage;
    }

    public void setRecipientMessage(String recipientMessage) {
        this.recipientMessage = recipientMessage;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
