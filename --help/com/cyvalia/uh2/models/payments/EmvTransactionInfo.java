package com.cyvalia.uh2.models.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the EMV data in an authorization reply. Six of its seven fields are Object, so
 * Gson picks the runtime type from the JSON: String, Double, LinkedTreeMap or ArrayList.
 */
public class EmvTransactionInfo {

    /**
     * A JSON number such as 1 arrives as Double 1.0, so toString() gives "1.0", not "1". Check
     * instanceof before casting or formatting.
     */
    @SerializedName("AccountSequenceNumber")
    @Expose
    private Object accountSequenceNumber;
    @SerializedName("ApplicationId")
    @Expose
    private Object applicationId;
    @SerializedName("AuthorizationResponseCode")
    @Expose
    private Object authorizationResponseCode;
    /**
     * Tag data arrives in whatever shape the JSON holds, and no parsing happens here.
     */
    @SerializedName("ChipCardTagData")
    @Expose
    private Object chipCardTagData;
    @SerializedName("IssuerAuthenticationData")
    @Expose
    private Object issuerAuthenticationData;
    @SerializedName("IssuerScriptInfo")
    @Expose
    private Object issuerScriptInfo;
    /**
     * The only typed field. It is null when absent, so unbox only after a null check.
     */
    @SerializedName("ParameterDownloadIsRequired")
    @Expose
    private Boolean parameterDownloadIsRequired;

    /**
     * 
     * @return
     *     The accountSequenceNumber
     */
    public Object getAccountSequenceNumber() {
        return accountSequenceNumber;
    }

    /**
     * 
     * @param accountSequenceNumber
     *     The AccountSequenceNumber
     */
    public void setAccountSequenceNumber(Object accountSequenceNumber) {
        this.accountSequenceNumber = accountSequenceNumber;
    }

    /**
     * 
     * @return
     *     The applicationId
     */
    public Object getApplicationId() {
        return applicationId;
    }

    /**
     * 
     * @param applicationId
     *     The ApplicationId
     */
    public void setApplicationId(Object applicationId) {
        this.applicationId = applicationId;
    }

    /**
     * 
     * @return
     *     The authorizationResponseCode
     */
    public Object getAuthorizationResponseCode() {
        return authorizationResponseCode;
    }

    /**
     * 
     * @param authorizationResponseCode
     *     The AuthorizationResponseCode
     */
    public void setAuthorizationResponseCode(Object authorizationResponseCode) {
        this.authorizationResponseCode = authorizationResponseCode;
    }

    /**
     * 
     * @return
     *     The chipCardTagData
     */
    public Object getChipCardTagData() {
        return chipCardTagData;
    }

    /**
     * 
     * @param chipCardTagData
     *     The ChipCardTagData
     */
    public void setChipCardTagData(Object chipCardTagData) {
        this.chipCardTagData = chipCardTagData;
    }

    /**
     * 
     * @return
     *     The issuerAuthenticationData
     */
    public Object getIssuerAuthenticationData() {
        return issuerAuthenticationData;
    }

    /**
     * 
     * @param issuerAuthenticationData
     *     The IssuerAuthenticationData
     */
    public void setIssuerAuthenticationData(Object issuerAuthenticationData) {
        this.issuerAuthenticationData = issuerAuthenticationData;
    }

    /**
     * 
     * @return
     *     The issuerScriptInfo
     */
    public Object getIssuerScriptInfo() {
        return issuerScriptInfo;
    }

    /**
     * 
     * @param issuerScriptInfo
     *     The IssuerScriptInfo
     */
    public void setIssuerScriptInfo(Object issuerScriptInfo) {
        this.issuerScriptInfo = issuerScriptInfo;
    }

    /**
     * 
     * @return
     *     The parameterDownloadIsRequired
     */
    public Boolean getParameterDownloadIsRequired() {
        return parameterDownloadIsRequired;
    }

    /**
     * 
     * @param parameterDownloadIsRequired
     *     The ParameterDownloadIsRequired
     */
    public void setParameterDownloadIsRequired(Boolean parameterDownloadIsRequired) {
        this.parameterDownloadIsRequired = parameterDownloadIsRequired;
    }

}
