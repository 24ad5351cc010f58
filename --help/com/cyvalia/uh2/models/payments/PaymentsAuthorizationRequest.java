package com.cyvalia.uh2.models.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentsAuthorizationRequest {

    /**
     * The flags and the type are boxed, so unset values stay null. With Gson's default settings
     * they are then left out of the JSON instead of being sent as false or 0.
     */
    @SerializedName("AVSFailureOnMismatch")
    @Expose
    private Boolean aVSFailureOnMismatch;
    @SerializedName("AVSVerificationType")
    @Expose
    private Integer aVSVerificationType;
    @SerializedName("BtsCredentials")
    @Expose
    private BtsCredentials btsCredentials;
    @SerializedName("EntityInfo")
    @Expose
    private EntityInfo entityInfo;
    @SerializedName("PaymentsToAuthorize")
    @Expose
    private List<PaymentsToAuthorize> paymentsToAuthorize = null;
    @SerializedName("UserInfo")
    @Expose
    private UserInfo userInfo;


    @SerializedName("PerformDupeTransactionCheck")
    @Expose
    private Boolean performDupeTransactionCheck;


    public EntityInfo getEntityInfo() {
        return entityInfo;
    }

    public void setEntityInfo(EntityInfo entityInfo) {
        this.entityInfo = entityInfo;
    }

    public List<PaymentsToAuthorize> getPaymentsToAuthorize() {
        return paymentsToAuthorize;
    }

    public void setPaymentsToAuthorize(List<PaymentsToAuthorize> paymentsToAuthorize) {
        this.paymentsToAuthorize = paymentsToAuthorize;
    }

    public BtsCredentials getBtsCredentials() {
        return btsCredentials;
    }

    public void setBtsCredentials(BtsCredentials btsCredentials) {
        this.btsCredentials = btsCredentials;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public Boolean getAVSFailureOnMismatch() {
        return aVSFailureOnMismatch;
    }

    public void setAVSFailureOnMismatch(Boolean aVSFailureOnMismatch) {
        this.aVSFailureOnMismatch = aVSFailureOnMismatch;
    }

    public Integer getAVSVerificationType() {
        return aVSVerificationType;
    }

    public void setAVSVerificationType(Integer aVSVerificationType) {
        this.aVSVerificationType = aVSVerificationType;
    }

    public Boolean getPerformDupeTransactionCheck() {
        return performDupeTransactionCheck;
    }

    public void setPerformDupeTransactionCheck(Boolean performDupeTransactionCheck) {
        this.performDupeTransactionCheck = performDupeTransactionCheck;
    }

}
