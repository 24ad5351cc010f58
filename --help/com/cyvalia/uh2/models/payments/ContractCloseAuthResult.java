package com.cyvalia.uh2.models.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model nested in AuthorizationResult under "ContractCloseAuthResult". Every field is null
 * when its key is absent.
 */
public class ContractCloseAuthResult {

    /**
     * Null is not the same as false here, so unbox only after a null check.
     */
    @SerializedName("NeedsReversal")
    @Expose
    private Boolean needsReversal;
    @SerializedName("PreAuthApproved")
    @Expose
    private Boolean preAuthApproved;
    /**
     * Has the same binary-double rounding as AuthorizationResult's approvedAmount; sums of amounts
     * are not exact decimals.
     */
    @SerializedName("PreAuthApprovedAmount")
    @Expose
    private Double preAuthApprovedAmount;
    /**
     * The Java names drop the doubled "Auth" found in the JSON keys. "PreAuthAuthCode" fills
     * preAuthCode, "PreAuthAuthResponse" fills preAuthResponse, and "PreAuthAuthorizationResult"
     * fills preAuthorizationResult. Only the annotation strings bind to the JSON.
     */
    @SerializedName("PreAuthAuthCode")
    @Expose
    private String preAuthCode;
    @SerializedName("PreAuthAuthResponse")
    @Expose
    private String preAuthResponse;
    @SerializedName("PreAuthAuthorizationResult")
    @Expose
    private String preAuthorizationResult;
    @SerializedName("PreAuthCardTypeMatrix")
    @Expose
    private Integer preAuthCardTypeMatrix;
    @SerializedName("PreAuthDeniedAuthorizationID")
    @Expose
    private Integer preAuthDeniedAuthorizationID;
    /**
     * Typed as Object, not EmvTransactionInfo, so a JSON object arrives as a Gson LinkedTreeMap.
     * Casting it to EmvTransactionInfo throws ClassCastException.
     */
    @SerializedName("PreAuthEmvTransactionInfo")
    @Expose
    private Object preAuthEmvTransactionInfo;

    /**
     * 
     * @return
     *     The needsReversal
     */
    public Boolean getNeedsReversal() {
        return needsReversal;
    }

    /**
     * 
     * @param needsReversal
     *     The NeedsReversal
     */
    public void setNeedsReversal(Boolean needsReversal) {
        this.needsReversal = needsReversal;
    }

    /**
     * 
     * @return
     *     The preAuthApproved
     */
    public Boolean getPreAuthApproved() {
        return preAuthApproved;
    }

    /**
     * 
     * @param preAuthApproved
     *     The PreAuthApproved
     */
    public void setPreAuthApproved(Boolean preAuthApproved) {
        this.preAuthApproved = preAuthApproved;
    }

    /**
     * 
     * @return
     *     The preAuthApprovedAmount
     */
    public Double getPreAuthApprovedAmount() {
        return preAuthApprovedAmount;
    }

    /**
     * 
     * @param preAuthApprovedAmount
     *     The PreAuthApprovedAmount
     */
    public void setPreAuthApprovedAmount(Double preAuthApprovedAmount) {
        this.preAuthApprovedAmount = preAuthApprovedAmount;
    }

    /**
     * 
     * @return
     *     The preAuthCode
     */
    public String getPreAuthCode() {
        return preAuthCode;
    }

    /**
     * 
     * @param preAuthCode
     *     The PreAuthAuthCode
     */
    public void setPreAuthCode(String preAuthCode) {
        this.preAuthCode = preAuthCode;
    }

    /**
     * 
     * @return
     *     The preAuthResponse
     */
    public String getPreAuthReponse() {
        // The accessors for preAuthResponse are named getPreAuthReponse and setPreAuthReponse.
        // Callers use that spelling, so renaming them changes every call site.
        return preAuthResponse;
    }

    /**
     * 
     * @param preAuthResponse
     *     The PreAuthAuthResponse
     */
    public void setPreAuthReponse(String preAuthResponse) {
        this.preAuthResponse = preAuthResponse;
    }

    /**
     * 
     * @return
     *     The preAuthorizationResult
     */
    public String getPreAuthorizationResult() {
        return preAuthorizationResult;
    }

    /**
     * 
     * @param preAuthorizationResult
     *     The PreAuthAuthorizationResult
     */
    public void setPreAuthorizationResult(String preAuthorizationResult) {
        this.preAuthorizationResult = preAuthorizationResult;
    }

    /**
     * 
     * @return
     *     The preAuthCardTypeMatrix
     */
    public Integer getPreAuthCardTypeMatrix() {
        return preAuthCardTypeMatrix;
    }

    /**
     * 
     * @param preAuthCardTypeMatrix
     *     The PreAuthCardTypeMatrix
     */
    public void setPreAuthCardTypeMatrix(Integer preAuthCardTypeMatrix) {
        this.preAuthCardTypeMatrix = preAuthCardTypeMatrix;
    }

    /**
     * 
     * @return
     *     The preAuthDeniedAuthorizationID
     */
    public Integer getPreAuthDeniedAuthorizationID() {
        return preAuthDeniedAuthorizationID;
    }

    /**
     * 
     * @param preAuthDeniedAuthorizationID
     *     The PreAuthDeniedAuthorizationID
     */
    public void setPreAuthDeniedAuthorizationID(Integer preAuthDeniedAuthorizationID) {
        this.preAuthDeniedAuthorizationID = preAuthDeniedAuthorizationID;
    }

    /**
     * 
     * @return
     *     The preAuthEmvTransactionInfo
     */
    public Object getPreAuthEmvTransactionInfo() {
        return preAuthEmvTransactionInfo;
    }

    /**
     * 
     * @param preAuthEmvTransactionInfo
     *     The PreAuthEmvTransactionInfo
     */
    public void setPreAuthEmvTransactionInfo(Object preAuthEmvTransactionInfo) {
        this.preAuthEmvTransactionInfo = preAuthEmvTransactionInfo;
    }

}
