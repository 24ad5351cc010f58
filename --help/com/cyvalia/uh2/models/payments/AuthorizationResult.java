package com.cyvalia.uh2.models.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthorizationResult {

    @SerializedName("AccountNumberToken")
    @Expose
    private String accountNumberToken;
    /**
     * Declared as Object, so Gson picks the type from the JSON: a string stays a String, a number
     * becomes a Double and an object becomes a LinkedTreeMap. Check the type before casting.
     */
    @SerializedName("ApprovalCode")
    @Expose
    private Object approvalCode;
    /**
     * Null means the key was absent, which is not the same as false. `if (getApproved())` throws
     * NullPointerException when the value is null.
     */
    @SerializedName("Approved")
    @Expose
    private Boolean approved;
    /**
     * Held as a binary double, so 0.10 + 0.20 gives 0.30000000000000004. Amounts summed or
     * compared here are not exact decimals.
     */
    @SerializedName("ApprovedAmount")
    @Expose
    private Double approvedAmount;
    @SerializedName("AuthCode")
    @Expose
    private String authCode;
    @SerializedName("AuthPaymentTypeCode")
    @Expose
    private Integer authPaymentTypeCode;
    @SerializedName("AuthResponse")
    @Expose
    private String authResponse;
    /**
     * The key shares the class's name but fills a plain String field.
     */
    @SerializedName("AuthorizationResult")
    @Expose
    private String authorizationResult;
    @SerializedName("Authorizer")
    @Expose
    private String authorizer;
    /**
     * An Integer, so a missing key gives null rather than 0. Unbox only after a null check.
     */
    @SerializedName("CardTypeMatrix")
    @Expose
    private Integer cardTypeMatrix;
    /**
     * Nested object that is null when the key is absent. Dereference it only after a null check.
     */
    @SerializedName("ContractCloseAuthResult")
    @Expose
    private ContractCloseAuthResult contractCloseAuthResult;
    @SerializedName("ContractID")
    @Expose
    private String contractID;
    @SerializedName("DocumentNumber")
    @Expose
    private String documentNumber;
    /**
     * Parsed into the typed EmvTransactionInfo class, unlike the pre-auth EMV data in
     * ContractCloseAuthResult, which stays an Object. Null when absent.
     */
    @SerializedName("EmvTransactionInfo")
    @Expose
    private EmvTransactionInfo emvTransactionInfo;
    /**
     * Month and year are Strings, so a value such as "03" keeps the leading zero an Integer would
     * drop. Parse them before comparing as numbers.
     */
    @SerializedName("ExpirationMonth")
    @Expose
    private String expirationMonth;
    @SerializedName("ExpirationYear")
    @Expose
    private String expirationYear;
    @SerializedName("IsPrepaid")
    @Expose
    private Boolean isPrepaid;
    @SerializedName("PaymentGuid")
    @Expose
    private String paymentGuid;
    @SerializedName("ProcessorResponseCode")
    @Expose
    private String processorResponseCode;
    @SerializedName("ProcessorResponseMessage")
    @Expose
    private String processorResponseMessage;
    /**
     * Has the same double rounding as approvedAmount, and is null when the reply carries no
     * balance.
     */
    @SerializedName("RemainingBalance")
    @Expose
    private Double remainingBalance;
    @SerializedName("ResultDetail")
    @Expose
    private Integer resultDetail;
    @SerializedName("SettlementDetails")
    @Expose
    private String settlementDetails;
    @SerializedName("TransactionId")
    @Expose
    private String transactionId;

    /**
     * 
     * @return
     *     The accountNumberToken
     */
    public String getAccountNumberToken() {
        return accountNumberToken;
    }

    /**
     * 
     * @param accountNumberToken
     *     The AccountNumberToken
     */
    public void setAccountNumberToken(String accountNumberToken) {
        this.accountNumberToken = accountNumberToken;
    }

    /**
     * 
     * @return
     *     The approvalCode
     */
    public Object getApprovalCode() {
        return approvalCode;
    }

    /**
     * 
     * @param approvalCode
     *     The ApprovalCode
     */
    public void setApprovalCode(Object approvalCode) {
        this.approvalCode = approvalCode;
    }

    /**
     * 
     * @return
     *     The approved
     */
    public Boolean getApproved() {
        return approved;
    }

    /**
     * 
     * @param approved
     *     The Approved
     */
    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    /**
     * 
     * @return
     *     The approvedAmount
     */
    public Double getApprovedAmount() {
        return approvedAmount;
    }

    /**
     * 
     * @param approvedAmount
     *     The ApprovedAmount
     */
    public void setApprovedAmount(Double approvedAmount) {
        this.approvedAmount = approvedAmount;
    }

    /**
     * 
     * @return
     *     The authCode
     */
    public String getAuthCode() {
        return authCode;
    }

    /**
     * 
     * @param authCode
     *     The AuthCode
     */
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    /**
     * 
     * @return
     *     The authPaymentTypeCode
     */
    public Integer getAuthPaymentTypeCode() {
        return authPaymentTypeCode;
    }

    /**
     * 
     * @param authPaymentTypeCode
     *     The AuthPaymentTypeCode
     */
    public void setAuthPaymentTypeCode(Integer authPaymentTypeCode) {
        this.authPaymentTypeCode = authPaymentTypeCode;
    }

    /**
     * 
     * @return
     *     The authResponse
     */
    public String getAuthResponse() {
        return authResponse;
    }

    /**
     * 
     * @param authResponse
     *     The AuthResponse
     */
    public void setAuthResponse(String authResponse) {
        this.authResponse = authResponse;
    }

    /**
     * 
     * @return
     *     The authorizationResult
     */
    public String getAuthorizationResult() {
        return authorizationResult;
    }

    /**
     * 
     * @param authorizationResult
     *     The AuthorizationResult
     */
    public void setAuthorizationResult(String authorizationResult) {
        this.authorizationResult = authorizationResult;
    }

    /**
     * 
     * @return
     *     The authorizer
     */
    public String getAuthorizer() {
        return authorizer;
    }

    /**
     * 
     * @param authorizer
     *     The Authorizer
     */
    public void setAuthorizer(String authorizer) {
        this.authorizer = authorizer;
    }

    /**
     * 
     * @return
     *     The cardTypeMatrix
     */
    public Integer getCardTypeMatrix() {
        return cardTypeMatrix;
    }

    /**
     * 
     * @param cardTypeMatrix
     *     The CardTypeMatrix
     */
    public void setCardTypeMatrix(Integer cardTypeMatrix) {
        this.cardTypeMatrix = cardTypeMatrix;
    }

    /**
     * 
     * @return
     *     The contractCloseAuthResult
     */
    public ContractCloseAuthResult getContractCloseAuthResult() {
        return contractCloseAuthResult;
    }

    /**
     * 
     * @param contractCloseAuthResult
     *     The ContractCloseAuthResult
     */
    public void setContractCloseAuthResult(ContractCloseAuthResult contractCloseAuthResult) {
        this.contractCloseAuthResult = contractCloseAuthResult;
    }

    /**
     * 
     * @return
     *     The contractID
     */
    public String getContractID() {
        return contractID;
    }

    /**
     * 
     * @param contractID
     *     The ContractID
     */
    public void setContractID(String contractID) {
        this.contractID = contractID;
    }

    /**
     * 
     * @return
     *     The documentNumber
     */
    public String getDocumentNumber() {
        return documentNumber;
    }

    /**
     * 
     * @param documentNumber
     *     The DocumentNumber
     */
    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    /**
     * 
     * @return
     *     The emvTransactionInfo
     */
    public EmvTransactionInfo getEmvTransactionInfo() {
        return emvTransactionInfo;
    }

    /**
     * 
     * @param emvTransactionInfo
     *     The EmvTransactionInfo
     */
    public void setEmvTransactionInfo(EmvTransactionInfo emvTransactionInfo) {
        this.emvTransactionInfo = emvTransactionInfo;
    }

    /**
     * 
     * @return
     *     The expirationMonth
     */
    public String getExpirationMonth() {
        return expirationMonth;
    }

    /**
     * 
     * @param expirationMonth
     *     The ExpirationMonth
     */
    public void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    /**
     * 
     * @return
     *     The expirationYear
     */
    public String getExpirationYear() {
        return expirationYear;
    }

    /**
     * 
     * @param expirationYear
     *     The ExpirationYear
     */
    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    /**
     * 
     * @return
     *     The isPrepaid
     */
    public Boolean getIsPrepaid() {
        return isPrepaid;
    }

    /**
     * 
     * @param isPrepaid
     *     The IsPrepaid
     */
    public void setIsPrepaid(Boolean isPrepaid) {
        this.isPrepaid = isPrepaid;
    }

    /**
     * 
     * @return
     *     The paymentGuid
     */
    public String getPaymentGuid() {
        return paymentGuid;
    }

    /**
     * 
     * @param paymentGuid
     *     The PaymentGuid
     */
    public void setPaymentGuid(String paymentGuid) {
        this.paymentGuid = paymentGuid;
    }

    /**
     * 
     * @return
     *     The processorResponseCode
     */
    public String getProcessorResponseCode() {
        return processorResponseCode;
    }

    /**
     * 
     * @param processorResponseCode
     *     The ProcessorResponseCode
     */
    public void setProcessorResponseCode(String processorResponseCode) {
        this.processorResponseCode = processorResponseCode;
    }

    /**
     * 
     * @return
     *     The processorResponseMessage
     */
    public String getProcessorResponseMessage() {
        return processorResponseMessage;
    }

    /**
     * 
     * @param processorResponseMessage
     *     The ProcessorResponseMessage
     */
    public void setProcessorResponseMessage(String processorResponseMessage) {
        this.processorResponseMessage = processorResponseMessage;
    }

    /**
     * 
     * @return
     *     The remainingBalance
     */
    public Double getRemainingBalance() {
        return remainingBalance;
    }

    /**
     * 
     * @param remainingBalance
     *     The RemainingBalance
     */
    public void setRemainingBalance(Double remainingBalance) {
        this.remainingBalance = remainingBalance;
    }

    /**
     * 
     * @return
     *     The resultDetail
     */
    public Integer getResultDetail() {
        return resultDetail;
    }

    /**
     * 
     * @param resultDetail
     *     The ResultDetail
     */
    public void setResultDetail(Integer resultDetail) {
        this.resultDetail = resultDetail;
    }

    /**
     * 
     * @return
     *     The settlementDetails
     */
    public String getSettlementDetails() {
        return settlementDetails;
    }

    /**
     * 
     * @param settlementDetails
     *     The SettlementDetails
     */
    public void setSettlementDetails(String settlementDetails) {
        this.settlementDetails = settlementDetails;
    }

    /**
     * 
     * @return
     *     The transactionId
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * 
     * @param transactionId
     *     The TransactionId
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

}
