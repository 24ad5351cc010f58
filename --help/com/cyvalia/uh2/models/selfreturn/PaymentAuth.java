package com.cyvalia.uh2.models.selfreturn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * An authorization received for a self-return payment.
 */
public class PaymentAuth extends RealmObject {

    @SerializedName("AuthTypeCodeId")
    @Expose
    private Integer authTypeCodeId;
    @SerializedName("AuthDate")
    @Expose
    private String authDate;
    @SerializedName("AuthorizingCompany")
    @Expose
    private String authorizingCompany;
    @SerializedName("AuthResult")
    @Expose
    private String authResult;
    @SerializedName("AuthCode")
    @Expose
    private String authCode;
    @SerializedName("ReferenceNumber")
    @Expose
    private String referenceNumber;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("SwipeIndicator")
    @Expose
    private Boolean swipeIndicator;
    @SerializedName("WebestTransactionGuid")
    @Expose
    private String webestTransactionGuid;
    @SerializedName("AuthorizationGuid")
    @Expose
    private String authorizationGuid;
    @SerializedName("MerchantID")
    @Expose
    private String merchantID;
    @SerializedName("TerminalID")
    @Expose
    private String terminalID;
    @SerializedName("TraceNumber")
    @Expose
    private String traceNumber;
    @SerializedName("ForPrepaid")
    @Expose
    private Boolean forPrepaid;

    public Integer getAuthTypeCodeId() {
        return authTypeCodeId;
    }

    public void setAuthTypeCodeId(Integer authTypeCodeId) {
        this.authTypeCodeId = authTypeCodeId;
    }

    public String getAuthDate() {
        return authDate;
    }

    public void setAuthDate(String authDate) {
        this.authDate = authDate;
    }

    public String getAuthorizingCompany() {
        return authorizingCompany;
    }

    public void setAuthorizingCompany(String authorizingCompany) {
        this.authorizingCompany = authorizingCompany;
    }

    public String getAuthResult() {
        return authResult;
    }

    public void setAuthResult(String authResult) {
        this.authResult = authResult;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Boolean getSwipeIndicator() {
        return swipeIndicator;
    }

    public void setSwipeIndicator(Boolean swipeIndicator) {
        this.swipeIndicator = swipeIndicator;
    }

    public String getWebestTransactionGuid() {
        return webestTransactionGuid;
    }

    public void setWebestTransactionGuid(String webestTransactionGuid) {
        this.webestTransactionGuid = webestTransactionGuid;
    }

    public String getAuthorizationGuid() {
        return authorizationGuid;
    }

    public void setAuthorizationGuid(String authorizationGuid) {
        this.authorizationGuid = authorizationGuid;
    }

    public String getMerchantID() {
        return merchantID;
    }

    public void setMerchantID(String merchantID) {
        this.merchantID = merchantID;
    }

    public String getTerminalID() {
        return terminalID;
    }

    public void setTerminalID(String terminalID) {
        this.terminalID = terminalID;
    }

    public String getTraceNumber() {
        return traceNumber;
    }

    public void setTraceNumber(String traceNumber) {
        this.traceNumber = traceNumber;
    }

    public Boolean getForPrepaid() {
        return forPrepaid;
    }

    public void setForPrepaid(Boolean forPrepaid) {
        this.forPrepaid = forPrepaid;
    }
}
