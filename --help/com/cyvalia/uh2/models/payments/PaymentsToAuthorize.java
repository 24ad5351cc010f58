package com.cyvalia.uh2.models.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of PaymentsAuthorizationRequest's payment list. Every field except certificateTypeId
 * is a reference type, so anything never set stays null. With Gson's default settings those fields
 * are then left out of the JSON.
 */
public class PaymentsToAuthorize {

    @SerializedName("AccountNumber")
    @Expose
    private String accountNumber;
    /**
     * Binary floating point. For example, 0.1 + 0.2 gives 0.30000000000000004, so a sum built up
     * before setAmount can carry such a tail into the JSON.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("AuthorizationCode")
    @Expose
    private String authorizationCode;
    @SerializedName("CardOnFile")
    @Expose
    private Boolean cardOnFile;
    /**
     * CardType and CardTypeId are separate keys, and setting one never sets the other. The same
     * holds for EntryMethod and EntryMethodId.
     */
    @SerializedName("CardType")
    @Expose
    private Integer cardType;
    @SerializedName("CardTypeId")
    @Expose
    private Integer cardTypeId;
    @SerializedName("CertificateNumber")
    @Expose
    private String certificateNumber;
    /**
     * Primitive, unlike the other ids. It is always serialized, as 0 when never set, and stays 0
     * when a parsed response lacks the key.
     */
    @SerializedName("CertificateTypeId")
    @Expose
    private int certificateTypeId;
    @SerializedName("ContractId")
    @Expose
    private Integer contractId;
    @SerializedName("CustomerAddress")
    @Expose
    private CustomerAddress customerAddress;
    /**
     * Integer caps at 2147483647. Gson throws JsonSyntaxException when parsing a larger value, so
     * longer document numbers cannot pass through this field.
     */
    @SerializedName("DocumentNumber")
    @Expose
    private Integer documentNumber;
    @SerializedName("EntryMethod")
    @Expose
    private Integer entryMethod;
    @SerializedName("EntryMethodId")
    @Expose
    private Integer entryMethodId;
    /**
     * Kept as a String, so a leading zero such as "03" is sent as given. An Integer would send 3.
     */
    @SerializedName("ExpirationMonth")
    @Expose
    private String expirationMonth;
    /**
     * Also a String, so its width, for example two or four digits, is whatever the caller sets.
     */
    @SerializedName("ExpirationYear")
    @Expose
    private String expirationYear;
    @SerializedName("PaymentGuid")
    @Expose
    private String paymentGuid;
    /**
     * Double, with the same rounding behaviour as amount.
     */
    @SerializedName("PreAuthAmount")
    @Expose
    private Double preAuthAmount;
    @SerializedName("PreAuthTransactionId")
    @Expose
    private String preAuthTransactionId;
    @SerializedName("RedemptionCodeForReversal")
    @Expose
    private String redemptionCodeForReversal;
    @SerializedName("ReservationNumber")
    @Expose
    private String reservationNumber;
    @SerializedName("ReversalReason")
    @Expose
    private String reversalReason;
    @SerializedName("SecurityCode")
    @Expose
    private String securityCode;
    @SerializedName("TrackData")
    @Expose
    private String trackData;
    /**
     * Serialized under the key "__type", not "type". The key must stay exactly as written for the
     * receiving side to see it.
     */
    @SerializedName("__type")
    @Expose
    private String type;
    @SerializedName("UseVisaTERules")
    @Expose
    private Boolean useVisaTERules;

    @SerializedName("ManualAuthCode")
    @Expose
    private String manualAuthCode;

    @SerializedName("EmvCardInformation")
    @Expose
    private EmvCardInformation emvCardInformation;

    @SerializedName("FleetCardInformation")
    @Expose
    private FleetCardInformation fleetCardInformation;

    @SerializedName("PaymentTerminalDevice")
    @Expose
    private PaymentTerminalDevice paymentTerminalDevice;

    @SerializedName("EncryptedPin")
    @Expose
    private String encryptedPin;

    @SerializedName("KeySerialNumber")
    @Expose
    private String keySerialNumber;

    /**
     * Reads and writes the "__type" value.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public CustomerAddress getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(CustomerAddress customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public Integer getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(Integer documentNumber) {
        this.documentNumber = documentNumber;
    }

    public Integer getEntryMethod() {
        return entryMethod;
    }

    public void setEntryMethod(Integer entryMethod) {
        this.entryMethod = entryMethod;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    public String getPaymentGuid() {
        return paymentGuid;
    }

    public void setPaymentGuid(String paymentGuid) {
        this.paymentGuid = paymentGuid;
    }

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public Boolean getCardOnFile() {
        return cardOnFile;
    }

    public void setCardOnFile(Boolean cardOnFile) {
        this.cardOnFile = cardOnFile;
    }

    public String getReservationNumber() {
        return reservationNumber;
    }

    public void setReservationNumber(String reservationNumber) {
        this.reservationNumber = reservationNumber;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public String getRedemptionCodeForReversal() {
        return redemptionCodeForReversal;
    }

    public void setRedemptionCodeForReversal(String redemptionCodeForReversal) {
        this.redemptionCodeForReversal = redemptionCodeForReversal;
    }

    public String getReversalReason() {
        return reversalReason;
    }

    public void setReversalReason(String reversalReason) {
        this.reversalReason = reversalReason;
    }

    /**
     * Returns 0, not null, when never set.
     */
    public int getCertificateTypeId() {
        return certificateTypeId;
    }

    public void setCertificateTypeId(int certificateTypeId) {
        this.certificateTypeId = certificateTypeId;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public Double getPreAuthAmount() {
        return preAuthAmount;
    }

    public void setPreAuthAmount(Double preAuthAmount) {
        this.preAuthAmount = preAuthAmount;
    }

    public String getPreAuthTransactionId() {
        return preAuthTransactionId;
    }

    public void setPreAuthTransactionId(String preAuthTransactionId) {
        this.preAuthTransactionId = preAuthTransactionId;
    }

    public Boolean getUseVisaTERules() {
        return useVisaTERules;
    }

    public void setUseVisaTERules(Boolean useVisaTERules) {
        this.useVisaTERules = useVisaTERules;
    }

    public Integer getCardTypeId() {
        return cardTypeId;
    }

    public void setCardTypeId(Integer cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public String getTrackData() {
        return trackData;
    }

    public void setTrackData(String trackData) {
        this.trackData = trackData;
    }

    public String getManualAuthCode() {
        return manualAuthCode;
    }

    public void setManualAuthCode(String manualAuthCode) {
        this.manualAuthCode = manualAuthCode;
    }

    public Integer getEntryMethodId() {
        return entryMethodId;
    }

    public void setEntryMethodId(Integer entryMethodId) {
        this.entryMethodId = entryMethodId;
    }

    public PaymentTerminalDevice getPaymentTerminalDevice() {
        return paymentTerminalDevice;
    }

    public void setPaymentTerminalDevice(PaymentTerminalDevice paymentTerminalDevice) {
        this.paymentTerminalDevice = paymentTerminalDevice;
    }

    public EmvCardInformation getEmvCardInformation() {
        return emvCardInformation;
    }

    public void setEmvCardInformation(EmvCardInformation emvCardInformation) {
        this.emvCardInformation = emvCardInformation;
    }

    public FleetCardInformation getFleetCardInformation() {
        return fleetCardInformation;
    }

    public void setFleetCardInformation(FleetCardInformation fleetCardInformation) {
        this.fleetCardInformation = fleetCardInformation;
    }

    public String getEncryptedPin() {
        return encryptedPin;
    }

    public void setEncryptedPin(String encryptedPin) {
        this.encryptedPin = encryptedPin;
    }

    public String getKeySerialNumber() {
        return keySerialNumber;
    }

    public void setKeySerialNumber(String keySerialNumber) {
        this.keySerialNumber = keySerialNumber;
    }


}
